// Stand-in for androidx.activity.result.ActivityResultCallback under its shrunk name, for the decompiled
// callbacks that implement it.
package e;

public interface b_2 extends androidx.activity.result.ActivityResultCallback<Object> {
}
