// Stands for kotlin.jvm.internal.FunctionReferenceImpl (shrunk kotlin.jvm.internal.j_2), the base of
// function reference classes.
package kotlin.jvm.internal;

@SuppressWarnings("rawtypes")
public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
