/*
 * When a track finishes, resets the owning AudioPlayer's MediaPlayer to idle and then runs the
 * owner's completion provider function.
 */
package app.bluetooth;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer owner;

    public PlaybackCompletionListener(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        owner.mediaPlayer.reset();
        owner.callback.provider.invoke();
    }
}
