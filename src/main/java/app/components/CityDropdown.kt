/*
 * A read-only city picker. Whether the menu is open lives in local remembered state, while the
 * chosen index belongs to the caller. The field shows the translation of cities[selectedIndex]; an
 * index outside the list, such as -1, leaves the field empty.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.cache.LocalizedText

/** A city picker: the chosen city (translated) under [label]; a tap lists the cities and a pick sets [selectedIndex]. */
@Composable
fun CityDropdown(
    modifier: Modifier,
    label: String,
    translationHelper: LocalizedText,
    cities: List<String>,
    selectedIndex: MutableState<Int>,
) {
    // Remembered so the menu stays open or closed across recompositions; it starts closed.
    val expanded = remember { mutableStateOf(false) }
    Box(modifier) {
        // The field is read-only and disabled, so it cannot be typed in; its clickable modifier
        // opens the menu.
        OutlinedTextField(
            value = cities.getOrNull(selectedIndex.value)?.let { translationHelper.translate(it) } ?: "",
            onValueChange = {},
            readOnly = true,
            enabled = false,
            label = { Text(label) },
            modifier = Modifier.clickable { expanded.value = true },
        )
        // Dismissing the menu closes it without changing the selection.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Items follow the list order, so the stored index is the city's position in cities.
            cities.forEachIndexed { index, city ->
                DropdownMenuItem(onClick = { selectedIndex.value = index; expanded.value = false }) {
                    // Each item shows the translated name, but a pick stores only the index.
                    Text(translationHelper.translate(city))
                }
            }
        }
    }
}
