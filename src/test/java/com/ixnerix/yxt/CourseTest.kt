package com.ixnerix.yxt

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import app.ui.CategoryFragment
import app.ui.HomeTabsFragment
import app.ui.ListFragment4
import app.ui.RecordListFragment
import app.ui.ClassDetailFragment
import app.ui.ItemListFragment
import app.ui.MainNavFragment
import app.ui.PageFragment
import app.userdb.TokenProvider
import app.userdb.UserBean
import com.ixnerix.yxt.ui.MainActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.CourseEndpoints

@RunWith(RobolectricTestRunner::class)
class CourseTest {
    private val server = TestServer.get()

    private fun await(condition: () -> Boolean) = TestServer.await { condition() }

    /** The player is one per process: a test starts without the one an earlier test left. */
    @After
    fun releasePlayer() = GSYVideoManager.instance().releaseMediaPlayer()

    /** Signs the user in as the splash screen would find them, opens the main screen and returns its nav. */
    private fun signIn(phone: String): Pair<MainActivity, MainNavFragment> {
        val user = server.addUser(phone)
        val tokens = server.issueTokens(user.id)
        val bean = UserBean()
        bean.userId = user.id
        bean.phone = phone
        bean.accessToken = tokens.access_token()
        bean.refreshToken = tokens.refresh_token()
        runBlocking { TokenProvider(RuntimeEnvironment.getApplication()).saveUser(bean) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name)?.view != null }
        return main to main.supportFragmentManager.findFragmentByTag(MainNavFragment::class.java.name) as MainNavFragment
    }

    private inline fun <reified T> MainActivity.shown(): T? =
        supportFragmentManager.findFragmentByTag(T::class.java.name)?.takeIf { it.view != null } as T?

    private fun RecyclerView.texts(id: Int): List<String> = (0 until childCount).mapNotNull {
        getChildAt(it).findViewById<TextView>(id)?.takeIf { v -> v.visibility == View.VISIBLE }?.text?.toString()
    }

    @Test
    fun browseClassesCoursesAndLessons() {
        val (main, nav) = signIn("13900006001")
        nav.start(CategoryFragment())
        await { main.shown<CategoryFragment>()?.binding?.listRecycler?.childCount ?: 0 > 0 }
        val category = main.shown<CategoryFragment>()!!
        // the first class of the tree is picked: its courses show
        assertEquals("中医学-中医基础", category.binding.classTitle.text.toString())
        assertEquals(listOf("中医基础理论精讲", "中医诊断学：舌诊与脉诊", "基层医生入门导学"), category.binding.listRecycler.texts(R.id.title))
        // the class drawer: each top class a chapter with its classes as sections
        category.binding.categoryText.performClick()
        val tree = category.binding.treeRecycler
        await { tree.childCount > 0 }
        assertEquals(listOf("第1章  中医学", "第2章  适宜技术"), tree.texts(R.id.title))
        assertEquals(listOf("第1节  中医基础", "第2节  中医临床", "第1节  针灸推拿", "第2节  康复理疗"), tree.texts(R.id.tvSection))
        // pick 针灸推拿: its courses replace the list
        val row = (0 until tree.childCount).map { tree.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvSection)!!.text.toString() == "第1节  针灸推拿" }
        row.performClick()
        await { category.binding.listRecycler.texts(R.id.title) == listOf("针灸学基础与临床", "小儿推拿实用技法") }
        assertEquals("适宜技术-针灸推拿", category.binding.classTitle.text.toString())
        // open the first course: its detail lists its lessons in the catalogue
        category.binding.listRecycler.getChildAt(0).performClick()
        await { main.shown<ClassDetailFragment>() != null }
        val detail = main.shown<ClassDetailFragment>()!!
        await { (detail.fragments[1] as ItemListFragment).adapter?.itemCount == 15 }
        val catalogue = (detail.fragments[1] as ItemListFragment).binding.recyclerView
        await { catalogue.childCount > 0 }
        assertEquals("第1讲 针灸学基础与临床", catalogue.texts(R.id.title_view)[0])
    }

    @Test
    fun playLessonChangeSpeedAndModeAndGoFullScreen() {
        val (main, nav) = signIn("13900006002")
        nav.start(ClassDetailFragment.newInstance(Bundle().apply { putInt("KEY_CLASS_ID", 3) }))
        await { main.shown<ClassDetailFragment>() != null }
        val detail = main.shown<ClassDetailFragment>()!!
        // the first lesson's video is loaded into the player and plays
        await { GSYVideoManager.instance().player?.currentMediaItem != null }
        val player = GSYVideoManager.instance().player!!
        assertEquals(server.baseUrl() + "media/lesson/301/sd.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        assertEquals("第1讲 针灸学基础与临床", detail.binding.player.titleTextView.text.toString())
        // pause and play again with the start button
        detail.binding.player.startButton.performClick()
        assertFalse(player.playWhenReady)
        detail.binding.player.startButton.performClick()
        assertTrue(player.playWhenReady)
        // the title bar opens the settings sheet: speed 1.5
        detail.binding.player.findViewById<View>(R.id.layout_top)!!.performClick()
        sheet(detail, "TAG_VIDEO_BOTTOM_SHEET").findViewById<View>(R.id.ll_208)!!.performClick()
        sheet(detail, "TAG_VIDEO_BOTTOM_SPEED_SHEET").findViewById<View>(R.id.speed14)!!.performClick()
        await { detail.childFragmentManager.findFragmentByTag("TAG_VIDEO_BOTTOM_SPEED_SHEET") == null }
        assertEquals(1.5f, player.playbackParameters.speed)
        // definition: high, from where it was
        detail.binding.player.findViewById<View>(R.id.layout_top)!!.performClick()
        sheet(detail, "TAG_VIDEO_BOTTOM_SHEET").findViewById<View>(R.id.ll_1d3)!!.performClick()
        sheet(detail, "TAG_VIDEO_BOTTOM_DEFINITION_SHEET").findViewById<View>(R.id.mode3)!!.performClick()
        await { player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/lesson/301/hd.mp4") }
        assertTrue(player.playWhenReady)
        assertEquals(1.5f, player.playbackParameters.speed)
        // full screen: a landscape copy of the player over the screen takes the video; back returns
        detail.binding.player.fullscreenButton.performClick()
        val full = detail.binding.player.currentPlayer
        assertNotSame(detail.binding.player, full)
        assertTrue(full.isIfCurrentIsFullscreen && full.isAttachedToWindow)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        assertEquals(1.5f, player.playbackParameters.speed)
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(detail.binding.player, detail.binding.player.currentPlayer)
        assertFalse(full.isAttachedToWindow)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)
        assertSame(detail, main.shown<ClassDetailFragment>())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun watchingRecordsProgressAndHistory() {
        val (main, nav) = signIn("13900006003")
        val userId = server.userByPhone("13900006003").id
        // watch the first lesson (30 s) of 基层医生入门导学 to its end and leave: the server has it
        nav.start(ClassDetailFragment.newInstance(Bundle().apply { putInt("KEY_CLASS_ID", 7) }))
        await { GSYVideoManager.instance().player?.currentMediaItem != null }
        watchToEnd()
        back(main)
        await { CourseEndpoints.studyTime(server, userId, 701) == 30 }
        // the study history lists the course at 30 of 75 s; nothing is finished yet
        nav.start(CategoryFragment())
        var history = openHistory(main)
        val studying = (history.fragments[0] as RecordListFragment).binding.recyclerView
        await { studying.texts(R.id.title) == listOf("基层医生入门导学") }
        assertEquals("已观看至40%", studying.texts(R.id.status)[0])
        history.binding.tabLayout.getTabAt(1)!!.select()
        await { (history.fragments[1] as ListFragment4).binding?.emptyView?.visibility == View.VISIBLE }
        // back to the course from the history: the first lesson shows done; watch the second (45 s)
        history.binding.tabLayout.getTabAt(0)!!.select()
        studying.getChildAt(0).performClick()
        await { main.shown<ClassDetailFragment>()?.let { (it.fragments[1] as ItemListFragment).binding?.recyclerView?.childCount } == 2 }
        val catalogue = (main.shown<ClassDetailFragment>()!!.fragments[1] as ItemListFragment).binding.recyclerView
        assertEquals(listOf("100%", "0%"), catalogue.texts(R.id.percent_text))
        catalogue.getChildAt(1).performClick()
        await { GSYVideoManager.instance().player!!.currentMediaItem!!.localConfiguration!!.uri.path == "/media/lesson/702/ld.mp4" }
        watchToEnd()
        back(main)
        await { CourseEndpoints.studyTime(server, userId, 702) == 45 }
        // the finished course shows in the completed list, opened from 我的 → 学习记录; it leads back to the course
        back(main)
        back(main)
        nav.binding.bottomNavigation.selectedItemId = nav.binding.bottomNavigation.menu.getItem(3).itemId
        await { nav.currentTab == 3 && nav.tabFragments[3]!!.view != null }
        (nav.tabFragments[3] as PageFragment).binding.thirdItemLayout.performClick()
        history = history(main)
        history.binding.tabLayout.getTabAt(1)!!.select()
        await { (history.fragments[1] as ListFragment4).binding?.recyclerContainer?.childCount == 1 }
        val completed = (history.fragments[1] as ListFragment4).binding.recyclerContainer
        assertEquals(listOf("基层医生入门导学"), completed.texts(R.id.title))
        assertEquals(emptyList<String>(), completed.texts(R.id.status))
        completed.getChildAt(0).performClick()
        await { main.shown<ClassDetailFragment>()?.arguments?.getInt("KEY_CLASS_ID") == 7 }
        // progress is saved while a lesson plays: picking another lesson keeps it, and the saves go on for the new one
        nav.start(ClassDetailFragment.newInstance(Bundle().apply { putInt("KEY_CLASS_ID", 4) }))
        await { CourseEndpoints.studyTime(server, userId, 401) >= 10 }
        val lessons = (main.shown<ClassDetailFragment>()!!.fragments[1] as ItemListFragment).binding.recyclerView
        lessons.getChildAt(1).performClick()
        await { GSYVideoManager.instance().player!!.currentMediaItem!!.localConfiguration!!.uri.path == "/media/lesson/402/ld.mp4" }
        back(main)
        await { CourseEndpoints.studyTime(server, userId, 402) >= 1 }
        assertTrue(CourseEndpoints.studyTime(server, userId, 401) >= 10)
        assertTrue(CourseEndpoints.studyTime(server, userId, 402) < 10)
    }

    @Test
    fun vipCourseStaysLockedForNonMember() {
        val (main, nav) = signIn("13900006004")
        nav.start(ClassDetailFragment.newInstance(Bundle().apply { putInt("KEY_CLASS_ID", 2) }))
        await { main.shown<ClassDetailFragment>()?.let { (it.fragments[1] as ItemListFragment).binding?.recyclerView?.childCount ?: 0 } ?: 0 > 1 }
        val detail = main.shown<ClassDetailFragment>()!!
        assertEquals(View.VISIBLE, detail.binding.vipMask.visibility)
        assertEquals(View.VISIBLE, detail.binding.vipButton.visibility)
        // another lesson cannot be picked
        (detail.fragments[1] as ItemListFragment).binding.recyclerView.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/media/lesson/201/sd.mp4", GSYVideoManager.instance().player!!.currentMediaItem!!.localConfiguration!!.uri.path)
        // the free preview ends at 60 s, in full screen too: playback stops, full screen closes, the mask gives way to
        // the VIP button and the start button goes
        detail.binding.player.fullscreenButton.performClick()
        val player = GSYVideoManager.instance().player!!
        playUntil { !it.playWhenReady }
        assertTrue(player.currentPosition in 60_000..61_000)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertSame(detail.binding.player, detail.binding.player.currentPlayer)
        assertEquals(View.GONE, detail.binding.vipMask.visibility)
        assertEquals(View.VISIBLE, detail.binding.vipButton.visibility)
        assertEquals(View.GONE, detail.binding.player.startButton.visibility)
        // the VIP button leads to the "mine" tab, where membership is bought
        detail.binding.vipButton.performClick()
        await { main.shown<ClassDetailFragment>() == null && nav.currentTab == 3 }
    }

    @Test
    fun seekingPastTheStudiedTimeIsRefused() {
        val (main, nav) = signIn("13900006005")
        val userId = server.userByPhone("13900006005").id
        nav.start(ClassDetailFragment.newInstance(Bundle().apply { putInt("KEY_CLASS_ID", 4) }))
        await { GSYVideoManager.instance().player?.currentPosition ?: 0 >= 5_000 }
        val player = GSYVideoManager.instance().player!!
        // drag the progress bar to the middle (750 s of 1500 s): the point reached is saved, and the player goes back to it
        val seekBar = main.shown<ClassDetailFragment>()!!.binding.player.findViewById<SeekBar>(R.id.progress)!!
        val x = seekBar.width / 2f
        val y = seekBar.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        await { CourseEndpoints.studyTime(server, userId, 401) >= 5 }
        assertEquals(main.getString(R.string.video_seek_not_allowed), toastText(ShadowToast.getLatestToast()?.view))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.currentPosition < 10_000)
    }

    private fun toastText(view: View?): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toastText(view.getChildAt(it)) }
        else -> null
    }

    /** Lets the player play (in the emulated clock) until the video ends. */
    private fun watchToEnd() = playUntil { it.playbackState == Player.STATE_ENDED }

    private fun playUntil(done: (Player) -> Boolean) {
        val player = GSYVideoManager.instance().player!!
        val end = System.currentTimeMillis() + 30_000
        while (!done(player)) {
            if (System.currentTimeMillis() > end) throw AssertionError("still playing at " + player.currentPosition)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            Thread.sleep(10)
        }
    }

    private fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The study history, opened from the course centre's title bar. */
    private fun openHistory(main: MainActivity): HomeTabsFragment {
        await { main.shown<CategoryFragment>() != null }
        main.shown<CategoryFragment>()!!.binding.searchText.performClick()
        return history(main)
    }

    private fun history(main: MainActivity): HomeTabsFragment {
        await { main.shown<HomeTabsFragment>()?.let { it.fragments.size == 2 && (it.fragments[0] as RecordListFragment).view != null } == true }
        return main.shown<HomeTabsFragment>()!!
    }

    private fun sheet(host: ClassDetailFragment, tag: String): View {
        await { host.childFragmentManager.findFragmentByTag(tag)?.view != null }
        return host.childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }
}
