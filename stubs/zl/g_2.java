// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint (shrunk zl.g_2): the
// entry point through which Hilt's FragmentComponentManager reaches the activity component's fragmentComponentBuilder().
package zl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public interface g_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
