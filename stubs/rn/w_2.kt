// Stands for kotlinx.coroutines.CoroutineDispatcher (shrunk rn.w_2).
package rn

typealias w_2 = kotlinx.coroutines.CoroutineDispatcher
