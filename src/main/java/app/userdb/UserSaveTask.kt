/*
 * Saves a user as an upsert. It looks up an existing row by user_id, inserts userInfo when none is
 * found, and otherwise updates that row inside a transaction.
 */
package app.userdb

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

internal suspend fun TokenProvider.userSaveTask(userInfo: UserBean) {
    val db = userDao.value
    val userId = userInfo.userId
    val query = RoomSQLiteQuery.acquire("SELECT * FROM user_table WHERE user_id =?", 1)
    query.bindLong(1, userId.toLong())

        val existingUser = CoroutinesRoom.execute(db.database, false, CancellationSignal(), UserQueryCallable(db, query))
     as UserBean?
    if (existingUser == null) {
        CoroutinesRoom.execute(db.database, true, Callable { db.insertionAdapter.insert(userInfo) })
    } else {
        // The stored userDBID is copied over so the update targets the existing row rather than a
        // new one.
        userInfo.userDBID = existingUser.userDBID
        val users = arrayOf(userInfo)
        val database = db.database
        CoroutinesRoom.execute(database, true, Callable {
            // The explicit transaction rolls back the update if handleMultiple throws.
            database.beginTransaction()
            try {
                db.updateAdapter.handleMultiple(users)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }
}
