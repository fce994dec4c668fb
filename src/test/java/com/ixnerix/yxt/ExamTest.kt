/*
 * Robolectric tests that sign a fresh user in against the shared local TestServer, start
 * MainActivity, and push one screen through MainNavFragment the way a home entry does. They then
 * tap and drag that screen as a user would, and check the visible text and the id argument of each
 * screen a tap opens. `open` has to run first in every test because it assigns the lateinit `main`
 * that `shown` reads, and a test may call it again to start over with another user. `row` and
 * `pullUp` are top-level and internal, so the other test classes in this package call them too.
 * The paging checks expect pages of ten: the count reads 10 first, then 12 after one pull.
 */
package com.ixnerix.yxt

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PracticeViewHolder
import app.ui.AiChatFragment
import app.ui.CategoryFragment
import app.ui.ClassDetailFragment
import app.ui.DoctorCaseFragment
import app.ui.DoctorExperienceFragment
import app.ui.ItemListFragment2
import app.ui.ListFragment3
import app.ui.MainNavFragment
import app.ui.MemberProfileFragment
import app.ui.MenuFragment
import app.ui.PagedListFragment
import app.ui.PagedListFragment2
import app.ui.PagedListFragment3
import app.ui.PatientListFragment
import app.ui.RefreshGridFragment
import app.ui.SubjectListFragment
import app.ui.TabbedPagerFragment
import app.ui.TabsFragment
import app.ui.WebViewFragment2
import app.userdb.TokenProvider
import app.userdb.UserBean
import com.ixnerix.yxt.ui.MainActivity
import kotlinx.coroutines.runBlocking
import me.yokeyword.fragmentation.SupportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The row at position, scrolled to, once it is laid out. */
internal fun row(list: RecyclerView, position: Int): View {
    // Waits until the adapter holds more items than `position`. A missing adapter counts as 0
    // items, so the wait keeps going instead of failing.
    TestServer.await { (list.adapter?.itemCount ?: 0) > position }
    // Scrolling only asks for a layout. The holder exists after a layout pass, which is why the
    // second wait is needed before the `!!` below.
    list.scrollToPosition(position)
    TestServer.await { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Scrolls the list to its end and drags it further up, as a user asks for the next page. */
internal fun pullUp(list: RecyclerView) {
    // Brings the last row into view so the drag starts from the end of the list.
    row(list, list.adapter!!.itemCount - 1)
    // The gesture is sent to the list's parent, which receives the pull rather than the list
    // itself.
    val layout = list.parent as View
    val start = SystemClock.uptimeMillis()
    // Every event shares the down time `start`, is stamped `at` ms later, sits at x 100 and has no
    // meta state.
    fun touch(action: Int, y: Float, at: Long) = layout.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, 100f, y, 0))
    touch(MotionEvent.ACTION_DOWN, 300f, 0)
    // Twenty moves, each 20 px higher and 16 ms later: y goes 280, 260, …, down to -100 at i = 20,
    // a 400 px upward drag over 320 ms.
    for (i in 1..20) touch(MotionEvent.ACTION_MOVE, 300f - i * 20, i * 16L)
    // Lifts the finger where the last move ended, 80 ms after it.
    touch(MotionEvent.ACTION_UP, -100f, 400)
}

@RunWith(RobolectricTestRunner::class)
class ExamTest {
    /**
     * Every test in the class talks to this one server instance.
     */
    private val server = TestServer.get()
    private lateinit var main: MainActivity

    /** Signs the user of this phone in, starts the main screen and opens screen from it as the home entries do. */
    private fun open(phone: String, screen: SupportFragment, before: (Int) -> Unit = {}) {
        // `before` gets the new user's id before tokens are issued and before the activity starts,
        // so server data such as an assigned exam is already there when the screen first loads.
        val user = server.addUser(phone)
        before(user.id)
        val tokens = server.issueTokens(user.id)
        val bean = UserBean()
        bean.userId = user.id
        bean.phone = phone
        bean.accessToken = tokens.access_token()
        bean.refreshToken = tokens.refresh_token()
        // `runBlocking` waits for the suspending save, so MainActivity finds a signed-in user as
        // soon as it is built.
        runBlocking { TokenProvider(RuntimeEnvironment.getApplication()).saveUser(bean) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainNavFragment is tagged with its class name, and `start` is only called once its view
        // exists.
        TestServer.await { main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name)?.view != null }
        (main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name) as MainNavFragment).start(screen)
    }

    /** The screen of this class once it shows, from the main stack. */
    private inline fun <reified T : Fragment> shown(): T {
        // The wait needs the fragment resumed, not just present, so the returned screen is the one
        // in front. A fragment under that tag with another type fails the cast.
        TestServer.await { main.supportFragmentManager.findFragmentByTag(T::class.java.name)?.isResumed == true }
        return main.supportFragmentManager.findFragmentByTag(T::class.java.name) as T
    }

    /**
     * Scrolls through rows from index 0 and picks the first whose flattened text contains `text`.
     * `first` throws NoSuchElementException when no row matches.
     */
    private fun rowWith(list: RecyclerView, text: String): View =
        row(list, (0 until list.adapter!!.itemCount).first { texts(row(list, it)).contains(text) })

    /**
     * A visible TextView adds its text followed by "|" so neighbouring texts don't run together. A
     * hidden view adds nothing, even when its children are visible, so a match means the user
     * could see the text.
     */
    private fun texts(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is TextView -> view.text.toString() + "|"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun currentExamShowsWithItsClasses() {
        // Exam 1 is assigned to the new user before the category screen loads.
        open("13900007001", CategoryFragment()) { server.assignExam(1, it) }
        val category = shown<CategoryFragment>()
        // The exam block is only shown once the category data has arrived.
        TestServer.await { category.binding.examLayout.visibility == View.VISIBLE }
        category.binding.examEntry.performClick()
        val exam = shown<MemberProfileFragment>()
        TestServer.await { exam.binding.examTitle.text.toString() == "2025年度基层中医药适宜技术考核" }
        assertTrue(exam.binding.examCountdown.text.startsWith("倒计时："))
        val classes = exam.binding.recyclerView
        assertTrue(texts(row(classes, 0)).contains("中医基础理论精讲"))
        assertTrue(texts(row(classes, 3)).contains("中药学：常用中药配伍"))
        // The second class row opens the class detail with id 2.
        row(classes, 1).performClick()
        assertEquals(2, shown<ClassDetailFragment>().requireArguments().getInt("KEY_CLASS_ID"))
    }

    @Test
    fun withoutACurrentExamNoneShows() {
        // No exam is assigned, so the status text reads as empty and the exam layout stays GONE.
        open("13900007008", CategoryFragment())
        val category = shown<CategoryFragment>()
        TestServer.await { category.binding.examStatus.text.toString() == "暂无考核" }
        assertEquals(View.GONE, category.binding.examLayout.visibility)
    }

    @Test
    fun courseCentrePagesAClassAndPicksAnother() {
        open("13900007009", CategoryFragment())
        val category = shown<CategoryFragment>()
        fun pick(section: String) {
            category.binding.categoryText.performClick()
            rowWith(category.binding.treeRecycler, section).performClick()
        }
        // Waits for the first list load before picking, so the count checked next belongs to the
        // picked section.
        TestServer.await { category.listAdapter?.itemCount ?: 0 > 0 }
        pick("第2节  中医临床")
        val list = category.binding.listRecycler
        // Ten rows are the first page of this section's twelve courses.
        TestServer.await { category.binding.classTitle.text.toString() == "中医学-中医临床" && category.listAdapter.itemCount == 10 }
        // its 12 courses: the second page follows the first, and past it the footer says so
        pullUp(list)
        TestServer.await { category.listAdapter.itemCount == 12 && texts(category.binding.refreshLayout).contains("没有更多了") }
        assertTrue(texts(row(list, 0)).contains("基层常见病中医诊疗"))
        // Index 10 is the first row of the second page, which opens class id 16.
        row(list, 10).performClick()
        assertEquals(16, shown<ClassDetailFragment>().requireArguments().getInt("KEY_CLASS_ID"))
        // Back returns to CategoryFragment, and the next `pick` needs it resumed.
        main.onBackPressedDispatcher.onBackPressed()
        TestServer.await { category.isResumed }
        pick("第1节  针灸推拿")
        // The new section replaces the list, leaving its two courses.
        TestServer.await { category.listAdapter.itemCount == 2 && texts(row(list, 0)).contains("针灸学基础与临床") }
    }

    @Test
    fun practiceAndSubjectListsOpenTheirItems() {
        open("13900007002", ListFragment3())
        val practice = shown<ListFragment3>()
        assertTrue(texts(row(practice.binding.recycler, 0)).contains("经典方剂"))
        // The first practice row holds a nested list of its courses. The cast expects that row's
        // holder to be a PracticeViewHolder.
        val courses = (practice.binding.recycler.findViewHolderForAdapterPosition(0) as PracticeViewHolder).courseList
        row(courses, 0).performClick()
        assertEquals(61, shown<ClassDetailFragment>().requireArguments().getInt("KEY_CLASS_ID"))

        // A second `open` builds a new activity for another user, so `main` and `shown` now point
        // at the new stack.
        open("13900007003", SubjectListFragment())
        val subjects = shown<SubjectListFragment>()
        assertTrue(texts(row(subjects.binding.recyclerView, 0)).contains("中医学"))
        row(subjects.binding.recyclerView, 0).performClick()
        shown<MenuFragment>().binding.tvMenu.performClick()
        val analysis = shown<ItemListFragment2>()
        assertTrue(texts(row(analysis.binding.rvItems, 0)).contains("中医基础"))
        row(analysis.binding.rvItems, 0).performClick()
        val practiceList = shown<PatientListFragment>()
        assertTrue(texts(row(practiceList.binding.recyclerView, 0)).contains("中医基础理论精讲"))

        open("13900007006", DoctorExperienceFragment())
        // The shared experiences list is the first page of the pager.
        val shares = shown<DoctorExperienceFragment>().fragments[0] as PagedListFragment
        assertTrue(texts(row(shares.binding.recyclerView, 0)).contains("案例："))
    }

    @Test
    fun doctorListPagesAndADoctorOpens() {
        open("13900007004", TabsFragment())
        // The doctor list is the fragment of the first tab.
        val doctors = shown<TabsFragment>().fragments[0] as PagedListFragment2
        val list = doctors.binding.rvContent
        TestServer.await { doctors.adapter?.itemCount == 10 }
        pullUp(list)
        TestServer.await { doctors.adapter.itemCount == 12 }
        // Row 10 is the first doctor of the second page.
        assertTrue(texts(row(list, 10)).contains("林晓"))
        rowWith(list, "王建国").performClick()
        val doctor = shown<DoctorCaseFragment>()
        TestServer.await { doctor.binding.nameText.text.toString() == "王建国" }
        assertEquals("主任医师", doctor.binding.positionText.text.toString())
        assertTrue(texts(row(doctor.binding.recyclerView, 1)).contains("基层常见病中医诊疗"))
        row(doctor.binding.recyclerView, 1).performClick()
        assertEquals(5, shown<ClassDetailFragment>().requireArguments().getInt("KEY_CLASS_ID"))

        open("13900007007", TabsFragment())
        val tabs = shown<TabsFragment>()
        // Clicking the tab's own view switches pages, as a tap would.
        tabs.binding.tabLayout.getTabAt(1)!!.view.performClick()
        val grid = tabs.fragments[1] as RefreshGridFragment
        // `rowWith` throws while the grid is empty or lacks the row, so `runCatching` turns that
        // into a condition the wait can retry.
        TestServer.await { grid.isResumed && runCatching { rowWith(grid.binding.recyclerView, "中药处方书写规范") }.isSuccess }
        rowWith(grid.binding.recyclerView, "中药处方书写规范").performClick()
        assertEquals(51, shown<ClassDetailFragment>().requireArguments().getInt("KEY_CLASS_ID"))
    }

    @Test
    fun medicationGuidesPageAndOpen() {
        open("13900007005", TabbedPagerFragment())
        val guides = shown<TabbedPagerFragment>().fragments[0] as PagedListFragment3
        val list = guides.binding.recyclerContainer
        TestServer.await { guides.adapter?.itemCount == 10 }
        pullUp(list)
        TestServer.await { guides.adapter.itemCount == 12 }
        // This call only proves the row exists, because `rowWith` throws otherwise.
        rowWith(list, "家庭药箱的整理与保存")
        rowWith(list, "感冒药不能随便混着吃").performClick()
        assertEquals(26, shown<WebViewFragment2>().requireArguments().getInt("KEY_ARTICLE_ID"))
        main.onBackPressedDispatcher.onBackPressed()
        // Waits until the article screen is removed, so the guide list is in front again before
        // its button is tapped.
        TestServer.await { main.supportFragmentManager.findFragmentByTag(WebViewFragment2::class.java.name) == null }
        // the list's search button asks the AI assistant
        guides.binding.image01.performClick()
        shown<AiChatFragment>()
    }
}
