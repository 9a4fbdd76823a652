package app.ui.actions

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import b.m0_2
import app.ledger.ui2.r0_2
import app.ledger.ui2.x_2
import b2.g0_2
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.view.TripExpensesDetail
import com.brisaza.common.R
import com.brisaza.preferences.auth.UserModel
import app.compose.wrappers.b1_2
import app.compose.wrappers.d2_2
import app.compose.wrappers.f1_2
import app.compose.wrappers.r2_2
import app.compose.wrappers.r_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import f1.t0_2
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.input.OffsetMapping
import app.ui.k0
import app.ui.n2_2
import androidx.compose.material.DrawerValue
import app.ui.w_2
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import ledger.ui.p_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import banking.ui.w0_2
import banking.ui.z0_2
import q5.j0
import s1.a1_2
import androidx.compose.ui.layout.MeasureScope
import app.ledger.compose.z_2
import app.dispatch2.c2_2
import androidx.navigation.Navigator
import app.view.y1_2
import app.view.y_2
import app.bookings.ui2.d1_2
import app.screens.t1_2
import app.screens.t_2
import ledger.ui2.s0_2
import ledger.ui2.u0_2
import ledger.ui2.x0_2
import ledger.ui2.y0_2
import app.ui4.n_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator

/**
 * Switch-dispatched lambda holder. Each [kind] selects one body.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Serves kinds 0 and 16: kind 0 takes the first branch, and every other kind falls to the
     * registry branch, which invoke reaches only for 16. The returned DisposableEffectResult is
     * what the composition keeps and disposes when the effect leaves.
     */
    fun disposableEffect(scope: DisposableEffectScope): DisposableEffectResult =
        when (kind) {
            0 -> {
                val dispatcher = first as m0_2
                val owner = second as LifecycleOwner
                val callback = third as i_2
                // Registers callback with the dispatcher for this lifecycle owner, then returns
                // c_2 built over the same callback, so the effect result holds the very object
                // that was registered.
                dispatcher.a(owner, callback)
                c_2(callback, 1)
            }

            else -> {
                val registry = first as w0.k_2
                // Keys must be unique in b: adding key "x" when b already holds "x" throws
                // IllegalArgumentException with the message Key x was used multiple times, before
                // a or b is changed.
                if (registry.b.containsKey(second)) {
                    throw IllegalArgumentException("Key " + second + " was used multiple times ")
                }
                // The key is dropped from a before the entry goes into b, so after this branch the
                // key sits in b with the given entry and no longer in a; j_2 over entry, registry
                // and key becomes the dispose result.
                registry.a.remove(second)
                val entry = third as w0.i_2
                registry.b.put(second, entry)
                w0.j_2(entry, registry, second)
            }
        }

    /**
     * Serves kinds 1 and 15; kind 1 tolerates missing states, while the else branch (kind 15)
     * needs all three and reads its origin from a MutableState.
     */
    fun graphicsLayer(scope: GraphicsLayerScope) {
        when (kind) {
            1 -> {
                // A null state stands for a default: passing three nulls sets 1.0f into a, h and i
                // and t0_2.b into r.
                val alphaState = first as androidx.compose.runtime.State<*>?
                val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val layer = scope as f1.m0_2
                layer.a(alpha)
                val scaleState = second as androidx.compose.runtime.State<*>?
                layer.h(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layer.i(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = third as androidx.compose.runtime.State<*>?
                layer.r(if (originState != null) (originState.value as t0_2).a else t0_2.b)
            }

            else -> {
                // Kind 15 uses first for the origin, second for the scale and third for alpha, a
                // different slot order from kind 1, and all three must be non-null.
                val scaleState = second as androidx.compose.runtime.State<*>
                val scale = (scaleState.value as Number).toFloat()
                val layer = scope as f1.m0_2
                layer.h(scale)
                layer.i((scaleState.value as Number).toFloat())
                layer.a(((third as androidx.compose.runtime.State<*>).value as Number).toFloat())
                layer.r(((first as androidx.compose.runtime.MutableState<*>).value as t0_2).a)
            }
        }
    }

    /**
     * Serves kinds 10 and 19: kind 10 paints a text field's selection highlight and text from its
     * layout result, and the else branch (kind 19) draws an Android view into the Compose canvas.
     */
    fun draw(scope: h1.h_2) {
        when (kind) {
            10 -> {
                val state = first as r2_2
                val layoutResult = state.d()
                // Until the state has a layout result there is nothing to paint, so the whole
                // branch is skipped for this frame.
                if (layoutResult != null) {
                    val value = second as h2.a0_2
                    val offsetMapping = third as OffsetMapping
                    val canvas = scope.G().a()
                    val collapsed = g0_2.b(value.b)
                    val textLayout = layoutResult.a
                    // Highlight the current selection behind the text.
                    if (!collapsed) {
                        val selection = value.b
                        // Both ends of the selection go through the offset mapping, so a
                        // transformed display text is highlighted at its own positions; a mapping
                        // that makes the two ends equal skips the highlight.
                        val start = offsetMapping.b(g0_2.e(selection))
                        val end = offsetMapping.b(g0_2.d(selection))
                        if (start != end) {
                            val multiParagraph = textLayout.b
                            val intrinsics = multiParagraph.a
                            // The mapped range must fit 0..length of the layout text with start
                            // not after end; for example start 2 and end 9 on a 5-character text
                            // throws with the Start(2) or End(9) is out of range [0..5) message.
                            if (start < 0 || start > end || end > intrinsics.a.l.length) {
                                val message = a0.h_2.t("Start(", start, ") or End(", end, ") is out of range [0..")
                                    .append(intrinsics.a.l.length).append("), or start > end!").toString()
                                throw IllegalArgumentException(message)
                            }
                            val path: Path
                            if (start == end) {
                                path = androidx.compose.ui.graphics.a_2.f()
                            } else {
                                path = androidx.compose.ui.graphics.a_2.f()
                                // A0 is given multiParagraph.h, the range built by j0.Z and a b1_2
                                // over path, start and end, which fills path before canvas.d
                                // paints it with the paint held in state.v.
                                ca.a_2.A0(multiParagraph.h, j0.Z(start, end), b1_2(path, start, end))
                            }
                            canvas.d(path, state.v)
                        }
                    }
                    val size = textLayout.c
                    val paragraphs = textLayout.b
                    // size packs two halves, read with shr 32 and with the low 32-bit mask; the
                    // text counts as overflowing when the high half is below paragraphs.d, when
                    // paragraphs.c is set, or when the low half is below paragraphs.e. Example: a
                    // high half of 100 against paragraphs.d of 120 gives overflows true.
                    val overflows = (size shr 32).toInt() < paragraphs.d || paragraphs.c ||
                        (size and 0xffffffffL).toInt() < paragraphs.e
                    val layoutInput = textLayout.a
                    // Clip to the layout bounds when the text overflows and overflow is not visible.
                    val clip = overflows && !p_2.M(layoutInput.f, 3)
                    if (clip) {
                        val bounds = textLayout.c
                        // The clip rectangle starts at e1.c_2.b and takes its extent from the same
                        // packed bounds, split into its high and low halves.
                        val rect = com.facebook.imagepipeline.nativecode.b_2.O0(
                            e1.c_2.b,
                            kotlin.jvm.internal.l_2.g((bounds shr 32).toInt(), (bounds and 0xffffffffL).toInt()),
                        )
                        // n() and m(rect, 1) run only when clipping; the matching j() sits in the
                        // finally block below so it runs even when painting throws.
                        canvas.n()
                        canvas.m(rect, 1)
                    }
                    val spanStyle = layoutInput.b.a
                    val decoration = spanStyle.m
                    val foreground = spanStyle.a
                    // Missing decoration, shadow and draw style fall back to TextDecoration.b,
                    // f1.o0_2.d and h1.k_2.a, so the paint calls below never receive null for
                    // them.
                    val textDecoration = decoration ?: TextDecoration.b
                    val shadowStyle = spanStyle.n
                    val shadow = shadowStyle ?: f1.o0_2.d
                    val strokeStyle = spanStyle.p
                    val drawStyle = strokeStyle ?: h1.k_2.a
                    try {
                        val brush = foreground.f()
                        val unspecified = m2.m_2.a
                        // A foreground with a brush paints through b2.j_2.b with an alpha,
                        // otherwise through b2.j_2.a with a color; the unspecified instance
                        // m2.m_2.a yields alpha 1.0f or color f1.s_2.b instead of asking the
                        // foreground.
                        if (brush != null) {
                            val alpha = if (foreground !== unspecified) foreground.c() else 1.0f
                            b2.j_2.b(textLayout.b, canvas, brush, alpha, shadow, textDecoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.d() else f1.s_2.b
                            b2.j_2.a(textLayout.b, canvas, color, shadow, textDecoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.j()
                        }
                    }
                }
            }

            else -> {
                // Kind 19: first supplies the holder whose flag F is raised around drawing and
                // third supplies the view that is drawn; both must be p2.h_2.
                val holder = first as p2.h_2
                val layoutNode = second as androidx.compose.ui.node.a_2
                val view: View = third as p2.h_2
                val canvas = scope.G().a()
                // A view marked GONE is not drawn and F stays untouched; otherwise F is true only
                // while the draw step runs and is set back to false after it returns.
                if (holder.view.visibility != View.GONE) {
                    holder.F = true
                    val owner = layoutNode.t
                    val androidOwner = if (owner is y_2) owner else null
                    // Painting happens only when the layout node's owner t is a y_2; with any
                    // other owner the flag still toggles but nothing is drawn.
                    if (androidOwner != null) {
                        val nativeCanvas = f1.d_2.a(canvas)
                        androidOwner.`getAndroidViewsHandler$ui_release`()
                        view.draw(nativeCanvas)
                    }
                    holder.F = false
                }
            }
        }
    }

    /**
     * Serves kinds 4 to 8 by name and kind 13 through the else branch; each branch positions one
     * or more Placeables with a1_2 calls on the placement scope passed in.
     */
    fun place(scope: a1_2) {
        when (kind) {
            4 -> {
                val modifier = first as s0_2
                // Flag A picks a1_2.f over a1_2.c; both receive the same placeable and the offsets
                // y and z turned into integers by measureScope.L.
                if (modifier.A) {
                    val placeable = second as Placeable
                    val measureScope = third as MeasureScope
                    a1_2.f(scope, placeable, measureScope.L(modifier.y), measureScope.L(modifier.z))
                } else {
                    val placeable = second as Placeable
                    val measureScope = third as MeasureScope
                    a1_2.c(scope, placeable, measureScope.L(modifier.y), measureScope.L(modifier.z))
                }
            }

            5 -> {
                val offsetModifier = first as y.t0_2
                // The offset lambda y is evaluated against the measure scope each time placement
                // runs; its packed result carries the first coordinate in the high 32 bits and the
                // second in the low 32 bits, so (5 shl 32) or 12 places at 5, 12, and a low half
                // of 0xFFFFFFF6 becomes -10 through toInt.
                val offset = (offsetModifier.y.invoke(second as MeasureScope) as n2.i_2).a
                // Flag z picks a1_2.g; otherwise the placeable goes through a1_2.j with the same
                // two coordinates.
                if (offsetModifier.z) {
                    a1_2.g(scope, third as Placeable, (offset shr 32).toInt(), (0xffffffffL and offset).toInt())
                } else {
                    a1_2.j(scope, third as Placeable, (offset shr 32).toInt(), (0xffffffffL and offset).toInt(), null, 12)
                }
            }

            6 -> {
                val modifier = first as u0_2
                // Same rule as kind 4, with the flag read from C on a u0_2 modifier.
                if (modifier.C) {
                    val placeable = second as Placeable
                    val measureScope = third as MeasureScope
                    a1_2.f(scope, placeable, measureScope.L(modifier.y), measureScope.L(modifier.z))
                } else {
                    val placeable = second as Placeable
                    val measureScope = third as MeasureScope
                    a1_2.c(scope, placeable, measureScope.L(modifier.y), measureScope.L(modifier.z))
                }
            }

            7 -> {
                val placeable = first as Placeable
                val measureScope = second as MeasureScope
                val padding = third as x0_2
                // Both offsets come from padding.y: d is given the current layout direction while
                // c is not, and each is turned into an integer by measureScope.L.
                a1_2.c(
                    scope,
                    placeable,
                    measureScope.L(padding.y.d(measureScope.layoutDirection)),
                    measureScope.L(padding.y.c()),
                )
            }

            8 -> {
                val measurePolicy = first as y.a1_2
                val measureResult = second as y0_2
                val layoutDirection = (third as MeasureScope).layoutDirection
                // Only children from measureResult.b up to but excluding measureResult.c are
                // placed, and mainAxisPositions is indexed from zero for that range; with b = 2
                // and c = 5, children 2, 3 and 4 use d[0], d[1] and d[2].
                for (index in measureResult.b until measureResult.c) {
                    // g[index] must already hold a measured Placeable for every index in the
                    // range, otherwise the !! throws.
                    val placeable = measurePolicy.g[index]!!
                    val parentData = (measurePolicy.f[index] as Measurable).h()
                    val rowColumnData = if (parentData is y.b1_2) parentData else null
                    // A child whose parent data is a y.b1_2 with a non-null c uses that alignment;
                    // every other child uses the policy default e.
                    val crossAxisAlignment = rowColumnData?.c ?: measurePolicy.e
                    val horizontal = y.p0_2.Horizontal
                    val orientation = measurePolicy.a
                    // The cross-axis extent is m for a Horizontal policy and l otherwise, and the
                    // alignment receives the leftover measureResult.a minus that extent, e.g. 50
                    // minus 20 gives 30; a Horizontal policy always aligns with Ltr, others with
                    // the scope's layout direction.
                    val crossAxisSize = if (orientation == horizontal) placeable.m else placeable.l
                    val crossAxisPosition = crossAxisAlignment.b(
                        measureResult.a - crossAxisSize,
                        if (orientation == horizontal) LayoutDirection.Ltr else layoutDirection,
                    )
                    val startIndex = measureResult.b
                    val mainAxisPositions = measureResult.d
                    // A Horizontal policy passes the main-axis position first and the cross
                    // position second; otherwise the two are swapped.
                    if (orientation == horizontal) {
                        a1_2.c(scope, placeable, mainAxisPositions[index - startIndex], crossAxisPosition)
                    } else {
                        a1_2.c(scope, placeable, crossAxisPosition, mainAxisPositions[index - startIndex])
                    }
                }
            }

            else -> {
                // Kind 13: the anchor is placed at 0, 0 and the badge at the anchor's width plus
                // an offset for the first coordinate and -badge.m / 2 for the second, so a badge
                // with m = 16 gets -8.
                val badge = first as Placeable
                val badgeWidth = badge.l
                val measureScope = second as MeasureScope
                // A badge wider than twice L(k0.a) uses offset k0.e, a narrower or equal one k0.f;
                // with L(k0.a) of 8, a badge of width 20 takes k0.e and one of width 16 takes
                // k0.f.
                val horizontalOffset = if (badgeWidth > measureScope.L(k0.a) * 2) k0.e else k0.f
                val anchor = third as Placeable
                a1_2.f(scope, anchor, 0, 0)
                val anchorWidth = anchor.l
                a1_2.f(scope, badge, measureScope.L(horizontalOffset) + anchorWidth, -badge.m / 2)
            }
        }
    }

    /**
     * Serves kinds 27 and 28; both emit one lazy item per list element through z.k_2.l, with a
     * per-item content type from gd.d_2 and content from gd.e_2 wrapped by v0.d_2.
     */
    fun lazyContent(scope: LazyListScope) {
        when (kind) {
            27 -> {
                val list = first as List<*>
                val fragment = second as BookingDetailFragment
                val text = third as ah.c_2
                val defaultContentType = ud.a_2.m
                // The size is read once here, so the item count handed to l is the list size at
                // this call.
                val size = list.size
                val contentType = gd.d_2(3, list, defaultContentType)
                val itemContent = gd.e_2(1, list, fragment, text)
                val content = v0.d_2(itemContent, true, -632812321)
                (scope as z.k_2).l(size, null, contentType, content)
            }

            else -> {
                val list = first as List<*>
                // Kind 28: an empty list emits a single t.f_2 content block through u.j0.e instead
                // of zero items, and third is not read in that case.
                if (!list.isEmpty()) {
                    val detail = second as TripExpensesDetail
                    val onItem = third as (Any?, Any?) -> Any?
                    val defaultContentType = ud.a_2.w
                    val size = list.size
                    val contentType = gd.d_2(8, list, defaultContentType)
                    val itemContent = gd.e_2(2, list, detail, onItem)
                    val content = v0.d_2(itemContent, true, -632812321)
                    (scope as z.k_2).l(size, null, contentType, content)
                } else {
                    val emptyContent = t.f_2(second as TripExpensesDetail, 9)
                    u.j0.e(scope, v0.d_2(emptyContent, true, -1179027012))
                }
            }
        }
    }

    /**
     * Serves kinds 20 and 23, both reached from invoke with a Throwable argument.
     */
    fun invoke(e: Throwable) {
        when (kind) {
            20 -> {
                (first as (Throwable) -> Any?).invoke(e)
                // The failure goes to first before holder's channel receives e(e), and only after
                // that does the drain below run, so first sees the error before any element is
                // handed on.
                val holder = second as n_2
                (holder.c as tn.i_2).e(e)
                // Hand every element still buffered in the channel to the undelivered-element handler.
                var delivered: Unit?
                do {
                    var element: Any? = (holder.c as tn.i_2).m()
                    // A tn.k_2 result is treated like null, so either one ends the loop; each
                    // non-null element goes to third together with the same throwable, one element
                    // per pass.
                    if (element is tn.k_2) {
                        element = null
                    }
                    if (element != null) {
                        (third as (Any?, Any?) -> Any?).invoke(element, e)
                        delivered = Unit
                    } else {
                        delivered = null
                    }
                } while (delivered != null)
            }

            else -> {
                val resolver = first as p6.e_2
                val observer = second as ViewTreeObserver
                val listener = third as p6.i_2
                // The listener is removed only from a live observer; with a dead observer the call
                // ends with an exception and removeOnPreDrawListener is not reached.
                if (!observer.isAlive) {
                    resolver.javaClass
                    throw NullPointerException()
                }
                observer.removeOnPreDrawListener(listener)
            }
        }
    }

    /**
     * Entry point for every kind: kinds with a typed helper cast p1 and forward, the rest run
     * inline below. Most bodies return Unit, while kinds 0 and 16 return the effect result, 9 and
     * 17 return true, 2 a t0_2, 18 a traversal action and 21 the mapped entry or null.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> disposableEffect(p1 as DisposableEffectScope)

            1 -> {
                graphicsLayer(p1 as GraphicsLayerScope)
                Unit
            }

            2 -> {
                val state = p1 as z_2
                var origin: t0_2? = null
                var selected: Any? = null
                // Kind 2 yields the captured origin only in the Visible state; PreEnter and
                // PostExit read the transitions' a fields and select nothing, so they produce
                // t0_2.b, and any other state throws.
                when (state) {
                    z_2.Visible -> {
                        origin = first as t0_2?
                        selected = origin
                    }

                    z_2.PreEnter -> {
                        (second as EnterTransition).a.javaClass
                        (third as ExitTransition).a.javaClass
                    }

                    z_2.PostExit -> {
                        (third as ExitTransition).a.javaClass
                        (second as EnterTransition).a.javaClass
                    }

                    else -> throw androidx.fragment.app.b0_2()
                }
                // A null first in the Visible state also leaves selected null, giving t0_2.b just
                // as PreEnter does.
                val packed = if (selected != null) origin!!.a else t0_2.b
                t0_2(packed)
            }

            3 -> {
                // sign flips the delta when A is false and the consumed amount is flipped back, so
                // both are compared in the caller's direction. Example: delta 10 with A false
                // sends -10 to a; if a returns -4, consumed is 4 and, since 4 < 10, the job is
                // cancelled.
                val delta = (p1 as Number).toFloat()
                val sign = if ((first as t_2).A) 1.0f else -1.0f
                val scaled = sign * delta
                val consumed = (second as t1_2).a(scaled) * sign
                if (Math.abs(consumed) < Math.abs(delta)) {
                    (third as Job).cancel(
                        CancellationException(
                            "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")",
                            null,
                        ),
                    )
                }
                Unit
            }

            4, 5, 6, 7, 8 -> {
                place(p1 as a1_2)
                Unit
            }

            9 -> {
                // Kind 9: the item provider comes from calling first at this moment; index must
                // lie in 0 until c(), so with c() of 5 an index of 5 throws before any coroutine
                // starts, and a valid index launches r0_2 in second and returns true.
                val index = (p1 as Number).toInt()
                val itemProvider = (first as () -> Any?).invoke() as x_2
                if (index < 0 || index >= itemProvider.c()) {
                    val message = a0.h_2.s("Can't scroll to index ", index, ", it is out of bounds [0, ")
                        .append(itemProvider.c()).append(')').toString()
                    throw IllegalArgumentException(message)
                }
                ok.n_2.s0(second as CoroutineScope, null, null, r0_2(third as b0.n0_2, index, null), 3)
                true
            }

            10 -> {
                draw(p1 as h1.h_2)
                Unit
            }

            11 -> {
                // Kind 11: processor.a turns the command list into the new value, and the input
                // session held by third's ref, when present, is updated before onValueChange runs,
                // so both see the same value.
                val commands = p1 as List<*>
                val processor = first as h2.j_2
                val onValueChange = second as (Any?) -> Any?
                val session = (third as Ref.ObjectRef<*>).element as TextInputSession?
                val newValue = processor.a(commands)
                if (session != null) {
                    session.a(null, newValue)
                }
                onValueChange.invoke(newValue)
                Unit
            }

            12 -> {
                val selection = p1 as h0.s0_2
                // Kind 12 maps one key command onto the selection state; COPY, PASTE, CUT and the
                // editing commands use the d2_2 in second, and many movement cases first clear e.a
                // and then do nothing on empty text.
                when (first as f1_2) {
                    f1_2.COPY -> (second as d2_2).b.d(false)
                    f1_2.PASTE -> (second as d2_2).b.m()
                    f1_2.CUT -> (second as d2_2).b.f()
                    f1_2.LEFT_CHAR -> {
                        // When g0_2.b(f) holds, the caret moves through r_2.p; otherwise e()
                        // chooses the end to collapse onto, the g0_2.e end when true and the
                        // g0_2.d end when false. RIGHT_CHAR below swaps those ends and uses r_2.q.
                        val collapseLeft = r_2.p
                        selection.e.a = null
                        if (selection.g.l.length > 0) {
                            if (g0_2.b(selection.f)) {
                                collapseLeft.invoke(selection)
                            } else if (selection.e()) {
                                val start = g0_2.e(selection.f)
                                selection.l(start, start)
                            } else {
                                val end = g0_2.d(selection.f)
                                selection.l(end, end)
                            }
                        }
                    }

                    f1_2.RIGHT_CHAR -> {
                        val collapseRight = r_2.q
                        selection.e.a = null
                        if (selection.g.l.length > 0) {
                            if (g0_2.b(selection.f)) {
                                collapseRight.invoke(selection)
                            } else if (selection.e()) {
                                val end = g0_2.d(selection.f)
                                selection.l(end, end)
                            } else {
                                val start = g0_2.e(selection.f)
                                selection.l(start, start)
                            }
                        }
                    }

                    // Word moves collapse the selection onto the offset from d() when e() is true
                    // and from c() otherwise, and skip the move when that offset is null;
                    // RIGHT_WORD reverses the pairing.
                    f1_2.LEFT_WORD -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.l.length > 0) {
                            if (selection.e()) {
                                cache.a = null
                                if (selection.g.l.length > 0) {
                                    val target: Number? = selection.d()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.l(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.l.length > 0) {
                                    val target: Number? = selection.c()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.l(offset, offset)
                                    }
                                }
                            }
                        }
                    }

                    f1_2.RIGHT_WORD -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.l.length > 0) {
                            if (selection.e()) {
                                cache.a = null
                                if (selection.g.l.length > 0) {
                                    val target: Number? = selection.c()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.l(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.l.length > 0) {
                                    val target: Number? = selection.d()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.l(offset, offset)
                                    }
                                }
                            }
                        }
                    }

                    f1_2.PREV_PARAGRAPH -> selection.h()
                    f1_2.NEXT_PARAGRAPH -> selection.g()
                    // Vertical moves need layout c and step with f(layout, -1) or f(layout, 1);
                    // page moves use layout i with o instead. A missing layout leaves the
                    // selection where it was.
                    f1_2.UP -> {
                        if (selection.g.l.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, -1)
                                selection.l(offset, offset)
                            }
                        }
                    }

                    f1_2.DOWN -> {
                        if (selection.g.l.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, 1)
                                selection.l(offset, offset)
                            }
                        }
                    }

                    f1_2.PAGE_UP -> {
                        if (selection.g.l.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.o(layout, -1)
                                selection.l(offset, offset)
                            }
                        }
                    }

                    f1_2.PAGE_DOWN -> {
                        if (selection.g.l.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.o(layout, 1)
                                selection.l(offset, offset)
                            }
                        }
                    }

                    f1_2.LINE_START -> selection.j()
                    f1_2.LINE_END -> selection.i()
                    // LINE_LEFT and LINE_RIGHT pick j() or i() from e(), with the pairing swapped
                    // between the two, whereas LINE_START and LINE_END call j() and i() directly.
                    f1_2.LINE_LEFT -> {
                        selection.e.a = null
                        if (selection.g.l.length > 0) {
                            if (selection.e()) {
                                selection.j()
                            } else {
                                selection.i()
                            }
                        }
                    }

                    f1_2.LINE_RIGHT -> {
                        selection.e.a = null
                        if (selection.g.l.length > 0) {
                            if (selection.e()) {
                                selection.i()
                            } else {
                                selection.j()
                            }
                        }
                    }

                    // HOME and END collapse to 0 or to the text length; on "abc" END calls l(3,
                    // 3). Empty text is left alone.
                    f1_2.HOME -> {
                        selection.e.a = null
                        if (selection.g.l.length > 0) {
                            selection.l(0, 0)
                        }
                    }

                    f1_2.END -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.l.length > 0) {
                            val length = text.l.length
                            selection.l(length, length)
                        }
                    }

                    // Each delete command asks n with its own r_2 value for edit commands; a null
                    // result means nothing to delete and nothing is sent to the d2_2 input.
                    f1_2.DELETE_PREV_CHAR -> {
                        val commands = selection.n(r_2.r)
                        if (commands != null) {
                            (second as d2_2).a(commands)
                        }
                    }

                    f1_2.DELETE_NEXT_CHAR -> {
                        val commands = selection.n(r_2.s)
                        if (commands != null) {
                            (second as d2_2).a(commands)
                        }
                    }

                    f1_2.DELETE_PREV_WORD -> {
                        val commands = selection.n(r_2.t)
                        if (commands != null) {
                            (second as d2_2).a(commands)
                        }
                    }

                    f1_2.DELETE_NEXT_WORD -> {
                        val commands = selection.n(r_2.u)
                        if (commands != null) {
                            (second as d2_2).a(commands)
                        }
                    }

                    f1_2.DELETE_FROM_LINE_START -> {
                        val commands = selection.n(r_2.v)
                        if (commands != null) {
                            (second as d2_2).a(commands)
                        }
                    }

                    f1_2.DELETE_TO_LINE_END -> {
                        val commands = selection.n(r_2.w_3)
                        if (commands != null) {
                            (second as d2_2).a(commands)
                        }
                    }

                    // When input.e is false, Enter commits a newline with new cursor position 1
                    // through a; when it is true, the text is not changed and input.a.u is called
                    // with h2.n_2 built from input.l instead.
                    f1_2.NEW_LINE -> {
                        val input = second as d2_2
                        if (!input.e) {
                            input.a(mo.d_2.z(CommitTextCommand("\n", 1)))
                        } else {
                            input.a.u.invoke(h2.n_2(input.l))
                        }
                    }

                    // Tab likewise commits a tab character when input.e is false; when it is true,
                    // the BooleanRef in third is set to false and the text stays unchanged.
                    f1_2.TAB -> {
                        val input = second as d2_2
                        if (!input.e) {
                            input.a(mo.d_2.z(CommitTextCommand("\t", 1)))
                        } else {
                            (third as Ref.BooleanRef).element = false
                        }
                    }

                    // SELECT_ALL spans 0 to the text length, so "abc" becomes l(0, 3); empty text
                    // is left alone.
                    f1_2.SELECT_ALL -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.l.length > 0) {
                            selection.l(0, text.l.length)
                        }
                    }

                    // The SELECT_ cases end with k(), which runs whether or not a move happened,
                    // including on empty text or when no offset was found.
                    f1_2.SELECT_LEFT_CHAR -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.l.length > 0) {
                            if (selection.e()) {
                                cache.a = null
                                if (selection.g.l.length > 0) {
                                    val text = selection.g.l
                                    val range = selection.f
                                    // Character selection moves start from the low 32 bits of f
                                    // and call B0 or w0 with the text; a result of -1 leaves the
                                    // selection in place. With e() true the left move uses B0 and
                                    // the right move uses w0, and with e() false they swap.
                                    val offset = ca.a_2.B0((range and 0xffffffffL).toInt(), text)
                                    if (offset != -1) {
                                        selection.l(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.l.length > 0) {
                                    val text = selection.g.l
                                    val range = selection.f
                                    val offset = ca.a_2.w0((range and 0xffffffffL).toInt(), text)
                                    if (offset != -1) {
                                        selection.l(offset, offset)
                                    }
                                }
                            }
                        }
                        selection.k()
                    }

                    f1_2.SELECT_RIGHT_CHAR -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.l.length > 0) {
                            if (selection.e()) {
                                cache.a = null
                                if (selection.g.l.length > 0) {
                                    val text = selection.g.l
                                    val range = selection.f
                                    val offset = ca.a_2.w0((range and 0xffffffffL).toInt(), text)
                                    if (offset != -1) {
                                        selection.l(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.l.length > 0) {
                                    val text = selection.g.l
                                    val range = selection.f
                                    val offset = ca.a_2.B0((range and 0xffffffffL).toInt(), text)
                                    if (offset != -1) {
                                        selection.l(offset, offset)
                                    }
                                }
                            }
                        }
                        selection.k()
                    }

                    // Word selection reuses the d() and c() pairing of LEFT_WORD and RIGHT_WORD
                    // before calling k().
                    f1_2.SELECT_LEFT_WORD -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.l.length > 0) {
                            if (selection.e()) {
                                cache.a = null
                                if (selection.g.l.length > 0) {
                                    val target: Number? = selection.d()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.l(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.l.length > 0) {
                                    val target: Number? = selection.c()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.l(offset, offset)
                                    }
                                }
                            }
                        }
                        selection.k()
                    }

                    f1_2.SELECT_RIGHT_WORD -> {
                        val cache = selection.e
                        cache.a = null
                        if (selection.g.l.length > 0) {
                            if (selection.e()) {
                                cache.a = null
                                if (selection.g.l.length > 0) {
                                    val target: Number? = selection.c()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.l(offset, offset)
                                    }
                                }
                            } else {
                                cache.a = null
                                if (selection.g.l.length > 0) {
                                    val target: Number? = selection.d()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        selection.l(offset, offset)
                                    }
                                }
                            }
                        }
                        selection.k()
                    }

                    f1_2.SELECT_PREV_PARAGRAPH -> {
                        selection.h()
                        selection.k()
                    }

                    f1_2.SELECT_NEXT_PARAGRAPH -> {
                        selection.g()
                        selection.k()
                    }

                    f1_2.SELECT_LINE_START -> {
                        selection.j()
                        selection.k()
                    }

                    f1_2.SELECT_LINE_END -> {
                        selection.i()
                        selection.k()
                    }

                    f1_2.SELECT_LINE_LEFT -> {
                        selection.e.a = null
                        if (selection.g.l.length > 0) {
                            if (selection.e()) {
                                selection.j()
                            } else {
                                selection.i()
                            }
                        }
                        selection.k()
                    }

                    f1_2.SELECT_LINE_RIGHT -> {
                        selection.e.a = null
                        if (selection.g.l.length > 0) {
                            if (selection.e()) {
                                selection.i()
                            } else {
                                selection.j()
                            }
                        }
                        selection.k()
                    }

                    f1_2.SELECT_UP -> {
                        if (selection.g.l.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, -1)
                                selection.l(offset, offset)
                            }
                        }
                        selection.k()
                    }

                    f1_2.SELECT_DOWN -> {
                        if (selection.g.l.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.f(layout, 1)
                                selection.l(offset, offset)
                            }
                        }
                        selection.k()
                    }

                    f1_2.SELECT_PAGE_UP -> {
                        if (selection.g.l.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.o(layout, -1)
                                selection.l(offset, offset)
                            }
                        }
                        selection.k()
                    }

                    f1_2.SELECT_PAGE_DOWN -> {
                        if (selection.g.l.length > 0) {
                            val layout = selection.i
                            if (layout != null) {
                                val offset = selection.o(layout, 1)
                                selection.l(offset, offset)
                            }
                        }
                        selection.k()
                    }

                    f1_2.SELECT_HOME -> {
                        selection.e.a = null
                        if (selection.g.l.length > 0) {
                            selection.l(0, 0)
                        }
                        selection.k()
                    }

                    f1_2.SELECT_END -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.l.length > 0) {
                            val length = text.l.length
                            selection.l(length, length)
                        }
                        selection.k()
                    }

                    // DESELECT collapses onto the offset in the low 32 bits of f; for f = (3 shl
                    // 32) or 7 the selection becomes l(7, 7).
                    f1_2.DESELECT -> {
                        selection.e.a = null
                        if (selection.g.l.length > 0) {
                            val range = selection.f
                            val end = (range and 0xffffffffL).toInt()
                            selection.l(end, end)
                        }
                    }

                    // A snapshot of the current text and range built by h2.a0_2.a is first passed
                    // to input.h.a, and the undo stack is then read from the same input.h.
                    f1_2.UNDO -> {
                        val input = second as d2_2
                        val history = input.h
                        if (history != null) {
                            val text = selection.g
                            val range = selection.f
                            history.a(h2.a0_2.a(selection.h, text, range, 4))
                        }
                        val undoManager = input.h
                        if (undoManager != null) {
                            var previous: h2.a0_2? = null
                            val undoStack = undoManager.b
                            if (undoStack != null) {
                                // The head of b is kept as the present value, so undo needs a node
                                // m beneath it, and with a single node nothing changes. On success
                                // b moves to m, the old head's value is pushed onto c, d drops by
                                // that value's text length, and the value under the head goes to
                                // input.k; with "ab" on top of "a", undo leaves b at "a", pushes
                                // "ab" to c, lowers d by 2 and sends "a".
                                val entry = undoStack.m as y5.l_2?
                                if (entry != null) {
                                    undoManager.b = entry
                                    undoManager.d -= (undoStack.n as h2.a0_2).a.l.length
                                    val current = undoStack.n as h2.a0_2
                                    val redoStack = undoManager.c
                                    undoManager.c = y5.l_2(1, redoStack, current)
                                    previous = entry.n as h2.a0_2
                                }
                            }
                            if (previous != null) {
                                input.k.invoke(previous)
                            }
                        }
                    }

                    // Redo pops the head of c, pushes its value back onto b, raises d by its text
                    // length and hands that same value to input.k; with c empty nothing happens.
                    f1_2.REDO -> {
                        val input = second as d2_2
                        val undoManager = input.h
                        if (undoManager != null) {
                            var next: h2.a0_2? = null
                            val redoStack = undoManager.c
                            if (redoStack != null) {
                                undoManager.c = redoStack.m as y5.l_2?
                                val value = redoStack.n as h2.a0_2
                                val undoStack = undoManager.b
                                undoManager.b = y5.l_2(1, undoStack, value)
                                val size = undoManager.d
                                undoManager.d = value.a.l.length + size
                                next = redoStack.n as h2.a0_2
                            }
                            if (next != null) {
                                input.k.invoke(next)
                            }
                        }
                    }

                    else -> {}
                }
                Unit
            }

            13 -> {
                place(p1 as a1_2)
                Unit
            }

            14 -> {
                // Kind 14: the description in first is set as a pane title, and only while the
                // drawer state's value is DrawerValue.Open is a w_2 built over the drawer state
                // and the scope in third registered through z1.t_2.c.
                val semantics = p1 as SemanticsPropertyReceiver
                val description = first as String
                val paneTitle = z1.r_2.e
                paneTitle.a(semantics, description)
                val drawerState = second as n2_2
                if (drawerState.a.g.value as DrawerValue == DrawerValue.Open) {
                    z1.t_2.c(semantics, w_2(1, drawerState, third as CoroutineScope))
                }
                Unit
            }

            15 -> {
                graphicsLayer(p1 as GraphicsLayerScope)
                Unit
            }

            16 -> disposableEffect(p1 as DisposableEffectScope)

            17 -> {
                // Kind 17: accepted gathers interest across calls with or, so once any target is
                // interested it stays true; false, then true, then false ends true. Only
                // interested targets join the root owner's drag-and-drop set b, and the body
                // always returns true.
                val target = p1 as b1.f_2
                val accepted = first as Ref.BooleanRef
                val wasAccepted = accepted.element
                val interested = target.y0(second as b1.b_2)
                val root = third as b1.f_2
                if (interested) {
                    ((u1.g_2.A(root) as y_2).dragAndDropManager as y1_2).b.add(target)
                }
                accepted.element = wasAccepted or interested
                true
            }

            18 -> {
                // Kind 18: the first visited b1.d_2 that is in that drag-and-drop set and contains
                // the event's x, y per d0 is stored in first's ref and stops the traversal; every
                // other node lets it continue.
                val node = p1 as u1.d2_2
                if (node is b1.d_2) {
                    if (((u1.g_2.A(second as b1.f_2) as y_2).dragAndDropManager as y1_2).b.contains(node)) {
                        val event = third as b1.b_2
                        if (ca.a_2.d0(node, com.facebook.imagepipeline.nativecode.b_2.F0(event.a.x, event.a.y))) {
                            (first as Ref.ObjectRef<Any?>).element = node
                            return c2_2.CancelTraversal
                        }
                    }
                }
                c2_2.ContinueTraversal
            }

            19 -> {
                draw(p1 as h1.h_2)
                Unit
            }

            20 -> {
                invoke(p1 as Throwable)
                Unit
            }

            21 -> {
                // Kind 21: navigator.c may return the same destination, which keeps the entry as
                // it is, or a different one, which builds a new entry through a4.a_2.b with
                // arguments from newDestination.d and values read from the navigator's state.
                val backStackEntry = p1 as u4.o_2
                var result: Any? = null
                // Result is null when the entry's destination is not a NavDestination or the navigator
                // returns null.
                val destination = backStackEntry.m as? NavDestination
                if (destination != null) {
                    val navigator = first as Navigator<*>
                    val args = backStackEntry.a()
                    val navOptions = second as NavOptions?
                    a0.h_2.D(third)
                    val newDestination = navigator.c(destination, args, navOptions)
                    if (newDestination != null) {
                        if (newDestination == destination) {
                            result = backStackEntry
                        } else {
                            val navigatorState = navigator.b()
                            val newArgs = newDestination.d(backStackEntry.a())
                            val controllerState = navigatorState.h
                            result = a4.a_2.b(controllerState.a, newDestination, newArgs, controllerState.k(), controllerState.o)
                        }
                    }
                }
                result
            }

            22 -> {
                // Kind 22: a null owner does nothing; otherwise, once the fragment's view
                // lifecycle is at least CREATED, the observer produced by navigator.i for the
                // entry in third is added to it.
                val owner = p1 as LifecycleOwner?
                val navigator = first as FragmentNavigator
                val pendingOps = navigator.g
                val fragment = second as Fragment
                // Skip fragments that still have a pending navigation operation.
                val pending = pendingOps.any { (it as Pair<Any?, Any?>).first == fragment.tag }
                if (owner != null && !pending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.b().isAtLeast(Lifecycle.State.CREATED)) {
                        val entry = third as u4.o_2
                        lifecycle.a(navigator.i.invoke(entry) as androidx.lifecycle.k0)
                    }
                }
                Unit
            }

            23 -> {
                invoke(p1 as Throwable)
                Unit
            }

            24 -> {
                // Kind 24: input longer than 15 characters or holding anything but digits and
                // dashes is dropped, leaving the state at its previous value.
                val value = p1 as h2.a0_2
                val annotated = value.a
                val cnic = annotated.l
                if (cnic.length <= 15) {
                    val pattern = Pattern.compile("^[0-9-]*$")
                    if (pattern.matcher(cnic).matches()) {
                        val viewModel = first as BankViewModel
                        val userModel = second as UserModel
                        // Prefill the CNIC saved on the user's profile when the view model asks for it.
                        if (viewModel.useSavedCnic.value as Boolean) {
                            val savedCnic = userModel.cnic
                            // A saved CNIC that is null or passes pn.j_2.h0 is not used; otherwise
                            // it replaces the field with the caret at 0, and the typed value is
                            // ignored.
                            if (savedCnic != null && !pn.j_2.h0(savedCnic)) {
                                (third as androidx.compose.runtime.MutableState<Any?>).value = h2.a0_2(userModel.cnic ?: "", j0.Z(0, 0), 4)
                                return Unit
                            }
                        }
                        val text = annotated.l
                        if (text.length <= 15) {
                            val state = third as androidx.compose.runtime.MutableState<Any?>
                            if (text.length > 0) {
                                // Insert a dash after the 5th and 12th digit unless the user is deleting.
                                if (al.g_2.c == 14 && text.length == 13 || al.g_2.c == 6 && text.length == 5) {
                                    state.value = value
                                } else if (text.length != 13 && text.length != 5) {
                                    state.value = value
                                } else {
                                    // Worked path: with al.g_2.c at 4 and a fifth digit typed,
                                    // "12345" becomes "12345-" with the caret at 6; deleting from
                                    // "12345-" (c of 6) back to "12345" keeps the text as typed,
                                    // so the dash is not added again. The same happens at 13 and
                                    // 14 characters, so the longest accepted form has 15
                                    // characters.
                                    val cursor = text.length + 1
                                    state.value = h2.a0_2(text + "-", j0.Z(cursor, cursor), 4)
                                }
                            } else {
                                state.value = value
                            }
                            // The length stored here is what the next call compares against to
                            // tell typing from deleting, and it is held outside this instance.
                            al.g_2.c = (state.value as h2.a0_2).a.l.length
                        }
                    }
                }
                Unit
            }

            25 -> {
                // Kind 25: gaining focus sets the border state to R.color.blue and losing it sets
                // R.color.normalGrey; only on focus is z0_2 launched in second's scope with the
                // requester.
                val focusState = p1 as FocusState
                val focus = focusState as FocusState
                val borderColor = first as androidx.compose.runtime.MutableState<Any?>
                if (focus.isFocused) {
                    borderColor.value = R.color.blue
                }
                if (!focus.isFocused) {
                    borderColor.value = R.color.normalGrey
                }
                val scope = second as CoroutineScope
                val requester = third as FocusRequester
                if (focus.isFocused) {
                    ok.n_2.s0(scope, null, null, z0_2(requester, null), 3)
                }
                Unit
            }

            26 -> {
                // Kind 26: only an argument equal to 1 launches w0_2 with the v.r2_2 and the
                // MutableFloatState; any other value does nothing.
                if (1 == (p1 as Number).toInt()) {
                    ok.n_2.s0(first as CoroutineScope, null, null, w0_2(second as v.r2_2, third as MutableFloatState, null), 3)
                }
                Unit
            }

            27, 28 -> {
                lazyContent(p1 as LazyListScope)
                Unit
            }

            else -> {
                // Fallback for any other kind: an empty string or one matching the regex is
                // accepted into both d1_2.v and third, and anything else puts the last accepted
                // value back into d1_2.v. With a digits-only regex, "12" is accepted and a
                // following "12a" resets v to "12".
                val input = p1 as String
                if (input.length == 0 || (first as Regex).matches(input)) {
                    (second as d1_2).v.value = input
                    (third as androidx.compose.runtime.MutableState<String>).value = input
                } else {
                    (second as d1_2).v.value = (third as androidx.compose.runtime.MutableState<String>).value
                }
                Unit
            }
        }
}
