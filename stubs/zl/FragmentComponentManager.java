// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager under another shrunk name
// (zl.FragmentComponentManager); the same class as zl.f_2.
package zl;

import androidx.fragment.app.Fragment;

public class FragmentComponentManager extends f_2 {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }
}
