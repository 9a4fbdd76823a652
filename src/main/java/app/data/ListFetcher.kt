package app.data

import app.database.DatabaseDao
import com.brisaza.internationalization.data.db.entities.InternationalizationEntity

/** Reads the stored translations for LocalizedText; the translation worker writes them through dao. */
class ListFetcher(val dao: DatabaseDao) {
    suspend fun fetch(): List<InternationalizationEntity> = dao.getAll()
}
