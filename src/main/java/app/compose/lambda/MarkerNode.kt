package app.compose.lambda

/** A fresh marker that SingletonFactory's other kinds remember: each instance is its own identity. */
class MarkerNode
