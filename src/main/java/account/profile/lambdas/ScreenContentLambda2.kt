/*
 * Holds up to six captured values and, when invoked with a Composer and a changed mask, draws one
 * of six bodies picked by type. Each constructor fixes a slot layout: the action-first one sets
 * type 4, the six-string one sets type 2, and the general one takes any type. With the general
 * one, the caller must store values in the slots that the chosen branch later casts. invoke simply
 * calls render, which for every branch first tests the changed mask, then casts the slots and
 * hands them to other composables or to nested lambdas such as LedgerScreenActions,
 * PreferenceSheetLambda, TabRowLambda and PagerContentLambda.
 */
package account.profile.lambdas

import app.ledger.ui.LedgerScreens
import app.navigation.StartupInitializer
import com.intuit.sdp.R.dimen
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import app.config.PreferenceSheetLambda
import app.ui.d5_2
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences
import androidx.compose.runtime.MutableState
import remoteconfig.RemoteConfigRepository
import q5.j0
import app.ledger.prompt.PagerContentLambda
import u4.u_2
import ledger.ui2.LedgerScreenActions
import y.c1_2
import y.v_2
import androidx.compose.foundation.layout.ColumnScope
import app.ui.lazy.AddaRepository
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

// Composable content; type selects the body and how the captured values are read.
class ScreenContentLambda2 : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * Selects the branch in render: 0 to 4 each have their own body, and any other value falls to
     * the else body, which expects lists, a state and callbacks.
     */
    @JvmField
    val type: Int

    /**
     * The six slots are untyped and their meaning depends on type; render casts them only when a
     * branch runs, so a wrong class throws ClassCastException and a null cast to a non-null type
     * throws NullPointerException.
     */
    @JvmField
    val fifth: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val sixth: Any?

    constructor(
        action: Function2<*, *, *>?,
        repository: AddaRepository?,
        contact: LedgerContact?,
        controller: u_2?,
        callback: Function1<*, *>?,
        state: MutableState<Any?>?
    ) : super(2) {
        // Parameter order differs from slot order: action goes into fifth and the rest fill first
        // to fourth and sixth, which is the layout the type 4 branch reads back.
        type = 4
        fifth = action
        first = repository
        second = contact
        third = controller
        fourth = callback
        sixth = state
    }

    /**
     * General form: the caller chooses type and must fill the slots that branch casts; for
     * example, type 1 needs an AddaRepository in first and AppPreferences in sixth, while type 3
     * needs Lists in first, fourth and sixth.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Function<*>?,
        sixth: Any?,
        type: Int
    ) : super(2) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(
        title: String?,
        subtitle: String?,
        name: String?,
        phoneNumber: String?,
        goodsType: String?,
        weight: String?
    ) : super(2) {
        // Title goes into sixth and the other five strings shift down into first to fifth,
        // matching the casts at the start of the type 2 branch.
        type = 2
        sixth = title
        first = subtitle
        second = name
        third = phoneNumber
        fourth = goodsType
        fifth = weight
    }

    /**
     * The arity 2 passed to Lambda matches the Composer and changed parameters; all work happens
     * in render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                // Mask 11 is binary 1011, so changed = 6 gives 2 and reaches the H() check, while
                // changed = 3 gives 3 and always draws. When H() returns true, V() is called and
                // the branch returns at once. Every branch starts with this same test.
                if ((changed and 11) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val composerImpl2 = composer as n0.r_2
                // This a0 call comes before the optional indicator and u(false) comes after it, so
                // both are reached whether or not the indicator is drawn.
                composerImpl2.a0(395748645)
                // For type 0, first must be a UserDocumentsViewModel, second a UserDocumentModel,
                // third a ColumnScope, fourth a CommonViewModel, fifth a Function2 and sixth a non-null
                // String.
                val userDocumentsViewModel = first as UserDocumentsViewModel
                // Type 0 reads two maps from the view model, both keyed by the document id:
                // loadingById for the indicator test and resultById for the flag passed below.
                val map = userDocumentsViewModel.loadingById
                val userDocumentModel = second as UserDocumentModel
                // Progress is shown only while the document is flagged as loading
                if (map.get(userDocumentModel.id) == true) {
                    // A missing id or a false value skips this call, since only an exact true
                    // passes the comparison; its size comes from the _15sdp dimension and its
                    // color from colorPrimary.
                    d5_2.a(
                        androidx.compose.foundation.layout.a_2.s(
                            androidx.compose.foundation.layout.d_2.q(z0.n_2.b, null, 3),
                            0.0f,
                            y5.f_2.m(dimen._15sdp, composerImpl2),
                            1
                        ),
                        kotlin.jvm.internal.l_2.m(color.colorPrimary, composerImpl2),
                        0.0f, 0L, 0, composerImpl2, 0, 28
                    )
                }
                composerImpl2.u(false)
                // Both calls get the same flag, true only when resultById holds a non-null entry
                // for the id. The first wraps ShipmentBidStateLambda type 0, and the second wraps
                // PreferenceSheetLambda type 1 with the document, common view model, callback,
                // view model and sixth string.
                ca.a_2.c(
                    third as ColumnScope, userDocumentsViewModel.resultById.get(userDocumentModel.id) != null,
                    null, null, null, null,
                    rn.d0_2.t(composerImpl2, -738551492, ShipmentBidStateLambda(userDocumentsViewModel, userDocumentModel, 0)),
                    composerImpl2, 1572864, 30
                )
                ca.a_2.c(
                    third as ColumnScope, userDocumentsViewModel.resultById.get(userDocumentModel.id) != null,
                    null, null, null, null,
                    rn.d0_2.t(
                        composerImpl2, 1732393843,
                        PreferenceSheetLambda(
                            userDocumentModel, fourth as CommonViewModel, fifth as Function2<*, *, *>,
                            userDocumentsViewModel, sixth as String, 1
                        )
                    ),
                    composerImpl2, 1572864, 30
                )
                return
            }
            1 -> {
                if ((changed and 11) == 2) {
                    val composerImpl3 = composer as n0.r_2
                    if (composerImpl3.H()) {
                        composerImpl3.V()
                        return
                    }
                }
                // All six slots go to LedgerScreenActions in slot order with its type 2; a slot of
                // the wrong class fails while these arguments are built.
                ca.a_2.F(
                    androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f), z.n0_2.a(composer),
                    null, false, null, z0.a_2.y, null, false,
                    LedgerScreenActions(
                        first as AddaRepository, second as CashbookViewmodel, third as StartupInitializer,
                        fourth as RemoteConfigRepository, fifth as Function2<*, *, *>, sixth as AppPreferences, 2
                    ),
                    composer, 196614, 220
                )
                return
            }
            2 -> {
                if ((changed and 11) == 2) {
                    val composerImpl4 = composer as n0.r_2
                    if (composerImpl4.H()) {
                        composerImpl4.V()
                        return
                    }
                }
                // Spacing from the _4sdp dimension goes into the outer measure policy built by
                // v_2.a, and the outer modifier gets _12sdp through a_2.q.
                val spacing = y.l_2.h(y5.f_2.m(dimen._4sdp, composer))
                val padded = androidx.compose.foundation.layout.a_2.q(z0.n_2.b, y5.f_2.m(dimen._12sdp, composer))
                // All six slots are cast to non-null String here, so a null passed to any
                // constructor argument throws before the first row.
                val title = sixth as String
                val subtitle = first as String
                val name = second as String
                val phoneNumber = third as String
                val goodsType = fourth as String
                val weight = fifth as String
                val composerImpl5 = composer as n0.r_2
                composerImpl5.a0(-483455358)
                val measurePolicy = v_2.a(spacing, z0.a_2.x, composerImpl5)
                composerImpl5.a0(-1323940314)
                val hash = composerImpl5.P
                val localMap = composerImpl5.p()
                val nodeFactory = u1.k_2.b
                val materialized = androidx.compose.ui.layout.a_2.k(padded)
                // Worked out once and rechecked before each row; if the applier is not Applier,
                // j0.k1() runs and a NullPointerException is thrown.
                val validApplier = composerImpl5.a is Applier
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                // Outer layout setup, repeated in this order by every row. It calls d0(), then
                // o(nodeFactory) if O is true or o0() otherwise, then passes the policy and local
                // map through b2. a0.h_2.z runs only when O is true or Q() differs from the hash
                // read before.
                composerImpl5.d0()
                if (composerImpl5.O) {
                    composerImpl5.o(nodeFactory)
                } else {
                    composerImpl5.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl5, measurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl5, localMap, u1.k_2.e)
                if (composerImpl5.O || composerImpl5.Q() != hash) {
                    a0.h_2.z(hash, composerImpl5, hash, u1.k_2.i)
                }
                org.jsoup.parser.b_2.F(composerImpl5, materialized, composerImpl5, 0, 2058660585)
                // Title and subtitle are drawn first, above every row.
                LedgerScreens.HeaderText(title, null, 0, false, composerImpl5, 0, 14)
                LedgerScreens.showStyledText(0, 0, 0, 30, composerImpl5, null, subtitle, false)
                // Goods row: a label from string.goods_type followed by the goodsType value; the
                // arrangement and verticalAlignment set here are reused by the weight, name and
                // phone rows.
                val goodsModifier = androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f)
                val verticalAlignment = z0.a_2.v
                val arrangement = y.l_2.g
                composerImpl5.a0(693286680)
                val goodsPolicy = c1_2.a(arrangement, verticalAlignment, composerImpl5)
                composerImpl5.a0(-1323940314)
                val goodsHash = composerImpl5.P
                val goodsLocalMap = composerImpl5.p()
                val goodsContent = androidx.compose.ui.layout.a_2.k(goodsModifier)
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl5.d0()
                if (composerImpl5.O) {
                    composerImpl5.o(nodeFactory)
                } else {
                    composerImpl5.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl5, goodsPolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl5, goodsLocalMap, u1.k_2.e)
                if (composerImpl5.O || composerImpl5.Q() != goodsHash) {
                    a0.h_2.z(goodsHash, composerImpl5, goodsHash, u1.k_2.i)
                }
                org.jsoup.parser.b_2.F(composerImpl5, goodsContent, composerImpl5, 0, 2058660585)
                LedgerScreens.StyledText(
                    0, 0, 0, 30, composerImpl5, null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(string.goods_type, composerImpl5), false
                )
                LedgerScreens.HeaderText(goodsType, null, 0, false, composerImpl5, 0, 14)
                // Closes the goods row with the same argument pattern every row uses: false, true,
                // false, false.
                org.jsoup.parser.b_2.H(composerImpl5, false, true, false, false)
                // Weight row: weight is passed as the only format argument of
                // string.min_max_tonne, so it is shown inside that resource text rather than on
                // its own.
                val weightModifier = androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f)
                composerImpl5.a0(693286680)
                val weightPolicy = c1_2.a(arrangement, verticalAlignment, composerImpl5)
                composerImpl5.a0(-1323940314)
                val weightHash = composerImpl5.P
                val weightLocalMap = composerImpl5.p()
                val weightContent = androidx.compose.ui.layout.a_2.k(weightModifier)
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl5.d0()
                if (composerImpl5.O) {
                    composerImpl5.o(nodeFactory)
                } else {
                    composerImpl5.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl5, weightPolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl5, weightLocalMap, u1.k_2.e)
                if (composerImpl5.O || composerImpl5.Q() != weightHash) {
                    a0.h_2.z(weightHash, composerImpl5, weightHash, u1.k_2.i)
                }
                org.jsoup.parser.b_2.F(composerImpl5, weightContent, composerImpl5, 0, 2058660585)
                LedgerScreens.StyledText(
                    0, 0, 0, 30, composerImpl5, null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(string.total_weight, composerImpl5), false
                )
                LedgerScreens.HeaderText(
                    com.facebook.imagepipeline.nativecode.b_2.e2(string.min_max_tonne, arrayOf<Any>(weight), composerImpl5),
                    null, 0, false, composerImpl5, 0, 14
                )
                org.jsoup.parser.b_2.H(composerImpl5, false, true, false, false)
                // The name row is drawn only when name is non-empty, so name = "" gives length 0
                // and skips it; the u(false) after the block is reached on both paths.
                composerImpl5.a0(-1715932248)
                if (name.length > 0) {
                    val nameModifier = androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f)
                    composerImpl5.a0(693286680)
                    val namePolicy = c1_2.a(arrangement, verticalAlignment, composerImpl5)
                    composerImpl5.a0(-1323940314)
                    val nameHash = composerImpl5.P
                    val nameLocalMap = composerImpl5.p()
                    val nameContent = androidx.compose.ui.layout.a_2.k(nameModifier)
                    if (!validApplier) {
                        j0.k1()
                        throw NullPointerException()
                    }
                    composerImpl5.d0()
                    if (composerImpl5.O) {
                        composerImpl5.o(nodeFactory)
                    } else {
                        composerImpl5.o0()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl5, namePolicy, u1.k_2.f)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl5, nameLocalMap, u1.k_2.e)
                    if (composerImpl5.O || composerImpl5.Q() != nameHash) {
                        a0.h_2.z(nameHash, composerImpl5, nameHash, u1.k_2.i)
                    }
                    org.jsoup.parser.b_2.F(composerImpl5, nameContent, composerImpl5, 0, 2058660585)
                    LedgerScreens.StyledText(
                        0, 0, 0, 30, composerImpl5, null,
                        com.facebook.imagepipeline.nativecode.b_2.d2(string.name, composerImpl5), false
                    )
                    LedgerScreens.HeaderText(name, null, 0, false, composerImpl5, 0, 14)
                    org.jsoup.parser.b_2.H(composerImpl5, false, true, false, false)
                }
                composerImpl5.u(false)
                composerImpl5.a0(556226548)
                // The phone row follows the same rule: an empty phoneNumber draws nothing, while
                // any non-empty value adds a row with the phone_number label.
                if (phoneNumber.length > 0) {
                    val phoneModifier = androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f)
                    composerImpl5.a0(693286680)
                    val phonePolicy = c1_2.a(arrangement, verticalAlignment, composerImpl5)
                    composerImpl5.a0(-1323940314)
                    val phoneHash = composerImpl5.P
                    val phoneLocalMap = composerImpl5.p()
                    val phoneContent = androidx.compose.ui.layout.a_2.k(phoneModifier)
                    if (!validApplier) {
                        j0.k1()
                        throw NullPointerException()
                    }
                    composerImpl5.d0()
                    if (composerImpl5.O) {
                        composerImpl5.o(nodeFactory)
                    } else {
                        composerImpl5.o0()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl5, phonePolicy, u1.k_2.f)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl5, phoneLocalMap, u1.k_2.e)
                    if (composerImpl5.O || composerImpl5.Q() != phoneHash) {
                        a0.h_2.z(phoneHash, composerImpl5, phoneHash, u1.k_2.i)
                    }
                    org.jsoup.parser.b_2.F(composerImpl5, phoneContent, composerImpl5, 0, 2058660585)
                    LedgerScreens.StyledText(
                        0, 0, 0, 30, composerImpl5, null,
                        com.facebook.imagepipeline.nativecode.b_2.d2(string.phone_number, composerImpl5), false
                    )
                    LedgerScreens.HeaderText(phoneNumber, null, 0, false, composerImpl5, 0, 14)
                    org.jsoup.parser.b_2.H(composerImpl5, false, true, false, false)
                }
                // Unlike the row endings, this call passes true as the third boolean instead of
                // the second; it runs after the last optional row and before the final u(false).
                org.jsoup.parser.b_2.H(composerImpl5, false, false, true, false)
                composerImpl5.u(false)
                return
            }
            3 -> {
                if ((changed and 11) == 2) {
                    val composerImpl9 = composer as n0.r_2
                    if (composerImpl9.H()) {
                        composerImpl9.V()
                        return
                    }
                }
                // Type 3: the count passed to y5.f_2.c is the size of the first list, so a
                // three-element list gives 3. second is passed as the ea.q_2 state that
                // TabRowLambda also receives.
                val modifier = androidx.compose.foundation.layout.d_2.c(z0.n_2.b, 1.0f)
                val size = (first as List<*>).size
                val state = second as ea.q_2
                // TabRowLambda type 1 gets the FleetFragment, the shared state, the fourth and
                // sixth lists and the fifth callback.
                val tabRowLambda = TabRowLambda(
                    third as FleetFragment, state, fourth as List<*>, fifth as Function2<*, *, *>, sixth as List<*>, 1
                )
                y5.f_2.c(
                    size, modifier, state, false, 0.0f, null, null, null, null,
                    rn.d0_2.t(composer, 1598604294, tabRowLambda), composer, 805306416, 504
                )
                return
            }
            4 -> {
                if ((changed and 11) == 2) {
                    val composerImpl10 = composer as n0.r_2
                    if (composerImpl10.H()) {
                        composerImpl10.V()
                        return
                    }
                }
                // Type 4 draws ReceivableTourBanner with fixed flags false, true, false, false,
                // false and LedgerScreenActions type 3. That call takes fifth before first,
                // undoing the constructor's move of action into fifth.
                LedgerScreens.ReceivableTourBanner(
                    false, true, false, false, false,
                    LedgerScreenActions(
                        fifth as Function2<*, *, *>, first as AddaRepository, second as LedgerContact,
                        third as u_2, fourth as Function1<*, *>, sixth as MutableState<Any?>, 3
                    ),
                    composer, 48, 29
                )
                return
            }
            else -> {
                if ((changed and 11) == 2) {
                    val composerImpl11 = composer as n0.r_2
                    if (composerImpl11.H()) {
                        composerImpl11.V()
                        return
                    }
                }
                // Any type other than 0 to 4 lands here: third must be a ShipmentFragment, and
                // fourth to sixth must be Function1 callbacks for PagerContentLambda type 4.
                val pagerContentLambda = PagerContentLambda(
                    third as ShipmentFragment, fourth as Function1<*, *>, fifth as Function1<*, *>,
                    sixth as Function1<*, *>, 4
                )
                // Same call as type 3 but with a null modifier; the count again comes from the
                // first list's size, and second must be an ea.q_2.
                y5.f_2.c(
                    (first as List<*>).size, null, second as ea.q_2, false, 0.0f, null, null, null, null,
                    rn.d0_2.t(composer, 535060282, pagerContentLambda), composer, 805306368, 506
                )
                return
            }
        }
    }
}
