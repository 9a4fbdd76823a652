// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (shrunk xn.f_2), as its callers hold it: the
// CoroutineDispatcher that it is.
package xn

typealias f_2 = kotlinx.coroutines.CoroutineDispatcher
