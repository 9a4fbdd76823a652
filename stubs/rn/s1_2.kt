// Stands for kotlinx.coroutines.JobSupport (shrunk rn.s1_2); the library class is internal, so its
// interface Job is named.
package rn

typealias s1_2 = kotlinx.coroutines.Job
