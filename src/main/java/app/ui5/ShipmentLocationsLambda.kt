/*
 * Builds Jetpack Compose UI for shipment locations from one three-argument function object whose
 * variant field picks the layout: an icon beside a title and value (0), a pick-up and drop-off
 * card with a view-details button (1 and every value except 0 and 2), or a tooltip with a pointer
 * (2). Each constructor fixes variant and packs its arguments into number, first and second, and
 * the branches cast them back, so the constructor used must match the branch that reads them.
 * invoke is the entry point. It casts its arguments to a scope, a Composer and an Int of change
 * bits; for variant 2 it builds the tooltip itself, and for every other value it hands them to
 * content. Every branch starts and finishes its containers against one n0.r_2 composer in nested
 * order. Click and launch handlers are kept through that composer and rebuilt only under the
 * conditions checked at each site.
 */
package app.ui5

import actions.InvokeLambda
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.core.model.ShipmentLocationsResponseDto
import effects.InvokeOnLaunch
import kotlin.jvm.internal.Lambda
import locations.LocationRows
import y.c1_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater

/**
 * Four values set only by the constructors. variant chooses the branch. number is an icon resource
 * for 0, a location count for 1 and for values above 2, and a string resource for 2. first and
 * second carry the branch's two objects. They are typed Any?, so the compiler checks nothing; a
 * wrong pairing fails only at one of the unchecked casts this annotation silences.
 */
@Suppress("UNCHECKED_CAST")
class ShipmentLocationsLambda private constructor(
	val variant: Int,
	val number: Int,
	val first: Any?,
	val second: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

	/**
	 * Builds variant 0: iconRes goes to number, title to first and value to second, and content's
	 * 0 branch reads them back as the icon and the two strings.
	 */
	constructor(iconRes: Int, title: String, value: String) : this(0, iconRes, title, value)

	/**
	 * The caller picks the variant, and it must match action. Use 1 with a MutableState<Any?> action, or any
	 * value other than 0, 1 and 2 with a Function0<Unit> action. Passing 0 casts dto to String,
	 * and passing 2 sends invoke to the tooltip code, which casts dto to CoroutineScope; both throw.
	 */
	constructor(
		dto: ShipmentLocationsResponseDto?,
		locationCount: Int,
		action: Any?,
		variant: Int
	) : this(variant, locationCount, dto, action)

	/**
	 * Fixes variant to 2. scope and onShown are read only by invoke's variant 2 branch, and
	 * textRes becomes the string resource shown in the tooltip body.
	 */
	constructor(scope: CoroutineScope, onShown: Function0<Unit>, textRes: Int) : this(2, textRes, scope, onShown)

	/**
	 * Lays out every variant except 2, which invoke never passes here, so the else branch serves
	 * all values other than 0, 1 and 2. composer must be an n0.r_2, because each branch casts it
	 * to one.
	 */
	fun content(scope: BoxScope, composer: Composer, changed: Int) {
		// These four values are shared by all branches: rowAlignment goes to every row policy,
		// columnAlignment to every column policy, emptyModifier is the first argument of every
		// modifier chain, and emptySlot is the sentinel that cached handlers are compared against.
		val rowAlignment = z0.a_2.v
		val columnAlignment = z0.a_2.x
		val emptyModifier = z0.n_2.b
		val emptySlot = n0.m_2.l
		when (variant) {
			0 -> {
				// 0x51 keeps bits 0x40, 0x10 and 0x01, and the test passes only when 0x10 alone of
				// them is set. For example, changed = 0x12 gives 0x12 and 0x51 = 0x10 = 16, so H
				// is consulted. changed = 0x11 gives 17, so the layout is always built.
				if ((changed and 0x51) == 16) {
					val skipping = composer as n0.r_2
					if (skipping.H()) {
						skipping.V()
						return
					}
				}
				// Both paddings are resolved from dimension resources through y5.f_2.m on each
				// call, not taken as fixed numbers.
				val rowModifier = androidx.compose.foundation.layout.a_2.r(
					emptyModifier,
					y5.f_2.m(R.dimen._12sdp, composer),
					y5.f_2.m(R.dimen._6sdp, composer)
				)
				val defaultArrangement = y.l_2.a
				val rowSpacing = y.l_2.h(y5.f_2.m(R.dimen._8sdp, composer))
				val iconRes = number
				// first and second must be non-null Strings here. A null or another type makes
				// these casts throw before any container is started.
				val title = first as String
				val value = second as String
				val impl = composer as n0.r_2
				// Row holding the icon and a column with title and value
				impl.a0(693286680)
				val rowPolicy = c1_2.a(rowSpacing, rowAlignment, impl)
				impl.a0(-1323940314)
				val rowKeyHash = impl.P
				val rowLocals = impl.p()
				val nodeFactory = u1.k_2.b
				val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
				// The applier test runs once per branch, and the same boolean guards every
				// container after it. When it is false, q5.j0.k1 is called and an exception ends
				// the call.
				val validApplier = impl.a is Applier
				if (!validApplier) {
					q5.j0.k1()
					throw NullPointerException()
				}
				// Every container in this file repeats the same sequence: read P and p(), check
				// the applier, call d0, call o with nodeFactory when O is true and o0 otherwise,
				// pass the policy and locals to their setters, and pass the key hash on when O is
				// true or Q differs from it. Keep this order when adding a container.
				impl.d0()
				if (impl.O) {
					impl.o(nodeFactory)
				} else {
					impl.o0()
				}
				val setMeasurePolicy = u1.k_2.f
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, setMeasurePolicy)
				val setLocals = u1.k_2.e
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowLocals, setLocals)
				val setKeyHash = u1.k_2.i
				if (impl.O || impl.Q() != rowKeyHash) {
					a0.h_2.z(rowKeyHash, impl, rowKeyHash, setKeyHash)
				}
				// Everything up to the final two H calls sits inside the row: first the icon,
				// given 24f, and then the column holding the two texts.
				org.jsoup.parser.b_2.F(impl, rowContent, impl, 0, 2058660585)
				com.facebook.imagepipeline.nativecode.b_2.u(
					androidx.compose.foundation.layout.d_2.k(emptyModifier, 24f),
					iconRes,
					null,
					0L,
					impl,
					6,
					12
				)
				impl.a0(-483455358)
				val columnPolicy = y.v_2.a(y.l_2.c, columnAlignment, impl)
				impl.a0(-1323940314)
				val columnKeyHash = impl.P
				val columnLocals = impl.p()
				val columnContent = androidx.compose.ui.layout.a_2.k(emptyModifier)
				if (!validApplier) {
					q5.j0.k1()
					throw NullPointerException()
				}
				impl.d0()
				if (impl.O) {
					impl.o(nodeFactory)
				} else {
					impl.o0()
				}
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, setMeasurePolicy)
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, setLocals)
				if (impl.O || impl.Q() != columnKeyHash) {
					a0.h_2.z(columnKeyHash, impl, columnKeyHash, setKeyHash)
				}
				org.jsoup.parser.b_2.F(impl, columnContent, impl, 0, 2058660585)
				// title is drawn first in the column with the light_gray_text_color resource, and
				// value follows below it.
				al.g_2.j(CommonR.color.light_gray_text_color, 0, 0, 26, impl, null, title, false)
				al.g_2.e(value, null, 0, false, impl, 0, 14)
				// The two H calls match the column and the row started above, innermost first.
				org.jsoup.parser.b_2.H(impl, false, true, false, false)
				org.jsoup.parser.b_2.H(impl, false, true, false, false)
				return
			}
			1 -> {
				if ((changed and 0x51) == 16) {
					val skipping = composer as n0.r_2
					if (skipping.H()) {
						skipping.V()
						return
					}
				}
				val columnModifier = androidx.compose.foundation.layout.a_2.q(
					emptyModifier,
					y5.f_2.m(R.dimen._12sdp, composer)
				)
				// dto may be null, and only its address is read, so a null dto still renders both
				// rows and the button. detailsState is never read here; it is only given to g and
				// to org.jsoup.parser.b_2.B to produce the button's handler.
				val dto = first as ShipmentLocationsResponseDto?
				val detailsState = second as MutableState<Any?>
				val impl = composer as n0.r_2
				// Column with the pick-up row and the drop-off row
				impl.a0(-483455358)
				val columnPolicy = y.v_2.a(y.l_2.c, columnAlignment, impl)
				impl.a0(-1323940314)
				val columnKeyHash = impl.P
				val columnLocals = impl.p()
				val nodeFactory = u1.k_2.b
				val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
				val validApplier = impl.a is Applier
				if (!validApplier) {
					q5.j0.k1()
					throw NullPointerException()
				}
				impl.d0()
				if (impl.O) {
					impl.o(nodeFactory)
				} else {
					impl.o0()
				}
				val setMeasurePolicy = u1.k_2.f
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, setMeasurePolicy)
				val setLocals = u1.k_2.e
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, setLocals)
				val setKeyHash = u1.k_2.i
				if (impl.O || impl.Q() != columnKeyHash) {
					a0.h_2.z(columnKeyHash, impl, columnKeyHash, setKeyHash)
				}
				org.jsoup.parser.b_2.F(impl, columnContent, impl, 0, 2058660585)
				// The pick-up row uses a fixed 12f arrangement, while the drop-off row below uses
				// y.l_2.g.
				val pickupRowModifier = androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f)
				val pickupRowSpacing = y.l_2.h(12f)
				impl.a0(693286680)
				val pickupRowPolicy = c1_2.a(pickupRowSpacing, rowAlignment, impl)
				impl.a0(-1323940314)
				val pickupRowKeyHash = impl.P
				val pickupRowLocals = impl.p()
				val pickupRowContent = androidx.compose.ui.layout.a_2.k(pickupRowModifier)
				if (!validApplier) {
					q5.j0.k1()
					throw NullPointerException()
				}
				impl.d0()
				if (impl.O) {
					impl.o(nodeFactory)
				} else {
					impl.o0()
				}
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, pickupRowPolicy, setMeasurePolicy)
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, pickupRowLocals, setLocals)
				if (impl.O || impl.Q() != pickupRowKeyHash) {
					a0.h_2.z(pickupRowKeyHash, impl, pickupRowKeyHash, setKeyHash)
				}
				org.jsoup.parser.b_2.F(impl, pickupRowContent, impl, 0, 2058660585)
				val pickupTitle = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.pick_up, impl)
				// A null dto and a null address both fall back to an empty address text.
				val address = dto?.address ?: ""
				LocationRows.locationRow(
					pickupTitle,
					address,
					CommonR.drawable.pickupicon,
					androidx.compose.foundation.layout.d_2.p(emptyModifier),
					false,
					impl,
					3072,
					16
				)
				// This single H matches only the pick-up row, so the 18sdp call and the drop-off
				// row become later children of the column instead of nesting in the pick-up row.
				org.jsoup.parser.b_2.H(impl, false, true, false, false)
				org.jsoup.parser.b_2.C(R.dimen._18sdp, impl, emptyModifier, impl)
				val dropOffRowModifier = androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f)
				val dropOffArrangement = y.l_2.g
				impl.a0(693286680)
				val dropOffRowPolicy = c1_2.a(dropOffArrangement, rowAlignment, impl)
				impl.a0(-1323940314)
				val dropOffRowKeyHash = impl.P
				val dropOffRowLocals = impl.p()
				val dropOffRowContent = androidx.compose.ui.layout.a_2.k(dropOffRowModifier)
				if (!validApplier) {
					q5.j0.k1()
					throw NullPointerException()
				}
				impl.d0()
				if (impl.O) {
					impl.o(nodeFactory)
				} else {
					impl.o0()
				}
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, dropOffRowPolicy, setMeasurePolicy)
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, dropOffRowLocals, setLocals)
				if (impl.O || impl.Q() != dropOffRowKeyHash) {
					a0.h_2.z(dropOffRowKeyHash, impl, dropOffRowKeyHash, setKeyHash)
				}
				org.jsoup.parser.b_2.F(impl, dropOffRowContent, impl, 0, 2058660585)
				// number chooses the wording and is also its format argument. With 3 it is
				// locations_text formatted with 3; with 1, 0 or a negative count it is
				// location_text with that value.
				LocationRows.locationRow(
					com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.drop_off, impl),
					com.facebook.imagepipeline.nativecode.b_2.e2(
						if (number > 1) CommonR.string.locations_text else CommonR.string.location_text,
						arrayOf<Any?>(number),
						impl
					),
					CommonR.drawable.dropofficon,
					androidx.compose.foundation.layout.d_2.p(emptyModifier),
					false,
					impl,
					3072,
					16
				)
				// The button is emitted before the drop-off row is matched by an H, so it sits in
				// that row after the drop-off locationRow, not below it in the column.
				val viewDetails = CommonR.string.view_details
				val contentPadding = i0.l0.a
				val buttonColors = i0.l0.a(
					kotlin.jvm.internal.l_2.m(CommonR.color.primary_button_bg, impl),
					kotlin.jvm.internal.l_2.m(CommonR.color.white, impl),
					impl,
					0,
					12
				)
				val buttonShape = e0.h_2.b(y5.f_2.m(R.dimen._20sdp, impl))
				// b_2.B is called to rebuild the handler only when g is true for detailsState or Q
				// returns the emptySlot sentinel. Otherwise the earlier handler is reused, so the
				// button keeps the same handler across calls with an unchanged detailsState.
				impl.a0(461631723)
				val stateChanged = impl.g(detailsState)
				val remembered = impl.Q()
				val onClick = (if (stateChanged || remembered === emptySlot) {
					org.jsoup.parser.b_2.B(detailsState, 19, impl)
				} else {
					remembered
				}) as Function0<Unit>
				impl.u(false)
				com.facebook.imagepipeline.nativecode.b_2.q(
					null,
					viewDetails,
					buttonColors,
					buttonShape,
					null,
					false,
					null,
					null,
					null,
					onClick,
					impl,
					0,
					497
				)
				// These H calls match the drop-off row and then the outer column.
				org.jsoup.parser.b_2.H(impl, false, true, false, false)
				org.jsoup.parser.b_2.H(impl, false, true, false, false)
				return
			}
			else -> {
				if ((changed and 0x51) == 16) {
					val skipping = composer as n0.r_2
					if (skipping.H()) {
						skipping.V()
						return
					}
				}
				val columnModifier = androidx.compose.foundation.layout.a_2.q(
					emptyModifier,
					y5.f_2.m(R.dimen._12sdp, composer)
				)
				// This branch repeats variant 1's layout exactly. Only the button handler differs:
				// here it wraps a plain Function0, while variant 1 builds it from a MutableState.
				val dto = first as ShipmentLocationsResponseDto?
				val onViewDetails = second as Function0<Unit>
				val impl = composer as n0.r_2
				// Column with the pick-up row and the drop-off row
				impl.a0(-483455358)
				val columnPolicy = y.v_2.a(y.l_2.c, columnAlignment, impl)
				impl.a0(-1323940314)
				val columnKeyHash = impl.P
				val columnLocals = impl.p()
				val nodeFactory = u1.k_2.b
				val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
				val validApplier = impl.a is Applier
				if (!validApplier) {
					q5.j0.k1()
					throw NullPointerException()
				}
				impl.d0()
				if (impl.O) {
					impl.o(nodeFactory)
				} else {
					impl.o0()
				}
				val setMeasurePolicy = u1.k_2.f
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, setMeasurePolicy)
				val setLocals = u1.k_2.e
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, setLocals)
				val setKeyHash = u1.k_2.i
				if (impl.O || impl.Q() != columnKeyHash) {
					a0.h_2.z(columnKeyHash, impl, columnKeyHash, setKeyHash)
				}
				org.jsoup.parser.b_2.F(impl, columnContent, impl, 0, 2058660585)
				val pickupRowModifier = androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f)
				val pickupRowSpacing = y.l_2.h(12f)
				impl.a0(693286680)
				val pickupRowPolicy = c1_2.a(pickupRowSpacing, rowAlignment, impl)
				impl.a0(-1323940314)
				val pickupRowKeyHash = impl.P
				val pickupRowLocals = impl.p()
				val pickupRowContent = androidx.compose.ui.layout.a_2.k(pickupRowModifier)
				if (!validApplier) {
					q5.j0.k1()
					throw NullPointerException()
				}
				impl.d0()
				if (impl.O) {
					impl.o(nodeFactory)
				} else {
					impl.o0()
				}
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, pickupRowPolicy, setMeasurePolicy)
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, pickupRowLocals, setLocals)
				if (impl.O || impl.Q() != pickupRowKeyHash) {
					a0.h_2.z(pickupRowKeyHash, impl, pickupRowKeyHash, setKeyHash)
				}
				org.jsoup.parser.b_2.F(impl, pickupRowContent, impl, 0, 2058660585)
				val pickupTitle = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.pick_up, impl)
				val address = dto?.address ?: ""
				LocationRows.locationRow(
					pickupTitle,
					address,
					CommonR.drawable.pickupicon,
					androidx.compose.foundation.layout.d_2.p(emptyModifier),
					false,
					impl,
					3072,
					16
				)
				org.jsoup.parser.b_2.H(impl, false, true, false, false)
				org.jsoup.parser.b_2.C(R.dimen._18sdp, impl, emptyModifier, impl)
				val dropOffRowModifier = androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f)
				val dropOffArrangement = y.l_2.g
				impl.a0(693286680)
				val dropOffRowPolicy = c1_2.a(dropOffArrangement, rowAlignment, impl)
				impl.a0(-1323940314)
				val dropOffRowKeyHash = impl.P
				val dropOffRowLocals = impl.p()
				val dropOffRowContent = androidx.compose.ui.layout.a_2.k(dropOffRowModifier)
				if (!validApplier) {
					q5.j0.k1()
					throw NullPointerException()
				}
				impl.d0()
				if (impl.O) {
					impl.o(nodeFactory)
				} else {
					impl.o0()
				}
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, dropOffRowPolicy, setMeasurePolicy)
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, dropOffRowLocals, setLocals)
				if (impl.O || impl.Q() != dropOffRowKeyHash) {
					a0.h_2.z(dropOffRowKeyHash, impl, dropOffRowKeyHash, setKeyHash)
				}
				org.jsoup.parser.b_2.F(impl, dropOffRowContent, impl, 0, 2058660585)
				LocationRows.locationRow(
					com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.drop_off, impl),
					com.facebook.imagepipeline.nativecode.b_2.e2(
						if (number > 1) CommonR.string.locations_text else CommonR.string.location_text,
						arrayOf<Any?>(number),
						impl
					),
					CommonR.drawable.dropofficon,
					androidx.compose.foundation.layout.d_2.p(emptyModifier),
					false,
					impl,
					3072,
					16
				)
				val viewDetails = CommonR.string.view_details
				val contentPadding = i0.l0.a
				val buttonColors = i0.l0.a(
					kotlin.jvm.internal.l_2.m(CommonR.color.primary_button_bg, impl),
					kotlin.jvm.internal.l_2.m(CommonR.color.white, impl),
					impl,
					0,
					12
				)
				val buttonShape = e0.h_2.b(y5.f_2.m(R.dimen._20sdp, impl))
				// A new InvokeLambda is made and stored with l0 only when g is true for
				// onViewDetails or Q returns the emptySlot sentinel. Otherwise the stored wrapper
				// is reused, and the cast below expects either case to give a Function0.
				impl.a0(-1088925272)
				val actionChanged = impl.g(onViewDetails)
				var clickHandler = impl.Q()
				if (actionChanged || clickHandler === emptySlot) {
					clickHandler = InvokeLambda(onViewDetails, 9)
					impl.l0(clickHandler)
				}
				val onClick = clickHandler as Function0<Unit>
				impl.u(false)
				com.facebook.imagepipeline.nativecode.b_2.q(
					null,
					viewDetails,
					buttonColors,
					buttonShape,
					null,
					false,
					null,
					null,
					null,
					onClick,
					impl,
					0,
					497
				)
				org.jsoup.parser.b_2.H(impl, false, true, false, false)
				org.jsoup.parser.b_2.H(impl, false, true, false, false)
				return
			}
		}
	}

	/**
	 * The arity of 3 matches these three parameters. p1 is cast to BoxScope for every variant
	 * except 2, which needs an AnimatedVisibilityScope; a scope of the wrong kind fails its cast.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (variant) {
			0 -> {
				content(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
				return Unit
			}
			1 -> {
				content(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
				return Unit
			}
			2 -> {
				// Here p1 is only cast and p3 is converted and then discarded. Unlike content,
				// this branch reads no change bits and has no early-return path.
				p1 as AnimatedVisibilityScope
				val composer = p2 as Composer
				(p3 as Number).toInt()
				// first must be a CoroutineScope and second a Function0, as the variant 2
				// constructor supplies them.
				val scope = first as CoroutineScope
				val impl = composer as n0.r_2
				// Runs the callback once the tooltip becomes visible
				impl.a0(1007956752)
				val onShown = second as Function0<Unit>
				val callbackChanged = impl.g(onShown)
				var launchBlock = impl.Q()
				// The InvokeOnLaunch block is rebuilt and stored only when g is true for onShown
				// or Q returns the sentinel, so an unchanged onShown reuses the same block.
				if (callbackChanged || launchBlock === n0.m_2.l) {
					launchBlock = InvokeOnLaunch(onShown, null)
					impl.l0(launchBlock)
				}
				val block = launchBlock as Function2<Any?, Any?, Any?>
				impl.u(false)
				// ok.n_2.s0 is called on every run of this branch, not only when the block is
				// rebuilt.
				ok.n_2.s0(scope, null, null, block, 3)
				val emptyModifier = z0.n_2.b
				// The outer column's modifier applies the 12sdp padding first and then the 1.0f
				// call around it.
				val tooltipModifier = androidx.compose.foundation.layout.d_2.e(
					androidx.compose.foundation.layout.a_2.u(
						emptyModifier,
						0.0f,
						0.0f,
						y5.f_2.m(R.dimen._12sdp, impl),
						0.0f,
						11
					),
					1.0f
				)
				val tooltipAlignment = z0.a_2.z
				impl.a0(-483455358)
				val columnPolicy = y.v_2.a(y.l_2.c, tooltipAlignment, impl)
				impl.a0(-1323940314)
				val columnKeyHash = impl.P
				val columnLocals = impl.p()
				val nodeFactory = u1.k_2.b
				val columnContent = androidx.compose.ui.layout.a_2.k(tooltipModifier)
				val validApplier = impl.a is Applier
				if (!validApplier) {
					q5.j0.k1()
					throw NullPointerException()
				}
				impl.d0()
				if (impl.O) {
					impl.o(nodeFactory)
				} else {
					impl.o0()
				}
				val setMeasurePolicy = u1.k_2.f
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, setMeasurePolicy)
				val setLocals = u1.k_2.e
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, setLocals)
				val setKeyHash = u1.k_2.i
				if (impl.O || impl.Q() != columnKeyHash) {
					a0.h_2.z(columnKeyHash, impl, columnKeyHash, setKeyHash)
				}
				a0.h_2.B(0, columnContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
				// The outer box passes 0.65f where the column passes 1.0f, and takes 4sdp of
				// padding before that.
				val outerBoxModifier = androidx.compose.foundation.layout.d_2.e(
					androidx.compose.foundation.layout.a_2.u(
						emptyModifier,
						0.0f,
						y5.f_2.m(R.dimen._4sdp, impl),
						0.0f,
						0.0f,
						13
					),
					0.65f
				)
				impl.a0(733328855)
				val boxAlignment = z0.a_2.l
				val outerBoxPolicy = y.q_2.c(boxAlignment, false, impl)
				impl.a0(-1323940314)
				val outerBoxKeyHash = impl.P
				val outerBoxLocals = impl.p()
				val outerBoxContent = androidx.compose.ui.layout.a_2.k(outerBoxModifier)
				if (!validApplier) {
					q5.j0.k1()
					throw NullPointerException()
				}
				impl.d0()
				if (impl.O) {
					impl.o(nodeFactory)
				} else {
					impl.o0()
				}
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, outerBoxPolicy, setMeasurePolicy)
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, outerBoxLocals, setLocals)
				if (impl.O || impl.Q() != outerBoxKeyHash) {
					a0.h_2.z(outerBoxKeyHash, impl, outerBoxKeyHash, setKeyHash)
				}
				a0.h_2.B(0, outerBoxContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
				val boxScope = androidx.compose.foundation.layout.b_2.a
				val pointerIcon = CommonR.drawable.ic_transaction_card_polygon
				val pointerColor = kotlin.jvm.internal.l_2.m(CommonR.color.fleet_tooltip_bg, impl)
				// Pointer drawn mirrored above the tooltip body
				com.facebook.imagepipeline.nativecode.b_2.u(
					boxScope.a(
						androidx.compose.ui.draw.a_2.h(
							androidx.compose.foundation.layout.a_2.s(
								emptyModifier,
								y5.f_2.m(R.dimen._4sdp, impl),
								0.0f,
								2
							),
							-1.0f,
							-1.0f
						),
						z0.a_2.n
					),
					pointerIcon,
					null,
					pointerColor,
					impl,
					0,
					4
				)
				val bodyPadding = androidx.compose.foundation.layout.a_2.u(
					emptyModifier,
					0.0f,
					y5.f_2.m(R.dimen._6sdp, impl),
					0.0f,
					0.0f,
					13
				)
				// bodyColor reads the same fleet_tooltip_bg resource as pointerColor, so the
				// pointer and the body always share one color. Change both together.
				val bodyColor = kotlin.jvm.internal.l_2.m(CommonR.color.fleet_tooltip_bg, impl)
				val bodyModifier = a0.h_2.w(R.dimen._4sdp, impl, bodyPadding, bodyColor)
				impl.a0(733328855)
				val bodyPolicy = y.q_2.c(boxAlignment, false, impl)
				impl.a0(-1323940314)
				val bodyKeyHash = impl.P
				val bodyLocals = impl.p()
				val bodyContent = androidx.compose.ui.layout.a_2.k(bodyModifier)
				if (!validApplier) {
					q5.j0.k1()
					throw NullPointerException()
				}
				impl.d0()
				if (impl.O) {
					impl.o(nodeFactory)
				} else {
					impl.o0()
				}
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, bodyPolicy, setMeasurePolicy)
				com.facebook.imagepipeline.nativecode.b_2.b2(impl, bodyLocals, setLocals)
				if (impl.O || impl.Q() != bodyKeyHash) {
					a0.h_2.z(bodyKeyHash, impl, bodyKeyHash, setKeyHash)
				}
				a0.h_2.B(0, bodyContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
				// number is used as a string resource id here, so a constructor that stored a
				// count in it would resolve the wrong resource.
				val tooltipText = com.facebook.imagepipeline.nativecode.b_2.d2(number, impl)
				al.g_2.f(
					0,
					CommonR.color.white,
					0,
					18,
					impl,
					androidx.compose.foundation.layout.a_2.q(emptyModifier, y5.f_2.m(R.dimen._4sdp, impl)),
					tooltipText,
					false
				)
				// The three H calls match the body box, the outer box and the column, innermost
				// first, just as variant 0's two calls match its column and row.
				org.jsoup.parser.b_2.H(impl, false, true, false, false)
				org.jsoup.parser.b_2.H(impl, false, true, false, false)
				org.jsoup.parser.b_2.H(impl, false, true, false, false)
				return Unit
			}
			else -> {
				// Every variant other than 0, 1 and 2 reaches content, where it takes the else
				// branch with a Function0 in second.
				content(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
				return Unit
			}
		}
	}
}
