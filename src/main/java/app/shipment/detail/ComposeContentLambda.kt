/*
 * Supplies several composable bodies through one three-argument lambda. kind picks the body, and
 * invoke casts the first argument to an AnimatedVisibilityScope, a LazyItemScope or PaddingValues
 * to match. target is the object the chosen body reads, and its type must fit kind: a
 * UserDocumentModel for 0, a MultiSelectionBottomSheet for 1, a DeleteAccountFragment for 2, an
 * AssignDriverSheet for 3, a number or null for 4, and a TyresTotalStats for any other value.
 * animatedVisibilityContent and lazyItemContent switch on kind again, so each kind lands in
 * exactly one branch. The column, row and box blocks emit their nodes through the same ordered
 * composer calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shipment.detail

import account.DeleteAccountLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.shape.RoundedCornerShape
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.model.ShipmentModel
import com.brisaza.menu.R.string
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import com.brisaza.trucker.R.drawable
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet
import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import com.brisaza.tyres.model.TyresTotalStats
import config.RemoteConfigManager
import f1.k0
import g2.d0_2
import app.ui.l0
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.SkippableUpdater
import q5.j0
import search.SearchBoxActions
import search.SearchBoxLambda
import search.SearchBoxSingletons
import androidx.compose.ui.platform.SoftwareKeyboardController
import y.c1_2
import androidx.compose.foundation.layout.PaddingValues
import y.v_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope

// Composable content lambdas; `kind` selects which screen part is emitted.
class ComposeContentLambda(val target: Any?, val kind: Int) : Lambda<Unit>(3), Function3<Any, Composer, Int, Unit> {
    /**
     * Kinds 0, 2 and 4 go to animatedVisibilityContent, and kind 1 and every unlisted value go to
     * lazyItemContent. Only kind 3 is handled inline, with p1 read as PaddingValues. A p1 of the
     * wrong type for the kind ends in a ClassCastException.
     */
    override fun invoke(
        p1: Any,
        p2: Composer,
        p3: Int,
    ) {
        when (kind) {
            0 -> animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2, p3)
            1 -> lazyItemContent(p1 as LazyItemScope, p2, p3)
            2 -> animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2, p3)
            3 -> {
                val padding = p1 as PaddingValues
                var changed = p3
                // When all bits under the mask 0xe are clear, they are filled from the composer: 4
                // when g(padding) returns true, and 2 otherwise. This way the test below never
                // sees those bits empty.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((p2 as n0.r_2).g(padding)) 4 else 2
                }
                // Only a masked value of exactly 18 lets H() decide on skipping. For example,
                // changed 16 becomes 18 when g(padding) is false, and 18 and 0x5b is 18, so V()
                // runs and the method returns if H() is true. When g(padding) is true, changed
                // becomes 20, and 20 and 0x5b is 16, so the sheet content is always drawn.
                if ((changed and 0x5b) == 18) {
                    val composerImpl = p2 as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val sheet = target as AssignDriverSheet
                // The sheet's view model must already hold a shipment when this content composes;
                // a null value throws at the !! here.
                val model = sheet.viewModel.shipment!!
                // The last argument shifts changed left by three, keeps the bits under 0x70, and
                // adds ShipmentModel.$stable and 0x200. For example, changed 20 gives 160 and 0x70
                // = 32, so the call receives 32 or $stable or 0x200.
                AssignDriverSheet.DriverSelectionContent(
                    sheet,
                    model,
                    padding,
                    p2,
                    ((changed shl 3) and 0x70) or (ShipmentModel.`$stable` or 0x200),
                )
            }
            4 -> animatedVisibilityContent(p1 as AnimatedVisibilityScope, p2, p3)
            else -> lazyItemContent(p1 as LazyItemScope, p2, p3)
        }
    }

    /**
     * Kinds 0 and 2 have their own branches, and the else branch draws the rate row, which from
     * invoke only kind 4 reaches. changed is never read here, and every branch builds on the same
     * base modifier.
     */
    fun animatedVisibilityContent(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        val modifier = z0.n_2.b
        when (kind) {
            0 -> {
                // Divider line followed by the verification remarks.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.g(modifier, y5.f_2.m(dimen._1sdp, composer)),
                            1.0f,
                        ),
                        kotlin.jvm.internal.l_2.m(color.bg_gray, composer),
                        k0.a,
                    ),
                    composer,
                )
                val textModifier = androidx.compose.foundation.layout.a_2.q(modifier, y5.f_2.m(dimen._12sdp, composer))
                // A null verifiedRemarks is drawn as an empty string, so the text call always runs
                // after the divider.
                val verifiedRemarks = (target as UserDocumentModel).verifiedRemarks
                com.facebook.imagepipeline.nativecode.b_2.B(
                    textModifier,
                    verifiedRemarks ?: "",
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        0,
                        com.brisaza.common.R.dimen.normal_text,
                        3,
                        d0_2.r,
                        0L,
                        0,
                        composer,
                        24576,
                        262121,
                    ),
                    0,
                    0,
                    false,
                    null,
                    composer,
                    0,
                    120,
                )
            }

            2 -> {
                // Column with the deletion request image, message and confirm button.
                val columnModifier = androidx.compose.foundation.layout.a_2.q(modifier, y5.f_2.m(dimen._16sdp, composer))
                val arrangement = y.l_2.h(y5.f_2.m(dimen._32sdp, composer))
                val alignment = z0.a_2.y
                // The fragment is used only to build DeleteAccountLambda(fragment, 1), which is
                // passed to the button call below.
                val fragment = target as DeleteAccountFragment
                val composerImpl = composer as n0.r_2
                // The block sequence runs as follows. The a0 calls come first, then P is captured
                // as keyHash and p() as localMap, and the materializer is built from the column
                // modifier. After the Applier check, the node is set up and its policy, locals and
                // key are written.
                composerImpl.a0(-483455358)
                val measurePolicy = v_2.a(arrangement, alignment, composerImpl)
                composerImpl.a0(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = u1.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.k(columnModifier)
                // Node emission requires the applier to be an Applier. Otherwise j0.k1() runs and
                // an exception is thrown.
                if (composerImpl.a !is Applier<*>) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // When O is true, a node is created from constructor; when it is false, o0() is
                // called and no node is built here.
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, measurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap, u1.k_2.e)
                val setKeyHash = u1.k_2.i
                // keyHash is written through a0.h_2.z only when O is true or Q() no longer equals
                // it, so an unchanged key is not written again.
                if (composerImpl.O || composerImpl.Q() != keyHash) {
                    a0.h_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Starts the column's children, which follow in a fixed order: the image, the
                // message, the weighted element and then the button.
                org.jsoup.parser.b_2.F(composerImpl, materializer, composerImpl, 0, 2058660585)
                com.facebook.imagepipeline.nativecode.b_2.u(null, drawable.ic_delete_request, null, 0L, composerImpl, 0, 13)
                al.g_2.S(
                    3,
                    0,
                    0,
                    25,
                    composerImpl,
                    null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(string.account_deletion_request_received, composerImpl),
                    false,
                )
                // The weight is the constant 1.0, so this check passes. LayoutWeightElement takes
                // the weight capped at Float.MAX_VALUE with fill set to true, which gives this
                // element the column's leftover space between the message and the button.
                require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                androidx.compose.foundation.layout.a_2.d(
                    LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
                    composerImpl,
                )
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val gotIt = string.got_it
                val shape = e0.h_2.b(y5.f_2.m(dimen._20sdp, composerImpl))
                com.facebook.imagepipeline.nativecode.b_2.q(
                    buttonModifier,
                    gotIt,
                    l0.a(
                        kotlin.jvm.internal.l_2.m(color.primary_button_bg, composerImpl),
                        kotlin.jvm.internal.l_2.m(color.white, composerImpl),
                        composerImpl,
                        0,
                        12,
                    ),
                    shape,
                    null,
                    false,
                    null,
                    null,
                    null,
                    DeleteAccountLambda(fragment, 1),
                    composerImpl,
                    6,
                    496,
                )
                // The same H call with the same arguments ends each of the three layout blocks,
                // after their children.
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }

            else -> {
                // Row with the rate per vehicle label and its value.
                val rowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                    y5.f_2.m(dimen._12sdp, composer),
                    0.0f,
                    2,
                )
                val alignment = z0.a_2.v
                val arrangement = y.l_2.g
                val composerImpl = composer as n0.r_2
                // Compared with the column block, this row uses a different first a0 key and
                // builds its measure policy with c1_2.a instead of v_2.a; every later step is the
                // same.
                composerImpl.a0(693286680)
                val measurePolicy = c1_2.a(arrangement, alignment, composerImpl)
                composerImpl.a0(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = u1.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (composerImpl.a !is Applier<*>) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, measurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap, u1.k_2.e)
                val setKeyHash = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != keyHash) {
                    a0.h_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, materializer, composerImpl, 0, 2058660585)
                al.g_2.f(
                    0,
                    0,
                    0,
                    30,
                    composerImpl,
                    null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(com.brisaza.trucker.R.string.rate_per_vehicle, composerImpl),
                    false,
                )
                // target must be null or a Number. Null shows "0", and a number is cut by toInt,
                // so 12.7 shows "12" and -3.9 shows "-3".
                al.g_2.e(
                    (if (target != null) (target as Number).toInt() else 0).toString(),
                    null,
                    0,
                    false,
                    composerImpl,
                    0,
                    14,
                )
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }
        }
    }

    /**
     * Kind 1 draws the search box, and every other kind draws the tyre stats; from invoke, these
     * are the values outside 0 to 4. Both branches first apply the same early-exit test to
     * changed, not to kind.
     */
    fun lazyItemContent(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        val modifier = z0.n_2.b
        when (kind) {
            1 -> {
                // For example, changed 16 gives 16 and 0x51 = 16, so H() is asked, and if it is
                // true, V() runs and nothing is drawn. changed 17 gives 17, so the box is always
                // drawn.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val keyboardLocal = v1.s1_2.m
                val composerImpl = composer as n0.r_2
                // The controller is read through composerImpl.m and must be a
                // SoftwareKeyboardController. It is passed to SearchBoxLambda in both search-field
                // variants.
                val keyboard = composerImpl.m(keyboardLocal) as SoftwareKeyboardController
                val white = kotlin.jvm.internal.l_2.m(color.white, composerImpl)
                val rectangle = k0.a
                val boxModifier = androidx.compose.foundation.a_2.f(modifier, white, rectangle)
                // The sheet's view model supplies the remote config, and its searchQuery is passed
                // to whichever search field is drawn.
                val sheet = target as MultiSelectionBottomSheet
                composerImpl.a0(733328855)
                val measurePolicy = y.q_2.c(z0.a_2.l, false, composerImpl)
                composerImpl.a0(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = u1.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (composerImpl.a !is Applier<*>) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, measurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, localMap, u1.k_2.e)
                val setKeyHash = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != keyHash) {
                    a0.h_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // Unlike the column and the row, the box starts its children through a0.h_2.B,
                // with a SkippableUpdater wrapping the composer; it still ends with the shared H
                // call.
                a0.h_2.B(0, materializer, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                val remoteConfig = sheet.viewModel.remoteConfig as RemoteConfigManager
                // activate() runs on every composition of this item before the flag is read. The
                // value of redesign_bid_placement then decides which of the two search fields is
                // emitted.
                remoteConfig.activate()
                val redesign = remoteConfig.config.getBoolean("redesign_bid_placement")
                val searchQuery = sheet.searchQuery
                if (redesign) {
                    // Each variant opens with its own a0 key, 1582010508 here and 1582013292
                    // below, and closes with u(false) before the box's end call.
                    composerImpl.a0(1582010508)
                    val searchText = com.brisaza.common.R.string.search_text
                    val background = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.g(modifier, y5.f_2.m(dimen._50sdp, composerImpl)),
                            1.0f,
                        ),
                        kotlin.jvm.internal.l_2.m(color.white, composerImpl),
                        rectangle,
                    )
                    val top = y5.f_2.m(dimen._4sdp, composerImpl)
                    val padded = androidx.compose.foundation.layout.a_2.u(
                        background,
                        y5.f_2.m(dimen._4sdp, composerImpl),
                        top,
                        y5.f_2.m(dimen._4sdp, composerImpl),
                        0.0f,
                        8,
                    )
                    val border = androidx.compose.foundation.a_2.a(
                        y5.f_2.m(dimen._1sdp, composerImpl),
                        kotlin.jvm.internal.l_2.m(color.divider_gray_bg, composerImpl),
                    )
                    val shape = e0.h_2.b(y5.f_2.m(dimen._40sdp, composerImpl))
                    val brush = border.b
                    // The redesigned field goes through j0.k with SearchBoxLambda kind 0 and the
                    // redesigned singletons. The legacy field goes through j0.i with kind 1 and
                    // the legacy singletons, and the integer arguments also differ between the two
                    // calls.
                    j0.k(
                        searchQuery,
                        searchText,
                        androidx.compose.foundation.layout.a_2.s(
                            androidx.compose.foundation.a_2.i(border.a, padded, brush, shape),
                            0.0f,
                            y5.f_2.m(dimen._2sdp, composerImpl),
                            1,
                        ),
                        rn.d0_2.t(composerImpl, -888712737, SearchBoxLambda(sheet, keyboard, 0)),
                        SearchBoxSingletons.redesignedContent,
                        1,
                        SearchBoxActions.redesignedAction,
                        composerImpl,
                        1797120,
                        0,
                    )
                    composerImpl.u(false)
                } else {
                    composerImpl.a0(1582013292)
                    val searchText = com.brisaza.common.R.string.search_text
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val border = androidx.compose.foundation.a_2.a(
                        y5.f_2.m(dimen._1sdp, composerImpl),
                        kotlin.jvm.internal.l_2.m(color.gray_box, composerImpl),
                    )
                    // RoundedCornerShape with an Int rounds each corner by that percentage of the
                    // size, here 40 percent. The redesigned field instead uses a shape sized by
                    // _40sdp.
                    val shape = RoundedCornerShape(40)
                    val brush = border.b
                    j0.i(
                        searchQuery,
                        searchText,
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.a_2.i(border.a, fullWidth, brush, shape),
                            y5.f_2.m(dimen._35sdp, composerImpl),
                        ),
                        1,
                        rn.d0_2.t(composerImpl, 268883989, SearchBoxLambda(sheet, keyboard, 1)),
                        SearchBoxSingletons.legacyContent,
                        0,
                        SearchBoxActions.legacyAction,
                        composerImpl,
                        12807168,
                        64,
                    )
                    composerImpl.u(false)
                }
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // The else branch expects target to be a TyresTotalStats. TyreStatsCard and TyreStatsRow draw from it
                // before the "pending" heading.
                val stats = target as TyresTotalStats
                app.di2.ComposeCoroutineUtils.TyreStatsCard(stats, composer, 0)
                app.di2.ComposeCoroutineUtils.TyreStatsRow(stats, composer, 0)
                // pending is a string resource id passed to b_2.A, whereas the kind 0 remarks pass
                // the text itself to b_2.B. The heading's style call also takes color.black as its
                // first argument, where the remarks pass 0.
                val pending = com.brisaza.tyres.R.string.pending
                val headerModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                    0.0f,
                    y5.f_2.m(dimen._8sdp, composer),
                    1,
                )
                val black = color.black
                val medium = d0_2.u
                com.facebook.imagepipeline.nativecode.b_2.A(
                    headerModifier,
                    pending,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        black,
                        com.brisaza.common.R.dimen.heading_level_2,
                        0,
                        medium,
                        0L,
                        0,
                        composer,
                        24576,
                        262124,
                    ),
                    0,
                    0,
                    false,
                    null,
                    composer,
                    0,
                    120,
                )
            }
        }
    }
}
