package com.ixnerix.yxt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.ChatBinding
import app.databinding.FragmentIndexImageBinding
import app.databinding.FragmentPatientDetailBinding
import app.databinding.HistoryBinding
import app.databinding.PrescriptionBinding
import app.databinding.TitleBinding
import app.ui.AiChatFragment
import app.ui.ChoiceDialogFragment3
import app.ui.ImageUploadFragment
import app.ui.ImageUploadFragment2
import app.ui.InputFormFragment
import app.ui.MainNavFragment
import app.ui.DetailListFragment
import app.ui.PatientDietFragment
import app.ui.PrescriptionDetailFragment
import app.ui.PrescriptionRecordListFragment
import app.ui.PatientDetailFragment
import app.ui.PatientDetailFragment2
import app.ui.PrescriptionFragment2
import app.ui.WritePrescriptionFragment
import app.ui.base.BaseBindingDialogFragment
import app.userdb.TokenProvider
import app.userdb.UserBean
import bindings.ImageUploadBinding
import com.ixnerix.yxt.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The AI assistant, the AI check and the AI medical records, against the local server. */
@RunWith(RobolectricTestRunner::class)
class AiTest {
    private val server = TestServer.get()
    private val store = TokenProvider(RuntimeEnvironment.getApplication())

    @Before
    fun clearStore() = runBlocking {
        store.clearSession()
        // a fresh process: no AI check of an earlier test to update
        AppGlobals.inquiryId = 0
    }

    /** A signed-in (and, when asked, certified) user on the main screen. */
    private fun signIn(phone: String, certified: Boolean = false): MainNavFragment {
        val user = server.addUser(phone)
        if (certified) server.reviewCertification(user.id, true, null)
        val tokens = server.issueTokens(user.id)
        val bean = UserBean()
        bean.userId = user.id
        bean.phone = phone
        bean.accessToken = tokens.access_token()
        bean.refreshToken = tokens.refresh_token()
        runBlocking { store.saveUser(bean) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.await { main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name)?.view != null }
        return main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name) as MainNavFragment
    }

    private fun openChat(nav: MainNavFragment): AiChatFragment {
        val chat = AiChatFragment()
        nav.start(chat)
        TestServer.await { chat.isResumed }
        return chat
    }

    /** The text the chat list shows for the message at this position. */
    private fun shown(chat: AiChatFragment, position: Int): String {
        val item = (chat.binding as ChatBinding).recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return ""
        val text = item.findViewById<TextView>(R.id.tvContent) ?: item.findViewById<TextView>(R.id.tvUserContent)!!
        return text.text.toString()
    }

    private fun texts(view: View): List<String> = when {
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

    @Test
    fun askStopAndNewSession() {
        val nav = signIn("13900000901")
        val chat = openChat(nav)
        val b = chat.binding as ChatBinding
        // a blank question is not sent
        b.etInput.setText("  ")
        b.ivSearch.performClick()
        assertTrue(chat.inputEnabled && chat.messages.isEmpty())
        b.etInput.setText("最近咳嗽怎么办")
        b.ivSearch.performClick()
        // the reply streams in: the text shown grows chunk by chunk until the input comes back
        val seen = LinkedHashSet<String>()
        TestServer.await {
            seen.add(texts(b.recyclerView).joinToString("|"))
            chat.inputEnabled && chat.messages.size >= 2 && shown(chat, chat.messages.size - 1).contains("止咳化痰")
        }
        assertTrue("states seen: $seen", seen.size > 5)
        assertTrue(shown(chat, 0).contains("最近咳嗽怎么办"))

        // stop as soon as the reply starts: the stream ends, nothing more shows, the reply stays cut short
        b.etInput.setText("头痛怎么办")
        b.ivSearch.performClick()
        val size = chat.messages.size
        TestServer.await { chat.messages[size - 1].think?.contains("头痛") == true }
        b.ivSearch.performClick()
        assertTrue(chat.inputEnabled)
        val stopped = texts(b.recyclerView)
        Thread.sleep(1500)
        TestServer.await { true }
        assertEquals(stopped, texts(b.recyclerView))
        assertFalse(chat.messages.drop(size).any { it.content?.contains("确定诊疗方案") == true })

        // the session shows in the session list when the chat is opened again
        chat.pop()
        val again = openChat(nav)
        val history = { texts((again.binding as ChatBinding).recyclerView).joinToString("|") }
        TestServer.await { history().contains("止咳化痰") }
        assertTrue(history().contains("最近咳嗽怎么办"))

        // a new session starts empty
        (again.binding as ChatBinding).ivImage.performClick()
        TestServer.await { again.messages.isEmpty() && (again.binding as ChatBinding).emptyView.visibility == View.VISIBLE }
        again.pop()
        val fresh = openChat(nav)
        TestServer.await { (fresh.binding as ChatBinding).emptyView.visibility == View.VISIBLE }
        assertTrue(fresh.messages.isEmpty())
    }

    /**
     * The AI check of a new patient as a doctor makes it, up to the AI prescription: the facts and a
     * tongue photo, the AI diagnosis shown and sent; the prescription page that opens.
     */
    private fun aiCheck(phone: String): PatientDietFragment {
        val nav = signIn(phone, certified = true)
        // tab 1: a new patient, then the AI check in the mode sheet
        nav.binding.bottomNavigation.selectedItemId = nav.binding.bottomNavigation.menu.getItem(1).itemId
        val tab = nav.tabFragments[1] as WritePrescriptionFragment
        TestServer.await { tab.view != null && !tab.isHidden }
        tab.binding.secondCard.performClick()
        TestServer.await { tab.childFragmentManager.findFragmentByTag("TAG_PATIENT_SHEET")?.view != null }
        val form = tab.childFragmentManager.findFragmentByTag("TAG_PATIENT_SHEET") as InputFormFragment
        form.binding.etName.setText("赵患者")
        form.binding.etAge.setText("45")
        form.binding.etPhone.setText("13900000912")
        form.binding.textView4.performClick()
        TestServer.await { tab.childFragmentManager.findFragmentByTag("TAG_WRITEP_MODE_SHEET")?.view != null }
        val sheet = tab.childFragmentManager.findFragmentByTag("TAG_WRITEP_MODE_SHEET") as ChoiceDialogFragment3
        sheet.binding.confirmLayout.performClick()
        val fm = nav.parentFragmentManager
        TestServer.await { (fm.findFragmentByTag(PatientDetailFragment::class.java.name) as? PatientDetailFragment)?.isResumed == true }
        val history = fm.findFragmentByTag(PatientDetailFragment::class.java.name) as PatientDetailFragment
        val hb = history.binding as HistoryBinding
        hb.etChiefComplaint.setText("咳嗽三天")
        hb.etPresentIllness.setText("咽痒，夜间咳嗽加重")
        hb.etOtherHistory.setText("无")
        hb.tvName.performClick()
        TestServer.await { (fm.findFragmentByTag(PrescriptionFragment2::class.java.name) as? PrescriptionFragment2)?.isResumed == true }
        val record = fm.findFragmentByTag(PrescriptionFragment2::class.java.name) as PrescriptionFragment2
        val rb = record.binding as PrescriptionBinding
        // no examination: refused with a hint, nothing is sent
        rb.actionText.performClick()
        assertEquals("请输入患者检查", toastText(ShadowToast.getLatestToast()?.view))
        assertEquals(null, record.childFragmentManager.findFragmentByTag("TAG_AI_WAIT"))
        rb.checkInput.setText("舌红苔黄，咽部充血")
        // a tongue photo: the camera app is answered with a small picture, which uploads
        val main = record.requireActivity()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        TestServer.await { rb.tongueList.childCount == 1 }
        rb.tongueList.getChildAt(0).performClick()
        val capture = shadowOf(main).nextStartedActivityForResult
        File(record.mediaStoreCompat.currentPhotoPath).writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 7, 0xFF.toByte(), 0xD9.toByte()))
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        TestServer.await { rb.tongueList.childCount == 2 }
        rb.actionText.performClick()
        // the AI result shows on the diagnosis screen, built from the facts sent
        TestServer.await { (fm.findFragmentByTag(PatientDetailFragment2::class.java.name) as? PatientDetailFragment2)?.isResumed == true }
        val result = fm.findFragmentByTag(PatientDetailFragment2::class.java.name) as PatientDetailFragment2
        val db = result.binding as FragmentPatientDetailBinding
        val diagnosis = db.etInput.text.toString()
        assertTrue(diagnosis, diagnosis.contains("赵患者") && diagnosis.contains("咳嗽三天") && diagnosis.contains("舌红苔黄"))
        assertTrue(diagnosis, diagnosis.contains("舌象照片1张") && diagnosis.contains("疏风宣肺"))
        // sending it (the labelled control of the bottom bar) saves the inquiry record with the AI
        // diagnosis; the AI prescription comes back on the socket: the wait closes, the prescription
        // page opens
        val bar = db.bottomBar
        (0 until bar.childCount).map { bar.getChildAt(it) as TextView }.single { it.text == "发送" }.performClick()
        TestServer.await { (fm.findFragmentByTag(PatientDietFragment::class.java.name) as? PatientDietFragment)?.isResumed == true }
        assertTrue(AppGlobals.inquiryId != 0)
        assertEquals(null, result.childFragmentManager.findFragmentByTag("TAG_AI_WAIT"))
        return fm.findFragmentByTag(PatientDietFragment::class.java.name) as PatientDietFragment
    }

    @Test
    fun aiCheckShowsAndSavesResult() {
        val diet = aiCheck("13900000911")
        // the herbs the AI prescribed for a cough with heat signs, saved as the AI medical record
        TestServer.await { diet.binding.tvHerbSummary.text == "5味，单剂量48g" }
        assertTrue(texts(diet.binding.rvHerbs).containsAll(listOf("桔梗", "苦杏仁", "甘草", "黄芩", "麦冬")))
        assertTrue(diet.binding.tvDiagnosis.text.contains("疏风宣肺"))
    }

    /** Chooses an option of a picker sheet the prescription page shows. */
    private fun pick(diet: PatientDietFragment, tag: String, option: String) {
        TestServer.await { diet.childFragmentManager.findFragmentByTag(tag)?.view != null }
        val items = ((diet.childFragmentManager.findFragmentByTag(tag) as BaseBindingDialogFragment<*>).binding as TitleBinding).itemContainer
        (0 until items.childCount).map { items.getChildAt(it) as TextView }.first { it.text == option }.performClick()
    }

    @Test
    fun aiMedicalRecordListsAndShowsDetail() {
        val diet = aiCheck("13900000931")
        TestServer.await { diet.binding.tvHerbSummary.text == "5味，单剂量48g" && diet.binding.priceText.text != "0" }
        // the doctor keeps the AI's herbs and completes the prescription
        diet.binding.dosageText.performClick()
        pick(diet, "TAG_MEDICAL_SPINNER_DETAIL", "1日1剂")
        diet.binding.timeSlotText.performClick()
        pick(diet, "TAG_MEDICAL_SPINNER2_DETAIL", "1日2次")
        diet.binding.etSingleDose.setText("150")
        diet.binding.tvTabFourth.performClick()
        val fm = diet.parentFragmentManager
        TestServer.await { fm.findFragmentByTag(PrescriptionDetailFragment::class.java.name)?.isVisible == true }
        // the records list it; its detail shows the facts sent, the AI's diagnosis and its herbs
        val nav = fm.findFragmentByTag(MainNavFragment::class.java.name) as MainNavFragment
        val records = PrescriptionRecordListFragment()
        nav.start(records)
        TestServer.await { records.isResumed && texts(records.binding.recyclerView).contains("赵患者") }
        records.binding.recyclerView.getChildAt(0).performClick()
        TestServer.await { (fm.findFragmentByTag(DetailListFragment::class.java.name) as? DetailListFragment)?.isVisible == true }
        val detail = fm.findFragmentByTag(DetailListFragment::class.java.name) as DetailListFragment
        TestServer.await { texts(detail.binding.root).contains("桔梗") }
        val shown = texts(detail.binding.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("主诉\n咳嗽三天", "检查\n舌红苔黄，咽部充血", "苦杏仁", "麦冬", "12g")))
        assertTrue(shown.any { it.startsWith("诊断\n") && it.contains("疏风宣肺") })
    }

    @Test
    fun tonguePictureCheckInChat() {
        val nav = signIn("13900000921")
        val chat = openChat(nav)
        val b = chat.binding as ChatBinding
        val main = chat.requireActivity()
        val fm = nav.parentFragmentManager
        // the tongue tab opens the picture screen; a picture is picked and uploads
        b.tvOptionMore.performClick()
        TestServer.await { (fm.findFragmentByTag(ImageUploadFragment::class.java.name) as? ImageUploadFragment)?.isResumed == true }
        val intro = fm.findFragmentByTag(ImageUploadFragment::class.java.name) as ImageUploadFragment
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        (intro.binding as FragmentIndexImageBinding).txtTitleIntro.performClick()
        TestServer.await { shadowOf(main).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(main).nextStartedActivityForResult
        val photo = File(main.cacheDir, "tongue.jpg").apply { writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 9, 0xFF.toByte(), 0xD9.toByte())) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("extra_result_selection_path", arrayListOf(photo.path)))
        TestServer.await { (fm.findFragmentByTag(ImageUploadFragment2::class.java.name) as? ImageUploadFragment2)?.isResumed == true }
        val facts = fm.findFragmentByTag(ImageUploadFragment2::class.java.name) as ImageUploadFragment2
        val imageUrl = facts.imageUrl!!
        assertArrayEquals(photo.readBytes(), server.ossObject(imageUrl.substringAfter(".aliyuncs.com/")))
        // the facts: sex, age and what the patient reports; submit
        val fb = facts.binding as ImageUploadBinding
        fb.ageInput.setText("45")
        fb.symptomInput.setText("舌红苔黄，口苦")
        // no sex chosen: refused with a hint, the screen stays
        fb.submitButton.performClick()
        assertEquals(main.getString(R.string.ai_toast_select_type), toastText(ShadowToast.getLatestToast()?.view))
        assertTrue(facts.isResumed)
        fb.maleButton.performClick()
        fb.submitButton.performClick()
        // back in the chat: the picture is sent and the AI's reply on it shows
        TestServer.await { chat.isResumed && chat.inputEnabled && texts(b.recyclerView).joinToString().contains("清热泻火") }
        val shown = texts(b.recyclerView).joinToString("|")
        assertTrue(shown, shown.contains("男，45岁") && shown.contains("舌象照片"))
        assertTrue(chat.messages.any { it.image_url == imageUrl })
    }
}
