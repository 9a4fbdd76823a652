/*
 * A shared singleton callback that does nothing, for callers that need a non-null no-argument
 * lambda.
 */
package app.contactdetail.hilt

object NoOpLambda : () -> Unit { override fun invoke() {} }
