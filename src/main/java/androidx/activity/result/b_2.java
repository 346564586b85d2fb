package androidx.activity.result;

/**
 * ActivityResultCallback under its short name: a() receives what the launcher delivers.
 */
public interface b_2 {
    void a(Object result);
}
