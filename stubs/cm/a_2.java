// Stand-in for dagger.internal.DoubleCheck.provider under another shrunk name (cm.a_2.a): the scoped wrapper
// of a component's provider.
package cm;

import sm.Provider;

public final class a_2 {
    private a_2() {
    }

    public static Provider a(sm.a_2 delegate) {
        return DoubleCheck.provider(delegate);
    }
}
