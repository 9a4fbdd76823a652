package config

import androidx.compose.runtime.MutableState

/** A choice shown by its string resource, with whether it is selected (the expense category of a ledger entry). */
class ConfigEntry(val titleRes: Int, val isSelected: MutableState<Boolean>)
