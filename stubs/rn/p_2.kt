// Stands for kotlinx.coroutines.CompletableJob (shrunk rn.p_2).
package rn

typealias p_2 = kotlinx.coroutines.CompletableJob
