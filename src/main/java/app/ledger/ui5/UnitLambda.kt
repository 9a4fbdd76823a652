/*
 * A no-op Function0 whose shared INSTANCE can be passed wherever a callback is required.
 */
package app.ledger.ui5

class UnitLambda : Function0<Unit> {

    override operator fun invoke() {
    }

    companion object {
        val INSTANCE = UnitLambda()
    }
}
