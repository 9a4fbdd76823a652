// Stands for androidx.work.NetworkType (shrunk p5.y_2).
package p5

typealias y_2 = androidx.work.NetworkType
