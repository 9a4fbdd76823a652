// Stand-in for the shrunk array-factory token that combine hands to its combining block (un.r0_2): l is the one
// instance; vn.s_2 takes it and needs nothing from it.
package un;

public final class r0_2 {
    public static final r0_2 l = new r0_2();

    private r0_2() {
    }
}
