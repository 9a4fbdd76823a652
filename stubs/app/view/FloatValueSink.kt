// Stand-in for a Compose float holder that a flow of floats drives (app.view.FloatValueSink, a name the shrinking
// gave it): floatState keeps the latest float set on it.
package app.view

import java.util.concurrent.atomic.AtomicReference

class FloatValueSink {
    val floatState = AtomicReference(0f)
}
