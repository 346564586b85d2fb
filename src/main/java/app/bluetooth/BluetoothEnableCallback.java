package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.ParcelUuid;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import ru.telvozo.bearofudmurty.MainActivity;

public final class BluetoothEnableCallback implements androidx.activity.result.b_2 {

    public final MainActivity activity;

    public BluetoothEnableCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        MainActivity this$0 = activity;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // -1 is Activity.RESULT_OK, so this runs only when the user agreed to enable Bluetooth.
        if (result.e == -1) {
            BluetoothAdapter bluetoothAdapter = this$0.bluetoothAdapter;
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
                        if (!this$0.isDeviceConnected(device)) {
                            device.getBondState();

                            BluetoothAdapter adapter = this$0.bluetoothAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bluetoothAdapter");
                                throw null;
                            }
                            // Not connected yet, so connect over the A2DP profile
                            adapter.getProfileProxy(this$0, new ProfileListener(this$0, device), BluetoothProfile.A2DP);
                        }
                        break;
                    }
                }
            }
        }
    }
}
