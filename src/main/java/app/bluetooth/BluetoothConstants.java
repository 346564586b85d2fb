/*
 * Lists the Bluetooth device names and hardware addresses the app accepts; bonded devices are
 * matched against the address list when Bluetooth is enabled.
 */
package app.bluetooth;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BluetoothConstants {

    public static final BluetoothConstants INSTANCE = null;

    public static final List<String> ALLOWED_DEVICE_NAMES = CollectionsKt
            .listOf(new String[]{"melody", "bt speaker", "dexp p190", "mishka", "мишка"});

    public static final List<String> ALLOWED_DEVICE_ADDRESSES = CollectionsKt
            .listOf(new String[]{"78:44:05:1A:2B:D6", "11:11:11:11:11:11"});
}
