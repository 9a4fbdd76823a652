/*
 * Packs many unrelated helpers into one class: the kind field records which role an instance
 * plays, and three untyped slots (primary, secondary, tertiary) hold that role's data. Each
 * constructor fills the slots for one role, and each method casts the slots back to the types its
 * role expects, so a method called on an instance built for another role fails at the cast. Some
 * roles are multi-step: writeToFile must run before loadFile on a kind 17 holder, put drives
 * makeHead and removeEntry on one linked list, and the styled-attribute readers share one
 * TypedArray that recycle2 ends. The companion object creates the styled-attribute holder and
 * builds image error results without any instance state.
 */
package app.ui4

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.t1_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantLock

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.MutableStateFlow

import app.analyzer.Measure
import app.analyzer.Measurer
import app.appcompat.ScrollIndicators
import app.appcompat.TwilightState
import app.binary.FileBinaryResource
import app.bitmap.HardwareBitmapService
import app.core.Dimension
import app.defaults.DefaultState
import app.dimension.DimensionElement
import app.dimension.FixedElement
import app.dimension.NamedElement
import app.disk.BufferedDiskCache
import app.drawables.DrawableLoader
import app.encoded.EncodedImage
import app.exceptions.IncompleteFileException
import app.files.FileUtils
import app.files.RenameException
import app.fonts.FontLoader
import app.graphics.BitmapUtils
import app.image.ImageLoader
import app.inputcontent.InputContentInfoImpl
import app.lang.Delegate
import app.lang.Target
import app.nodes.Element
import app.nodes.Node
import app.paging.CombinedLoadStateCollector
import app.paging.LoadState
import app.paging.LoadStates
import app.paging.LoadType
import app.paging.NotLoading
import app.pool.GroupedEntry
import app.request.CachePolicy
import app.request.ErrorResult
import app.request.ImageRequest
import app.request.NullRequestDataException
import app.request.Options
import app.res.ColorStateLists
import app.runtime.TransportContext
import app.scheduling.ConfigValue
import app.scroll.ScrollViewCallback
import app.select.Evaluator
import app.select.NodeVisitor
import app.size.Dimensions
import app.size.Scale
import app.size.Size
import app.snapshot.SnapshotValue
import app.solver.GoalRow
import app.solver.SolverVariable
import app.state.ValueState
import app.storage.DiskStorage
import app.util.CountingOutputStream
import app.streams.Elements
import app.transport.Priority
import app.units.DimensionValue
import app.util.BitmapConfigs
import app.util.HardwareBitmaps
import app.util.ImmutableHardwareBitmapService
import app.util.LimitedFileDescriptorHardwareBitmapService
import app.util.Requests
import app.util.SystemCallbacks
import app.values.FloatSource
import app.widget.DrawableManager
import app.widget.FontCallback
import app.widgets.ConstraintWidget
import app.widgets.ConstraintWidgetContainer
import app.widgets.DimensionBehaviour

/**
 * Implements three interfaces whose overrides also only read the slots, so an instance answers as
 * clip content, scroll callback or node visitor according to what its constructor stored.
 */
open class ResourceHolder2 : InputContentInfoImpl, ScrollViewCallback, NodeVisitor {

    // Selects which of the merged roles this instance plays.
    @JvmField
    var kind = 0

    /**
     * First slot, for example the RoomDatabase (kind 0), LifecycleRegistry (10), ViewModelStore
     * (11), Context (3) or the SparseArray of groups (19).
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, for example the TypedArray (kind 3), temporary File (17), Handler (10), or the
     * head of the GroupedEntry list (19).
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot, for example the hardware bitmap service (kind 16), DiskStorage (17), the last
     * posted t1_2 (10), or the tail of the GroupedEntry list (19).
     */
    @JvmField
    var tertiary: Any? = null

    companion object {
        @JvmField
        var instance: ResourceHolder2? = null

        /**
         * Builds a kind 3 holder with the context in primary and the TypedArray in secondary,
         * passing 0 as the default style resource; the getX2 readers use both, and recycle2 must
         * be called once reading is done, as the TypedArray contract requires.
         */
        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int
        ): ResourceHolder2 =
            ResourceHolder2(3, context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))

        /**
         * Picks the drawable for a failed request; a null drawable is still wrapped in the
         * ErrorResult.
         */
        @JvmStatic
        fun errorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            var drawable: Drawable?
            if (throwable is NullRequestDataException) {
                // Missing request data prefers the request's fallback drawable, resource id and
                // default, in that argument order.
                drawable = Requests.getDrawableCompat(
                    request, request.fallbackDrawable, request.fallbackResId, request.defaults.fallback
                )
                // With no fallback resolved, the error drawable is used, the same choice every
                // other throwable gets.
                if (drawable == null) {
                    drawable = Requests.getDrawableCompat(
                        request, request.errorDrawable, request.errorResId, request.defaults.error
                    )
                }
            } else {
                drawable = Requests.getDrawableCompat(
                    request, request.errorDrawable, request.errorResId, request.defaults.error
                )
            }
            return ErrorResult(drawable, request, throwable)
        }
    }

    /**
     * Leaves all three slots null; the no-argument (kind 18) and single-argument (kind 22)
     * constructors delegate here.
     */
    constructor(kind: Int, ignored: Int) {
        this.kind = kind
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 17 keeps the storage in tertiary, the resource id in primary and the temporary file in
     * secondary, the layout writeToFile and loadFile read.
     */
    constructor(storage: Any?, resourceId: Any?, temporaryFile: File) {
        kind = 17
        tertiary = storage
        primary = resourceId
        secondary = temporaryFile
    }

    /**
     * General form with the kind last; the token/type (kind 5) and Intent (kind 12) constructors
     * delegate here.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 5 leaves primary null and stores the token in secondary and the type in tertiary.
     */
    constructor(token: String?, type: String?) : this(null, token, type, 5)

    /**
     * Kind 24 keeps the target in primary and the delegate in secondary.
     */
    constructor(target: Target, delegate: Delegate) : this(24, target, delegate)

    constructor(codec: MediaCodec) {
        kind = 25
        primary = codec
        tertiary = null
        secondary = null
    }

    /**
     * Kind 16 chooses its hardware bitmap service once, at construction, and options() consults it
     * for every request.
     */
    constructor(imageLoader: ImageLoader, systemCallbacks: SystemCallbacks) {
        kind = 16
        primary = imageLoader
        secondary = systemCallbacks
        val sdk = Build.VERSION.SDK_INT
        val service: HardwareBitmapService
        // Below API 26, or when hardware bitmaps are blocked, hardware is disallowed; API 26 and
        // 27 get the file-descriptor-limited service; later levels, e.g. 29, get
        // ImmutableHardwareBitmapService(true).
        if (sdk >= 26 && !HardwareBitmaps.isBlocked) {
            service = if (sdk != 26 && sdk != 27) {
                ImmutableHardwareBitmapService(true)
            } else {
                LimitedFileDescriptorHardwareBitmapService()
            }
        } else {
            service = ImmutableHardwareBitmapService(false)
        }
        tertiary = service
    }

    /**
     * Kind 10 uses the no-argument Handler, which binds to the calling thread's Looper, so
     * construction must happen on a thread that has one.
     */
    constructor(provider: LifecycleOwner) {
        kind = 10
        primary = LifecycleRegistry(provider)
        secondary = Handler()
    }

    /**
     * Kind 0 pairs the database with an insertion adapter in secondary and a statement holder in
     * tertiary; getTagsForWorkSpecId and insertTags use primary and secondary.
     */
    constructor(database: RoomDatabase) {
        kind = 0
        primary = database
        secondary = EntityAdapter(this, database, 6)
        tertiary = StatementHolder(this, database, 0)
    }

    /**
     * Kind 11 holds the store, factory and base extras that getViewModel reads.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        kind = 11
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * Kind 6 stores the two rows in tertiary and secondary and leaves primary null.
     */
    constructor(row: GoalRow, other: GoalRow) {
        kind = 6
        tertiary = row
        secondary = other
    }

    /**
     * Kind 12 keeps the Intent's data Uri, action and MIME type, which toString prints and
     * getContentUri returns.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 12)

    /**
     * Kind 2 starts with a fresh TwilightState in tertiary; getLastKnownLocation2 reads the
     * LocationManager in secondary.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 2
        tertiary = TwilightState()
        primary = context
        secondary = locationManager
    }

    /**
     * Kind 8 keeps the list that updateHierarchy fills, one Measure reused by every measure()
     * call, and the container solveLinearSystem lays out.
     */
    constructor(container: ConstraintWidgetContainer) {
        kind = 8
        primary = ArrayList<ConstraintWidget>()
        secondary = Measure()
        tertiary = container
    }

    /**
     * Slot setup depends on kind; kinds 20 and 21 leave every slot null, and any kind not listed,
     * e.g. 7, gets three empty HashMaps, of which resolveValue reads primary as name to Int and
     * secondary as name to FloatSource.
     */
    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            13 -> {
                primary = ReentrantLock()
                secondary = MutableStateFlow(LoadStates.IDLE)
                tertiary = CombinedLoadStateCollector()
            }

            14 -> {
                // One INCOMPLETE object fills refresh (primary), prepend (secondary) and append
                // (tertiary); setLoadState replaces slots rather than mutating it, so the sharing
                // is harmless.
                val incomplete = NotLoading.INCOMPLETE
                primary = incomplete
                secondary = incomplete
                tertiary = incomplete
            }

            15 -> {
                primary = Collections.emptyList<Any?>()
                secondary = Collections.emptyList<Any?>()
            }

            19 -> {
                primary = SparseArray<GroupedEntry>()
            }

            20, 21 -> {
            }

            23 -> {
                primary = DefaultState.create()
            }

            else -> {
                // These maps start empty, so resolveValue returns 0f for every name until entries
                // are added.
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 4 captures the value current at construction in tertiary so checkAncestors can later
     * compare by identity; secondary links the parent holder, or null at the root.
     */
    constructor(state: SnapshotValue, parent: ResourceHolder2?) {
        kind = 4
        primary = state
        secondary = parent
        tertiary = state.getValue()
    }

    /**
     * Kind 18 with all slots null.
     */
    constructor() : this(18, 0)

    /**
     * The argument is discarded; the result is a kind 22 holder with all slots null.
     */
    constructor(ignored: Any?) : this(22, 0)

    /**
     * Returns the distinct tags for one work spec id, in cursor order; no matching rows gives an
     * empty list, never null.
     */
    fun getTagsForWorkSpecId(id: String?): ArrayList<String?> {
        val query = RoomSQLiteQuery.f(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id is bound as SQL NULL, which equality never matches, so the result is then
        // empty.
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        (primary as RoomDatabase).assertNotSuspendingTransaction()
        // The assertion above must come first; querying from within a suspending transaction is
        // rejected before any cursor is opened.
        val cursor: Cursor = Dimension.query(primary as RoomDatabase, query, false)
        val result: ArrayList<String?>
        try {
            result = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                // Column 0 is the tag; a NULL tag is kept as a null element rather than skipped.
                result.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            // Closing the cursor and releasing the query run even if reading throws.
            cursor.close()
            query.release()
        }
        return result
    }

    fun getText2(index: Int): CharSequence? = (secondary as TypedArray).getText(index)

    /**
     * Returns the model stored under key when it already has the requested class, otherwise
     * creates one, stores it under key and returns it.
     */
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        val store = primary as ViewModelStore
        val viewModel = store.a[key]
        // A null or wrongly typed stored value fails this check, so a key holding a FooModel
        // requested as BarModel yields a new BarModel.
        if (modelClass.isInstance(viewModel)) {
            val factory = secondary as ViewModelProvider.Factory
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // Extras are copied, so adding the key here does not change the base extras in tertiary.
        val extras = MutableCreationExtras(tertiary as CreationExtras)
        extras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // If creating with the extras throws an Error, creation is retried once with
        // CreationExtras.Empty.
        val created: T = try {
            (secondary as ViewModelProvider.Factory).create(modelClass, extras)
        } catch (e: Error) {
            (secondary as ViewModelProvider.Factory).create(modelClass, CreationExtras.Empty)
        }
        // Storing replaces whatever the key held; the displaced model gets clear() so it can
        // release its resources.
        val previous = (primary as ViewModelStore).a.put(key, created)
        previous?.clear()
        return created
    }

    fun hasValue2(index: Int): Boolean = (secondary as TypedArray).hasValue(index)

    /**
     * Inserts each tag in its own transaction; an empty set does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun insertTags(id: String, tags: Set<String>) {
        // A failing insert rolls back only that tag and propagates, leaving the tags already
        // inserted committed.
        for (tag in tags) {
            val workTag = WorkTag(tag, id)
            (primary as RoomDatabase).assertNotSuspendingTransaction()
            (primary as RoomDatabase).beginTransaction()
            // setTransactionSuccessful is reached only when insert returns, so endTransaction
            // commits on success and rolls back otherwise.
            try {
                (secondary as EntityInsertionAdapter<WorkTag>).insert(workTag)
                (primary as RoomDatabase).setTransactionSuccessful()
            } finally {
                (primary as RoomDatabase).endTransaction()
            }
        }
    }

    // True when this value or any parent value has changed since it was captured.
    fun checkAncestors(): Boolean {
        // The comparison is by identity (===), so an equal but distinct object counts as a change;
        // if this level is unchanged, the result is that of the parent chain, and false at the
        // root.
        if ((primary as ValueState).getValue() === tertiary) {
            val parent = secondary as ResourceHolder2?
            if (parent == null || !parent.checkAncestors()) {
                return false
            }
        }
        return true
    }

    /**
     * Only the first two slots are checked; tertiary is ignored.
     */
    fun isEmpty(): Boolean = primary == null && secondary == null

    /**
     * Loads the widget's behaviours and current size into the shared Measure, runs the measurer,
     * then copies the measured size and baseline back onto the widget.
     */
    fun measure(strategy: Int, widget: ConstraintWidget, measurer: Measurer): Boolean {
        val measure = secondary as Measure
        val behaviours = widget.dimensionBehaviour
        measure.horizontalBehavior = behaviours[0]
        measure.verticalBehavior = behaviours[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        // The flag is cleared first, so the return value reflects only what this measurer call
        // set.
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        val horizontalMatch = measure.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val verticalMatch = measure.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.resolvedMatchConstraintDefault
        // A MATCH_CONSTRAINT axis with a positive ratio and resolved default 4 is measured as
        // FIXED at its current size, e.g. width 100 with ratio 1.5 is passed as FIXED 100.
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (verticalUseRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = DimensionBehaviour.FIXED
        }
        // The measurer fills the measured fields of the same Measure object it receives.
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // Strategy is reset so the reused Measure does not carry it into the next call.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Moves an entry to the front of the list whose head is secondary and tail is tertiary.
     */
    fun makeHead(entry: GroupedEntry) {
        if (secondary === entry) {
            return
        }
        // Unlinking first keeps the entry from appearing twice, and may clear head and tail when
        // it was the only entry.
        removeEntry(entry)
        // After removal an empty list makes the entry both head and tail; otherwise it is linked
        // in front, so list A-B after makeHead(B) becomes B-A with tail A.
        val head = secondary as GroupedEntry?
        if (head == null) {
            secondary = entry
            tertiary = entry
            return
        }
        entry.next = head
        head.previous = entry
        secondary = entry
    }

    /**
     * Falls back to ARGB_8888 in three cases: a transformation needs a config outside
     * VALID_TRANSFORMATION_CONFIGS, a hardware config is requested but not allowed, or the
     * hardware service rejects this size for a hardware config. && binds tighter than ||.
     */
    fun options(request: ImageRequest, size: Size): Options {
        val config = if (request.transformations.isNotEmpty() &&
            request.bitmapConfig !in BitmapConfigs.VALID_TRANSFORMATION_CONFIGS ||
            BitmapUtils.isHardware(request.bitmapConfig) && (!request.allowHardware ||
            !(tertiary as HardwareBitmapService).allowHardware(size))
        ) {
            Bitmap.Config.ARGB_8888
        } else {
            request.bitmapConfig
        }
        // Offline, the network cache policy is forced to DISABLED whatever the request asked for.
        val networkCachePolicy =
            if ((secondary as SystemCallbacks).isOnline) request.networkCachePolicy else CachePolicy.DISABLED
        // RGB_565 is allowed only with no transformations and a config other than ALPHA_8.
        val allowRgb565 =
            request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        // The request's scale is used only when both dimensions are defined; width 100 with an
        // undefined height gives FIT.
        val scale = if (size.width != Dimensions.UNDEFINED && size.height != Dimensions.UNDEFINED) {
            request.scale
        } else {
            Scale.FIT
        }
        return Options(
            request.context, config, request.colorSpace, size, scale,
            Requests.allowInexactSize(request), allowRgb565, request.premultipliedAlpha,
            request.diskCacheKey, request.headers, request.tags, request.parameters,
            request.memoryCachePolicy, request.diskCachePolicy, networkCachePolicy
        )
    }

    /**
     * Keeps lifecycle events in order: the pending t1_2 from the previous call runs right away
     * before a new one is built and posted.
     */
    fun postDispatchRunnable(event: Lifecycle.Event) {
        // Null on the first call, so nothing runs then.
        val last = tertiary as t1_2?
        last?.run()
        // Stored in tertiary so the next call can run it first.
        val runnable = t1_2(primary as LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Unlinks an entry and moves the head or tail pointer past it; synchronized on this, the same
     * lock put holds, and it does not remove the entry from the SparseArray.
     */
    @Synchronized
    fun removeEntry(entry: GroupedEntry) {
        val previous = entry.previous
        val next = entry.next
        if (previous != null) {
            previous.next = next
        }
        if (next != null) {
            next.previous = previous
        }
        entry.previous = null
        entry.next = null
        // An entry that is in no list leaves both pointers unchanged, because its links are null
        // and it is neither head nor tail.
        if (entry === secondary) {
            secondary = next
        }
        if (entry === tertiary) {
            tertiary = previous
        }
    }

    fun recycle2() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Groups values by int key in a SparseArray and keeps the entries in a list ordered from most
     * recently put key (head) to least (tail).
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun put(key: Int, value: Any?) {
        var entry = (primary as SparseArray<GroupedEntry>).get(key)
        // First use of a key creates an empty group and registers it, so later puts find it.
        if (entry == null) {
            val values = LinkedList<Any?>()
            entry = GroupedEntry()
            entry.previous = null
            entry.key = key
            entry.values = values
            entry.next = null
            (primary as SparseArray<GroupedEntry>).put(key, entry)
        }
        // Values go to the end of the group's LinkedList; duplicates are kept.
        entry.values.addLast(value)
        // Called inside the lock, so the list update happens together with the value append.
        makeHead(entry)
    }

    /**
     * Slot mapping used by every load-state method: refresh in primary, prepend in secondary,
     * append in tertiary.
     */
    fun restoreStates(states: LoadStates) {
        primary = states.refresh
        tertiary = states.append
        secondary = states.prepend
    }

    /**
     * Replaces one slot and leaves the other two as they were.
     */
    fun setLoadState(type: LoadType, state: LoadState) {
        when (type) {
            LoadType.REFRESH -> primary = state
            LoadType.APPEND -> tertiary = state
            LoadType.PREPEND -> secondary = state
        }
    }

    /**
     * Rejects null at once, so buildPayload reports backendName as missing only when it was never
     * set.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * Same rule for priority; the byte array in secondary has no setter check and is optional.
     */
    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        } else {
            tertiary = priority
        }
    }

    /**
     * Works only when all three slots hold LoadState values, as on a kind 14 holder or after
     * restoreStates.
     */
    fun toStates(): LoadStates =
        LoadStates(primary as LoadState, secondary as LoadState, tertiary as LoadState)

    /**
     * Applies a new size to the given container, then lays out the container stored in tertiary
     * with the given pass number.
     */
    fun solveLinearSystem(container: ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        // Minimums are cleared while the size is set and restored afterwards.
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        // A negative minimum is restored as 0, so minWidth -5 comes back as 0.
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        // This is the container given at construction, which may differ from the argument.
        val layout = tertiary as ConstraintWidgetContainer
        layout.pass = pass
        layout.layout()
    }

    /**
     * Rebuilds primary as the children that use MATCH_CONSTRAINT on either axis, so a child wrap
     * on X and match on Y is included.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateHierarchy(container: ConstraintWidgetContainer) {
        (primary as ArrayList<ConstraintWidget>).clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children[i] as ConstraintWidget
            val behaviours = widget.dimensionBehaviour
            if (behaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT ||
                behaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT
            ) {
                (primary as ArrayList<ConstraintWidget>).add(widget)
            }
        }
        // Marks the dependency graph to be rebuilt because the set of children may have changed.
        container.dependencyGraph.needBuildGraph = true
    }

    /**
     * Copies the encoded image from the callback into the temporary file in secondary and checks
     * that every counted byte reached the file; loadFile must come after this.
     */
    @Throws(IOException::class)
    fun writeToFile(callback: DataWriter) {
        val stream = FileOutputStream(secondary as File)
        val written: Long
        try {
            val countingOutputStream = CountingOutputStream(stream)
            // The counter starts at zero, so the count equals the bytes copied in this call.
            countingOutputStream.count = 0L
            // The image's input stream must not be null; the !! throws otherwise, and the finally
            // still closes the file.
            val inStream: InputStream = (callback.primary as EncodedImage).getInputStream()!!
            (callback.secondary as BufferedDiskCache).byteStreams.copy(inStream, countingOutputStream)
            countingOutputStream.flush()
            written = countingOutputStream.count
        } finally {
            stream.close()
        }
        // Length is read after close so all buffered bytes are on disk; 500 bytes counted but 480
        // found throws IncompleteFileException.
        if ((secondary as File).length() != written) {
            throw IncompleteFileException(
                "File was not written completely. Expected: " + written + ", found: " + (secondary as File).length()
            )
        }
    }

    /**
     * Returns secondary as the clip description, or null when it is empty.
     */
    override fun getDescription(): ClipDescription? = secondary as ClipDescription?

    override fun getNullValue(): Any? = null

    /**
     * Pre-order visit: adds each Element the evaluator in tertiary matches against the root in
     * primary to the result in secondary; other node types are skipped.
     */
    override fun head(node: Node, depth: Int) {
        if (node is Element) {
            if ((tertiary as Evaluator).matches(primary as Element, node)) {
                (secondary as Elements).add(node)
            }
        }
    }

    /**
     * Matching needs only the visit on entry, so leaving a node does nothing.
     */
    override fun tail(node: Node, depth: Int) {
    }

    /**
     * Primary holds the content Uri; on a kind 12 holder that is the Intent's data.
     */
    override fun getContentUri(): Uri? = primary as Uri?

    override fun requestPermission() {
    }

    /**
     * Tertiary holds the fallback Uri, or null.
     */
    override fun getFallbackUri(): Uri? = tertiary as Uri?

    override fun attachToScroll(nestedScrollView: NestedScrollView) {
        // Primary and secondary are passed as the two indicator views, either of which may be
        // null.
        ScrollIndicators.manage(nestedScrollView, primary as View?, secondary as View?)
    }

    /**
     * Prefers a fixed value in primary, then a named symbol in secondary.
     */
    fun getDimension(): DimensionElement? {
        val value = primary as DimensionValue?
        if (value != null) {
            return FixedElement(value.value)
        }
        val str = secondary as String?
        if (str != null) {
            return NamedElement.of(str)
        }
        // With neither set, tertiary supplies the label for the log and the result falls back to
        // wrap.
        Log.e("CCL", "DimensionDescription: Null value & symbol for ${tertiary as String?}. Using WrapContent.")
        return NamedElement.of("wrap")
    }

    /**
     * Collects the names of missing required fields; with both missing the message is "Missing
     * required properties: backendName priority".
     */
    fun buildPayload(): TransportContext {
        var str = ""
        if (primary as String? == null) {
            str = " backendName"
        }
        if (tertiary as Priority? == null) {
            str = "$str priority"
        }
        // Reached only with both required fields set; the byte array may still be null.
        if (str.isEmpty()) {
            return TransportContext(
                primary as String,
                secondary as ByteArray?,
                tertiary as Priority
            )
        }
        throw IllegalStateException("Missing required properties:$str")
    }

    /**
     * Same check for three fields; with only flags missing the message ends in " flags".
     */
    fun buildDelta(): ConfigValue {
        var str = ""
        if (primary as Long? == null) {
            str = " delta"
        }
        if (secondary as Long? == null) {
            str = str + " maxAllowedDelay"
        }
        if (tertiary as Set<*>? == null) {
            str = str + " flags"
        }
        if (str.isEmpty()) {
            return ConfigValue(
                primary as Long,
                secondary as Long,
                tertiary as Set<*>
            )
        } else {
            throw IllegalStateException("Missing required properties:$str")
        }
    }

    /**
     * Moves the temporary file in secondary to the storage file for the resource id and returns
     * it; a failed rename throws RenameException.
     */
    @Throws(RenameException::class)
    fun loadFile(): FileBinaryResource {
        val storage = tertiary as DiskStorage
        // The time is taken before the rename and applied afterwards, but only if the target file
        // exists.
        val time = System.currentTimeMillis()
        val file = storage.getContentFileFor(primary as String)
        FileUtils.rename(secondary as File, file)
        if (file.exists()) {
            file.setLastModified(time)
        }
        return FileBinaryResource(file)
    }

    /**
     * Resolves a dimension element to a float; unknown names and other element types give 0f.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolveValue(element: DimensionElement): Float {
        if (element is NamedElement) {
            val name = element.name()
            // The FloatSource map is checked first, so a name in both maps resolves through
            // FloatSource; "margin" only mapped to 8 in primary gives 8.0f.
            if ((secondary as HashMap<String, FloatSource>).containsKey(name)) {
                return (secondary as HashMap<String, FloatSource>)[name]!!.value()
            }
            if ((primary as HashMap<String, Int>).containsKey(name)) {
                return (primary as HashMap<String, Int>)[name]!!.toFloat()
            }
        } else if (element is FixedElement) {
            return element.floatValue()
        }
        return 0.0f
    }

    /**
     * Reads a slot using the same mapping as setLoadState.
     */
    fun getState(loadType: LoadType): LoadState {
        return when (loadType) {
            LoadType.REFRESH -> primary as LoadState
            LoadType.APPEND -> tertiary as LoadState
            LoadType.PREPEND -> secondary as LoadState
        }
    }

    fun getBoolean2(index: Int, defValue: Boolean): Boolean =
        (secondary as TypedArray).getBoolean(index, defValue)

    /**
     * Reads a color state list for an attribute, resolving a resource id through ColorStateLists
     * first.
     */
    fun getColorStateList2(index: Int): ColorStateList? {
        val tintTypedArray = secondary as TypedArray
        if (tintTypedArray.hasValue(index)) {
            val resourceId = tintTypedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorStateLists.get(resourceId, primary as Context?)
                if (list != null) {
                    return list
                }
            }
        }
        // Reached when the attribute is absent, has no resource id, or the lookup returned null.
        return tintTypedArray.getColorStateList(index)
    }

    fun getDimensionOffset(index: Int, defValue: Int): Int =
        (secondary as TypedArray).getDimensionPixelOffset(index, defValue)

    fun getDimensionSize(index: Int, defValue: Int): Int =
        (secondary as TypedArray).getDimensionPixelSize(index, defValue)

    /**
     * A resource id goes through DrawableLoader with the stored context; otherwise the
     * TypedArray's own drawable is returned.
     */
    fun getDrawable2(index: Int): Drawable? {
        val tintTypedArray = secondary as TypedArray
        if (tintTypedArray.hasValue(index)) {
            val resourceId = tintTypedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableLoader.load(primary as Context?, resourceId)
            }
        }
        return tintTypedArray.getDrawable(index)
    }

    /**
     * Kind 6 lists the first nine strengths of primary when it is set, then primary itself; kind
     * 12 describes the deep link; other kinds use the default.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> {
                var result = "[ "
                if ((primary as SolverVariable?) != null) {
                    for (i in 0..8) {
                        val strength = (primary as SolverVariable).strengthVector[i]
                        result += "$strength "
                    }
                }
                "$result] ${primary as SolverVariable?}"
            }

            // Only non-null parts are printed, so an Intent with just a Uri gives
            // "NavDeepLinkRequest{ uri=... }".
            12 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                if ((primary as Uri?) != null) {
                    builder.append(" uri=")
                    builder.append((primary as Uri?).toString())
                }
                if ((secondary as String?) != null) {
                    builder.append(" action=")
                    builder.append(secondary as String?)
                }
                if ((tertiary as String?) != null) {
                    builder.append(" mimetype=")
                    builder.append(tertiary as String?)
                }
                builder.append(" }").toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Unlike getDrawable2, returns null instead of reading the TypedArray directly when there is
     * no resource id.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        val tintTypedArray = secondary as TypedArray
        if (tintTypedArray.hasValue(index)) {
            val resourceId = tintTypedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                // The lookup runs while holding the manager's lock, so concurrent callers wait for
                // each other.
                val manager = DrawableManager.get()
                val context = primary as Context?
                val drawable: Drawable? = synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted.
     */
    fun getFont(index: Int, style: Int, fontCallback: FontCallback?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        // One TypedValue is created on first use and reused by later calls on this holder.
        if (tertiary as TypedValue? == null) {
            tertiary = TypedValue()
        }
        val context = primary as Context
        val typedValue = tertiary as TypedValue?
        return if (!context.isRestricted) {
            FontLoader.load(context, resourceId, typedValue, style, fontCallback, true, false)
        } else {
            null
        }
    }

    fun getInt2(index: Int, defValue: Int): Int = (secondary as TypedArray).getInt(index, defValue)

    /**
     * Returns null for a disabled provider.
     */
    fun getLastKnownLocation2(provider: String): Location? {
        try {
            val locationManager = secondary as LocationManager
            return if (locationManager.isProviderEnabled(provider)) {
                return locationManager.getLastKnownLocation(provider)
            } else null
        } catch (e: Exception) {
            // Any exception, such as a SecurityException when location permission is missing, is
            // logged and becomes null.
            Log.d("TwilightManager", "Failed to get last known location", e)
            return null
        }
    }

    fun getResourceId2(index: Int, defValue: Int): Int =
        (secondary as TypedArray).getResourceId(index, defValue)

    fun getString2(index: Int): String? = (secondary as TypedArray).getString(index)
}
