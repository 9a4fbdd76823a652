// Stands for kotlinx.coroutines.CoroutineScope (named in the shrunk package rn).
package rn

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
