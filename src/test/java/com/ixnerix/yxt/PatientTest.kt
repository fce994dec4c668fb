/*
 * Robolectric tests for tab 1, where a certified doctor adds patients, fills in records with
 * photos, writes priced prescriptions and reads past records. `openTab1` creates the user,
 * approves its certification on the server and keeps its id in `doctorId` for server-side checks.
 * It then saves the session and selects the second bottom-navigation item; the `@Before` step
 * clears any stored session first. Screens started over the main shell are found by their
 * class-name tag with `started`, while sheets inside a fragment are found by string tags in its
 * childFragmentManager. Fields are located through their visible labels with `labelled` and
 * `withText`. Some tests post to the server or dispatch into the view model directly, then compare
 * the UI with `server.medicalRecords`.
 */
package com.ixnerix.yxt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.TitleBinding
import app.remote.RequestCreateMedicalOrder2
import app.ui.AmountInputFragment
import app.ui.BigVendorStateFragment
import app.ui.ChoiceDialogFragment3
import app.ui.DetailListFragment
import app.ui.InputFormFragment
import app.ui.MainNavFragment
import app.ui.MedicineFragment
import app.ui.PatientDetailFragment
import app.ui.PatientDietFragment
import app.ui.PrescriptionDetailFragment
import app.ui.PrescriptionFragment2
import app.ui.PrescriptionRecordListFragment
import app.ui.PriceDetailDialog
import app.ui.SearchFragment
import app.ui.WritePrescriptionFragment
import app.ui.base.BaseBindingDialogFragment
import app.userdb.TokenProvider
import app.userdb.UserBean
import com.ixnerix.yxt.bean.ResponsePatientList
import com.ixnerix.yxt.ui.MainActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** Tab 1: patients, their records and prescriptions, against the local server. */
@RunWith(RobolectricTestRunner::class)
class PatientTest {
    private val server = TestServer.get()
    private val store = TokenProvider(RuntimeEnvironment.getApplication())
    /**
     * Set by `openTab1` and 0 until then. The server is asked for this doctor's records with it.
     */
    private var doctorId = 0

    /**
     * Runs before each test, so no sign-in is left over from an earlier one.
     */
    @Before
    fun clearStore() = runBlocking { store.clearSession() }

    /** A certified doctor signed in, on tab 1 of the main screen. */
    private fun openTab1(phone: String): WritePrescriptionFragment {
        val user = server.addUser(phone)
        // The certification is approved on the server before the session is saved and the activity
        // starts.
        server.reviewCertification(user.id, true, null)
        doctorId = user.id
        val tokens = server.issueTokens(user.id)
        val bean = UserBean()
        bean.userId = user.id
        bean.phone = phone
        bean.accessToken = tokens.access_token()
        bean.refreshToken = tokens.refresh_token()
        runBlocking { store.saveUser(bean) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.await { main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name)?.view != null }
        val nav = main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name) as MainNavFragment
        nav.binding.bottomNavigation.selectedItemId = nav.binding.bottomNavigation.menu.getItem(1).itemId
        val tab = nav.tabFragments[1] as WritePrescriptionFragment
        // Checks both the view and `isHidden`, since a hidden tab fragment can still have a view.
        TestServer.await { tab.view != null && !tab.isHidden }
        return tab
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches depth-first in child order and returns the first exact match, or null when there is
     * none.
     */
    private fun withText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** What a label names: the view [offset] places from it among its parent's children. */
    private fun labelled(root: View, label: String, offset: Int = 1): TextView {
        // `!!` fails when no view carries the label. An offset of -1 reads the view just before
        // the label, and the cast fails if that sibling is not a TextView.
        val labelView = withText(root, label)!!
        val parent = labelView.parent as ViewGroup
        return parent.getChildAt(parent.indexOfChild(labelView) + offset) as TextView
    }

    /** The fragment of this class the app has started over the main shell, once its view is up. */
    private inline fun <reified T : Fragment> started(activity: FragmentActivity): T {
        // `isVisible` needs the fragment added, not hidden and its view attached, so a screen
        // started but not yet up doesn't count.
        TestServer.await { activity.supportFragmentManager.findFragmentByTag(T::class.java.name)?.isVisible == true }
        return activity.supportFragmentManager.findFragmentByTag(T::class.java.name) as T
    }

    /** Adds a patient through the new-patient form; returns once the list shows it. */
    private fun addPatient(tab: WritePrescriptionFragment, name: String, age: String) {
        tab.binding.secondCard.performClick()
        TestServer.await { tab.childFragmentManager.findFragmentByTag("TAG_PATIENT_SHEET")?.view != null }
        val form = tab.childFragmentManager.findFragmentByTag("TAG_PATIENT_SHEET") as InputFormFragment
        form.binding.etName.setText(name)
        form.binding.etAge.setText(age)
        // In these tests this control submits the form and triggers its checks.
        form.binding.textView4.performClick()
        // Returns only once the list shows the name, so the next step sees the new patient at the
        // top.
        TestServer.await { texts(tab.binding.recyclerView).contains(name) }
    }

    /** Opens the first patient of the list in the way chosen on the write-mode sheet. */
    private fun openPatient(tab: WritePrescriptionFragment, withRecord: Boolean) {
        tab.binding.recyclerView.getChildAt(0).performClick()
        TestServer.await { tab.childFragmentManager.findFragmentByTag("TAG_WRITEP_MODE_SHEET")?.view != null }
        val sheet = tab.childFragmentManager.findFragmentByTag("TAG_WRITEP_MODE_SHEET") as ChoiceDialogFragment3
        (if (withRecord) sheet.binding.confirmLayout else sheet.binding.cancelLayout).performClick()
    }

    /** The app's toasts carry their text in a custom view. */
    private fun toastText(view: View?): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toastText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun createPatientShowsInList() {
        val tab = openTab1("13900000801")
        tab.binding.secondCard.performClick()
        TestServer.await { tab.childFragmentManager.findFragmentByTag("TAG_PATIENT_SHEET")?.view != null }
        val form = tab.childFragmentManager.findFragmentByTag("TAG_PATIENT_SHEET") as InputFormFragment
        // no age: refused with the form's message, the form stays open
        form.binding.etName.setText("李患者")
        form.binding.textView4.performClick()
        // Any toast will do; the latest one is the form's validation message.
        TestServer.await { ShadowToast.getLatestToast() != null }
        assertEquals("请输入患者年龄", toastText(ShadowToast.getLatestToast().view))
        assertTrue(form.isAdded)
        form.binding.etAge.setText("42")
        form.binding.etPhone.setText("13900000802")
        form.binding.textView4.performClick()
        // A valid submit closes the sheet.
        TestServer.await { !form.isAdded }
        TestServer.await { texts(tab.binding.recyclerView).contains("李患者") }
        // The form set no sex, yet the row shows 男.
        assertTrue(texts(tab.binding.recyclerView).containsAll(listOf("男", "42岁", "13900000802")))
        // the name's initial stands over the avatar
        val avatar = tab.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.avatar_image)!!
        // The initial is the TextView at index 1, beside the avatar image in the same parent.
        assertEquals("李", ((avatar.parent as ViewGroup).getChildAt(1) as TextView).text.toString())
        // a second patient: the header counts both when the tab shows again
        addPatient(tab, "周患者", "30")
        val nav = tab.parentFragment as MainNavFragment
        // Switching to tab 0 and back makes tab 1 show again. The count sits just before its 患者数
        // label, hence the offset of -1.
        nav.binding.bottomNavigation.selectedItemId = nav.binding.bottomNavigation.menu.getItem(0).itemId
        nav.binding.bottomNavigation.selectedItemId = nav.binding.bottomNavigation.menu.getItem(1).itemId
        TestServer.await { labelled(tab.binding.root, "患者数", -1).text == "2" }
    }

    @Test
    fun patientSearchPagesAndTheTappedRowOpens() {
        val tab = openTab1("13900000861")
        // eleven patients, posted as the form does; the search lists them newest first, ten a page
        val token = server.issueTokens(doctorId).access_token()
        for (i in 1..11) {
            val body = """{"name":"患者$i","sex":1,"age":30}""".toRequestBody("application/json".toMediaType())
            // Posts each patient straight to the create endpoint and closes each response.
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "app/kf/create_patient")
                .header("Authorization", "Bearer $token").post(body).build()).execute().close()
        }
        tab.binding.fifthText.performClick()
        val search = started<BigVendorStateFragment>(tab.requireActivity())
        val list = search.binding.recyclerView
        // Ten per page, newest first, so 患者11 leads.
        TestServer.await { search.adapter?.itemCount == 10 }
        assertEquals(listOf("患者11"), texts(row(list, 0)).filter { it.startsWith("患者") })
        pullUp(list)
        TestServer.await { search.adapter.itemCount == 11 }
        // Row 10 holds the oldest patient.
        assertEquals(listOf("患者1"), texts(row(list, 10)).filter { it.startsWith("患者") })
        // 搜索 starts a new keyword at page 1, and a blank one after an empty result may load more again
        val names = { (0 until search.adapter.itemCount).map { texts(row(list, it)).first { t -> t.startsWith("患者") } } }
        // `tvCancel` acts as the search button here.
        val find = { keyword: String -> search.binding.etSearch.setText(keyword); search.binding.tvCancel.performClick() }
        find("患者1")
        TestServer.await { search.adapter.itemCount == 3 }
        // "患者1" matches 患者1, 患者10 and 患者11, listed newest first.
        assertEquals(listOf("患者11", "患者10", "患者1"), names())
        find("无此人")
        TestServer.await { search.binding.llEmpty.visibility == View.VISIBLE }
        find("")
        // A blank keyword lists everyone again from page 1, and the pull brings back the eleventh
        // patient.
        TestServer.await { search.adapter.itemCount == 10 }
        pullUp(list)
        TestServer.await { search.adapter.itemCount == 11 }
        row(list, 10).performClick()
        TestServer.await { tab.childFragmentManager.findFragmentByTag("TAG_WRITEP_MODE_SHEET") != null }
        // Tapping a row stores the patient as JSON in AppGlobals and opens the write-mode sheet.
        assertTrue(AppGlobals.patientJson.contains("\"患者1\""))
    }

    @Test
    fun openPatientRecordAndUploadImage() {
        val tab = openTab1("13900000811")
        val main = tab.requireActivity()
        addPatient(tab, "赵病历", "36")
        openPatient(tab, withRecord = true)
        val history = started<PatientDetailFragment>(main)
        assertEquals("赵病历", history.binding.tvUserName.text.toString())
        assertEquals("（男 36岁）", history.binding.tvAge.text.toString())
        // the form filled by its labels
        labelled(history.binding.root, "主诉").text = "头痛三天"
        labelled(history.binding.root, "现病史").text = "夜间加重"
        labelled(history.binding.root, "其他").text = "无"
        assertEquals("头痛三天", history.binding.etChiefComplaint.text.toString())
        history.binding.tvName.performClick()
        val record = started<PrescriptionFragment2>(main)
        assertEquals("赵病历", record.binding.nameText.text.toString())
        // add a document image: the camera app is answered with a small photo
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric keeps public pictures outside its external storage root; one root, as on a device
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        // Before any photo the list holds a single child, the add control.
        TestServer.await { record.binding.documentList.childCount == 1 }
        val photo = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, 0xFF.toByte(), 0xD9.toByte())
        // Clicks the control, expects an image-capture request, and writes the bytes to the path
        // the app asked the camera to fill. It then answers RESULT_OK with an empty Intent, as a
        // camera app would.
        val shoot = { control: View ->
            control.performClick()
            val capture = shadowOf(main).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
            File(record.mediaStoreCompat.currentPhotoPath).writeBytes(photo)
            shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        }
        shoot(record.binding.documentList.getChildAt(0))
        TestServer.await { record.binding.documentList.childCount == 2 }
        val url = record.documents.single() as String
        // The object key is the URL after the storage host, and the server must hold exactly the
        // bytes that were written.
        assertArrayEquals(photo, server.ossObject(url.substringAfter(".aliyuncs.com/")))
        // a photo taken from the tongue heading is a tongue picture
        shoot(withText(record.binding.root, "舌象照片")!!)
        // The tongue list grows to the add control plus one photo, while the document count stays
        // at 1.
        TestServer.await { record.binding.tongueList.childCount == 2 }
        assertEquals(1, record.tongues.size)
        assertEquals(1, record.documents.size)
    }

    /** Picks a medicine through the medicine search and gives it a weight in grams. */
    private fun addMedicine(medicines: MedicineFragment, name: String, grams: String) {
        val main = medicines.requireActivity()
        medicines.binding.tvAgencyPatient.performClick()
        val search = started<SearchFragment>(main)
        search.binding.searchInput.setText(name)
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits until a suggestion shows the name, then taps the first row, which the test takes
        // to be that medicine.
        TestServer.await { texts(search.binding.rv_suggest).contains(name) }
        search.binding.rv_suggest.getChildAt(0).performClick()
        TestServer.await { texts(medicines.binding.listView).contains(name) }
        // The chosen medicine is added as the last row, and its weight goes into that row's
        // quantity field.
        val row = medicines.binding.listView.getChildAt(medicines.binding.listView.childCount - 1)
        row.findViewById<EditText>(R.id.etQuantity)!!.setText(grams)
    }

    /** Chooses an option of a picker sheet the prescription screen shows. */
    private fun pick(diet: PatientDietFragment, tag: String, option: String) {
        TestServer.await { diet.childFragmentManager.findFragmentByTag(tag)?.view != null }
        // The sheet's binding is cast to TitleBinding. Its options are the TextViews in
        // `itemContainer`, and the first with exactly `option` is tapped.
        val sheet = diet.childFragmentManager.findFragmentByTag(tag) as BaseBindingDialogFragment<*>
        val items = (sheet.binding as TitleBinding).itemContainer
        (0 until items.childCount).map { items.getChildAt(it) as TextView }.first { it.text == option }.performClick()
    }

    @Test
    fun writePrescriptionPricesAndSubmitsOrder() {
        val tab = openTab1("13900000821")
        val main = tab.requireActivity()
        // the doctor's consultation amount, 20 yuan, is part of every price
        tab.binding.sixthText.performClick()
        val amount = started<AmountInputFragment>(main)
        // Waits for the stored amount to load before editing it.
        TestServer.await { amount.binding.etAmount.text.isNotEmpty() }
        // a leading zero is dropped: 05 is 5
        amount.binding.etAmount.setText("05")
        assertEquals("5", amount.binding.etAmount.text.toString())
        amount.binding.etAmount.setText("20")
        amount.binding.etPercent.setText("10")
        amount.binding.ivBack.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestServer.await { !amount.isAdded }
        addPatient(tab, "钱开方", "50")
        openPatient(tab, withRecord = false)
        val diet = started<PatientDietFragment>(main)
        diet.binding.tvTabFifth.performClick()
        val medicines = started<MedicineFragment>(main)
        addMedicine(medicines, "黄芪", "10")
        addMedicine(medicines, "当归", "6")
        medicines.binding.tvRemedialProgram.performClick()
        // 10 g plus 6 g makes 16 g across two herbs per dose.
        TestServer.await { diet.isVisible && diet.binding.tvHerbSummary.text == "2味，单剂量16g" }
        // three doses: the server prices (12 x 10 + 18 x 6) x 3 + fees 3 x (2 + 3) + 12 express + 20
        diet.binding.ivClearSearch.performClick()
        diet.binding.ivClearSearch.performClick()
        // Two taps on this control take the dose count to 3.
        assertEquals("3", diet.binding.input.text.toString())
        // In yuan: medicine (120 + 108) × 3 = 684 → 6.84, plus fees 3 × 2 = 6 and 3 × 3 = 9,
        // express 12 and consultation 20, gives 53.84.
        TestServer.await { diet.binding.priceText.text == "53.84" }
        diet.binding.tvTabThird.performClick()
        TestServer.await { diet.childFragmentManager.findFragmentByTag("TAG_WRITE_PRESCRIPTION_AMOUNT_DETAIL")?.view != null }
        val price = diet.childFragmentManager.findFragmentByTag("TAG_WRITE_PRESCRIPTION_AMOUNT_DETAIL") as PriceDetailDialog
        // The detail dialog lists each of those parts separately.
        assertTrue(texts(price.requireView()).containsAll(listOf("￥6.84", "￥6", "￥9", "￥12", "￥20")))
        price.dismiss()
        diet.binding.dosageText.performClick()
        pick(diet, "TAG_MEDICAL_SPINNER_DETAIL", "1日1剂")
        diet.binding.timeSlotText.performClick()
        pick(diet, "TAG_MEDICAL_SPINNER2_DETAIL", "1日2次")
        diet.binding.etSingleDose.setText("150")
        diet.binding.tvTabFourth.performClick()
        val detail = started<PrescriptionDetailFragment>(main)
        assertEquals("总金额:￥53.84", detail.binding.tvTotalFee.text.toString())
        // The advice combines the 3 doses, the picked frequency options and the typed 150.
        assertEquals("医嘱\n共3剂，煎药，1日1剂，1日2次，每次150ML", detail.binding.tvAdvice.text.toString())
        val shown = detail.requireView()
        assertEquals(listOf("￥6.84", "￥6", "￥20"), listOf("药费", "制药费", "诊金").map { labelled(shown, it).text.toString() })
        // Submitting stores exactly one record for this doctor on the server.
        TestServer.await { server.medicalRecords(doctorId).size == 1 }
        val order = server.medicalRecords(doctorId)[0]["order"] as Map<*, *>
        // The server keeps the total in fen: 53.84 yuan is 5384.
        assertEquals(5384, order["total_fee"])
        // leaving the detail comes back to the main screen, the prescription steps gone
        withText(shown, "修改")!!.performClick()
        TestServer.await { !detail.isAdded && tab.parentFragment!!.isVisible }
        // Both prescription steps are removed along with the detail.
        assertTrue(!diet.isAdded && !medicines.isAdded)
    }

    @Test
    fun prescriptionRecordListsAndShowsDetail() {
        val tab = openTab1("13900000831")
        val main = tab.requireActivity()
        addPatient(tab, "孙记录", "28")
        // a prescription of 12 g 白术 for 2 doses, sent as the prescription screen sends it
        val patientId = (tab.adapter.currentList[0] as ResponsePatientList.DataDTOX.DataDTO).id
        // The request takes its herb list from `AppGlobals.priceListJson`, so the list is set
        // before dispatching.
        AppGlobals.priceListJson = """[{"id":3,"name":"白术","weight":12}]"""
        tab.viewModel.dispatch(RequestCreateMedicalOrder2(patientId, 0, 2, "共2剂，自煎，1日1剂，1日3次，每次100ML"))
        // The record exists on the server before the record list is opened.
        TestServer.await { server.medicalRecords(doctorId).size == 1 }
        tab.binding.firstCard.performClick()
        val records = started<PrescriptionRecordListFragment>(main)
        TestServer.await { texts(records.binding.recyclerView).contains("孙记录") }
        records.binding.recyclerView.getChildAt(0).performClick()
        val detail = started<DetailListFragment>(main)
        TestServer.await { texts(detail.binding.root).contains("白术") }
        // Checks the patient, the 12g weight, the advice as sent and the total.
        assertTrue(texts(detail.binding.root).containsAll(listOf("孙记录", "12g", "医嘱\n共2剂，自煎，1日1剂，1日3次，每次100ML", "总金额:￥24.4")))
        // Reads three of the labelled fees by their labels, in the same order as the expected
        // values.
        assertEquals(listOf("￥2.4", "￥12", "￥0"), listOf("药费", "快递费", "诊金").map { labelled(detail.binding.root, it).text.toString() })
    }
}
