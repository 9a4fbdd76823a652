package toolbar

// Missing from the first commit under this name: the toolbar's step events and loading flag that the Hilt bases
// inject as FormStateViewModel (the settlement screens name it so).
typealias ToolbarPartnerEventsObserver = app.evsavan.FormStateViewModel
