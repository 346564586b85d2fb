/*
 * Drives MainActivity's connect button under Robolectric against a faked Bluetooth stack and
 * checks which bonded device ends up connected over A2DP. Every test starts from start(), which
 * builds the activity and then gives its adapter two bonded devices and a Toy as the A2DP proxy.
 * tapConnectWithPermissionsGranted() grants both runtime permissions, clicks, runs the main looper
 * and returns the enable-Bluetooth request, which the test then answers through receiveResult.
 * Toy.connected is the record each test reads to see which devices were connected.
 */
package ru.telvozo.bearofudmurty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelUuid;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {

    /**
     * The toy's side of the A2DP proxy: it takes each connect.
     */
    public static final class Toy implements BluetoothProfile {
        /**
         * Every device passed to connect, in call order; tests compare the whole list, so a
         * repeated connect of one device would show up as a second entry.
         */
        public final List<BluetoothDevice> connected = new ArrayList<>();

        /**
         * ArrayList.add always returns true, so every connect reports success and none is refused.
         */
        public boolean connect(BluetoothDevice device) {
            return connected.add(device);
        }

        @Override
        public List<BluetoothDevice> getConnectedDevices() {
            return connected;
        }

        @Override
        public List<BluetoothDevice> getDevicesMatchingConnectionStates(int[] states) {
            // Ignores the requested states and returns every recorded device, whatever was asked
            // for.
            return connected;
        }

        @Override
        public int getConnectionState(BluetoothDevice device) {
            // STATE_CONNECTED only for devices that connect was called with, so state follows the
            // record above.
            return connected.contains(device) ? STATE_CONNECTED : STATE_DISCONNECTED;
        }

        @Override
        public BluetoothAdapter getAdapter() {
            return null;
        }

        @Override
        public void onServiceConnected(IBinder service) {
        }

        @Override
        public void onServiceDisconnected() {
        }
    }

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private final Toy toy = new Toy();
    /**
     * Bonded ahead of bear, so a test that ends with only bear connected shows the choice is not
     * simply the first bonded device.
     */
    private BluetoothDevice other;
    private BluetoothDevice bear;

    /**
     * Builds a shadow device at the given address advertising one service UUID, the same for both
     * devices, so the UUID alone cannot tell them apart.
     */
    private BluetoothDevice bonded(String address) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setUuids(new ParcelUuid[]{ParcelUuid.fromString("0000110b-0000-1000-8000-00805f9b34fb")});
        return device;
    }

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume before the adapter has
        // bonded devices or a proxy, so the tests rely on those being read when the button is
        // tapped, not at creation.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        other = bonded("22:22:22:22:22:22");
        bear = bonded("78:44:05:1A:2B:D6");
        // LinkedHashSet keeps other before bear in iteration order.
        shadowOf(activity.bluetoothAdapter).setBondedDevices(new LinkedHashSet<>(Arrays.asList(other, bear)));
        // Registers toy as what the adapter hands back for an A2DP proxy, so every connect lands
        // in toy.connected.
        shadowOf(activity.bluetoothAdapter).setProfileProxy(BluetoothProfile.A2DP, toy);
    }

    @After
    public void stop() {
        controller.close();
    }

    private ShadowActivity.IntentForResult tapConnectWithPermissionsGranted() {
        // Granting first keeps the click off the permission-request path that
        // deniedPermissionsShowWhyAndDoNothingElse takes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        activity.findViewById(R.id.connect_button).performClick();
        // Runs work the click posted to the main thread before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the click started no activity for result.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void connectsTheFirstAllowedBondedDeviceOverA2dp() {
        ShadowActivity.IntentForResult enable = tapConnectWithPermissionsGranted();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        // Answering RESULT_OK to the enable request is what leads to the connect; only bear is
        // expected, though other is iterated first.
        shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(bear), toy.connected);
        // The view model's connection state must flip to connected as well.
        assertTrue(activity.getViewModel().connectionStateLive.getValue().connected);
    }

    @Test
    public void bondedDevicesWithoutUuidsDoNotStopTheConnect() {
        // A null UUID array on other and an empty one on bear must neither throw nor keep bear
        // from being connected.
        shadowOf(other).setUuids(null);
        shadowOf(bear).setUuids(new ParcelUuid[0]);
        shadowOf(activity).receiveResult(tapConnectWithPermissionsGranted().intent, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(bear), toy.connected);
    }

    @Test
    public void anAlreadyConnectedToyIsLeftAlone() {
        // The shadow now reports bear as already connected, so no connect call may reach toy.
        shadowOf(bear).setConnected(true);
        shadowOf(activity).receiveResult(tapConnectWithPermissionsGranted().intent, Activity.RESULT_OK, null);
        assertTrue(toy.connected.isEmpty());
    }

    @Test
    public void refusingToEnableBluetoothConnectsNothing() {
        ShadowActivity.IntentForResult enable = tapConnectWithPermissionsGranted();
        // Cancelling the enable request must leave toy untouched and the state disconnected.
        shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_CANCELED, null);
        assertTrue(toy.connected.isEmpty());
        assertFalse(activity.getViewModel().connectionStateLive.getValue().connected);
    }

    @Test
    public void deniedPermissionsShowWhyAndDoNothingElse() {
        // With no grant the click asks for both permissions, in this order.
        activity.findViewById(R.id.connect_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                Arrays.asList(request.requestedPermissions));
        // Denying both must show a dialog whose message is the permissions_denied_message string.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.permissions_denied_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The permission request is the only activity started for result; the null after it shows
        // no enable request followed the denial.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(toy.connected.isEmpty());
    }

    @Test
    public void theA2dpConnectionStateBroadcastIsLogged() {
        // Sent by action string with STATE_CONNECTED; the check is only that a receiver logged its
        // message under the app's tag.
        activity.sendBroadcast(new Intent("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("BearOfUdmurty").stream()
                .anyMatch(log -> log.msg.equals("A2DP Broadcast received")));
    }
}
