package tasks

// The tonne bid's result handler saves the raised bid count, as the
// vehicle bid's handler does with SaveBiddingMapCoroutine.
typealias BidPlacedSyncCoroutine = adda.SaveBiddingMapCoroutine
