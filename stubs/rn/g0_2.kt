// Stands for kotlinx.coroutines.Deferred (shrunk rn.g0_2), with the value type Any?.
package rn

typealias g0_2 = kotlinx.coroutines.Deferred<Any?>
