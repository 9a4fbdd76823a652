/*
 * Invoking it clears all auth preferences, reporting to no callback.
 */
package app.flow2

class AuthStoreResetter(private val store: AuthPreferenceStore) {
    suspend operator fun invoke() = store.invalidateUser(null)
}
