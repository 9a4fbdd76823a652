// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (shrunk u1.k_2): the node constructor and
// the setters that Layout-style code hands to Updater.set. Each field is the library's own lambda.
package u1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 {
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> e =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> i =
            (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    private k_2() {
    }

    public static Function0<Object> a() {
        return b;
    }
}
