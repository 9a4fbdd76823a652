// Stands for kotlinx.coroutines.Job (shrunk rn.h1_2).
package rn

typealias h1_2 = kotlinx.coroutines.Job
