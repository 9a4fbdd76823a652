// Stands for the Facebook SDK's GraphRequest.ParcelableResourceWithMimeType (a sign-in service, not rebuilt):
// a file descriptor or content Uri carried in a Graph request's parameters.
package graph

import android.os.Parcel
import android.os.Parcelable

class ParcelableResource(val resource: Parcelable) : Parcelable {
    override fun describeContents() = resource.describeContents()
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(resource, flags)
}
