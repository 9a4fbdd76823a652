/*
 * Supplies the item content of two lazy lists. The four invocation arguments are unpacked in h and
 * passed to itemContent, which widens the changed bits from the scope and the index. Unless the
 * skip path returns early, it renders items[index] through the owner's document item or document
 * type composable.
 */
package app.bookings.ui2

import com.brisaza.bookings.model.response.DocumentResponse
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Lazy-list item content of [DocumentUploadSheet], dispatched on [kind]:
 *  - kind 0: [DocumentUploadSheet.renderDocumentItem] for a [DocumentResponse]
 *  - else:   [DocumentUploadSheet.renderDocumentType] for an int item
 */
class ItemListLambda(
    @JvmField val items: List<*>,
    @JvmField val owner: DocumentUploadSheet,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(4),
    gn.g_2 {

    fun itemContent(lazyScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var force = changed
                // Missing bits are filled in. For example, changed 0 with g and e both false gives
                // 0x2 or 0x10, which is 0x12.
                force = if ((changed and 0xe) == 0) (if ((composer as n0.r_2).g(lazyScope)) 0x4 else 0x2) or force else force
                force = if ((changed and 0x70) == 0) (if ((composer as n0.r_2).e(index)) 0x20 else 0x10) or force else force
                // 0x12 and 0x2db is 0x12, so no skip check. changed 0x80 plus 0x2 and 0x10 gives
                // 0x92, which allows one.
                if ((force and 0x2db) == 0x92) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // items[index] must be a DocumentResponse, and index must be in range, or the call
                // throws.
                DocumentUploadSheet.renderDocumentItem(owner, items[index] as DocumentResponse, composer, 72)
            }
            else -> {
                var force = changed
                force = if ((changed and 0xe) == 0) (if ((composer as n0.r_2).g(lazyScope)) 0x4 else 0x2) or force else force
                force = if ((changed and 0x70) == 0) (if ((composer as n0.r_2).e(index)) 0x20 else 0x10) or force else force
                if ((force and 0x2db) == 0x92) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // The changed expression always yields 0x40: force and 0xe is at most 14, shifting
                // right by 3 leaves 0 or 1, and masking with 0xe clears it.
                DocumentUploadSheet.renderDocumentType(
                    owner,
                    (items[index] as Number).toInt(),
                    composer,
                    (((force and 0xe) shr 3) and 0xe) or 0x40,
                )
            }
        }
    }

    /**
     * p2 and p4 must be Numbers. The result is always Unit.
     */
    override fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        itemContent(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }
}
