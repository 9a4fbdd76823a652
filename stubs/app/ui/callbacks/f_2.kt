// Stands for constraintlayout-compose's ConstrainedLayoutReference as the copied LayoutReference base names it
// (shrunk app.ui.callbacks.f_2): a reference by id; b is the id that equality and hashing compare.
package app.ui.callbacks

open class f_2(id: Any?) : LayoutReference(id) {
    @JvmField
    val b: Any? = id
}
