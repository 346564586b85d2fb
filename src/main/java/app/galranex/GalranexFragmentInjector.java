/*
 * Contract for injecting dependencies into a GalranexFragment instance.
 */
package app.galranex;

import ru.telvozo.bearofudmurty.ui.main.galranex.GalranexFragment;

public interface GalranexFragmentInjector {
    void injectFragment(GalranexFragment fragment);
}
