/*
 * Returns the latest user's refreshToken, or an empty string when absent.
 */
package app.userdb

internal suspend fun TokenProvider.userEmailQuery(): String {
    return loadLatestUser()?.refreshToken
        ?: ""
}
