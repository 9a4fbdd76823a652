// Stand-in for androidx.compose.material.ScaffoldKt under its shrunk name in this package: the same class
// as i0.p5_2 (b is Scaffold with the composer, changed bits and default mask passed by hand).
package app.ui

typealias p5_2 = i0.p5_2
