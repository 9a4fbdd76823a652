package app.ui

/**
 * The ledger screens' navigation router under the name ui5's ScreenLambda gives it: its index 3 hands it to
 * the dashboard entries (b_2.t0) where the dashboard's content hands the fragment's navigationRouter.
 */
typealias ClickCallback = app.navigation.StartupInitializer
