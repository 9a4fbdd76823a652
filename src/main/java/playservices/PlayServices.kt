package playservices

import androidx.fragment.app.FragmentActivity
import app.evsavan.checkPlayServices as isPlayServicesAvailable

/** Whether Play services can be used on this device (a resolvable problem shows its dialog). */
fun checkPlayServices(activity: FragmentActivity): Boolean = activity.isPlayServicesAvailable()
