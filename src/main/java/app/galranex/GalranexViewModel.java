/*
 * ViewModel with no fields or behavior; it holds no state.
 */
package app.galranex;

import androidx.lifecycle.ViewModel;

public final class GalranexViewModel extends ViewModel {
    public GalranexViewModel(){

    }
}
