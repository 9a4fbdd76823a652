package app.digitize

/**
 * A shared default that its holders build once at class load (TransitionDefaults,
 * DefaultLedgerConfig, DefaultSettings): the kind of target it names and its flags.
 */
class NavigationTarget(val kind: Int, val flags: Int)
