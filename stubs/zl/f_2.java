// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager (shrunk zl.f_2): the library
// class itself; a() is its generatedComponent().
package zl;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public final Object a() {
        return generatedComponent();
    }
}
