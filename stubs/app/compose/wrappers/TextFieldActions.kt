// Stands for Compose foundation's KeyboardActions under the name the text-field restart lambda (ImagePipelineComposable) gives it.
package app.compose.wrappers

typealias TextFieldActions = androidx.compose.foundation.text.KeyboardActions
