// Stand-in for androidx.compose.runtime.DisposableEffectResult (shrunk name): what a DisposableEffect
// block hands back; dispose() runs when the effect leaves.
package ui.compose.effects;

import androidx.compose.runtime.DisposableEffectResult;

public interface EmptyContent extends DisposableEffectResult {
}
