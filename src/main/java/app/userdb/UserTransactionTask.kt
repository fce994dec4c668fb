package app.userdb

import app.dbtask.DaoTask

internal suspend fun TokenProvider.userTransactionTask() {
    val db = userDao.value

    // The same db supplies both the database and the DaoTask.
    u0.e_2.b(db.database, DaoTask(2, db))
}
