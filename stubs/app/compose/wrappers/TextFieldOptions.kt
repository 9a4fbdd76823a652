// Stands for Compose foundation's KeyboardOptions under the name the text-field restart lambda (ImagePipelineComposable) gives it.
package app.compose.wrappers

typealias TextFieldOptions = androidx.compose.foundation.text.KeyboardOptions
