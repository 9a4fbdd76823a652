// Stands for kotlinx.coroutines.CoroutineScope (shrunk rn.a0_2).
package rn

typealias a0_2 = kotlinx.coroutines.CoroutineScope
