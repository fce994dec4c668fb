/*
 * Reads the user_table row with the largest userDBID through Room's coroutine executor, outside a
 * transaction, and returns what UserQueryCallable yields.
 */
package app.userdb

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

internal suspend fun TokenProvider.latestUserQuery(): Any? {
    val db = userDao.value
    // The query has no placeholders, so the bind count is zero.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM user_table WHERE userDBID = (SELECT MAX(userDBID) FROM user_table)", 0)

    return CoroutinesRoom.execute(db.database, false, CancellationSignal(), UserQueryCallable(db, query))
}
