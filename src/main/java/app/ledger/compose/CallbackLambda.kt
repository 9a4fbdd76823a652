/*
 * Provides one function object whose behaviour at each call is picked by an integer kind, and
 * which wraps a single callback. Some kinds unpack a packed size, apply the callback to one 32-bit
 * half and repack it. Others allocate snapshot ids under a shared lock, map trip options to
 * navigation actions, or forward a cast argument and return Unit. Any kind without its own branch
 * treats the input as a Throwable and keeps the mapped error only when its message still matches
 * the original.
 */
package app.ledger.compose

import android.view.View
import com.brisaza.digitize.R
import com.brisaza.ledgercommon.model.NewTripOptionalUiItems
import grid.GridSupport
import kotlin.jvm.internal.Lambda
import measure.SizePacking
import navigation.ActionDirections
import snapshot.IdSet
import snapshot.ReadOnlySnapshot
import snapshot.Snapshot
import snapshot.Snapshots
import unit.PackedSize

/**
 * Neither kind nor callback changes after construction, so a given instance always takes the same
 * branch; an argument of the wrong type fails with ClassCastException.
 */
class CallbackLambda(

    @JvmField val kind: Int,

    @JvmField val callback: (Any?) -> Any?,

    ): Lambda<Any?>(1), (Any?) -> Any?
     {
         /**
          * Gives the new read-only snapshot a fresh id and the wrapped callback, over the id set
          * passed in.
          */
         private fun createRequest(
             p1: IdSet,
         ): ReadOnlySnapshot {
             // Reads and increments the shared counter under Snapshots.lock, so concurrent callers
             // never receive the same id.
             val id = synchronized(Snapshots.lock) {
                    Snapshots.nextId++
                }
             return ReadOnlySnapshot(
                    id,
                    p1,
                    callback
                )
         }


    /**
     * Builds an ActionDirections for the destination and hands it to the callback rather than
     * navigating itself.
     */
    fun navigateFor(item: NewTripOptionalUiItems) {
        when (kind) {
            // Kind 12 picks the destination from the trip item; an item outside the five listed
            // cases sends nothing.
            12 -> when (item) {
                NewTripOptionalUiItems.DRIVER -> callback(
                    ActionDirections(R.id.digitize_to_assignFleet)
                )

                NewTripOptionalUiItems.VEHICLE -> callback(
                    ActionDirections(R.id.action_Digitize_to_vehicleEntitySelectionSheet)
                )

                NewTripOptionalUiItems.GOODS -> callback(
                    ActionDirections(R.id.action_Digitize_to_goodsSelectionSheet)
                )

                NewTripOptionalUiItems.DOCUMENTS -> callback(
                    ActionDirections(R.id.action_Digitize_to_documentsBottomSheet)
                )

                NewTripOptionalUiItems.NOTES -> callback(
                    ActionDirections(R.id.action_Digitize_to_notesBottomSheet)
                )

                else -> Unit
            }

            // Kinds 13 to 15 ignore the item and always send the same destination.
            13 -> {
                callback(
                    ActionDirections(com.brisaza.ledger.R.id.action_createLoanTransactionFragment_to_documentsBottomSheet)
                )
            }

            14 -> {
                callback(
                    ActionDirections(com.brisaza.ledger.R.id.action_createLoanTransactionFragment_to_notesBottomSheet)
                )
            }

            15 -> {
                callback(
                    ActionDirections(com.brisaza.ledger.R.id.action_settlementEntryFragment_to_documentsBottomSheet)
                )
            }

            else -> {
                // Reached for kind 16 from invoke, and for any kind other than 12 to 15 when
                // called directly.
                callback(
                    ActionDirections(com.brisaza.ledger.R.id.action_settlementEntryFragment_to_notesBottomSheet)
                )
            }
        }
    }

    /**
     * Splits the long into its high 32 bits (value shr 32) and low 32 bits and applies the
     * callback to one of them. For example, with high 10, low 20 and a doubling callback, kind 0
     * calls pack(20, 20).
     */
    fun mapLong(value: Long): Long {
        return when (kind) {
            0 -> SizePacking.pack(
                (callback(
                    (value shr 32
                    ).toInt()
                ) as Number).toInt(),
                (value and 0xffffffffL).toInt()
            )
            // Kind 1 and the else branch (kind 3 from invoke) map the low half and keep the high
            // half unchanged.
            1 ->SizePacking.pack(
                (value shr 32
                    ).toInt(),
                (callback(
                    (value and 0xffffffffL).toInt()) as Number).toInt()
                )
            // Same as kind 0: the high half is mapped.
            2 ->SizePacking.pack((callback((value shr 32
                ).toInt()) as Number).toInt(), (value and 0xffffffffL
                ).toInt())
            else -> SizePacking.pack(
                (value shr 32
                    ).toInt(),
                (callback(
                    (value and 0xffffffffL).toInt()) as Number).toInt()
                )
        }
    }


    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 3 all route through mapLong, which decides which half changes.
            0 ->{ val intBits=(input as PackedSize).value
                PackedSize((mapLong(intBits)
                ))}
            1->{ val intBits=(input as PackedSize).value
                PackedSize((mapLong(intBits)
                ))}
            2 ->{ val intBits=(input as PackedSize).value
                PackedSize((mapLong(intBits)
                ))}
            3 ->{ val intBits=(input as PackedSize).value
                PackedSize((mapLong(intBits)
                ))}
            // Kind 4 widens any Number to Long before passing it on.
            4 ->{ val longBits=(input as Number).toLong()
                callback(longBits)}
            // Kind 5 always ends by throwing NullPointerException, after GridSupport.expectNull
            // has checked the input.
            5 -> {
                GridSupport.expectNull(input)
                throw NullPointerException()
            }
            7 ->{ val longBits=(input as Number).toLong()
                // Integer division truncates: 2,500,000 becomes 2 and 999,999 becomes 0.
                callback(longBits/1000000L)}
            8 -> {
                // Kind 8 returns the new snapshot without calling the callback directly.
                val request=(input as IdSet)
                createRequest(request)}
            9 -> { val request=(input as IdSet)
                val response=(callback(request) as Snapshot)
                // Marks the returned snapshot's id as open; the lock keeps this update from racing
                // with the id allocation in createRequest.
                synchronized(Snapshots.lock) {
                    Snapshots.openIds = Snapshots.openIds.withId(response.id())
                }
                response}
            11 -> { val view = (input as View)
                callback(view)
                Unit}
            // Kinds 12 to 16 share navigateFor, which branches on kind again.
            12 ->{val item=(input as NewTripOptionalUiItems)
                navigateFor(item)
                Unit}
            13 ->{val item=(input as NewTripOptionalUiItems)
                navigateFor(item)
                Unit}
            14 ->{val item=(input as NewTripOptionalUiItems)
                navigateFor(item)
                Unit}
            15 ->{val item=(input as NewTripOptionalUiItems)
                navigateFor(item)
                Unit}
            16 ->{val item=(input as NewTripOptionalUiItems)
                navigateFor(item)
                Unit}
            // Kinds 17 to 20 forward the value and discard the callback's result.
            17 ->{val messageId=(input as String)
                callback(messageId)
                Unit}
            18 ->{val eventId=(input as String)
                callback(eventId)
                Unit}
            19 ->{ val isExpanded = (input as Boolean)
                callback(isExpanded)
                Unit}
            20 ->{ val isExpanded = (input as Boolean)
                callback(isExpanded)
                Unit}
            else -> { val error = (input as Throwable)
                // the mapped error is kept only if it keeps the original message
                runCatching {
                    val result = callback(error) as Throwable
                    // A result is also kept when its message equals the original's toString(),
                    // e.g. "java.io.IOException: disk" for an IOException with message "disk"; a
                    // throwing callback or a non-Throwable result yields null.
                    if (error.message != result.message && result.message != error.toString()
                    ) null
                    else result
                }.getOrNull()}}
}
}
