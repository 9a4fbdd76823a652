package app.viewmodels

// The store (even kinds) or creation extras (odd kinds) of a lazily found back stack entry, which
// app.bookings.ui.ViewModelAccessor supplies; the digitize driver sheet's view model lazy names it EntryOwnerLambda.
typealias EntryOwnerLambda = app.bookings.ui.ViewModelAccessor
