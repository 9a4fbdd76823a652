package app.ui.errors

import androidx.compose.runtime.MutableState

// A tap that runs its action at most once a second, the last tap's time kept in
// the given state (the app's throttled click, com.facebook.imagepipeline.nativecode.b_2.Z1).
fun throttleClick(lastClickTime: MutableState<*>, action: () -> Any?) = com.facebook.imagepipeline.nativecode.b_2.Z1(lastClickTime, action)
