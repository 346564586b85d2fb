/*
 * Plays a track's raw sound resource through one reusable MediaPlayer set up for music. play()
 * resets the player, then loads, prepares and starts the chosen resource. When playback finishes,
 * PlaybackCompletionListener resets the player and runs the provider held in PlayerDependencies.
 */
package app.bluetooth;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

import audio.AudioItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayer {

    public final Context context;
    public final PlayerDependencies callback;
    public final MediaPlayer mediaPlayer;

    public AudioPlayer(Context context, PlayerDependencies callback) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.callback = callback;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
    }

    /**
     * Plays the track's sound from its start; with no track the player stops.
     */
    public void play(AudioItem track) {
        // Resetting first stops any current sound and returns the player to the idle state that
        // setDataSource requires.
        mediaPlayer.reset();
        if (track == null) {
            return;
        }
        // Try-with-resources closes the descriptor once the player has taken the data source;
        // prepare() blocks until the sound is ready to start.
        try (AssetFileDescriptor sound = context.getResources().openRawResourceFd(track.resourceId)) {
            mediaPlayer.setDataSource(sound);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // A failed load is only logged, and the player is left with no sound playing.
            Log.e("AudioPlayer", "Cannot play " + track.title, e);
        }
    }


    /**
     * Holds the function run after each track finishes playing.
     */
    public static final class PlayerDependencies {
        public final Function0<Unit> provider;

        public PlayerDependencies(Function0<Unit> provider) {
            this.provider = provider;
        }
    }
}
