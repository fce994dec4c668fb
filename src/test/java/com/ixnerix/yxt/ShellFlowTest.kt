/*
 * Drives login and the main shell through Robolectric against the local TestServer: splash
 * routing, the agreement links and consent dialog, phone checks, right and wrong codes, the four
 * tabs and logout. A session is put in place by saving a UserBean with server-issued tokens into
 * TokenProvider, and every test starts with the store cleared. Screens are found by class-name or
 * string tags after waiting for their views, and screen changes are read from the intent a
 * finishing activity started.
 */
package com.ixnerix.yxt

import android.app.Activity
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ui.AboutFragment
import app.ui.AgreementFragment
import app.ui.ConfirmDialogFragment
import app.ui.MainNavFragment
import app.ui.PageFragment
import app.ui.PrescriptionListFragment
import app.ui.VerifyCodeFragment
import app.ui.WebViewFragment3
import app.ui.WritePrescriptionFragment
import app.userdb.TokenProvider
import app.userdb.UserBean
import com.ixnerix.yxt.ui.LoginActivity
import com.ixnerix.yxt.ui.MainActivity
import com.ixnerix.yxt.ui.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Login and the main shell, driven as a user does against the local server. */
@RunWith(RobolectricTestRunner::class)
class ShellFlowTest {
    /**
     * Each test uses its own phone number so users added on this server stay apart.
     */
    private val server = TestServer.get()
    private val store = TokenProvider(RuntimeEnvironment.getApplication())

    @Before
    fun clearStore() = runBlocking { store.clearSession() }

    private fun await(condition: () -> Boolean) = TestServer.await { condition() }

    /**
     * Returns the latest saved user or null; null shows that nothing was stored or that logout
     * cleared it.
     */
    private fun stored() = runBlocking { store.loadLatestUser() }

    /** The screen the activity started last, after it finished. */
    private fun next(from: Activity): String {
        // The start happens asynchronously, so it waits for the activity to finish before popping
        // the intent it started.
        await { from.isFinishing }
        return shadowOf(from).nextStartedActivity.component!!.className
    }

    /**
     * reified lets the class name serve as the tag; it returns only once the view exists.
     */
    private inline fun <reified T> shown(activity: AppCompatActivity): T {
        await { activity.supportFragmentManager.findFragmentByTag(T::class.java.name)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(T::class.java.name) as T
    }

    private fun texts(view: View): List<String> = when {
        // A hidden group hides all its children, so their text is skipped too.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's toasts carry their text in a custom view. */
    private fun toastText(view: View?): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toastText(view.getChildAt(it)) }
        else -> null
    }

    /** Stores a user signed in with server-issued tokens. */
    private fun signIn(phone: String) {
        // Adds a fresh user on every call, so each test passes its own phone.
        val user = server.addUser(phone)
        val tokens = server.issueTokens(user.id)
        val bean = UserBean()
        bean.userId = user.id
        bean.phone = phone
        bean.accessToken = tokens.access_token()
        bean.refreshToken = tokens.refresh_token()
        runBlocking { store.saveUser(bean) }
    }

    /** A signed-in user on the main screen. */
    private fun openMain(phone: String): Pair<MainActivity, MainNavFragment> {
        signIn(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to shown<MainNavFragment>(main)
    }

    private fun selectTab(nav: MainNavFragment, index: Int): View {
        val bottom = nav.binding.bottomNavigation
        bottom.selectedItemId = bottom.menu.getItem(index).itemId
        // Ready when the nav reports the tab current and its fragment is not hidden; the view is
        // returned for text checks.
        await { nav.currentTab == index && !nav.tabFragments[index]!!.isHidden }
        return nav.tabFragments[index]!!.requireView()
    }

    @Test
    fun firstStartShowsLoginAndGatesTheCode() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With the store empty, the splash screen goes to login.
        assertEquals(LoginActivity::class.java.name, next(splash))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val agreement = shown<AgreementFragment>(login)
        val text = agreement.binding.textView
        // The test uses links[0] as the lead-in that ticks the box and links[1] as the agreement
        // title.
        val links = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        // the agreement title opens its page, from the server
        links[1].onClick(text)
        val page = shown<WebViewFragment3>(login)
        // The page content is loaded from the server through loadDataWithBaseURL, checked through
        // the WebView shadow.
        await { shadowOf(page.webView).lastLoadDataWithBaseURL?.data?.contains("欢迎使用YXT") == true }
        page.binding.back.performClick()
        await { login.supportFragmentManager.findFragmentByTag(WebViewFragment3::class.java.name) == null }
        // without consent the dialog asks for it; declining sends nothing
        agreement.binding.etPhone.setText("13800000031")
        agreement.binding.button.performClick()
        await { agreement.childFragmentManager.findFragmentByTag("TAG_AGREE_PROTOCOL_DIALOG")?.view != null }
        (agreement.childFragmentManager.findFragmentByTag("TAG_AGREE_PROTOCOL_DIALOG") as ConfirmDialogFragment).binding.cancelText.performClick()
        // Cancelling removes the dialog and leaves the box unticked.
        await { agreement.childFragmentManager.findFragmentByTag("TAG_AGREE_PROTOCOL_DIALOG") == null }
        assertFalse(agreement.binding.agreeCheckBox.isChecked)
        // No code was recorded for the phone, so nothing was sent.
        assertNull(server.lastCode("13800000031"))
        // the lead-in text ticks the box; then an empty or malformed number is refused by the server
        links[0].onClick(text)
        assertTrue(agreement.binding.agreeCheckBox.isChecked)
        // Toast counts add up over the test: the empty number makes the first, the ten-digit one
        // the second, so each refusal shows exactly one toast.
        for ((phone, toasts) in listOf("" to 1, "1380000003" to 2)) {
            agreement.binding.etPhone.setText(phone)
            agreement.binding.button.performClick()
            await { ShadowToast.shownToastCount() == toasts }
            assertEquals("手机号格式不正确", toastText(ShadowToast.getLatestToast().view))
        }
        // No refusal moves on to the code screen.
        assertNull(login.supportFragmentManager.findFragmentByTag(VerifyCodeFragment::class.java.name))
    }

    @Test
    fun codeLoginStoresUserAndOpensMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val agreement = shown<AgreementFragment>(login)
        // A region on record lets login go straight to the main screen, skipping the address form.
        server.addUser("13800000032").province_id = 110000 // a user who has given a region
        agreement.binding.etPhone.setText("13800000032")
        agreement.binding.button.performClick()
        // The box is unticked, so the consent dialog appears; agreeing continues to the code
        // screen.
        await { agreement.childFragmentManager.findFragmentByTag("TAG_AGREE_PROTOCOL_DIALOG")?.view != null }
        (agreement.childFragmentManager.findFragmentByTag("TAG_AGREE_PROTOCOL_DIALOG") as ConfirmDialogFragment).binding.agreeButton.performClick()
        val verify = shown<VerifyCodeFragment>(login)
        assertEquals("13800000032", verify.binding.phoneText.text.toString())
        verify.binding.codeView.editText.setText(server.lastCode("13800000032"))
        assertEquals(MainActivity::class.java.name, next(login))
        assertEquals("13800000032", stored()!!.phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(4, shown<MainNavFragment>(main).binding.bottomNavigation.menu.size())
    }

    @Test
    fun wrongCodeIsRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val agreement = shown<AgreementFragment>(login)
        agreement.binding.agreeCheckBox.isChecked = true
        agreement.binding.etPhone.setText("13800000033")
        agreement.binding.button.performClick()
        val verify = shown<VerifyCodeFragment>(login)
        val code = server.lastCode("13800000033")!!
        // Replaces the last digit with the next one mod 10, so the code is always wrong: "123459"
        // becomes "123450".
        verify.binding.codeView.editText.setText(code.dropLast(1) + (code.last() - '0' + 1) % 10)
        await { toastText(ShadowToast.getLatestToast()?.view) == "验证码错误或已过期" }
        assertNull(stored())
        // A wrong code neither stores a user nor leaves the login screen.
        assertFalse(login.isFinishing)
    }

    @Test
    fun storedUserGoesToMain() {
        signIn("13900000021")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A stored user makes the splash screen route to main.
        assertEquals(MainActivity::class.java.name, next(splash))
    }

    @Test
    fun eachTabShowsItsContent() {
        val (_, nav) = openMain("13900000022")
        val home = nav.tabFragments[0] as PrescriptionListFragment
        // the header's notice and a page of articles, from the server
        await { texts(home.binding.recyclerView).contains("关于做好春季传染病防控工作的通知") }
        // One header row plus a page of ten articles.
        assertEquals(1 + 10, home.binding.recyclerView.adapter!!.itemCount)
        selectTab(nav, 1)
        val write = nav.tabFragments[1] as WritePrescriptionFragment
        // The expected name ends with the phone's last four digits.
        await { write.binding.nameView.text.toString() == "用户0022" }
        assertTrue(texts(selectTab(nav, 2)).contains("敬请期待"))
        selectTab(nav, 3)
        val mine = nav.tabFragments[3] as PageFragment
        await { mine.binding.expireText.text.toString() == "开通会员，畅学全部课程" }
        assertEquals("暂无考核", mine.binding.levelText.text.toString())
        // Switching tabs hides the home fragment instead of removing it.
        assertTrue(nav.tabFragments[0]!!.isHidden)
    }

    @Test
    fun logoutClearsUserAndShowsLogin() {
        val (main, nav) = openMain("13900000023")
        selectTab(nav, 3)
        (nav.tabFragments[3] as PageFragment).binding.fourthItemLayout.performClick()
        shown<AboutFragment>(main).binding.titleText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming logout finishes main and starts login.
        assertEquals(LoginActivity::class.java.name, next(main))
        assertNull(stored())
    }
}
