/*
 * Re-invokes one of many composables with values captured earlier, all through a single class.
 * Each constructor fills the same six fields: the index l, the untyped slots o, p and q, the
 * boolean m and the flags n. Two constructors fix l to 6 or 16, and the others take it as a
 * parameter. invoke casts its two arguments and always forwards to a. a switches on l, casts the
 * slots to the types that target takes, and passes updateChangedFlags(n or 1) as the flags.
 */
package i0

import androidx.compose.runtime.updateChangedFlags
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.common.model.Vehicle
import com.brisaza.core.model.PostedBid
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.LedgerDashBoardResponse
import com.brisaza.trucker.dashboard.adda.view.ActiveBidsFilterFragment
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import com.brisaza.trucker.dashboard.adda.view.LoadBoardSelectionSheet
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import com.brisaza.trucker.dashboard.home.enums.DocumentReviewType
import com.brisaza.trucker.dashboard.home.view.HomeFragment
import com.brisaza.trucker.dashboard.preference.view.PreferencesSelectionSheet
import com.brisaza.tyres.model.TyresTotalStats
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState

/**
 * Shared restart lambda: [l] selects which composable is called again with the captured values.
 */
class q0_2 : kotlin.jvm.internal.Lambda<Any?>, gn.e_2<Any?, Any?, Any?> {
    /**
     * Selects the target in a(). Values 0 to 18 have their own branches, and any other value,
     * negatives included, falls to the else branch that calls ok.n_2.p.
     */
    @JvmField val l: Int
    /**
     * o, p and q have no fixed meaning; each branch of a() casts them to what its target expects.
     * A slot holding the wrong type throws ClassCastException only when a() runs, not when the
     * object is built.
     */
    @JvmField val o: Any?
    @JvmField val p: Any?
    @JvmField val m: Boolean
    /**
     * Usually holds a gn callback, but for index 12 it is a List and for index 15 a
     * DocumentReviewType.
     */
    @JvmField val q: Any?
    @JvmField val n: Int

    /**
     * The string goes into p and the function into q. The branches that later cast those slots
     * decide whether the values fit.
     */
    constructor(first: Any?, text: String?, flag: Boolean, function: Function<*>?, flags: Int, index: Int) : super(2) {
        l = index
        o = first
        p = text
        m = flag
        q = function
        n = flags
    }

    /**
     * Each branch makes exactly one call and returns straight after it. Every call gets the
     * composer passed in and the flags n with its lowest bit set; for example, n = 6 becomes 7
     * before updateChangedFlags, and n = 7 stays 7.
     */
    fun a(composer: Composer, changed: Int) {
        when (l) {
            0 -> {
                // Index 0 passes m first, then o as a2.a_2, p as Modifier and q as j1_2.
                t0_2.b(m, o as a2.a_2, p as Modifier, q as j1_2, composer, updateChangedFlags(n or 1))
                return
            }
            1 -> {
                BookingDetailFragment.t(
                    o as BookingDetailFragment,
                    p as BookingsViewModel,
                    q as gn.e_2<*, *, *>,
                    m,
                    composer,
                    updateChangedFlags(n or 1),
                )
                return
            }
            2 -> {
                BookingDetailFragment.u(
                    o as BookingDetailFragment,
                    m,
                    p as PostedBid,
                    q as gn.a_2<*>,
                    composer,
                    updateChangedFlags(n or 1),
                )
                return
            }
            3 -> {
                BookingFragment.r(
                    o as BookingFragment,
                    m,
                    p as BookingsViewModel,
                    q as gn.e_2<*, *, *>,
                    composer,
                    updateChangedFlags(n or 1),
                )
                return
            }
            4 -> {
                // Index 4 expects a List in p and an ah.c_2 in q.
                BookingFragment.t(o as BookingFragment, m, p as List<*>, q as ah.c_2, composer, updateChangedFlags(n or 1))
                return
            }
            5 -> {
                EntitySelectionSheet.w(
                    o as EntitySelectionSheet,
                    m,
                    p as Vehicle,
                    q as ah.c_2,
                    composer,
                    updateChangedFlags(n or 1),
                )
                return
            }
            6 -> {
                // Index 6 is the value the Modifier/String constructor sets. That constructor
                // stores the modifier in p and the text in o, and this branch reads them back in
                // that order.
                com.facebook.imagepipeline.nativecode.b_2.w0(
                    p as Modifier,
                    o as String,
                    m,
                    q as gn.a_2<*>,
                    composer,
                    updateChangedFlags(n or 1),
                )
                return
            }
            7 -> {
                ca.a_2.i(m, o as PostedBid, p as ah.c_2, q as gn.a_2<*>, composer, updateChangedFlags(n or 1))
                return
            }
            8 -> {
                OtpForgotPinFragment.s(
                    o as OtpForgotPinFragment,
                    p as String,
                    q as gn.e_2<*, *, *>,
                    m,
                    composer,
                    updateChangedFlags(n or 1),
                )
                return
            }
            9 -> {
                al.g_2.b0(
                    o as LedgerDashBoardResponse,
                    m,
                    p as LedgerDashboardViewModel,
                    q as gn.e_2<*, *, *>,
                    composer,
                    updateChangedFlags(n or 1),
                )
                return
            }
            10 -> {
                // The MutableState cast is unchecked for its type argument, so only the container
                // type is verified here.
                al.g_2.O(m, o as MutableState<Any?>, p as SelectedEntryType, q as gn.a_2<*>, composer, updateChangedFlags(n or 1))
                return
            }
            11 -> {
                ActiveBidsFilterFragment.t(
                    o as ActiveBidsFilterFragment,
                    p as String,
                    m,
                    q as gn.c_2<*, *>,
                    composer,
                    updateChangedFlags(n or 1),
                )
                return
            }
            12 -> {
                AddaFragment.r(o as AddaFragment, m, p as Modifier, q as List<*>, composer, updateChangedFlags(n or 1))
                return
            }
            13 -> {
                (o as LoadBoardSelectionSheet).p(p as String, m, q as gn.a_2<*>, composer, updateChangedFlags(n or 1))
                return
            }
            14 -> {
                com.facebook.imagepipeline.nativecode.b_2.M0(
                    o as DailyRatesViewModel,
                    p as String,
                    m,
                    q as gn.a_2<*>,
                    composer,
                    updateChangedFlags(n or 1),
                )
                return
            }
            15 -> {
                (o as HomeFragment).q(m, p as gn.c_2<*, *>, q as DocumentReviewType, composer, updateChangedFlags(n or 1))
                return
            }
            16 -> {
                // Index 16 is the value the Modifier/Int? constructor sets; o holds the nullable
                // Int from that constructor.
                l7.p_2.I(p as Modifier, m, o as Int?, q as gn.a_2<*>, composer, updateChangedFlags(n or 1))
                return
            }
            17 -> {
                val sheet = o as PreferencesSelectionSheet
                val text = p as String
                val flag = m
                val callback = q as gn.c_2<*, *>
                // This target takes its arguments in a different order: flags and composer first,
                // then text, callback and flag.
                sheet.q(updateChangedFlags(n or 1), composer, text, callback, flag)
                return
            }
            18 -> {
                (o as PreferencesSelectionSheet).r(p as String, m, q as gn.a_2<*>, composer, updateChangedFlags(n or 1))
                return
            }
            else -> {
                // Reached for every l outside 0 to 18, so any unexpected index ends up here and
                // fails on the casts if its slots hold other types.
                ok.n_2.p(m, o as TyresTotalStats, p as List<*>, q as gn.a_2<*>, composer, updateChangedFlags(n or 1))
                return
            }
        }
    }

    /**
     * Every branch does the same thing: a() is called and the unit value is returned. o1 must be
     * a Composer and o2 a Number.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val unit = Unit
        when (l) {
            0 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            1 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            2 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            3 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            4 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            5 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            6 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            7 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            8 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            9 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            10 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            11 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            12 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            13 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            14 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            15 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            16 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            17 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            18 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            else -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Stores first in o, flag in m, second in p and third in q, with the caller choosing l.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, flags: Int, index: Int) : super(2) {
        l = index
        o = first
        m = flag
        p = second
        q = third
        n = flags
    }

    /**
     * The ye.e_2 owner goes into o, second into p and content into q.
     */
    constructor(
        owner: ye.e_2?,
        second: Any?,
        content: gn.e_2<*, *, *>?,
        flag: Boolean,
        flags: Int,
        index: Int,
    ) : super(2) {
        l = index
        o = owner
        p = second
        q = content
        m = flag
        n = flags
    }

    /**
     * No index parameter; l is fixed to 6. Here the modifier lands in p and the text in o, which
     * is the reverse of the generic constructors' naming.
     */
    constructor(modifier: Modifier?, text: String?, flag: Boolean, action: gn.a_2<*>?, flags: Int) : super(2) {
        l = 6
        p = modifier
        o = text
        m = flag
        q = action
        n = flags
    }

    /**
     * Fixes l to 16 and stores the nullable number in o and the modifier in p.
     */
    constructor(modifier: Modifier?, flag: Boolean, number: Int?, action: gn.a_2<*>?, flags: Int) : super(2) {
        l = 16
        p = modifier
        m = flag
        o = number
        q = action
        n = flags
    }

    /**
     * Same slot layout as the constructor at the top, with the boolean given first.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, flags: Int, index: Int) : super(2) {
        l = index
        m = flag
        o = first
        p = second
        q = third
        n = flags
    }
}
