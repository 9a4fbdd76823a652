/*
 * Draws the Compose content for one of many fragments or bottom sheets, picking the screen by the
 * index given at construction. For most indices the target is cast to the class that index
 * expects, wrapped in a content lambda with a fixed integer key, and passed to Theme.appTheme with
 * flag as its second argument. Index 6 is the one exception: it lays out a row of two info items,
 * weight and payment type, from a PostedBid, and there flag picks which weight is shown. The three
 * fields never change, so a target whose class does not match index fails its cast every time the
 * lambda runs.
 */
package account.profile.lambdas

import android.content.Context
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.f_2
import banking.ui.BankPickerSheet
import app.bookings.ui.TripExpensesLambda
import app.bookings.ui2.BookingBottomSheetFragment
import app.bookings.ui2.BookingDetailsSheet
import app.bookings.ui2.BookingVerificationSheet
import app.bookings.ui2.DocumentUploadSheet
import bookingsheets.TrackingDetailsScreen
import app.bookings.ui2.UploadSheetFragment
import bookingsheets.VerificationSheetLambda
import cashbook.ContactListLambda
import com.brisaza.account.view.profile.AccountProfileFragment
import com.brisaza.banking.view.BankAccountCNICFragment
import com.brisaza.banking.view.BankAccountDetailsFragment
import com.brisaza.banking.view.BankAccountEditFragment
import com.brisaza.banking.view.BankAccountTitleFragment
import com.brisaza.bookings.view.TripExpensesDetail
import com.brisaza.bookings.view.bottomsheet.CancellationChargesBottomSheet
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet
import com.brisaza.cashbook.view.bottomsheets.EntryCategorySheet
import com.brisaza.cashbook.view.main.CashBookFragment
import com.brisaza.common.R
import com.brisaza.core.model.PostedBid
import com.brisaza.customer.ui.view.add_customer.AddCustomerFragment
import com.brisaza.customer.ui.view.customer_details.DaClientDetailsFragment
import com.brisaza.customer.ui.view.edit_customer.EditCustomerFragment
import com.brisaza.digitize.view.DigitizeDriverSelectionSheet
import com.brisaza.digitize.view.GoodsSelectionSheet
import com.brisaza.fleet.view.AddVehicleFragment
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.fleet.view.entrylisting.DriversTransactionListingFragment
import com.brisaza.fleet.view.entrylisting.EntryListingFragment
import com.brisaza.forgotpassword.view.CreatePasswordFragment
import com.brisaza.taltarix.view.contact.addcontact.AddContactFragment
import com.brisaza.taltarix.view.contact.detail.CustomerContactDetailFragment
import components.InfoItems
import customer.PartialDrawerContentLambda
import app.digitize.DigitizeFragment2
import fleetlisting.DriversTransactionLambda
import app.fleet.fragments.EntryListingLambda
import kotlin.jvm.internal.Lambda
import screens.FragmentContentLambda
import theme.Theme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * Theme-wrapped screen content for the fragment or sheet selected by [index];
 * index 6 instead draws the weight and payment row of a posted bid.
 */
class ScreenContentLambda(
  val flag: Boolean,
  val target: Any,
  val index: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  /**
   * Each call either returns early through V or runs exactly one branch of the when below.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Nothing changed and the composer may skip: leave the group untouched.
    if ((changed and 11) == 2) {
      // This cast runs only when (changed and 11) == 2; 11 is binary 1011, so changed = 2 gives 2
      // and reaches here, while changed = 3 gives 3 and goes straight to the when.
      val skippingComposer = composer as n0.r_2
      // If H returns false, control falls through and the branch is drawn even though the bits
      // matched.
      if (skippingComposer.H()) {
        skippingComposer.V()
        return
      }
    }
    // Any index outside 0 to 28, negative ones included, reaches else and must therefore carry a
    // CustomerContactDetailFragment.
    when (index) {
      // Every theme branch passes false, flag, the wrapped content, composer, 384 and 1 to
      // appTheme; only the key, the wrapper class and the cast differ.
      0 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 875497092, ProfileScreenLambda(target as AccountProfileFragment, 1)), composer, 384, 1)
      1 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -133820478, f_2(target as BankAccountCNICFragment, 11)), composer, 384, 1)
      2 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -1783595720, f_2(target as BankAccountDetailsFragment, 13)), composer, 384, 1)
      3 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -586617800, f_2(target as BankAccountEditFragment, 15)), composer, 384, 1)
      4 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 290396408, f_2(target as BankAccountTitleFragment, 16)), composer, 384, 1)
      5 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 1888519928, f_2(target as BankPickerSheet, 17)), composer, 384, 1)
      6 -> {
        // baseModifier is used three times: for the full row and once inside each item's modifier.
        val baseModifier = z0.n_2.b
        val fillRowModifier = d_2.e(baseModifier, 1f)
        // The value 12 and the alignment on the next line are used only to build rowMeasurePolicy.
        val rowArrangement = y.l_2.h(12)
        val rowAlignment = z0.a_2.v
        // Throws ClassCastException unless the target is a PostedBid.
        val bid = target as PostedBid
        // Unlike the cast above, this one is unconditional, so branch 6 needs an n0.r_2 composer
        // on every call.
        val parentScope = composer as n0.r_2
        parentScope.a0(693286680)
        val rowMeasurePolicy = y.c1_2.a(rowArrangement, rowAlignment, parentScope)
        parentScope.a0(-1323940314)
        // P is read before any of the calls below and compared with Q() further down.
        val cKeyHash = parentScope.P
        val density = parentScope.p()
        val layoutDirection = u1.k_2.b
        val modifierWrapper = androidx.compose.ui.layout.a_2.k(fillRowModifier)
        // When a is not an Applier, k1 runs and a NullPointerException is thrown, so nothing after
        // this point is drawn.
        if (parentScope.a !is Applier) {
          q5.j0.k1()
          throw NullPointerException()
        }
        parentScope.d0()
        // O chooses between o(layoutDirection) and o0(); exactly one of them runs.
        if (parentScope.O) {
          parentScope.o(layoutDirection)
        } else {
          parentScope.o0()
        }
        // The measure policy and the density are handed to b2 paired with u1.k_2.f and u1.k_2.e
        // respectively.
        com.facebook.imagepipeline.nativecode.b_2.b2(parentScope, rowMeasurePolicy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(parentScope, density, u1.k_2.e)
        val setContentOwner = u1.k_2.i
        // z runs when O is true or when Q() differs from cKeyHash; with O false and Q() equal to
        // cKeyHash it is skipped.
        if (parentScope.O || parentScope.Q() != cKeyHash) {
          a0.h_2.z(cKeyHash, parentScope, cKeyHash, setContentOwner)
        }
        // B receives 0, the wrapped modifier from above, an updater over parentScope and the key
        // 2058660585; both info items are emitted after it.
        a0.h_2.B(0, modifierWrapper, SkippableUpdater<Any?>(parentScope), parentScope, 2058660585)
        val columnScope = y.e1_2.a
        // flag true shows offeredWeight, false shows weight; with offeredWeight 20 the single
        // format argument is "20". Both items get the same modifier built from columnScope,
        // d_2.p(baseModifier) and 1f.
        InfoItems.infoItem(
            com.facebook.imagepipeline.nativecode.b_2.d2(R.string.total_weight, parentScope),
            com.facebook.imagepipeline.nativecode.b_2.e2(R.string.tons, arrayOf(if (flag) bid.offeredWeight.toString() else bid.weight.toString()), parentScope),
            R.drawable.ic_home_weight,
            u.j0.H(columnScope, d_2.p(baseModifier), 1f),
            false, parentScope, 0, 16)
        // The label is resolved before the Context is read; if the value from parentScope.m is not
        // a Context, the cast throws before the second item is drawn.
        val paymentLabelRes = com.facebook.imagepipeline.nativecode.b_2.d2(R.string.payment_type, parentScope)
        val ctx = parentScope.m(v1.c1_2.b) as Context
        InfoItems.infoItem(
            paymentLabelRes,
            com.facebook.imagepipeline.nativecode.b_2.O1(bid.paymentReceivingType.type, ctx),
            R.drawable.ic_home_payment,
            u.j0.H(columnScope, d_2.p(baseModifier), 1f),
            false, parentScope, 0, 16)
        // This is the last call on parentScope in branch 6 and comes after both items.
        org.jsoup.parser.b_2.H(parentScope, false, true, false, false)
      }
      // This branch and those at 9, 11, 16, 18 and 25 to 26 use their own wrapper class instead of
      // f_2, each with its own second argument.
      7 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -2008928854, TripExpensesLambda(target as TripExpensesDetail, 1)), composer, 384, 1)
      // f_2 serves many branches, told apart only by its second argument: 11 to 17 above and 22 to
      // 29 here.
      8 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -348263408, f_2(target as DocumentUploadSheet, 22)), composer, 384, 1)
      9 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 1452744550, TrackingDetailsScreen(target as BookingDetailsSheet, 1)), composer, 384, 1)
      10 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -624406410, f_2(target as CancellationChargesBottomSheet, 23)), composer, 384, 1)
      11 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -1924883002, VerificationSheetLambda(target as BookingVerificationSheet, 1)), composer, 384, 1)
      12 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 1446629850, f_2(target as UploadSheetFragment, 24)), composer, 384, 1)
      13 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 983054872, f_2(target as BookingBottomSheetFragment, 25)), composer, 384, 1)
      14 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -644735227, f_2(target as AddVehicleBottomSheet, 26)), composer, 384, 1)
      15 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -146328113, f_2(target as EntryCategorySheet, 27)), composer, 384, 1)
      16 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 1911799061, ContactListLambda(target as CashBookFragment, 2)), composer, 384, 1)
      17 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -595257460, f_2(target as AddCustomerFragment, 29)), composer, 384, 1)
      18 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -990630831, PartialDrawerContentLambda(target as DaClientDetailsFragment, 1)), composer, 384, 1)
      // FragmentContentLambda wraps different targets in branches 19 to 24, 27, 28 and else, again
      // distinguished only by its second argument.
      19 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -532204495, FragmentContentLambda(target as EditCustomerFragment, 1)), composer, 384, 1)
      20 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -763007274, FragmentContentLambda(target as DigitizeFragment2, 3)), composer, 384, 1)
      21 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 774185365, FragmentContentLambda(target as DigitizeDriverSelectionSheet, 5)), composer, 384, 1)
      22 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 1806660189, FragmentContentLambda(target as GoodsSelectionSheet, 8)), composer, 384, 1)
      23 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 1236366432, FragmentContentLambda(target as AddVehicleFragment, 9)), composer, 384, 1)
      24 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 1611441898, FragmentContentLambda(target as FleetFragment, 10)), composer, 384, 1)
      25 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 645871820, DriversTransactionLambda(target as DriversTransactionListingFragment, 1)), composer, 384, 1)
      26 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 447495622, EntryListingLambda(target as EntryListingFragment, 2)), composer, 384, 1)
      27 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, 994634050, FragmentContentLambda(target as CreatePasswordFragment, 11)), composer, 384, 1)
      // 28 is the last explicit index; everything after it is handled by else.
      28 -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -1559427131, FragmentContentLambda(target as AddContactFragment, 13)), composer, 384, 1)
      else -> Theme.appTheme(false, flag, rn.d0_2.t(composer, -651192187, FragmentContentLambda(target as CustomerContactDetailFragment, 15)), composer, 384, 1)
    }
  }
}
