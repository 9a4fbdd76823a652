// Stand-in for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper under
// another shrunk name (zl.FragmentContextWrapper); the same class as zl.j_2.
package zl;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class FragmentContextWrapper extends j_2 {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
