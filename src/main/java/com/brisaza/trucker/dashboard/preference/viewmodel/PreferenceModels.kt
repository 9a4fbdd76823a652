package com.brisaza.trucker.dashboard.preference.viewmodel

import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.preferences.auth.UserConfigResponse

// The preference screen's options and choices are the backend's id-and-name dropdown entries.
typealias PreferenceModel = DropdownModel
typealias PreferenceLanguageModel = DropdownModel
typealias PreferenceRegionModel = DropdownModel
typealias PreferredLane = DropdownModel
typealias PreferredCargoType = DropdownModel
typealias PreferredDriver = DropdownModel
typealias PreferredCarrier = DropdownModel

/** The user config entries (such as VEHICLE_TYPES) that narrow what the screen offers. */
typealias PreferenceAction = List<UserConfigResponse>
