package tasks

// Missing from the first commit under this name: the tonne bid's result handler reloads the bidding map after a
// placed bid, as the vehicle bid's handler does with LoadBiddingMapCoroutine.
typealias BidPlacedRefreshCoroutine = adda.LoadBiddingMapCoroutine
