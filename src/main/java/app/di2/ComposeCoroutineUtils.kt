/*
 * Gathers static helpers behind one abstract class: Compose UI functions for tyre cards,
 * preference cards, a preference screen, an option grid and an info dialog; coroutine plumbing for
 * resuming dispatched tasks, folding contexts, launching and channel handling; and small
 * Kotlin-style utilities for ranges, coercion, casts, system properties, bitmaps and text. The UI
 * functions that take a composer and a changed mask share one protocol: open a restart group,
 * optionally skip when the changed bits show nothing new, emit content, then register a scope that
 * calls the same function again with changed bit 0 set. Several helpers feed each other: the
 * asMutable checks and beforeCheckcastToFunctionOfArity end in throwCce, resume relies on
 * updateUndispatchedCompletion, emitAllImpl on cancelConsumed and cancellationException,
 * InfoDialogFromResources on InfoDialog, and the launch variants on launch. The only mutable
 * shared field is the cached photoLibraryIcon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.di2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import n0.r_2 as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.a_2.k as modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.intuit.sdp.R
import com.brisaza.bookings.R as BookingsR
import com.brisaza.common.R as CommonR
import com.brisaza.trucker.R as TruckerR
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import com.brisaza.tyres.R as TyresR
import com.brisaza.tyres.model.TyresDataItems
import com.brisaza.tyres.model.TyresTotalStats
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dialogs.DialogContents
import java.io.BufferedReader
import java.io.Closeable
import java.io.StringWriter
import java.util.AbstractMap
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableList
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async as kxAsync
import kotlinx.coroutines.launch as kxLaunch
import kotlinx.coroutines.newCoroutineContext as kxNewCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import lambdas.UndeliveredElementCallback
import options.OptionGridContent
import preference.ActionCardClick
import preference.CardContents
import preference.ClickHandlers
import preference.SectionContent
import preference.SelectionCardContent
import preference.TextSectionContent
import preference.ToggleCardContent
import preference.ValueCardContent
import scroll.ViewMoreScrollConnection
import sections.EmptySectionContent
import sections.ScopedSectionContent
import tyres.PendingItemsContent
import tyres.TyreItemContent
import tyres.TyreStatsContent
import coil.size.Scale
import coil.size.Size
import androidx.compose.runtime.saveable.Saver

abstract class ComposeCoroutineUtils {

    abstract fun createFetchState(
        consumer: com.facebook.imagepipeline.producers.Consumer<*>,
        producerContext: com.facebook.imagepipeline.producers.ProducerContext
    ): com.facebook.imagepipeline.producers.FetchState

    abstract fun fetch(fetchState: com.facebook.imagepipeline.producers.FetchState, callback: com.facebook.imagepipeline.producers.NetworkFetcher.Callback)

    abstract fun buildPath(start: Float, end: Float, path: android.graphics.Path)

    abstract fun getExtraMap(fetchState: com.facebook.imagepipeline.producers.FetchState, byteSize: Int): HashMap<*, *>?

    abstract fun onFetchCompletion(fetchState: com.facebook.imagepipeline.producers.FetchState)

    companion object {
        const val NO_FLAGS = 0

        const val NO_OPTIONS = 0

        // Cache filled by getPhotoLibraryIcon: null until the first call, then the same
        // ImageVector is returned on each later call. Setting it back to null makes the next call
        // build the icon again.
        @JvmField
        var photoLibraryIcon: ImageVector? = null

        // Has no skip test, unlike TyreStatsCard, so each run passes Modifier.fillMaxWidth(), 5.0f
        // and a TyreItemContent lambda (wrapped through rn.d0_2.t under its own key) to i0.p1_2.b.
        // The scope registered by endRestartGroup calls the method again with the same arguments
        // and changed with bit 0 set, which lets the composer rerun this card on its own.
        @JvmStatic
        fun TyreItemCard(isPending: Boolean, items: TyresDataItems, onClick: Function0<Unit>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1223793784)
            i0.p1_2.b(
                Modifier.fillMaxWidth(), null, 0L, null, 5.0f,
                rn.d0_2.t(r, 1961331013, TyreItemContent(onClick, items, isPending)), r, 1769478, 30
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                TyreItemCard(isPending, items, onClick, c, updateChangedFlags(changed or 1))
            }
        }

        // The tyre item card as a source-level composable (the rows of the tyres list).
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun TyresItemRow(isPending: Boolean, items: TyresDataItems, onClick: () -> Unit) {
            // The current composer is handed over through n0.r_2.wrap with changed 0; since
            // TyreItemCard never compares its arguments, the card body runs on every call from
            // here.
            TyreItemCard(isPending, items, onClick, n0.r_2.wrap(androidx.compose.runtime.currentComposer), 0)
        }

        // Two bits of flags choose defaults: bit 1 swaps the given saver for w0.t_2.a and bit 2
        // discards the key. The w0.d_2 holder is created once per position inside a replaceable
        // group and reused afterwards; on first creation a value restored from the registry wins
        // over init.
        @JvmStatic
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: Saver<Any?, Any>,
            key: String?,
            init: Function0<Any?>,
            composer: Composer,
            flags: Int
        ): Any? {
            val r = composer as ComposerImpl
            r.startReplaceableGroup(441892779)
            var actualSaver = saver
            if ((flags and 2) != 0) {
                actualSaver = w0.t_2.a
            }
            var storedValue: Any? = null
            var finalKey = key
            if ((flags and 4) != 0) {
                finalKey = null
            }
            val compositeKey = r.compoundKeyHash
            // An absent or empty key falls back to the position hash written in base 36, so a
            // compoundKeyHash of 1295 gives "zz" and a negative hash keeps a leading minus sign.
            if (finalKey == null || finalKey.length == 0) {
                finalKey = compositeKey.toString(36)
            }
            val registry = r.consume(w0.q_2.a) as SaveableStateRegistry?
            r.startReplaceableGroup(-492369756)
            // Composer.Empty marks a slot where nothing has been remembered yet, so the holder is
            // built only on the first composition at this position.
            var holderValue = r.rememberedValue()
            if (holderValue === Composer.Empty) {
                val restored: Any?
                val consumed = registry?.consumeRestored(finalKey)
                // A saved value is restored only when a registry exists and has an entry for the
                // key. The restored form passes through the saver's restore before use.
                if (registry != null && consumed != null) {
                    restored = actualSaver.restore(consumed)
                } else {
                    restored = null
                }
                // Both a missing saved entry and a restore that returns null fall through to init,
                // so init runs whenever nothing usable was saved.
                val initialValue = restored ?: init.invoke()
                holderValue = w0.d_2(actualSaver, registry, finalKey, initialValue, inputs)
                r.updateRememberedValue(holderValue)
            }
            r.u(false)
            val holder = holderValue as w0.d_2
            // The remembered value is used only while the current inputs match holder.p element by
            // element (Arrays.equals); any changed input makes init run again, so changing an
            // input resets the value.
            if (Arrays.equals(inputs, holder.p)) {
                storedValue = holder.o
            }
            val value = storedValue ?: init.invoke()
            // This call sits outside the first-composition block and therefore runs on every
            // composition, handing the holder the current saver, registry, key, value and inputs
            // each time.
            n0.t_2.e(w0.b_2(holder, actualSaver, registry, finalKey, value, inputs, 0), r)
            r.u(false)
            return value
        }

        // Bits 1–3 of changed describe stats. When the caller leaves them at 0, the composer
        // compares stats with its last value and ORs in 4 if it differs or 2 if not. The body is
        // skipped only when those bits masked with 0xb read exactly 2 and the composer reports
        // skipping: with changed 0 and an unchanged stats, dirty is 2, 2 and 0xb is 2, so the card
        // is not emitted again.
        @JvmStatic
        fun TyreStatsCard(stats: TyresTotalStats, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-607300687)
            val dirty = if ((changed and 0xe) == 0) (if (r.changed(stats)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                i0.p1_2.b(
                    Modifier.fillMaxWidth(), null, 0L, null, 5.0f,
                    rn.d0_2.t(r, -1701080210, TyreStatsContent(stats, 0)), r, 1769478, 30
                )
            }
            r.endRestartGroup()?.updateScope { c, _ ->
                TyreStatsCard(stats, c, updateChangedFlags(changed or 1))
            }
        }

        // Turns the task's state into a Result, a failure when getExceptionalResult finds an
        // exception and otherwise the typed success value, and hands it on. Without undispatched
        // the delegate simply resumes; with it, the delegate must be a wn.h_2 and its inner
        // continuation dispatched.p is resumed directly on the current thread, wrapped in the
        // context update below.
        @JvmStatic
        internal fun resume(task: kotlinx.coroutines.DispatchedTask<Any?>, delegate: Continuation<Any?>, undispatched: Boolean) {
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.getSuccessfulResult<Any?>(state))
            }
            if (undispatched) {
                val dispatched = delegate as wn.h_2
                val continuation = dispatched.p
                val context = continuation.context
                // wn.a_2.e is called with the continuation's context and dispatched.r before
                // resuming, and its return value is kept as oldValue. Only when that value is not
                // identical to wn.a_2.f is updateUndispatchedCompletion asked for an
                // UndispatchedCoroutine to record it in.
                val oldValue = wn.a_2.e(context, dispatched.r)
                val undispatchedCompletion = if (oldValue !== wn.a_2.f) {
                    updateUndispatchedCompletion(continuation, context, oldValue)
                } else {
                    null
                }
                // The finally makes the call to wn.a_2.b with oldValue run even when resumeWith
                // throws. It is left out only when an UndispatchedCoroutine was found and its
                // clearThreadContext returns false.
                try {
                    continuation.resumeWith(result)
                } finally {
                    if (undispatchedCompletion == null || (undispatchedCompletion as kotlinx.coroutines.UndispatchedCoroutine<*>).clearThreadContext()) {
                        wn.a_2.b(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        // Uses the same skip test as TyreStatsCard. Otherwise it opens a node whose measure policy
        // comes from y.c1_2.a with Arrangement.Start and Alignment.Top, sized by fillMaxWidth and
        // height(IntrinsicSize.Min), and places two children, each passed through u.j0.H with
        // 1.0f; TyreStatsContent tags 1 and 2 choose what each child shows.
        @JvmStatic
        fun TyreStatsRow(stats: TyresTotalStats, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-757288393)
            val dirty = if ((changed and 0xe) == 0) (if (r.changed(stats)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                val rowModifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
                    .padding(vertical = y5.f_2.m(R.dimen._8sdp, r))
                r.startReplaceableGroup(693286680)
                val measurePolicy = y.c1_2.a(Arrangement.Start, Alignment.Top, r)
                r.startReplaceableGroup(-1323940314)
                val compositeKeyHash = r.compoundKeyHash
                val localMap = r.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = modifierMaterializerOf(rowModifier)
                // A composer whose applier is not an Applier stops here: q5.j0.k1 runs and a
                // NullPointerException is thrown, so no node is started.
                if (r.applier !is Applier<*>) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                // On insert a fresh node is built from ComposeUiNode.Constructor; otherwise the
                // node already at this slot is reused and the setters below update it in place.
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(r, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(r, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs from
                // compoundKeyHash, so a node whose position has not moved skips this update.
                if (r.inserting || r.rememberedValue() != compositeKeyHash) {
                    a0.h_2.z(compositeKeyHash, r, compositeKeyHash, setKeyHash)
                }
                a0.h_2.B(0, content, SkippableUpdater<Any?>(r), r, 2058660585)
                val rowScope = y.e1_2.a
                // The 4sdp end padding here and the 4sdp start padding on the second child leave
                // 8sdp between the two halves of the row.
                i0.p1_2.b(
                    androidx.compose.foundation.layout.d_2.c(u.j0.H(rowScope, Modifier, 1.0f), 1.0f)
                        .padding(end = y5.f_2.m(R.dimen._4sdp, r)),
                    null, 0L, null, 0.0f,
                    rn.d0_2.t(r, -660098882, TyreStatsContent(stats, 1)), r, 1572864, 62
                )
                i0.p1_2.b(
                    androidx.compose.foundation.layout.d_2.c(u.j0.H(rowScope, Modifier, 1.0f), 1.0f)
                        .padding(start = y5.f_2.m(R.dimen._4sdp, r)),
                    null, 0L, null, 0.0f,
                    rn.d0_2.t(r, 1147207797, TyreStatsContent(stats, 2)), r, 1572864, 62
                )
                org.jsoup.parser.b_2.H(r, false, true, false, false)
            }
            r.endRestartGroup()?.updateScope { c, _ ->
                TyreStatsRow(stats, c, updateChangedFlags(changed or 1))
            }
        }

        // Blocks the calling thread until block finishes in context and returns its result; an
        // exception thrown by block is rethrown to the caller here.
        @JvmStatic
        fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? {
            return kotlinx.coroutines.runBlocking(context, block)
        }

        // Writes one fine-level line to okhttp's TaskRunner logger: queue name, the message
        // left-justified in 22 columns, then the task name. For queue "Q1", message "starting" and
        // task "T", the line is "Q1 starting" followed by 14 spaces and ": T", which keeps task
        // names lined up across messages.
        @JvmStatic
        fun log(task: okhttp3.internal.concurrent.Task, queue: okhttp3.internal.concurrent.TaskQueue, message: String) {
            val logger = okhttp3.internal.concurrent.TaskRunner.logger
            val queueName = queue.name
            val padded = String.format("%-22s", message)
            logger.fine(queueName + " " + padded + ": " + task.name)
        }

        // Same as the two-argument runBlocking with EmptyCoroutineContext; with no dispatcher
        // given, kotlinx runs block on an event loop of the calling thread.
        @JvmStatic
        fun runBlocking(block: suspend CoroutineScope.() -> Any?): Any? {
            return runBlocking(EmptyCoroutineContext, block)
        }

        // Fails with ClassCastException only for a Kotlin-mapped read-only collection, one that
        // carries KMappedMarker but not KMutableCollection; Java collections and Kotlin mutable
        // ones come back unchanged. The test is done on the marker interfaces, not by trying a
        // write.
        @JvmStatic
        fun asMutableCollection(collection: Collection<*>): Collection<*> {
            if (collection is KMappedMarker && collection !is KMutableCollection) {
                throwCce(collection, "kotlin.collections.MutableCollection")
            }
            try {
                return collection
            } catch (e: ClassCastException) {
                al.g_2.B1(ComposeCoroutineUtils::class.java.name, e)
                throw e
            }
        }

        // Chooses the result by element count: zero elements give emptySet(), exactly one gives
        // Collections.singleton, which rejects writes, and two or more go with a LinkedHashSet,
        // sized from al.g_2.v1(size), to on.l_2.D0. A LinkedHashSet iterates in insertion order
        // and holds each element once.
        @JvmStatic
        fun setOf(vararg elements: Any?): Set<Any?> {
            var result: Set<Any?> = emptySet()
            if (elements.size > 0) {
                val size = elements.size
                if (size != 0) {
                    if (size != 1) {
                        val set = LinkedHashSet<Any?>(al.g_2.v1(elements.size))
                        result = set
                        on.l_2.D0(set, elements)
                    } else {
                        result = Collections.singleton(elements[0])
                    }
                }
            }
            return result
        }

        // Same marker test as asMutableCollection, here against KMutableList, so a read-only
        // Kotlin list fails and any other list is returned as is.
        @JvmStatic
        fun asMutableList(list: List<*>): List<*> {
            if (list is KMappedMarker && list !is KMutableList) {
                throwCce(list, "kotlin.collections.MutableList")
            }
            try {
                return list
            } catch (e: ClassCastException) {
                al.g_2.B1(ComposeCoroutineUtils::class.java.name, e)
                throw e
            }
        }

        // Keeps the direction of the progression and only replaces the step size: a descending
        // progression gets the negated step. 1..10 with step 4 gives 1, 5, 9, and 10 downTo 1 with
        // step 3 gives 10, 7, 4, 1. A step of 0 or below throws IllegalArgumentException before
        // anything is built.
        @JvmStatic
        fun step(progression: IntProgression, step: Int): IntProgression {
            val isPositive = step > 0
            if (!isPositive) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val actualStep = if (progression.step <= 0) -step else step
            return IntProgression.fromClosedRange(progression.first, progression.last, actualStep)
        }

        // Same marker test as asMutableCollection, against KMutableMap; AbstractMap instances
        // without KMappedMarker always pass.
        @JvmStatic
        fun asMutableMap(map: AbstractMap<*, *>): Map<*, *> {
            if (map is KMappedMarker && map !is KMutableMap) {
                throwCce(map, "kotlin.collections.MutableMap")
            }
            return map
        }

        // Reads a Long system property, returning defaultValue when the property is missing and
        // throwing IllegalStateException when it is set but not a number or outside
        // minValue..maxValue.
        @JvmStatic
        fun systemProp(defaultValue: Long, minValue: Long, maxValue: Long, propertyName: String): Long {
            var value: String? = null
            try {
                value = System.getProperty(propertyName)
            } catch (e: SecurityException) {
            }
            var result = defaultValue
            // Only a value that is actually set gets range-checked; defaultValue itself is never
            // compared with the bounds. For a range of 1..100, "64" gives 64, "0" throws for being
            // out of range, and "abc" throws for an unrecognized value.
            if (value != null) {
                val parsed = value.toLongOrNull()
                    ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
                result = parsed
                if (minValue > result || result > maxValue) {
                    throw IllegalStateException(
                        "System property '$propertyName' should be in range $minValue..$maxValue, but is '$result'"
                    )
                }
            }
            return result
        }

        // Bit 0 of defaults selects the empty context, bit 1 the default start mode.
        @JvmStatic
        fun async(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, defaults: Int): kotlinx.coroutines.Deferred<Any?> {
            var actualContext: CoroutineContext = context
            if ((defaults and 1) != 0) {
                actualContext = EmptyCoroutineContext
            }
            val start: CoroutineStart? = if ((defaults and 2) != 0) CoroutineStart.DEFAULT else null
            return scope.kxAsync(actualContext, start!!, block)
        }

        // Delegates to the Long version, with defaults bit 2 replacing minValue by 1 and bit 3
        // replacing maxValue by Int.MAX_VALUE; defaults 12 therefore turns any call into a
        // 1..Int.MAX_VALUE check. Both bounds fit in an Int, so a value that passes the check
        // survives toInt unchanged. Note that this overload takes the property name first, the
        // Long one last.
        @JvmStatic
        fun systemProp(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int, defaults: Int): Int {
            return systemProp(
                defaultValue.toLong(),
                (if ((defaults and 4) != 0) 1 else minValue).toLong(),
                (if ((defaults and 8) != 0) Int.MAX_VALUE else maxValue).toLong(),
                propertyName
            ).toInt()
        }

        // A null object always passes. Any other object must report exactly arity through
        // isFunctionOfArity, otherwise throwCce names the target as kotlin.jvm.functions.Function
        // followed by the number, for example Function2.
        @JvmStatic
        fun beforeCheckcastToFunctionOfArity(arity: Int, obj: Any?) {
            if (obj != null && !isFunctionOfArity(arity, obj)) {
                throwCce(obj, "kotlin.jvm.functions.Function$arity")
            }
        }

        // Builds a message in the JVM's cast-failure form, such as "java.lang.String cannot be
        // cast to kotlin.collections.MutableList", writing "null" when obj is null, passes the
        // exception with this class's name to al.g_2.B1 and then throws it. The Nothing return
        // type lets callers use the call where an expression is expected.
        @JvmStatic
        fun throwCce(obj: Any?, className: String): Nothing {
            val message = (if (obj == null) "null" else obj.javaClass.name) + " cannot be cast to " + className
            val exception = ClassCastException(message)
            al.g_2.B1(ComposeCoroutineUtils::class.java.name, exception)
            throw exception
        }

        // Only captures the handler, the element and the context in an UndeliveredElementCallback
        // built with tag 17; the handler is not invoked here.
        @JvmStatic
        fun bindCancellationFun(onUndeliveredElement: Function1<Any?, Unit>, element: Any?, context: CoroutineContext): UndeliveredElementCallback {
            return UndeliveredElementCallback(17, onUndeliveredElement, element, context)
        }

        // Rethrows only three families, VirtualMachineError (which includes OutOfMemoryError and
        // StackOverflowError), ThreadDeath and LinkageError, and returns normally for everything
        // else. A caller that catches Throwable can call this first and then handle whatever comes
        // back.
        @JvmStatic
        fun throwIfFatal(throwable: Throwable) {
            if (throwable is VirtualMachineError) {
                throw throwable
            }
            if (throwable is ThreadDeath) {
                throw throwable
            }
            if (throwable is LinkageError) {
                throw throwable
            }
        }

        // Calls d() on builder.l and sets its x flag before choosing the result: when backing.t is
        // zero or below the shared vm.j_2.m instance is returned instead of builder.
        @JvmStatic
        fun build(builder: vm.j_2): vm.j_2 {
            val backing = builder.l
            backing.d()
            backing.x = true
            return if (backing.t <= 0) vm.j_2.m else builder
        }

        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun throwOnFailure(value: Any?) {
            // Only a tm.j_2 throws, rethrowing its exception. Any other value returns normally.
            if (value is tm.j_2) {
                throw value.exception
            }
        }

        // Feeding each return value into the next call lets failures from several elements gather
        // in one exception. The first failure, or one that is already the cause of the passed
        // exception, yields a new b0_2 whose message names the element; a later, different failure
        // is passed to mo.d_2.a with the existing exception, which is returned. A handler that
        // succeeds returns the passed exception unchanged, null included.
        @JvmStatic
        fun callUndeliveredElementCatchingException(
            onUndeliveredElement: Function1<Any?, Unit>,
            element: Any?,
            undeliveredElementException: androidx.fragment.app.b0_2?
        ): androidx.fragment.app.b0_2? {
            try {
                onUndeliveredElement.invoke(element)
            } catch (e: Throwable) {
                if (undeliveredElementException == null || undeliveredElementException.cause === e) {
                    return androidx.fragment.app.b0_2("Exception in undelivered element handler for $element", e)
                }
                mo.d_2.a(undeliveredElementException, e)
            }
            return undeliveredElementException
        }

        // Tries the non-suspending send first. Only when trySend reports failure does it block the
        // calling thread in runBlocking, running a tn.n_2 built from the channel and the element;
        // that result is cast to ChannelResult and then dropped, so nothing is reported back to
        // the caller.
        @JvmStatic
        fun trySendBlocking(channel: SendChannel<Any?>, element: Any?) {
            val result = channel.trySend(element)
            if (result.isFailure) {
                runBlocking(EmptyCoroutineContext, tn.n_2(channel, element, null)) as ChannelResult<*>
            }
        }

        // A null cause cancels the channel with no exception. A CancellationException cause is
        // passed on as is; any other cause is wrapped in a new CancellationException reading
        // "Channel was consumed, consumer had failed" with the original as its cause.
        @JvmStatic
        fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
            var cancellation: CancellationException? = null
            if (cause != null) {
                if (cause is CancellationException) {
                    cancellation = cause
                }
                if (cancellation == null) {
                    cancellation = cancellationException("Channel was consumed, consumer had failed", cause)
                }
            }
            channel.cancel(cancellation)
        }

        // Treats the value as unsigned.
        @JvmStatic
        fun ulongToDouble(value: Long): Double {
            // Splits the bits so each part converts exactly: the top 53 bits fit a double's
            // mantissa and are scaled by 2048, then the low 11 bits are added. For -1L this gives
            // (2^53 − 1) × 2048 + 2047 = 2^64 − 1, which rounds to 1.8446744073709552E19, where a
            // signed conversion would give -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        // A null closeable does nothing. With no pending cause, close() runs normally and any
        // exception from it propagates. With a cause, a failing close is handed to mo.d_2.a
        // together with cause and is not thrown from here.
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        mo.d_2.a(cause, closeException)
                    }
                }
            }
        }

        // Passes null as owner, so kotlinx skips the owner check; unlocking a mutex that is not
        // locked still throws IllegalStateException.
        @JvmStatic
        fun unlock(mutex: Mutex) {
            mutex.unlock(null)
        }

        // Returns minimumValue when value is below it. A NaN value fails the < test and comes back
        // as NaN, and a NaN minimum is never chosen.
        @JvmStatic
        fun coerceAtLeast(value: Float, minimumValue: Float): Float {
            return if (value < minimumValue) minimumValue else value
        }

        // end − 1 would overflow when end is Int.MIN_VALUE, so that case returns the empty range
        // directly. Otherwise until(0, 3) is 0..2 and until(5, 5) is 5..4, which is empty.
        @JvmStatic
        fun until(start: Int, end: Int): IntRange {
            if (end <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, end - 1)
        }

        // Long form of the Float overload above: coerceAtLeast(-3L, 0L) is 0L and
        // coerceAtLeast(7L, 0L) is 7L.
        @JvmStatic
        fun coerceAtLeast(value: Long, minimumValue: Long): Long {
            return if (value < minimumValue) minimumValue else value
        }

        // Returns null unless the continuation is a CoroutineStackFrame and the context carries
        // UndispatchedMarker. It then climbs callerFrame links, stops at the first
        // UndispatchedCoroutine and records context and oldValue in it through saveThreadContext;
        // reaching a DispatchedCoroutine or the end of the chain first gives null. The starting
        // frame itself is never taken, because each check follows a step up.
        @JvmStatic
        internal fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): kotlinx.coroutines.UndispatchedCoroutine<*>? {
            var undispatched: kotlinx.coroutines.UndispatchedCoroutine<*>? = null
            if (continuation !is CoroutineStackFrame) {
                return null
            }
            if (context[kotlinx.coroutines.UndispatchedMarker] != null) {
                var frame: CoroutineStackFrame = continuation
                while (frame !is kotlinx.coroutines.DispatchedCoroutine<*>) {
                    frame = frame.callerFrame ?: break
                    if (frame is kotlinx.coroutines.UndispatchedCoroutine<*>) {
                        undispatched = frame
                        break
                    }
                }
                undispatched?.saveThreadContext(context, oldValue)
                return undispatched
            }
            return undispatched
        }

        // Mirror of coerceAtLeast: coerceAtMost(12f, 10f) is 10f, and a NaN value fails the > test
        // and passes through unchanged.
        @JvmStatic
        fun coerceAtMost(value: Float, maximumValue: Float): Float {
            return if (value > maximumValue) maximumValue else value
        }

        @JvmStatic
        fun withContext(uCont: Continuation<Any?>, context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? {
            // Runs in the caller's frame when nothing needs dispatch; otherwise returns COROUTINE_SUSPENDED and
            // resumes uCont when the block completes in the new context.
            val call: suspend () -> Any? = { kotlinx.coroutines.withContext(context, block) }
            // Starting the wrapper with startCoroutineUninterceptedOrReturn runs it on uCont's
            // frame without going through an interceptor first.
            return call.startCoroutineUninterceptedOrReturn(uCont)
        }

        // The inverted-range check comes before value is looked at, so coerceIn(5.0, 10.0, 0.0)
        // throws IllegalArgumentException. Otherwise coerceIn(15.0, 0.0, 10.0) is 10.0 and
        // coerceIn(-1.0, 0.0, 10.0) is 0.0; a NaN value fails both comparisons and is returned as
        // NaN.
        @JvmStatic
        fun coerceIn(value: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        @JvmStatic
        fun startCoroutineUninterceptedOrReturn(block: suspend Any?.() -> Any?, receiver: Any?, completion: Continuation<Any?>): Any? {
            // Runs block on the current thread until its first suspension; the result is the value
            // when block finishes at once, or COROUTINE_SUSPENDED, in which case completion
            // receives the result later.
            return block.startCoroutineUninterceptedOrReturn(receiver, completion)
        }

        // Same order of checks as the Double overload. A NaN bound makes the inverted-range test
        // false, so NaN bounds never throw; a NaN minimum is simply never returned.
        @JvmStatic
        fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        // Int version of the same checks: coerceIn(7, 1, 5) gives 5, coerceIn(3, 1, 5) gives 3,
        // and coerceIn(7, 5, 1) throws IllegalArgumentException.
        @JvmStatic
        fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        // Long version; only comparisons are done, with no arithmetic, so bounds at Long.MIN_VALUE
        // or Long.MAX_VALUE work like any others.
        @JvmStatic
        fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        // A null bound means no limit on that side, and the inverted-range check runs only when
        // both bounds are given. coerceIn(5, null, 3) returns 3, coerceIn(5, 7, null) returns 7
        // and coerceIn(5, null, null) returns 5. The result is the boxed bound or value, typed as
        // Comparable<Int>.
        @JvmStatic
        fun coerceIn(value: Int, minimumValue: Int?, maximumValue: Int?): Comparable<Int> {
            if (minimumValue != null && maximumValue != null) {
                if (minimumValue.compareTo(maximumValue) > 0) {
                    throw IllegalArgumentException(
                        "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                    )
                }
                if (value.compareTo(minimumValue) < 0) {
                    return minimumValue
                }
                if (value.compareTo(maximumValue) > 0) {
                    return maximumValue
                }
            } else {
                if (minimumValue != null && value.compareTo(minimumValue) < 0) {
                    return minimumValue
                }
                if (maximumValue != null && value.compareTo(maximumValue) > 0) {
                    return maximumValue
                }
            }
            return value
        }

        // Orders null before any non-null value. The identity test runs first, so two nulls, or
        // one object passed twice, give 0 without calling compareTo.
        @JvmStatic
        fun compareValues(first: Comparable<Any?>?, second: Comparable<Any?>?): Int {
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        // Works out a buffer size, context, overflow strategy and upstream flow for sharing, and
        // returns them wrapped in a com.facebook.imagepipeline.producers.r_2.
        @JvmStatic
        fun configureSharing(flow: Flow<Any?>, replay: Int): com.facebook.imagepipeline.producers.r_2 {
            val defaultCapacity = tn.h_2.b
            // The base buffer is whatever tn.h_2.b leaves above replay, floored at 0: if tn.h_2.b
            // held 64, replay 1 would give 63 and replay 100 would give 0.
            var bufferCapacity = (if (replay >= defaultCapacity) replay else defaultCapacity) - replay
            // Only a ChannelFlow whose dropChannelOperators returns an upstream has its own buffer
            // settings and context carried over; any other flow keeps the base buffer, an empty
            // context and SUSPEND overflow.
            if (flow is kotlinx.coroutines.flow.internal.ChannelFlow<Any?>) {
                val upstream = flow.dropChannelOperators()
                if (upstream != null) {
                    val onBufferOverflow = flow.onBufferOverflow
                    val capacity = flow.capacity
                    // -3, -2 and 0 are the kotlinx.coroutines capacity markers for an optional
                    // channel, the default buffered size and a rendezvous; any other capacity,
                    // conflated and unlimited included, is used as given.
                    if (capacity != -3 && capacity != -2 && capacity != 0) {
                        bufferCapacity = capacity
                    } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        if (capacity == 0) {
                            bufferCapacity = 0
                        }
                    } else if (replay == 0) {
                        bufferCapacity = 1
                    } else {
                        bufferCapacity = 0
                    }
                    return com.facebook.imagepipeline.producers.r_2(bufferCapacity, flow.context, onBufferOverflow, upstream)
                }
            }
            return com.facebook.imagepipeline.producers.r_2(bufferCapacity, EmptyCoroutineContext, BufferOverflow.SUSPEND, flow)
        }

        // Uses java.util.concurrent.TimeUnit.convert, which truncates toward zero and saturates at
        // Long.MIN_VALUE or Long.MAX_VALUE on overflow: 1500 milliseconds converted to seconds
        // gives 1.
        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
        }

        // Returns the drawable's own bitmap when it can, otherwise draws the drawable into a new
        // bitmap sized by the multiplier from y5.f_2.k. In both paths a null config, or one for
        // which q8.b_2.S is true, is replaced by ARGB_8888.
        @JvmStatic
        fun convertToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: Size,
            scale: Scale,
            allowInexactSize: Boolean
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                val safeConfig = if (config != null && !q8.b_2.S(config)) config else Bitmap.Config.ARGB_8888
                // The existing bitmap is reused only if its config already matches: with
                // allowInexactSize any size is accepted, otherwise the multiplier needed to reach
                // the target size must be exactly 1.0.
                if (bitmap.config == safeConfig) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val original = Size.ORIGINAL
                    // When size is Size.ORIGINAL, the target equals the source dimensions.
                    if (y5.f_2.k(
                            width,
                            height,
                            if (size == original) bitmap.width else s6.g_2.d(size.width, scale),
                            if (size == original) bitmap.height else s6.g_2.d(size.height, scale),
                            scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            // mutate() detaches this drawable's state from other drawables that share it before
            // the drawable is drawn at a new size.
            val mutated = drawable.mutate()
            val bitmapDrawable = mutated as? BitmapDrawable
            // Size comes from the bitmap when there is one, else from the intrinsic size; a
            // drawable that reports 0 or -1, such as a plain colour, falls back to 512 on that
            // side.
            var srcWidth = bitmapDrawable?.bitmap?.width ?: mutated.intrinsicWidth
            if (srcWidth <= 0) {
                srcWidth = 512
            }
            var srcHeight = bitmapDrawable?.bitmap?.height ?: mutated.intrinsicHeight
            if (srcHeight <= 0) {
                srcHeight = 512
            }
            val original = Size.ORIGINAL
            val multiplier = y5.f_2.k(
                srcWidth,
                srcHeight,
                if (size == original) srcWidth else s6.g_2.d(size.width, scale),
                if (size == original) srcHeight else s6.g_2.d(size.height, scale),
                scale
            )
            // For a 100 × 50 source and a multiplier of 2.0, the new bitmap is 200 × 100;
            // roundToInt takes fractional results to the nearest pixel, so 1.5 × 101 = 151.5
            // becomes 152.
            val dstWidth = (srcWidth * multiplier).roundToInt()
            val dstHeight = (multiplier * srcHeight).roundToInt()
            val bitmap = Bitmap.createBitmap(
                dstWidth,
                dstHeight,
                if (config == null || q8.b_2.S(config)) Bitmap.Config.ARGB_8888 else config
            )
            // The bounds are saved, set to the new bitmap's size for the draw, and then put back,
            // so whoever holds the drawable sees its old bounds afterwards.
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutated.setBounds(0, 0, dstWidth, dstHeight)
            mutated.draw(Canvas(bitmap))
            mutated.setBounds(left, top, right, bottom)
            return bitmap
        }

        // No skip test: each run passes a clickable modifier using ClickHandlers.summaryCardClick,
        // a 10sdp RoundedCornerShape and SelectionCardContent with tag 0 to i0.p1_2.b. In this
        // body navigateDirection is only carried into the restart scope.
        @JvmStatic
        fun PreferenceSummaryCard(preferenceViewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(1994011465)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r)).clickable(onClick = ClickHandlers.summaryCardClick),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f,
                rn.d0_2.t(r, -1870460756, SelectionCardContent(preferenceViewModel, 0)), r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceSummaryCard(preferenceViewModel, navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Creates the coroutine without starting it or going through an interceptor; nothing runs
        // until the returned continuation is resumed, and completion then receives block's result.
        @JvmStatic
        fun createCoroutineUnintercepted(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Any?> {
            @Suppress("UNCHECKED_CAST")
            return block.createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>
        }

        // Twin of PreferenceSummaryCard with ClickHandlers.detailsCardClick and
        // SelectionCardContent tag 1; its restart key is the only other difference.
        @JvmStatic
        fun PreferenceDetailsCard(preferenceViewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1337265089)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r)).clickable(onClick = ClickHandlers.detailsCardClick),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f,
                rn.d0_2.t(r, -541782788, SelectionCardContent(preferenceViewModel, 1)), r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceDetailsCard(preferenceViewModel, navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Wraps exception in a tm.j_2, the one type that throwOnFailure rethrows.
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
        fun createFailure(exception: Throwable): tm.j_2 {
            return tm.j_2(exception)
        }

        // java.util.concurrent.CancellationException has no constructor taking a cause, so the
        // cause is attached through initCause; with a null cause getCause() stays null.
        @JvmStatic
        fun cancellationException(message: String, cause: Throwable?): CancellationException {
            val exception = CancellationException(message)
            exception.initCause(cause)
            return exception
        }

        // Takes changed and composer first, unlike the other cards, and passes ToggleCardContent
        // with isEditing and tag 0. There is no skip test, and the restart scope keeps this same
        // argument order.
        @JvmStatic
        fun PreferenceToggleCard(
            changed: Int,
            composer: Composer,
            preferenceViewModel: PreferenceViewModel,
            navigateDirection: Function2<*, *, *>,
            isEditing: Boolean
        ) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-134272096)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r)),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f,
                rn.d0_2.t(r, -228949027, ToggleCardContent(preferenceViewModel, navigateDirection, isEditing, 0)), r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceToggleCard(updateChangedFlags(changed or 1), c, preferenceViewModel, navigateDirection, isEditing)
            }
        }

        // Converts a non-negative double to an unsigned int held in an Int.
        @JvmStatic
        fun doubleToUInt(value: Double): Int {
            // NaN, zero and all negative values end as 0, since only the path past both tests
            // assigns anything else.
            val isNaN = value.isNaN()
            var result = 0
            if (!isNaN) {
                val two = 2.0
                if (!(value <= 0 * two + 0)) {
                    // The upper cut-off is 1073741824 × 2 + Int.MAX_VALUE = 4294967295, the
                    // largest unsigned 32-bit value, which returns -1 with all bits set. Values up
                    // to Int.MAX_VALUE convert directly; larger ones are lowered by Int.MAX_VALUE,
                    // converted and added back with Int wrap-around: 3.0E9 gives 852516353 +
                    // 2147483647, stored as -1294967296, which read as unsigned is 3000000000.
                    result = if (value >= 1073741824 * two + Int.MAX_VALUE) {
                        -1
                    } else if (value <= 2.147483647E9) {
                        value.toInt()
                    } else {
                        (value - Int.MAX_VALUE).toInt() + Int.MAX_VALUE
                    }
                }
            }
            return result
        }

        // Same skip test as TyreStatsCard, but on navigateDirection compared by instance. The
        // click handler comes from u.j0.i with tag 16 on first composition or when
        // navigateDirection's slot reads 4, meaning it changed; otherwise the value already
        // remembered at this slot is reused.
        @JvmStatic
        fun EmptyPreferenceCard(navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1852716338)
            val dirty = if ((changed and 0xe) == 0) (if (r.changedInstance(navigateDirection)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                val modifier = Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r))
                r.startReplaceableGroup(-1233095377)
                val navigateChanged = (dirty and 0xe) == 4
                val remembered = r.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val onClick = (if (navigateChanged || remembered === Composer.Empty) u.j0.i(navigateDirection, 16, r) else remembered) as Function0<Unit>
                r.u(false)
                i0.p1_2.b(
                    modifier.clickable(onClick = onClick), RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L,
                    null, 0.0f, CardContents.emptyCard, r, 1572864, 60
                )
            }
            r.endRestartGroup()?.updateScope { c, _ ->
                EmptyPreferenceCard(navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // A collector of type un.u1_2 is refused at once by throwing its l field. Otherwise
        // elements are emitted in order until the iterator reports none left. Any failure,
        // cancellation of the collector included, is kept as cause and rethrown, and with consume
        // set the finally cancels the channel through cancelConsumed, with that cause or with null
        // after a normal finish.
        @JvmStatic
        suspend fun emitAllImpl(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
            if (collector is un.u1_2) {
                throw collector.l
            }
            var cause: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                if (consume) {
                    cancelConsumed(channel, cause)
                }
            }
        }

        // Returns a Job that has already finished: complete() on a fresh job with no children
        // completes it at once, so isCompleted is true on return.
        @JvmStatic
        fun createCompletable(): kotlinx.coroutines.CompletableJob {
            val completable = kotlinx.coroutines.Job(null)
            completable.complete()
            return completable
        }

        @JvmStatic
        fun valuesEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        // First of six value cards that differ only in restart key and ValueCardContent tag, 0
        // here up to 5 in PreferenceValueRow. None of them has a skip test, so each run passes a
        // fresh content lambda.
        @JvmStatic
        fun PreferenceValueCard(preferenceViewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1115829047)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r)),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f,
                rn.d0_2.t(r, -2111358804, ValueCardContent(0, preferenceViewModel, navigateDirection)), r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceValueCard(preferenceViewModel, navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Unlike the Empty cards, the click handler is a new ActionCardClick with tag 1 built on
        // every run rather than remembered, and the content is the fixed CardContents.actionCard.
        @JvmStatic
        fun PreferenceActionCard(preferenceViewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1812154000)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r))
                    .clickable(onClick = ActionCardClick(1, preferenceViewModel, navigateDirection)),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f, CardContents.actionCard, r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceActionCard(preferenceViewModel, navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Returns originalContext + appendContext directly when neither side holds a
        // CopyableThreadContextElement. Otherwise it rebuilds the context so copyable elements are
        // copied or merged for a child. Since the right side of + replaces elements with the same
        // key, whatever remains of appendContext overrides the folded original in the final sum.
        @JvmStatic
        fun foldCopies(originalContext: CoroutineContext, appendContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
            val hasCopyable: (CoroutineContext) -> Boolean = { context ->
                context.fold(false) { found, element -> found || element is kotlinx.coroutines.CopyableThreadContextElement<*> }
            }
            val hasElementsLeft: Boolean = hasCopyable(originalContext)
            val hasElementsRight: Boolean = hasCopyable(appendContext)
            if (!hasElementsLeft && !hasElementsRight) {
                return originalContext + appendContext
            }
            val leftoverContext = Ref.ObjectRef<CoroutineContext>()
            leftoverContext.element = appendContext
            // Each copyable element of the original is merged with the appended element of the same key
            // (which is then taken out of the leftover), or copied for a new coroutine.
            val folded = originalContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
                if (element !is kotlinx.coroutines.CopyableThreadContextElement<*>) {
                    // Plain elements pass through unchanged here; an appended element with the
                    // same key still replaces them in the final sum.
                    return@fold result + element
                }
                val newElement = leftoverContext.element[element.key]
                if (newElement == null) {
                    // With no appended element under this key, a new coroutine gets copyForChild()
                    // and any other call keeps the element itself.
                    result + if (isNewCoroutine) element.copyForChild() else element
                } else {
                    leftoverContext.element = leftoverContext.element.minusKey(element.key)
                    @Suppress("UNCHECKED_CAST")
                    result + (element as kotlinx.coroutines.CopyableThreadContextElement<Any?>).mergeForChild(newElement)
                }
            }
            // What remains of the appended side is copied only when it had copyable elements.
            if (hasElementsRight) {
                // When appendContext held no copyable element, this fold is skipped and its
                // leftover is added untouched.
                leftoverContext.element = leftoverContext.element.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
                    result + if (element is kotlinx.coroutines.CopyableThreadContextElement<*>) element.copyForChild() else element
                }
            }
            return folded + leftoverContext.element
        }

        // ValueCardContent tag 1; otherwise identical to PreferenceValueCard.
        @JvmStatic
        fun PreferenceValueTile(preferenceViewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-807051888)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r)),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f,
                rn.d0_2.t(r, -376556813, ValueCardContent(1, preferenceViewModel, navigateDirection)), r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceValueTile(preferenceViewModel, navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        @JvmStatic
        fun formatDuration(ns: Long): String {
            // Each branch rounds half away from zero before dividing: 1500 ns gives (1500 + 500) /
            // 1000 = 2 µs, 999499 ns gives 999 µs, and 999500 ns moves to the millisecond branch
            // as (999500 + 500000) / 1000000 = 1 ms. Negatives subtract instead, so -1500 ns
            // becomes -2 µs, and 0 gives (0 − 500) / 1000 = 0 µs because Long division truncates.
            val text = if (ns <= -999500000) {
                "" + (ns - 500000000) / 1000000000 + " s "
            } else if (ns <= -999500) {
                "" + (ns - 500000) / 1000000 + " ms"
            } else if (ns <= 0L) {
                "" + (ns - 500) / 1000 + " \u00b5s"
            } else if (ns < 999500) {
                "" + (ns + 500) / 1000 + " \u00b5s"
            } else if (ns < 999500000) {
                "" + (ns + 500000) / 1000000 + " ms"
            } else {
                "" + (ns + 500000000) / 1000000000 + " s "
            }
            // The seconds text ends in "s " so every unit takes two characters, and %6s
            // right-aligns the result, so 2 µs prints as "  2 µs" and columns of durations line
            // up.
            return String.format("%6s", text)
        }

        // Same as EmptyPreferenceCard, with u.j0.i tag 18 and CardContents.emptyTile as content.
        @JvmStatic
        fun EmptyPreferenceTile(navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1702575846)
            val dirty = if ((changed and 0xe) == 0) (if (r.changedInstance(navigateDirection)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                val modifier = Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r))
                r.startReplaceableGroup(-808242590)
                val navigateChanged = (dirty and 0xe) == 4
                val remembered = r.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val onClick = (if (navigateChanged || remembered === Composer.Empty) u.j0.i(navigateDirection, 18, r) else remembered) as Function0<Unit>
                r.u(false)
                i0.p1_2.b(
                    modifier.clickable(onClick = onClick), RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L,
                    null, 0.0f, CardContents.emptyTile, r, 1572864, 60
                )
            }
            r.endRestartGroup()?.updateScope { c, _ ->
                EmptyPreferenceTile(navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Unwraps component holders recursively: a GeneratedComponentManager is asked for
        // generatedComponent() and the result is checked again until a GeneratedComponent is
        // reached, which Class.cast turns into entryPoint, throwing ClassCastException if it does
        // not implement it. Any other holder raises IllegalStateException naming its class and
        // both accepted interfaces.
        @JvmStatic
        fun getEntryPoint(entryPoint: Class<*>, component: Any?): Any? {
            if (component is GeneratedComponent) {
                return entryPoint.cast(component)
            }
            if (component !is GeneratedComponentManager<*>) {
                throw IllegalStateException(
                    String.format(
                        "Given component holder %s does not implement %s or %s",
                        component!!.javaClass, GeneratedComponent::class.java, GeneratedComponentManager::class.java
                    )
                )
            }
            return getEntryPoint(entryPoint, component.generatedComponent())
        }

        // Height follows viewMore: when expanded it is size × rowHeight / 2 + 100 in integer
        // arithmetic, so 3 options at 25 give 75 / 2 = 37 and then 137 dp; when collapsed, fewer
        // than 3 options give one row and otherwise two rows (2 × rowHeight). Bit 2 of defaults
        // replaces itemHeight with 30. The grid goes to q5.j0.I with two fixed columns and
        // Arrangement.spacedBy(10sdp).
        @JvmStatic
        fun OptionGrid(
            viewMore: MutableState<Boolean>,
            optionList: List<*>,
            itemHeight: Int,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-694244827)
            var rowHeight = itemHeight
            if ((defaults and 4) != 0) {
                rowHeight = 30
            }
            val gridHeight: Float = if (viewMore.value) {
                (optionList.size * rowHeight / 2 + 100).toFloat()
            } else if (optionList.size < 3) {
                rowHeight.toFloat()
            } else {
                (rowHeight * 2).toFloat()
            }
            val columns = GridCells.Fixed(2)
            val expanded = viewMore.value
            // Nothing here is remembered, so a new ViewMoreScrollConnection built from the current
            // expanded flag is attached on each run and follows every change of viewMore.
            val scrollModifier = Modifier.nestedScroll(ViewMoreScrollConnection(expanded), null)
            val topPadding = y5.f_2.m(R.dimen._10sdp, r)
            val gridModifier = scrollModifier.padding(start = y5.f_2.m(R.dimen._5sdp, r), top = topPadding)
                .height(gridHeight.dp)
            q5.j0.I(
                columns, gridModifier, null, null, false, Arrangement.spacedBy(y5.f_2.m(R.dimen._10sdp, r)),
                Arrangement.Start, null, false, OptionGridContent(12, optionList), r, 1572864, 412
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                OptionGrid(viewMore, optionList, itemHeight, c, updateChangedFlags(changed or 1), defaults)
            }
        }

        // Builds the same six-slot dirty mask as InfoDialog, then forwards to it with the title
        // and main text given as the Strings returned by b_2.d2. The forwarded mask keeps only the
        // slots of topImageRes (0xe), middleImageRes (0x380), lambda (0xe000) and onCloseClick
        // (0x70000), leaving the two string slots at 0 so InfoDialog compares title and mainText
        // itself.
        @JvmStatic
        fun InfoDialogFromResources(
            topImageRes: Int,
            titleRes: Int,
            middleImageRes: Int,
            mainTextRes: Int,
            lambda: Function0<Unit>,
            onCloseClick: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1570785058)
            var dirty = if ((changed and 0xe) == 0) (if (r.changed(topImageRes)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(titleRes)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changed(middleImageRes)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (r.changed(mainTextRes)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (r.changedInstance(lambda)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (r.changedInstance(onCloseClick)) 131072 else 65536)
            }
            // 0x5b6db keeps the low two bits of each three-bit parameter slot plus bit 18, and
            // 74898 is 0x12492, a 2 in each of the six slots. The body is skipped only when every
            // argument reads as unchanged, bit 18 is clear and the composer is skipping.
            if ((0x5b6db and dirty) == 74898 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                InfoDialog(
                    topImageRes, com.facebook.imagepipeline.nativecode.b_2.d2(titleRes, r), middleImageRes,
                    com.facebook.imagepipeline.nativecode.b_2.d2(mainTextRes, r), lambda, onCloseClick, r,
                    (dirty and 0x70000) or ((0xe000 and dirty) or ((dirty and 0xe) or (dirty and 0x380)))
                )
            }
            r.endRestartGroup()?.updateScope { c, _ ->
                InfoDialogFromResources(
                    topImageRes, titleRes, middleImageRes, mainTextRes, lambda, onCloseClick, c,
                    updateChangedFlags(changed or 1)
                )
            }
        }

        // Same six-slot test as InfoDialogFromResources, comparing title and mainText as Strings.
        // The body opens an outer node with the policy from y.q_2.c and Alignment.TopStart,
        // holding a column with the top image, title, middle image and main text on a white
        // background; then it adds a close control showing DialogContents.closeIcon and a
        // 56sdp-high primary-coloured button labelled from TyresR.string.okay.
        @JvmStatic
        fun InfoDialog(
            topImageRes: Int,
            title: String,
            middleImageRes: Int,
            mainText: String,
            lambda: Function0<Unit>,
            onCloseClick: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            val r = composer as ComposerImpl
            r.startRestartGroup(836930898)
            var dirty = if ((changed and 0xe) == 0) (if (r.changed(topImageRes)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(title)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changed(middleImageRes)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (r.changed(mainText)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (r.changedInstance(lambda)) 16384 else 8192)
            }
            val flags = if ((changed and 0x70000) == 0) dirty or (if (r.changedInstance(onCloseClick)) 131072 else 65536) else dirty
            if ((flags and 0x5b6db) == 74898 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                val boxModifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                r.startReplaceableGroup(733328855)
                val boxPolicy = y.q_2.c(Alignment.TopStart, false, r)
                r.startReplaceableGroup(-1323940314)
                val boxKeyHash = r.compoundKeyHash
                val boxLocals = r.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val boxContent = modifierMaterializerOf(boxModifier)
                // The applier test is computed once and reused for the inner column, which is
                // emitted through the same composer.
                val validApplier = r.applier is Applier<*>
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                com.facebook.imagepipeline.nativecode.b_2.b2(r, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                com.facebook.imagepipeline.nativecode.b_2.b2(r, boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (r.inserting || r.rememberedValue() != boxKeyHash) {
                    a0.h_2.z(boxKeyHash, r, boxKeyHash, setKeyHash)
                }
                a0.h_2.B(0, boxContent, SkippableUpdater<Any?>(r), r, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val paddedModifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                    .padding(y5.f_2.m(R.dimen._16sdp, r))
                val white = kotlin.jvm.internal.l_2.m(CommonR.color.white, r)
                val rectangle = f1.k0.a
                val columnModifier = paddedModifier.background(androidx.compose.ui.graphics.Color(white), rectangle)
                r.startReplaceableGroup(-483455358)
                val columnPolicy = y.v_2.a(Arrangement.Top, Alignment.Start, r)
                r.startReplaceableGroup(-1323940314)
                val columnKeyHash = r.compoundKeyHash
                val columnLocals = r.currentCompositionLocalMap
                val columnContent = modifierMaterializerOf(columnModifier)
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(r, columnPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(r, columnLocals, setLocals)
                if (r.inserting || r.rememberedValue() != columnKeyHash) {
                    a0.h_2.z(columnKeyHash, r, columnKeyHash, setKeyHash)
                }
                a0.h_2.B(0, columnContent, SkippableUpdater<Any?>(r), r, 2058660585)
                // flags and 0xe passes the topImageRes slot on to the image call unchanged, so the
                // callee can skip when the image id is the same.
                com.facebook.imagepipeline.nativecode.b_2.v(
                    topImageRes, Modifier.padding(y5.f_2.m(R.dimen._16sdp, r)).fillMaxWidth(),
                    null, null, 0.0f, null, r, flags and 0xe, 60
                )
                org.jsoup.parser.b_2.C(R.dimen._25sdp, r, Modifier, r)
                val titleModifier = Modifier.fillMaxWidth()
                val heading = CommonR.dimen.heading
                com.facebook.imagepipeline.nativecode.b_2.B(
                    titleModifier, title,
                    com.facebook.imagepipeline.nativecode.b_2.c1(CommonR.color.black, heading, 3, null, 0L, 0, r, 0, 262136),
                    0, 0, false, null, r, (flags and 0x70) or 6, 120
                )
                org.jsoup.parser.b_2.C(R.dimen._50sdp, r, Modifier, r)
                val middleImageModifier = Modifier.fillMaxWidth()
                // Shifting by 6 moves middleImageRes's slot (0x380) down to the first slot (0xe)
                // and mainText's slot (0x1c00) to the second (0x70), matching where those values
                // sit in the calls below. The title call needs no shift, since (flags and 0x70) is
                // already in the second slot where title is passed.
                val shiftedFlags = flags shr 6
                com.facebook.imagepipeline.nativecode.b_2.v(
                    middleImageRes, middleImageModifier, null, null, 0.0f, null, r, (shiftedFlags and 0xe) or 0x30, 60
                )
                org.jsoup.parser.b_2.C(R.dimen._50sdp, r, Modifier, r)
                com.facebook.imagepipeline.nativecode.b_2.B(
                    Modifier.fillMaxWidth(), mainText,
                    com.facebook.imagepipeline.nativecode.b_2.c1(0, CommonR.dimen.large_text, 3, null, 0L, 0, r, 0, 262137),
                    0, 0, false, null, r, (shiftedFlags and 0x70) or 6, 120
                )
                e.e_2.C(R.dimen._50sdp, r, Modifier, r, false)
                org.jsoup.parser.b_2.G(r, true, false, false)
                val closeModifier = boxScope.a(Modifier, Alignment.TopEnd)
                    .padding(horizontal = y5.f_2.m(R.dimen._8sdp, r), vertical = y5.f_2.m(R.dimen._16sdp, r))
                r.startReplaceableGroup(-362528656)
                // The remembered close handler reaches onCloseClick through a lambda, so it is
                // rebuilt when onCloseClick changes, which shows as its slot reading 4, that is
                // 131072, or on first composition. Without the rebuild the remembered lambda would
                // keep calling the earlier onCloseClick.
                val closeChanged = (flags and 0x70000) == 131072
                var rememberedClose = r.rememberedValue()
                val empty = Composer.Empty
                if (closeChanged || rememberedClose === empty) {
                    rememberedClose = { onCloseClick.invoke() }
                    r.updateRememberedValue(rememberedClose)
                }
                @Suppress("UNCHECKED_CAST")
                val onClose = rememberedClose as Function0<Unit>
                r.u(false)
                i0.e3_2.a(onClose, closeModifier, false, null, DialogContents.closeIcon, r, 24576, 12)
                val okay = com.facebook.imagepipeline.nativecode.b_2.d2(TyresR.string.okay, r)
                val buttonModifier = boxScope.a(
                    Modifier.fillMaxWidth().height(y5.f_2.m(R.dimen._56sdp, r)),
                    Alignment.BottomCenter
                ).background(androidx.compose.ui.graphics.Color(kotlin.jvm.internal.l_2.m(CommonR.color.colorPrimary, r)), rectangle)
                r.startReplaceableGroup(-362528291)
                // Same rule for the confirm handler: it is rebuilt when lambda's slot reads 4
                // (16384) or on first composition, and otherwise the remembered wrapper is used.
                val lambdaChanged = (flags and 0xe000) == 16384
                var rememberedConfirm = r.rememberedValue()
                if (lambdaChanged || rememberedConfirm === empty) {
                    rememberedConfirm = { lambda.invoke() }
                    r.updateRememberedValue(rememberedConfirm)
                }
                @Suppress("UNCHECKED_CAST")
                val onConfirm = rememberedConfirm as Function0<Unit>
                r.u(false)
                com.facebook.imagepipeline.nativecode.b_2.r(
                    buttonModifier, okay, null, null, null, false, null, null, null, onConfirm, r, 0, 508
                )
                org.jsoup.parser.b_2.H(r, false, true, false, false)
            }
            r.endRestartGroup()?.updateScope { c, _ ->
                InfoDialog(
                    topImageRes, title, middleImageRes, mainText, lambda, onCloseClick, c,
                    updateChangedFlags(changed or 1)
                )
            }
        }

        // Builds the icon only once: a 24 × 24 vector on a 24 × 24 viewport named
        // "Outlined.PhotoLibrary". Its path commands are appended in order to an ao.d_2, passed
        // with the fill to j1.e_2.a, and the ImageVector from builder.b() is stored in
        // photoLibraryIcon. The field is read and written without a lock, so two first calls made
        // at the same moment may each build an icon, and the later write stays.
        @JvmStatic
        fun getPhotoLibraryIcon(): ImageVector {
            val cached = photoLibraryIcon
            if (cached != null) {
                return cached
            }
            val builder = j1.e_2("Outlined.PhotoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = f1.r0_2(f1.s_2.b)
            val path = ao.d_2(5, 0)
            path.L(20.0f, 4.0f)
            path.Q(12.0f)
            path.J(8.0f, 16.0f)
            path.J(8.0f, 4.0f)
            path.H(12.0f)
            path.M(0.0f, -2.0f)
            path.J(8.0f, 2.0f)
            path.z(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.Q(12.0f)
            path.z(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.H(12.0f)
            path.z(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.J(22.0f, 4.0f)
            path.z(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.t()
            path.L(11.5f, 11.67f)
            path.K(1.69f, 2.26f)
            path.K(2.48f, -3.1f)
            path.J(19.0f, 15.0f)
            path.J(9.0f, 15.0f)
            path.t()
            path.L(2.0f, 6.0f)
            path.Q(14.0f)
            path.z(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.H(14.0f)
            path.Q(-2.0f)
            path.J(4.0f, 20.0f)
            path.J(4.0f, 6.0f)
            path.J(2.0f, 6.0f)
            path.t()
            // The path is handed over only after its last command, so this call sees the full list
            // of commands in the order they were added above.
            j1.e_2.a(builder, path.m as ArrayList<*>, 0, fill)
            val icon = builder.b()
            photoLibraryIcon = icon
            return icon
        }

        // Same layout as PreferenceToggleCard, with ToggleCardContent tag 1 and its own restart
        // key.
        @JvmStatic
        fun PreferenceSwitchCard(
            changed: Int,
            composer: Composer,
            preferenceViewModel: PreferenceViewModel,
            navigateDirection: Function2<*, *, *>,
            isEditing: Boolean
        ) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1099198537)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r)),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f,
                rn.d0_2.t(r, 1411288692, ToggleCardContent(preferenceViewModel, navigateDirection, isEditing, 1)), r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceSwitchCard(updateChangedFlags(changed or 1), c, preferenceViewModel, navigateDirection, isEditing)
            }
        }

        // Unlike setOf, this always returns a new HashSet, even for zero or one element, so the
        // caller can modify it; duplicates are held once and iteration follows HashSet's order,
        // not the order of the arguments.
        @JvmStatic
        fun hashSetOf(vararg elements: Any?): HashSet<Any?> {
            val set = HashSet<Any?>(al.g_2.v1(elements.size))
            on.l_2.D0(set, elements)
            return set
        }

        // Same as EmptyPreferenceCard, with u.j0.i tag 20 and CardContents.emptyPanel as content.
        @JvmStatic
        fun EmptyPreferencePanel(navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-813465499)
            val dirty = if ((changed and 0xe) == 0) (if (r.changedInstance(navigateDirection)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                val modifier = Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r))
                r.startReplaceableGroup(1349597698)
                val navigateChanged = (dirty and 0xe) == 4
                val remembered = r.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val onClick = (if (navigateChanged || remembered === Composer.Empty) u.j0.i(navigateDirection, 20, r) else remembered) as Function0<Unit>
                r.u(false)
                i0.p1_2.b(
                    modifier.clickable(onClick = onClick), RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L,
                    null, 0.0f, CardContents.emptyPanel, r, 1572864, 60
                )
            }
            r.endRestartGroup()?.updateScope { c, _ ->
                EmptyPreferencePanel(navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Wraps the continuation with the context's ContinuationInterceptor when it is a
        // library-backed continuation; any other continuation comes back unchanged.
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            return continuation.intercepted()
        }

        // No skip test. Each run passes the state from z.n0_2.a, a full-width 10sdp-padded
        // modifier, Arrangement.spacedBy(10sdp) and Alignment.CenterHorizontally to ca.a_2.F, with
        // PendingItemsContent (tag 9) carrying the items, stats, isPending and the click callback.
        @JvmStatic
        fun PendingItemsList(
            isPending: Boolean,
            stats: TyresTotalStats,
            pendingDataItems: List<*>,
            onPendingItemClick: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-757197802)
            val listState = z.n0_2.a(r)
            val listModifier = Modifier.fillMaxWidth().padding(y5.f_2.m(R.dimen._10sdp, r))
            ca.a_2.F(
                listModifier, listState, null, false, Arrangement.spacedBy(y5.f_2.m(R.dimen._10sdp, r)),
                Alignment.CenterHorizontally, null, false,
                PendingItemsContent(pendingDataItems, stats, isPending, onPendingItemClick, 9), r, 196608, 204
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PendingItemsList(isPending, stats, pendingDataItems, onPendingItemClick, c, updateChangedFlags(changed or 1))
            }
        }

        @JvmStatic
        fun isOneOrTwo(value: Int): Boolean {
            return value == 1 || value == 2
        }

        // ValueCardContent tag 2; otherwise identical to PreferenceValueCard.
        @JvmStatic
        fun PreferenceValuePanel(preferenceViewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(1894569953)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r)),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f,
                rn.d0_2.t(r, 2001003422, ValueCardContent(2, preferenceViewModel, navigateDirection)), r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceValuePanel(preferenceViewModel, navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Non-functions never match. A FunctionBase, which covers Kotlin lambdas and function
        // references, reports its declared arity; other objects are tried against Function0 to
        // Function7 in that order and the first match wins. Past 7 the arity is -1, which no
        // requested arity equals, so such a function never matches.
        @JvmStatic
        fun isFunctionOfArity(arity: Int, obj: Any?): Boolean {
            var result = false
            if (obj is Function<*>) {
                val actualArity = when (obj) {
                    is FunctionBase<*> -> obj.arity
                    is Function0<*> -> 0
                    is Function1<*, *> -> 1
                    is Function2<*, *, *> -> 2
                    is Function3<*, *, *, *> -> 3
                    is Function4<*, *, *, *, *> -> 4
                    is Function5<*, *, *, *, *, *> -> 5
                    is Function6<*, *, *, *, *, *, *> -> 6
                    else -> if (obj is Function7<*, *, *, *, *, *, *, *>) 7 else -1
                }
                if (actualArity == arity) {
                    result = true
                }
            }
            return result
        }

        // ActionCardClick tag 3 and CardContents.actionTile; like PreferenceActionCard, the click
        // handler is built anew on each run.
        @JvmStatic
        fun PreferenceActionTile(preferenceViewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(357850248)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r))
                    .clickable(onClick = ActionCardClick(3, preferenceViewModel, navigateDirection)),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f, CardContents.actionTile, r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceActionTile(preferenceViewModel, navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Throws IllegalArgumentException with the fixed message "Must be true" when expression is
        // false; true returns without effect.
        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException("Must be true")
            }
        }

        // Reads a defaults mask: bit 0 writes 6 into isEditing's slot instead of asking the
        // composer, bit 1 takes the view model from the nearest ViewModelStoreOwner instead of
        // model, and bit 3 writes 0xc00 into navigateDirection's slot. The resolved model is
        // passed to the restart scope, so later reruns reuse it rather than resolving it again.
        @JvmStatic
        fun PreferenceScreen(
            isEditing: Boolean,
            model: PreferenceViewModel?,
            viewLifecycleOwner: LifecycleOwner,
            navigateDirection: Function2<*, *, *>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1097769422)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changed(isEditing)) 4 else 2) or changed
            } else {
                changed
            }
            val modelDefaulted = defaults and 2
            if (modelDefaulted != 0) {
                dirty = dirty or 0x10
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (r.changedInstance(navigateDirection)) 2048 else 1024)
            }
            val resolvedModel: PreferenceViewModel?
            if ((defaults and 6) == 6 && (dirty and 0x145b) == 1042 && r.skipping) {
                r.skipToGroupEnd()
                resolvedModel = model
            } else {
                r.startDefaults()
                // Bit 0 of changed is set by the restart scope; on such a rerun, unless the
                // composer reports defaults invalid, the default expressions are skipped and the
                // model captured by the restart lambda is used.
                if ((changed and 1) != 0 && !r.defaultsInvalid) {
                    r.skipToGroupEnd()
                    resolvedModel = model
                } else if (modelDefaulted != 0) {
                    r.startReplaceableGroup(1890788296)
                    // Without a ViewModelStoreOwner from q4.b_2.a the screen fails with
                    // IllegalStateException. Creation extras come from the owner when it has a
                    // default factory, else CreationExtras.Empty, and the PreferenceViewModel is
                    // obtained through p5.n0_2.H with the owner and the factory from q8.b_2.p.
                    val owner = q4.b_2.a(r)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = q8.b_2.p(owner, r)
                    r.startReplaceableGroup(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val viewModel = p5.n0_2.H(PreferenceViewModel::class.java, owner, factory, extras, r)
                    r.u(false)
                    r.u(false)
                    resolvedModel = viewModel as PreferenceViewModel
                } else {
                    resolvedModel = model
                }
                r.endDefaults()
                val screenModifier = Modifier.verticalScroll(androidx.compose.foundation.a_2.o(r), true)
                    .padding(horizontal = y5.f_2.m(R.dimen._12sdp, r), vertical = y5.f_2.m(R.dimen._12sdp, r))
                r.startReplaceableGroup(-483455358)
                val columnPolicy = y.v_2.a(Arrangement.Top, Alignment.Start, r)
                r.startReplaceableGroup(-1323940314)
                val columnKeyHash = r.compoundKeyHash
                val columnLocals = r.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val columnContent = modifierMaterializerOf(screenModifier)
                val validApplier = r.applier is Applier<*>
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                com.facebook.imagepipeline.nativecode.b_2.b2(r, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                com.facebook.imagepipeline.nativecode.b_2.b2(r, columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (r.inserting || r.rememberedValue() != columnKeyHash) {
                    a0.h_2.z(columnKeyHash, r, columnKeyHash, setKeyHash)
                }
                a0.h_2.B(0, columnContent, SkippableUpdater<Any?>(r), r, 2058660585)
                val columnScope = y.x_2.a
                val headerModifier = Modifier.fillMaxWidth().padding(vertical = y5.f_2.m(R.dimen._5sdp, r))
                r.startReplaceableGroup(693286680)
                val rowPolicy = y.c1_2.a(Arrangement.Start, Alignment.CenterVertically, r)
                r.startReplaceableGroup(-1323940314)
                val rowKeyHash = r.compoundKeyHash
                val rowLocals = r.currentCompositionLocalMap
                val rowContent = modifierMaterializerOf(headerModifier)
                if (!validApplier) {
                    q5.j0.k1()
                    throw NullPointerException()
                }
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(r, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(r, rowLocals, setLocals)
                if (r.inserting || r.rememberedValue() != rowKeyHash) {
                    a0.h_2.z(rowKeyHash, r, rowKeyHash, setKeyHash)
                }
                a0.h_2.B(0, rowContent, SkippableUpdater<Any?>(r), r, 2058660585)
                al.g_2.f(
                    0, CommonR.color.light_gray_text_color, 0, 22, r, null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(TruckerR.string.route, r), false
                )
                val mandatoryModifier = Modifier.padding(horizontal = y5.f_2.m(R.dimen._5sdp, r))
                val red = CommonR.color.red
                al.g_2.g(
                    com.facebook.imagepipeline.nativecode.b_2.d2(TruckerR.string.mandatory_field, r),
                    mandatoryModifier, red, false, r, 0, 8
                )
                org.jsoup.parser.b_2.H(r, false, true, false, false)
                // The body needs a model: when bit 1 of defaults is clear, the caller must pass a
                // non-null model.
                val viewModel = resolvedModel!!
                // Sections are passed to ca.a_2.c in complementary pairs, one with isEmpty() and
                // one with isNotEmpty(), or length == 0 and length > 0 for the text states, so on
                // any run exactly one condition of each pair is true.
                ca.a_2.c(
                    columnScope, viewModel.routeItems().isEmpty(), null, null, null, null,
                    rn.d0_2.t(r, -55264000, SectionContent(3, viewModel, navigateDirection)), r, 1572870, 30
                )
                ca.a_2.c(
                    columnScope, viewModel.routeItems().isNotEmpty(), null, null, null, null,
                    rn.d0_2.t(r, 1062711415, SectionContent(4, viewModel, navigateDirection)), r, 1572870, 30
                )
                ca.a_2.c(
                    columnScope, viewModel.secondaryRouteItems().isEmpty(), null, null, null, null,
                    rn.d0_2.t(r, -1741687176, SectionContent(5, viewModel, navigateDirection)), r, 1572870, 30
                )
                ca.a_2.c(
                    columnScope, viewModel.secondaryRouteItems().isNotEmpty(), null, null, null, null,
                    rn.d0_2.t(r, -251118471, SectionContent(6, viewModel, navigateDirection)), r, 1572870, 30
                )
                val vehicleTitleModifier = Modifier.padding(vertical = y5.f_2.m(R.dimen._8sdp, r))
                al.g_2.f(
                    0, CommonR.color.light_gray_text_color, 0, 18, r, vehicleTitleModifier,
                    com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.vehicle, r), false
                )
                val vehicleText = viewModel.vehicleText
                // vehicleText.value is cast to CharSequence so that its length decides between
                // EmptySectionContent (tag 5) and TextSectionContent; the secondary vehicle and
                // shipment text below follow the same pattern.
                ca.a_2.c(
                    columnScope, (vehicleText.value as CharSequence).length == 0, null, null, null, null,
                    rn.d0_2.t(r, 1239450234, EmptySectionContent(navigateDirection, 5)), r, 1572870, 30
                )
                ca.a_2.c(
                    columnScope, (vehicleText.value as CharSequence).length > 0, null, null, null, null,
                    rn.d0_2.t(r, -1564948357, TextSectionContent(viewModel, navigateDirection, isEditing)), r, 1572870, 30
                )
                ca.a_2.c(
                    columnScope, viewModel.vehicleItems().isEmpty(), null, null, null, null,
                    rn.d0_2.t(r, -74379652, SectionContent(7, viewModel, navigateDirection)), r, 1572870, 30
                )
                ca.a_2.c(
                    columnScope, viewModel.vehicleItems().isNotEmpty(), null, null, null, null,
                    rn.d0_2.t(r, 1416189053, SectionContent(8, viewModel, navigateDirection)), r, 1572870, 30
                )
                val secondaryVehicleText = viewModel.secondaryVehicleText
                ca.a_2.c(
                    columnScope, (secondaryVehicleText.value as CharSequence).length == 0, null, null, null, null,
                    rn.d0_2.t(r, -1388209538, EmptySectionContent(navigateDirection, 1)), r, 1572870, 30
                )
                ca.a_2.c(
                    columnScope, (secondaryVehicleText.value as CharSequence).length > 0, null, null, null, null,
                    rn.d0_2.t(r, 102359167, TextSectionContent(isEditing, viewModel, navigateDirection)), r, 1572870, 30
                )
                val shipmentTitleModifier = Modifier.padding(vertical = y5.f_2.m(R.dimen._8sdp, r))
                al.g_2.f(
                    0, CommonR.color.light_gray_text_color, 0, 18, r, shipmentTitleModifier,
                    com.facebook.imagepipeline.nativecode.b_2.d2(BookingsR.string.shipment, r), false
                )
                ca.a_2.c(
                    columnScope, viewModel.shipmentItems().isEmpty(), null, null, null, null,
                    rn.d0_2.t(r, 17786795, EmptySectionContent(navigateDirection, 2)), r, 1572870, 30
                )
                ca.a_2.c(
                    columnScope, viewModel.shipmentItems().isNotEmpty(), null, null, null, null,
                    rn.d0_2.t(r, 1508355500, SectionContent(0, viewModel, navigateDirection)), r, 1572870, 30
                )
                val shipmentText = viewModel.shipmentText
                ca.a_2.c(
                    columnScope, (shipmentText.value as CharSequence).length == 0, null, null, null, null,
                    rn.d0_2.t(r, -1296043091, EmptySectionContent(navigateDirection, 3)), r, 1572870, 30
                )
                ca.a_2.c(
                    columnScope, (shipmentText.value as CharSequence).length > 0, null, null, null, null,
                    rn.d0_2.t(r, 194525614, SectionContent(1, viewModel, navigateDirection)), r, 1572870, 30
                )
                // The last section always receives false as its condition, with
                // ScopedSectionContent tag 19 and the column scope.
                ca.a_2.c(
                    columnScope, false, null, null, null, null,
                    rn.d0_2.t(r, 1685094319, ScopedSectionContent(19, columnScope, viewModel, navigateDirection)), r, 1572918, 30
                )
                org.jsoup.parser.b_2.H(r, false, true, false, false)
            }
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceScreen(
                    isEditing, resolvedModel, viewLifecycleOwner, navigateDirection, c,
                    updateChangedFlags(changed or 1), defaults
                )
            }
        }

        // Bit 0 of defaults selects the empty context, bit 1 the default start mode.
        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext.Element?,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit,
            defaults: Int
        ): kotlinx.coroutines.Job {
            // context and start must be non-null unless their default bit is set, because both are
            // forced non-null when passed to kotlinx's launch below.
            var actualContext: CoroutineContext? = context
            if ((defaults and 1) != 0) {
                actualContext = EmptyCoroutineContext
            }
            var actualStart = start
            if ((defaults and 2) != 0) {
                actualStart = CoroutineStart.DEFAULT
            }
            return scope.kxLaunch(actualContext!!, actualStart!!, block)
        }

        // Despite the name, this starts an ordinary launch with the same defaults handling and
        // returns its Job.
        @JvmStatic
        fun launchDeferredCoroutine(
            scope: CoroutineScope,
            context: CoroutineContext.Element?,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit,
            defaults: Int
        ): kotlinx.coroutines.Job = launch(scope, context, start, block, defaults)

        // Same delegation to launch, exported to Java under the JVM name
        // launchDeferredCoroutine$default.
        @JvmStatic
        @JvmName("launchDeferredCoroutine\$default")
        fun launchDeferredCoroutineDefault(
            scope: CoroutineScope,
            context: CoroutineContext.Element?,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit,
            defaults: Int
        ): kotlinx.coroutines.Job = launch(scope, context, start, block, defaults)

        // Suspends until block finishes in the current context merged with context, then returns
        // its result; not marked @JvmStatic, so Java reaches it through the Companion instance.
        suspend fun <T> withContextSuspend(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
            kotlinx.coroutines.withContext(context, block)

        // With Dispatchers.Unconfined, block starts on the calling thread and each resumption
        // continues on whichever thread resumed it, while the caller stays blocked until block
        // finishes.
        @JvmStatic
        fun runBlockingUnconfined(block: suspend CoroutineScope.() -> Any?): Any? =
            kotlinx.coroutines.runBlocking(Dispatchers.Unconfined, block)

        // Alias of getEntryPoint with the same unwrapping and the same exceptions.
        @JvmStatic
        fun castComponent(entryPoint: Class<*>, component: Any?): Any? = getEntryPoint(entryPoint, component)

        // Alias of until, so Int.MIN_VALUE as end also gives the empty range here.
        @JvmStatic
        fun rangeUntilSafe(start: Int, end: Int): IntRange = until(start, end)

        // ValueCardContent tag 3; otherwise identical to PreferenceValueCard.
        @JvmStatic
        fun PreferenceValueSection(preferenceViewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(1136059026)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r)),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f,
                rn.d0_2.t(r, 1596504463, ValueCardContent(3, preferenceViewModel, navigateDirection)), r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceValueSection(preferenceViewModel, navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Combines scope.coroutineContext with context through kotlinx's newCoroutineContext,
        // which adds Dispatchers.Default when neither side supplies a dispatcher or other
        // interceptor.
        @JvmStatic
        fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
            return scope.kxNewCoroutineContext(context)
        }

        // Same as EmptyPreferenceCard, with u.j0.i tag 22 and CardContents.emptySection as
        // content.
        @JvmStatic
        fun EmptyPreferenceSection(navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-228033252)
            val dirty = if ((changed and 0xe) == 0) (if (r.changedInstance(navigateDirection)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                val modifier = Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r))
                r.startReplaceableGroup(1705497537)
                val navigateChanged = (dirty and 0xe) == 4
                val remembered = r.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val onClick = (if (navigateChanged || remembered === Composer.Empty) u.j0.i(navigateDirection, 22, r) else remembered) as Function0<Unit>
                r.u(false)
                i0.p1_2.b(
                    modifier.clickable(onClick = onClick), RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L,
                    null, 0.0f, CardContents.emptySection, r, 1572864, 60
                )
            }
            r.endRestartGroup()?.updateScope { c, _ ->
                EmptyPreferenceSection(navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Both null and "" fail; a string of spaces passes, since only the length is checked.
        @JvmStatic
        fun checkNotEmpty(value: String?) {
            if (value == null || value.length == 0) {
                throw IllegalArgumentException("String must not be empty")
            }
        }

        // ValueCardContent tag 4; otherwise identical to PreferenceValueCard.
        @JvmStatic
        fun PreferenceValueBlock(preferenceViewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-1842546064)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r)),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f,
                rn.d0_2.t(r, -1736112595, ValueCardContent(4, preferenceViewModel, navigateDirection)), r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceValueBlock(preferenceViewModel, navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Same test as the one-argument form; a null errorMessage yields an exception whose
        // message is null.
        @JvmStatic
        fun checkNotEmpty(value: String?, errorMessage: String?) {
            if (value == null || value.length == 0) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        // Same as EmptyPreferenceCard, with u.j0.i tag 24 and CardContents.emptyBlock as content.
        @JvmStatic
        fun EmptyPreferenceBlock(navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(417230330)
            val dirty = if ((changed and 0xe) == 0) (if (r.changedInstance(navigateDirection)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && r.skipping) {
                r.skipToGroupEnd()
            } else {
                val modifier = Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r))
                r.startReplaceableGroup(-630225816)
                val navigateChanged = (dirty and 0xe) == 4
                val remembered = r.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val onClick = (if (navigateChanged || remembered === Composer.Empty) u.j0.i(navigateDirection, 24, r) else remembered) as Function0<Unit>
                r.u(false)
                i0.p1_2.b(
                    modifier.clickable(onClick = onClick), RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L,
                    null, 0.0f, CardContents.emptyBlock, r, 1572864, 60
                )
            }
            r.endRestartGroup()?.updateScope { c, _ ->
                EmptyPreferenceBlock(navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Throws IllegalArgumentException, not NullPointerException, for a null reference, with
        // the fixed message "Object must not be null".
        @JvmStatic
        fun checkNotNullArgument(reference: Any?) {
            if (reference == null) {
                throw IllegalArgumentException("Object must not be null")
            }
        }

        // A new active Job with no parent; it stays active until something completes or cancels
        // it.
        @JvmStatic
        fun createJob(): kotlinx.coroutines.CompletableJob {
            return kotlinx.coroutines.Job(null)
        }

        // Same test as the one-argument form; a null errorMessage yields an exception whose
        // message is null.
        @JvmStatic
        fun checkNotNullArgument(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        // ValueCardContent tag 5, the last of the six value cards.
        @JvmStatic
        fun PreferenceValueRow(preferenceViewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(1620790676)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r)),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f,
                rn.d0_2.t(r, 824139281, ValueCardContent(5, preferenceViewModel, navigateDirection)), r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceValueRow(preferenceViewModel, navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // ActionCardClick tag 5 and CardContents.actionPanel; like the other action cards, the
        // click handler is built anew on each run.
        @JvmStatic
        fun PreferenceActionPanel(preferenceViewModel: PreferenceViewModel, navigateDirection: Function2<*, *, *>, composer: Composer, changed: Int) {
            val r = composer as ComposerImpl
            r.startRestartGroup(-2021575365)
            i0.p1_2.b(
                Modifier.padding(vertical = y5.f_2.m(R.dimen._6sdp, r))
                    .clickable(onClick = ActionCardClick(5, preferenceViewModel, navigateDirection)),
                RoundedCornerShape(y5.f_2.m(R.dimen._10sdp, r)), 0L, null, 0.0f, CardContents.actionPanel, r, 1572864, 60
            )
            r.endRestartGroup()?.updateScope { c, _ ->
                PreferenceActionPanel(preferenceViewModel, navigateDirection, c, updateChangedFlags(changed or 1))
            }
        }

        // Copies in 8192-character chunks until read returns -1, so an empty reader gives "". The
        // reader is not closed here; that is left to the caller.
        @JvmStatic
        fun readText(reader: BufferedReader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }
    }
}
