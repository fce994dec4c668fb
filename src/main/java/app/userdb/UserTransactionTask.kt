package app.userdb

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

internal suspend fun TokenProvider.userTransactionTask() {
    val db = userDao.value

    // The same db supplies both the database and the delete-all statement.
    CoroutinesRoom.execute(db.database, true, Callable {
        val statement = db.deleteAllStatement.acquire()
        try {
            statement.executeUpdateDelete()
        } finally {
            db.deleteAllStatement.release(statement)
        }
    })
}
