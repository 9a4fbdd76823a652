// Stands for androidx.work.OneTimeWorkRequest (shrunk p5.i0_2).
package p5

typealias i0_2 = androidx.work.OneTimeWorkRequest
