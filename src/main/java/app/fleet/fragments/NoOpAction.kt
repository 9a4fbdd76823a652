/*
 * A shared lambda that takes no arguments and does nothing, passed where an action is required but
 * none should run.
 */
package app.fleet.fragments

internal val NoOpAction = { -> }
