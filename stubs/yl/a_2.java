// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint (shrunk yl.a_2):
// the entry point through which Hilt's DefaultViewModelFactories gets an activity's view model factory; the
// activity component that implements it provides getHiltInternalFactoryFactory().
package yl;

public interface a_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
