// Stands for kotlinx coroutines' coroutineScope (shrunk com.facebook.imageutils.j) as the gesture
// detectors call it: the block runs in a new scope, which returns when all it launched are done.
package com.facebook.imageutils

import app.compose.wrappers.PointerGestureLambda
import kotlinx.coroutines.coroutineScope

suspend fun j(block: PointerGestureLambda) = coroutineScope { block(this) }
