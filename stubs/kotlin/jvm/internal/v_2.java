// Stands for kotlin.jvm.internal.Ref.FloatRef (shrunk kotlin.jvm.internal.v_2): a captured, mutable
// float local; l is the element.
package kotlin.jvm.internal;

public final class v_2 {
    public float l;
}
