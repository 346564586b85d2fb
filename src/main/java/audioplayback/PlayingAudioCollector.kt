/*
 * Keeps the fragment's list adapter in step with the view model's selected track. While the view
 * is started, each new value clears the playing mark; a selected track found in the list has its
 * row marked and redrawn.
 */
package audioplayback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import base.BaseFragment
import kotlinx.coroutines.flow.collectLatest

object PlayingAudioCollector {

    suspend fun collect(fragment: BaseFragment) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest drops handling of an older value once a newer one arrives.
            fragment.viewModel.selectedTrackLive.collectLatest { playing ->
                if (playing == null) {
                    fragment.adapter.apply { clearPlaying() }
                } else {
                    fragment.adapter.apply {
                        clearPlaying()
                        // indexOf matches by equals, so a track absent from the list gives -1 and
                        // leaves no row marked.
                        val index = this.items.indexOf(playing)
                        if (index >= 0) {
                            this.items[index].setIsPlaying(true)
                            this.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

}
