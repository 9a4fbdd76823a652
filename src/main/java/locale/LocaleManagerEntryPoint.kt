package locale

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hands the saved app language to components that need it before injection. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocaleManagerEntryPoint {
    fun localeManager(): LocaleManager
}
