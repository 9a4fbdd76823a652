// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint (shrunk yl.b_2):
// the entry point through which Hilt's DefaultViewModelFactories gets a fragment's view model factory; the
// fragment component that implements it provides getHiltInternalFactoryFactory().
package yl;

public interface b_2 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
