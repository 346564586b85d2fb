package app.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.ParcelUuid;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import ru.telvozo.bearofudmurty.MainActivity;

public final class BluetoothEnableCallback implements ActivityResultCallback<ActivityResult> {

    public final MainActivity activity;

    public BluetoothEnableCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // This runs only when the user agreed to enable Bluetooth.
        if (result.getResultCode() == Activity.RESULT_OK) {
            BluetoothAdapter bluetoothAdapter = activity.bluetoothAdapter;
            if (bluetoothAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bluetoothAdapter");
                throw null;
            }
            Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
            if (bondedDevices != null) {
                for (BluetoothDevice device : bondedDevices) {
                    device.getName();
                    // Get the UUIDs of the device
                    ParcelUuid[] uuids = device.getUuids();
                    // Only the first UUID is read. A device with no cached UUIDs is still checked by address.
                    ParcelUuid deviceUuid = uuids == null || uuids.length == 0 ? null : uuids[0];
                    if (deviceUuid != null) {
                        deviceUuid.getUuid();
                    }
                    device.getAddress();

                    // Stop at the first bonded device whose address is in the allowed list
                    if (BluetoothConstants.ALLOWED_DEVICE_ADDRESSES.contains(device.getAddress())) {
                        // An already connected device is left alone, but the loop still stops, so
                        // later bonded devices are never tried.
                        if (!activity.isDeviceConnected(device)) {
                            device.getBondState();

                            BluetoothAdapter adapter = activity.bluetoothAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bluetoothAdapter");
                                throw null;
                            }
                            // Not connected yet, so connect over the A2DP profile
                            adapter.getProfileProxy(activity, new ProfileListener(activity, device), BluetoothProfile.A2DP);
                        }
                        break;
                    }
                }
            }
        }
    }
}
