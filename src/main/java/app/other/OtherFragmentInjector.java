/*
 * Contract for injecting dependencies into an OtherFragment instance.
 */
package app.other;

import ru.telvozo.bearofudmurty.ui.main.other.OtherFragment;

public interface OtherFragmentInjector {
    void injectFragment(OtherFragment fragment);
}
