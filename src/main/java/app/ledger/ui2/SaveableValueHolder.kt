/*
 * Combines a SaveableStateRegistry built from restored data with a SaveableStateHolder kept in
 * wrappedHolder. Registry calls go to registry, whose savability check defers to the parent
 * through FilterLambda. Holder calls go to wrappedHolder. On save, the holder state of every value
 * in pendingValues is removed before the registry map is produced.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ledger.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.structuralEqualityPolicy
import effects.EffectLambda
import java.util.LinkedHashSet

class SaveableValueHolder(
    delegate: SaveableStateRegistry?,
    map: Map<String, List<Any?>>
) : SaveableStateRegistry, SaveableStateHolder {

    val registry: SaveableStateRegistry

    init {
        registry = SaveableStateRegistry(map, FilterLambda(delegate, 0) as (Any) -> Boolean)
    }

    /**
     * Starts null, and SaveableStateProvider and removeState throw IllegalArgumentException until
     * a holder is assigned. As snapshot state, assigning it invalidates composables that read it.
     */
    val wrappedHolder: MutableState<SaveableStateHolder?> =
        mutableStateOf(
            null,
            structuralEqualityPolicy()
        )
    val pendingValues = LinkedHashSet<Any>()

    override fun SaveableStateProvider(
        value: Any,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        val runtime = composer
        runtime.startRestartGroup(-697180401)
        val holder = requireNotNull(wrappedHolder.value) { "null wrappedHolder" }
        holder.SaveableStateProvider(value, content, runtime, (changed and 0x70) or 0x208)
        DisposableEffect(value, EffectLambda(8, this, value), runtime)
        // Registering ComposeLambda case 1 lets the runtime restart just this call with the same
        // value and content. When endRestartGroup returns null, nothing is registered.
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposeLambda(this, value, content, changed, 1))
        }
    }

    override fun canBeSaved(value: Any): Boolean = registry.canBeSaved(value)

    override fun performSave(): Map<String, List<Any?>> {
        val holder = wrappedHolder.value
        if (holder != null) {
            // Runs before registry.performSave so that these values' holder state is dropped
            // first. With no holder set, the set is skipped and saving still proceeds.
            pendingValues.forEach { holder.removeState(it) }
        }
        return registry.performSave()
    }

    override fun consumeRestored(key: String): Any? = registry.consumeRestored(key)

    override fun removeState(value: Any) {
        val holder = requireNotNull(wrappedHolder.value) { "null wrappedHolder" }
        holder.removeState(value)
    }

    override fun registerProvider(key: String, action: () -> Any?): SaveableStateRegistry.Entry =
        registry.registerProvider(key, action)
}
