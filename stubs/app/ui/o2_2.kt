// Stand-in for androidx.compose.material.DrawerValue under its shrunk name.
package app.ui

typealias o2_2 = androidx.compose.material.DrawerValue
