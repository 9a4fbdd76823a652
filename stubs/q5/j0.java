// Stands for R8's merged statics under the shrunk name q5.j0: Compose's invalidApplier, LazyVerticalGrid,
// currentCompositeKeyHash, rememberCompositionContext and TextRange,
// lifecycle's lifecycleScope, and the app's navigateSafely (navigate only when the current
// destination knows the action), and the app's two search boxes k (redesigned) and i (legacy), drawn by
// q5.SearchBoxes. Each hands on to the library.
package q5;

import android.os.Bundle;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.text.TextRangeKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class j0 {
    private j0() {}

    /** LazyVerticalGrid, with the composer, changed and default flags passed by hand. */
    public static void I(androidx.compose.foundation.lazy.grid.GridCells columns, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.lazy.grid.LazyGridState state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1<? super androidx.compose.foundation.lazy.grid.LazyGridScope, kotlin.Unit> content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout,
                verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** invalidApplier: node emission found an applier of another kind. */
    public static void k1() {
        ComposablesKt.invalidApplier();
    }

    /** currentCompositeKeyHash */
    public static int d1(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** rememberCompositionContext */
    public static CompositionContext A1(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    /** TextRange(start, end), packed */
    public static long Z(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /**
     * HiltViewModelFactory.create(activity, delegateFactory): the app's components make every view model, through
     * the activity's default factory (as the hiltNavGraphViewModels stand-in does).
     */
    public static androidx.lifecycle.ViewModelProvider.Factory U0(android.app.Activity activity,
            androidx.lifecycle.ViewModelProvider.Factory delegateFactory) {
        return ((androidx.activity.ComponentActivity) activity).getDefaultViewModelProviderFactory();
    }

    /** owner.lifecycleScope */
    public static LifecycleCoroutineScope f1(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * navigateSafely: navigates by the directions (with the given arguments in place of theirs when
     * there are some) only when the current destination has the action, so a repeated tap does not
     * fail on a destination that has already changed.
     */
    public static void B1(Fragment fragment, NavDirections directions, Bundle arguments) {
        NavController controller = NavHostFragment.findNavController(fragment);
        NavDestination current = controller.getCurrentDestination();
        if (current == null || current.getAction(directions.getActionId()) == null) {
            return;
        }
        if (arguments == null) {
            controller.navigate(directions);
        } else {
            controller.navigate(directions.getActionId(), arguments);
        }
    }

    /** The redesigned search box: the query's field with a hint, a trailing and a leading icon (by hand), one line or more, the search key's action. */
    public static void k(androidx.compose.runtime.MutableState<String> query, int hint, androidx.compose.ui.Modifier modifier, Object trailingIcon,
            Object leadingIcon, int maxLines, kotlin.jvm.functions.Function0<kotlin.Unit> onSearch, Composer composer, int changed, int defaults) {
        SearchBoxes.draw(query, hint, modifier, maxLines, leadingIcon, trailingIcon, onSearch, composer);
    }

    /** The legacy search box: as k, with the lines before the icons (the seventh parameter is left to its default). */
    public static void i(androidx.compose.runtime.MutableState<String> query, int hint, androidx.compose.ui.Modifier modifier, int maxLines,
            Object trailingIcon, Object leadingIcon, int unused, kotlin.jvm.functions.Function0<kotlin.Unit> onSearch, Composer composer, int changed, int defaults) {
        SearchBoxes.draw(query, hint, modifier, maxLines, leadingIcon, trailingIcon, onSearch, composer);
    }
}
