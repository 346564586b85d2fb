/*
 * Lets a generated component perform field injection into the main activity.
 */
package app.bluetooth;

import ru.telvozo.bearofudmurty.MainActivity;

public interface ActivityInjectable {

    void inject(MainActivity activity);
}
