// Stands for kotlin.time.DurationUnit (shrunk qn.c_2).
package qn

typealias c_2 = kotlin.time.DurationUnit
