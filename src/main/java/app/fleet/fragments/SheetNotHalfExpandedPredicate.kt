/*
 * Two small lambdas: a sheet-state test that is true for every value except HalfExpanded, and a
 * function that ignores its argument and returns null.
 */
package app.fleet.fragments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
internal val predicate: (ModalBottomSheetValue) -> Boolean = { it != ModalBottomSheetValue.HalfExpanded }

internal val emptyResult: (Any?) -> Any? = { null }
