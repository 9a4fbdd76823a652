// Stands for androidx.compose.material.CheckboxKt (shrunk i0.t0_2): a is Checkbox(checked,
// onCheckedChange, modifier, enabled, interactionSource, colors), called with the composer, changed
// bits and default mask passed by hand; d and e are the checkbox's stroke width and corner radius, both
// 2 dp in the library (private there, so given here).
package i0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class t0_2 {
    private t0_2() {}

    public static final float d = 2f;

    public static final float e = 2f;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled,
                         MutableInteractionSource interactionSource, CheckboxColors colors, Composer composer,
                         int changed, int defaults) {
        CheckboxKt.Checkbox(checked, (Function1) onCheckedChange, modifier, enabled, interactionSource, colors, composer,
                changed, defaults);
    }
}
