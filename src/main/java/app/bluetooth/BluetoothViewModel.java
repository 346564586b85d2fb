/*
 * Holds the Bluetooth connection state and the selected track as state flows, starting as
 * disconnected with no track. onTrackSelected toggles the selection: picking the current track
 * again clears it, and picking any other track stores a copy of it.
 */
package app.bluetooth;

import androidx.lifecycle.ViewModel;

import audio.AudioItem;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BluetoothViewModel extends ViewModel {

    public final MutableStateFlow<BluetoothState> connectionState;
    public final StateFlow<BluetoothState> connectionStateLive;
    public final MutableStateFlow<AudioItem> selectedTrack;
    public final StateFlow<AudioItem> selectedTrackLive;

    public BluetoothViewModel() {
        BluetoothState initialValue = new BluetoothState(false);

        connectionState = StateFlowKt.MutableStateFlow(initialValue);
        // The read-only views are the same flow objects as the mutable ones, typed as StateFlow,
        // which offers no setter.
        connectionStateLive = connectionState;
        selectedTrack = StateFlowKt.MutableStateFlow(null);
        selectedTrackLive = selectedTrack;
    }

    public final void onTrackSelected(AudioItem track) {
        // Intrinsics.areEqual compares with equals, so any track that AudioItem counts as equal to
        // the current one clears the selection.
        if(selectedTrackLive.getValue() != null
                && Intrinsics.areEqual(selectedTrackLive.getValue(), track)) {

            selectedTrack.setValue(null);
        } else {
            // A null category, title, tag or length throws before the copy is built. A null track
            // also throws here, on reading its fields.
            Intrinsics.checkNotNullParameter(track.category, "category");
            Intrinsics.checkNotNullParameter(track.title, "title");
            Intrinsics.checkNotNullParameter(track.tag, "tag");
            Intrinsics.checkNotNullParameter(track.length, "length");
            // A new AudioItem with the same fields is stored, so the flow holds its own object
            // rather than the caller's.
            selectedTrack.setValue(
                    new AudioItem(
                            track.category,
                            track.id,
                            track.title,
                            track.tag,
                            track.resourceId,
                            track.length
                    )
            );
        }
    }
}
