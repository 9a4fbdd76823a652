/*
 * Implements o1.a_2 with fixed answers. U and F return an n2.p_2 built from n2.p_2.b, and V always
 * returns e1.c_2.b. g0 returns the delta it was given, or e1.c_2.b when clampEnabled is set;
 * clampState is never read.
 */
package app.evsavan;

public final class ClampingPolicy implements o1.a_2 {
    // Constructor parameter
    public final boolean clampEnabled;

    public ClampingPolicy(boolean clampEnabled) {
        this.clampEnabled = clampEnabled;
    }

    @Override
    public final Object U(long available, kotlin.coroutines.Continuation continuation) {
        return new n2.p_2(n2.p_2.b);
    }

    @Override
    public final long g0(int clampState, long availableDelta) {
        if (this.clampEnabled) {
            int offsetMarker = e1.c_2.e;
            availableDelta = e1.c_2.b;
        }
        return availableDelta;
    }

    @Override
    public final long V(long consumed, long available, int source) {
        return e1.c_2.b;
    }

    @Override
    public final Object F(long consumed, long available, kotlin.coroutines.Continuation continuation) {
        return new n2.p_2(n2.p_2.b);
    }

}
