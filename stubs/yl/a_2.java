// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint (shrunk yl.a_2): a Hilt entry point that a component of the app implements. The app's
// decompiled component keeps no getHiltInternalFactoryFactory() of its own, so this names the entry point only; the
// component that Hilt's managers reach through it has to provide that method.
package yl;

public interface a_2 {
}
