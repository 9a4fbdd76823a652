// Stands for Compose's invalidApplier (named support.Extensions by the decompiled code): hands on to q5.j0.k1.
package support

object Extensions {
    @JvmStatic fun invalidApplier() = q5.j0.k1()
}
