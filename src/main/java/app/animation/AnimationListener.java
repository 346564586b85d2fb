/*
 * Forwards an Android animator's start and end events to an AnimationCallback, calling start()
 * when the animation begins and end() when it finishes.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationListener extends AnimatorListenerAdapter {
    public final AnimationCallback callback;

    public AnimationListener(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.start();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.end();
    }
}
