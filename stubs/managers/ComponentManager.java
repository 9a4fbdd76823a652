// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager under the name the decompiled Hilt
// fragment bases import: the library's manager (as zl.FragmentComponentManager; the fragment's component comes
// from its host activity's component); the static look-ups are its findActivity(context) under other names.
package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class ComponentManager extends zl.FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public Object createComponent() {
        return generatedComponent();
    }

    public Object get() {
        return generatedComponent();
    }

    public static Context contextActivity(Context context) {
        return findActivity(context);
    }

    public static Context contextOf(Context context) {
        return findActivity(context);
    }

    public static Context getActivity(Context context) {
        return findActivity(context);
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }

    public static Context unwrapContext(Context context) {
        return findActivity(context);
    }
}
