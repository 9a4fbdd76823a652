// Stands for androidx.work.ListenableWorker.Result.Success (shrunk p5.u_2).
package p5

typealias u_2 = androidx.work.ListenableWorker.Result.Success
