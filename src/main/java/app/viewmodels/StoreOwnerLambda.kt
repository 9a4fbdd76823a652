package app.viewmodels

// The store or creation extras of a lazily found back stack entry, which app.bookings.ui.ViewModelAccessor
// supplies by kind; the ledger filter screen's view model lazy names it StoreOwnerLambda.
typealias StoreOwnerLambda = app.bookings.ui.ViewModelAccessor
