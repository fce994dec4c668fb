/*
 * Shows a course video above a two-tab pager holding an introduction and a catalogue, and reports
 * study progress for the video being played. onBindingInflated sets the player kernel and cache
 * manager, builds the tabs and requests the course detail by the id in the arguments. playVideo
 * picks the URL for the current quality in videoList. saveProgress converts the player position to
 * clamped seconds, raises the local study time and sends a RequestClassRecord. onDestroyView saves
 * once more, then releases the shared GSY player.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.CourseDetailBinding
import app.remote.AuthViewModel
import app.remote.RequestClassDetail
import app.remote.RequestClassRecord
import app.ui.base.BaseSwipeBackFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.ixnerix.yxt.R
import com.ixnerix.yxt.bean.VideoInfo
import kotlinx.coroutines.launch
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

/**
 * 课程详情 Fragment：播放课程视频，下方为课程介绍与目录两个标签页。
 *
 * - 播放器生命周期与 Fragment 对齐：onPause → pause, onResume → resume
 * - 视图销毁时保存用户观看进度至服务端
 */
class ClassDetailFragment : BaseSwipeBackFragment<CourseDetailBinding>() {

    /**
     * The tabTitles order must match the fragments order, because the mediator labels tab n with
     * tabTitles[n].
     */
    companion object {
        @JvmField
        val tabTitles = arrayOf("课程介绍", "目录")

        /** The screen of the course whose id the bundle holds under "KEY_CLASS_ID". */
        @JvmStatic
        fun newInstance(bundle: Bundle) = ClassDetailFragment().apply { arguments = bundle }
    }

    /**
     * Scoped to the activity, so this view model is shared with other fragments of that activity
     * and outlives this view.
     */
    val viewModel: AuthViewModel by activityViewModels()

    @JvmField
    var popupWindow: PopupWindow? = null
    /**
     * Not set in this class; playVideo and recordStudyTime assume it is initialised, and only
     * saveProgress checks.
     */
    lateinit var videoList: List<VideoInfo>
    /**
     * Index into both videoList and the catalogue adapter's list, so recordStudyTime needs the two
     * lists in the same order.
     */
    @JvmField
    var currentIndex = 0
    /** The course's vip flag from the detail; 1 is a VIP course. */
    var vip = 0
    /** 0=ld_url  1=sd_url  2=hd_url */
    private var playMode = 0
    /** 上次保存进度时的播放秒数，由进度监听器更新 */
    var lastSeekPosition = 0
    /**
     * Backs the pager adapter; index 1 must stay the catalogue for the cast in recordStudyTime.
     */
    @JvmField
    val fragments = ArrayList<Fragment>()

    /**
     * onDestroyView removes progressSaver from this handler, so a queued save cannot run after the
     * view is gone.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /** 视图销毁时置为 false，之后不再记录学习时长 */
    private var isAttached = true
    val progressSaver = Runnable { saveProgress() }

    override fun createBinding(container: ViewGroup) = CourseDetailBinding.inflate(layoutInflater, container, false)

    /**
     * PlayerFactory and CacheFactory are static settings in the GSY library, so they also apply to
     * later players in the process.
     */
    override fun onBindingInflated() {
        // 设置 Exo2 播放器为默认内核
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        // 使用 ExoPlayer 的缓存管理
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)

        lifecycleScope.launch { clearDataLambda(this@ClassDetailFragment) }

        binding.backButton.setOnClickListener { pop() }
        // Tab clicks drive the pager, because swiping is turned off below.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.pager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Order matters: recordStudyTime casts fragments[1] to the catalogue, ItemListFragment.
        // The introduction is ItemViewHolder (a fragment, whatever its name says).
        fragments.add(ItemViewHolder())
        fragments.add(ItemListFragment())
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = TabFragmentAdapter(this)
        // Runs after the adapter is set, since TabLayoutMediator.attach throws when the pager has
        // no adapter.
        placeTabMediator()

        // requireArguments throws when there is no bundle, and a missing key reads as 0.
        viewModel.dispatch(RequestClassDetail(requireArguments().getInt("KEY_CLASS_ID")))
    }

    /** TabLayout 标签配置器 */
    private fun placeTabMediator() {
        val mediator: TabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.pager
        ) { tab, position -> tab.text = tabTitles[position] }
        mediator.attach()
    }

    /** 处理倍速/清晰度选择 */
    fun onSpeedOrModeSelected(id: Int) {
        // For quality changes, the player is paused and replayed at its current position with the
        // new URL. For example, at 83500 ms, mode3 sets playMode 2 and calls
        // playVideo(currentIndex, 83500).
        when (id) {
            R.id.speed11 -> binding.player.currentPlayer.setSpeed(0.5f, true)
            R.id.speed12 -> binding.player.currentPlayer.setSpeed(0.75f, true)
            R.id.speed13 -> binding.player.currentPlayer.setSpeed(1.0f, true)
            R.id.speed14 -> binding.player.currentPlayer.setSpeed(1.5f, true)
            R.id.speed15 -> binding.player.currentPlayer.setSpeed(2.0f, true)
            R.id.mode1 -> {
                playMode = 0
                binding.player.currentPlayer.onVideoPause()
                playVideo(currentIndex, binding.player.currentPlayer.currentPositionWhenPlaying)
            }
            R.id.mode2 -> {
                playMode = 1
                binding.player.currentPlayer.onVideoPause()
                playVideo(currentIndex, binding.player.currentPlayer.currentPositionWhenPlaying)
            }
            R.id.mode3 -> {
                playMode = 2
                binding.player.currentPlayer.onVideoPause()
                playVideo(currentIndex, binding.player.currentPlayer.currentPositionWhenPlaying)
            }
        }
    }

    /**
     * 播放指定索引的视频。
     * @param index  视频列表索引
     * @param resumePosition seek 续播位置（毫秒），-1 表示从头播放
     */
    fun playVideo(index: Int, resumePosition: Long = -1L) {
        // Set first so that later saves and study-time updates refer to the new video; an index
        // outside videoList throws.
        currentIndex = index
        val videoInfo = videoList[currentIndex]
        // 按清晰度选择播放地址
        val playUrl = when (playMode) {
            0 -> videoInfo.video.ld_url
            1 -> videoInfo.video.sd_url
            2 -> videoInfo.video.hd_url
            else -> videoInfo.video.sd_url
        }
        binding.player.currentPlayer.setUp(playUrl, false, null, videoList[currentIndex].title)
        // -1 is the sentinel for starting from the beginning, so a position of 0 is still passed
        // to setSeekOnStart.
        if (resumePosition != -1L) {
            binding.player.currentPlayer.setSeekOnStart(resumePosition)
        }
        binding.player.currentPlayer.startPlayLogic()
    }

    /** 保存当前播放进度至服务端 */
    fun saveProgress() {
        // Guards against saving before the detail has filled the list, for example when the view
        // is destroyed early.
        if (!::videoList.isInitialized) return
        val videoInfo = videoList[currentIndex]
        // 当前播放秒数，限制在 1 与总时长之间
        val position = (binding.player.currentPlayer.currentPositionWhenPlaying / 1000).toInt()
        val validTime = when {
            position < 1 -> 1
            position > videoInfo.video.duration -> videoInfo.video.duration
            else -> position
        }
        // 更新本地缓存
        recordStudyTime(validTime)
        // 通知服务器端
        viewModel.dispatch(RequestClassRecord(videoInfo.course_id, videoInfo.id, validTime))
    }

    /** 用包装监听器替换 SeekBar 原有的监听器 */
    @SuppressLint("DiscouragedPrivateApi")
    fun hookSeekBarListener(seekBar: SeekBar, seekable: Boolean) {
        // Reads SeekBar's private listener field by reflection; getDeclaredField throws
        // NoSuchFieldException if the field is not declared.
        val field = SeekBar::class.java.getDeclaredField("mOnSeekBarChangeListener")
        field.isAccessible = true
        // Null when no listener was set; the wrapper then receives null.
        val originalListener = field.get(seekBar) as SeekBar.OnSeekBarChangeListener?
        field.isAccessible = false
        seekBar.setOnSeekBarChangeListener(GuardedSeekBarListener(originalListener, this, seekable))
    }

    /**
     * Only raises study_time. With 120 stored, 90 does nothing; 150 updates the videoList item and
     * the catalogue row, then redraws that row. When the catalogue has no adapter yet, only
     * videoList changes.
     */
    private fun recordStudyTime(validTime: Int) {
        if (!isAttached) return
        val videoInfo = videoList[currentIndex]
        if (validTime > videoInfo.user_record.study_time) {
            videoInfo.user_record.study_time = validTime
            val listFragment = fragments[1] as ItemListFragment
            val position = currentIndex
            val adapter = listFragment.adapter
            if (adapter != null) {
                (adapter.currentList[position] as VideoInfo).user_record.study_time = validTime
                listFragment.adapter!!.notifyItemChanged(position)
            }
        }
    }

    /**
     * isAttached is cleared before the save, so the save still reports to the server but leaves
     * the catalogue alone. The save runs before super so the player is still read from the live
     * view.
     */
    override fun onDestroyView() {
        isAttached = false
        saveProgress()
        super.onDestroyView()
        mainHandler.removeCallbacks(progressSaver)
        // Any registered player listener is told playback completed before the global media player
        // is released.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onCompletion()
        }
        GSYVideoManager.instance().releaseMediaPlayer()
    }

    override fun onPause() { super.onPause(); binding.player.currentPlayer.onVideoPause() }
    override fun onResume() { super.onResume(); binding.player.currentPlayer.onVideoResume() }

    /**
     * When the player leaves fullscreen, the back press is consumed here; otherwise the base class
     * handles it.
     */
    override fun onBackPressedSupport(): Boolean {
        if (GSYVideoManager.backFromWindowFull(requireActivity())) return true
        super.onBackPressedSupport()
        return false
    }
}
