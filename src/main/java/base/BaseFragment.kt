/*
 * Subclasses supply only the adapter. onCreateView wraps it in a plain vertical RecyclerView, and
 * onViewCreated starts PlayingAudioCollector in the view's lifecycle scope. That job is cancelled
 * with the view and starts again for each new view.
 */
package base

import adapters.AudioListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bluetooth.BluetoothViewModel
import audioplayback.PlayingAudioCollector
import kotlinx.coroutines.launch

/**
 * A list of tracks: shows createAdapter()'s list and marks the playing track while the view is
 * started. The view model is the activity's, shared by every list.
 */
abstract class BaseFragment : Fragment() {

	/**
	 * Set in onCreateView, so reading it earlier throws; each new view gets a new adapter.
	 */
	lateinit var adapter: AudioListAdapter

	val viewModel: BluetoothViewModel by activityViewModels()

	abstract fun createAdapter(): AudioListAdapter

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		adapter = createAdapter()
		return RecyclerView(inflater.context).also {
			it.layoutManager = LinearLayoutManager(inflater.context)
			it.adapter = adapter
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// viewLifecycleOwner rather than the fragment bounds the job, because a fragment on the
		// back stack outlives its view.
		viewLifecycleOwner.lifecycleScope.launch { PlayingAudioCollector.collect(this@BaseFragment) }
	}
}
