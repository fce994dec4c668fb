package app.ui.launch

import android.content.Intent
import android.os.SystemClock
import app.userdb.UserBean
import app.util.TokenExpiry
import com.ixnerix.yxt.ui.LoginActivity
import com.ixnerix.yxt.ui.MainActivity
import com.ixnerix.yxt.ui.SplashActivity

public final class SplashRouteLambda(
    private val activity: SplashActivity
) : suspend (V4.v_2) -> Unit {
    public override suspend fun invoke(scope: V4.v_2) {
        var user: UserBean? = null
        val t = activity.authRepository.value
        user = t.loadUser()
        // No stored user: go to login without any refresh attempt.
        if (user == null) {
            V4.w_2.k(2000L)
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
            return
        }
        val jwtPayload = user.accessToken
        val toLoginAt = TokenExpiry.expiryMillis(jwtPayload)
        // A non-positive expiry skips both checks and takes the refresh path. Example: expiry at
        // now+400000 ms goes to main; at now+300000 ms it passes this test but fails the inner
        // one.
        if (toLoginAt > 0L && toLoginAt - 60000L > System.currentTimeMillis()) {
            // Token still valid for more than five minutes: no refresh needed.
            val expiresAt = TokenExpiry.expiryMillis(jwtPayload)
            if (expiresAt > 0L && expiresAt - 60000L > System.currentTimeMillis() + 300000L) {
                V4.w_2.k(2000L)
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
                return
            }
        }
        // Timing starts here so refresh time counts toward the two-second minimum.
        val start = SystemClock.elapsedRealtime()
        val deferred = W0.b_2.i0(3000L, SplashDelayLambda(activity))
        // Keep the splash screen up for at least two seconds in total.
        var delayMs = 2000L - (SystemClock.elapsedRealtime() - start)
        if (delayMs > 0L) {
            V4.w_2.k(delayMs)
        }
        // Any result other than INVALID leads to the main screen.
        if (deferred == RefreshResult.INVALID) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
            return
        }
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
