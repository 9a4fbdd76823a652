package app.ui.callbacks

abstract class y_2 {
    companion object {
        @JvmField
        val a: Array<nn.j_2?>

        @JvmField
        val b: z1.u_2

        /**
         * a[0] refers to the designInfoProvider extension on SemanticsPropertyReceiver by the
         * getter signature given. b is created under the name DesignInfoProvider.
         */
        init {
            val properties = arrayOfNulls<nn.j_2>(1)
            val reference = kotlin.jvm.internal.o_2(
                y_2::class.java,
                "designInfoProvider",
                "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;",
                1
            )
            properties[0] = reference
            a = properties
            b = z1.u_2("DesignInfoProvider")
        }
    }
}
