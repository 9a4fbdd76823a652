// Stands for kotlin.jvm.internal.PropertyReference1Impl (shrunk kotlin.jvm.internal.o_2), the
// reference object of an extension property.
package kotlin.jvm.internal;

@SuppressWarnings("rawtypes")
public class o_2 extends PropertyReference1Impl {
    public o_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
