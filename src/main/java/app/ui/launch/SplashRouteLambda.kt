/*
 * Picks the screen after the splash. With no stored user it opens login. With an access token far
 * from expiry it opens main. Otherwise it runs a refresh capped at three seconds and routes on the
 * result, finishing the activity in every case.
 */
package app.ui.launch

import android.content.Intent
import android.os.SystemClock
import app.remote.RefreshResultCode
import app.userdb.UserBean
import app.util.TokenExpiry
import com.ixnerix.yxt.ui.LoginActivity
import com.ixnerix.yxt.ui.MainActivity
import com.ixnerix.yxt.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

public final class SplashRouteLambda(
    private val activity: SplashActivity
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        var user: UserBean? = null
        val t = activity.authRepository
        user = t.loadLatestUser()
        // With no saved user, the full two-second splash runs before login opens.
        if (user == null) {
            delay(2000L)
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
            return
        }
        val jwtPayload = user.accessToken
        val toLoginAt = TokenExpiry.expiryMillis(jwtPayload)
        // For example, an expiry ten minutes ahead leaves 540000 ms after the one-minute margin,
        // which is above 300000, so main opens at once; an expiry four minutes ahead falls through
        // to the refresh.
        if (toLoginAt > 0L && toLoginAt - 60000L > System.currentTimeMillis()) {
            // Token still valid for more than five minutes: no refresh needed.
            val expiresAt = TokenExpiry.expiryMillis(jwtPayload)
            if (expiresAt > 0L && expiresAt - 60000L > System.currentTimeMillis() + 300000L) {
                delay(2000L)
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
                return
            }
        }
        val start = SystemClock.elapsedRealtime()
        // On timeout this is null, which fails the check below, so main opens.
        val deferred = withTimeoutOrNull(3000L, SplashDelayLambda(activity))
        // Keep the splash screen up for at least two seconds in total.
        var delayMs = 2000L - (SystemClock.elapsedRealtime() - start)
        // A refresh that took 500 ms leaves 1500 ms to wait; one that hit the timeout leaves none.
        if (delayMs > 0L) {
            delay(delayMs)
        }
        // Only this result sends the user back to login.
        if (deferred == RefreshResultCode.REFRESH_TOKEN_INVALID) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
            return
        }
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
