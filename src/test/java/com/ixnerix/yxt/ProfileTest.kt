/*
 * Drives a signed-in user's profile flows through Robolectric against the local TestServer. The
 * flows are first-login name and region, the qualification form with image uploads and its review
 * states, feedback with an image, the forced update and version check, VIP card activation, and
 * logout. Each test makes itself signed in by saving a UserBean with server-issued tokens into
 * TokenProvider, then launches MainActivity and finds screens by their class-name or string tags.
 * Most actions finish later on the main looper or the server, so every step waits on a condition
 * before reading views, toasts or server records. The store is cleared before each test and the
 * static level reset after, so no session or VIP state carries into the next test.
 */
package com.ixnerix.yxt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.AboutFragment
import app.ui.AddressFormFragment
import app.ui.AgreementFragment
import app.ui.AiChatInputFragment
import app.ui.CertificationStatusDialog
import app.ui.EditDialogFragment
import app.ui.FeedbackFragment
import app.ui.MainNavFragment
import app.ui.PageFragment
import app.ui.RegionPickerFragment
import app.ui.TitleListFragment
import app.ui.VerifyCodeFragment
import app.ui.WritePrescriptionFragment
import app.userdb.TokenProvider
import app.userdb.UserBean
import com.ixnerix.yxt.R
import com.ixnerix.yxt.bean.ResponseRegionList
import com.ixnerix.yxt.ui.LoginActivity
import com.ixnerix.yxt.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Each test uses its own phone number, so the users it adds on this server do not collide with
     * those of other tests.
     */
    private val server = TestServer.get()
    /**
     * This is the store the app takes its session from: tests write a user into it to start signed
     * in, and read it back to check that logout emptied it.
     */
    private val store = TokenProvider(RuntimeEnvironment.getApplication())

    /**
     * Clearing before each test means a test starts signed out unless it saves a user itself, so
     * login and splash routing never see a leftover session.
     */
    @Before
    fun clearStore() = runBlocking { store.clearSession() }

    /** The app keeps the user's level (what VIP gates read) in a static, which a new process starts at 0. */
    @After
    fun forgetLevel() {
        // The VIP test asserts this static becomes 1; without the reset, later tests would start
        // as VIP.
        AppGlobals.userLevel = 0
    }

    private fun await(condition: () -> Boolean) = TestServer.await { condition() }

    /** A signed-in user on the main screen. */
    private fun mainNav(phone: String): MainNavFragment {
        // Reuses the user when the phone is already known, so a test can reach the main screen a
        // second time, as the first-login and update tests do, without adding a duplicate.
        val user = server.userByPhone(phone) ?: server.addUser(phone)
        // Tokens come from the server so the app's requests authenticate; the bean gets the same
        // fields a real login would store.
        val tokens = server.issueTokens(user.id)
        val bean = UserBean()
        bean.userId = user.id
        bean.phone = phone
        bean.accessToken = tokens.access_token()
        bean.refreshToken = tokens.refresh_token()
        runBlocking { store.saveUser(bean) }
        // setup() runs create, start and resume, but the nav fragment's view is not up by then, so
        // the code polls its class-name tag until the view exists.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name)?.view != null }
        return main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name) as MainNavFragment
    }

    /** A signed-in user on the main screen, "mine" tab shown. */
    private fun mineTab(phone: String): Pair<MainActivity, PageFragment> {
        val nav = mainNav(phone)
        val main = nav.requireActivity() as MainActivity
        // Selecting index 3 through the bottom bar goes through the same listener a user's tap
        // would, instead of swapping tabFragments directly.
        nav.binding.bottomNavigation.selectedItemId = nav.binding.bottomNavigation.menu.getItem(3).itemId
        // The tab counts as ready only when the nav reports it current, its view exists and it is
        // not hidden; the !! holds because entry 3 exists once selected.
        await { nav.currentTab == 3 && nav.tabFragments[3]!!.view != null && !nav.tabFragments[3]!!.isHidden }
        return main to nav.tabFragments[3] as PageFragment
    }

    @Test
    fun firstLoginNameAndRegionShowOnMineTab() {
        val phone = "13900001001"
        // The user is registered without a region, which is why verification leads to
        // AddressFormFragment instead of straight to the main screen.
        server.addUser(phone)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        await { login.supportFragmentManager.findFragmentByTag(AgreementFragment::class.java.name)?.view != null }
        val agreement = login.supportFragmentManager.findFragmentByTag(AgreementFragment::class.java.name) as AgreementFragment
        // Ticking the box directly skips the consent dialog, which ShellFlowTest covers.
        agreement.binding.agreeCheckBox.isChecked = true
        agreement.binding.etPhone.setText(phone)
        agreement.binding.button.performClick()
        await { login.supportFragmentManager.findFragmentByTag(VerifyCodeFragment::class.java.name)?.view != null }
        val verify = login.supportFragmentManager.findFragmentByTag(VerifyCodeFragment::class.java.name) as VerifyCodeFragment
        // Only the code is typed, with no button press, so the wait below shows the verify screen
        // submits on text entry.
        verify.binding.codeView.editText.setText(server.lastCode(phone))
        await { login.supportFragmentManager.findFragmentByTag(AddressFormFragment::class.java.name)?.view != null }
        val form = login.supportFragmentManager.findFragmentByTag(AddressFormFragment::class.java.name) as AddressFormFragment
        form.binding.nameInput.setText("张医生")
        // no region yet: refused
        form.requireView().findViewById<TextView>(R.id.btn_submit)!!.performClick()
        // toastText digs the message out of the latest toast's custom view; this one is the
        // refusal for a missing region.
        await { toastText() == "请选择所在地区" }
        form.binding.regionInput.performClick()
        // The picker is a child of the form, found under a string tag instead of its class name.
        await { form.childFragmentManager.findFragmentByTag("TAG_REGION_SHEET")?.view != null }
        val picker = form.childFragmentManager.findFragmentByTag("TAG_REGION_SHEET") as RegionPickerFragment
        val rows = picker.requireView().findViewById<RecyclerView>(R.id.rvRegions)!!
        // province, city, area, town: the first row of each level
        // a town list starts with "全部" (id 0)
        for ((row, id) in listOf(0 to 110000, 0 to 110100, 0 to 110101, 1 to 11010101)) {
            // Each level loads asynchronously, so before clicking, the code waits until the row
            // holds the expected id and the RecyclerView has bound a holder for it; otherwise the
            // !! on the next line would throw. On the fourth pass row 1 (id 11010101) is clicked,
            // because row 0 is the "全部" entry.
            await { (picker.adapter.currentList.getOrNull(row) as ResponseRegionList.DataDTO?)?.id == id && rows.findViewHolderForAdapterPosition(row) != null }
            rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        }
        // The wait ends once the form holds the picked regions, after the town-level click.
        await { form.regions != null }
        assertEquals("北京市-北京市-东城区-东华门街道", form.binding.regionInput.text.toString())
        form.requireView().findViewById<TextView>(R.id.btn_submit)!!.performClick()
        // Submitting finishes LoginActivity; nextStartedActivity then reads the intent it
        // launched.
        await { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        val user = server.userByPhone(phone)!!
        // The server keeps one id per level, in the order they were picked.
        assertEquals(listOf(110000, 110100, 110101, 11010101), listOf(user.province_id, user.city_id, user.area_id, user.town_id))
        // mineTab finds this user by phone, so no second user is added.
        val (_, page) = mineTab(phone)
        await { page.binding.nameText.text.toString() == "张医生" }
    }

    /** The fragment of this class the app has started over the main shell, once its view is up. */
    private inline fun <reified T : Fragment> started(activity: FragmentActivity): T {
        // Waits on isVisible instead of view != null, so a fragment that is added but hidden or
        // not yet attached does not count.
        await { activity.supportFragmentManager.findFragmentByTag(T::class.java.name)?.isVisible == true }
        return activity.supportFragmentManager.findFragmentByTag(T::class.java.name) as T
    }

    /** A finger tapping the middle of the view where it shows, scrolled into sight first. */
    private fun tap(view: View) {
        // With immediate true, scrolling parents bring the whole view into sight; idling the
        // looper applies the scroll and layout before the location is read.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // Coordinates are window-relative and the events go to the root view, so they pass through
        // normal hit testing, unlike performClick. A view covering the target would take the tap.
        // For example, a 100x40 view at (20, 300) is touched at (70, 320).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // DOWN and UP share one timestamp, so the gesture is a quick tap, never a long press.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // Idling again runs the click that the view posts while handling ACTION_UP.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The fields (text inputs and images) of the form's row under this label. */
    private fun under(form: Fragment, label: String): List<View> {
        // Flattens the tree depth-first, each view before its children.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Takes the first plain TextView whose text equals the label exactly; EditText is excluded
        // because it is a TextView too. first() throws when no view matches.
        val title = all(form.requireView()).first { it is TextView && it !is EditText && it.text.toString() == label }
        // Fields are searched only under the label's parent, so label and fields must share one
        // parent group; the list keeps tree order.
        return all(title.parent as View).filter { it is EditText || it is ImageView }
    }

    /**
     * single() throws when the row holds zero fields or more than one, so it suits only one-input
     * rows.
     */
    private fun input(form: Fragment, label: String) = under(form, label).single() as EditText

    /** Picks this image from the gallery for the form's slot: the image source sheet, then the picker's result. */
    private fun pickImage(main: MainActivity, form: AiChatInputFragment, slot: View, image: File) {
        // A real touch opens the image-source sheet, which the form adds as a child under a string
        // tag.
        tap(slot)
        await { form.childFragmentManager.findFragmentByTag("TAG_AI_CHAT_BOTTOM_SHEET")?.view != null }
        form.childFragmentManager.findFragmentByTag("TAG_AI_CHAT_BOTTOM_SHEET")!!.requireView().findViewById<View>(R.id.btnRecord)!!.performClick()
        // The gallery is started for a result by the activity; the test feeds back the path list
        // under the extra the app reads, as a picker would.
        await { shadowOf(main).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("extra_result_selection_path", arrayListOf(image.path)))
    }

    @Test
    fun qualificationWithImagesSubmitsAndCertificationStatusShows() {
        val (main, page) = mineTab("13900001002")
        // Both media permissions are granted, so the app finds read access granted on either one
        // and gets no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        // an uncertified user's avatar opens the qualification form
        page.binding.avatarImage.performClick()
        val form = started<AiChatInputFragment>(main)
        // Each file gets its own bytes (i sits in the middle), so every upload can be matched to
        // its own file.
        val images = (0 until 5).map { i -> File(main.cacheDir, "q$i.jpg").apply { writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), i.toByte(), 0xFF.toByte(), 0xD9.toByte())) } }
        val b = form.binding
        // each image under its label: 头像, the two sides of the ID card, the two pages of the licence
        val slots = listOf("头像", "身份证人像面", "身份证国徽面").map { under(form, it).single() } + under(form, "执业证书")
        for (i in 0 until 5) {
            pickImage(main, form, slots[i], images[i])
            // The i-th URL filling in marks the i-th upload done; picks run one at a time, so each
            // waits for its own.
            await { listOf(form.avatarUrl, form.idCardFrontUrl, form.idCardBackUrl, form.licenceCodeUrl, form.licenceLocationUrl)[i].isNotEmpty() }
        }
        // The storage key is the part of the URL after the host; the stored bytes must equal the
        // first file's.
        assertArrayEquals(images[0].readBytes(), server.ossObject(form.avatarUrl.substringAfter(".aliyuncs.com/")))
        input(form, "姓名").setText("周华")
        input(form, "执业机构").setText("社区卫生服务中心")
        b.academicInput.performClick()
        await { form.childFragmentManager.findFragmentByTag("TAG_QUALIFICATION_SPINNER_DETAIL")?.view != null }
        val titles = form.childFragmentManager.findFragmentByTag("TAG_QUALIFICATION_SPINNER_DETAIL") as TitleListFragment
        // Clicking title row 2 must fill the field with the asserted title.
        titles.binding.titleContainer.getChildAt(2).performClick()
        assertEquals("医师", b.academicInput.text.toString())
        // an id card number of the wrong length is refused before anything is sent
        input(form, "身份证号").setText("3301061988")
        // secondTextView acts as the submit control on this form.
        b.secondTextView.performClick()
        await { toastText() == "身份证号长度不正确" }
        input(form, "身份证号").setText("33010619880512402X")
        b.secondTextView.performClick()
        // A successful submit removes the form, then the success toast shows.
        await { !form.isAdded }
        assertEquals("认证资料已提交，请等待审核", toastText())
        // the patients tab asks for the certification: in review
        val nav = page.parentFragment as MainNavFragment
        nav.binding.bottomNavigation.selectedItemId = nav.binding.bottomNavigation.menu.getItem(1).itemId
        val tab = nav.tabFragments[1] as WritePrescriptionFragment
        await { tab.view != null && !tab.isHidden }
        tab.binding.secondCard.performClick()
        await { tab.childFragmentManager.findFragmentByTag("TAG_QUALIFICATION_CERTIFICATION_TIP")?.view != null }
        // A pending review makes the dialog show the in-review text.
        val status = tab.childFragmentManager.findFragmentByTag("TAG_QUALIFICATION_CERTIFICATION_TIP") as CertificationStatusDialog
        assertEquals("审核中", status.binding.tvContent.text.toString())
        status.binding.btnCancel.performClick()
        // refused: the reason shows, and re-certifying opens the form filled with what was sent
        server.reviewCertification(server.userByPhone("13900001002")!!.id, false, "执业证书照片不清晰")
        // Waits for the dismissed dialog to go, so the lookup by the same tag below gets the new
        // dialog and not the old one.
        await { !status.isAdded }
        tab.binding.secondCard.performClick()
        await { tab.childFragmentManager.findFragmentByTag("TAG_QUALIFICATION_CERTIFICATION_TIP")?.view != null }
        val refused = tab.childFragmentManager.findFragmentByTag("TAG_QUALIFICATION_CERTIFICATION_TIP") as CertificationStatusDialog
        assertEquals("执业证书照片不清晰", refused.binding.tvInstruction.text.toString())
        // Clicking the content line of a refused status reopens the form.
        refused.binding.tvContent.performClick()
        val again = started<AiChatInputFragment>(main)
        await { input(again, "姓名").text.toString() == "周华" }
        assertEquals("33010619880512402X", input(again, "身份证号").text.toString())
        assertEquals("医师", again.binding.academicInput.text.toString())
        // The prefilled form holds the same licence page URL that was sent.
        assertEquals(form.licenceLocationUrl, again.licenceLocationUrl)
    }

    /** The app's toasts carry their text in a custom view. */
    private fun toastText(view: View? = ShadowToast.getLatestToast()?.view): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toastText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun feedbackWithImageSubmitsAndEmptyIsRefused() {
        val (main, page) = mineTab("13900001003")
        val user = server.userByPhone("13900001003")!!
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        page.binding.firstItemLayout.performClick()
        val feedback = started<FeedbackFragment>(main)
        // empty: refused, nothing sent
        feedback.binding.btnSubmit.performClick()
        await { toastText() == "请输入反馈内容" }
        // The refusal happens before any request, so the server holds no feedback for this user.
        assertTrue(server.feedback(user.id).isEmpty())
        // The type is chosen by a real touch; the feedback_type of 3 asserted below is what this
        // choice sends.
        tap(feedback.binding.rbBug)
        feedback.binding.etContent.setText("视频播放卡顿")
        // the add cell opens the picker; the picked image uploads
        await { feedback.binding.rvImages.childCount == 1 }
        feedback.binding.rvImages.getChildAt(0).performClick()
        await { shadowOf(main).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(main).nextStartedActivityForResult
        val image = File(main.cacheDir, "fb.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 7)) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("extra_result_selection_path", arrayListOf(image.path)))
        // imagePaths holds the storage key of the upload, checked against storage below.
        await { feedback.imagePaths.size == 1 }
        // the picked image and the add cell side by side
        await { feedback.binding.rvImages.childCount == 2 }
        feedback.binding.btnSubmit.performClick()
        await { !feedback.isAdded }
        val sent = server.feedback(user.id).single()
        // Numbers from the decoded request come back as some Number type, so the value is compared
        // as an Int.
        assertEquals(3, (sent["feedback_type"] as Number).toInt())
        assertEquals("视频播放卡顿", sent["describe"])
        val key = feedback.imagePaths.single() as String
        assertTrue(sent["images"].toString().contains(key))
        assertArrayEquals(image.readBytes(), server.ossObject(key))
    }

    @Test
    fun forcedUpdateDownloadsAndInstallsAndSameVersionIsUpToDate() {
        // A forced version is published for this test; the finally restores a non-forced 1.0.0 so
        // later tests on the same server get no update dialog.
        server.publishVersion("9.1.0", true, "1. 重要更新")
        try {
            // the home tab offers the forced update on start; confirming downloads it
            val nav = mainNav("13900001004")
            await { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
            // Takes the last showing AlertDialog, since other dialogs may have been shown earlier.
            val offer = ShadowDialog.getShownDialogs().last { it is AlertDialog && it.isShowing } as AlertDialog
            assertEquals("1. 重要更新", offer.findViewById<TextView>(android.R.id.message)!!.text.toString())
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // the download dialog shows its progress, then the installer is started
            val activity = shadowOf(nav.requireActivity())
            // The installer is an ACTION_VIEW intent, started only after the download completes.
            await { activity.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            val install = activity.nextStartedActivity
            // The progress bar is looked up across shown dialogs; it reads 100 once the whole file
            // arrived.
            val progress = ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<ProgressBar>(R.id.progress_bar_view) }
            assertEquals(100, progress.progress)
            assertEquals("application/vnd.android.package-archive", install.type)
            // The APK is passed as a content URI under the app's FileProvider authority.
            assertEquals("com.ixnerix.yxt.fileprovider", install.data!!.authority)
            val apk = File(RuntimeEnvironment.getApplication().filesDir, "downloads/yxt.apk")
            // The test accepts whichever ABI build the server holds: the armeabi-v7a object when
            // present, else arm64-v8a.
            assertArrayEquals(server.ossObject("app/yxt-9.1.0-armeabi-v7a.apk") ?: server.ossObject("app/yxt-9.1.0-arm64-v8a.apk"), apk.readBytes())
            // A forced update finishes the activity after starting the installer.
            assertTrue(nav.requireActivity().isFinishing)
        } finally {
            server.publishVersion("1.0.0", false, "")
        }
        // settings: the server's latest is the app's own version
        val (main, page) = mineTab("13900001004")
        page.binding.fourthItemLayout.performClick()
        val about = started<AboutFragment>(main)
        about.binding.fifthLayout.performClick()
        await { toastText() == "当前已是最新版本" }
    }

    @Test
    fun vipCardRefusedLeavesUserWithoutVipAndAddedCardActivatesIt() {
        val (_, page) = mineTab("13900001005")
        val user = server.userByPhone("13900001005")!!
        // A non-VIP user first sees the prompt to join.
        await { page.binding.expireText.text.toString() == "开通会员，畅学全部课程" }
        page.binding.fifthItemLayout.performClick()
        await { page.childFragmentManager.findFragmentByTag("TAG_PERSONAL_VIP_SHEET")?.view != null }
        val sheet = page.childFragmentManager.findFragmentByTag("TAG_PERSONAL_VIP_SHEET") as EditDialogFragment
        // a card the server does not know: its message, no VIP, the gate (userLevel 0) stays shut
        sheet.editText.setText("YXT-0000-0000")
        // tv_461 is the sheet's submit control.
        sheet.requireView().findViewById<View>(R.id.tv_461)!!.performClick()
        await { toastText() == "会员卡密码无效或已被使用" }
        assertEquals(0, server.user(user.id).level)
        assertEquals(0, AppGlobals.userLevel)
        // A refused card leaves the sheet open for another try.
        assertTrue(sheet.isAdded)
        // a card the test added: VIP, shown on the tab after the reload
        server.addVipCard("YXT-2024-0001")
        // The padded entry still activates the card, so the surrounding spaces do not count in the
        // match.
        sheet.editText.setText(" YXT-2024-0001 ")
        sheet.requireView().findViewById<View>(R.id.tv_461)!!.performClick()
        // Waits until the sheet closes and the reloaded tab shows the VIP label.
        await { !sheet.isAdded && page.binding.levelText.text.toString() == "VIP会员" }
        assertTrue(page.binding.expireText.text.toString().endsWith("到期"))
        assertEquals(1, server.user(user.id).level)
        assertEquals(1, AppGlobals.userLevel)
    }

    @Test
    fun logoutFromSettingsReturnsToLogin() {
        val (main, page) = mineTab("13900001006")
        page.binding.fourthItemLayout.performClick()
        val about = started<AboutFragment>(main)
        // On the settings screen the title text opens the logout confirmation.
        about.binding.titleText.performClick()
        await { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        val confirm = ShadowDialog.getShownDialogs().last { it is AlertDialog && it.isShowing } as AlertDialog
        assertEquals("确定要退出登录吗？", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Logout leaves no stored user, so a next start would route to login.
        assertEquals(null, runBlocking { store.loadLatestUser() })
    }
}
