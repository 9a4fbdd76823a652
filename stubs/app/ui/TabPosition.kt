// Stand-in for androidx.compose.material.TabPosition under the name app.ui's decompiled tab indicator uses.
package app.ui

typealias TabPosition = androidx.compose.material.TabPosition
