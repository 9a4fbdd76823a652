package app.ui.compose

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.x1_2
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow collection, parameter checks, Hilt's entry points and view model factory, as callers name them. */
object FlowCollectKt {

    suspend fun <T> collect(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic fun <T : Any> getEntryPoint(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)

    /** Hilt's view model factory for the fragment, around the fragment's own default factory. */
    @JvmStatic fun createLedgerViewModel(fragment: Fragment, delegate: ViewModelProvider.Factory): x1_2 =
        al.g_2.m1(fragment, delegate)
}
