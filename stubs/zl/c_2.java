// Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (shrunk zl.c_2): a Hilt entry point that a component of the app implements. The app's
// decompiled component keeps no retainedComponentBuilder() of its own, so this names the entry point only; the
// component that Hilt's managers reach through it has to provide that method.
package zl;

public interface c_2 {
}
