// Stands for androidx.work.ExistingWorkPolicy (shrunk p5.m_2).
package p5

typealias m_2 = androidx.work.ExistingWorkPolicy
