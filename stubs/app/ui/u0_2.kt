// Stand-in for androidx.compose.material.Colors under its shrunk name.
package app.ui

typealias u0_2 = androidx.compose.material.Colors
