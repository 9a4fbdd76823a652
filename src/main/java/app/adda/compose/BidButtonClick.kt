package app.adda.compose

/** The bid detail's place-bid and accept buttons' click (BidDetailScreen), the same action as BidDetailActionLambda. */
typealias BidButtonClick = BidDetailActionLambda
