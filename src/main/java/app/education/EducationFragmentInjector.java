/*
 * Declares the call that HiltEducationFragmentBase uses to inject an EducationFragment.
 */
package app.education;

import ru.telvozo.bearofudmurty.ui.main.education.EducationFragment;

public interface EducationFragmentInjector {
    void injectEducationFragment(EducationFragment educationFragment);
}
