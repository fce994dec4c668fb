package app.userdb

import android.os.CancellationSignal
import u0.A_2

internal suspend fun TokenProvider.latestUserQuery(): Any {
    val db = userDao.value
    // The subquery picks the highest userDBID, so at most one row comes back.
    val query = A_2.a(0, "SELECT * FROM user_table WHERE userDBID = (SELECT MAX(userDBID) FROM user_table)")

    return u0.e_2.a(db.database, CancellationSignal(), UserQueryCallable(db, query, 1))
}
