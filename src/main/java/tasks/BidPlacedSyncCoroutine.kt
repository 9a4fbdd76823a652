package tasks

// Missing from the first commit under this name: the tonne bid's result handler saves the raised bid count, as the
// vehicle bid's handler does with SaveBiddingMapCoroutine.
typealias BidPlacedSyncCoroutine = adda.SaveBiddingMapCoroutine
