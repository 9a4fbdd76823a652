package app.digitize2

// The documents section's remove buttons name the document card's clear action RemoveDocumentClick: kind 0
// clears the picked file, kind 3 clears it or marks the uploaded document for deletion.
typealias RemoveDocumentClick = DocumentCardClearLambda
