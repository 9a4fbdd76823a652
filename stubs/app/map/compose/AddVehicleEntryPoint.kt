// Stands for androidx.compose.ui.unit.Density as maps-compose's node setter names it (decompiled name).
package app.map.compose

typealias AddVehicleEntryPoint = androidx.compose.ui.unit.Density
