// Stand-in for dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint (shrunk yl.h_2): a Hilt entry point that a component of the app implements. The app's
// decompiled component keeps no getViewModelComponentBuilder() of its own, so this names the entry point only; the
// component that Hilt's managers reach through it has to provide that method.
package yl;

public interface h_2 {
}
