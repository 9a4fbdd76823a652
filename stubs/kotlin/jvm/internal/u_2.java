// Stands for kotlin.jvm.internal.Ref.BooleanRef (shrunk kotlin.jvm.internal.u_2): a captured, mutable
// boolean local; l is the element.
package kotlin.jvm.internal;

public final class u_2 {
    public boolean l;
}
