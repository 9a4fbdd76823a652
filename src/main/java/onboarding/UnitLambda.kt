/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package onboarding

object UnitLambda : Function0<Unit> {
    override operator fun invoke() {
    }
}
