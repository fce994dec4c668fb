/*
 * Robolectric tests of SplashActivity against the shared local server. Each test starts with an
 * empty token store and seeds a user whose access token has already expired. It then launches the
 * splash and pumps the main looper until the store shows how the background refresh ended: new
 * tokens, a cleared session, or the same tokens when the server is down.
 */
package com.ixnerix.yxt

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import app.userdb.TokenProvider
import app.userdb.UserBean
import com.ixnerix.yxt.ui.SplashActivity
import com.ixnerix.yxt.ui.base.YxtApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * This is evaluated for each test instance, so TestServer.get points the utility library at
     * this test's new application. The first call in the run also sets the API base URL property
     * before the app reads it.
     */
    private val server = TestServer.get()
    private val store = TokenProvider(RuntimeEnvironment.getApplication())

    @Before
    fun clearStore() = runBlocking { store.clearSession() }

    /** A stored user whose access token has expired, so the splash refreshes it. */
    private fun storeUser(phone: String): UserBean {
        val user = server.addUser(phone)
        // A zero TTL makes the issued access token expire at once. The finally block restores two
        // hours even if issueTokens throws, so later tokens in the run are normal.
        server.setAccessTokenTtl(Duration.ZERO)
        val tokens = try { server.issueTokens(user.id) } finally { server.setAccessTokenTtl(Duration.ofHours(2)) }
        val bean = UserBean()
        bean.userId = user.id
        bean.phone = phone
        bean.accessToken = tokens.access_token()
        bean.refreshToken = tokens.refresh_token()
        runBlocking { store.saveUser(bean) }
        return bean
    }

    private fun stored() = runBlocking { store.loadLatestUser() }

    @Test
    fun startShowsSplashScreen() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(1, (activity.application as YxtApplication).counter)
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertEquals(activity.getColor(R.color.splash_background), (root.background as ColorDrawable).color)
    }

    @Test
    fun silentRefreshStoresNewTokens() {
        val before = storeUser("13900000011")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The refresh runs in the background, and await advances the main looper for up to 15
        // seconds. Waiting on the refresh token means the server must also rotate it for this test
        // to pass.
        TestServer.await { stored()!!.refreshToken != before.refreshToken }
        val after = stored()!!
        assertNotEquals(before.accessToken, after.accessToken)
        assertEquals(before.userId, after.userId)
    }

    @Test
    fun rejectedRefreshTokenClearsSession() {
        val before = storeUser("13900000012")
        server.revokeRefreshToken(before.refreshToken)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // A cleared session shows up as loadLatestUser returning null.
        TestServer.await { stored() == null }
    }

    @Test
    fun unreachableServerKeepsStoredUser() {
        val before = storeUser("13900000013")
        // The server is stopped only while the block runs. The splash request fails, and a log
        // line under the activity's tag is taken as the sign that it has finished.
        TestServer.restart {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            TestServer.await { ShadowLog.getLogsForTag("SplashActivity").isNotEmpty() }
        }
        // Both tokens must be exactly as seeded, so an unreachable server neither rotates nor
        // clears them.
        assertEquals(before.refreshToken, stored()!!.refreshToken)
        assertEquals(before.accessToken, stored()!!.accessToken)
    }
}
