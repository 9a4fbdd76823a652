/*
 * Lets callers fetch localization by invoking this object as a suspend function.
 */
package app.auth

internal class LocalizationLoader(private val viewModel: AuthModule) {
    suspend operator fun invoke() = viewModel.authRepository.fetchLocalization()
}
