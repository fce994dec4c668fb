package com.ixnerix.yxt

import android.os.Looper
import app.ui.AgreementFragment
import app.ui.ConfirmDialogFragment
import app.ui.MainNavFragment
import app.ui.VerifyCodeFragment
import app.userdb.TokenProvider
import app.userdb.UserBean
import com.ixnerix.yxt.ui.LoginActivity
import com.ixnerix.yxt.ui.MainActivity
import com.ixnerix.yxt.ui.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShellFlowTest {
    private val server = TestServer.get()
    private val store = TokenProvider(RuntimeEnvironment.getApplication())

    @Before
    fun clearStore() = runBlocking { store.clearSession() }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun noStoredUserGoesToLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        await { splash.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun storedUserGoesToMain() {
        val user = server.addUser("13900000021")
        val tokens = server.issueTokens(user.id)
        val bean = UserBean()
        bean.userId = user.id
        bean.phone = "13900000021"
        bean.accessToken = tokens.access_token()
        bean.refreshToken = tokens.refresh_token()
        runBlocking { store.saveUser(bean) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        await { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name)?.view != null }
        val nav = main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name) as MainNavFragment
        assertEquals(4, nav.binding.bottomNavigation.menu.size())
        nav.binding.bottomNavigation.selectedItemId = nav.binding.bottomNavigation.menu.getItem(3).itemId
        await { nav.currentTab == 3 && !nav.tabFragments[3]!!.isHidden }
        assert(nav.tabFragments[0]!!.isHidden)
    }

    @Test
    fun loginWithCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        await { login.supportFragmentManager.findFragmentByTag(AgreementFragment::class.java.name)?.view != null }
        val agreement = login.supportFragmentManager.findFragmentByTag(AgreementFragment::class.java.name) as AgreementFragment
        // an empty number is refused by the server: no code screen
        agreement.binding.agreeCheckBox.isChecked = true
        agreement.binding.button.performClick()
        await { server.lastCode("") == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, login.supportFragmentManager.findFragmentByTag(VerifyCodeFragment::class.java.name))
        agreement.binding.agreeCheckBox.isChecked = false
        agreement.binding.etPhone.setText("13800000001")
        agreement.binding.button.performClick()
        await { agreement.childFragmentManager.findFragmentByTag("TAG_AGREE_PROTOCOL_DIALOG")?.view != null }
        val dialog = agreement.childFragmentManager.findFragmentByTag("TAG_AGREE_PROTOCOL_DIALOG") as ConfirmDialogFragment
        dialog.binding.agreeButton.performClick()
        await { login.supportFragmentManager.findFragmentByTag(VerifyCodeFragment::class.java.name)?.view != null }
        val verify = login.supportFragmentManager.findFragmentByTag(VerifyCodeFragment::class.java.name) as VerifyCodeFragment
        assertEquals("13800000001", verify.binding.phoneText.text.toString())
        val code = server.lastCode("13800000001")
        assertNotNull(code)
        verify.binding.codeView.editText.setText(code)
        await { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("13800000001", runBlocking { store.loadLatestUser() }!!.phone)
    }
}
