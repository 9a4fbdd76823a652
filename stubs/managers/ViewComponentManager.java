// Stand-in for dagger.hilt.android.internal.managers.ViewComponentManager as the decompiled fragment bases use
// it: only its FragmentContextWrapper, which they construct (package-private in the library).
package managers;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    /** A Hilt fragment's context (as zl.FragmentContextWrapper). */
    public static final class FragmentContextWrapper extends zl.FragmentContextWrapper {
        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base, fragment);
        }

        public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
            super(baseInflater, fragment);
        }
    }
}
