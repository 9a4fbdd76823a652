// Stands for kotlinx.coroutines.CoroutineScope (named JobScope in the shrunk package rn).
package rn

typealias JobScope = kotlinx.coroutines.CoroutineScope
