package app.ledger.ui3

// The shared default value that ConstantSupplier yields for every kind but 0.
object SupplierDefaults {
    @JvmField
    val DEFAULT_VALUE = Any()
}
