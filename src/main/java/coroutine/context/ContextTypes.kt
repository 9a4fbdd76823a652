package coroutine.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// The names FoldOperation and DualLambda give the coroutine context types.
typealias CoroutineContextImpl = CoroutineContext
typealias ContextElement = CoroutineContext.Element
typealias EmptyContext = EmptyCoroutineContext
typealias InterceptorKey = ContinuationInterceptor.Key
typealias InterceptorElement = ContinuationInterceptor
