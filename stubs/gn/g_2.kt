// Stand-in for kotlin.jvm.functions.Function4 under its shrunk name, as its callers use it: without type
// arguments. An interface, since decompiled Java classes implement it; each implementation is a Function4.
package gn

interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** invoke under its shrunk name, which decompiled callers call and implementations (ItemListLambda) override;
     *  each of the two hands on to the other, so an implementation overrides one of them. */
    fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = h(p1, p2, p3, p4)
}
