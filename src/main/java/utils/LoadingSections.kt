package utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The loading placeholders that the booking screens' sections (UploadSignSection) show.

/** A loading section that leads its list keeps room above it. */
val leadingFlag = true

/** A loading section that trails its list keeps room below it. */
val trailingFlag = true

/** A spinner in the middle of the row. */
@Composable
fun LoadingIndicator() = Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }

/** A progress bar across the row, with room above it when [leading] and below it when [trailing]. */
@Composable
fun LoadingSection(leading: Boolean = false, trailing: Boolean = false) {
    Column(Modifier.fillMaxWidth()) {
        if (leading) Spacer(Modifier.height(16.dp))
        LinearProgressIndicator(Modifier.fillMaxWidth())
        if (trailing) Spacer(Modifier.height(16.dp))
    }
}
