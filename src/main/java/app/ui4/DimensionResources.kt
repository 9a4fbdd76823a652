package app.ui4

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.core.app.NotificationManagerCompat
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/**
 * Reads a dimension resource as Dp, for callers that hold the composer by hand as well as for
 * source-level composables.
 */
object DimensionResources {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dimensionResource(id: Int, composer: Composer?): Dp {
        val read: @Composable () -> Dp = { dimensionResource(id) }
        return (read as (Composer, Int) -> Dp).invoke(composer!!, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun colorResource(id: Int, composer: Composer?): Color {
        val read: @Composable () -> Color = { colorResource(id) }
        return (read as (Composer, Int) -> Color).invoke(composer!!, 0)
    }

    @JvmStatic fun dimension(id: Int, composer: Composer): Dp = dimensionResource(id, composer)

    @JvmStatic fun dimen(id: Int, composer: Composer): Dp = dimensionResource(id, composer)

    @JvmStatic fun dp(id: Int, composer: Composer): Dp = dimensionResource(id, composer)

    @JvmStatic fun dimenToDp(id: Int, composer: Composer): Dp = dimensionResource(id, composer)

    @Composable fun dimension(id: Int): Dp = dimensionResource(id)

    @Composable fun dimen(id: Int): Dp = dimensionResource(id)

    // The values PermissionSettingsAction's kinds 4-7 start their state from (no caller makes those
    // kinds): whether this app may post notifications, and the importance it posts them at.
    @JvmStatic fun primaryState(context: Context): Any = NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic fun secondaryState(context: Context): Any = NotificationManagerCompat.from(context).importance

    // What app.ui5's loadData runs: the upload sheet's camera (fast) and gallery (slow) rows, each once its
    // permission is given.
    @JvmStatic suspend fun initializeFast(startup: app.navigation.StartupInitializer, observer: app.activityresult.ImagePickerObserver, context: Context) =
        app.bookings.ui2.captureWithPermission(startup, observer, context)

    @JvmStatic suspend fun initializeSlow(startup: app.navigation.StartupInitializer, observer: app.activityresult.ImagePickerObserver, context: Context) =
        app.bookings.ui2.pickWithPermission(startup, observer, context)

    // The same two rows under the names the decompiled continuations (app.evsavan SyncCheck/SyncUpdateContinuation)
    // resume: each suspends once for the permission, then uses the picker and the context.
    @JvmStatic suspend fun syncCheck(startup: app.navigation.StartupInitializer, observer: app.activityresult.ImagePickerObserver, context: Context) =
        initializeFast(startup, observer, context)

    @JvmStatic suspend fun syncUpdate(startup: app.navigation.StartupInitializer, observer: app.activityresult.ImagePickerObserver, context: Context) =
        initializeSlow(startup, observer, context)
}
