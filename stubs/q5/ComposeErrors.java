// Stands for the shrunk class q5.j0 under the name ComposeErrors that some callers give it; each
// member is the q5.j0 member of the same job.
package q5;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class ComposeErrors {
    private ComposeErrors() {}

    public static void invalidApplier() {
        j0.k1();
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return j0.f1(owner);
    }

    public static void navigateSafely(Fragment fragment, NavDirections directions, Bundle arguments) {
        j0.B1(fragment, directions, arguments);
    }

    public static void navigateTo(Fragment fragment, NavDirections directions, Bundle arguments) {
        j0.B1(fragment, directions, arguments);
    }

    public static void navigateWithArgs(Fragment fragment, NavDirections directions, Bundle arguments) {
        j0.B1(fragment, directions, arguments);
    }

    public static void navigateWrapper(Fragment fragment, NavDirections directions, Bundle arguments) {
        j0.B1(fragment, directions, arguments);
    }
}
