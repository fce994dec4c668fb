/*
 * Returns the latest user's accessToken, or an empty string when absent.
 */
package app.userdb

internal suspend fun TokenProvider.userNameQuery(): String {
    return loadLatestUser()?.accessToken
        ?: ""
}
