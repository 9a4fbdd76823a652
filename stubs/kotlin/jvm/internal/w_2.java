// Stands for kotlin.jvm.internal.Ref.IntRef (shrunk kotlin.jvm.internal.w_2): a captured, mutable int
// local; l is the element.
package kotlin.jvm.internal;

public final class w_2 {
    public int l;
}
