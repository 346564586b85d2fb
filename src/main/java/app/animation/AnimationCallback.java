/*
 * Receives an animation's start and end as AnimationListener passes them on.
 */
package app.animation;

public interface AnimationCallback {
    void start();

    void end();
}
