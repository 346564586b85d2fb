/*
 * Handles the result of a multiple-permission request and tells MainActivity whether the
 * Bluetooth-related permissions it needs were all granted. Which permissions are checked depends
 * on the Android version: scan and connect from Android 12 (API 31), and fine and coarse location
 * before it. Exactly one of onPermissionsGranted or onPermissionsDenied runs per result.
 */
package app.bluetooth;

import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import ru.telvozo.bearofudmurty.MainActivity;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final MainActivity activity;

    public PermissionResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        boolean allGranted;
        // Build.VERSION_CODES.S is API 31, where Bluetooth scan and connect became runtime
        // permissions separate from location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A permission missing from the result map counts as denied, because getOrDefault then
            // returns false.
            Boolean getOrDefault = result.getOrDefault("android.permission.BLUETOOTH_SCAN", false);
            Intrinsics.checkNotNullExpressionValue(getOrDefault, "result.getOrDefault(android.Manifest.permission.BLUETOOTH_SCAN, false)");
            boolean bluetoothScan = getOrDefault;

            getOrDefault = result.getOrDefault("android.permission.BLUETOOTH_CONNECT", false);
            Intrinsics.checkNotNullExpressionValue(getOrDefault, "result.getOrDefault(android.Manifest.permission.BLUETOOTH_CONNECT, false)");
            boolean bluetoothConnect = getOrDefault;

            allGranted = bluetoothScan && bluetoothConnect;
        } else {
            Boolean getOrDefault = result.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false);
            Intrinsics.checkNotNullExpressionValue(getOrDefault, "result.getOrDefault(android.Manifest.permission.ACCESS_FINE_LOCATION, false)");
            boolean fineLocationGranted = getOrDefault;

            getOrDefault = result.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false);
            Intrinsics.checkNotNullExpressionValue(getOrDefault, "result.getOrDefault(android.Manifest.permission.ACCESS_COARSE_LOCATION, false)");
            boolean coarseLocationGranted = getOrDefault;

            // Both location permissions must be granted. For example, fine granted and coarse
            // denied gives false, which leads to onPermissionsDenied.
            allGranted = fineLocationGranted && coarseLocationGranted;
        }

        if (allGranted) {
            activity.onPermissionsGranted();
        } else {
            activity.onPermissionsDenied();
        }
    }

}
