/*
 * Implements one three-argument function object that serves many unrelated call sites: each
 * instance fixes a caseId and two captured values, and invoke casts its three arguments to
 * whatever that id expects. Ids 0, 4 and 23 run directly inside invoke (a measure step, a typeface
 * span, a navigation call), while ids 1, 2, 3 and 5 go to composedModifier and return a Modifier.
 * Every other id goes to animatedVisibilityContent, rowContent or lazyItemContent, which emit UI
 * through the passed Composer and return Unit. Each helper switches on caseId again, so an id
 * routed to the wrong helper lands in that helper's else branch. The composable branches keep
 * Compose's slot rules: each started group is ended on every path, and remembered values are
 * rebuilt only when their keys changed or the slot still holds Composer.Empty.
 */
package t

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.util.lerp
import buyingrates.BuyingRatesScreen
import com.intuit.sdp.R
import com.brisaza.bookings.R as BookingsR
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet
import com.brisaza.common.R as CommonR
import com.brisaza.core.model.LoadsDto
import com.brisaza.core.model.ShipmentLocationsResponseDto
import com.brisaza.digitize.view.GoodsSelectionSheet
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.fleet.model.response.VehicleType
import com.brisaza.fleet.model.response.VehicleVariantType
import com.brisaza.fleet.view.AddVehicleFragment
import com.brisaza.fleet.view.VehicleDetailFragment
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import com.brisaza.taltarix.model.IndividualUserTransactions
import com.brisaza.taltarix.revamp.main.SuppliersFragment
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.ledgercommon.model.CreatedByDto
import com.brisaza.ledgercommon.model.Customer
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import inputfield.InputFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.lambda.l1_2
import app.compose.lambda.o1_2
import app.compose.lambda.z1_2
import androidx.compose.foundation.layout.RowScope
import app.ui.z6_2
import androidx.compose.runtime.Applier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.SkippableUpdater

/**
 * Several three-argument lambda bodies merged into one class; [caseId] selects
 * which body [invoke] runs, with [firstCapture] and [secondCapture] as its captures.
 */
class ContentLambda(
    @JvmField val caseId: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor that takes the captures in reverse order and stores the Function1
     * given last as firstCapture. A positional call whose third argument is a Function1 resolves
     * to this more specific overload rather than the primary one, so that function ends up in
     * firstCapture and the other value in secondCapture.
     */
    constructor(caseId: Int, secondCapture: Any?, firstCapture: Function1<*, *>) :
        this(caseId, firstCapture, secondCapture)

    /**
     * Returns the Modifier for ids 1, 2 and 3, and through the else branch for id 5. Only the else
     * branch builds on the passed modifier; the other branches build their result from the
     * captures alone. Each branch opens one outer replaceable group and closes it before
     * returning, so the slot layout stays the same from one composition to the next for a given
     * id.
     */
    @Suppress("UNCHECKED_CAST")
    fun composedModifier(modifier: Modifier, composer: Composer): Modifier {
        // Sentinel that the composer returns for a slot that has never been written. Comparing
        // against it by identity detects the first composition at this position.
        val empty = Composer.Empty
        return when (caseId) {
            1 -> {
                // Id 1: firstCapture may be null, in which case z1_2.a takes its place, and a(...)
                // is called on the chosen object with the InteractionSource held in secondCapture.
                composer.startReplaceableGroup(-353972293)
                val indication = firstCapture as l1_2?
                val instance = (indication ?: z1_2.a).a(secondCapture as InteractionSource, composer)
                // The o1_2 wrapper is rebuilt only when instance differs from the value recorded
                // at the previous composition or the slot is still empty. If instance is
                // unchanged, the same wrapper object is reused across recompositions.
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(instance)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = o1_2(instance)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val result = remembered as o1_2
                composer.endReplaceableGroup()
                result
            }
            // Id 2 combines a remembered scope holder, a remembered state, a callback derived from
            // firstCapture and the MutableInteractionSource in secondCapture into a
            // SuspendPointerInputElement, which it returns.
            2 -> {
                composer.startReplaceableGroup(-102778667)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                val rememberedScope = composer.rememberedValue()
                val scopeHolder =
                    if (rememberedScope === empty) a0.h_2.u(n0.t_2.i(composer), composer) else rememberedScope
                composer.endReplaceableGroup()
                // Field l of the holder is taken as the scope that is later passed to the gesture
                // handler.
                val scope = (scopeHolder as n0.d0_2).l
                var rememberedPress = org.jsoup.parser.b_2.q(composer, false, -492369756)
                if (rememberedPress === empty) {
                    // Created only when the slot is empty and stored right away, so later
                    // compositions receive the same state object and keep whatever it holds.
                    rememberedPress = kotlin.jvm.internal.l_2.w(null, n0.o3_2.a)
                    composer.updateRememberedValue(rememberedPress)
                }
                composer.endReplaceableGroup()
                val pressState = rememberedPress as MutableState<Any?>
                val currentCallback = kotlin.jvm.internal.l_2.y(firstCapture as Function1<*, *>, composer)
                val interactionSource = secondCapture as MutableInteractionSource
                composer.startReplaceableGroup(-585649902)
                // The non-short-circuit or makes both changed() calls run on every composition.
                // Each call consumes a slot, so skipping the second one when the first is true
                // would shift the slots read after it.
                val keysChanged = composer.changed(pressState) or composer.changed(interactionSource)
                var rememberedDispose = composer.rememberedValue()
                if (keysChanged || rememberedDispose === empty) {
                    // Rebuilt whenever pressState or interactionSource changed, so the stored
                    // function always closes over the current pair.
                    rememberedDispose = v.t_2(12, pressState, interactionSource)
                    composer.updateRememberedValue(rememberedDispose)
                }
                // The function read back from the slot is expected to be a Function1; any other
                // stored value fails this cast.
                val disposeEffect = rememberedDispose as Function1<*, *>
                composer.endReplaceableGroup()
                n0.t_2.a(interactionSource, disposeEffect, composer)
                val gestureHandler = f0.j2_2(scope, pressState, interactionSource, currentCallback, null)
                // The element takes interactionSource as its first argument and gestureHandler as
                // its pointer handler. The outer group opened for id 2 is closed before the
                // element is returned.
                val element = SuspendPointerInputElement(interactionSource, null, gestureHandler, 6)
                composer.endReplaceableGroup()
                element
            }
            // Id 3 animates toward a value read from the provider in secondCapture. It derives a
            // target state, creates an animation holder seeded from that target's packed value,
            // and wraps the animated value in a provider. That provider is passed to firstCapture,
            // which must return the Modifier.
            3 -> {
                composer.startReplaceableGroup(759876635)
                val positionProvider = secondCapture as Function0<*>
                var rememberedTarget = org.jsoup.parser.b_2.p(composer, -1589795249, -492369756)
                if (rememberedTarget === empty) {
                    rememberedTarget = kotlin.jvm.internal.l_2.q(positionProvider)
                    composer.updateRememberedValue(rememberedTarget)
                }
                composer.endReplaceableGroup()
                val targetState = rememberedTarget as State<Any?>
                composer.startReplaceableGroup(-492369756)
                var rememberedAnimation = composer.rememberedValue()
                if (rememberedAnimation === empty) {
                    // The packed field a of the current target seeds the animation only when the
                    // holder is first created. If the target changes later, the holder is not
                    // recreated.
                    val packedOffset = (targetState.value as e1.c_2).a
                    val initialOffset = e1.c_2(packedOffset)
                    val spec = h0.l0.b
                    val threshold = h0.l0.c
                    val thresholdOffset = e1.c_2(threshold)
                    rememberedAnimation = u.d_2(initialOffset, spec, thresholdOffset, 8)
                    composer.updateRememberedValue(rememberedAnimation)
                }
                composer.endReplaceableGroup()
                // The same holder object is returned on every composition, and its field c is read
                // as the animated value below.
                val animation = rememberedAnimation as u.d_2
                n0.t_2.c(Unit, h0.k0(targetState, animation, null), composer)
                val animatedValue = animation.c
                composer.endReplaceableGroup()
                val modifierFactory = firstCapture as Function1<Any?, Any?>
                composer.startReplaceableGroup(1714568984)
                // The provider is rebuilt only when animation.c differs from the value recorded at
                // the previous composition, so firstCapture receives the same function object
                // while that value is unchanged.
                val changed = composer.changed(animatedValue)
                var rememberedProvider = composer.rememberedValue()
                if (changed || rememberedProvider === empty) {
                    rememberedProvider = z.s_2(animatedValue, 4)
                    composer.updateRememberedValue(rememberedProvider)
                }
                val valueProvider = rememberedProvider as Function0<*>
                composer.endReplaceableGroup()
                // firstCapture must return a Modifier; any other result throws here.
                val result = modifierFactory.invoke(valueProvider) as Modifier
                composer.endReplaceableGroup()
                result
            }
            else -> {
                // Reached for id 5. It computes a tab indicator from the pager object in
                // firstCapture and the tab list in secondCapture. When i() returns 0, the passed
                // modifier is returned unchanged. Both paths end the group opened here.
                composer.startReplaceableGroup(-1190201665)
                val pagerState = firstCapture as ea.q_2
                var indicatorModifier = modifier
                if (pagerState.i() == 0) {
                    composer.endReplaceableGroup()
                } else {
                    val tabPositions = secondCapture as List<*>
                    // The index j() is capped by mo.d_2.v(tabPositions) before the lookup, so a
                    // j() above that bound reads the element at the bound instead.
                    val currentTab = tabPositions[Math.min(mo.d_2.v(tabPositions), pagerState.j())] as z6_2
                    // The target page is taken from e_3.value when that is not null. Otherwise it
                    // comes from the function stored in f, if that function returns a value. Only
                    // when both give null is it derived from j() and h().
                    val requestedPage = pagerState.e_3.value as Int?
                    val targetPage: Int
                    if (requestedPage == null) {
                        var providedPage: Int? = null
                        val pageProvider = pagerState.f.value as Function0<*>?
                        if (pageProvider != null) {
                            providedPage = pageProvider.invoke() as Int?
                        }
                        if (providedPage == null) {
                            // If a.i.c() is false, or h() is within 0.001 of zero, the target is
                            // j() itself and the indicator does not move.
                            if (!pagerState.a.i.c()) {
                                targetPage = pagerState.j()
                            } else if (Math.abs(pagerState.h()) < 0.001f) {
                                targetPage = pagerState.j()
                            } else if (pagerState.h() < 0.0f) {
                                var page = pagerState.j() - 1
                                if (page < 0) {
                                    page = 0
                                }
                                targetPage = page
                            } else {
                                var page = pagerState.j() + 1
                                val lastPage = pagerState.i() - 1
                                if (page > lastPage) {
                                    page = lastPage
                                }
                                targetPage = page
                            }
                        } else {
                            targetPage = providedPage
                        }
                    } else {
                        targetPage = requestedPage
                    }
                    // The lookup result is nullable. When it yields null, the indicator sits
                    // exactly on currentTab with no interpolation.
                    val targetTab = um.p_2.i0(targetPage, tabPositions) as z6_2?
                    val indicatorOffset: Float
                    val indicatorWidth: Float
                    if (targetTab != null) {
                        // The fraction is |h()| divided by the page distance, which is never below
                        // 1. Example: j() = 1, targetPage = 3 and h() = 0.5 give distance 2 and
                        // fraction 0.25.
                        val pageDistance = Math.abs(targetPage - pagerState.j())
                        val fraction = Math.abs(pagerState.h() / Math.max(pageDistance, 1))
                        // lerp gives start + (stop - start) * fraction. With currentTab.a = 0,
                        // targetTab.a = 200 and fraction 0.25, the offset is 50.
                        indicatorOffset = lerp(currentTab.a, targetTab.a, fraction)
                        // abs keeps the interpolated width non-negative even when the lerp
                        // overshoots below zero.
                        indicatorWidth = Math.abs(lerp(currentTab.b, targetTab.b, fraction))
                    } else {
                        indicatorOffset = currentTab.a
                        indicatorWidth = currentTab.b
                    }
                    // The offset and width computed above are applied on top of the passed
                    // modifier, so the caller's own modifier chain is kept at the front.
                    indicatorModifier = androidx.compose.foundation.layout.d_2.n(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.q(
                                androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), z0.a_2.r, 2
                            ),
                            indicatorOffset, 0.0f, 2
                        ),
                        indicatorWidth
                    )
                    composer.endReplaceableGroup()
                }
                indicatorModifier
            }
        }
    }

    /**
     * Emits the content for the ids that invoke routes here: 6, 8, 11, 15, 16, 17, 22, 25, 26, 28,
     * plus every unlisted id through the else branch. The local text is assigned only in the
     * branches for ids 15 and 25.
     */
    @Suppress("UNCHECKED_CAST")
    fun animatedVisibilityContent(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val empty = Composer.Empty
        var text = ""
        when (caseId) {
            // Id 6: the inner content passed as the sixth argument is built from firstCapture (a
            // Function1) and secondCapture (an h1.l_2). Both sizes come from dimension resources.
            6 -> {
                i0.p1_2.b(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.g(Modifier, y5.f_2.m(R.dimen._150sdp, composer)), 1.0f
                    ),
                    null, 0L, null, y5.f_2.m(R.dimen._2sdp, composer),
                    rn.d0_2.t(composer, -1948052864, w.p0_2(12, firstCapture as Function1<*, *>, secondCapture as h1.l_2)),
                    composer, 1572864, 30
                )
            }
            // Id 8 renders the rate input of the BuyingRatesScreen held in firstCapture, labelled
            // with buying_rates. The rate_error text is tied to the rateErrorVisible flag, and
            // secondCapture supplies the d1.p_2 object used by the done action.
            8 -> {
                val buyingRates = BookingsR.string.buying_rates
                val ratesScreen = firstCapture as BuyingRatesScreen
                val rateInput = ratesScreen.viewModel().rateInput
                val fieldModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), y5.f_2.m(R.dimen._48sdp, composer)
                )
                val rateError = BookingsR.string.rate_error
                val containerModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                // rateErrorVisible.value is cast to a non-null Boolean, so a null value there
                // throws.
                val showRateError = ratesScreen.viewModel().rateErrorVisible.value as Boolean
                val textStyle = com.facebook.imagepipeline.nativecode.b_2.c1(0, 0, 0, null, 0L, 0, composer, 0, 262143)
                val keyboardOptions = f0.o1_2(0, 3, 6, 19)
                composer.startReplaceableGroup(643633603)
                val focusManager = secondCapture as d1.p_2
                val focusChanged = composer.changed(focusManager)
                var rememberedAction = composer.rememberedValue()
                // The done action is rebuilt only when the focus object changes, so the field
                // keeps receiving the same callback object otherwise.
                if (focusChanged || rememberedAction === empty) {
                    rememberedAction = vd.z_2(focusManager, 0)
                    composer.updateRememberedValue(rememberedAction)
                }
                val onDone = rememberedAction as Function1<*, *>
                composer.endReplaceableGroup()
                // The remembered done action is passed as the second argument of the keyboard
                // actions.
                val keyboardActions = f0.n1_2(null, onDone, null, 59)
                com.facebook.imagepipeline.nativecode.b_2.x(
                    fieldModifier, null, containerModifier, rateInput, vd.a0_2(ratesScreen, 0), false, false,
                    textStyle, buyingRates, showRateError, null, keyboardOptions, keyboardActions, true, 0, null, null,
                    null, rateError, composer, 384, 3120, 246882
                )
            }
            11 -> {
                y9.a_2.o(firstCapture as am.a_2, secondCapture as pe.a_2, composer, 72)
            }
            // Id 15 shows the companyName of the selected customer. When selectedCustomer.value is
            // null, text keeps the value it was declared with.
            15 -> {
                val model = firstCapture as LedgerCommonViewModel
                if (model.selectedCustomer.value != null) {
                    val value = model.selectedCustomer.value
                    text = (value!! as Customer).companyName
                }
                com.facebook.imagepipeline.nativecode.b_2.F(text, u4.t_2(secondCapture as u4.u_2, 1), composer, 0)
            }
            // Id 16 renders only when goodsTypes contains an entry whose id equals
            // selectedGoodsTypeId(). With no match nothing is emitted, and when ids are duplicated
            // the first match in list order wins.
            16 -> {
                val model = secondCapture as DigitizeViewModel
                val selected = (model.goodsTypes.value as List<*>)
                    .firstOrNull { (it as DropdownModel).id == model.selectedGoodsTypeId() } as DropdownModel?
                if (selected != null) {
                    val onSelect = firstCapture as Function1<*, *>
                    val name = selected.name
                    val label = model.nameTranslator.a(name)
                    val value = model.goodsTypeInput.value as String
                    val trailing = rn.d0_2.t(composer, 292686306, xf.m_2(selected, 7))
                    composer.startReplaceableGroup(1461795339)
                    val selectChanged = composer.changed(onSelect)
                    val rememberedClick = composer.rememberedValue()
                    // The click callback is taken from the slot unless onSelect changed or the
                    // slot is empty, in which case a new one is built from onSelect.
                    val onClick = (
                        if (selectChanged || rememberedClick === empty) {
                            org.jsoup.parser.b_2.A(26, onSelect, composer)
                        } else {
                            rememberedClick
                        }
                        ) as Function0<*>
                    composer.endReplaceableGroup()
                    com.facebook.imagepipeline.nativecode.b_2.S(label, value, trailing, onClick, composer, 384)
                }
            }
            // Id 17 lists the goodsTypes of the sheet's view model under the goods_type title.
            // secondCapture is passed along as the MutableState that the list works with.
            17 -> {
                val sheetModifier = androidx.compose.foundation.layout.a_2.s(
                    Modifier, y5.f_2.m(R.dimen._16sdp, composer), 0.0f, 2
                )
                val title = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.goods_type, composer)
                val sheet = firstCapture as GoodsSelectionSheet
                ca.a_2.m(
                    sheetModifier, title, sheet.viewModel().labelProvider,
                    sheet.viewModel().goodsTypes.value as List<*>, secondCapture as MutableState<Any?>, composer, 29184, 0
                )
            }
            // Id 22 renders the send_again text in blue. Its click is wired through vg.m_2 to the
            // OtpForgotPinFragment held in secondCapture.
            22 -> {
                val title = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.send_again, composer)
                val alignment = z0.a_2.y
                val resendModifier = androidx.compose.foundation.a_2.m(
                    HorizontalAlignElement(alignment), false, vg.m_2(secondCapture as OtpForgotPinFragment, 0), 7
                )
                al.g_2.s0(0, CommonR.color.blue, 0, 20, composer, resendModifier, title, false)
            }
            // Id 25 formats entry_created_by with a single argument: the creator's fullName when
            // firstCapture equals createdBy.userName, otherwise the you string.
            25 -> {
                val labelModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    0.0f, y5.f_2.m(R.dimen._4sdp, composer), 0.0f, 0.0f, 13
                )
                val entryCreatedBy = LedgerR.string.entry_created_by
                val formatArgs = arrayOfNulls<Any>(1)
                composer.startReplaceableGroup(1315620471)
                val userName = firstCapture as String
                val transactions = secondCapture as IndividualUserTransactions
                val createdBy: CreatedByDto? = transactions.createdBy
                // If createdBy is null, the right side is null and the non-null userName never
                // equals it, so the you string is used. If the names match but fullName is null,
                // text keeps its declared value.
                if (userName == createdBy?.userName) {
                    val creator: CreatedByDto? = transactions.createdBy
                    if (creator != null) {
                        val fullName = creator.fullName
                        if (fullName != null) {
                            text = fullName
                        }
                    }
                } else {
                    // Resolved inside the group opened above, so the composer sees the same group
                    // structure whichever branch runs.
                    text = com.facebook.imagepipeline.nativecode.b_2.d2(LedgerR.string.you, composer)
                }
                composer.endReplaceableGroup()
                formatArgs[0] = text
                // The third argument of the style call is 5 for LIABILITY accounts and 6 for every
                // other account type.
                com.facebook.imagepipeline.nativecode.b_2.B(
                    labelModifier,
                    com.facebook.imagepipeline.nativecode.b_2.e2(entryCreatedBy, formatArgs, composer),
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.light_gray_text_color, CommonR.dimen.small,
                        if (transactions.accountType == AccountType.LIABILITY) 5 else 6,
                        null, 0L, 0, composer, 0, 262136
                    ),
                    0, 0, false, null, composer, 0, 120
                )
            }
            // Id 26 builds an entry_category row with the category icon. Its content combines the
            // TransactionDetailDTO in firstCapture with the LedgerCommonViewModel in
            // secondCapture.
            26 -> {
                l7.p_2.C(
                    LedgerR.string.entry_category, LedgerR.drawable.ic_category, false, xi.q_2.l,
                    rn.d0_2.t(
                        composer, 30763271,
                        ih.j_2(16, firstCapture as TransactionDetailDTO, secondCapture as LedgerCommonViewModel)
                    ),
                    composer, 28032, 0
                )
            }
            // Id 28 shows the icon from iconRes when one is set. Otherwise it shows another
            // element, positioned through callbacks on fieldState and driven by the Function0 in
            // secondCapture.
            28 -> {
                val fieldState = firstCapture as InputFieldState
                // Each branch opens its own differently keyed group, so switching between the icon
                // and the other element replaces the old slots instead of reusing them.
                if (fieldState.iconRes.value as Int? != null) {
                    composer.startReplaceableGroup(2025821299)
                    val icon = fieldState.iconRes.value as Int?
                    val iconRes: Int = icon!!
                    val endPadding = y5.f_2.m(R.dimen._16sdp, composer)
                    com.facebook.imagepipeline.nativecode.b_2.u(
                        androidx.compose.foundation.a_2.m(
                            androidx.compose.foundation.layout.a_2.u(
                                Modifier, y5.f_2.m(R.dimen._8sdp, composer), 0.0f, endPadding, 0.0f, 10
                            ),
                            false, yi.z0_2(fieldState, 0), 7
                        ),
                        iconRes, null, 0L, composer, 0, 12
                    )
                    composer.endReplaceableGroup()
                } else {
                    // No icon is set: two callbacks built from fieldState (variants 2 and 3) shape
                    // the modifier of the element drawn here.
                    composer.startReplaceableGroup(2025821910)
                    val positionCallback = yi.y0_2(fieldState, 2)
                    l7.p_2.p(
                        androidx.compose.ui.layout.a_2.l(s1.x0_2(positionCallback), yi.y0_2(fieldState, 3)),
                        secondCapture as Function0<*>, composer, 0, 0
                    )
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                // Reached by any id that invoke sends to its else branch. secondCapture must be an
                // InputFieldState and firstCapture a Function1, or the casts throw.
                val fieldState = secondCapture as InputFieldState
                com.facebook.imagepipeline.nativecode.b_2.R0(
                    androidx.compose.ui.layout.a_2.l(
                        androidx.compose.ui.layout.a_2.m(
                            androidx.compose.foundation.layout.a_2.u(
                                Modifier, 0.0f, 0.0f, y5.f_2.m(R.dimen._10sdp, composer), 0.0f, 11
                            ),
                            yi.y0_2(fieldState, 4)
                        ),
                        yi.y0_2(fieldState, 5)
                    ),
                    firstCapture as Function1<*, *>, composer, 0, 0
                )
            }
        }
    }

    /**
     * Renders one row item for ids 9, 10, 12, 14, 18, 19, 20, 21, 24, and through else for 27.
     * Most branches translate a name with a nameTranslator and draw it in the same dark
     * normal-size text style. They differ only in where the translator and the name come from.
     */
    fun rowContent(scope: RowScope, composer: Composer, changed: Int) {
        // Skip recomposition when the inputs are unchanged and the composer allows it.
        if ((changed and 0x51) == 16) {
            // Reached only when the masked flags equal 16. For example, changed = 0x12 masks to
            // 0x10 and may skip, while 0x11 masks to 0x11 and always runs the body.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        when (caseId) {
            9 -> {
                // Ids 9 and 10 use the AddVehicleBottomSheet view model, ids 18 and 19 the
                // AddVehicleFragment one, and ids 20 and 21 the VehicleDetailFragment one. The odd
                // id of each pair renders a VehicleVariantType name and the even id a VehicleType
                // name.
                val sheet = firstCapture as AddVehicleBottomSheet
                val model: AddVehicleBSViewModel = sheet.viewModel()
                val name = (secondCapture as VehicleVariantType).name
                com.facebook.imagepipeline.nativecode.b_2.c(
                    model.nameTranslator.a(name), null,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.text_color_dark, CommonR.dimen.normal_text, 0, null, 0L, 0, composer, 0, 262140
                    ),
                    null, 0, false, 0, 0, null, composer, 0, 506
                )
            }
            10 -> {
                val sheet = firstCapture as AddVehicleBottomSheet
                val model: AddVehicleBSViewModel = sheet.viewModel()
                val name = (secondCapture as VehicleType).name
                com.facebook.imagepipeline.nativecode.b_2.c(
                    model.nameTranslator.a(name), null,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.text_color_dark, CommonR.dimen.normal_text, 0, null, 0L, 0, composer, 0, 262140
                    ),
                    null, 0, false, 0, 0, null, composer, 0, 506
                )
            }
            // Id 12 draws an optional leading icon followed by the text held in secondCapture.
            12 -> {
                val iconRes = firstCapture as Int?
                composer.startReplaceableGroup(762757355)
                // When firstCapture is null, neither the 16.0f icon nor the 8.0f spacer is
                // emitted.
                if (iconRes != null) {
                    val painter = ca.a_2.C1(iconRes, composer)
                    i0.h3_2.c(
                        painter, "drawable icons", androidx.compose.foundation.layout.d_2.k(Modifier, 16.0f),
                        f1.s_2.g, composer, 3504, 0
                    )
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.n(Modifier, 8.0f), composer)
                }
                // The group is opened and closed whether or not the icon was drawn, so the text
                // after it keeps the same slot position in both cases.
                composer.endReplaceableGroup()
                i0.k8_2.b(
                    secondCapture as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )
            }
            // Id 14 takes its translator directly from firstCapture as an ah.c_2 instead of from a
            // view model.
            14 -> {
                com.facebook.imagepipeline.nativecode.b_2.c(
                    (firstCapture as ah.c_2).a((secondCapture as DropdownModel).name), null,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.text_color_dark, CommonR.dimen.normal_text, 0, null, 0L, 0, composer, 0, 262140
                    ),
                    null, 0, false, 0, 0, null, composer, 0, 506
                )
            }
            18 -> {
                val fragment = firstCapture as AddVehicleFragment
                val model: AddVehicleBSViewModel = fragment.viewModel()
                val name = (secondCapture as VehicleVariantType).name
                com.facebook.imagepipeline.nativecode.b_2.c(
                    model.nameTranslator.a(name), null,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.text_color_dark, CommonR.dimen.normal_text, 0, null, 0L, 0, composer, 0, 262140
                    ),
                    null, 0, false, 0, 0, null, composer, 0, 506
                )
            }
            19 -> {
                val fragment = firstCapture as AddVehicleFragment
                val model: AddVehicleBSViewModel = fragment.viewModel()
                val name = (secondCapture as VehicleType).name
                com.facebook.imagepipeline.nativecode.b_2.c(
                    model.nameTranslator.a(name), null,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.text_color_dark, CommonR.dimen.normal_text, 0, null, 0L, 0, composer, 0, 262140
                    ),
                    null, 0, false, 0, 0, null, composer, 0, 506
                )
            }
            20 -> {
                val fragment = firstCapture as VehicleDetailFragment
                val model: AddVehicleBSViewModel = fragment.viewModel()
                val name = (secondCapture as VehicleVariantType).name
                com.facebook.imagepipeline.nativecode.b_2.c(
                    model.nameTranslator.a(name), null,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.text_color_dark, CommonR.dimen.normal_text, 0, null, 0L, 0, composer, 0, 262140
                    ),
                    null, 0, false, 0, 0, null, composer, 0, 506
                )
            }
            21 -> {
                val fragment = firstCapture as VehicleDetailFragment
                val model: AddVehicleBSViewModel = fragment.viewModel()
                val name = (secondCapture as VehicleType).name
                com.facebook.imagepipeline.nativecode.b_2.c(
                    model.nameTranslator.a(name), null,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.text_color_dark, CommonR.dimen.normal_text, 0, null, 0L, 0, composer, 0, 262140
                    ),
                    null, 0, false, 0, 0, null, composer, 0, 506
                )
            }
            24 -> {
                com.facebook.imagepipeline.nativecode.b_2.c(
                    (firstCapture as TaltaRixViewModel).nameTranslator.a((secondCapture as DropdownModel).name), null,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.text_color_dark, CommonR.dimen.normal_text, 0, null, 0L, 0, composer, 0, 262140
                    ),
                    null, 0, false, 0, 0, null, composer, 0, 506
                )
            }
            else -> {
                // Id 27 maps each IntervalType to its label. The when has no else, so adding an
                // enum constant stops compilation until the new constant gets a label here. DAILY
                // maps to the today string.
                val type = firstCapture as IntervalType
                val label = when (type) {
                    IntervalType.DAILY -> CommonR.string.today
                    IntervalType.WEEKLY -> LedgerR.string.weekly
                    IntervalType.FORTNIGHTLY -> LedgerR.string.fort_nightly
                    IntervalType.MONTHLY -> LedgerR.string.monthly
                    IntervalType.QUARTERLY -> LedgerR.string.quarterly
                    IntervalType.BIANNUALLY -> LedgerR.string.bi_annually
                    IntervalType.YEARLY -> LedgerR.string.yearly
                }
                // The label is colorPrimary when the state in secondCapture currently holds this
                // type, and text_color_dark otherwise, so exactly the matching option is
                // highlighted.
                com.facebook.imagepipeline.nativecode.b_2.A(
                    null, label,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        if ((secondCapture as MutableState<Any?>).value == type) CommonR.color.colorPrimary else CommonR.color.text_color_dark,
                        CommonR.dimen.normal_text, 0, null, 0L, 0, composer, 0, 262140
                    ),
                    0, 0, false, null, composer, 0, 121
                )
            }
        }
    }

    /**
     * Emits lazy-list items for id 7 and, through else, id 13. Id 7 builds a header panel for the
     * reassignment sheet, and id 13 builds a shipment location row.
     */
    fun lazyItemContent(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when the inputs are unchanged and the composer allows it.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        when (caseId) {
            7 -> {
                // The white background has its top two corners rounded by 10.0f and its bottom
                // corners square.
                val background = kotlin.jvm.internal.l_2.m(CommonR.color.white, composer)
                val cornerRadius = 10.0f
                val headerModifier = androidx.compose.foundation.a_2.f(
                    Modifier, background, e0.h_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                )
                val sheet = firstCapture as BookingReAssignmentBottomSheet
                val keyboardController = secondCapture as SoftwareKeyboardController
                // The calls from here on open the groups for a single layout node. They then
                // resolve its measure policy, create or reuse the node, store the policy, the
                // locals and the key hash on it, and finally compose its content.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = y.v_2.a(y.l_2.c, z0.a_2.x, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = u1.k_2.b
                val content = androidx.compose.ui.layout.a_2.k(headerModifier)
                // Content is placed only under an Applier applier; any other applier ends in an
                // exception.
                if (composer.applier !is Applier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                // The node is opened as reusable, so on recomposition the existing node is kept
                // and updated rather than rebuilt.
                composer.startReusableNode()
                // A new node is created only while the composer is inserting, which means the
                // first composition at this position. Otherwise the node already in place is used.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, measurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, u1.k_2.e)
                val setCompositeKeyHash = u1.k_2.i
                // The key hash is written only on insert or when it differs from the value in the
                // slot, so an unchanged hash causes no update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    a0.h_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // The header modifier's content is applied here, before the title, divider, tabs
                // and search field are emitted.
                a0.h_2.B(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
                val titleWidth = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                val topPadding = y5.f_2.m(R.dimen._16sdp, composer)
                val titleModifier = androidx.compose.foundation.layout.a_2.u(
                    titleWidth, y5.f_2.m(R.dimen._15sdp, composer), topPadding, 0.0f,
                    y5.f_2.m(R.dimen._15sdp, composer), 4
                )
                val driverAndVehicle = BookingsR.string.driver_and_vehicle
                val largeText = CommonR.dimen.large_text
                com.facebook.imagepipeline.nativecode.b_2.A(
                    titleModifier, driverAndVehicle,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.black, largeText, 0, null, 0L, 0, composer, 0, 262140
                    ),
                    0, 0, false, null, composer, 0, 120
                )
                i0.p1_2.c(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                        0.0f, 0.0f, 0.0f, y5.f_2.m(R.dimen._12sdp, composer), 7
                    ),
                    0L, 0.0f, 0.0f, composer, 0, 14
                )
                // The tabs are drawn by the sheet itself between the divider and the search field.
                BookingReAssignmentBottomSheet.assignmentTabs(sheet, composer, 8)
                // isDriverSearch decides both the hint (search_driver or search_vehicle_no) and
                // the fourth argument, which is 3 for driver search and 1 otherwise. The callback
                // built from the sheet and keyboardController is passed as the sixth argument.
                q5.j0.j(
                    sheet.searchQuery,
                    if (BookingReAssignmentBottomSheet.isDriverSearch(sheet)) com.brisaza.fleet.R.string.search_driver
                    else LedgerR.string.search_vehicle_no,
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.g(Modifier, y5.f_2.m(R.dimen._50sdp, composer)),
                        y5.f_2.m(R.dimen._10sdp, composer)
                    ),
                    if (BookingReAssignmentBottomSheet.isDriverSearch(sheet)) 3 else 1,
                    null, r2.l_2(16, sheet, keyboardController), composer, 0, 16
                )
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
            }
            else -> {
                // Id 13: a null location emits nothing and opens no group.
                val location = secondCapture as ShipmentLocationsResponseDto?
                if (location != null) {
                    val onClick = firstCapture as Function1<*, *>
                    composer.startReplaceableGroup(1181138372)
                    // loads[0] is read only after the empty check. An empty loads list emits
                    // nothing, but the group is still opened and closed.
                    if (!location.loads.isEmpty()) {
                        ca.a_2.a0(
                            location.cityName, location.address,
                            (location.loads[0] as LoadsDto).goodsType,
                            (location.loads[0] as LoadsDto).weight.toString(), null, null,
                            te.t_2(location, onClick, 0), composer, 0, 48
                        )
                    }
                    composer.endReplaceableGroup()
                }
            }
        }
    }

    /**
     * Routes the call by caseId and casts p1, p2 and p3 to the types the chosen branch expects, so
     * a wrong argument type throws ClassCastException. For composable ids, p3 carries the changed
     * flags as a Number and the result is Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (caseId) {
            0 -> {
                val measureScope = p1 as MeasureScope
                // Measures p2 with the a field of p3 as the constraint.
                val placeable = (p2 as Measurable).a((p3 as n2.a_2).a)
                val packedSize: Long
                // The size is 0 only when measureScope.w() is true and firstCapture returns false
                // for the state value held in secondCapture. In every other case the placeable's l
                // and m are packed into one Long.
                if (measureScope.w() &&
                    !((firstCapture as Function1<Any?, Any?>).invoke((secondCapture as u.w1_2).c.value) as Boolean)
                ) {
                    packedSize = 0L
                } else {
                    packedSize = u7.h_2.a(placeable.l, placeable.m)
                }
                // The width is the high 32 bits and the height the low 32 bits. For example,
                // packedSize 0x0000006400000032 gives width 100 and height 50, and packedSize 0
                // gives 0 by 0.
                val width = (packedSize shr 32).toInt()
                val height = (packedSize and 0xffffffffL).toInt()
                val placement = e_2(1, placeable)
                return measureScope.k(width, height, um.s_2.l, placement)
            }
            1 -> return composedModifier(p1 as Modifier, p2 as Composer)
            2 -> return composedModifier(p1 as Modifier, p2 as Composer)
            3 -> return composedModifier(p1 as Modifier, p2 as Composer)
            4 -> {
                // Id 4 resolves a Typeface for the span style in p1 and sets it on the Spannable
                // in firstCapture, covering characters from start up to but not including end.
                val spanStyle = p1 as b2.b0_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = firstCapture as Spannable
                val resolveTypeface = secondCapture as gn.g_2
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // When the style has no weight, g2.d0_2.r is used instead.
                val fontWeight = if (weight == null) g2.d0_2.r else weight
                val style = spanStyle.d
                // A missing style contributes 0 and a missing synthesis contributes 1, so the
                // resolver always receives concrete values.
                val fontStyle = g2.z_2(if (style != null) style.a else 0)
                val synthesis = spanStyle.e_3
                val synthesisValue = if (synthesis != null) synthesis.a else 1
                val typeface = resolveTypeface.h(fontFamily, fontWeight, fontStyle, g2.a0_2(synthesisValue)) as Typeface
                // The resolver's result must be a Typeface, otherwise the cast above throws. 33 is
                // passed unchanged as the span flags.
                spannable.setSpan(e2.m_2(typeface), start, end, 33)
                return unit
            }
            5 -> return composedModifier(p1 as Modifier, p2 as Composer)
            6 -> {
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            7 -> {
                lazyItemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            8 -> {
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            9 -> {
                rowContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            10 -> {
                rowContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            11 -> {
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            12 -> {
                rowContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            13 -> {
                lazyItemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            14 -> {
                rowContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            15 -> {
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            16 -> {
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            17 -> {
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            18 -> {
                rowContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            19 -> {
                rowContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            20 -> {
                rowContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            21 -> {
                rowContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            22 -> {
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            // Id 23 reads p1 as directions, p2 as a LedgerContact and p3 as an amount. It hands a
            // value built from the SuppliersFragment and these three arguments to the call below,
            // together with the state in firstCapture.
            23 -> {
                val directions = p1 as u4.d0_2
                val contact = p2 as LedgerContact
                val amount = (p3 as Number).toDouble()
                val navigationState = firstCapture as MutableState<Any?>
                val fragment = secondCapture as SuppliersFragment
                com.facebook.imagepipeline.nativecode.b_2.Z1(
                    navigationState, fh.k_2(fragment, directions, contact, amount)
                )
                return unit
            }
            24 -> {
                rowContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            25 -> {
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            26 -> {
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            27 -> {
                rowContent(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            28 -> {
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            else -> {
                // Every id not listed above, including negative ones, is treated as content for
                // animatedVisibilityContent and reaches its else branch.
                animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
