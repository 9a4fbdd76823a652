// Stand-in for dagger.hilt.android.internal.builders.ViewModelComponentBuilder (shrunk xl.a_2): a Hilt entry point that a component of the app implements. The app's
// decompiled component keeps no build() of its own, so this names the entry point only; the
// component that Hilt's managers reach through it has to provide that method.
package xl;

public interface a_2 {
}
