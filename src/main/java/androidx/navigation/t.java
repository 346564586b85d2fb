package androidx.navigation;

import audio.AudioItem;

/**
 * Holds d, the value of a selection with no track.
 */
public final class t {
    public static final AudioItem d = null;
}
