package parcel

import android.os.Parcel
import android.os.Parcelable
import com.brisaza.ledgercommon.enums.NavigationState

/** The Parcelable creator of the ledger enums that are written as their constant's name; kind 6 is NavigationState, the only one. */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<NavigationState> {
    override fun createFromParcel(parcel: Parcel): NavigationState = NavigationState.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<NavigationState?> = arrayOfNulls(size)
}
