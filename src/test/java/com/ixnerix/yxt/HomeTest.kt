/*
 * Robolectric tests for the home tab and the screens it opens, driven by taps, swipes and searches
 * against the local TestServer. Each test signs in a new phone number through `home`, which sets
 * the lateinit `main` and returns tab 0. The helpers read only what is on screen: `texts` lists
 * the visible TextView texts, `rows` and `row` look only at rows currently laid out, and `page`
 * reads the HTML last loaded into a WebView through its shadow. After posting events, `swipe`,
 * `tapBanner` and `back` idle the main looper so the queued work runs before the next check. The
 * 1000dp height qualifier gives a tall screen, so more of each list is laid out at once.
 */
package com.ixnerix.yxt

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CompactArticleViewHolder
import app.ui.CategoryFragment
import app.ui.ClassDetailFragment
import app.ui.ConsultListFragment
import app.ui.DoctorExperienceFragment
import app.ui.ListFragment3
import app.ui.MainNavFragment
import app.ui.NoticeTabsFragment
import app.ui.PagedListFragment4
import app.ui.PhoneBridge
import app.ui.PrescriptionListFragment
import app.ui.SearchFragment2
import app.ui.SubjectListFragment
import app.ui.TabbedPagerFragment
import app.ui.TabsFragment
import app.ui.WebViewFragment
import app.ui.WebViewFragment2
import app.ui.WebViewFragment4
import app.userdb.TokenProvider
import app.userdb.UserBean
import com.ixnerix.yxt.ui.MainActivity
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home tab and what it opens, driven as a user does against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class HomeTest {
    private val server = TestServer.get()
    private lateinit var main: MainActivity

    /** Signs a new user in and starts the app on the home tab. */
    private fun home(phone: String): PrescriptionListFragment {
        val user = server.addUser(phone)
        val tokens = server.issueTokens(user.id)
        val bean = UserBean()
        bean.userId = user.id
        bean.phone = phone
        bean.accessToken = tokens.access_token()
        bean.refreshToken = tokens.refresh_token()
        runBlocking { TokenProvider(RuntimeEnvironment.getApplication()).saveUser(bean) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until tab 0 has a view. The cast below expects that tab to be
        // PrescriptionListFragment.
        TestServer.await { nav()?.tabFragments?.get(0)?.view != null }
        return nav()!!.tabFragments[0] as PrescriptionListFragment
    }

    /**
     * Returns null before the nav fragment is added, which the safe calls in `home` allow for.
     */
    private fun nav() = main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name) as MainNavFragment?

    /** The screen of that class once it shows. */
    private fun <T : Fragment> opened(type: Class<T>): T {
        // Waits only for a view, not for the resumed state, so a screen that is still coming in
        // counts as opened.
        TestServer.await { (main.supportFragmentManager.findFragmentByTag(type.name) as T?)?.view != null }
        return main.supportFragmentManager.findFragmentByTag(type.name) as T
    }

    private fun back() {
        main.onBackPressed()
        // Advances the looper by one second so the pop and its transition finish before the next
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Unlike ExamTest's version, each visible text is its own entry, so checks match whole strings
     * with `in` or `containsAll`.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the attached children, meaning the rows laid out now, not every item of the adapter.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Throws when no laid-out row has a TextView whose text is exactly `text`.
     */
    private fun row(list: RecyclerView, text: String) = rows(list).first { text in texts(it) }

    /**
     * Gives "" until something has been loaded, so a wait using `in` keeps waiting instead of
     * failing.
     */
    private fun page(web: android.webkit.WebView) = shadowOf(web).lastLoadDataWithBaseURL?.data ?: ""

    /** A finger dragging across the view (up or down) and letting go. */
    private fun swipe(view: View, up: Boolean) {
        val x = view.width / 2f
        val start = SystemClock.uptimeMillis()
        // y moves by a tenth of the height per step, 10 ms apart. Upward it runs from 90% to 20%
        // at step 7, and downward from 20% to 90%.
        fun touch(action: Int, step: Int) = view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10L, action, x,
            view.height * (if (up) 0.9f - step * 0.1f else 0.2f + step * 0.1f), 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..7) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 7)
        // Runs the work the gesture queued, such as a refresh or a load-more request.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Shows that page of the looping banner (1 = the first banner) and taps it. */
    private fun tapBanner(list: RecyclerView, page: Int) {
        // The banner sits in the list's header row, and `!!` fails if that row is not laid out.
        val banner = list.findViewById<Banner<*, *>>(R.id.banner)!!
        // `stop` halts the auto-loop so the page can't change under the tap, and `false` jumps
        // straight to the page without a smooth scroll.
        banner.stop().setCurrentItem(page, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // A ViewPager2's only child is its inner RecyclerView. The page at left 0 is the one
        // showing, and `single` fails if there is none or more than one.
        rows(banner.viewPager2.getChildAt(0) as RecyclerView).single { it.left == 0 }.performClick()
    }

    @Test
    fun homeShowsBannerNoticesAndPagedArticles() {
        val home = home("13900000051")
        val list = home.binding.recyclerView
        val banner = list.findViewById<Banner<*, *>>(R.id.banner)!!
        val ticker = list.findViewById<TextView>(R.id.scrollTextView)!!
        val notices = listOf("关于进一步规范基层中医药服务的意见", "关于开展基层卫生人员能力提升培训的通知", "关于做好春季传染病防控工作的通知")
        // 1 + 10 means one header row, holding the banner and the ticker, plus a first page of ten
        // articles. The ticker shows one of the three notice titles.
        TestServer.await { banner.visibility == View.VISIBLE && ticker.text.toString() in notices && list.adapter!!.itemCount == 1 + 10 }
        // `realCount` counts the banners themselves, without the extra pages the loop adds.
        assertEquals(3, banner.realCount)
        list.scrollToPosition(1)
        TestServer.await { "春季养肝正当时：中医教你四个调养要点" in texts(list) }
        list.scrollToPosition(10)
        // At the bottom the count is still eleven, so the swipe below is what loads more.
        TestServer.await { list.adapter!!.itemCount == 1 + 10 && !list.canScrollVertically(1) }
        swipe(home.binding.refreshLayout, up = true)
        // The second page adds ten more articles.
        TestServer.await { list.adapter!!.itemCount == 1 + 20 }
        // back at the top, the third banner page ("平台官网") links to a web address
        list.scrollToPosition(0)
        // The banner is looked up again, as the one attached now that the top is back in view.
        TestServer.await { list.findViewById<Banner<*, *>>(R.id.banner)?.isShown == true }
        tapBanner(list, 3)
        // The third page starts a VIEW intent for a web address instead of opening a screen in the
        // app.
        val browse = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("https://www.example.com/yxt", browse.dataString)
    }

    @Test
    fun articleShowsAndItsConsultButtonDialsThePharmacist() {
        val home = home("13900000052")
        val list = home.binding.recyclerView
        TestServer.await { list.adapter!!.itemCount == 1 + 10 }
        list.scrollToPosition(1)
        TestServer.await { "春季养肝正当时：中医教你四个调养要点" in texts(list) }
        row(list, "春季养肝正当时：中医教你四个调养要点").performClick()
        val article = opened(WebViewFragment2::class.java)
        // The article's HTML is checked by its heading in the data loaded into the WebView.
        TestServer.await { "<h3>春季养肝正当时：中医教你四个调养要点</h3>" in page(article.binding.webView) }
        back()
        // the first banner page links to a medication guide, whose page has the 咨询 button
        TestServer.await { list.findViewById<Banner<*, *>>(R.id.banner)?.isShown == true }
        tapBanner(list, 1)
        TestServer.await { opened(WebViewFragment2::class.java).webView != null }
        val web = opened(WebViewFragment2::class.java).binding.webView
        TestServer.await { "<h3>感冒药不能随便混着吃</h3>" in page(web) }
        // Takes the number from the page's own `callPhone('…')` call, so the bridge gets exactly
        // what the page script would pass.
        val phone = Regex("callPhone\\('([^']*)'\\)").find(page(web))!!.groupValues[1]
        assertEquals("13900000002", phone)
        (shadowOf(web).getJavascriptInterface("WebAppInterface") as PhoneBridge).callPhone(phone)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000002", dial.dataString)
    }

    @Test
    fun noticesOpenAndMarkRead() {
        val home = home("13900000053")
        // This new user starts with 8 unread.
        TestServer.await { home.binding.badgeView.text.toString() == "8" }
        assertTrue("医线通" in texts(home.requireView()))
        home.binding.headerLayout.performClick()
        val tabs = opened(NoticeTabsFragment::class.java)
        val notices = tabs.childFragments[0] as PagedListFragment4
        // Five notices are laid out at once.
        TestServer.await { notices.binding?.recyclerView?.childCount == 5 }
        val list = notices.binding.recyclerView
        // A row counts as unread while its holder's image indicator is visible. Only laid-out rows
        // are counted.
        fun unread() = rows(list).count { (list.getChildViewHolder(it) as CompactArticleViewHolder).imageView.visibility == View.VISIBLE }
        assertEquals(5, unread())
        row(list, "学习积分规则调整").performClick()
        val detail = opened(WebViewFragment::class.java)
        assertEquals("通知", detail.binding.titleText.text.toString())
        TestServer.await { "<h3>学习积分规则调整</h3>" in page(detail.binding.webView) }
        back()
        // Opening one notice clears its indicator: 5 becomes 4.
        assertEquals(4, unread())
        // The second tab lists the three government documents.
        tabs.binding.tabLayout.getTabAt(1)!!.select()
        val gov = tabs.childFragments[1] as ConsultListFragment
        TestServer.await { gov.binding?.recyclerView?.childCount == 3 }
        row(gov.binding.recyclerView, "关于进一步规范基层中医药服务的意见").performClick()
        val govDetail = opened(WebViewFragment4::class.java)
        TestServer.await { "<h3>关于进一步规范基层中医药服务的意见</h3>" in page(govDetail.binding.webView) }
        back()
        // Two backs close the document and then the notice tabs, back to home.
        back()
        // pulling the home tab down refreshes the unread count: both notices read
        swipe(home.binding.refreshLayout, up = false)
        // Opening the notice and the document both count as read, so 8 − 2 = 6.
        TestServer.await { home.binding.badgeView.text.toString() == "6" }
    }

    @Test
    fun searchShowsResultsAndKeepsTheKeyword() {
        val home = home("13900000054")
        home.binding.ivBack.performClick()
        var search = opened(SearchFragment2::class.java)
        // The history area shows as soon as search opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, search.binding.historyLayout.visibility)
        // a blank keyword is not sent (the server would answer "请输入搜索内容")
        val toasts = ShadowToast.shownToastCount()
        search.binding.searchInput.setText("   ")
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals(View.VISIBLE, search.binding.historyLayout.visibility)
        search.binding.searchInput.setText("针")
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The keyword 针 finds two courses.
        TestServer.await { search.binding.resultList.childCount == 2 }
        assertEquals(View.GONE, search.binding.historyLayout.visibility)
        assertTrue(texts(search.binding.resultList).containsAll(listOf("针灸学基础与临床", "名医谈针药结合")))
        // the input stays for a second keyword; one that finds nothing shows 暂无搜索结果 in place of the results
        search.binding.searchInput.setText("骨科")
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestServer.await { search.binding.emptyView.isShown }
        assertTrue(search.binding.searchInput.isShown)
        assertEquals(listOf("暂无搜索结果"), texts(search.binding.emptyView))
        // the text button beside the input leaves the search
        assertEquals("取消", search.binding.actionText.text.toString())
        search.binding.actionText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.binding.ivBack.performClick()
        search = opened(SearchFragment2::class.java)
        // History keeps both keywords, newest first.
        TestServer.await { search.binding.historyList.childCount == 2 }
        assertEquals(listOf("骨科", "针"), texts(search.binding.historyList))
    }

    @Test
    fun aNewKeywordStartsAtItsFirstPage() {
        home("13900000056").binding.ivBack.performClick()
        val search = opened(SearchFragment2::class.java)
        fun find(keyword: String) {
            search.binding.searchInput.setText(keyword)
            search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // 推拿 ends its list; 中 can still load its second page after it
        find("推拿")
        // Two rows are the whole result for 推拿, so its loading ends there.
        TestServer.await { search.searchAdapter.itemCount == 2 }
        find("中")
        // 中 shows a first page of ten, and the pull adds five: paging still works after the
        // previous keyword's list ended.
        TestServer.await { search.searchAdapter.itemCount == 10 }
        pullUp(search.binding.resultList)
        TestServer.await { search.searchAdapter.itemCount == 15 }
        // the next keyword shows its own first page in place of 中's fifteen rows
        find("感冒")
        TestServer.await { search.searchAdapter.itemCount == 2 }
        // Keeps only the texts containing 感冒, so other labels in the rows don't affect the
        // comparison.
        assertEquals(listOf("感冒的辨证论治", "感冒类中成药的选用"), rows(search.binding.resultList).flatMap { texts(it) }.filter { "感冒" in it })
        // a result that the next keyword moves up a row opens its own course: 小儿 lists it third, 推拿 second
        find("小儿")
        TestServer.await { search.searchAdapter.itemCount == 3 }
        find("推拿")
        TestServer.await { search.searchAdapter.itemCount == 2 }
        // Lets the rebinding after the last keyword settle, so the tap reaches the row as 推拿 now
        // shows it and opens course 32.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(search.binding.resultList, "案例：小儿积食的推拿治疗").performClick()
        assertEquals(32, opened(ClassDetailFragment::class.java).requireArguments().getInt("KEY_CLASS_ID"))
    }

    @Test
    fun eachMenuEntryOpensItsScreen() {
        val list = home("13900000055").binding.recyclerView
        val entries = mapOf(
            R.id.entry_icon_1 to DoctorExperienceFragment::class.java,
            R.id.entry_icon_2 to TabsFragment::class.java,
            R.id.entry_icon_3 to CategoryFragment::class.java,
            R.id.entry_icon_5 to TabbedPagerFragment::class.java,
            R.id.entry_icon_6 to ListFragment3::class.java,
            R.id.entry_icon_7 to SubjectListFragment::class.java,
        )
        // Map iteration follows insertion order. Each entry is tapped, its screen awaited, and
        // back returns home before the next entry.
        for ((entry, screen) in entries) {
            list.findViewById<View>(entry)!!.performClick()
            opened(screen)
            back()
        }
    }
}
