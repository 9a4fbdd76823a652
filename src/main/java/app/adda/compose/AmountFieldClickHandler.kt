package app.adda.compose

/** The tonne amount field's tap: the toast asking for vehicles while none is chosen (NoVehiclesToastAction). */
typealias AmountFieldClickHandler = NoVehiclesToastAction
