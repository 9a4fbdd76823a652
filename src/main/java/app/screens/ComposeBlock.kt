/*
 * Packs many small Compose bodies and callbacks into one two-argument function object, choosing
 * the body by the integer kind and reading its two inputs from target and extra, whose real types
 * depend on kind. invoke is the single entry point: kinds 0, 1 and 11 write into refs or paging
 * hints, kinds 3 and 5 go to measure, a fixed list of kinds goes to render with a Composer and
 * changed flags, and every other kind goes to navigate. render sends some kinds to private helpers
 * and builds the rest inline, emitting layout nodes in a fixed order: start groups, create or
 * reuse the node, write the measure policy, composition locals and key hash, then close groups
 * innermost first. measure's kind-3 path builds a new kind-2 instance, so renderPage runs from
 * inside measuring. An instance holds only its three fields, but several kinds write into the
 * objects those fields point to, and a wrong type in target or extra fails at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.screens

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.reuseKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import booking.BookingDetailContent
import com.intuit.sdp.R as SdpR
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.view.BankAccountListFragment
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R
import com.brisaza.core.model.PostedBid
import com.brisaza.customer.ui.view.customer_details.CustomerDetailsFragment
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.fleet.view.entrylisting.DriversTransactionListingFragment
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.taltarix.revamp.detail.SupplierDetailTransactionListingFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.AttachmentDto
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import format.AmountFormat
import app.ui.d5_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import x4.c4
import w.a
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.paging.LoadType
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Two-argument lambdas for composable content, measuring and navigation, selected by kind.
class ComposeBlock(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 2 body: casts target to a three-argument content function and calls it with extra as
     * its scope and a changed value of 0. measure's kind-3 path builds such an instance with the
     * outer content in target and the scope built from the measure scope and constraints in extra.
     */
    private fun renderPage(composer: Composer, changed: Int) {
        // When changed masked with 11 equals 2 and the composer reports skipping, the whole group
        // is skipped and neither target nor extra is read; nearly every render branch opens with
        // this same guard.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (target as Function3<androidx.compose.foundation.layout.c_2, Composer, Int, Unit>)
            .invoke(extra as androidx.compose.foundation.layout.c_2, composer, 0)
    }

    // Re-resolves the cached item index against the provider before hosting its reusable content.
    private fun renderSelectableItem(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // target supplies both the item provider, fetched fresh through compose.b on every pass,
        // and compose.a, which is passed to the item content below.
        val compose = target as b0.v_2
        val itemProvider = compose.b.invoke() as b0.x_2
        val selectionState = extra as b0.u_2
        // The cached index in selectionState.c is used only when it is below the bound c() and the
        // provider's a() at that index still equals the key selectionState.a; otherwise the key is
        // looked up again with b(). Example: a cached 5 against a bound of 3 fails the check and
        // triggers the lookup.
        var resolvedIndex = selectionState.c
        if (resolvedIndex >= itemProvider.c() || itemProvider.a(resolvedIndex) != selectionState.a) {
            resolvedIndex = itemProvider.b(selectionState.a)
            // -1 means the lookup found nothing. Only a found position overwrites the cache, so
            // after a failed lookup selectionState.c keeps its older value for the next pass,
            // while resolvedIndex stays -1 for this one.
            if (resolvedIndex != -1) {
                selectionState.c = resolvedIndex
            }
        }
        // Only a found index composes the item; -1 deactivates the group instead of removing it.
        val itemSelected = resolvedIndex != -1
        // The reusable group is keyed by reuseKey with itemSelected as its data, so a flip between
        // found and not found is visible to the composer as a change in that group.
        composer.startReusableGroup(reuseKey, itemSelected)
        // Read inside the group and before either branch, because deactivateToEndGroup needs to
        // know whether the flag moved since the last pass.
        val selectionChanged = composer.changed(itemSelected)
        if (itemSelected) {
            // Gets the provider, compose.a, the resolved index and the key; e.g. a key re-found at
            // position 2 is drawn with index 2, not the stale cached one.
            e9.b_2.g(itemProvider, compose.a, resolvedIndex, selectionState.a, composer, 0)
        } else {
            composer.deactivateToEndGroup(selectionChanged)
        }
        composer.endReusableGroup()
        // Runs after the reusable group has closed, so it executes whether or not the item was
        // found; it gets the key and an r.w_2 built from selectionState with tag 12.
        n0.t_2.a(selectionState.a, r.w_2(selectionState, 12), composer)
    }

    private fun renderSearchField(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // target is used twice: its b receives the state holder and the whole object is then
        // handed to the content in extra.
        val compose = target as b0.u0_2
        // The replaceable group 15454635 wraps only the holder setup, so the composer's slots for
        // it stay separate from whatever the content composes afterwards.
        composer.startReplaceableGroup(15454635)
        // A0 gets an empty array, w0.k_2.d and w0.l_2.m; its result is cast to w0.k_2, and any
        // other result type fails here.
        val stateHolder = ok.n_2.A0(arrayOf<Any>(), w0.k_2.d, null, w0.l_2.m, composer, 4) as w0.k_2
        // The registry read from the composition local w0.q_2.a is written onto the holder on
        // every pass that is not skipped, so the holder always carries the registry of the current
        // composition.
        stateHolder.c = composer.consume(w0.q_2.a) as SaveableStateRegistry
        composer.endReplaceableGroup()
        // The holder is published through compose.b before extra runs, so the content called next
        // can already read it from the same object.
        compose.b.value = stateHolder

        (extra as Function3<b0.u0_2, Composer, Int, Unit>).invoke(compose, composer, 8)
    }

    /**
     * Kind 7 body: target is an optional slot, and a null slot is replaced by a fallback built
     * from extra.
     */
    private fun renderOptionalSheet(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A null target sends extra, cast to Modifier, to f0.e_2.b; a non-null target is called
        // with changed 0 and extra is never read.
        val compose = target as Function2<Composer, Int, Unit>?
        if (compose == null) {
            // The two branches use different group keys, so switching target between null and a
            // function replaces the whole group instead of matching old slots against new content.
            composer.startReplaceableGroup(1275643845)
            f0.e_2.b(extra as Modifier, composer, 0)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(1275643915)
            compose.invoke(composer, 0)
            composer.endReplaceableGroup()
        }
    }

    /**
     * Kind 12 body: a header whose click and close actions both come from the same onNavigateUp
     * function held in target.
     */
    private fun renderClientHeader(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Resolved through the composer, so the color follows the current resources; it is
        // combined with extra, cast to h1.l_2, in the first call.
        val color = kotlin.jvm.internal.l_2.m(R.color.light_gray_text_color, composer)
        androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
            pd.j_2(color, extra as h1.l_2, 0),
            composer,
            6,
        )
        // Only the second of the four dimension slots gets a value, 8sdp; the other three stay 0
        // and the trailing 13 is passed with them.
        val verticalPadding = androidx.compose.foundation.layout.a_2.u(
            androidx.compose.foundation.layout.d_2.q(Modifier, null, 3),
            0.0f,
            y5.f_2.m(SdpR.dimen._8sdp, composer),
            0.0f,
            0.0f,
            13,
        )
        // Remember pattern: the click lambda is rebuilt only when onNavigateUp differs from the
        // last pass or nothing has been remembered yet; otherwise the remembered one is reused, so
        // recomposition keeps the same instance.
        composer.startReplaceableGroup(-961927907)
        val onNavigateUp = target as Function1<Any?, Any?>
        val invalid = composer.changed(onNavigateUp)
        val remembered = composer.rememberedValue()
        val onClick = (if (invalid || remembered === Composer.Empty) {
            // Tag 3 selects the click action built from onNavigateUp; the close action further
            // down uses tag 4 on the same function.
            org.jsoup.parser.b_2.A(3, onNavigateUp, composer)
        } else {
            remembered
        }) as Function0<Unit>
        composer.endReplaceableGroup()
        // The clickable wraps the padded modifier, so the 8sdp area is part of the click target.
        val clickableModifier = androidx.compose.foundation.a_2.m(verticalPadding, false, onClick, 7)
        val horizontalAlignment = Alignment.CenterHorizontally
        composer.startReplaceableGroup(-483455358)
        // The column's measure policy uses the top arrangement y.l_2.c and centers children
        // horizontally.
        val measurePolicy = y.v_2.a(y.l_2.c, horizontalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        // Node emission: the compound key hash, composition-local map and node factory are
        // captured before the node starts, and the modifier is run through a_2.k for the node; the
        // same sequence repeats for every layout in this class.
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = u1.k_2.b
        val materialized = androidx.compose.ui.layout.a_2.k(clickableModifier)
        // The applier check runs before any node is started, so k1 is reached before
        // startReusableNode when the check fails.
        if (composer.applier !is Applier<*>) {
            q5.j0.k1()
        }
        composer.startReusableNode()
        // On the first composition at this position a node is created from factory; on later
        // passes the existing node is reused instead.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Each b2 call gets the composer, a value and a setter from u1.k_2: the measure policy
        // goes with f and the composition-local map with e, on both creation and reuse.
        com.facebook.imagepipeline.nativecode.b_2.b2(composer, measurePolicy, u1.k_2.f)
        com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, u1.k_2.e)
        val setCompositeKeyHash = u1.k_2.i
        // The key hash is written only when inserting or when the remembered value differs from
        // the current compoundKeyHash, so an unchanged position skips the write.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            a0.h_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        a0.h_2.B(0, materialized, SkippableUpdater<Any>(composer), composer, 2058660585)
        // Gets a 70sdp size through d_2.k, a shape from e0.h_2.b with 16sdp, 2sdp as a later
        // dimension and pd.j1_2.a as content; the 0L color and null argument are left for the
        // callee to fill.
        i0.p1_2.b(
            androidx.compose.foundation.layout.d_2.k(Modifier, y5.f_2.m(SdpR.dimen._70sdp, composer)),
            e0.h_2.b(y5.f_2.m(SdpR.dimen._16sdp, composer)),
            0L,
            null,
            y5.f_2.m(SdpR.dimen._2sdp, composer),
            pd.j1_2.a,
            composer,
            1572864,
            28,
        )
        val closeModifier = androidx.compose.foundation.layout.d_2.r(Modifier, null, 3)
        // The close action has its own group key and remembered slot, so it is cached apart from
        // the click action even though both depend on onNavigateUp.
        composer.startReplaceableGroup(-1245727081)
        val invalidClose = composer.changed(onNavigateUp)
        val rememberedClose = composer.rememberedValue()
        val onClose = (if (invalidClose || rememberedClose === Composer.Empty) {
            org.jsoup.parser.b_2.A(4, onNavigateUp, composer)
        } else {
            rememberedClose
        }) as Function0<Unit>
        composer.endReplaceableGroup()
        // The close control gets onClose, the closeModifier and pd.j1_2.b as its content.
        i0.e3_2.a(onClose, closeModifier, false, null, pd.j1_2.b, composer, 24624, 12)
        org.jsoup.parser.b_2.H(composer, false, true, false, false)
    }

    /**
     * Composable body for every kind invoke routes here; kinds with a helper return right after
     * it, and the others build their UI inline. The locals above the when are read-only values
     * shared by several branches, and not every branch uses all of them.
     */
    fun render(composer: Composer, changed: Int) {
        // Compared against remembered values in the remember checks of kinds 17 and 23.
        val empty = Composer.Empty
        val rowScope = y.e1_2.a
        val centerVertically = Alignment.CenterVertically
        val start = Alignment.Start
        val centerHorizontally = Alignment.CenterHorizontally
        // Kind 26, and any kind without its own branch, falls to the else branch, which needs a
        // ManageFleetViewModel in target.
        when (kind) {
            2 -> {
                renderPage(composer, changed)
                return
            }
            4 -> {
                renderSelectableItem(composer, changed)
                return
            }
            6 -> {
                renderSearchField(composer, changed)
                return
            }
            7 -> {
                renderOptionalSheet(composer, changed)
                return
            }
            8 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                a0.h_2.D(target)
                throw NullPointerException()
            }
            9 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The flag is read from target's state field f on each pass that isn't skipped,
                // and must be a Boolean or the cast fails. Example: true calls extra with changed
                // 0; false deactivates the group and extra is not called.
                val active = (target as s1.b0_2).f.value as Boolean
                val content = extra as Function2<Composer, Int, Unit>
                // Same reusable-group pattern as the selectable item, with active as the group's
                // data instead of a found index.
                composer.startReusableGroup(reuseKey, active)
                val activeChanged = composer.changed(active)
                if (active) {
                    content.invoke(composer, 0)
                } else {
                    composer.deactivateToEndGroup(activeChanged)
                }
                composer.endReusableGroup()
                return
            }
            10 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The last argument is 1.0 when popupLayout.canCalculatePosition is true and 0.0
                // otherwise, so the same modifier chain is built in both states and only that
                // value differs.
                val popupLayout = target as q2.t_2
                val popupModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.m(
                        z1.l_2.a(Modifier, false, q2.b_2.p),
                        q2.i_2(popupLayout, 1),
                    ),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f,
                )
                // The content lambda is created under key 606497925 from extra's State and tag 2,
                // then called inside the node below with changed 6.
                val content = rn.d0_2.t(composer, 606497925, q2.c_2(extra as State<Any?>, 2))
                composer.startReplaceableGroup(1406149896)
                // The node's measure policy is the fixed q2.e_2.c rather than one built for a
                // column or row.
                val measurePolicy = q2.e_2.c
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = u1.k_2.b
                val materialized = androidx.compose.ui.layout.a_2.k(popupModifier)
                if (composer.applier !is Applier<*>) {
                    q5.j0.k1()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, measurePolicy, u1.k_2.f)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, u1.k_2.e)
                val setCompositeKeyHash = u1.k_2.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    a0.h_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // After F the content is composed inside the node, and the ends that follow must
                // mirror the opening order: one group end, the node, then the -1323940314 and
                // 1406149896 groups; any other order unbalances the composer's groups.
                org.jsoup.parser.b_2.F(composer, materialized, composer, 0, 2058660585)
                content.invoke(composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
            12 -> {
                renderClientHeader(composer, changed)
                return
            }
            13 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Passes true first and a content object r2.l_2 with tag 12 holding the bank
                // account and the bank view model; the nulls and false leave the other parameters
                // to their defaults under mask 60.
                i0.t0_2.a(
                    true,
                    r2.l_2(12, target as BankAccountModel, extra as BankViewModel),
                    null,
                    false,
                    null,
                    null,
                    composer,
                    6,
                    60,
                )
                return
            }
            15 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Title from the amount string; the value is the bid amount turned to text and
                // formatted by AmountFormat.withCurrency with the currency from the view model's
                // preferences, e.g. a bidAmount of 1500 goes in as "1500" with that currency.
                ca.a_2.C(
                    com.facebook.imagepipeline.nativecode.b_2.d2(R.string.amount, composer),
                    AmountFormat.withCurrency(
                        (target as PostedBid).bidAmount.toString(),
                        (extra as BookingsViewModel).preferences.currency(),
                        composer,
                    ),
                    R.drawable.ic_coins,
                    androidx.compose.foundation.layout.d_2.p(Modifier),
                    false,
                    composer,
                    3072,
                    16,
                )
                return
            }
            16 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // A null context composes nothing and returns, so the booking detail appears only
                // when the fragment has a context.
                val context: Context? = (target as BookingDetailFragment).context
                if (context != null) {
                    BookingDetailContent.show(context, extra as BookingsViewModel, composer, 72)
                }
                return
            }
            17 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 17 body: a column padded by 12sdp that holds a header with the add action
                // and a row of attachment previews.
                val contentModifier = androidx.compose.foundation.layout.a_2.q(
                    Modifier,
                    y5.f_2.m(SdpR.dimen._12sdp, composer),
                )
                val onAddAttachment = target as Function0<Unit>
                // The list is iterated in order below; an empty list still emits the row, just
                // with no children.
                val attachments = extra as ArrayList<AttachmentDto>
                composer.startReplaceableGroup(-483455358)
                // The same top arrangement is used for both the outer column and the header
                // column.
                val top = y.l_2.c
                val columnPolicy = y.v_2.a(top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val factory = u1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(contentModifier)
                // The applier is checked once and the result is reused before every nested node in
                // this branch.
                val hasValidApplier = composer.applier is Applier<*>
                if (!hasValidApplier) {
                    q5.j0.k1()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The setters from u1.k_2 are captured once and reused for the header, row and
                // attachment nodes.
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnLocals, setLocals)
                val setCompositeKeyHash = u1.k_2.i
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    a0.h_2.z(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, columnContent, composer, 0, 2058660585)
                val headerModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                composer.startReplaceableGroup(-483455358)
                val headerPolicy = y.v_2.a(top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val headerHash = composer.compoundKeyHash
                val headerLocals = composer.currentCompositionLocalMap
                val headerContent = androidx.compose.ui.layout.a_2.k(headerModifier)
                if (!hasValidApplier) {
                    q5.j0.k1()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, headerPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, headerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != headerHash) {
                    a0.h_2.z(headerHash, composer, headerHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, headerContent, composer, 0, 2058660585)
                // This remember step stores the new lambda with updateRememberedValue itself, so
                // it is rebuilt only when onAddAttachment changes or nothing is stored yet.
                composer.startReplaceableGroup(1161911959)
                val invalidAdd = composer.changed(onAddAttachment)
                var rememberedAdd = composer.rememberedValue()
                if (invalidAdd || rememberedAdd === empty) {
                    // Tag 24 selects the add-attachment action built around onAddAttachment.
                    rememberedAdd = v.h1_2(onAddAttachment, 24)
                    composer.updateRememberedValue(rememberedAdd)
                }
                val onAdd = rememberedAdd as Function0<Unit>
                composer.endReplaceableGroup()
                // The header content receives the remembered add action.
                com.facebook.imagepipeline.nativecode.b_2.N(onAdd, composer, 0)
                // Closes the header column in reverse order: group, node, then the two groups
                // opened before it.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The row modifier is built from Modifier and a value a_2.o reads from the
                // composer.
                val rowModifier = androidx.compose.foundation.a_2.n(
                    Modifier,
                    androidx.compose.foundation.a_2.o(composer),
                )
                composer.startReplaceableGroup(693286680)
                // The row arranges children with y.l_2.a and aligns them to the top.
                val rowPolicy = y.c1_2.a(y.l_2.a, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!hasValidApplier) {
                    q5.j0.k1()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    a0.h_2.z(rowHash, composer, rowHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, rowContent, composer, 0, 2058660585)
                // One replaceable group around the loop keeps all attachment groups together under
                // key 1122817791.
                composer.startReplaceableGroup(1122817791)
                // Each attachment gets its own group with the same key 1161912279, so items match
                // by position: inserting one at the front shifts every later item's slots.
                for (dto in attachments) {
                    composer.startReplaceableGroup(1161912279)
                    // The preview painter is chosen from the attachment's mimeType and url; its
                    // state is checked further down for the progress indicator.
                    val painter = q5.j0.C0(dto.mimeType, dto.url, composer)
                    // 12sdp goes to three of the four dimension slots and the first stays 0, with
                    // mask 1.
                    val itemModifier = androidx.compose.foundation.layout.a_2.u(
                        Modifier,
                        0.0f,
                        y5.f_2.m(SdpR.dimen._12sdp, composer),
                        y5.f_2.m(SdpR.dimen._12sdp, composer),
                        y5.f_2.m(SdpR.dimen._12sdp, composer),
                        1,
                    )
                    composer.startReplaceableGroup(733328855)
                    // Each preview box stacks its children from the top-start corner, so the
                    // progress indicator sits over the image.
                    val boxPolicy = y.q_2.c(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val itemFactory = u1.k_2.b
                    val boxContent = androidx.compose.ui.layout.a_2.k(itemModifier)
                    if (!hasValidApplier) {
                        q5.j0.k1()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(itemFactory)
                    } else {
                        composer.useNode()
                    }
                    val itemSetMeasurePolicy = u1.k_2.f
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, itemSetMeasurePolicy)
                    val itemSetLocals = u1.k_2.e
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxLocals, itemSetLocals)
                    val itemSetCompositeKeyHash = u1.k_2.i
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        a0.h_2.z(boxHash, composer, boxHash, itemSetCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composer, boxContent, composer, 0, 2058660585)
                    // The caption layout policy is built from 4sdp and center horizontal
                    // alignment; it holds the image and the document name.
                    val captionPolicy = u.j0.u(SdpR.dimen._4sdp, composer, -483455358, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val captionHash = composer.compoundKeyHash
                    val captionLocals = composer.currentCompositionLocalMap
                    val captionContent = androidx.compose.ui.layout.a_2.k(Modifier)
                    if (!hasValidApplier) {
                        q5.j0.k1()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(itemFactory)
                    } else {
                        composer.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, captionPolicy, itemSetMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, captionLocals, itemSetLocals)
                    if (composer.inserting || composer.rememberedValue() != captionHash) {
                        a0.h_2.z(captionHash, composer, captionHash, itemSetCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composer, captionContent, composer, 0, 2058660585)
                    val contentScale = s1.k_2.a
                    // The image is 45sdp through d_2.k, clipped with the shape e0.h_2.b(10), and
                    // scaled with s1.k_2.a; its content description is empty.
                    androidx.compose.foundation.a_2.c(
                        painter,
                        "",
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.d_2.k(Modifier, y5.f_2.m(SdpR.dimen._45sdp, composer)),
                            e0.h_2.b(10),
                        ),
                        null,
                        contentScale,
                        0.0f,
                        null,
                        composer,
                        24624,
                        104,
                    )
                    // The attachment's documentName is shown under the image.
                    al.g_2.m(0, 0, 0, 30, composer, null, dto.documentName, false)
                    org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    // The progress check sits in its own group, so the group exists whether or not
                    // the indicator is shown and later slots don't shift when loading ends.
                    composer.startReplaceableGroup(1161914004)
                    // Shows a progress indicator while the attachment preview is loading.
                    if (painter.j() is f6.d_2) {
                        d5_2.a(Modifier, 0L, 0.0f, 0L, 0, composer, 6, 30)
                    }
                    org.jsoup.parser.b_2.H(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                // These two H calls and the group end after them follow the row and the outer
                // column.
                org.jsoup.parser.b_2.H(composer, false, false, true, false)
                org.jsoup.parser.b_2.H(composer, false, false, true, false)
                composer.endReplaceableGroup()
                return
            }
            18 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 18 body: the list content is r2.l_2 with tag 17, holding target as y4.d_2
                // and the EntitySelectionSheet from extra, with children centered horizontally.
                ca.a_2.F(
                    androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                        1.0f,
                    ),
                    z.n0_2.a(composer),
                    null,
                    false,
                    null,
                    centerHorizontally,
                    null,
                    false,
                    r2.l_2(17, target as y4.d_2, extra as EntitySelectionSheet),
                    composer,
                    196614,
                    220,
                )
                return
            }
            19 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // target must be a ColumnScope; the text modifier gets 8sdp in its first padding
                // slot with mask 2.
                val textModifier = u.j0.G(
                    target as ColumnScope,
                    androidx.compose.foundation.layout.a_2.s(Modifier, y5.f_2.m(SdpR.dimen._8sdp, composer), 0.0f, 2),
                )
                // The group wraps the conditional string lookup, so the resource read is grouped
                // the same way whichever branch runs.
                composer.startReplaceableGroup(747921257)
                val viewmodel = extra as CashbookViewmodel
                // selectedCategory's value must be a String or the cast fails; it is mapped to a
                // display name through categoryNames.nameOf.
                val categoryName = viewmodel.categoryNames.nameOf(viewmodel.selectedCategory.value as String)
                // An empty name falls back to the select_entry_category string; any other result
                // is shown unchanged, e.g. a found name "Fuel" is shown as "Fuel".
                val label = if (categoryName.length == 0) {
                    com.facebook.imagepipeline.nativecode.b_2.d2(
                        com.brisaza.ledgercommon.R.string.select_entry_category,
                        composer,
                    )
                } else {
                    categoryName
                }
                composer.endReplaceableGroup()
                // The label is drawn with the ledger text color and the normal text size.
                com.facebook.imagepipeline.nativecode.b_2.B(
                    textModifier,
                    label,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        R.color.text_color_ledger,
                        R.dimen.normal_text,
                        0,
                        null,
                        0L,
                        0,
                        composer,
                        0,
                        262140,
                    ),
                    0,
                    0,
                    false,
                    null,
                    composer,
                    0,
                    120,
                )
                return
            }
            20 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 20 body: target is the label and extra the click action.
                // RoundedCornerShape(50) rounds each corner by 50 percent, so both ends are fully
                // round whatever the width; the first padding slot gets 16sdp.
                com.facebook.imagepipeline.nativecode.b_2.r(
                    androidx.compose.foundation.layout.a_2.u(
                        Modifier,
                        0.0f,
                        y5.f_2.m(SdpR.dimen._16sdp, composer),
                        0.0f,
                        0.0f,
                        13,
                    ),
                    target as String,
                    null,
                    RoundedCornerShape(50),
                    null,
                    false,
                    null,
                    null,
                    null,
                    extra as Function0<Unit>,
                    composer,
                    0,
                    500,
                )
                return
            }
            22 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 22 body: 16sdp in the first padding slot with mask 2.
                val listModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    y5.f_2.m(SdpR.dimen._16sdp, composer),
                    0.0f,
                    2,
                )
                val listState = z.n0_2.a(composer)
                // Items are spaced 8sdp apart through the arrangement from y.l_2.h.
                val arrangement = y.l_2.h(y5.f_2.m(SdpR.dimen._8sdp, composer))
                // The content r2.l_2 with tag 23 holds target as y4.d_2 and the
                // CustomerDetailViewModel; the content padding gives 16sdp to its second slot.
                ca.a_2.F(
                    listModifier,
                    listState,
                    androidx.compose.foundation.layout.a_2.b(0.0f, y5.f_2.m(SdpR.dimen._16sdp, composer), 1),
                    false,
                    arrangement,
                    start,
                    null,
                    false,
                    r2.l_2(23, target as y4.d_2, extra as CustomerDetailViewModel),
                    composer,
                    196608,
                    200,
                )
                return
            }
            23 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    y5.f_2.m(SdpR.dimen._12sdp, composer),
                    0.0f,
                    2,
                )
                // Same remember pattern as elsewhere: u.j0.g with tag 17 builds the click from
                // onContactClick, and the result is reused until onContactClick changes.
                composer.startReplaceableGroup(-1331110503)
                val onContactClick = target as Function0<Unit>
                val invalid = composer.changed(onContactClick)
                val remembered = composer.rememberedValue()
                val onClick = (if (invalid || remembered === empty) {
                    u.j0.g(onContactClick, 17, composer)
                } else {
                    remembered
                }) as Function0<Unit>
                composer.endReplaceableGroup()
                // The click covers the full padded row.
                val clickableModifier = androidx.compose.foundation.a_2.m(paddedModifier, false, onClick, 7)
                val contact = extra as LedgerContact
                composer.startReplaceableGroup(693286680)
                val arrangementStart = y.l_2.a
                // The row places children from the start and centers them vertically; the inner
                // row reuses both values.
                val rowPolicy = y.c1_2.a(arrangementStart, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val factory = u1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.k(clickableModifier)
                val hasValidApplier = composer.applier is Applier<*>
                if (!hasValidApplier) {
                    q5.j0.k1()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowLocals, setLocals)
                val setCompositeKeyHash = u1.k_2.i
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    a0.h_2.z(rowHash, composer, rowHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, rowContent, composer, 0, 2058660585)
                // The avatar gets the contact's profileImageUrl and the name from al.g_2.h1; the
                // text below uses the same h1 result, so avatar and label show the same name.
                com.facebook.imagepipeline.nativecode.b_2.a1(0, 0, composer, contact.profileImageUrl, al.g_2.h1(contact))
                // The inner row gets 8sdp in its second padding slot with mask 1.
                val innerRowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    0.0f,
                    y5.f_2.m(SdpR.dimen._8sdp, composer),
                    1,
                )
                composer.startReplaceableGroup(693286680)
                val innerRowPolicy = y.c1_2.a(arrangementStart, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val innerRowHash = composer.compoundKeyHash
                val innerRowLocals = composer.currentCompositionLocalMap
                val innerRowContent = androidx.compose.ui.layout.a_2.k(innerRowModifier)
                if (!hasValidApplier) {
                    q5.j0.k1()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, innerRowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, innerRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerRowHash) {
                    a0.h_2.z(innerRowHash, composer, innerRowHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, innerRowContent, composer, 0, 2058660585)
                // The column modifier is built with rowScope and 1.0, then gets 8sdp in its first
                // padding slot with mask 14.
                val columnModifier = androidx.compose.foundation.layout.a_2.u(
                    u.j0.H(rowScope, androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), 1.0f),
                    y5.f_2.m(SdpR.dimen._8sdp, composer),
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                )
                val arrangementCenter = y.l_2.e
                composer.startReplaceableGroup(-483455358)
                // The column uses arrangement y.l_2.e with start alignment.
                val columnPolicy = y.v_2.a(arrangementCenter, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (!hasValidApplier) {
                    q5.j0.k1()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    a0.h_2.z(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, columnContent, composer, 0, 2058660585)
                val name = al.g_2.h1(contact)
                val black = R.color.black
                val weight = g2.d0_2.s
                // The name is black at normal size, with the weight from g2.d0_2.s.
                com.facebook.imagepipeline.nativecode.b_2.B(
                    Modifier,
                    name,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        black,
                        R.dimen.normal_text,
                        0,
                        weight,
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
                    6,
                    120,
                )
                // Trip count handling: null skips the inner group; a value is cut to Int and shown
                // only when above 0. Example: 3 shows "3", 2.7 shows "2", and 0 or -1 shows
                // nothing.
                val trip: Number? = contact.trip
                composer.startReplaceableGroup(1413037520)
                if (trip != null) {
                    val intValue = trip.toInt()
                    // This group opens for every non-null trip, even 0, so its slots stay stable
                    // as the count moves across 0.
                    composer.startReplaceableGroup(871165203)
                    if (intValue > 0) {
                        com.facebook.imagepipeline.nativecode.b_2.B(
                            Modifier,
                            intValue.toString(),
                            com.facebook.imagepipeline.nativecode.b_2.c1(
                                R.color.light_gray_text_color,
                                R.dimen.small,
                                6,
                                null,
                                0L,
                                0,
                                composer,
                                0,
                                262136,
                            ),
                            0,
                            0,
                            false,
                            null,
                            composer,
                            6,
                            120,
                        )
                    }
                    composer.endReplaceableGroup()
                }
                // The three H calls follow the three layouts opened above, and the group end after
                // them closes 1413037520; keep their count in step with the nesting.
                org.jsoup.parser.b_2.H(composer, false, false, true, false)
                org.jsoup.parser.b_2.H(composer, false, false, true, false)
                org.jsoup.parser.b_2.H(composer, false, false, true, false)
                composer.endReplaceableGroup()
                return
            }
            24 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 24 body: same row layout as the contact row, built from a
                // DemandAddaClientModel.
                val model = extra as DemandAddaClientModel
                // The click builds ud.q_2 with tag 19 from target and model on each pass, so the
                // function in target is handed this model.
                val clickableModifier = androidx.compose.foundation.a_2.m(
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                        y5.f_2.m(SdpR.dimen._12sdp, composer),
                        0.0f,
                        2,
                    ),
                    false,
                    ud.q_2(19, target as Function1<Any?, Any?>, model),
                    7,
                )
                composer.startReplaceableGroup(693286680)
                val arrangementStart = y.l_2.a
                val rowPolicy = y.c1_2.a(arrangementStart, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val factory = u1.k_2.b
                val rowContent = androidx.compose.ui.layout.a_2.k(clickableModifier)
                val hasValidApplier = composer.applier is Applier<*>
                if (!hasValidApplier) {
                    q5.j0.k1()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowPolicy, setMeasurePolicy)
                val setLocals = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowLocals, setLocals)
                val setCompositeKeyHash = u1.k_2.i
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    a0.h_2.z(rowHash, composer, rowHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, rowContent, composer, 0, 2058660585)
                // No image URL is given; the avatar gets only the model's name.
                com.facebook.imagepipeline.nativecode.b_2.a1(0, 1, composer, null, model.name)
                val innerRowModifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    0.0f,
                    y5.f_2.m(SdpR.dimen._8sdp, composer),
                    1,
                )
                composer.startReplaceableGroup(693286680)
                val innerRowPolicy = y.c1_2.a(arrangementStart, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val innerRowHash = composer.compoundKeyHash
                val innerRowLocals = composer.currentCompositionLocalMap
                val innerRowContent = androidx.compose.ui.layout.a_2.k(innerRowModifier)
                if (!hasValidApplier) {
                    q5.j0.k1()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, innerRowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, innerRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerRowHash) {
                    a0.h_2.z(innerRowHash, composer, innerRowHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, innerRowContent, composer, 0, 2058660585)
                val columnModifier = androidx.compose.foundation.layout.a_2.u(
                    u.j0.H(rowScope, androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), 1.0f),
                    y5.f_2.m(SdpR.dimen._8sdp, composer),
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                )
                val arrangementCenter = y.l_2.e
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = y.v_2.a(arrangementCenter, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (!hasValidApplier) {
                    q5.j0.k1()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    a0.h_2.z(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, columnContent, composer, 0, 2058660585)
                // The name is shown first, then the trip count as text in light gray, e.g. trips 4
                // becomes "4".
                al.g_2.e(model.name, null, 0, false, composer, 0, 14)
                val trips = model.trips.toString()
                al.g_2.f(0, R.color.light_gray_text_color, 0, 22, composer, null, trips, false)
                // Three closings match the inner column, inner row and outer row.
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                return
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // target must be a ManageFleetViewModel; it is used as a LedgerCommonViewModel
                // here.
                val model: LedgerCommonViewModel = target as ManageFleetViewModel
                // Only model.entries decides which state shows; the entries value must be a List
                // or the cast fails.
                if ((model.entries.value as List<*>).isEmpty()) {
                    // The two branches have separate group keys, so switching between empty and
                    // filled replaces the content.
                    composer.startReplaceableGroup(-1018102196)
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                    val center = Alignment.Center
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = y.q_2.c(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val factory = u1.k_2.b
                    val boxContent = androidx.compose.ui.layout.a_2.k(fillModifier)
                    if (composer.applier !is Applier<*>) {
                        q5.j0.k1()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxPolicy, u1.k_2.f)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, boxLocals, u1.k_2.e)
                    val setCompositeKeyHash = u1.k_2.i
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        a0.h_2.z(boxHash, composer, boxHash, setCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composer, boxContent, composer, 0, 2058660585)
                    // The empty-state content q1 fills a centered box that takes full size.
                    com.facebook.imagepipeline.nativecode.b_2.q1(composer, 0)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1018101910)
                    val listState = z.n0_2.a(composer)
                    // 16sdp in the first and third padding slots with mask 10; rows come from
                    // qg.u0_2 with tag 2, extra as the list and the view model, so the rows show
                    // extra even though only model.entries is checked for emptiness.
                    ca.a_2.F(
                        androidx.compose.foundation.layout.a_2.u(
                            androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                            y5.f_2.m(SdpR.dimen._16sdp, composer),
                            0.0f,
                            y5.f_2.m(SdpR.dimen._16sdp, composer),
                            0.0f,
                            10,
                        ),
                        listState,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        qg.u0_2(2, extra as List<*>, model),
                        composer,
                        0,
                        252,
                    )
                    composer.endReplaceableGroup()
                }
                return
            }
        }
    }

    /**
     * Handles every kind invoke doesn't route elsewhere: 14, 21, 25 and 27 pick their fragment
     * type, and any other kind is treated as the supplier listing. Each branch hands target, a
     * MutableState, to Z1 with a z.t_2 built from a tag, the fragment in extra, directions and
     * bundle; a null bundle is passed on as is. Example: kind 21 builds tag 16 with a
     * CustomerDetailsFragment.
     */
    fun navigate(directions: u4.d0_2, bundle: Bundle?) {
        when (kind) {
            14 -> com.facebook.imagepipeline.nativecode.b_2.Z1(
                target as MutableState<Any?>,
                z.t_2(11, extra as BankAccountListFragment, directions, bundle),
            )
            21 -> com.facebook.imagepipeline.nativecode.b_2.Z1(
                target as MutableState<Any?>,
                z.t_2(16, extra as CustomerDetailsFragment, directions, bundle),
            )
            25 -> com.facebook.imagepipeline.nativecode.b_2.Z1(
                target as MutableState<Any?>,
                z.t_2(22, extra as FleetFragment, directions, bundle),
            )
            27 -> com.facebook.imagepipeline.nativecode.b_2.Z1(
                target as MutableState<Any?>,
                z.t_2(24, extra as DriversTransactionListingFragment, directions, bundle),
            )
            else -> com.facebook.imagepipeline.nativecode.b_2.Z1(
                target as MutableState<Any?>,
                z.t_2(25, extra as SupplierDetailTransactionListingFragment, directions, bundle),
            )
        }
    }

    /**
     * Entry point: kind decides how first and second are cast, and a mismatch throws
     * ClassCastException. Every branch returns Unit except measure's, which returns its
     * MeasureResult.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0: q1.g_2.a gets target and the change and change.a() runs first; the drag
                // amount, field a of second, is then stored in extra's LongRef, replacing the
                // previous value.
                val change = first as p1.u_2
                val dragAmount = (second as e1.c_2).a
                q1.g_2.a(target as q1.f_2, change)
                change.a()
                (extra as Ref.LongRef).element = dragAmount
                return Unit
            }
            1 -> {
                // Kind 1 tracks a running value: extra.a gets only the delta from the previous
                // total, and its result is added back to the previous total. Example: previous 2.0
                // and value 5.0 pass 3.0; a result of 3.0 stores 5.0, a result of 1.0 stores 3.0.
                val value = (first as Number).toFloat()
                (second as Number).toFloat()
                val consumed = target as Ref.FloatRef
                val previous = consumed.element
                consumed.element = (extra as w.t1_2).a(value - previous) + previous
                return Unit
            }
            // The constraints arrive wrapped in second's field a and are unwrapped to a Long
            // before measure.
            3, 5 -> return measure(first as SubcomposeMeasureScope, (second as n2.a_2).a)
            11 -> {
                val prependHint = first as x4.h0_2
                val appendHint = second as x4.h0_2
                // target picks the side: PREPEND writes the hint into the first holder, and any
                // other LoadType writes it into the second. Example: APPEND with a hint sets
                // second.a and passes the hint to second.b.g.
                if (target as LoadType == LoadType.PREPEND) {
                    val hint = extra as c4?
                    prependHint.a = hint
                    // A null hint still clears field a, but b.g is called only with a real hint.
                    if (hint != null) {
                        prependHint.b.g(hint)
                    }
                } else {
                    val hint = extra as c4?
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.g(hint)
                    }
                }
                return Unit
            }
            // Kind 26 has no render branch of its own and falls to render's else.
            2, 4, 6, 7, 8, 9, 10, 12, 13, 15, 16, 17, 18, 19, 20, 22, 23, 24, 26 -> {
                render(first as Composer, (second as Number).toInt())
                return Unit
            }
            else -> {
                // Kinds 14, 21, 25, 27 and any kind not listed above end here.
                navigate(first as u4.d0_2, second as Bundle?)
                return Unit
            }
        }
    }

    /**
     * Kind 3 measures by composing content; every other kind hands the work to extra with an item
     * scope built from target.
     */
    fun measure(scope: SubcomposeMeasureScope, constraints: Long): MeasureResult {
        when (kind) {
            3 -> {
                // The scope and constraints form the scope object that the new kind-2 instance
                // passes to the content in extra, so that content is called with them.
                val boxScope = androidx.compose.foundation.layout.c_2(scope, constraints)
                val content = ComposeBlock(2, extra, boxScope)
                // Slot id Unit and key -1945019079 are passed with the kind-2 content, and the
                // result is measured by target's policy.
                val measurables = scope.A(Unit, v0.d_2(content, true, -1945019079))
                return (target as MeasurePolicy).c(scope, measurables, constraints)
            }
            else -> {
                // The item scope joins target, a b0.v_2, with the measure scope; the constraints
                // are wrapped back into n2.a_2 before extra is called.
                val itemScope = b0.d0_2(target as b0.v_2, scope)
                // Any kind other than 3 lands here, and only kind 5 reaches it from invoke. extra
                // must return MeasureResult, or the cast fails.
                return (extra as Function2<Any?, Any?, Any?>).invoke(itemScope, n2.a_2(constraints)) as MeasureResult
            }
        }
    }
}
