// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint (shrunk zl.g_2): a Hilt entry point that a component of the app implements. The app's
// decompiled component keeps no fragmentComponentBuilder() of its own, so this names the entry point only; the
// component that Hilt's managers reach through it has to provide that method.
package zl;

public interface g_2 {
}
