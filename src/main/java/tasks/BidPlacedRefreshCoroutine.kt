package tasks

// The tonne bid's result handler reloads the bidding map after a
// placed bid, as the vehicle bid's handler does with LoadBiddingMapCoroutine.
typealias BidPlacedRefreshCoroutine = adda.LoadBiddingMapCoroutine
