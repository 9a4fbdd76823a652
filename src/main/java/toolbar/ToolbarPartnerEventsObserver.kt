package toolbar

// The toolbar's step events and loading flag that the Hilt bases
// inject as FormStateViewModel (the settlement screens name it so).
typealias ToolbarPartnerEventsObserver = app.evsavan.FormStateViewModel
