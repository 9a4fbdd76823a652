// Stand-in for a shrunk class (y5.f_2) that merges several library functions: m is
// androidx.compose.ui.res.dimensionResource, n is kotlin.jvm.internal.Intrinsics.areEqual, k is
// coil.decode.DecodeUtils.computeSizeMultiplier, a is androidx.compose.runtime.CompositionLocalProvider and
// c is com.google.accompanist.pager.HorizontalPager. Each hands on to the library; composable ones take the
// caller's composer by hand. C and D are the app's own upload-sheet permission requests (camera, gallery), in
// their compiled form (the continuation passed by hand), handed on to app.bookings.ui2.
package y5

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import coil.decode.DecodeUtils
import coil.size.Scale
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerDefaults
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

@Suppress("UNCHECKED_CAST", "DEPRECATION")
object f_2 {
    /** dimensionResource(id) */
    @JvmStatic
    fun m(id: Int, composer: Composer): Dp {
        var result = Dp.Unspecified
        val read: @Composable () -> Unit = { result = dimensionResource(id) }
        (read as (Composer, Int) -> Unit).invoke(composer, 0)
        return result
    }

    /** Intrinsics.areEqual */
    @JvmStatic
    fun n(first: Any?, second: Any?): Boolean = first == second

    /** DecodeUtils.computeSizeMultiplier */
    @JvmStatic
    fun k(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)

    /** CompositionLocalProvider(value, content) */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        val ui: @Composable () -> Unit = {
            CompositionLocalProvider(value, content = content as @Composable () -> Unit)
        }
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * HorizontalPager(count, modifier, state, reverseLayout, itemSpacing, contentPadding, verticalAlignment,
     * flingBehavior, key, content); bits 1 to 8 of defaults leave modifier to key at the library's defaults.
     */
    @JvmStatic
    @OptIn(dev.chrisbanes.snapper.ExperimentalSnapperApi::class)
    fun c(
        count: Int,
        modifier: Modifier?,
        state: Any?,
        reverseLayout: Boolean,
        itemSpacing: Any?,
        contentPadding: PaddingValues?,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?,
        key: Function1<Int, Any>?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val ui: @Composable () -> Unit = {
            val pagerState = if (defaults and 4 != 0) rememberPagerState() else state as PagerState
            HorizontalPager(
                count = count,
                modifier = if (defaults and 2 != 0) Modifier else modifier!!,
                state = pagerState,
                reverseLayout = if (defaults and 8 != 0) false else reverseLayout,
                itemSpacing = if (defaults and 16 != 0 || itemSpacing == null) Dp(0f) else dpOf(itemSpacing),
                contentPadding = if (defaults and 32 != 0) PaddingValues(Dp(0f)) else contentPadding!!,
                verticalAlignment = if (defaults and 64 != 0) Alignment.CenterVertically else verticalAlignment!!,
                flingBehavior = if (defaults and 128 != 0) PagerDefaults.flingBehavior(pagerState) else flingBehavior!!,
                key = if (defaults and 256 != 0) null else key,
                content = content as @Composable PagerScope.(Int) -> Unit,
            )
        }
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun dpOf(value: Any): Dp = if (value is Dp) value else Dp((value as Number).toFloat())

    /** app.bookings.ui2.captureWithPermission, the continuation passed by hand: COROUTINE_SUSPENDED or its result. */
    @JvmStatic
    fun C(manager: app.navigation.StartupInitializer, requester: app.activityresult.ImagePickerObserver, context: android.content.Context, completion: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { app.bookings.ui2.captureWithPermission(manager, requester, context) } as (kotlin.coroutines.Continuation<*>) -> Any?)(completion)
    }

    /** app.bookings.ui2.pickWithPermission, the continuation passed by hand. */
    @JvmStatic
    fun D(manager: app.navigation.StartupInitializer, requester: app.activityresult.ImagePickerObserver, context: android.content.Context, completion: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { app.bookings.ui2.pickWithPermission(manager, requester, context) } as (kotlin.coroutines.Continuation<*>) -> Any?)(completion)
    }
}
