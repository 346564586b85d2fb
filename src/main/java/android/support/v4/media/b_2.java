package android.support.v4.media;

/**
 * Starts the text of a toString().
 */
public final class b_2 {

    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }
}
