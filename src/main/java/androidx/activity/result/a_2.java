package androidx.activity.result;

/**
 * ActivityResult under its short name: e is the result code.
 */
public final class a_2 {
    public final int e;

    public a_2(ActivityResult result) {
        this.e = result.getResultCode();
    }
}
