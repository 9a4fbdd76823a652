package app.compose.lambda

/** The shared marker that SingletonFactory's kind 1 remembers: one value for every caller. */
object DefaultMarker
