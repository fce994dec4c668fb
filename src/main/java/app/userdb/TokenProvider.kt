/*
 * Gives suspend access to the stored user and its tokens, each call handing off to a query helper;
 * the database is opened only when userDao is first read, not when the provider is built.
 */
package app.userdb

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.ixnerix.yxt.db.IxnerixDatabase

/**
 * The stored login: the latest user_table row of IxnerixDatabase and its tokens.
 */
class TokenProvider(context: Context = Utils.getApp()) {
    val userDao: Lazy<UserDatabase> = lazy { IxnerixDatabase.getInstance(context).userDao() }

    suspend fun loadLatestUser(): UserBean? = latestUserQuery() as UserBean?

    suspend fun getToken(): String = userNameQuery()

    suspend fun getRefreshToken(): String = userEmailQuery()

    suspend fun saveUser(user: UserBean) = userSaveTask(user)

    suspend fun clearSession() = userTransactionTask()
}
