/*
 * Each instance returns null, DefaultMarker or a new MarkerNode per call, depending on kind; any
 * kind other than 0 or 1 builds a fresh node, and the companion keeps one instance per kind.
 */
package app.compose.lambda

class SingletonFactory(
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> null
            1 -> DefaultMarker
            else -> MarkerNode()
        }
    }

    companion object {
        val nullFactory: SingletonFactory = SingletonFactory(0)
        
        val unitFactory: SingletonFactory = SingletonFactory(1)
        
        val objectFactory: SingletonFactory = SingletonFactory(2)
    }
}
