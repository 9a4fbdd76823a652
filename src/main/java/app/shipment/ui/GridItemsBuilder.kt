package app.shipment.ui

// The delivery list's per-index content type (a row's type from its item): the project's IndexedItemRenderer.
typealias GridItemsBuilder = app.ledger.ui6.IndexedItemRenderer
