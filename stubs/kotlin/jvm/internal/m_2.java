// Stands for kotlin.jvm.internal.Lambda (shrunk kotlin.jvm.internal.m_2): the base of lambda classes,
// taking the arity.
package kotlin.jvm.internal;

public abstract class m_2 extends Lambda<Object> {
    public m_2(int arity) {
        super(arity);
    }
}
