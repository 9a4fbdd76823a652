// Stand-in for dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper (shrunk
// zl.j_2), whose constructors the library keeps to itself: a ContextWrapper over the library's own
// FragmentContextWrapper, made by FragmentComponentManager.createContextWrapper, so views inflated through it
// see the fragment's Hilt context.
package zl;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class j_2 extends ContextWrapper {
    public j_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public j_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
