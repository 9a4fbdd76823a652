package com.brisaza.ledgercommon.model

/** A trip as the trip selection sheet lists it: its id and the name it shows. */
data class OwnerTripsDropDownModel(val id: Int, val name: String)
