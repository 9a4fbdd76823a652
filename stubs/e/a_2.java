// Stand-in for androidx.activity.result.ActivityResult under its shrunk name: l the result code, m the data
// intent (the fields the decompiled callbacks read).
package e;

public final class a_2 {
    public final int l;
    public final android.content.Intent m;

    public a_2(int resultCode, android.content.Intent data) {
        this.l = resultCode;
        this.m = data;
    }

    public a_2(androidx.activity.result.ActivityResult result) {
        this(result.getResultCode(), result.getData());
    }
}
