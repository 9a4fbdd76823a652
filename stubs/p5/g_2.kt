// Stands for androidx.work.Constraints (shrunk p5.g_2).
package p5

typealias g_2 = androidx.work.Constraints
