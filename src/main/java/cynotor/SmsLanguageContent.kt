/*
 * Composable content for the SMS settings fragment, chosen by index. Index 0 builds a row by hand
 * through the composer's low-level node API: it gets a measure policy, creates a node or reuses
 * the existing one, and sets the node's measure policy, composition locals and key hash. It then
 * places the alert language label and a picker bound to the view model's smsLanguage. Any other
 * index draws the fragment's whole SmsSettingsScreen. The group and node calls follow the
 * composer's strict start and end order.
 */
package cynotor

import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.taltarix.view.settings.SmsSettingsFragment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import screens.ComposeLayoutHelper
import composeui.Alignments
import composeui.BaseModifier
import fragmentactions.FragmentAction
import app.ui4.DimensionResources
import rowlayout.HorizontalArrangements
import rowlayout.RowLayout
import uinode.ComposeUiNodeSetters
import uisupport.UiHelpers

class SmsLanguageContent(
    val fragment: SmsSettingsFragment,
    val index: Int,
) : (Composer, Int) -> Unit {
    fun render(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Nothing changed since the last composition: skip this group
                if ((changed and 0xB) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val empty = BaseModifier.empty
                // The row modifier is built from the empty modifier, a 10sdp dimension read
                // through the composer, and the factor 1f.
                val rowModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.u(
                        empty,
                        0f,
                        0f,
                        DimensionResources.dimensionResource(com.intuit.sdp.R.dimen._10sdp, composer),
                        0f,
                        11,
                    ),
                    1f,
                )
                val arrangement = HorizontalArrangements.rowArrangement
                val alignment = Alignments.rowAlignment
                // Row holding the language label and the language picker
                composer.startReplaceableGroup(693286680)
                // The measure policy comes from the row arrangement and the alignment read just
                // above.
                val measurePolicy = RowLayout.measurePolicy(arrangement, alignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNodeSetters.nodeConstructor
                val materializer = androidx.compose.ui.layout.a_2.k(rowModifier)
                // Before any node is created, UiHelpers.invalidApplier is called if the composer's
                // applier is not an Applier.
                if (composer.applier !is Applier<*>) {
                    UiHelpers.invalidApplier()
                }
                composer.startReusableNode()
                // On the first composition a new node is made with the factory; on recomposition
                // the existing node at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy and composition locals are pushed into the node through the
                // shared setters each time this runs.
                b_2.b2(composer, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy)
                b_2.b2(composer, localMap, ComposeUiNodeSetters.setCompositionLocalMap)
                val setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash
                // The key hash is written on insertion, or when the remembered value differs. The
                // first composition always writes it; later ones write it only if the hash
                // changed.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeLayoutHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeLayoutHelper.materializeModifierAndStartGroup(
                    0,
                    materializer,
                    SkippableUpdater<Any?>(composer),
                    composer,
                    2058660585,
                )
                // The label uses the same 10sdp dimension as the row modifier.
                val labelModifier = androidx.compose.foundation.layout.a_2.q(
                    empty,
                    DimensionResources.dimensionResource(com.intuit.sdp.R.dimen._10sdp, composer),
                )
                b_2.c(
                    b_2.d2(com.brisaza.ledgercommon.R.string.sms_alert_language, composer),
                    labelModifier,
                    b_2.c1(
                        com.brisaza.common.R.color.black,
                        com.brisaza.common.R.dimen.normal_text,
                        6,
                        null,
                        0L,
                        0,
                        composer,
                        0,
                        262136,
                    ),
                    null,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    504,
                )
                // The picker receives this fragment action and the current language. smsLanguage
                // must hold a non-null String here, because its value is cast with as String.
                val action = FragmentAction(fragment, 19)
                b_2.o0(action, fragment.smsSettingsViewModel().smsLanguage.value as String, composer, 0)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
            }

            else -> {
                if ((changed and 0xB) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Any index other than 0 draws the full settings screen and passes change flags of
                // 0x8.
                fragment.SmsSettingsScreen(composer, 0x8)
            }
        }
    }

    /**
     * Calling the object runs render, so an instance can be passed wherever a composable lambda
     * taking a composer and change flags is expected.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
