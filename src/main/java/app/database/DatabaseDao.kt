package app.database

import com.brisaza.internationalization.data.db.entities.InternationalizationEntity

/** The translations DAO of TruckerDatabase (table internationalization_table), as DI and ListFetcher name it. */
interface DatabaseDao {
    suspend fun getAll(): List<InternationalizationEntity>

    suspend fun insertAll(entities: List<InternationalizationEntity>)

    suspend fun clearAll()
}
