/*
 * Holds one track's fixed values and a changeable playing flag, which the adapter reads and
 * clearPlaying resets. hashCode ignores the flag just as equals does, so toggling it never moves
 * an item inside a HashSet or a HashMap key.
 */
package audio;

import java.util.Objects;

/**
 * One track: its category, picture id, title, tag, raw sound and length. Two items are equal by
 * these six values; whether one plays is not part of it.
 */
public final class AudioItem {
    public final String category;
    /**
     * A drawable resource id; the adapter passes it to setImageResource.
     */
    public final int id;
    public final String title;
    public final String tag;
    public final int resourceId;
    public final String length;
    /**
     * Starts false. It is written directly or through setIsPlaying, and neither way notifies
     * anyone.
     */
    public boolean isPlaying;

    public AudioItem(String category, int id, String title, String tag, int resourceId, String length) {
        this.category = category;
        this.id = id;
        this.title = title;
        this.tag = tag;
        this.resourceId = resourceId;
        this.length = length;
    }

    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AudioItem)) {
            return false;
        } else {
            AudioItem other = (AudioItem) obj;
            // The int fields are compared first, so most unequal pairs are settled before any
            // string comparison; Objects.equals lets any string field be null.
            return id == other.id && resourceId == other.resourceId
                    && Objects.equals(category, other.category) && Objects.equals(title, other.title)
                    && Objects.equals(tag, other.tag) && Objects.equals(length, other.length);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, id, title, tag, resourceId, length);
    }
}
