// Stand-in for androidx.compose.material.SnackbarData under its shrunk name.
package app.ui

typealias z5_2 = androidx.compose.material.SnackbarData
