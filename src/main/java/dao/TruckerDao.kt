package dao

import app.database.DatabaseDao

// The DAO type TruckerDatabase hands out; its queries are DatabaseDao's,
// implemented by app.database.DaoProvider.
interface TruckerDao : DatabaseDao
