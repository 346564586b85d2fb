package app.bluetooth;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer owner;

    public PlaybackCompletionListener(AudioPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        AudioPlayer this$0 = owner;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Resetting returns the player to idle so it can be loaded again before the owner's action
        // runs.
        this$0.mediaPlayer.reset();
        this$0.callback.provider.invoke();
    }
}
