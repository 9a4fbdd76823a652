/*
 * Holds static metadata for a designInfoProvider semantics property: a one-element array holding a
 * property reference to its getter, and a SemanticsPropertyKey named DesignInfoProvider.
 */
package app.ui.callbacks
import kotlin.reflect.KProperty
import androidx.compose.ui.semantics.SemanticsPropertyKey

abstract class y_2 {
    companion object {
        @JvmField
        val a: Array<KProperty<*>?>

        @JvmField
        val b: SemanticsPropertyKey<Any?>

        init {
            val properties = arrayOfNulls<KProperty<*>>(1)
            // The signature string names the JVM getter on SemanticsPropertyReceiver that returns
            // a DesignInfoProvider.
            val reference = kotlin.jvm.internal.o_2(
                y_2::class.java,
                "designInfoProvider",
                "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;",
                1
            )
            properties[0] = reference
            a = properties
            b = SemanticsPropertyKey<Any?>("DesignInfoProvider")
        }
    }
}
