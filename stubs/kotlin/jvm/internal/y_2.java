// Stands for kotlin.jvm.internal.Ref.ObjectRef (shrunk kotlin.jvm.internal.y_2): a captured, mutable
// local; l is the element.
package kotlin.jvm.internal;

public final class y_2 {
    public Object l;
}
