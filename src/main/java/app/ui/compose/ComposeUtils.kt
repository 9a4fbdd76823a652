/*
 * Gathers static helpers on the companion of an abstract callback class: Compose screens for bank
 * accounts and cashbook entries, a host for a Google MapView, and non-UI utilities for a compact
 * hash table, Gson and Lottie parsing, saving and shrinking files, EdgeEffect calls split by API
 * level, and argument checks. Several composables fold their changed and defaults bits into a
 * dirty value, then either skip or fill in defaults, emit nested layout nodes, and end by giving
 * the scope a restart lambda with the resolved arguments. For the hash table, createTable sizes
 * the buckets, smear spreads hashes, and removeEntry walks chains through tableGet, tableSet and
 * maskCombine.
 */
package app.ui.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.c0_2
import androidx.lifecycle.u1_2
import app.ledger.ui2.m0_2
import app.flow.t0_2
import app.map.g0_2
import app.map.y0_2
import app.dispatch.u_2
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.MapView
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.z_2
import com.brisaza.banking.enums.VerificationReviewType
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import e7.r_2
import e7.x_2
import app.compose.wrappers.r0_2
import f1.k0
import f1.s_2
import app.ledger.ui3.z0_2
import app.ui.h3_2
import app.ui.p1_2
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.Comparator
import java.util.SortedSet
import m5.e0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import n0.o3_2
import androidx.compose.runtime.CompositionLocalMap
import n0.y1_2
import app.map.compose.h0_2
import app.map.compose.i0_2
import app.map.compose.o0_2
import app.map.compose.o_2
import app.map.compose.p_2
import app.map.compose.t_2
import p5.n0_2
import banking.ui.d1_2
import q5.j0
import kotlinx.coroutines.CoroutineScope
import rn.d0_2
import app.dispatch2.j1_2
import app.compose.lambda.b1_2
import app.compose.lambda.n2_2
import app.compose.lambda.u0_2
import app.view.f2_2
import app.bookings.ui2.x0_2
import androidx.paging.LoadState
import y.c1_2
import y.e1_2
import androidx.compose.foundation.layout.PaddingValues
import y.v_2
import androidx.compose.ui.Modifier
import com.intuit.sdp.R as SdpR
import com.togitech.ccp.R as CcpR
import com.brisaza.banking.R as BankingR
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerCommonR
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException
import androidx.lifecycle.viewmodel.CreationExtras
import com.airbnb.lottie.LottieComposition
import com.facebook.drawee.drawable.ForwardingDrawable
import com.facebook.drawee.drawable.ArrayDrawable
import com.facebook.drawee.drawable.ScaleTypeDrawable
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.saveable.Saver

abstract class ComposeUtils {

    /**
     * Together with onResult, this is all a subclass must implement; none of the companion's
     * helpers invoke either callback.
     */
    abstract fun onFailure(throwable: Throwable)

    abstract fun onResult(result: y5.n_2)

    companion object {

        // Cache for getArrowDownIcon, null until the first call builds the vector. Because it is a
        // public var, any non-null ImageVector stored here from outside is what getArrowDownIcon
        // returns, and writing null makes the next call build the vector again.
        @JvmField
        var arrowDownIcon: ImageVector? = null

        // Process-wide switch used by suppressLayout below API 29. It starts true and becomes
        // false after the first NoSuchMethodError, after which no ViewGroup on such a device gets
        // the call. Nothing in the companion sets it back to true.
        @JvmField
        var viewGroupSupported = true

        // Integer division by 1048576 (2^20) drops the remainder, so the test is on whole
        // mebibytes: 8,388,607 bytes gives 7 and passes, while 8,388,608 bytes gives 8 and fails.
        // A file that does not exist reports length 0 and passes.
        @JvmStatic
        fun isFileSizeAllowed(file: File): Boolean {
            return file.length() / 1048576 <= 7L
        }

        // Takes the bits of prefix that lie outside mask and the bits of suffix that lie inside
        // it. Example with mask 0x0F: prefix 0x3C and suffix 0x05 give 0x30 or 0x05 = 0x35.
        // removeEntry uses this to replace the next link in an entry's low bits while keeping its
        // hash prefix.
        @JvmStatic
        fun maskCombine(prefix: Int, suffix: Int, mask: Int): Int {
            return (prefix and mask.inv()) or (suffix and mask)
        }

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float) {
            // Both branches pass 0.0f as the second argument. From API 31 the pull goes to
            // v.n_2.a.c; below that EdgeEffect.onPull(deltaDistance, displacement) is called
            // directly.
            if (Build.VERSION.SDK_INT >= 31) {
                v.n_2.a.c(effect, deltaDistance, 0.0f)
                return
            }
            effect.onPull(deltaDistance, 0.0f)
        }

        // An empty document yields JsonNull instead of an error
        @JvmStatic
        fun parseJson(reader: JsonReader): JsonElement {
            // isEmpty stays true only until peek returns. An EOFException thrown by peek therefore
            // means there was no content at all, while one thrown later by the read means the
            // document stopped partway and is reported as JsonSyntaxException.
            var isEmpty = true
            try {
                reader.peek()
                isEmpty = false
                return z_2.B.read(reader) as JsonElement
            } catch (exception: EOFException) {
                if (!isEmpty) {
                    throw JsonSyntaxException(exception)
                }
                return JsonNull.INSTANCE
            } catch (exception: MalformedJsonException) {
                // In Gson, MalformedJsonException extends IOException, so this catch has to come
                // before the IOException one; otherwise malformed input would surface as
                // JsonIOException instead of a syntax error.
                throw JsonSyntaxException(exception)
            } catch (exception: IOException) {
                throw JsonIOException(exception)
            } catch (exception: NumberFormatException) {
                // A NumberFormatException raised while reading a number is also reported as a
                // syntax error rather than passed through.
                throw JsonSyntaxException(exception)
            }
        }

        // The three parsers differ only in scale, value reader and final flag. Floats use
        // g7.f_2.c() when isDp is true and 1.0f otherwise, with e7.h_2.a. Integers always use 1.0f
        // with e7.n_2.a. Points always use g7.f_2.c() with x_2.a and pass true. Each may throw
        // f7.a_2 out of r_2.a.
        @JvmStatic
        @Throws(f7.a_2::class)
        fun parseFloatValue(reader: f7.c_2, composition: LottieComposition, isDp: Boolean): a7.b_2 {
            return a7.b_2(r_2.a(reader, composition, if (isDp) g7.f_2.c() else 1.0f, e7.h_2.a, false), 1)
        }

        @JvmStatic
        @Throws(f7.a_2::class)
        fun parseIntegerValue(reader: f7.d_2, composition: LottieComposition): a7.a_2 {
            // Integer and point results are both built as a7.a_2 and differ in the first
            // constructor argument, 2 here and 3 in parsePointValue.
            return a7.a_2(2, r_2.a(reader, composition, 1.0f, e7.n_2.a, false))
        }

        @JvmStatic
        @Throws(f7.a_2::class)
        fun parsePointValue(reader: f7.d_2, composition: LottieComposition): a7.a_2 {
            return a7.a_2(3, r_2.a(reader, composition, g7.f_2.c(), x_2.a, true))
        }

        // Unlinks the matching entry from its bucket chain and returns its index, or -1
        @JvmStatic
        fun removeEntry(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // The bucket comes from the low bits of the smeared hash. The high bits (hash and
            // mask.inv()) are stored in each entry, so candidates can be rejected before keys are
            // touched. Example: mask 7 and hash 0x2D give bucket 5 and prefix 0x28.
            val hash = smearedHash(key)
            val tableIndex = hash and mask
            var next = tableGet(tableIndex, table)
            // A zero slot marks an empty bucket. Slots and links hold an entry index plus one,
            // which is why next - 1 is taken below.
            if (next == 0) {
                return -1
            }
            val hashMask = mask.inv()
            val hashPrefix = hash and hashMask
            // lastEntryIndex stays -1 while the candidate is the chain head. A head match rewrites
            // the bucket slot; any later match rewrites the predecessor's link instead.
            var lastEntryIndex = -1
            while (true) {
                val entryIndex = next - 1
                val entry = entries[entryIndex]
                // Each entry int packs the hash prefix in the bits outside mask and the next link
                // (index plus one, 0 at the end) in the bits inside it. The prefix is compared
                // first. Then the key, and the value only when a values array is given, go through
                // y5.f_2.n. With values null, the first key match is removed whatever its value.
                if ((entry and hashMask) == hashPrefix && y5.f_2.n(key, keys[entryIndex]) &&
                    (values == null || y5.f_2.n(value, values[entryIndex]))
                ) {
                    // The removed entry's own next link takes its place in the chain. Example:
                    // slot → entry 4 → entry 1 → end, with entry 4 removed, sets the slot to 2
                    // (entry 1 plus one). The entries, keys and values at the returned index are
                    // left as they are; the caller gets only the index.
                    val newNext = entry and mask
                    if (lastEntryIndex == -1) {
                        tableSet(tableIndex, newNext, table)
                    } else {
                        entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask)
                    }
                    return entryIndex
                }
                // A link of 0 ends the chain without a match, so -1 is returned. Otherwise the
                // walk continues, with this entry as the predecessor.
                val following = entry and mask
                if (following == 0) {
                    return -1
                }
                lastEntryIndex = entryIndex
                next = following
            }
        }

        @JvmStatic
        fun savePdfToDownloads(fileName: String, byteStream: InputStream) {
            // Writes into the shared public Downloads directory. folderPath is what e.e_2.s
            // returns for that directory's path and "/FleetApp", and the folder is created with
            // all missing parents on first use. createCnicFrontFile uses the app's own external
            // files directory instead.
            val downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val folderPath = e.e_2.s(downloadsDirectory?.path, "/FleetApp")
            if (!File(folderPath).exists()) {
                File(folderPath).mkdirs()
            }
            // ".pdf" is always appended, so a fileName that already ends in .pdf becomes
            // name.pdf.pdf.
            val file = File("$folderPath/$fileName.pdf")
            // An existing file with the same name is deleted and recreated before the copy. An
            // earlier download of that name is therefore gone even if the copy below then fails.
            if (!file.exists()) {
                file.createNewFile()
            } else {
                file.delete()
                file.createNewFile()
            }
            // An IOException from copyStreamToFile reaches this method's caller unchanged.
            // byteStream is not closed here or in copyStreamToFile.
            copyStreamToFile(byteStream, file)
        }

        @JvmStatic
        fun skipFully(stream: h8.f_2, count: Long) {
            var remaining = count
            // The result of count >= 0 goes to y9.a_2.r before any bytes are skipped.
            y9.a_2.r(remaining >= 0L)
            while (remaining > 0L) {
                // skip may move fewer bytes than asked, or none. On 0 or less, a single read tells
                // end of stream (-1: return with bytes still unskipped and no error) from a stall
                // (one byte consumed and counted). Example: count 10, skip gives 4, then 0 with a
                // byte read, which leaves 5.
                var skipped = stream.skip(remaining)
                if (skipped <= 0L) {
                    if (stream.read() == -1) {
                        return
                    }
                    skipped = 1L
                }
                remaining -= skipped
            }
        }

        @JvmStatic
        fun smear(hashCode: Int): Int {
            // Multiplies, rotates left by 15 and multiplies again. Computing the products as Long
            // and calling toInt keeps the low 32 bits, the same result as Int overflow. The
            // rotation brings high bits of the first product down into the low bits, which
            // removeEntry keeps with mask to pick a bucket.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun smearedHash(value: Any?): Int {
            // null hashes as 0, and smear(0) is 0, so null always lands in bucket 0.
            return smear(value?.hashCode() ?: 0)
        }

        // Below API 29 the hidden method may be missing; stop trying after the first failure
        @JvmStatic
        fun suppressLayout(group: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                e0_2.b(group, suppress)
            } else if (viewGroupSupported) {
                // Only NoSuchMethodError is caught. Any other error from e0_2.b propagates on
                // every API level, including 29 and above, where there is no try at all.
                try {
                    e0_2.b(group, suppress)
                } catch (exception: NoSuchMethodError) {
                    viewGroupSupported = false
                }
            }
        }

        // Hash tables are stored in the smallest array type that can hold their entry indices
        @JvmStatic
        fun tableGet(index: Int, table: Any): Int {
            // Masking restores unsigned values: a byte slot holding -1 reads as 255, and a short
            // holding -1 reads as 65535. Any table that is not a ByteArray or ShortArray is cast
            // to IntArray, so any other type fails with ClassCastException.
            return when (table) {
                is ByteArray -> table[index].toInt() and 0xff
                is ShortArray -> table[index].toInt() and 0xffff
                else -> (table as IntArray)[index]
            }
        }

        @JvmStatic
        fun tableSet(index: Int, value: Int, table: Any) {
            // toByte and toShort keep only the low 8 or 16 bits, so 255 is stored as -1 and
            // tableGet reads it back as 255. A value of 256 in a ByteArray wraps to 0, the empty
            // marker, so stored values must fit the array type createTable chose.
            when (table) {
                is ByteArray -> table[index] = value.toByte()
                is ShortArray -> table[index] = value.toShort()
                else -> (table as IntArray)[index] = value
            }
        }

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val elements: Collection<*>
            if (collection is Collection<*>) {
                elements = collection
            } else {
                val iterator = collection.iterator()
                val list = ArrayList<Any?>()
                while (iterator.hasNext()) {
                    list.add(iterator.next())
                }
                elements = list
            }
            // toTypedArray returns a new array in the collection's iteration order; later writes
            // to the array do not change the collection.
            return elements.toTypedArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeJson(element: JsonElement, writer: JsonWriter) {
            // Counterpart of parseJson; an IOException from the writer reaches the caller, as
            // declared.
            z_2.B.write(writer, element)
        }

        @JvmStatic
        fun BankScreen(
            enabled: Boolean,
            model: BankViewModel?,
            errorNotifier: preferences.AppPreferences,
            navigateDirection: gn.e_2,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // isEnabled starts as the argument and becomes false only when defaults bit 1 marks
            // enabled as omitted. This resolved value, not the argument, goes to the content and
            // the restart lambda.
            var isEnabled = enabled
            val composerImpl = composer as n0.r_2
            composerImpl.b0(-1998611129)
            // Bits of defaults mark omitted arguments in parameter order: 1 enabled, 2 model, 4
            // errorNotifier, 8 navigateDirection. Parameter i owns bits 3i+1 to 3i+3 of changed
            // and dirty. An omitted argument is written as 6; a compared one as 4 when the
            // composer check (h, g or i) returns true and 2 when it returns false. Example: an
            // omitted errorNotifier sets 0x180, which is 6 shifted into bits 7 to 9.
            val enabledDefault = defaults and 1
            var dirty: Int = if (enabledDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.h(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            val modelDefault = defaults and 2
            // The model is never compared. When omitted its slot gets 2 (0x10); when supplied the
            // slot keeps whatever changed carried.
            if (modelDefault != 0) {
                dirty = dirty or 0x10
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(errorNotifier)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.i(navigateDirection)) 2048 else 1024)
            }
            // Skipping needs the model omitted and, under mask 0x16db, the pattern 1170: in each
            // of the four slots the lowest bit set and the highest bit clear, plus bit 0 of
            // changed clear. The mask ignores each middle bit, so a slot written as 2 or 6 passes
            // and one written as 4 fails. H() must also return true.
            val bankViewModel: BankViewModel?
            if (modelDefault == 2 && (dirty and 0x16db) == 1170 && composerImpl.H()) {
                composerImpl.V()
                bankViewModel = model
            } else {
                composerImpl.X()
                // With bit 0 of changed set and F() false, the arguments are used as given and no
                // defaults are filled in, so model is taken even when its default bit is set.
                if ((changed and 1) != 0 && !composerImpl.F()) {
                    composerImpl.V()
                    bankViewModel = model
                } else {
                    if (enabledDefault != 0) {
                        isEnabled = false
                    }
                    // An omitted model is fetched for the ViewModelStoreOwner returned by
                    // q4.b_2.a, with the factory from q8.b_2.p. Without an owner the screen throws
                    // IllegalStateException and does not build a model itself.
                    if (modelDefault != 0) {
                        composerImpl.a0(1890788296)
                        val storeOwner: androidx.lifecycle.ViewModelStoreOwner = q4.b_2.a(composerImpl)
                            ?: throw IllegalStateException(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString()
                            )
                        val factory: ViewModelProvider.Factory = q8.b_2.p(storeOwner, composerImpl)
                        composerImpl.a0(1729797275)
                        // Creation extras come from the owner when it is an
                        // HasDefaultViewModelProviderFactory, otherwise from p4.a_2.b.
                        val extras: CreationExtras = if (storeOwner is HasDefaultViewModelProviderFactory) {
                            storeOwner.defaultViewModelCreationExtras
                        } else {
                            p4.a_2.b
                        }
                        val created: u1_2 = n0_2.H(BankViewModel::class.java, storeOwner, factory, extras, composerImpl)
                        composerImpl.u(false)
                        composerImpl.u(false)
                        bankViewModel = created as BankViewModel
                    } else {
                        bankViewModel = model
                    }
                }
                composerImpl.v()
                // bankViewModel!! throws NullPointerException if no model was resolved.
                // accountsState is derived from the model's y property and feeds both the loading
                // flag and, through d1_2, the content.
                val accountsState: y4.d_2 = y4.h_2.a(bankViewModel!!.y, composerImpl)
                val screenModifier: Modifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f),
                    kotlin.jvm.internal.l_2.m(CommonR.color.white, composerImpl),
                    k0.a
                )
                // The first argument is y9.a_2.g0 applied to whether the a field of
                // accountsState.e() is LoadState.Loading, so it follows the paging load state on
                // each recomposition. u_2(bankViewModel, 20) is the second argument, and the d1_2
                // content is built from the resolved isEnabled and model inside the white
                // screenModifier.
                com.facebook.imagepipeline.nativecode.b_2.z(
                    y9.a_2.g0(accountsState.e().a is LoadState.Loading, composerImpl),
                    u_2(bankViewModel, 20),
                    screenModifier,
                    false,
                    0.0f,
                    null,
                    null,
                    false,
                    d0_2.t(composerImpl, 776629767, d1_2(isEnabled, bankViewModel, errorNotifier, accountsState, navigateDirection)),
                    composerImpl,
                    100663296,
                    248
                )
            }
            // Registered after both branches: the lambda receives the resolved isEnabled and
            // bankViewModel together with the original changed and defaults, so a rerun sees the
            // same default bits and resolves them again.
            val scope: y1_2? = composerImpl.y()
            if (scope != null) {
                scope.d = y.u_2(isEnabled, bankViewModel, errorNotifier, navigateDirection, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun CategoryItem(
            selected: Boolean,
            viewModel: CashbookViewmodel,
            item: LedgerTransactionCategory,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as n0.r_2
            composerImpl.b0(-1064435490)
            val emptyModifier = z0.n_2.b
            // Only defaults bit 8 is read, marking modifier as omitted, in which case the empty
            // modifier is used. There is no skip test, so the body runs on every call.
            val itemModifier: Modifier? = if ((defaults and 8) != 0) emptyModifier else modifier
            // isSelected compares viewModel.L() with this item's id and drives background, icon
            // tint and text color. The selected parameter is separate: it only sets the icon's
            // horizontal scale to -1 when true.
            val isSelected = viewModel.L() == item.id
            composerImpl.a0(-617740251)
            val backgroundColor: Long = if (isSelected) {
                kotlin.jvm.internal.l_2.m(CommonR.color.light_primary_color, composerImpl)
            } else {
                s_2.g
            }
            composerImpl.u(false)
            // a_2.m receives the colored modifier with ud.q_2(10, viewModel, item) as its handler,
            // so the row's action captures both the model and this item.
            val rowModifier: Modifier = androidx.compose.foundation.a_2.m(
                androidx.compose.foundation.a_2.f(itemModifier, backgroundColor, k0.a),
                false,
                ud.q_2(10, viewModel, item),
                7
            )
            val rowArrangement: Arrangement.HorizontalOrVertical = y.l_2.e
            val rowAlignment: Alignment.Vertical = z0.a_2.v
            composerImpl.a0(693286680)
            val rowPolicy: MeasurePolicy = c1_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.a0(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocalMap: CompositionLocalMap = composerImpl.p()
            val nodeConstructor: () -> Any = u1.k_2.b
            val rowContent: v0.d_2 = androidx.compose.ui.layout.a_2.k(rowModifier)
            // Each layout in this file emits its node in the same order: the applier type is
            // checked first (j0.k1 and then NullPointerException otherwise), d0 is called, a node
            // is made with nodeConstructor when composerImpl.O is true or o0 is called when it is
            // false, then measure policy and local map are set, the key hash is written when O is
            // true or Q() differs from it, and only then the content is added.
            if (composerImpl.a !is Applier) {
                j0.k1()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.o0()
            }
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, u1.k_2.f)
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocalMap, u1.k_2.e)
            val setKeyHash: (Any?, Any?) -> Unit = u1.k_2.i
            if (composerImpl.O || composerImpl.Q() != rowKeyHash) {
                a0.h_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            a0.h_2.B(0, rowContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
            val iconModifier: Modifier = androidx.compose.ui.draw.a_2.h(emptyModifier, if (selected) -1.0f else 1.0f, 1.0f)
            // uppercase() does not depend on the device locale, so "trip" matches "TRIP" even
            // under a Turkish locale. Any other name, including an empty one, gets ic_others.
            val icon = when (item.name.uppercase()) {
                "FLEET" -> LedgerCommonR.drawable.ic_cashbook_fleet
                "TRIP" -> LedgerCommonR.drawable.ic_cashbook_trip
                "BUSINESS" -> LedgerCommonR.drawable.ic_cashbook_business
                else -> LedgerCommonR.drawable.ic_others
            }
            com.facebook.imagepipeline.nativecode.b_2.u(
                iconModifier,
                icon,
                null,
                kotlin.jvm.internal.l_2.m(
                    if (isSelected) CommonR.color.colorPrimary else CommonR.color.text_color_ledger,
                    composerImpl
                ),
                composerImpl,
                0,
                4
            )
            val textModifier: Modifier = androidx.compose.foundation.layout.a_2.u(
                emptyModifier,
                y5.f_2.m(SdpR.dimen._8sdp, composerImpl),
                y5.f_2.m(SdpR.dimen._8sdp, composerImpl),
                0.0f,
                y5.f_2.m(SdpR.dimen._8sdp, composerImpl),
                4
            )
            val name = item.name
            // The label shown is viewModel.q1.a(name), not the raw name; the raw name is used only
            // to pick the icon.
            val label = viewModel.q1.a(name)
            val small = CommonR.dimen.small
            com.facebook.imagepipeline.nativecode.b_2.B(
                textModifier,
                label,
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    if (isSelected) CommonR.color.colorPrimary else CommonR.color.text_color_ledger,
                    small, 0, null, 0L, 0, composerImpl, 0, 262140
                ),
                0,
                0,
                false,
                null,
                composerImpl,
                0,
                120
            )
            // The restart lambda gets itemModifier, so an omitted modifier stays the empty one,
            // along with the original changed and defaults.
            val scope: y1_2? = e.e_2.y(composerImpl, false, true, false, false)
            if (scope != null) {
                scope.d = y.u_2(selected, viewModel, item, itemModifier, changed, defaults)
            }
        }

        @JvmStatic
        fun CashbookScreen(
            isRtl: Boolean,
            viewmodel: CashbookViewmodel?,
            commonViewModel: CommonViewModel,
            onNavigationClick: gn.c_2,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // rtl becomes true when defaults bit 1 marks it as omitted, unlike BankScreen, where
            // the omitted flag becomes false. The resolved rtl goes to CategoryRow, the section
            // blocks and the restart lambda.
            var rtl = isRtl
            val composerImpl = composer as n0.r_2
            composerImpl.b0(-189986559)
            val rtlDefault = defaults and 1
            var dirty: Int = if (rtlDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.h(isRtl)) 4 else 2) or changed
            } else {
                changed
            }
            // The bit layout matches BankScreen: defaults bits 1, 2, 4 and 8 stand for isRtl,
            // viewmodel, commonViewModel and onNavigationClick, each parameter has three bits in
            // changed and dirty, and the skip test compares 0x16db against 1170.
            val viewmodelDefault = defaults and 2
            if (viewmodelDefault != 0) {
                dirty = dirty or 0x10
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(commonViewModel)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.i(onNavigationClick)) 2048 else 1024)
            }
            // restartModel is typed as LedgerCommonViewModel, so the CashbookViewmodel stored in
            // it later must be one. In the skip branch it is the nullable argument as passed.
            val restartModel: LedgerCommonViewModel?
            if (viewmodelDefault == 2 && (dirty and 0x16db) == 1170 && composerImpl.H()) {
                composerImpl.V()
                restartModel = viewmodel
            } else {
                composerImpl.X()
                val screenViewModel: CashbookViewmodel
                if ((changed and 1) != 0 && !composerImpl.F()) {
                    composerImpl.V()
                    if (viewmodelDefault != 0) {
                        // Only slot 0 of dirty is read afterwards (dirty and 0xe for CategoryRow),
                        // so clearing the viewmodel's bits 4 to 6 leaves the later calls
                        // unaffected.
                        dirty = dirty and 0x70.inv()
                    }
                    screenViewModel = viewmodel!!
                } else {
                    if (rtlDefault != 0) {
                        rtl = true
                    }
                    if (viewmodelDefault != 0) {
                        composerImpl.a0(1890788296)
                        val storeOwner: androidx.lifecycle.ViewModelStoreOwner = q4.b_2.a(composerImpl)
                            ?: throw IllegalStateException(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString()
                            )
                        val factory: ViewModelProvider.Factory = q8.b_2.p(storeOwner, composerImpl)
                        composerImpl.a0(1729797275)
                        val extras: CreationExtras = if (storeOwner is HasDefaultViewModelProviderFactory) {
                            storeOwner.defaultViewModelCreationExtras
                        } else {
                            p4.a_2.b
                        }
                        val created: u1_2 = n0_2.H(CashbookViewmodel::class.java, storeOwner, factory, extras, composerImpl)
                        composerImpl.u(false)
                        composerImpl.u(false)
                        screenViewModel = created as CashbookViewmodel
                        dirty = dirty and 0x70.inv()
                    } else {
                        screenViewModel = viewmodel!!
                    }
                }
                composerImpl.v()
                // The category list is read once from Q() and passed unchanged to CategoryRow,
                // which does its own filtering.
                val categories: List<*> = screenViewModel.Q()
                val emptyModifier = z0.n_2.b
                val boxModifier: Modifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.a_2.s(emptyModifier, y5.f_2.m(SdpR.dimen._16sdp, composerImpl), 0.0f, 2),
                    1.0f
                )
                composerImpl.a0(733328855)
                val boxPolicy: MeasurePolicy = y.q_2.c(z0.a_2.l, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocalMap: CompositionLocalMap = composerImpl.p()
                val nodeConstructor: () -> Any = u1.k_2.b
                val boxContent: v0.d_2 = androidx.compose.ui.layout.a_2.k(boxModifier)
                // validApplier is computed once for the box and reused as the check for the nested
                // column, since both nodes are emitted through the same composer.
                val validApplier = composerImpl.a is Applier
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy: (Any?, Any?) -> Unit = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap: (Any?, Any?) -> Unit = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLocalMap, setLocalMap)
                val setKeyHash: (Any?, Any?) -> Unit = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != boxKeyHash) {
                    a0.h_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                a0.h_2.B(0, boxContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Layout: a box holds a column of sections. After the column is closed, the save
                // button is added as the box's second child and aligned with z0.a_2.s through
                // boxScope.a.
                val columnModifier: Modifier = androidx.compose.foundation.a_2.q(
                    androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f),
                    androidx.compose.foundation.a_2.o(composerImpl),
                    false,
                    14
                )
                composerImpl.a0(-483455358)
                val columnPolicy: MeasurePolicy = v_2.a(y.l_2.c, z0.a_2.x, composerImpl)
                composerImpl.a0(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocalMap: CompositionLocalMap = composerImpl.p()
                val columnContent: v0.d_2 = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.Q() != columnKeyHash) {
                    a0.h_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a0.h_2.B(0, columnContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                val columnScope = y.x_2.a
                org.jsoup.parser.b_2.C(SdpR.dimen._16sdp, composerImpl, emptyModifier, composerImpl)
                // (dirty and 0xe) keeps only the rtl slot, and 0x240 sets the highest bit of slots
                // 1 and 2. CategoryRow only forwards this value to its restart lambda.
                CategoryRow(rtl, screenViewModel, categories, composerImpl, (dirty and 0xe) or 0x240)
                // Shown only while viewModel.L() is above 0, the same value CategoryItem compares
                // with item ids. x0_2 builds the content from rtl and the model.
                ca.a_2.c(
                    columnScope, screenViewModel.L() > 0, null, null, null, null,
                    d0_2.t(composerImpl, -616695635, x0_2(rtl, screenViewModel)),
                    composerImpl, 1572870, 30
                )
                // amount is what pn.i_2.T returns for the text held in M. hasAmount needs a
                // non-null amount, an integer part above 0 and a non-null v(). Example: if T gives
                // 0.5, toInt() truncates to 0 and the three sections below stay hidden.
                val amount: Number? = pn.i_2.T(screenViewModel.M.value as String)
                val hasAmount = amount != null && amount.toInt() > 0 && screenViewModel.v() != null
                // The two option blocks share hasAmount and add c() and d() respectively. Both use
                // be.k_2 with the same arguments except the last, 0 or 1.
                ca.a_2.c(
                    columnScope, hasAmount && screenViewModel.c(), null, null, null, null,
                    d0_2.t(composerImpl, 1781179798, be.k_2(screenViewModel, rtl, onNavigationClick, 0)),
                    composerImpl, 1572870, 30
                )
                ca.a_2.c(
                    columnScope, hasAmount && screenViewModel.d(), null, null, null, null,
                    d0_2.t(composerImpl, -1612719563, be.k_2(screenViewModel, rtl, onNavigationClick, 1)),
                    composerImpl, 1572870, 30
                )
                val categoryName = screenViewModel.K().uppercase()
                // For a category named BUSINESS, in any letter case, the entries block needs only
                // hasAmount; any other category also needs J() above 0.
                val showEntries = if (categoryName == "BUSINESS") hasAmount else hasAmount && screenViewModel.J() > 0
                val ledgerViewModel: LedgerCommonViewModel = screenViewModel
                val entriesContent: v0.d_2 = d0_2.t(
                    composerImpl,
                    -711651628,
                    v.z_2(screenViewModel, commonViewModel, onNavigationClick, rtl, 1)
                )
                ca.a_2.c(columnScope, showEntries, null, null, null, null, entriesContent, composerImpl, 1572870, 30)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                val buttonModifier: Modifier = boxScope.a(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.a_2.s(emptyModifier, 0.0f, y5.f_2.m(SdpR.dimen._8sdp, composerImpl), 1),
                        1.0f
                    ),
                    z0.a_2.s
                )
                // The save button's sixth argument is I() > 0, evaluated on this composition. Its
                // handler ud.q_2(12, ...) captures both view models.
                val canSave = ledgerViewModel.I() > 0
                restartModel = ledgerViewModel
                com.facebook.imagepipeline.nativecode.b_2.q(
                    buttonModifier, CommonR.string.save, null, null, null, canSave, null, null, null,
                    ud.q_2(12, ledgerViewModel, commonViewModel), composerImpl, 0, 476
                )
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }
            // rtl and restartModel carry the resolved values, so an omitted model is passed on as
            // the fetched one while defaults still has bit 2 set.
            val scope: y1_2? = composerImpl.y()
            if (scope != null) {
                scope.d = y.u_2(rtl, restartModel, commonViewModel, onNavigationClick, changed, defaults, 3)
            }
        }

        @JvmStatic
        fun CategoryRow(
            selected: Boolean,
            viewmodel: CashbookViewmodel,
            categories: List<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as n0.r_2
            composerImpl.b0(-1389020274)
            val iterable: Iterable<*> = categories
            // Keeps categories whose parentLedgerId equals the id of the first root, dropping any
            // named exactly "Revenue". Example: with root id 1, Fuel with parent 1 is kept,
            // Revenue with parent 1 is dropped, and an entry with parent 5 is dropped. Without a
            // root the list stays empty, and p1_2.b then gets an empty list.
            val childCategories = ArrayList<Any?>()
            for (element in iterable) {
                val category = element as LedgerTransactionCategory
                // The first category without a parent is the root of the listed entries
                val root = iterable.firstOrNull {
                    (it as LedgerTransactionCategory).parentLedgerId == null
                } as LedgerTransactionCategory?
                if (root != null) {
                    val id = root.id
                    val parentLedgerId = category.parentLedgerId
                    if (parentLedgerId == null || id != parentLedgerId || category.name == "Revenue") {
                        continue
                    }
                    childCategories.add(element)
                }
            }
            val emptyModifier = z0.n_2.b
            val titleModifier: Modifier = androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f)
            // The title uses a fixed string resource and color; no argument of this function
            // changes it.
            val selectEntryTypes = LedgerCommonR.string.select_entry_types
            val small = CommonR.dimen.small
            com.facebook.imagepipeline.nativecode.b_2.A(
                titleModifier,
                selectEntryTypes,
                com.facebook.imagepipeline.nativecode.b_2.c1(
                    CommonR.color.text_color_ledger, small, 0, null, 0L, 0, composerImpl, 0, 262140
                ),
                0,
                0,
                false,
                null,
                composerImpl,
                6,
                120
            )
            // The selected argument, which CashbookScreen fills with its rtl flag, is passed with
            // the filtered list and the model into n2_2 for the content.
            p1_2.b(
                androidx.compose.foundation.layout.a_2.s(emptyModifier, 0.0f, y5.f_2.m(SdpR.dimen._8sdp, composerImpl), 1),
                null,
                0L,
                null,
                y5.f_2.m(SdpR.dimen._10sdp, composerImpl),
                d0_2.t(composerImpl, 1812167499, n2_2(childCategories, selected, viewmodel, 6)),
                composerImpl,
                1572864,
                30
            )
            // changed is used only here. The lambda receives the original categories, not the
            // filtered list, so a rerun filters again.
            val scope: y1_2? = composerImpl.y()
            if (scope != null) {
                scope.d = z0_2(selected, viewmodel, categories, changed, 6)
            }
        }

        @JvmStatic
        fun LocationMap(
            modifier: Modifier?,
            cameraState: oc.e_2?,
            contentDescription: String?,
            mapOptionsFactory: gn.a_2?,
            properties: h0_2?,
            locationSource: LocationSource?,
            uiSettings: oc.n0_2?,
            indoorListener: oc.z_2?,
            onMapClick: gn.c_2?,
            onMapLongClick: gn.c_2?,
            onMapLoaded: gn.a_2?,
            onMyLocationButtonClick: gn.a_2?,
            onMyLocationClick: gn.c_2?,
            onPoiClick: gn.c_2?,
            contentPadding: PaddingValues?,
            content: gn.e_2?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composerImpl = composer as n0.r_2
            composerImpl.b0(1659788394)
            // Sixteen parameters are spread over two fields. changed holds slots for the first ten
            // (modifier to onMapLongClick), changed1 holds the last six (onMapLoaded to content),
            // with three bits each, and defaults has one bit per parameter from 0x1 up to 0x8000.
            val modifierDefault = defaults and 1
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val cameraDefault = defaults and 2
            // cameraState, properties and locationSource are never compared. They get the 2
            // pattern when omitted and otherwise keep the caller's bits.
            if (cameraDefault != 0) {
                dirty = dirty or 0x10
            }
            val descriptionDefault = defaults and 4
            if (descriptionDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(contentDescription)) 256 else 128)
            }
            val optionsDefault = defaults and 8
            if (optionsDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.g(mapOptionsFactory)) 2048 else 1024)
            }
            val propertiesDefault = defaults and 0x10
            if (propertiesDefault != 0) {
                dirty = dirty or 0x2000
            }
            val sourceDefault = defaults and 0x20
            if (sourceDefault != 0) {
                dirty = dirty or 0x10000
            }
            val uiSettingsDefault = defaults and 0x40
            if (uiSettingsDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.g(uiSettings)) 1048576 else 524288)
            }
            val indoorDefault = defaults and 0x80
            if (indoorDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.g(indoorListener)) 8388608 else 4194304)
            }
            val mapClickDefault = defaults and 0x100
            if (mapClickDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.g(onMapClick)) 67108864 else 33554432)
            }
            val longClickDefault = defaults and 0x200
            if (longClickDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.g(onMapLongClick)) 536870912 else 268435456)
            }
            val loadedDefault = defaults and 0x400
            var dirty1: Int = if (loadedDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (composerImpl.g(onMapLoaded)) 4 else 2)
            } else {
                changed1
            }
            val buttonClickDefault = defaults and 0x800
            if (buttonClickDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(onMyLocationButtonClick)) 32 else 16)
            }
            val locationClickDefault = defaults and 0x1000
            if (locationClickDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(onMyLocationClick)) 256 else 128)
            }
            val poiClickDefault = defaults and 0x2000
            if (poiClickDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(onPoiClick)) 2048 else 1024)
            }
            val paddingDefault = defaults and 0x4000
            if (paddingDefault != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0xe000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(contentPadding)) 16384 else 8192)
            }
            val contentDefault = defaults and 0x8000
            if (contentDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(content)) 131072 else 65536)
            }
            var mapModifier: Modifier? = modifier
            var state: oc.e_2? = cameraState
            var description: String? = contentDescription
            var optionsFactory: gn.a_2? = mapOptionsFactory
            var mapProperties: h0_2? = properties
            var source: LocationSource? = locationSource
            var settings: oc.n0_2? = uiSettings
            var indoor: oc.z_2? = indoorListener
            var clickListener: gn.c_2? = onMapClick
            var longClickListener: gn.c_2? = onMapLongClick
            var loadedListener: gn.a_2? = onMapLoaded
            var buttonClickListener: gn.a_2? = onMyLocationButtonClick
            var locationClickListener: gn.c_2? = onMyLocationClick
            var poiClickListener: gn.c_2? = onPoiClick
            var padding: PaddingValues? = contentPadding
            var mapContent: gn.e_2? = content
            // Skipping requires cameraState, properties and locationSource all omitted ((defaults
            // and 0x32) == 50). Every slot of both fields must read 2 or 6, as in BankScreen:
            // 0x5b6db6db against 306783378 for ten slots and 0x5b6db against 74898 for six. Bit 0
            // of changed must be clear and H() must be true.
            if ((defaults and 0x32) == 50 && (dirty and 0x5b6db6db) == 306783378 &&
                (dirty1 and 0x5b6db) == 74898 && composerImpl.H()
            ) {
                composerImpl.V()
            } else {
                composerImpl.X()
                if ((changed and 1) != 0 && !composerImpl.F()) {
                    composerImpl.V()
                    // Even when the arguments are taken as given, the slots of the two defaulted
                    // state values are cleared: 0x70 for cameraState and 0xe000 for properties.
                    if (cameraDefault != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if (propertiesDefault != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        mapModifier = z0.n_2.b
                    }
                    if (cameraDefault != 0) {
                        composerImpl.a0(-1911106014)
                        val initializer = oc.f_2.l
                        // An omitted cameraState comes from ok.n_2.A0 with no keys, a saver picked
                        // from three by the value of oc.e_2.f.l, and j1_2(1, oc.f_2.l) for its
                        // initial value.
                        val saver: Saver<Any?, Any> = when (oc.e_2.f.l) {
                            3 -> ea.q_2.h
                            16 -> oc.e_2.g
                            else -> oc.c2_2.e
                        }
                        state = ok.n_2.A0(arrayOf<Any?>(), saver, null, j1_2(1, initializer), composerImpl, 0) as oc.e_2
                        composerImpl.u(false)
                        dirty = dirty and 0x70.inv()
                    }
                    if (descriptionDefault != 0) {
                        description = null
                    }
                    // The default optionsFactory is oc.n_2.l. Any factory is invoked only when the
                    // MapView is first created below.
                    if (optionsDefault != 0) {
                        optionsFactory = oc.n_2.l
                    }
                    if (propertiesDefault != 0) {
                        mapProperties = i0_2.a
                        dirty = dirty and 0xe000.inv()
                    }
                    if (sourceDefault != 0) {
                        source = null
                    }
                    if (uiSettingsDefault != 0) {
                        settings = o0_2.a
                    }
                    if (indoorDefault != 0) {
                        indoor = oc.i_2.a
                    }
                    if (mapClickDefault != 0) {
                        clickListener = o_2.l
                    }
                    if (longClickDefault != 0) {
                        longClickListener = p_2.l
                    }
                    if (loadedDefault != 0) {
                        loadedListener = oc.q_2.l
                    }
                    if (buttonClickDefault != 0) {
                        buttonClickListener = oc.r_2.l
                    }
                    if (locationClickDefault != 0) {
                        locationClickListener = oc.s_2.l
                    }
                    if (poiClickDefault != 0) {
                        poiClickListener = t_2.l
                    }
                    if (paddingDefault != 0) {
                        padding = oc.v0_2.a
                    }
                    if (contentDefault != 0) {
                        // A caller-supplied listener must not be null, because each one is read
                        // with !! when it is copied into the listener holder below.
                        mapContent = null
                    }
                }
                composerImpl.v()
                composerImpl.a0(1548706893)
                // In inspection mode only a placeholder box is drawn
                if (composerImpl.m(f2_2.a) as Boolean) {
                    // dirty and 0xe is the modifier's slot, passed as the only changed value for
                    // the placeholder.
                    y.q_2.a(mapModifier, composerImpl, dirty and 0xe)
                    composerImpl.u(false)
                    val previewScope: y1_2? = composerImpl.y()
                    if (previewScope != null) {
                        // Because of the early return, the placeholder registers its own restart
                        // lambda, which differs from the main one only in its final argument, 1
                        // instead of 0.
                        previewScope.d = oc.m_2(
                            mapModifier, state, description, optionsFactory, mapProperties, source, settings, indoor,
                            clickListener, longClickListener, loadedListener, buttonClickListener, locationClickListener,
                            poiClickListener, padding, mapContent, changed, changed1, defaults, 1
                        )
                    }
                    return
                }
                composerImpl.u(false)
                val context = composerImpl.m(v1.c1_2.b) as Context
                composerImpl.a0(-492369756)
                // The MapView is kept in the composition slot. It is made once, with the
                // GoogleMapOptions from optionsFactory and the local Context, and then reused, so
                // a later optionsFactory or context has no effect on the existing view.
                var rememberedView: Any? = composerImpl.Q()
                val emptySlot: Any = n0.m_2.l
                if (rememberedView === emptySlot) {
                    rememberedView = MapView(context, optionsFactory!!.invoke() as GoogleMapOptions)
                    composerImpl.l0(rememberedView)
                }
                composerImpl.u(false)
                val view = rememberedView as MapView
                // (dirty shl 3) and 0x70 moves the modifier's slot from bits 1 to 3 into bits 4 to
                // 6, matching mapModifier's place as the second argument. Example: a slot value of
                // 4 becomes 32, which is 4 in slot 1.
                p2.j_2.b(oc.u_2(view, 0), mapModifier, null, composerImpl, (dirty shl 3) and 0x70, 4)
                // MapLifecycle receives the same remembered view and changed 8 on every
                // composition.
                MapLifecycle(view, composerImpl, 8)
                composerImpl.a0(-492369756)
                // The listener holder is remembered like the view. Its seven fields are
                // overwritten on each composition with the current callbacks, so the object stays
                // the same while its contents follow the latest arguments.
                var rememberedListeners: Any? = composerImpl.Q()
                if (rememberedListeners === emptySlot) {
                    rememberedListeners = oc.e0_2()
                    composerImpl.l0(rememberedListeners)
                }
                composerImpl.u(false)
                val listeners = rememberedListeners as oc.e0_2
                listeners.a.value = indoor!!
                listeners.b.value = clickListener!!
                listeners.c.value = longClickListener!!
                listeners.d.value = loadedListener!!
                listeners.e.value = buttonClickListener!!
                listeners.f.value = locationClickListener!!
                listeners.g.value = poiClickListener!!
                // Each remaining value is wrapped into a MutableState by
                // kotlin.jvm.internal.l_2.y. These holders, the parent composition from j0.A1 and
                // dirty go to oc.l_2, and n0.t_2.c receives the constant Unit as its first
                // argument.
                val currentSource: MutableState<Any?> = kotlin.jvm.internal.l_2.y(source, composerImpl)
                val currentState: MutableState<Any?> = kotlin.jvm.internal.l_2.y(state, composerImpl)
                val currentPadding: MutableState<Any?> = kotlin.jvm.internal.l_2.y(padding, composerImpl)
                val currentSettings: MutableState<Any?> = kotlin.jvm.internal.l_2.y(settings, composerImpl)
                val currentProperties: MutableState<Any?> = kotlin.jvm.internal.l_2.y(mapProperties, composerImpl)
                val parentComposition: CompositionContext = j0.A1(composerImpl)
                val currentContent: MutableState<Any?> = kotlin.jvm.internal.l_2.y(mapContent, composerImpl)
                n0.t_2.c(
                    Unit,
                    oc.l_2(
                        view, parentComposition, description, listeners, dirty, currentState, currentPadding,
                        currentSource, currentProperties, currentSettings, currentContent, null
                    ),
                    composerImpl
                )
            }
            // The main restart lambda carries every resolved value, including the remembered
            // camera state, with the original changed, changed1 and defaults.
            val scope: y1_2? = composerImpl.y()
            if (scope != null) {
                scope.d = oc.m_2(
                    mapModifier, state, description, optionsFactory, mapProperties, source, settings, indoor,
                    clickListener, longClickListener, loadedListener, buttonClickListener, locationClickListener,
                    poiClickListener, padding, mapContent, changed, changed1, defaults, 0
                )
            }
        }

        @JvmStatic
        fun MapLifecycle(mapView: MapView, composer: Composer, changed: Int) {
            val composerImpl = composer as n0.r_2
            composerImpl.b0(-1013003870)
            val context = composerImpl.m(v1.c1_2.b) as Context
            val lifecycle: Lifecycle = (composerImpl.m(v1.c1_2.d) as LifecycleOwner).lifecycle
            composerImpl.a0(-492369756)
            // The remembered state starts at c0_2.ON_CREATE and is stored in the slot, so the same
            // object reaches u.a_2 on every composition together with mapView, lifecycle and
            // context.
            var rememberedEvent: Any? = composerImpl.Q()
            if (rememberedEvent === n0.m_2.l) {
                rememberedEvent = kotlin.jvm.internal.l_2.w(c0_2.ON_CREATE, o3_2.a)
                composerImpl.l0(rememberedEvent)
            }
            composerImpl.u(false)
            val previousEvent = rememberedEvent as MutableState<Any?>
            // context, lifecycle and mapView are the first three arguments of n0.t_2.b. The
            // following n0.t_2.a call gets mapView and oc.u_2(mapView, 1), the same class that
            // LocationMap builds with 0 for p2.j_2.b.
            n0.t_2.b(context, lifecycle, mapView, u.a_2(mapView, previousEvent, lifecycle, context, 5), composerImpl)
            n0.t_2.a(mapView, oc.u_2(mapView, 1), composerImpl)
            val scope: y1_2? = composerImpl.y()
            if (scope != null) {
                // There is no skip test, so the body runs on each call. The restart lambda carries
                // changed and mapView with the constant 8.
                scope.d = u.o0_2(changed, 8, mapView)
            }
        }

        @JvmStatic
        fun DateSelector(isRtl: Boolean, viewmodel: CashbookViewmodel, composer: Composer, changed: Int) {
            val composerImpl = composer as n0.r_2
            // The calendar is remembered from Calendar.getInstance(), so it holds the date and
            // time of the first composition unless the card content replaces the value in
            // calendarState.
            var rememberedCalendar: Any? = u.j0.j(composerImpl, -819884522, -158014247)
            if (rememberedCalendar === n0.m_2.l) {
                rememberedCalendar = kotlin.jvm.internal.l_2.w(Calendar.getInstance(), o3_2.a)
                composerImpl.l0(rememberedCalendar)
            }
            val calendarState: State<Any?> = rememberedCalendar as MutableState<Any?>
            composerImpl.u(false)
            val context = composerImpl.m(v1.c1_2.b) as Context
            // viewmodel.Z receives the calendar's time on every composition, including ones where
            // it has not changed, and before the card is built.
            viewmodel.Z((calendarState.value as Calendar).time)
            // The content a0.i_2(9, viewmodel, context, calendarState) shares the remembered state
            // and the local Context. The fifth argument is 8.0f here and 5.0f in
            // CashbookOptionsCard and OptionCard.
            p1_2.b(
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f),
                    0.0f,
                    y5.f_2.m(SdpR.dimen._8sdp, composerImpl),
                    1
                ),
                e0.h_2.b(y5.f_2.m(SdpR.dimen._4sdp, composerImpl)),
                0L,
                null,
                8.0f,
                d0_2.t(composerImpl, 768000211, a0.i_2(9, viewmodel, context, calendarState)),
                composerImpl,
                1769472,
                28
            )
            val scope: y1_2? = composerImpl.y()
            if (scope != null) {
                // isRtl is not used by the body; it is only forwarded to r0_2.
                scope.d = r0_2(isRtl, viewmodel, changed, 6)
            }
        }

        @JvmStatic
        fun BankAccountItem(isRtl: Boolean, model: BankAccountModel, onClick: gn.c_2, composer: Composer, changed: Int) {
            val composerImpl = composer as n0.r_2
            composerImpl.b0(-26334670)
            // There is no defaults field, so all three arguments are required. Slots read 2 or 4
            // as in BankScreen, with model compared by g and onClick by i.
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (composerImpl.h(isRtl)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(model)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
            }
            // 0x2db against 146 is the three-slot form of the skip test: each slot reads 2 (or 6
            // if passed in), bit 0 is clear, and H() must return true.
            if ((dirty and 0x2db) == 146 && composerImpl.H()) {
                composerImpl.V()
            } else {
                val emptyModifier = z0.n_2.b
                val columnModifier: Modifier = androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f)
                composerImpl.a0(-483455358)
                val columnArrangement: Arrangement.Vertical = y.l_2.c
                val columnAlignment: Alignment.Horizontal = z0.a_2.x
                val columnPolicy: MeasurePolicy = v_2.a(columnArrangement, columnAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocalMap: CompositionLocalMap = composerImpl.p()
                val nodeConstructor: () -> Any = u1.k_2.b
                val columnContent: v0.d_2 = androidx.compose.ui.layout.a_2.k(columnModifier)
                val validApplier = composerImpl.a is Applier
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy: (Any?, Any?) -> Unit = u1.k_2.f
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap: (Any?, Any?) -> Unit = u1.k_2.e
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocalMap, setLocalMap)
                val setKeyHash: (Any?, Any?) -> Unit = u1.k_2.i
                if (composerImpl.O || composerImpl.Q() != columnKeyHash) {
                    a0.h_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                a0.h_2.B(0, columnContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                val rowBaseModifier: Modifier = androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f)
                composerImpl.a0(188888335)
                // The click lambda is rebuilt when model's slot reads 32 or onClick's reads 256
                // (value 4 in slots 1 and 2), or when the slot is still empty; isRtl plays no
                // part. Example: a new model for which g returns true sets 32 and gives a new
                // u0_2(26, onClick, model).
                val invalid = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var rememberedClick: Any? = composerImpl.Q()
                if (invalid || rememberedClick === n0.m_2.l) {
                    rememberedClick = u0_2(26, onClick, model)
                    composerImpl.l0(rememberedClick)
                }
                val onRowClick = rememberedClick as gn.a_2
                composerImpl.u(false)
                val rowModifier: Modifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.a_2.m(rowBaseModifier, false, onRowClick, 7),
                    y5.f_2.m(SdpR.dimen._20sdp, composerImpl),
                    y5.f_2.m(SdpR.dimen._5sdp, composerImpl)
                )
                val rowAlignment: Alignment.Vertical = z0.a_2.v
                composerImpl.a0(693286680)
                val rowArrangement: Arrangement.Horizontal = y.l_2.a
                val rowPolicy: MeasurePolicy = c1_2.a(rowArrangement, rowAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val rowKeyHash = composerImpl.P
                val rowLocalMap: CompositionLocalMap = composerImpl.p()
                val rowContent: v0.d_2 = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.Q() != rowKeyHash) {
                    a0.h_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                a0.h_2.B(0, rowContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                val rowScope = e1_2.a
                // Nesting: an outer column holds a clickable row (bank icon, weighted details
                // column, arrow) followed by p1_2.c. The details column holds a title row (title
                // text, status icon) and then the IBAN text. Each of the four b_2.H calls below
                // follows the last child of one of these four levels, innermost first.
                h3_2.c(ca.a_2.C1(BankingR.drawable.ic_bank, composerImpl), "", null, s_2.g, composerImpl, 3120, 4)
                val detailsModifier: Modifier = androidx.compose.foundation.layout.a_2.s(
                    u.j0.H(rowScope, emptyModifier, 1.0f),
                    y5.f_2.m(SdpR.dimen._15sdp, composerImpl),
                    0.0f,
                    2
                )
                val detailsPolicy: MeasurePolicy = u.j0.u(SdpR.dimen._4sdp, composerImpl, -483455358, columnAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val detailsKeyHash = composerImpl.P
                val detailsLocalMap: CompositionLocalMap = composerImpl.p()
                val detailsContent: v0.d_2 = androidx.compose.ui.layout.a_2.k(detailsModifier)
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, detailsPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, detailsLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.Q() != detailsKeyHash) {
                    a0.h_2.z(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                }
                a0.h_2.B(0, detailsContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                composerImpl.a0(693286680)
                val titlePolicy: MeasurePolicy = c1_2.a(rowArrangement, z0.a_2.u, composerImpl)
                composerImpl.a0(-1323940314)
                val titleKeyHash = composerImpl.P
                val titleLocalMap: CompositionLocalMap = composerImpl.p()
                val titleContent: v0.d_2 = androidx.compose.ui.layout.a_2.k(emptyModifier)
                if (!validApplier) {
                    j0.k1()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, titlePolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, titleLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.Q() != titleKeyHash) {
                    a0.h_2.z(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
                }
                a0.h_2.B(0, titleContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
                val accountTitle = model.accountTitle
                val emptyText = ""
                // A missing title or IBAN is shown as an empty string rather than left out.
                val title = accountTitle ?: ""
                val normalText = CommonR.dimen.normal_text
                val titleWeight: g2.d0_2 = g2.d0_2.u
                com.facebook.imagepipeline.nativecode.b_2.c(
                    title,
                    null,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.dark_black, normalText, 0, titleWeight, 0L, 0, composerImpl, 24576, 262124
                    ),
                    null, 0, false, 0, 0, null, composerImpl, 0, 506
                )
                val verificationStatusId = model.verificationStatusId
                val verifiedType = VerificationReviewType.VERIFIED.type
                val statusColor: Long
                // Status tint: VERIFIED gives green, PENDING gives primary_button_bg, and any
                // other id, including null, gives red. The same ic_verified drawable is drawn in
                // all three cases; only its tint changes.
                if (verificationStatusId == null || verificationStatusId != verifiedType) {
                    val statusId = model.verificationStatusId
                    val pendingType = VerificationReviewType.PENDING.type
                    if (statusId == null || statusId != pendingType) {
                        composerImpl.a0(399471797)
                        statusColor = kotlin.jvm.internal.l_2.m(CommonR.color.red_color, composerImpl)
                        composerImpl.u(false)
                    } else {
                        composerImpl.a0(399471686)
                        statusColor = kotlin.jvm.internal.l_2.m(CommonR.color.primary_button_bg, composerImpl)
                        composerImpl.u(false)
                    }
                } else {
                    composerImpl.a0(399471509)
                    statusColor = kotlin.jvm.internal.l_2.m(CommonR.color.green_color, composerImpl)
                    composerImpl.u(false)
                }
                val statusModifier: Modifier = androidx.compose.foundation.layout.d_2.k(
                    androidx.compose.foundation.layout.a_2.u(
                        emptyModifier, y5.f_2.m(SdpR.dimen._10sdp, composerImpl), 0.0f, 0.0f, 0.0f, 14
                    ),
                    y5.f_2.m(SdpR.dimen._15sdp, composerImpl)
                )
                h3_2.c(ca.a_2.C1(BankingR.drawable.ic_verified, composerImpl), "", statusModifier, statusColor, composerImpl, 48, 0)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                val iban = model.iban
                val ibanText = iban ?: emptyText
                val ibanSize = SdpR.dimen._10sdp
                com.facebook.imagepipeline.nativecode.b_2.c(
                    ibanText,
                    null,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        CommonR.color.light_gray_text_color, ibanSize, 0, null, 0L, 0, composerImpl, 0, 262140
                    ),
                    null, 0, false, 0, 0, null, composerImpl, 0, 506
                )
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                // isRtl mirrors the arrow with a horizontal scale of -1 and is used for nothing
                // else in this item.
                val scaleX = if (isRtl) -1.0f else 1.0f
                val arrowModifier: Modifier = androidx.compose.ui.draw.a_2.h(emptyModifier, scaleX, 1.0f)
                // The arrow vector is cached in n7.f_2.b, not in the companion's arrowDownIcon.
                // The first item to compose builds it from a 24 by 24 path, and later items reuse
                // it.
                var arrowIcon: ImageVector? = n7.f_2.b
                if (arrowIcon == null) {
                    val builder = j1.e_2("Outlined.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = f1.r0_2(s_2.b)
                    val path = ao.d_2(5, 0)
                    path.L(8.59f, 16.59f)
                    path.J(13.17f, 12.0f)
                    path.J(8.59f, 7.41f)
                    path.J(10.0f, 6.0f)
                    path.K(6.0f, 6.0f)
                    path.K(-6.0f, 6.0f)
                    path.K(-1.41f, -1.41f)
                    path.t()
                    j1.e_2.a(builder, path.m as ArrayList<*>, 0, fill)
                    arrowIcon = builder.b()
                    n7.f_2.b = arrowIcon
                }
                h3_2.c(arrowIcon, "", arrowModifier, kotlin.jvm.internal.l_2.m(CommonR.color.textGray, composerImpl), composerImpl, 48, 0)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                p1_2.c(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.a_2.s(
                            androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f),
                            y5.f_2.m(SdpR.dimen._18sdp, composerImpl),
                            0.0f,
                            2
                        ),
                        0.0f,
                        y5.f_2.m(SdpR.dimen._8sdp, composerImpl),
                        0.0f,
                        0.0f,
                        13
                    ),
                    0L,
                    0.0f,
                    0.0f,
                    composerImpl,
                    0,
                    14
                )
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }
            val scope: y1_2? = composerImpl.y()
            if (scope != null) {
                // The restart lambda gets the three arguments unchanged with the original changed
                // value.
                scope.d = z0_2(isRtl, model, onClick, changed, 1)
            }
        }

        @JvmStatic
        fun BankAccountList(
            enabled: Boolean,
            model: BankViewModel,
            modifier: Modifier?,
            errorNotifier: preferences.AppPreferences,
            accountsState: y4.d_2,
            navigateDirection: gn.e_2,
            onItemClick: gn.c_2,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as n0.r_2
            composerImpl.b0(-1106219722)
            val emptyModifier: Modifier = z0.n_2.b
            // Only defaults bit 4 is read, marking modifier as omitted; otherwise modifier!!
            // requires a non-null value. There is no skip test, so the body runs on each call.
            val listModifier: Modifier = if ((defaults and 4) != 0) emptyModifier else modifier!!
            // listState comes from z.n0_2.a on each composition and is passed to ca.a_2.F; it is
            // not forwarded to the restart lambda.
            val listState: LazyListState = z.n0_2.a(composerImpl)
            val columnModifier: Modifier = androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f)
            composerImpl.a0(-483455358)
            val columnPolicy: MeasurePolicy = v_2.a(y.l_2.c, z0.a_2.x, composerImpl)
            composerImpl.a0(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocalMap: CompositionLocalMap = composerImpl.p()
            val nodeConstructor: () -> Any = u1.k_2.b
            val columnContent: v0.d_2 = androidx.compose.ui.layout.a_2.k(columnModifier)
            val validApplier = composerImpl.a is Applier
            if (!validApplier) {
                j0.k1()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy: (Any?, Any?) -> Unit = u1.k_2.f
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap: (Any?, Any?) -> Unit = u1.k_2.e
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, columnLocalMap, setLocalMap)
            val setKeyHash: (Any?, Any?) -> Unit = u1.k_2.i
            if (composerImpl.O || composerImpl.Q() != columnKeyHash) {
                a0.h_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            a0.h_2.B(0, columnContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
            }
            // The list gets the caller's modifier plus a LayoutWeightElement built from 1.0f,
            // Float.MAX_VALUE and true, so inside the column it is weighted against the button row
            // below. Items come from f0.k0 with accountsState, model, enabled, onItemClick and
            // errorNotifier, spaced by y.l_2.h with 8sdp.
            ca.a_2.F(
                androidx.compose.foundation.layout.d_2.e(
                    listModifier.a(LayoutWeightElement(ok.n_2.Q(1.0f, Float.MAX_VALUE), true)),
                    1.0f
                ),
                listState,
                null,
                false,
                y.l_2.h(y5.f_2.m(SdpR.dimen._8sdp, composerImpl)),
                z0.a_2.y,
                null,
                false,
                f0.k0(accountsState, model, enabled, onItemClick, errorNotifier, 2),
                composerImpl,
                196608,
                204
            )
            val buttonRowModifier: Modifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.a_2.q(emptyModifier, y5.f_2.m(SdpR.dimen._16sdp, composerImpl)),
                1.0f
            )
            val rowArrangement: Arrangement.HorizontalOrVertical = y.l_2.e
            composerImpl.a0(693286680)
            val rowPolicy: MeasurePolicy = c1_2.a(rowArrangement, z0.a_2.u, composerImpl)
            composerImpl.a0(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocalMap: CompositionLocalMap = composerImpl.p()
            val rowContent: v0.d_2 = androidx.compose.ui.layout.a_2.k(buttonRowModifier)
            if (!validApplier) {
                j0.k1()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.o0()
            }
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
            com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.Q() != rowKeyHash) {
                a0.h_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            a0.h_2.B(0, rowContent, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
            // The sixth argument is false here, where CashbookScreen passes canSave. The last
            // mask, 508, differs from CashbookScreen's 476 only by 32, which in this file's own
            // defaults layout is the bit for the sixth argument.
            com.facebook.imagepipeline.nativecode.b_2.q(
                androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f),
                BankingR.string.add_new_account,
                null, null, null, false, null, null, null,
                u0_2(27, model, navigateDirection),
                composerImpl,
                6,
                508
            )
            org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            val scope: y1_2? = e.e_2.y(composerImpl, false, true, false, false)
            if (scope != null) {
                // listModifier is passed on, so an omitted modifier stays resolved to the empty
                // one.
                scope.d = t.m_2(enabled, model, listModifier, errorNotifier, accountsState, navigateDirection, onItemClick, changed, defaults)
            }
        }

        @JvmStatic
        fun CashbookOptionsCard(
            viewmodel: CashbookViewmodel,
            commonViewModel: CommonViewModel,
            onNavigationClick: gn.c_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as n0.r_2
            composerImpl.b0(-1869262249)
            // No defaults and no skip test. The outer modifier and shape match DateSelector, and
            // only the content a0.i_2(10, onNavigationClick, viewmodel, commonViewModel) depends
            // on the arguments.
            p1_2.b(
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f),
                    0.0f,
                    y5.f_2.m(SdpR.dimen._8sdp, composerImpl),
                    1
                ),
                e0.h_2.b(y5.f_2.m(SdpR.dimen._4sdp, composerImpl)),
                0L,
                null,
                5.0f,
                d0_2.t(composerImpl, -1914641350, a0.i_2(10, onNavigationClick, viewmodel, commonViewModel)),
                composerImpl,
                1769472,
                28
            )
            val scope: y1_2? = composerImpl.y()
            if (scope != null) {
                scope.d = m0_2(viewmodel, commonViewModel, onNavigationClick, changed, 14)
            }
        }

        @JvmStatic
        fun OptionCard(
            isRtl: Boolean,
            titleRes: Int,
            onClick: gn.a_2,
            iconRes: Int,
            secondaryAction: gn.a_2,
            content: gn.e_2,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var icon = iconRes
            val composerImpl = composer as n0.r_2
            composerImpl.b0(-311427215)
            // Six slots in changed, with defaults bits 1 to 0x20 in parameter order. Any argument
            // may be marked omitted, but only iconRes gets a replacement value.
            var dirty: Int = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.h(isRtl)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.e(titleRes)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                // iconRes is compared with e only when it is not omitted. An omitted icon writes
                // 1024, which is value 2 in slot 3, so it does not block skipping.
                dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.e(iconRes)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.i(secondaryAction)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 131072 else 65536)
            }
            // 0x5b6db against 74898 is the six-slot form of the skip test used throughout this
            // file.
            if ((dirty and 0x5b6db) == 74898 && composerImpl.H()) {
                composerImpl.V()
            } else {
                composerImpl.X()
                if ((changed and 1) != 0 && !composerImpl.F()) {
                    composerImpl.V()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else if ((defaults and 8) != 0) {
                    // An omitted icon becomes ic_arrow_right only while defaults are being filled.
                    // In the skip branch icon keeps the caller's iconRes; the restart lambda then
                    // receives it with defaults unchanged, so the next full run fills it again.
                    icon = LedgerCommonR.drawable.ic_arrow_right
                    dirty = dirty and 0x1c00.inv()
                }
                composerImpl.v()
                val cardModifier: Modifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f)),
                    0.0f,
                    y5.f_2.m(SdpR.dimen._8sdp, composerImpl),
                    1
                )
                composerImpl.a0(-1470376406)
                // The click handler is rebuilt through u.j0.g when onClick's slot reads 256 (value
                // 4) or the slot is empty; otherwise the stored handler is reused.
                val invalid = (dirty and 0x380) == 256
                val rememberedClick: Any? = composerImpl.Q()
                val clickHandler = (if (invalid || rememberedClick === n0.m_2.l) {
                    u.j0.g(onClick, 1, composerImpl)
                } else {
                    rememberedClick
                }) as gn.a_2
                composerImpl.u(false)
                // The whole card is clickable through clickHandler. Its content vd.d0_2 gets
                // isRtl, titleRes, content, secondaryAction and the resolved icon.
                p1_2.b(
                    androidx.compose.foundation.a_2.m(cardModifier, false, clickHandler, 7),
                    e0.h_2.b(y5.f_2.m(SdpR.dimen._4sdp, composerImpl)),
                    0L,
                    null,
                    5.0f,
                    d0_2.t(composerImpl, -971070316, vd.d0_2(isRtl, titleRes, content, secondaryAction, icon)),
                    composerImpl,
                    1769472,
                    28
                )
            }
            val scope: y1_2? = composerImpl.y()
            if (scope != null) {
                // icon is the resolved drawable, and the last argument 0 goes with the original
                // changed and defaults.
                scope.d = be.l_2(isRtl, titleRes, onClick, icon, secondaryAction, content, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun checkElementsNotNull(length: Int, array: Array<Any?>) {
            // Only the first length entries are checked, so nulls past length pass. Example: [a,
            // null] throws for index 1 with length 2 and returns with length 1. A length above
            // array.size throws ArrayIndexOutOfBoundsException at index array.size unless a null
            // is found earlier.
            for (index in 0 until length) {
                if (array[index] == null) {
                    throw NullPointerException(e.e_2.o(20, "at index ", index))
                }
            }
        }

        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            // The key is tested first, so an entry with both parts null reports the key. The
            // capacities match the fixed text: "null key in entry: null=" is 24 characters, and
            // "null value in entry: " plus "=null" is 26. value.toString() on null gives "null".
            if (key == null) {
                val valueText = value.toString()
                val capacity = valueText.length + 24
                val message = StringBuilder(capacity).append("null key in entry: null=").append(valueText).toString()
                throw NullPointerException(message)
            }
            if (value == null) {
                val keyText = key.toString()
                val capacity = keyText.length + 26
                val message = StringBuilder(capacity).append("null value in entry: ").append(keyText).append("=null").toString()
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkNonnegative(value: Int, name: String) {
            if (value < 0) {
                // 40 covers the 29 characters of " cannot be negative but was: " plus up to 11 for
                // an Int such as -2147483648. Example: (-3, "size") gives "size cannot be negative
                // but was: -3". Zero passes.
                val capacity = name.length + 40
                val message = StringBuilder(capacity).append(name).append(" cannot be negative but was: ").append(value).toString()
                throw IllegalArgumentException(message)
            }
        }

        // Downsamples and re-encodes images of 2 MB or more until they fit in 2 MB
        @JvmStatic
        fun compressImage(file: File): File {
            var result = file
            val path = file.path
            val length = File(path).length()
            val kilo: Long = 1024
            // Both divisions truncate, so the threshold is 2 MiB. A file of 2,097,151 bytes gives
            // 1, and the same File object is returned untouched; 2,097,152 bytes gives 2 and is
            // compressed.
            if (length / kilo / kilo >= 2L) {
                val options = BitmapFactory.Options()
                var sampleSize = 1
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.path, options)
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // The sample size doubles while both halves divided by it are still at least 2048.
                // Example: 8000 × 6000 has halves 4000 × 3000; size 1 passes, size 2 gives 2000 ×
                // 1500 and stops, so decoding is at 4000 × 3000. For 5000 × 3000 the half height
                // 1500 is already below 2048, so the full size is decoded.
                if (outWidth > 2048 || outHeight > 2048) {
                    val halfWidth = outWidth / 2
                    val halfHeight = outHeight / 2
                    while (halfWidth / sampleSize >= 2048 && halfHeight / sampleSize >= 2048) {
                        sampleSize *= 2
                    }
                }
                options.inJustDecodeBounds = false
                options.inSampleSize = sampleSize
                val bitmap = BitmapFactory.decodeFile(file.path, options)
                val stream = ByteArrayOutputStream()
                var quality = 80
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                var bytes = stream.toByteArray()
                // Each pass cuts quality to 90 percent, truncated: 80, 72, 64, 57, 51, 45 and so
                // on down to 0. The loop stops when the bytes fit within 2,097,152 or once quality
                // 0 has been tried, and the last bytes are written even if they are still larger.
                while (bytes.size > 2L * kilo * kilo && quality > 0) {
                    quality = (quality * 0.9).toInt()
                    stream.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                    bytes = stream.toByteArray()
                }
                // The output is always JPEG, written to a new temp file with prefix
                // compressedImage and suffix APP in the default temp directory; the source file is
                // left as it is.
                result = File.createTempFile("compressedImage", "APP")
                FileOutputStream(result).use { output ->
                    output.write(bytes)
                }
            }
            return result
        }

        @JvmStatic
        fun copyStreamToFile(byteStream: InputStream, file: File) {
            try {
                // Data is copied in 4096-byte chunks, writing only the count actually read each
                // time. FileOutputStream(file) truncates any existing content. byteStream is never
                // closed here, so its owner must close it.
                val buffer = ByteArray(4096)
                FileOutputStream(file).use { stream ->
                    while (true) {
                        val read = byteStream.read(buffer)
                        // The output is flushed when the input reaches its end and is closed on
                        // every exit. Read errors from byteStream also land in the catch below.
                        if (read == -1) {
                            stream.flush()
                            stream.close()
                            return
                        }
                        stream.write(buffer, 0, read)
                    }
                }
            } catch (exception: IOException) {
                // Read and write failures reach the caller, so a partial file is not taken as saved
                throw exception
            }
        }

        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            // From API 31, v.n_2.a.a is called with a null second argument; older versions get
            // b1_2(context). onPullDistance and getEdgeEffectDistance split on the same API level.
            return if (Build.VERSION.SDK_INT >= 31) v.n_2.a.a(context, null) else b1_2(context)
        }

        @JvmStatic
        fun createDataStore(
            corruptionHandler: c1.g_2?,
            migrations: List<*>,
            scope: CoroutineScope,
            produceFile: u0_2
        ): f4.d_2 {
            // Built in a fixed order: storage from ro.o_2.a and v.h1_2(produceFile, 8); a handler
            // that falls back to z7.g_2() when corruptionHandler is null; and a single b4.e_2
            // wrapping the whole migrations list. t0_2 combines them with scope, and the result is
            // wrapped twice in f4.d_2.
            val storage = d4.f_2(ro.o_2.a, v.h1_2(produceFile, 8))
            val handler: b4.c_2 = corruptionHandler ?: z7.g_2()
            val migrationList = listOf(b4.e_2(migrations, null))
            val dataStore = t0_2(storage, migrationList, handler, scope)
            val wrapped = f4.d_2(dataStore)
            return f4.d_2(wrapped)
        }

        @JvmStatic
        fun createTable(buckets: Int): Any {
            // Accepts powers of two from 2 to 2^30. Example: 3 fails because highestOneBit gives
            // 2, and 0 or 1 fail the lower bound. Up to 256 buckets gives a ByteArray, up to 65536
            // a ShortArray, and beyond that an IntArray. Every slot starts at 0, the empty-bucket
            // value that removeEntry tests for.
            if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
                throw IllegalArgumentException(e.e_2.o(52, "must be power of 2 between 2^1 and 2^30: ", buckets))
            }
            if (buckets <= 256) {
                return ByteArray(buckets)
            }
            if (buckets <= 65536) {
                return ShortArray(buckets)
            }
            return IntArray(buckets)
        }

        // The search is depth-first. Children of ArrayDrawable are tried in index order and the first
        // match wins. A null drawable yields null.
        @JvmStatic
        fun findWrappedDrawable(drawable: Drawable?): ScaleTypeDrawable? {
            if (drawable == null) {
                return null
            }
            // ScaleTypeDrawable is tested before ForwardingDrawable because in Fresco it is itself
            // a ForwardingDrawable; in the other order the search would descend past it.
            if (drawable is ScaleTypeDrawable) {
                return drawable
            }
            if (drawable is ForwardingDrawable) {
                return findWrappedDrawable(drawable.j())
            }
            if (drawable is ArrayDrawable) {
                // The child count is the size of the n array, and each child comes from d(index).
                // A null child makes the recursive call return null, and the loop moves on to the
                // next child.
                val length = drawable.n.size
                for (index in 0 until length) {
                    val found = findWrappedDrawable(drawable.d(index))
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun createCnicFrontFile(context: Context): File {
            // Uses the app's external files directory for Downloads, unlike savePdfToDownloads.
            // The file name is fixed, so each call deletes the previous cnicFront.jpg and returns
            // a new empty file at the same path.
            val filesDirectory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val folderPath = e.e_2.s(filesDirectory?.path, "/FleetApp")
            if (!File(folderPath).exists()) {
                File(folderPath).mkdirs()
            }
            val file = File(e.e_2.s(folderPath, "/cnicFront.jpg"))
            if (!file.exists()) {
                file.createNewFile()
            } else {
                file.delete()
                file.createNewFile()
            }
            return file
        }

        @JvmStatic
        fun getEdgeEffectDistance(effect: EdgeEffect): Float {
            // Below API 31 the distance is always reported as 0, whatever the effect's state.
            return if (Build.VERSION.SDK_INT >= 31) v.n_2.a.b(effect) else 0.0f
        }

        @JvmStatic
        fun getFieldSetter(type: Class<*>, fieldName: String): androidx.recyclerview.widget.i0_2 {
            try {
                // getDeclaredField finds only fields declared on type itself, not inherited ones.
                // A missing name becomes an AssertionError wrapping the NoSuchFieldException. The
                // field is stored in the setter's l and made accessible before it is returned.
                val declaredField = type.getDeclaredField(fieldName)
                val setter = androidx.recyclerview.widget.i0_2()
                setter.l = declaredField
                declaredField.isAccessible = true
                return setter
            } catch (exception: NoSuchFieldException) {
                throw AssertionError(exception)
            }
        }

        @JvmStatic
        fun getArrowDownIcon(): ImageVector {
            val cached = arrowDownIcon
            if (cached != null) {
                return cached
            }
            // Built on the first call from a 24 by 24 path filled with f1.r0_2(s_2.b). Later calls
            // return the cached vector until arrowDownIcon is set to null.
            val builder = j1.e_2("Outlined.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = f1.r0_2(s_2.b)
            val path = ao.d_2(5, 0)
            path.L(7.41f, 8.59f)
            path.J(12.0f, 13.17f)
            path.K(4.59f, -4.58f)
            path.J(18.0f, 10.0f)
            path.K(-6.0f, 6.0f)
            path.K(-6.0f, -6.0f)
            path.K(1.41f, -1.41f)
            path.t()
            j1.e_2.a(builder, path.m as ArrayList<*>, 0, fill)
            val icon = builder.b()
            arrowDownIcon = icon
            return icon
        }

        @JvmStatic
        fun getCountryHint(countryName: String): Int {
            // Matching is exact and case-sensitive on two-letter lower-case codes, so "PK" or "pk
            // " falls to the else branch. "gi" maps to the same unkown resource as the else
            // branch.
            return when (countryName) {
                "ad" -> CcpR.string.andorra_hint
                "ae" -> CcpR.string.united_arab_emirates_hint
                "af" -> CcpR.string.afganistan_hint
                "ag" -> CcpR.string.antigua_and_barbuda_hint
                "ai" -> CcpR.string.anguilla_hint
                "al" -> CcpR.string.albania_hint
                "am" -> CcpR.string.armenia_hint
                "ao" -> CcpR.string.angola_hint
                "aq" -> CcpR.string.antarctica_hint
                "ar" -> CcpR.string.argentina_hint
                "as" -> CcpR.string.american_samoa_hint
                "at" -> CcpR.string.austria_hint
                "au" -> CcpR.string.australia_hint
                "aw" -> CcpR.string.aruba_hint
                "ax" -> CcpR.string.aland_islands_hint
                "az" -> CcpR.string.azerbaijan_hint
                "ba" -> CcpR.string.bosnia_hint
                "bb" -> CcpR.string.barbados_hint
                "bd" -> CcpR.string.bangladesh_hint
                "be" -> CcpR.string.belgium_hint
                "bf" -> CcpR.string.burkina_faso_hint
                "bg" -> CcpR.string.bulgaria_hint
                "bh" -> CcpR.string.bahrain_hint
                "bi" -> CcpR.string.burundi_hint
                "bj" -> CcpR.string.benin_hint
                "bl" -> CcpR.string.saint_barhelemy_hint
                "bm" -> CcpR.string.bermuda_hint
                "bn" -> CcpR.string.brunei_darussalam_hint
                "bo" -> CcpR.string.bolivia_hint
                "br" -> CcpR.string.brazil_hint
                "bs" -> CcpR.string.bahamas_hint
                "bt" -> CcpR.string.bhutan_hint
                "bw" -> CcpR.string.botswana_hint
                "by" -> CcpR.string.belarus_hint
                "bz" -> CcpR.string.belize_hint
                "ca" -> CcpR.string.canada_hint
                "cc" -> CcpR.string.cocos_hint
                "cd" -> CcpR.string.congo_democratic_hint
                "cf" -> CcpR.string.central_african_hint
                "cg" -> CcpR.string.congo_hint
                "ch" -> CcpR.string.switzerland_hint
                "ci" -> CcpR.string.cote_dlvoire_hint
                "ck" -> CcpR.string.cook_islands_hint
                "cl" -> CcpR.string.chile_hint
                "cm" -> CcpR.string.cameroon_hint
                "cn" -> CcpR.string.china_hint
                "co" -> CcpR.string.colombia_hint
                "cr" -> CcpR.string.costa_rica_hint
                "cu" -> CcpR.string.cuba_hint
                "cv" -> CcpR.string.cape_verde_hint
                "cw" -> CcpR.string.curacao_hint
                "cx" -> CcpR.string.christmas_island_hint
                "cy" -> CcpR.string.cyprus_hint
                "cz" -> CcpR.string.czech_republic_hint
                "de" -> CcpR.string.germany_hint
                "dj" -> CcpR.string.djibouti_hint
                "dk" -> CcpR.string.denmark_hint
                "dm" -> CcpR.string.dominica_hint
                "do" -> CcpR.string.dominician_republic_hint
                "dz" -> CcpR.string.algeria_hint
                "ec" -> CcpR.string.ecuador_hint
                "ee" -> CcpR.string.estonia_hint
                "eg" -> CcpR.string.egypt_hint
                "er" -> CcpR.string.eritrea_hint
                "es" -> CcpR.string.spain_hint
                "et" -> CcpR.string.ethiopia_hint
                "fi" -> CcpR.string.finland_hint
                "fj" -> CcpR.string.fiji_hint
                "fk" -> CcpR.string.falkland_islands_hint
                "fm" -> CcpR.string.micro_hint
                "fo" -> CcpR.string.faroe_islands_hint
                "fr" -> CcpR.string.france_hint
                "ga" -> CcpR.string.gabon_hint
                "gb" -> CcpR.string.united_kingdom_hint
                "gd" -> CcpR.string.grenada_hint
                "ge" -> CcpR.string.georgia_hint
                "gf" -> CcpR.string.french_guyana_hint
                "gg" -> CcpR.string.guernsey_hint
                "gh" -> CcpR.string.ghana_hint
                "gi" -> CcpR.string.unkown
                "gl" -> CcpR.string.greenland_hint
                "gm" -> CcpR.string.gambia_hint
                "gn" -> CcpR.string.guinea_hint
                "gp" -> CcpR.string.guadeloupe_hint
                "gq" -> CcpR.string.equatorial_guinea_hint
                "gr" -> CcpR.string.greece_hint
                "gt" -> CcpR.string.guatemala_hint
                "gu" -> CcpR.string.guam_hint
                "gw" -> CcpR.string.guinea_bissau_hint
                "gy" -> CcpR.string.guyana_hint
                "hk" -> CcpR.string.hong_kong_hint
                "hn" -> CcpR.string.honduras_hint
                "hr" -> CcpR.string.croatia_hint
                "ht" -> CcpR.string.haiti_hint
                "hu" -> CcpR.string.hungary_hint
                "id" -> CcpR.string.indonesia_hint
                "ie" -> CcpR.string.ireland_hint
                "il" -> CcpR.string.israil_hint
                "im" -> CcpR.string.isle_of_man
                "in" -> CcpR.string.india_hint
                "io" -> CcpR.string.british_indian_ocean
                "iq" -> CcpR.string.iraq_hint
                "ir" -> CcpR.string.iran_hint
                "is" -> CcpR.string.iceland
                "it" -> CcpR.string.italia_hint
                "je" -> CcpR.string.jersey_hint
                "jm" -> CcpR.string.jamaica_hint
                "jo" -> CcpR.string.jordan_hint
                "jp" -> CcpR.string.japan_hint
                "ke" -> CcpR.string.kenya_hint
                "kg" -> CcpR.string.kyrgyzstan_hint
                "kh" -> CcpR.string.cambodia_hint
                "ki" -> CcpR.string.kiribati
                "km" -> CcpR.string.comoros_hint
                "kn" -> CcpR.string.saint_kitts_hint
                "kp" -> CcpR.string.north_korea_hint
                "kr" -> CcpR.string.south_korea_hint
                "kw" -> CcpR.string.kuwait_hint
                "ky" -> CcpR.string.cayman_islands_hint
                "kz" -> CcpR.string.kazakhstan_hint
                "la" -> CcpR.string.laos_hint
                "lb" -> CcpR.string.lebanon_hint
                "lc" -> CcpR.string.saint_lucia_hint
                "li" -> CcpR.string.liechtenstein
                "lk" -> CcpR.string.siri_lanka_hint
                "lr" -> CcpR.string.liberia_hint
                "ls" -> CcpR.string.lesotho_hint
                "lt" -> CcpR.string.lithuania_hint
                "lu" -> CcpR.string.luxembourg_hint
                "lv" -> CcpR.string.latvia_hint
                "ly" -> CcpR.string.libya_hint
                "ma" -> CcpR.string.marocco_hint
                "mc" -> CcpR.string.monaco_hint
                "md" -> CcpR.string.moldova_hint
                "me" -> CcpR.string.montenegro_hint
                "mf" -> CcpR.string.saint_martin_hint
                "mg" -> CcpR.string.madagascar_hint
                "mh" -> CcpR.string.marshall_islands_hint
                "mk" -> CcpR.string.north_macedonia_hint
                "ml" -> CcpR.string.mali_hint
                "mm" -> CcpR.string.myanmar_hint
                "mn" -> CcpR.string.mongolia_hint
                "mo" -> CcpR.string.macau_hint
                "mp" -> CcpR.string.northern_mariana_hint
                "mq" -> CcpR.string.martinique_hint
                "mr" -> CcpR.string.mauriatana_hint
                "ms" -> CcpR.string.montserrat_hint
                "mt" -> CcpR.string.malta_hint
                "mu" -> CcpR.string.mauritius_hint
                "mv" -> CcpR.string.maldives_hint
                "mw" -> CcpR.string.malawi_hint
                "mx" -> CcpR.string.mexico_hint
                "my" -> CcpR.string.malaysia_hint
                "mz" -> CcpR.string.mozambique_hint
                "na" -> CcpR.string.namibia_hint
                "nc" -> CcpR.string.new_caledonia_hint
                "ne" -> CcpR.string.niger_hint
                "nf" -> CcpR.string.norfolk_hint
                "ng" -> CcpR.string.nigeria_hint
                "ni" -> CcpR.string.nicaragua
                "nl" -> CcpR.string.netherlands_hint
                "no" -> CcpR.string.norway_hint
                "np" -> CcpR.string.nepal_hint
                "nr" -> CcpR.string.nauru_hint
                "nu" -> CcpR.string.niue_hint
                "nz" -> CcpR.string.new_zealand_hint
                "om" -> CcpR.string.oman_hint
                "pa" -> CcpR.string.panama_hint
                "pe" -> CcpR.string.peru_hint
                "pf" -> CcpR.string.french_polynesia_hint
                "pg" -> CcpR.string.papua_new_guinea_hint
                "ph" -> CcpR.string.philippinies_hint
                "pk" -> CcpR.string.pakistan_hint
                "pl" -> CcpR.string.poland_hint
                "pm" -> CcpR.string.saint_pierre_hint
                "pn" -> CcpR.string.pitcairn
                "pr" -> CcpR.string.puerto_rico_hint
                "ps" -> CcpR.string.state_of_palestine_hint
                "pt" -> CcpR.string.portugal_hint
                "pw" -> CcpR.string.palau_hint
                "py" -> CcpR.string.paraguay_hint
                "qa" -> CcpR.string.qatar_hint
                "re" -> CcpR.string.reunion_hint
                "ro" -> CcpR.string.romania_hint
                "rs" -> CcpR.string.serbia_hint
                "ru" -> CcpR.string.russia_hint
                "rw" -> CcpR.string.rwanda_hint
                "sa" -> CcpR.string.saudi_arabia_hint
                "sb" -> CcpR.string.solomon_islands_hint
                "sc" -> CcpR.string.seychelles_hint
                "sd" -> CcpR.string.sudan_hint
                "se" -> CcpR.string.sweden_hint
                "sg" -> CcpR.string.singapore_hint
                "sh" -> CcpR.string.saint_helena_hint
                "si" -> CcpR.string.slovenia_hint
                "sk" -> CcpR.string.slovakia_hint
                "sl" -> CcpR.string.sierra_leone_hint
                "sm" -> CcpR.string.san_marino_hint
                "sn" -> CcpR.string.senegal_hint
                "so" -> CcpR.string.somali_hint
                "sr" -> CcpR.string.suriname_hint
                "ss" -> CcpR.string.south_sudan_hint
                "st" -> CcpR.string.sao_tome_hint
                "sv" -> CcpR.string.el_salvador_hint
                "sx" -> CcpR.string.sint_maarten_hint
                "sy" -> CcpR.string.syrian_hint
                "sz" -> CcpR.string.swaziland_hint
                "tc" -> CcpR.string.turks_and_caicos_hint
                "td" -> CcpR.string.chad_hint
                "tg" -> CcpR.string.togo_hint
                "th" -> CcpR.string.thailand_hint
                "tj" -> CcpR.string.taijikistan_hint
                "tk" -> CcpR.string.tokelau_hint
                "tl" -> CcpR.string.timor_leste_hint
                "tm" -> CcpR.string.turkmenistan_hint
                "tn" -> CcpR.string.tunisia_hint
                "to" -> CcpR.string.tonga_hint
                "tr" -> CcpR.string.turkey_hint
                "tt" -> CcpR.string.trinidad_and_tobago_hint
                "tv" -> CcpR.string.tuvalu_hint
                "tw" -> CcpR.string.taiwan_hint
                "tz" -> CcpR.string.tazmania_hint
                "ua" -> CcpR.string.ukraina_hint
                "ug" -> CcpR.string.uganda_hint
                "us" -> CcpR.string.united_states_america_hint
                "uy" -> CcpR.string.uruguay_hint
                "uz" -> CcpR.string.uzbekistan_hint
                "va" -> CcpR.string.holy_see
                "vc" -> CcpR.string.saint_vincent_hint
                "ve" -> CcpR.string.venezuela_hint
                "vg" -> CcpR.string.virgin_islands_hint
                "vi" -> CcpR.string.virgin_island_us
                "vn" -> CcpR.string.vietnam_hint
                "vu" -> CcpR.string.vanuatu_hint
                "wf" -> CcpR.string.walli_and_fatuna_hint
                "ws" -> CcpR.string.samoa_hint
                "xk" -> CcpR.string.kosovo_hint
                "ye" -> CcpR.string.yemen_hint
                "yt" -> CcpR.string.mayotte_hint
                "za" -> CcpR.string.south_africa_hint
                "zm" -> CcpR.string.zambia_hint
                "zw" -> CcpR.string.zimbabwe_hint
                else -> CcpR.string.unkown
            }
        }

        @JvmStatic
        fun hasSameComparator(elements: Iterable<*>, comparator: Comparator<*>): Boolean {
            val elementsComparator: Comparator<*>
            // A null comparator() on a SortedSet is replaced by bc.n0_2.l before comparing. Any
            // other Iterable continues only if it is a y0_2, whose comparator is read from the o
            // field after a cast to g0_2; everything else returns false.
            if (elements is SortedSet<*>) {
                elementsComparator = elements.comparator() ?: bc.n0_2.l
            } else {
                if (elements !is y0_2) {
                    return false
                }
                elementsComparator = (elements as g0_2).o
            }
            // The comparison uses equals on the passed comparator, so two distinct instances that
            // are equal count as the same.
            return comparator == elementsComparator
        }
    }
}
