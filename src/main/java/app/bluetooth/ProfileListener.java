/*
 * Acts as a BluetoothProfile service listener: when the proxy arrives it calls connect for the one
 * device it was given. A false result, a null result or a reflection error leaves the view model
 * unchanged, and an error is only logged.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import ru.telvozo.bearofudmurty.MainActivity;

/**
 * Connects the device once the A2DP proxy is there; when the connection starts, the activity's
 * state becomes connected.
 */
public final class ProfileListener implements BluetoothProfile.ServiceListener {
    public final MainActivity activity;
    public final BluetoothDevice device;

    public ProfileListener(MainActivity activity, BluetoothDevice device) {
        this.activity = activity;
        this.device = device;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        try {
            // A2DP's connect is hidden from apps, so it is looked up by name.
            Object started = proxy.getClass().getMethod("connect", BluetoothDevice.class).invoke(proxy, device);
            // Boolean.TRUE.equals also covers a null result, which counts as not started.
            if (Boolean.TRUE.equals(started)) {
                // This is the only place the listener writes connectionState, and it writes only
                // the connected value.
                activity.getViewModel().connectionState.setValue(new BluetoothState(true));
            }
        } catch (ReflectiveOperationException e) {
            Log.e("BearOfUdmurty", "A2DP connect failed", e);
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
    }
}
