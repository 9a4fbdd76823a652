package sheetviewmodel

// The name the confirm-amount sheet gives ViewModelOwnerAccessor (an even kind the entry's store, an odd one its extras).
typealias BackStackOwnerLambda = sytaren.ViewModelOwnerAccessor
