// Stand-in for androidx.compose.foundation's EdgeEffectCompat (shrunk v.n_2), which the library keeps to itself:
// a holds the calls that need API 31 (a creates an EdgeEffect, b reads its pull distance, c pulls it). Each
// hands on to android.widget.EdgeEffect.
package v

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

object n_2 {
    @JvmField
    val a = Api31()

    @RequiresApi(Build.VERSION_CODES.S)
    class Api31 {
        fun a(context: Context, attrs: AttributeSet?): EdgeEffect = EdgeEffect(context, attrs)

        fun b(effect: EdgeEffect): Float = effect.distance

        fun c(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
            effect.onPullDistance(deltaDistance, displacement)
    }
}
