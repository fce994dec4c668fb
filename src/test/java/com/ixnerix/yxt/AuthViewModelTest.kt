/*
 * Drives AuthViewModel against the shared TestServer under Robolectric: each test passes request
 * objects to handleRequest, waits with TestServer.await until the matching response type shows up
 * in the collected list, then asserts on it. Before each test the token store is cleared and two
 * collectors start on the view model's scope, one adding state emissions to responses and one
 * adding stateLazy UI states to events. Tests that need a signed-in user seed the store with
 * tokens the server issues directly, without going through the login flow.
 */
package com.ixnerix.yxt

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import androidx.lifecycle.viewModelScope
import app.remote.ApiResponse
import app.remote.AuthViewModel
import app.remote.CreatePatientRequest
import app.remote.ErrorState
import app.remote.RequestHomeList
import app.remote.RequestCreateMedicalOrder2
import app.remote.RequestLogin2
import app.remote.RequestNewsCount
import app.remote.RequestPatientList
import app.remote.ResponseHomeList
import app.remote.ResponseLogin
import app.remote.ResponseNewsCount
import app.remote.ResponsePatientList2
import app.remote.ResponseVerifyCode
import app.remote.UiState
import app.remote.VerifyCodeRequest
import app.userdb.TokenProvider
import app.userdb.UserBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The request layer as the screens drive it: actions in, responses and UI states out, against the local server. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private val server = TestServer.get()
    private val store = TokenProvider(RuntimeEnvironment.getApplication())
    private val vm = AuthViewModel()
    private val responses = mutableListOf<ApiResponse>()
    private val events = mutableListOf<UiState>()

    @Before
    fun collect() {
        // Each test starts signed out, whatever an earlier test saved in the store.
        runBlocking { store.clearSession() }
        vm.viewModelScope.launch { vm.state.collect { responses += it } }
        vm.viewModelScope.launch { vm.stateLazy.value.collect { events += it } }
        // Runs the two launched collectors so they subscribe before the test sends its first
        // request.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The returned bean keeps the tokens as stored, so a test can compare them with what the store
     * holds later.
     */
    private fun signIn(phone: String): UserBean {
        val user = server.addUser(phone)
        val tokens = server.issueTokens(user.id)
        val bean = UserBean()
        bean.userId = user.id
        bean.phone = phone
        bean.accessToken = tokens.access_token()
        bean.refreshToken = tokens.refresh_token()
        runBlocking { store.saveUser(bean) }
        return bean
    }

    /** The app's toasts carry their text in a custom view. */
    private fun toastText(view: View?): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toastText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun sendCodeThenLogInReturnsUserAndTokens() {
        vm.handleRequest(VerifyCodeRequest("13900000031"))
        // The server has a code to read only after it has handled the send request.
        TestServer.await { responses.any { it is ResponseVerifyCode } }
        vm.handleRequest(RequestLogin2("13900000031", server.lastCode("13900000031")))
        TestServer.await { responses.any { it is ResponseLogin } }
        val login = (responses.last { it is ResponseLogin } as ResponseLogin).loginResult
        assertEquals(200, login.code)
        assertEquals("13900000031", login.data!!.user!!.phone)
        assertTrue(login.data!!.access_token.isNotEmpty() && login.data!!.refresh_token.isNotEmpty())
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        vm.handleRequest(VerifyCodeRequest("13900000032"))
        TestServer.await { responses.any { it is ResponseVerifyCode } }
        // Always picks a code that differs from the issued one: if the server issued 000000 this
        // sends 111111, otherwise 000000.
        val wrong = if (server.lastCode("13900000032") == "000000") "111111" else "000000"
        vm.handleRequest(RequestLogin2("13900000032", wrong))
        // A rejected login reaches the user only as a toast showing the server's message.
        TestServer.await { toastText(ShadowToast.getLatestToast()?.view) == "验证码错误或已过期" }
        assertTrue(responses.none { it is ResponseLogin })
    }

    @Test
    fun expiredAccessTokenRefreshesThenRunsTheActionOnce() {
        server.setAccessTokenTtl(Duration.ZERO)
        // A zero TTL makes the stored access token expired from the start. The finally block
        // restores two hours, even if signIn throws, so the refreshed tokens stay valid.
        val before = try { signIn("13900000033") } finally { server.setAccessTokenTtl(Duration.ofHours(2)) }
        vm.handleRequest(RequestNewsCount())
        TestServer.await { responses.any { it is ResponseNewsCount } }
        // Advancing the clock one second lets a repeated run of the action emit a second response
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, responses.count { it is ResponseNewsCount })
        val after = runBlocking { store.loadLatestUser() }!!
        assertNotEquals(before.accessToken, after.accessToken)
        // A refresh rotates both tokens, and the store keeps the new pair.
        assertNotEquals(before.refreshToken, after.refreshToken)
    }

    @Test
    fun pagedListReturnsThePageAsked() {
        signIn("13900000034")
        vm.handleRequest(RequestHomeList(1))
        TestServer.await { responses.any { it is ResponseHomeList } }
        val first = (responses.last { it is ResponseHomeList } as ResponseHomeList).resultList
        vm.handleRequest(RequestHomeList(2))
        // Waits for a count of two because page 1's response is already in the list, so any()
        // would pass at once.
        TestServer.await { responses.count { it is ResponseHomeList } == 2 }
        val second = (responses.last { it is ResponseHomeList } as ResponseHomeList).resultList
        assertEquals(10, first.size)
        assertTrue(second.isNotEmpty())
        // Page 1 is full at 10 items, and page 2 shares none of them.
        assertTrue(second.none { it in first })
    }

    @Test
    fun submittedPatientIsReadBack() {
        signIn("13900000035")
        vm.handleRequest(CreatePatientRequest(36, 1, "王测试", "13900000036", "110101198801010011"))
        // The response is matched by its class name rather than by type.
        TestServer.await { responses.any { it.javaClass.simpleName == "ResponseCreatePatient2" } }
        vm.handleRequest(RequestPatientList(1))
        TestServer.await { responses.any { it is ResponsePatientList2 } }
        val list = (responses.last { it is ResponsePatientList2 } as ResponsePatientList2).result
        // Serializing the list to JSON finds the name without depending on the fields of the item
        // type.
        assertTrue(Gson().toJson(list).contains("王测试"))
    }

    @Test
    fun unreachableServerEndsAnOrderInAnError() {
        signIn("13900000037")
        TestServer.restart {
            vm.handleRequest(RequestCreateMedicalOrder2(1, 0, 1, "共1剂"))
            // The failure shows up in events, the UI-state stream, rather than in responses.
            TestServer.await { events.any { it is ErrorState } }
        }
    }
}
