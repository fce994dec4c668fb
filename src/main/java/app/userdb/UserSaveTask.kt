package app.userdb

import android.os.CancellationSignal
import app.dbwrite.DaoWriteCallable
import u0.A_2

internal suspend fun TokenProvider.userSaveTask(userInfo: UserBean) {
    val db = userDao.value
    val userId = userInfo.userId
    val query = A_2.a(1, "SELECT * FROM user_table WHERE user_id =?")
    // Placeholder indices start at 1.
    query.z(1, userId.toLong())

        val existingUser = u0.e_2.a(db.database, CancellationSignal(), UserQueryCallable(db, query, 0))
     as UserBean?
    if (existingUser == null) {
        u0.e_2.b(db.database, DaoWriteCallable(db, arrayOf(userInfo), 2))
    } else {
        // Carries over the stored userDBID so the update addresses the row found by user_id.
        userInfo.userDBID = existingUser.userDBID
        val users = arrayOf(userInfo)
        val database = db.database
        database.b()
        database.a()
        database.a()
        val writableDatabase = database.f().getWritableDatabase()
        database.e.d(writableDatabase)
        // non-exclusive transaction when write-ahead logging is on
        if (writableDatabase.X()) {
            writableDatabase.D()
        } else {
            writableDatabase.k()
        }
        try {
            db.updateAdapter.n(users)
            // Reached only if the update did not throw.
            database.f().getWritableDatabase().B()
        } finally {
            // Runs even when the update throws.
            database.i()
        }
    }
}
