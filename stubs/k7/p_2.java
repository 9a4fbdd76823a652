// Stand-in for the companion of the app-events logger (l7.l_2) under its shrunk name k7.p_2.
package k7;

public final class p_2 {
}
