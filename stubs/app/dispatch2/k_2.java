// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (shrunk app.dispatch2.k_2): the node constructor
// and the setters that Layout-style code hands to Updater.set. Each field is the library's own lambda.
package app.dispatch2;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds ComposeUiNode.Companion's constructor and setter lambdas, cast to raw Function0 and
 * Function2 and read once when the class loads.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 {
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> d = (Function2) ComposeUiNode.Companion.getSetDensity();
    public static final Function2<Object, Object, Unit> e =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> g = (Function2) ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2<Object, Object, Unit> h = (Function2) ComposeUiNode.Companion.getSetViewConfiguration();
    public static final Function2<Object, Object, Unit> i =
            (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    private k_2() {
    }
}
