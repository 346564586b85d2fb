/*
 * ViewModel with no fields or behavior; it holds no state.
 */
package app.other;

import androidx.lifecycle.ViewModel;

public final class OtherViewModel extends ViewModel {
    public OtherViewModel(){

    }
}
