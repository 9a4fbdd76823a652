package app.digitize

import com.brisaza.ledgercommon.model.DropdownModel

// What PreferenceRepository.allPreferences emits, the option lists the
// preference sheet offers (cities, vehicle types, goods types).
class PreferenceOptions(
    val preferenceModelList: List<DropdownModel>,
    val languageList: List<DropdownModel>,
    val regionList: List<DropdownModel>,
)
