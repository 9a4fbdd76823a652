// Stands for kotlin.jvm.internal.DefaultConstructorMarker (shrunk kotlin.jvm.internal.f_2), the
// marker type of constructors with default arguments; only null is passed.
package kotlin.jvm.internal;

public final class f_2 {
    private f_2() {}
}
