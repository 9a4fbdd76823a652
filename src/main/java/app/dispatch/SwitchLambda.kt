/*
 * Bundles many small zero-argument callbacks into one class, where the constructor's kind picks
 * the branch that invoke runs and target supplies the object that branch needs. invoke handles the
 * kinds that return a value. It hands the side-effect-only kinds to invokeWhenUnit, which does the
 * work and returns Unit through invoke. Every branch casts target to its own expected type, so a
 * target that does not match its kind fails with ClassCastException when invoked. The larger
 * branches build a navigation controller for a host fragment, open a SQLite helper, and decode an
 * image into a sampled, rotated drawable.
 */
package app.dispatch

import app.account.action.CoreSession
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R
import app.banking.booking.BookingGatewayHolder
import bookings.BookingsRepository
import cashbook.CashBookRepository
import com.brisaza.account.gateway.AccountGateway
import com.brisaza.banking.gateway.BookingGateway
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.bookings.view.TripExpensesDetail
import com.brisaza.bookings.view.bottomsheet.CancellationChargesBottomSheet
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.cashbook.gateway.CashBookGateway
import com.brisaza.cashbook.view.bottomsheets.EntryCategorySheet
import com.brisaza.customer.domain.gateway.CustomerGateway
import com.brisaza.customer.ui.view.customer_details.DaClientDetailsFragment
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import customer.CustomerGatewayHolder
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import androidx.lifecycle.ViewModelStoreOwner
import androidx.exifinterface.media.ExifInterface
import coil.size.Size
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.lifecycle.ViewModelProvider

/** Lazy initializers and callbacks, the one to run chosen by [kind]. */
class SwitchLambda(val target: Any?, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0 to 28 each have a branch here. Any other kind falls through to invokeWhenUnit,
        // whose else branch casts target to CustomerDetailViewModel.
        return when (kind) {
            0 -> c2.g_2((target as c2.v_2).d)
            // Looks the service up by its string name and casts the result, so a null result fails
            // the cast instead of returning null.
            1 -> (target as h2.q_2).a.context.getSystemService("input_method") as InputMethodManager
            // The second constructor argument is fullEditor, set to false here.
            2 -> BaseInputConnection((target as h2.f0_2).a, false)
            // Yields span.l.b(...) only when the current value differs from e1.f_2.c and e1.f_2.e
            // rejects it. The early return leaves invoke directly, and every other case yields
            // null.
            3 -> {
                val span = target as l2.b_2
                if ((span.n.value as e1.f_2).a != e1.f_2.c) {
                    val size = span.n
                    if (!e1.f_2.e((size.value as e1.f_2).a)) {
                        return span.l.b((size.value as e1.f_2).a)
                    }
                }
                null
            }
            4 -> {
                val popup = target as q2.t_2
                // True only when both h(popup) and popupContentSize are non-null.
                q2.t_2.h(popup) != null && popup.popupContentSize != null
            }
            5 -> invokeWhenUnit()
            6 -> androidx.lifecycle.o1_2.e(target as ViewModelStoreOwner)
            // Builds a NavHostController for the host fragment in a fixed order: lifecycle owner,
            // ViewModel, navigators, restored state, saved-state providers, then the graph. The
            // ViewModel check below needs an empty back stack, so it must run before any graph is
            // set.
            7 -> {
                val fragment = target as NavHostFragment
                // Throws IllegalStateException when the fragment is not yet attached and has no
                // context.
                val context = checkNotNull(fragment.context) {
                    "NavController cannot be created before the fragment is attached"
                }
                val navController: u4.u_2 = NavHostController(context)
                // Moves the controller's lifecycle observer off any previous owner before adding
                // it to the fragment, so only one lifecycle drives it.
                if (fragment != navController.n) {
                    val previousOwner = navController.n
                    val observer = navController.r_3
                    previousOwner?.lifecycle?.c(observer)
                    navController.n = fragment
                    fragment.lifecycle.a(observer)
                }
                val viewModelStore = fragment.viewModelStore
                val currentViewModel = navController.o
                val factory = u4.v_2.b
                val extras = p4.a_2.b
                val provider = ViewModelProvider(viewModelStore, factory, extras)
                val modelClass = u4.v_2::class
                val modelName = requireNotNull(r7.l_2.o(modelClass)) {
                    "Local and anonymous classes can not be ViewModels"
                }
                // The ViewModel is looked up under the key "DefaultKey:" plus the class name. A
                // different instance from the fragment's store is only accepted while the back
                // stack g is empty. Otherwise the check throws IllegalStateException.
                if (currentViewModel != provider.C(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelName,
                        modelClass,
                    )
                ) {
                    check(navController.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                    val newProvider = ViewModelProvider(viewModelStore, factory, extras)
                    val newModelClass = u4.v_2::class
                    val newModelName = requireNotNull(r7.l_2.o(newModelClass)) {
                        "Local and anonymous classes can not be ViewModels"
                    }
                    navController.o = newProvider.C(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + newModelName,
                        newModelClass,
                    )
                }
                val dialogNavigator = DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager)
                val navigatorProvider = navController.u
                navigatorProvider.a(dialogNavigator)
                val fragmentContext = fragment.requireContext()
                val fragmentManager = fragment.childFragmentManager
                val fragmentId = fragment.id
                // An id of 0 or -1 means the fragment has no usable view id, so fragments are
                // placed in the library's default container id instead.
                val containerId = if (fragmentId == 0 || fragmentId == -1) {
                    R.id.nav_host_fragment_container
                } else {
                    fragmentId
                }
                navigatorProvider.a(FragmentNavigator(fragmentContext, fragmentManager, containerId))
                // Null when nothing was saved, such as on first creation. Then restoring is
                // skipped and the controller starts empty.
                val bundle = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                if (bundle != null) {
                    // The class loader must be set before reading the parcelable arrays so they
                    // unmarshal with the app's classes.
                    bundle.classLoader = context.classLoader
                    navController.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    navController.e_3 = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navController.m
                    backStackStates.clear()
                    val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Pairs destination ids with back stack ids by position, so backStackIds must
                    // have at least as many entries as destIds.
                    if (destIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in destIds) {
                            navController.l.put(destId, backStackIds[index])
                            index++
                        }
                    }
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (stateId in stateIds) {
                            val parcelables = bundle.getParcelableArray(
                                "android-support-nav:controller:backStackStates:" + stateId
                            )
                            if (parcelables != null) {
                                val length = parcelables.size
                                // Capacity follows the parcelable count: 0 shares the empty array
                                // o, and a positive count allocates exactly that many slots. A
                                // negative size cannot come from an array, so the throwing branch
                                // is never reached here.
                                val entries = um.l_2<u4.p_2>(0)
                                entries.m = when {
                                    length == 0 -> um.l_2.o
                                    length > 0 -> arrayOfNulls<Any>(length)
                                    else -> throw IllegalArgumentException("Illegal Capacity: $length")
                                }
                                for (parcelable in parcelables) {
                                    entries.i(parcelable as u4.p_2)
                                }
                                backStackStates.put(stateId, entries)
                            }
                        }
                    }
                    navController.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // Registered under the same key that was read above, so the state saved later is
                // what a recreated fragment restores.
                fragment.savedStateRegistry.c(
                    "android-support-nav:fragment:navControllerState",
                    b.g_2(navController, 4),
                )
                // A saved graph id replaces fragment.n, so a recreated fragment keeps the graph
                // that was set before.
                val graphState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.n = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", b.g_2(fragment, 5))
                val graphId = fragment.n
                val inflater = navController.B
                // Graph choice: a non-zero n wins. Otherwise the graph id from the arguments is
                // used, with its start destination arguments. If both are 0, no graph is set and
                // the controller is returned without one.
                if (graphId != 0) {
                    navController.A(inflater.value.b(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argumentsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArguments = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentsGraphId != 0) {
                        navController.A(inflater.value.b(argumentsGraphId), startArguments)
                    }
                }
                navController
            }
            8 -> invokeWhenUnit()
            9 -> invokeWhenUnit()
            10 -> androidx.room.k0.`_access$createNewStatement`(target as androidx.room.k0)
            11 -> {
                val owner = target as h5.h_2
                // The database path goes under noBackupFilesDir only when a name exists and flag o
                // is set. Otherwise m is passed as is, and a null name gives SQLiteOpenHelper an
                // in-memory database.
                val helper: SQLiteOpenHelper = if (owner.m != null && owner.o) {
                    val file = File(owner.l.noBackupFilesDir, owner.m)
                    h5.g_2(owner.l, file.absolutePath, ao.d_2(null, 23), owner.n, owner.p)
                } else {
                    h5.g_2(owner.l, owner.m, ao.d_2(null, 23), owner.n, owner.p)
                }
                // Write-ahead logging follows flag r and is applied before the helper is returned
                // for first use.
                helper.setWriteAheadLoggingEnabled(owner.r)
                helper
            }
            // Allocates an all-null array with the same length as the target array.
            12 -> arrayOfNulls<u5.c_2>((target as Array<un.h_2>).size)
            13 -> (target as f6.l_2).D.value
            14 -> {
                // Decodes in two passes. The bounds-only pass fills outWidth, outHeight and
                // outMimeType without allocating pixels. Those values decide the EXIF handling,
                // config, sample size and scaling for the real decode at the end.
                val decoder = target as g6.e_2
                val options = BitmapFactory.Options()
                val imageSource = decoder.a
                val safeSource = g6.b_2(imageSource.p())
                val bufferedSource = mo.d_2.f(safeSource)
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(mo.d_2.f(ro.a0_2(bufferedSource)).j0(), null, options)
                // Any exception held in safeSource.l is rethrown after each read, both here and
                // below. A read failure therefore surfaces as that exception rather than as a
                // wrong size or a null bitmap.
                safeSource.l?.let { throw it }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // EXIF is read only for mime types listed in g6.l_2.a. All other types use
                // g6.j_2.c.
                val exifData = if (outMimeType != null && outMimeType in g6.l_2.a) {
                    val exif = ExifInterface(g6.k_2(mo.d_2.f(ro.a0_2(bufferedSource)).j0()))
                    val orientation = exif.c(1)
                    // Orientation codes 2, 4, 5 and 7 are mirrored.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    // Example: orientation 7 is mirrored and maps to 90, so the result is flipped
                    // then rotated 90 degrees. Orientation 1 or any unlisted value gives 0 with no
                    // flip.
                    val rotationDegrees = when (exif.c(1)) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    g6.j_2(isFlipped, rotationDegrees)
                } else {
                    g6.j_2.c
                }
                safeSource.l?.let { throw it }

                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val decodeOptions = decoder.b
                // inPreferredColorSpace exists only from API 26, so on older devices the requested
                // color space is ignored.
                if (sdkInt >= 26) {
                    val colorSpace = decodeOptions.c
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace
                    }
                }
                options.inPremultiplied = decodeOptions.h
                val rotation = exifData.b
                var config = decodeOptions.b
                val isFlipped = exifData.a
                // A flip or rotation is drawn onto a new bitmap, so when no config is given, or S
                // rejects the given one, ARGB_8888 is used instead.
                if ((isFlipped || rotation > 0) && (config == null || q8.b_2.S(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so with flag g an ARGB_8888 request drops to RGB_565.
                // That uses two bytes per pixel instead of four.
                if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source that decoded as RGBA_F16 on API 26 and up stays F16 unless HARDWARE was
                // requested. Otherwise the chosen config applies.
                options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                val metadata = imageSource.c()
                val context = decodeOptions.a
                val size = decodeOptions.d
                // At original size with metadata of type g6.n_2, no sampling is done. The image is
                // scaled from the metadata density d to the display density instead.
                if (metadata is g6.n_2 && size == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.d
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // For 90 or 270 degrees, width and height are swapped so the target size
                    // applies to the image as it will be shown after rotation.
                    val srcWidth = if (rotation != 90 && rotation != 270) options.outWidth else options.outHeight
                    val srcHeight = if (rotation != 90 && rotation != 270) options.outHeight else options.outWidth
                    val scale = decodeOptions.e
                    val dstWidth = if (size == Size.ORIGINAL) srcWidth else s6.g_2.d(size.a, scale)
                    val dstHeight = if (size == Size.ORIGINAL) srcHeight else s6.g_2.d(size.b, scale)
                    // highestOneBit rounds each integer ratio down to a power of two. Example:
                    // 4000x3000 into 1000x1000 gives ratios 4 and 3, which become 4 and 2. Case 1
                    // picks 2 and case 2 picks 4. A source smaller than the target gives 0, which
                    // is clamped to 1 below.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    val scaleCase = g6.h_2.`$SwitchMap$p6$f_2`[scale.ordinal]
                    var sampleSize = when (scaleCase) {
                        1 -> min(widthRatio, heightRatio)
                        2 -> max(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sampled = sampleSize.toDouble()
                    // Scale still needed after sampling. Continuing the example with sample 2:
                    // 1000/2000 = 0.5 and 1000/1500 ≈ 0.667. Case 1 takes the max (0.667) and case
                    // 2 the min (0.5).
                    val widthScale = dstWidth / (srcWidth / sampled)
                    val heightScale = dstHeight / (srcHeight / sampled)
                    var scaleFactor = when (g6.h_2.`$SwitchMap$p6$f_2`[scale.ordinal]) {
                        1 -> max(widthScale, heightScale)
                        2 -> min(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // With flag f, upscaling is capped, so the bitmap is never enlarged past its
                    // sampled size.
                    if (decodeOptions.f && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    options.inScaled = scaleFactor != 1.0
                    // BitmapFactory scales by inTargetDensity/inDensity, so one side is set to
                    // Int.MAX_VALUE for the finest ratio. Example: 0.5 gives a target of about
                    // 1073741824 over 2147483647.
                    if (options.inScaled) {
                        if (scaleFactor > 1.0) {
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    // Unknown bounds, such as when the first pass failed to read a size, mean the
                    // image is decoded as is.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes bufferedSource after this final decode, so nothing reads from it
                // afterwards.
                val decoded = bufferedSource.use { BitmapFactory.decodeStream(it.j0(), null, options) }
                safeSource.l?.let { throw it }
                // A null result becomes IllegalStateException with the message below.
                var bitmap = checkNotNull(decoded) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // Setting the display density keeps BitmapDrawable from rescaling the bitmap again
                // when drawn.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // The mirror and rotation both pivot on the centre, then a translate moves the
                // bounds back to the origin. Example: 400x300 rotated 90 degrees has bounds left
                // 50 and top -50, so it is shifted by (-50, 50) onto a 300x400 output.
                if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    val output = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(output).drawBitmap(bitmap, matrix, g6.l_2.b)
                    // The source bitmap is recycled once drawn, since only output is kept.
                    bitmap.recycle()
                    bitmap = output
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the decoded size differs from the source, either because
                // sampling was above 1 or because scaling was applied.
                g6.g_2(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            15 -> h.f_2(target as da.b_2, 2)
            16 -> {
                // Yields e.value as Int only when target is also a dm.l_2. Otherwise it yields
                // null.
                val layout = (target as w.b1_2) as? dm.l_2
                if (layout != null) layout.e.value as Int? else null
            }
            17 -> invokeWhenUnit()
            // Kinds 18, 19, 21, 25 and 27 each create a gateway for the given interface from the
            // holder's gateway or retrofit field. Kinds 19 and 21 ask for two different
            // BookingGateway interfaces.
            18 -> (target as CoreSession).gateway.create(AccountGateway::class.java)
            19 -> (target as BookingGatewayHolder).coreGateway.create(BookingGateway::class.java)
            20 -> invokeWhenUnit()
            21 -> (target as BookingsRepository).retrofit.a(
                com.brisaza.bookings.gateway.BookingGateway::class.java
            )
            22 -> invokeWhenUnit()
            23 -> invokeWhenUnit()
            24 -> invokeWhenUnit()
            25 -> (target as CashBookRepository).retrofit.a(CashBookGateway::class.java)
            26 -> invokeWhenUnit()
            27 -> (target as CustomerGatewayHolder).coreGateway.create(CustomerGateway::class.java)
            28 -> {
                // Null when the fragment has no arguments or nothing is stored under
                // "DA_CLIENT_MODEL". The safe cast then keeps a null as null.
                val model = (target as DaClientDetailsFragment).arguments
                    ?.getParcelable<DemandAddaClientModel>("DA_CLIENT_MODEL")
                model as? DemandAddaClientModel
            }
            else -> invokeWhenUnit()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invokeWhenUnit() {
        when (kind) {
            5 -> (target as androidx.lifecycle.m_2).m = null
            // Cancels with a null cause, which is a plain cancellation.
            8 -> ((target as CompletableJob) as Job).cancel(null)
            9 -> (target as y4.c_2).l.g(Unit)
            // Before the player is ready (o false), the stored callback p runs instead. Once it is
            // ready, the saved video is resumed only when a video id is known and the kind n is
            // HTML_5_PLAYER. The mode argument is 1 only when it was playing and l is set, and 0
            // otherwise. n is cleared afterwards in every ready case.
            17 -> {
                val playerView = target as dd.c_2
                if (!playerView.o) {
                    (playerView.p as () -> Any?).invoke()
                } else {
                    val player = playerView.`getYouTubePlayer$core_release`()
                    val resumer = playerView.n
                    val videoId = resumer.o
                    if (videoId != null) {
                        val isPlaying = resumer.m
                        val handler = player.n
                        if (isPlaying && resumer.n == zc.c_2.HTML_5_PLAYER) {
                            val canLoad = resumer.l
                            val second = resumer.p
                            if (canLoad) {
                                handler.post(dd.e_2(player, videoId, second, 1))
                            } else {
                                handler.post(dd.e_2(player, videoId, second, 0))
                            }
                        } else if (!isPlaying && resumer.n == zc.c_2.HTML_5_PLAYER) {
                            val second = resumer.p
                            handler.post(dd.e_2(player, videoId, second, 0))
                        }
                    }
                    resumer.n = null
                }
            }
            20 -> {
                val model = target as BankViewModel
                // The old error is cleared before reloading. loadBanks runs in viewModelScope, so
                // it is cancelled together with the ViewModel.
                model.errorMessage.value = ""
                model.viewModelScope.launch { model.loadBanks() }
            }
            22 -> (target as BookingsViewModel).loadBookings()
            23 -> {
                val navigation = (target as TripExpensesDetail).navigation
                val intent = Intent()
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when this context is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val context = navigation.context
                // The activity is named only by string. If no such activity is declared,
                // startActivity throws ActivityNotFoundException.
                intent.setClassName(context, "com.brisaza.cashbook.view.CashbookActivity")
                context.startActivity(intent)
            }
            // dismissAllowingStateLoss lets the sheet close even after its state was saved,
            // instead of throwing.
            24 -> (target as CancellationChargesBottomSheet).dismissAllowingStateLoss()
            26 -> (target as EntryCategorySheet).dismissAllowingStateLoss()
            else -> (target as CustomerDetailViewModel).refresh()
        }
    }
}
