/*
 * Provides five shared string functions that each return their input unchanged. Every index,
 * including any outside 0 to 4, reaches a branch that returns the same string.
 */
package adda

class StringIdentityFunction(val index: Int) : (String) -> String {
    override operator fun invoke(input: String): String = when (index) {
        0 -> input
        1 -> input
        2 -> input
        3 -> input
        else -> input
    }

    companion object {
        @JvmField
        val IDENTITY_0 = StringIdentityFunction(0)
        @JvmField
        val IDENTITY_1 = StringIdentityFunction(1)
        @JvmField
        val IDENTITY_2 = StringIdentityFunction(2)
        @JvmField
        val IDENTITY_3 = StringIdentityFunction(3)
        @JvmField
        val IDENTITY_4 = StringIdentityFunction(4)
    }
}
