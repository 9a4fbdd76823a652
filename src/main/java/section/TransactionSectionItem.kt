package section

import androidx.compose.runtime.MutableState

/** One row of the entry form's sections: its title and icon, whether it holds a value and whether it shows. */
class TransactionSectionItem(
    val titleRes: Int,
    val iconRes: Int,
    val isFilled: MutableState<Boolean>,
    val isVisible: MutableState<Boolean>
)
