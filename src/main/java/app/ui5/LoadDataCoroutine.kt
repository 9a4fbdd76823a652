/*
 * Runs one of two DimensionResources initializers with the same startup, observer and context. It
 * takes initializeFast when useFastPath is true and initializeSlow otherwise.
 */
package app.ui5

import android.content.Context
import app.activityresult.ImagePickerObserver
import app.navigation.StartupInitializer
import app.ui4.DimensionResources

suspend fun loadData(
    useFastPath: Boolean,
    startup: StartupInitializer,
    observer: ImagePickerObserver,
    context: Context
) {
    if (useFastPath) {
        DimensionResources.initializeFast(startup, observer, context)
    } else {
        DimensionResources.initializeSlow(startup, observer, context)
    }
}
