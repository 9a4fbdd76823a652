package app.compose.wrappers

/**
 * One who watches both a press ([PointerObserver]) and the drag that may follow it ([GestureObserver]);
 * [PointerGestureLambda] runs both detectors for it.
 */
interface BidGateway : PointerObserver, GestureObserver
