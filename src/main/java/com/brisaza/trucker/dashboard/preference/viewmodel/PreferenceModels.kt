package com.brisaza.trucker.dashboard.preference.viewmodel

import com.brisaza.ledgercommon.model.DropdownModel

// Missing from the first commit: the item types PreferenceViewModel names. Each option and each chosen
// preference is an (id, name) pair, which the preference sheet adds to its DropdownModel lists as it is.
typealias PreferenceModel = DropdownModel
typealias PreferenceLanguageModel = DropdownModel
typealias PreferenceRegionModel = DropdownModel
typealias PreferredLane = DropdownModel
typealias PreferredCargoType = DropdownModel
typealias PreferredDriver = DropdownModel
typealias PreferredCarrier = DropdownModel

/** A change of the preferences that waits for the user's confirmation. */
interface PreferenceAction
