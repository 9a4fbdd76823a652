// Stand-in for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper under the name
// the decompiled Hilt fragment bases import: the same class as zl.FragmentContextWrapper (the library's
// fragment context, made through FragmentComponentManager.createContextWrapper).
package managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class HiltContextWrapper extends zl.FragmentContextWrapper {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
