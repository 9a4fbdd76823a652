package app.adda.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.brisaza.trucker.R

/** The content of the load board's pool filter keys (AddaFilterKeys): the public or the private loads' label. */
class AddaFilterKeyContent private constructor(private val label: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(stringResource(label)) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        @JvmField val publicFilterKeyContent = AddaFilterKeyContent(R.string.public_loads)
        @JvmField val privateFilterKeyContent = AddaFilterKeyContent(R.string.private_loads)
    }
}
