/*
 * A no-op callable: invoking it does nothing and returns Unit.
 */
package app.fragments

object EmptyLambda {
    operator fun invoke() {
    }
}
