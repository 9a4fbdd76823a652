// Stands for androidx.work.OneTimeWorkRequest.Builder (shrunk p5.h0_2).
package p5

typealias h0_2 = androidx.work.OneTimeWorkRequest.Builder
