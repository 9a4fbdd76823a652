/*
 * Wraps one of eight composable calls in a two-argument content lambda with its arguments
 * captured. The mode picks the target, and the slots subject, payload, extra and callback are cast
 * to that target's parameter types. Every mode passes enabled along. The Int serves as changed
 * flags in every mode except 2, where it carries a colour id.
 */
package app.bookings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cache.LocalizedText
import ledger.ui.ComposeVehicleScreens
import app.compose.LedgerScreen
import config.RemoteConfigManager
import app.ledger.ui.LedgerScreens
import app.session.SessionManager
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.onboarding.signup.view.OTPFragment
import app.ui.k8_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextStyle

/**
 * The slots are untyped, so values that do not match the mode's casts fail only when render runs.
 */
class ScreenContentLambda2 private constructor(
    val mode: Int, val subject: Any?, val enabled: Boolean,
    val payload: Any?, val extra: Any?, val callback: Any?,
    val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Mode 0 makes the same renderShipmentRequest call that AddaTabContentLambda makes for its
     * mode-0 list items.
     */
    constructor(fragment: BookingFragment, enabled: Boolean, request: DigitizeShipmentRequest, text: LocalizedText, onChange: Function1<*, *>, flags: Int) : this(0, fragment, enabled, request, text, onChange, flags)

    /**
     * Here the caller chooses the mode. The overload below differs by taking the Boolean first and
     * requiring callback to be a Function.
     */
    constructor(subject: Any?, payload: Any?, extra: Any?, callback: Any?, enabled: Boolean, flags: Int, mode: Int) : this(mode, subject, enabled, payload, extra, callback, flags)

    /**
     * Mode 2 stores the text in subject, the modifier in payload, the font weight in extra and the
     * style in callback.
     */
    constructor(text: String, flags: Int, enabled: Boolean, modifier: Modifier, fontWeight: g2.d0_2, style: TextStyle) : this(2, text, enabled, modifier, fontWeight, style, flags)

    constructor(enabled: Boolean, subject: Any?, payload: Any?, extra: Any?, callback: Function<*>, flags: Int, mode: Int) : this(mode, subject, enabled, payload, extra, callback, flags)

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }

    /**
     * All modes except 2 pass the stored flags with the lowest bit set through updateChangedFlags,
     * so every re-invocation sends the same value.
     */
    fun render(p1: Composer, p2: Int) {
        when (mode) {
            0 -> BookingFragment.renderShipmentRequest(
                subject as BookingFragment,
                enabled,
                payload as DigitizeShipmentRequest,
                extra as LocalizedText,
                callback as Function1<*, *>,
                p1,
                updateChangedFlags(flags or 1)
            )
            1 -> ComposeVehicleScreens.renderBookingDetails(
                subject as BookingsViewModel,
                payload as String,
                extra as String,
                callback as MutableState<*>,
                enabled,
                p1,
                updateChangedFlags(flags or 1)
            )
            2 -> {
                // Leading and trailing whitespace is removed before display.
                val text = (subject as String).trim()
                // In this mode flags holds the color resource id
                val color = kotlin.jvm.internal.l_2.m(flags, p1)
                // enabled is inverted for one argument: false passes Int.MAX_VALUE and true passes
                // 1.
                k8_2.b(text, payload as Modifier, color, 0L, null, extra as g2.d0_2, null, 0L, null, null, 0L, 2, false, if (!enabled) Int.MAX_VALUE else 1, 0, null, callback as TextStyle, p1, 0, 48, 55256)
            }
            3 -> LedgerScreens.showAddTransactionTour(
                subject as LedgerDashboardViewModel,
                payload as LedgerCommonViewModel,
                extra as MutableState<*>,
                callback as MutableState<*>,
                enabled,
                p1,
                updateChangedFlags(flags or 1)
            )
            4 -> LedgerScreens.renderLedgerTour(
                subject as MutableState<*>,
                payload as CashbookViewmodel,
                extra as LedgerDashboardViewModel,
                callback as Function2<*, *, *>,
                enabled,
                p1,
                updateChangedFlags(flags or 1)
            )
            // Modes 5 and 6 take enabled first, whereas modes 1, 3 and 4 pass it after the cast
            // slots.
            5 -> LedgerScreen(
                enabled,
                subject as SessionManager,
                payload as RemoteConfigManager,
                extra as LedgerCommonViewModel,
                callback as Function2<*, *, *>,
                p1,
                updateChangedFlags(flags or 1)
            )
            // Any mode above 6 or below 0 goes to the OTP content, which needs an OTPFragment in
            // subject.
            6 -> LedgerScreens.EntitySelectionDialog(
                enabled,
                subject as LedgerCommonViewModel,
                payload as MutableState<*>,
                extra as Function0<*>,
                callback as Function0<*>,
                p1,
                updateChangedFlags(flags or 1)
            )
            else -> (subject as OTPFragment).OtpContent(
                payload as String,
                extra as Function2<*, *, *>,
                callback as String,
                enabled,
                p1,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
