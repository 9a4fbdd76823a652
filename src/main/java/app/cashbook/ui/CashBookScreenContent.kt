/*
 * Adapts a cash-book section to the Compose (Composer, Int) function shape, holding everything it
 * needs from construction. Two public constructors take the same parameter types in a different
 * order. Passing the view model first selects the summary section (mode 0), and passing the
 * preferences first selects the entries section (mode 1). Both sections receive the same view
 * model, remote config, preferences, startup initializer and navigation callback.
 */
package app.cashbook.ui

import accounts.AccountComposables
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavDirections
import app.navigation.StartupInitializer
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import preferences.AppPreferences
import remoteconfig.RemoteConfigRepository

class CashBookScreenContent private constructor(
    private val mode: Int,
    private val ledgerViewModel: AppPreferences,
    private val viewModel: CashbookViewmodel,
    private val navigate: (NavDirections, Bundle?) -> Unit,
    private val navigation: StartupInitializer,
    private val remoteConfig: RemoteConfigRepository,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    constructor(
        viewModel: CashbookViewmodel,
        ledgerViewModel: AppPreferences,
        navigate: (NavDirections, Bundle?) -> Unit,
        navigation: StartupInitializer,
        remoteConfig: RemoteConfigRepository,
        flags: Int,
    ) : this(0, ledgerViewModel, viewModel, navigate, navigation, remoteConfig, flags)

    /**
     * Preferences first selects the entries section, so callers must order the arguments with
     * care, because both overloads accept the same types.
     */
    constructor(
        ledgerViewModel: AppPreferences,
        viewModel: CashbookViewmodel,
        navigate: (NavDirections, Bundle?) -> Unit,
        navigation: StartupInitializer,
        remoteConfig: RemoteConfigRepository,
        flags: Int,
    ) : this(1, ledgerViewModel, viewModel, navigate, navigation, remoteConfig, flags)

    // Re-runs the section with the stored change flags when it is recomposed.
    override fun invoke(composer: Composer, changed: Int) {
        if (mode == 0) {
            // The stored flags get their lowest bit set before going through updateChangedFlags,
            // so flags 6 becomes 7 and flags 7 stays 7.
            AccountComposables.CashBookSummary(
                updateChangedFlags(flags or 1),
                composer,
                viewModel,
                remoteConfig,
                ledgerViewModel,
                navigation,
                navigate,
            )
        } else {
            AccountComposables.CashBookEntries(
                updateChangedFlags(flags or 1),
                composer,
                viewModel,
                remoteConfig,
                ledgerViewModel,
                navigation,
                navigate,
            )
        }
    }
}
