/*
 * Packs one of ten composable calls and its arguments into a two-argument function, so a
 * composition can call that composable again with a Composer. The private primary constructor
 * stores a kind code and five untyped slots. Each secondary constructor either fixes the kind or
 * takes it from the caller, and decides which argument goes into which slot. render then casts the
 * slots back in the order its branch's target expects. The slot order in a constructor must match
 * the casts in its render branch, or the call fails with a ClassCastException when it runs again.
 */
package app.ledger.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.model.LoanType
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import com.brisaza.fleet.view.AddDriverFragment
import com.brisaza.ledgercommon.model.ContactData
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState

/**
 * Restart body for composables: [kind] selects which composable is invoked
 * again with the captured arguments and flags.
 */
class ComposableContentLambda private constructor(
  val kind: Int,
  val owner: Any?,
  val subject: Any?,
  val callback: Any?,
  val dependency: Any?,
  val extra: Any?,
  val changed: Int,
  val defaultFlags: Int,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

  /**
   * Kind 9 falls to the else branch of render, which passes onFirst, onSecond and onThird to
   * ShipmentScreen in that order.
   */
  constructor(
    fragment: ShipmentFragment,
    model: ShipmentViewModel,
    onFirst: Function1<*, *>,
    onSecond: Function1<*, *>,
    onThird: Function1<*, *>,
    changed: Int,
    defaultFlags: Int,
  ) : this(9, fragment, model, onFirst, onSecond, onThird, changed, defaultFlags)

  /**
   * The slots are shuffled here, but render's kind 2 branch reads them as callback, subject,
   * owner, dependency and extra. That gives back onFirst, modifier, onSecond, onThird and onFourth
   * in the order they were passed.
   */
  constructor(
    onFirst: Function1<*, *>,
    modifier: Modifier,
    onSecond: Function1<*, *>,
    onThird: Function1<*, *>,
    onFourth: Function1<*, *>,
    changed: Int,
    defaultFlags: Int,
  ) : this(2, onSecond, modifier, onFirst, onThird, onFourth, changed, defaultFlags)

  /**
   * Puts model in the dependency slot. This fits kinds 3, 5 and 7, whose branches cast dependency
   * to CommonViewModel.
   */
  constructor(
    owner: Any?,
    subject: Any?,
    model: CommonViewModel,
    extra: Any?,
    callback: Function1<*, *>,
    changed: Int,
    defaultFlags: Int,
    kind: Int,
  ) : this(kind, owner, subject, callback, model, extra, changed, defaultFlags)

  /**
   * Nothing is checked on entry. Whether the argument types fit the chosen kind shows only when
   * render casts them.
   */
  constructor(
    owner: Any?,
    subject: Any?,
    dependency: Any?,
    callback: Any?,
    extra: Any?,
    changed: Int,
    defaultFlags: Int,
    kind: Int,
  ) : this(kind, owner, subject, callback, dependency, extra, changed, defaultFlags)

  /**
   * Kind 1 stores holder as dependency and content as extra. render hands them back in the same
   * order as these parameters.
   */
  constructor(
    owner: u.x0_2,
    holder: MutableState<Any?>,
    callback: v.r2_2,
    modifier: Modifier,
    content: gn.f_2,
    changed: Int,
    defaultFlags: Int,
  ) : this(1, owner, modifier, callback, holder, content, changed, defaultFlags)

  /**
   * Kind 6 keeps text in owner and list in callback. render's branch restores the parameter order:
   * modifier, text, dependency, list, holder.
   */
  constructor(
    modifier: Modifier,
    text: String,
    dependency: ah.c_2,
    list: List<*>,
    holder: MutableState<Any?>,
    changed: Int,
    defaultFlags: Int,
  ) : this(6, text, modifier, list, dependency, holder, changed, defaultFlags)

  @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
  fun render(composer: Composer, flags: Int) {
    // Every branch passes the captured changed value with its lowest bit set, through
    // updateChangedFlags, and passes defaultFlags unchanged. The flags argument is not used.
    when (kind) {
      0 ->
        kotlin.jvm.internal.l_2.c(
          owner as u.w1_2,
          subject as Modifier,
          dependency as u.d0_2,
          callback as (Any?) -> Unit,
          extra as gn.f_2,
          composer,
          updateChangedFlags(changed or 1),
          defaultFlags,
        )
      1 ->
        i0.r3_2.a(
          owner as u.x0_2,
          dependency as MutableState<Any?>,
          callback as v.r2_2,
          subject as Modifier,
          extra as gn.f_2,
          composer,
          updateChangedFlags(changed or 1),
          defaultFlags,
        )
      2 ->
        p2.j_2.a(
          callback as (Any?) -> Unit,
          subject as Modifier,
          owner as (Any?) -> Unit,
          dependency as (Any?) -> Unit,
          extra as (Any?) -> Unit,
          composer,
          updateChangedFlags(changed or 1),
          defaultFlags,
        )
      3 ->
        al.g_2.c(
          owner as BankViewModel,
          subject as RemoteConfigViewModel,
          dependency as CommonViewModel,
          extra as UserDocumentsViewModel,
          callback as (Any?) -> Unit,
          composer,
          updateChangedFlags(changed or 1),
          defaultFlags,
        )
      4 ->
        y9.a_2.c(
          owner as preferences.AppPreferences,
          subject as CashbookViewmodel,
          dependency as (Any?, Any?) -> Unit,
          callback as pe.a_2,
          extra as am.a_2,
          composer,
          updateChangedFlags(changed or 1),
          defaultFlags,
        )
      5 ->
        al.g_2.G(
          owner as CustomerViewModel,
          subject as FocusRequester,
          dependency as CommonViewModel,
          extra as LifecycleOwner,
          callback as (Any?) -> Unit,
          composer,
          updateChangedFlags(changed or 1),
          defaultFlags,
        )
      6 ->
        ca.a_2.m(
          subject as Modifier,
          owner as String,
          dependency as ah.c_2,
          callback as List<Any?>,
          extra as MutableState<Any?>,
          composer,
          updateChangedFlags(changed or 1),
          defaultFlags,
        )
      7 ->
        AddDriverFragment.AddDriverScreen(
          owner as AddDriverFragment,
          subject as ContactData,
          dependency as CommonViewModel,
          extra as String,
          callback as (Any?) -> Unit,
          composer,
          updateChangedFlags(changed or 1),
          defaultFlags,
        )
      // Both owner and dependency must hold MutableState values here, and callback must hold a
      // LoanType.
      8 ->
        com.facebook.imagepipeline.nativecode.b_2.a(
          owner as MutableState<Any?>,
          subject as SelectedEntryType,
          dependency as MutableState<Any?>,
          callback as LoanType,
          extra as gn.a_2,
          composer,
          updateChangedFlags(changed or 1),
          defaultFlags,
        )
      else ->
        ShipmentFragment.ShipmentScreen(
          owner as ShipmentFragment,
          subject as ShipmentViewModel,
          callback as (Any?) -> Unit,
          dependency as (Any?) -> Unit,
          extra as (Any?) -> Unit,
          composer,
          updateChangedFlags(changed or 1),
          defaultFlags,
        )
    }
  }

  /**
   * The second argument must be a Number. Its int value goes to render, and Unit is returned to
   * fit the Any return type.
   */
  override fun invoke(composer: Any?, changedFlags: Any?): Any {
    render(composer as Composer, (changedFlags as Number).toInt())
    return Unit
  }
}
