// Stands for androidx.work.WorkRequest (shrunk p5.p0_2).
package p5

typealias p0_2 = androidx.work.WorkRequest
