// Stand-in for kotlin.UNINITIALIZED_VALUE (shrunk tm.n_2): a is the marker of a lazy value not made yet.
package tm;

public final class n_2 {
    public static final Object a = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private n_2() {
    }
}
