/*
 * Hosts the app's screens and runs Bluetooth setup in a fixed order. connect() requests
 * permissions, and the result goes to PermissionResultCallback; onPermissionsGranted and
 * onPermissionsDenied are the two follow-ups. A grant leads to the system prompt to turn Bluetooth
 * on, whose result goes to BluetoothEnableCallback. The activity also plays each track the view
 * model selects, through the injected AudioPlayer.
 */
package ru.telvozo.bearofudmurty

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.bluetooth.AudioPlayer
import app.bluetooth.BaseActivity
import app.bluetooth.BluetoothEnableCallback
import app.bluetooth.BluetoothViewModel
import app.bluetooth.NoOpDialogClickListener
import app.bluetooth.PermissionResultCallback
import bluetooth.ConnectionHost
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(), ConnectionHost {

	lateinit var bluetoothAdapter: BluetoothAdapter

	@Inject
	lateinit var audioPlayer: AudioPlayer

	/**
	 * Scoped to this activity, so BaseFragment's activityViewModels returns this same instance.
	 */
	val viewModel: BluetoothViewModel by viewModels()

	/**
	 * Registered while the activity is constructed: the Activity Result API requires registration
	 * before the activity reaches STARTED, so this cannot move into connect().
	 */
	private val permissionsLauncher =
		registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this))

	private val enableBluetoothLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BluetoothEnableCallback(this))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)
		bluetoothAdapter = (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
		// The selected track plays from its start; no selection stops the player.
		lifecycleScope.launch { viewModel.selectedTrackLive.collect { audioPlayer.play(it) } }
	}

	override fun connect() {
		// From Android 12 (API 31), Bluetooth scanning and connecting are runtime permissions of
		// their own; before that, scanning needed location permission.
		permissionsLauncher.launch(
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
			} else {
				arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
			}
		)
	}

	fun onPermissionsGranted() {
		// ACTION_REQUEST_ENABLE shows the system dialog, and the user's answer comes back through
		// enableBluetoothLauncher.
		enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
	}

	fun onPermissionsDenied() {
		// A new dialog for each refusal; like any AlertDialog button, OK dismisses it.
		AlertDialog.Builder(this)
			.setMessage(R.string.permissions_denied_message)
			.setPositiveButton(android.R.string.ok, NoOpDialogClickListener.INSTANCE)
			.show()
	}

	fun isDeviceConnected(device: BluetoothDevice): Boolean = device.isConnected
}
