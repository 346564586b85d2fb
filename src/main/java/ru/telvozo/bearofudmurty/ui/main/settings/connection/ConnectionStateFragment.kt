/*
 * Shows the Bluetooth connection state on a settings screen. onCreateView inflates the binding and
 * starts a coroutine tied to the view lifecycle. While the view is started, that coroutine
 * collects the shared view model's connection state and switches the button text, label text and
 * label style between connected and disconnected forms. onDestroyView clears the binding, so it is
 * non-null only between those two calls.
 */
package ru.telvozo.bearofudmurty.ui.main.settings.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bluetooth.BluetoothViewModel
import app.clicks.NavigationClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.telvozo.bearofudmurty.R
import ru.telvozo.bearofudmurty.databinding.FragmentConnectionStateBinding

class ConnectionStateFragment : Fragment() {

	@JvmField
	var binding: FragmentConnectionStateBinding? = null

	@JvmField
	val viewModel = activityViewModels<BluetoothViewModel>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentConnectionStateBinding.inflate(inflater, container, false)
		binding!!.disconnectButton.setOnClickListener(NavigationClickListener(this, 1))

		viewLifecycleOwner.lifecycleScope.launch {
			// Collection pauses below STARTED and resumes on return, so stopped views get no
			// updates.
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.value.connectionStateLive.collectLatest { status ->
					binding!!.apply {
						if (status.connected) {
							disconnectButton.text = "Отключиться"
							stateLabel.text = getString(R.string.connected_state_label)
							stateLabel.setTextAppearance(R.style.MainTextAppearance_Green)
						} else {
							disconnectButton.text = "Подключиться"
							stateLabel.text = getString(R.string.demo_state_label)
							stateLabel.setTextAppearance(R.style.MainTextAppearance_Grey)
						}
					}
				}
			}
		}
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	companion object {
		const val DEFAULT_STATE = 0
	}

}
