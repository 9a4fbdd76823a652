// Stand-in for androidx.activity.result.ActivityResultCallback under its shrunk name, for the decompiled
// callbacks that implement it: b(value) is the shrunk onActivityResult; an ActivityResult arrives as e.a_2.
package e;

public interface b_2 extends androidx.activity.result.ActivityResultCallback<Object> {
    default void b(Object value) {
    }

    @Override
    default void onActivityResult(Object result) {
        b(result instanceof androidx.activity.result.ActivityResult
                ? new a_2((androidx.activity.result.ActivityResult) result) : result);
    }
}
