/*
 * Thin wrappers over Material Text. Each one fixes a typography style and weight for its role and
 * resolves its colour from a resource id, so callers can pass any colour resource as textColor.
 */
package app.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.brisaza.common.R

// The text blocks of a settlement row (SettlementItemContent): its amount, the
// edit label, the paid-on date and the note, each in a colour resource.

@Composable
fun HeaderText(text: String, modifier: Modifier = Modifier, textColor: Int = R.color.text_color) =
    Text(text, modifier, color = colorResource(textColor), style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)

/**
 * Uses body2 in the primary colour at normal weight.
 */
@Composable
fun PrimaryLabelText(text: String, modifier: Modifier = Modifier, textColor: Int = R.color.colorPrimary) =
    Text(text, modifier, color = colorResource(textColor), style = MaterialTheme.typography.body2)

/**
 * Same style as PrimaryLabelText but at medium weight, which sets the edit label apart.
 */
@Composable
fun ActionLabelText(text: String, modifier: Modifier = Modifier, textColor: Int = R.color.colorPrimary) =
    Text(text, modifier, color = colorResource(textColor), style = MaterialTheme.typography.body2, fontWeight = FontWeight.Medium)

/**
 * Uses the caption style in a light grey, so the date reads as secondary.
 */
@Composable
fun HeaderDateText(text: String, modifier: Modifier = Modifier, textColor: Int = R.color.light_gray_text_color) =
    Text(text, modifier, color = colorResource(textColor), style = MaterialTheme.typography.caption)

/**
 * Uses body2 like PrimaryLabelText, but in the default text colour.
 */
@Composable
fun NoteText(text: String, modifier: Modifier = Modifier, textColor: Int = R.color.text_color) =
    Text(text, modifier, color = colorResource(textColor), style = MaterialTheme.typography.body2)
