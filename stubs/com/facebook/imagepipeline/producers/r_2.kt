// Stand-in for kotlinx.coroutines.flow's private SharingConfig (shrunk com.facebook.imagepipeline.producers.r_2):
// what shareIn/stateIn share: the upstream flow, the extra buffer, its overflow policy and the context to run in.
package com.facebook.imagepipeline.producers

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

class r_2(
    @JvmField val extraBufferCapacity: Int,
    @JvmField val context: CoroutineContext,
    @JvmField val onBufferOverflow: BufferOverflow,
    @JvmField val upstream: Flow<Any?>,
)
