/*
 * Replays one of twelve composable calls, ranging from Crossfade, MaterialTheme and Popup to
 * screen functions, using four untyped slots and two Int values. kind selects the branch. The
 * three secondary constructors set kinds 10, 8 and 6 and arrange the slots; every other kind needs
 * the primary constructor. For kinds 8 and 10 the Int fields change role: changed carries a plain
 * Int argument and defaults carries the change flags. invoke never reads its own flags parameter.
 */
package app.ledger.compose

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import bankoptions.BankScreenArgs
import app.util2.BankingUtils
import bookingstate.BookingState
import buttons.ButtonConfig
import com.facebook.imagepipeline.nativecode.ComposeText
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.view.AddVehicleFragment
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import com.brisaza.ledger.loanbook.view.LoanTypeBottomSheet
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import documents.LedgerCategoryList
import kotlin.jvm.internal.Lambda
import screens.ScreenState
import widgets.ComposeUtils

// Restart lambda: re-invokes the captured composable call selected by [kind].
class ScreenDispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val changed: Int,
    val defaults: Int,
    val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kind 10: value is stored in changed and the incoming changed in defaults. text and the three
     * actions fill first to fourth.
     */
    constructor(
        value: Int,
        text: String,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        changed: Int
    ) : this(text, firstAction, secondAction, thirdAction, value, changed, 10)

    /**
     * Kind 8 uses the same layout: sheet goes in first, value in changed and the change flags in
     * defaults.
     */
    constructor(
        sheet: LoanTypeBottomSheet,
        value: Int,
        model: LedgerCommonViewModel,
        onDismiss: () -> Unit,
        onResult: (Any?) -> Unit,
        changed: Int
    ) : this(sheet, model, onDismiss, onResult, value, changed, 8)

    /**
     * Kind 6: firstSlot goes into first and modifier into second, so the slotLayout branch reads
     * second before first.
     */
    constructor(
        modifier: Modifier,
        firstSlot: (Composer, Int) -> Unit,
        secondSlot: (Composer, Int) -> Unit,
        thirdSlot: (Composer, Int) -> Unit,
        changed: Int,
        defaults: Int
    ) : this(firstSlot, modifier, secondSlot, thirdSlot, changed, defaults, 6)

    /**
     * Except for kinds 8 and 10, each branch ORs 1 into changed before calling updateChangedFlags,
     * and forwards defaults unchanged.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // first is passed uncast as the Crossfade target state, so a value of any type can be
            // replayed.
            0 -> Crossfade(
                first,
                second as Modifier,
                third as FiniteAnimationSpec<Float>,
                fourth as (Any?, Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            // Kinds 0 to 5, 7 and 9, and every kind above 10, have no secondary constructor and
            // are built through the primary one.
            1 -> ComposeUtils.clickableContent(
                first as () -> Unit,
                second as Modifier,
                third as ButtonConfig,
                fourth as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            2 -> MaterialTheme(
                first as Colors,
                second as Typography,
                third as Shapes,
                fourth as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            // The cast to a nullable function lets second be null when it reaches Popup.
            3 -> Popup(
                first as PopupPositionProvider,
                second as (() -> Unit)?,
                third as PopupProperties,
                fourth as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            4 -> BankingUtils.bankSheet(
                first as BankViewModel,
                second as FragmentManager,
                third as BankScreenArgs,
                fourth as LifecycleOwner,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            // bidList receives the fragment from first as an explicit argument, not as its
            // receiver.
            5 -> BookingDetailFragment.bidList(
                first as BookingDetailFragment,
                second as () -> Unit,
                third as List<*>,
                fourth as BookingState,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            6 -> ComposeText.slotLayout(
                second as Modifier,
                first as (Composer, Int) -> Unit,
                third as (Composer, Int) -> Unit,
                fourth as (Composer, Int) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            // vehicleForm likewise takes the fragment from first as its first argument.
            7 -> AddVehicleFragment.vehicleForm(
                first as AddVehicleFragment,
                second as AddVehicleBSViewModel,
                third as CommonViewModel,
                fourth as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            // The plain Int captured in changed is the first argument, and defaults supplies the
            // flags. This matches the constructor for kind 8.
            8 -> (first as LoanTypeBottomSheet).loanTypeContent(
                changed,
                second as LedgerCommonViewModel,
                third as () -> Unit,
                fourth as (Any?) -> Unit,
                composer,
                updateChangedFlags(defaults or 1)
            )

            9 -> ComposeText.cashBookReport(
                first as ScreenState,
                second as CashBookReportViewModel,
                third as (Any?) -> Unit,
                fourth as (Any?, Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            // The same holds for kind 10: changed is the leading Int argument and defaults becomes
            // the flags.
            10 -> ComposeText.optionDialog(
                changed,
                first as String,
                second as () -> Unit,
                third as () -> Unit,
                fourth as () -> Unit,
                composer,
                updateChangedFlags(defaults or 1)
            )

            else -> LedgerCategoryList.userDocuments(
                first as UserDocumentsViewModel,
                second as DocumentUploadViewModel,
                third as (Any?, Any?) -> Unit,
                fourth as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
