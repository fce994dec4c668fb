/*
 * Turns the values of screen-level flows into view updates for many screens of the app. A
 * UiEventHandler is built with a kind number and the screen object it serves, then passed as the
 * collector of a flow, so every emitted value arrives in emit. Kind 0 treats values as UiState and
 * shows or dismisses a loading dialog on MainActivity. Every other kind casts the value to
 * ApiResponse and hands it to dispatch, which casts target to that kind's screen type and writes
 * the data into its bindings, adapters and fields. Many list screens share one paging rule: page 1
 * replaces the list or shows the empty view, later pages are appended, and a page of fewer than 10
 * items ends load-more.
 */
package app.ui.launch

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.adapter.ItemClickListener as ViewClickListener
import app.executor.DispatchRunnable
import app.net.ApiClientFactory
import app.net.AppServices
import app.remote.AiHistoryResponse
import app.remote.AiImageChatRequest
import app.remote.ApiResponse
import app.remote.ChunkCompleteEvent
import app.remote.ChunkEvent
import app.remote.ChunkStartEvent
import app.remote.ConfigResponse
import app.remote.IntroduceResponse
import app.remote.LoadingState
import app.remote.PreparationClassListResponse as PracticeListResponse
import app.remote.PrescriptionListResponse
import app.remote.RechargeVipResponse
import app.remote.RequestNotificationRead
import app.remote.ResponseAllClass2
import app.remote.ResponseAnalysisShare2
import app.remote.ResponseAnalysisTop
import app.remote.ResponseArticleDetail
import app.remote.ResponseClassDetail
import app.remote.ResponseClassList
import app.remote.ResponseClassTree
import app.remote.ResponseCompletedHistory
import app.remote.ResponseCreatePatient2
import app.remote.ResponseCurrentExamine
import app.remote.ResponseDoctorExperience
import app.remote.ResponseDoctorList
import app.remote.ResponseExamineClassList2
import app.remote.ResponseExamineDetail
import app.remote.ResponseGovNotice
import app.remote.ResponseGovNotificationDetail
import app.remote.ResponseLearningHistory
import app.remote.ResponseMedicationGuideList2
import app.remote.ResponseNewAiChat
import app.remote.ResponseNotice
import app.remote.ResponseNotificationDetail
import app.remote.ResponseSubjectList2
import app.remote.ResponseSubmitFeedBack
import app.remote.ResponseSwitchBottomBar
import app.remote.ResponseToLogin
import app.remote.ResponseVerifyCode
import app.remote.SearchHistoryResponse
import app.remote.SearchMedicalResponse
import app.remote.SearchResponse
import app.remote.StatePair
import app.remote.UiState
import app.remote.UserInfoRequest
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.R
import com.ixnerix.yxt.bean.AiChatMessage
import com.ixnerix.yxt.bean.ClassTree
import com.ixnerix.yxt.bean.ParentLevel
import com.ixnerix.yxt.bean.ResponseAliOssParam
import com.ixnerix.yxt.mapper.ClassTreeMapper
import com.ixnerix.yxt.ui.LoginActivity
import com.ixnerix.yxt.ui.MainActivity
import app.ui.ActionClickListener2
import app.ui.AiChatFragment
import app.ui.ItemListFragment2 as AllClassFragment
import app.ui.PagedListFragment as AnalysisShareFragment
import app.ui.ItemListFragment2 as AnalysisTopFragment
import app.ui.WebViewFragment2 as ArticleDetailFragment
import app.ui.ItemListFragment as ClassCatalogueFragment
import app.ui.ClassDetailFragment
import app.ui.ItemViewHolder as ClassIntroduceFragment
import app.ui.RefreshListFragment as ClassListFragment
import app.ui.ListFragment4 as CompletedHistoryFragment
import app.ui.DoctorExperienceFragment as CourseDetailFragment
import app.ui.InputFormFragment as CreatePatientDialog
import app.ui.ListFragment as DoctorExperienceFragment
import app.ui.PagedListFragment2 as DoctorListFragment
import app.ui.EditDialogFragment as EditProfileDialog
import app.ui.MemberProfileFragment as ExamFragment
import app.ui.FeedbackFragment as FeedbackDialogFragment
import app.ui.FullscreenControls
import app.ui.ConsultListFragment as GovNoticeListFragment
import app.ui.WebViewFragment4 as GovNotificationDetailFragment
import app.ui.LoadingDialogFragment
import app.ui.AgreementFragment as LoginFragment
import app.ui.LongClickHandler
import app.ui.MainNavFragment
import app.ui.PagedListFragment3 as MedicationGuideListFragment
import app.ui.PagedListFragment4 as NoticeListFragment
import app.ui.WebViewFragment as NotificationDetailFragment
import app.ui.PageFragment as PersonalFragment
import app.ui.PhoneBridge
import app.ui.PatientListFragment as PracticeListFragment
import app.ui.RefreshGridFragment as PrescriptionListFragment
import app.ui.SearchFragment2 as SearchFragment
import app.ui.CategoryFragment as StudentTreeFragment
import app.ui.RecordListFragment as StudyHistoryFragment
import app.ui.SubjectListFragment
import app.ui.VerifyCodeFragment
import app.ui.ViewToggleRunnable
import app.ui.pausePlayerCoroutine
import app.ui.WebViewFragment3 as WebViewFragment
import app.ui.ChoiceDialogFragment3 as WriteModeSheet
import app.ui.WritePrescriptionFragment
import com.ixnerix.yxt.ui.widget.AiChatThinkView
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.math.abs
import org.mapstruct.factory.Mappers

/**
 * Pairs a screen selector with the screen it updates. kind must match the concrete type of target,
 * because each branch casts target without checking; a mismatch throws ClassCastException the
 * first time a matching event arrives. The handler keeps no state beyond these two values, so page
 * numbers, text buffers and flags all live on the target screen.
 */
class UiEventHandler(
    val kind: Int,
    val target: Any
) : FlowCollector<Any> {

    /**
     * The flow calls this once for each emitted value. Kind 0 expects UiState values and every
     * other kind expects ApiResponse; a value of the wrong type throws ClassCastException at the
     * cast.
     */
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> { // MainActivity 加载态监听
                when (val state = value as UiState) {
                    // Matching the first StatePair marker does nothing, so that state leaves the
                    // dialog as it is.
                    StatePair.first -> { }
                    is LoadingState -> {
                        // Each LoadingState creates a new dialog and shows it under the tag
                        // TAG_LOADING_DIALOG. That tag is the only link the dismiss branch below
                        // uses to find the dialog again.
                        val dialog = LoadingDialogFragment()
                        val text = state.loadingText
                        // The optional loading text is shown as a short toast, not inside the
                        // dialog; a null text shows the dialog alone.
                        if (text != null) {
                            ToastUtils.showShort(text)
                        }
                        dialog.show((target as MainActivity).supportFragmentManager, "TAG_LOADING_DIALOG")
                    }
                    StatePair.second -> {
                        // Looks the dialog up by the same tag used to show it. When no dialog is
                        // showing, for example after a second StatePair.second in a row, the
                        // lookup returns null and nothing happens.
                        val f = (target as MainActivity).supportFragmentManager
                            .findFragmentByTag("TAG_LOADING_DIALOG")
                        if (f != null) {
                            (f as LoadingDialogFragment).dismiss()
                        }
                    }
                }
            }
            else -> dispatch(value as ApiResponse) // 其余 kind 走一体化 when
        }
    }

    /**
     * Handles every kind other than 0. Each kind branch matches only the event types its screen
     * uses, and any other event falls through the inner when without effect. Kinds outside 1 to 28
     * reach the final else and are treated as SearchFragment.
     */
    suspend fun dispatch(event: ApiResponse) {
        when (kind) {
            // Streams an AI reply into the chat list. Each reply arrives as ChunkStartEvent, then
            // ChunkEvent values typed ReasoningContent and then Content, then ChunkCompleteEvent.
            // reasoningBuffer on the fragment collects the text of whichever part is streaming,
            // and lastType records whether the answer message has already been inserted.
            1 -> { // AiChatFragment
                val f = target as AiChatFragment
                when (event) {
                    is ChunkEvent -> {
                        // Each reasoning chunk is added to the buffer, and the whole buffer is
                        // written to the last message's think field, so every update replaces the
                        // shown text instead of adding to it. Example: chunks "ab" then "cd" leave
                        // think as "abcd" after the second.
                        if (event.type == "ReasoningContent") {
                            f.reasoningBuffer.append(event.result.toString())
                            val targetIndex = f.messages.size - 1 // 当前 AI 消息位置
                            val currentFullText = f.reasoningBuffer.toString()
                            // 更新数据源
                            f.messages[targetIndex].think = currentFullText
                            // 直接从 RecyclerView 获取当前正在加载的ViewHolder
                            val holder = f.binding.recyclerView.findViewHolderForAdapterPosition(targetIndex)
                            // The holder is null when that row is not bound, for instance when it
                            // is scrolled off screen. In that case only the data changes, and the
                            // row shows think when it is next bound. A bound row is updated in
                            // place, without an adapter notification for each chunk.
                            holder?.let {
                                val itemView = it.itemView
                                // Both lookups use !!, so the row at that position must contain
                                // thinkView and thinkingIcon; a row built from another layout
                                // would throw.
                                val thinkView = itemView.findViewById<AiChatThinkView>(R.id.thinkView)!!
                                // 直接设置完整文本，而不是增量
                                AppServices.instance.component.setMarkdown(thinkView, currentFullText)
                                val flashIcon = itemView.findViewById<View>(R.id.thinkingIcon)!!
                                // 隐藏加载图标
                                if (flashIcon.visibility != View.GONE) {
                                    // The visibility check makes this run once per reply. The
                                    // first reasoning chunk enables scrolling in the think view
                                    // and hides the icon; later chunks find the icon already GONE
                                    // and skip this block.
                                    thinkView.setScrollEnable(true)
                                    flashIcon.visibility = View.GONE
                                }
                            }
                        } else if (event.type == "Content") {
                            // The first Content chunk after reasoning switches modes. It marks the
                            // reasoning message as no longer thinking and empties the buffer, so
                            // the answer does not begin with reasoning text. It then appends a new
                            // assistant message of messageType 1 to hold the answer. lastType
                            // stays "Content" for the rest of the reply, so later chunks only
                            // append text.
                            if (f.lastType != "Content") {
                                //插入新消息
                                f.lastType = "Content"
                                f.messages[f.messages.size - 1].setThinking(false)
                                // The reasoning row is redrawn with thinking off before the answer
                                // row is inserted after it.
                                f.adapter.notifyItemChanged(f.messages.size - 1)
                                f.reasoningBuffer.setLength(0)
                                val newMessage = AiChatMessage()
                                newMessage.messageType = 1
                                newMessage.role = "assistant"
                                // Copy stays hidden while the answer streams; ChunkCompleteEvent
                                // turns it on for messageType 1.
                                newMessage.setShowCopy(false)
                                f.messages.add(newMessage)
                                f.adapter.notifyItemInserted(f.messages.size - 1)
                            }
                            // From here the buffer holds only answer text, and the last message,
                            // now the inserted answer, receives the whole buffer as its content.
                            // Example: Content chunks "Hel" and "lo" give the content "Hello".
                            f.reasoningBuffer.append(event.result.toString())
                            f.messages[f.messages.size - 1].content = f.reasoningBuffer.toString()
                            // 通知适配器数据变化
                            f.adapter.notifyItemChanged(f.messages.size - 1)
                        }
                    }
                    is ChunkStartEvent -> {
                        // Clearing the buffer at stream start keeps text from a previous reply out
                        // of the new one. The scroll runnable is posted to run after 500 ms and is
                        // removed again on ChunkCompleteEvent.
                        f.reasoningBuffer.setLength(0)
                        //滚动效果
                        f.mainHandler.postDelayed(f.scrollRunnable, 500)
                    }
                    is ChunkCompleteEvent -> {
                        //锁定类型
                        f.lastType = "ReasoningContent"
                        //设置完成
                        f.setInputEnabled(true)
                        // Because lastType was reset to ReasoningContent above, the next reply's
                        // first Content chunk inserts a new answer message again. removeCallbacks
                        // cancels the scroll runnable if it has not run yet, and input is enabled
                        // again.
                        f.mainHandler.removeCallbacks(f.scrollRunnable)
                        // Only a messageType 1 message, the answer inserted on the first Content
                        // chunk, gets a copy button. If the reply had no Content part, the last
                        // message stays without one, as with the messageType 0 placeholder that
                        // AiImageChatRequest adds.
                        val intoPosition = f.messages.size - 1
                        //如果是标记1显示复制按钮
                        if (f.messages[intoPosition].messageType == 1) {
                            f.messages[intoPosition].setShowCopy(true)
                            f.adapter.notifyItemChanged(intoPosition)
                        }
                        // ViewToggleRunnable with mode 0 is posted to the RecyclerView instead of
                        // running now, so it runs from the main-thread queue after this handler
                        // returns.
                        f.binding.recyclerView.post(ViewToggleRunnable(f, 0))
                    }
                    is AiHistoryResponse -> {
                        f.messages.addAll(event.result as List<AiChatMessage>)
                        f.adapter.notifyItemRangeInserted(0, event.result.size)
                        // An empty history switches to the empty view. Otherwise
                        // ViewToggleRunnable with mode 1 is posted to the list.
                        if (event.result.isNullOrEmpty()) {
                            f.binding.recyclerView.visibility = View.GONE
                            f.binding.emptyView.visibility = View.VISIBLE
                        } else {
                            f.binding.recyclerView.post(ViewToggleRunnable(f, 1))
                        }
                    }
                    is AiImageChatRequest -> {
                        // An image request sets the shared ApiClientFactory.streamActive flag and
                        // shows the list in place of the empty view. It also disables input until
                        // ChunkCompleteEvent enables it again.
                        ApiClientFactory.streamActive = true
                        f.binding.recyclerView.visibility = View.VISIBLE
                        f.binding.emptyView.visibility = View.GONE
                        f.setInputEnabled(false)
                        // Three rows are appended: a user row with a fixed notice text, a user row
                        // carrying the image URL, and an assistant placeholder with messageType 0
                        // and thinking on. The reasoning chunks later write into that placeholder.
                        // Example: with 4 messages before, the insert is reported at position 4
                        // for 3 items.
                        val newMessages = arrayOf(AiChatMessage(), AiChatMessage(), AiChatMessage())
                        newMessages[0].content = ("AI正在为患者进行舌诊，稍后将为您提供完整的舌诊结果")
                        newMessages[0].role = ("user")
                        newMessages[1].role = ("user")
                        newMessages[1].image_url = event.imageUrl
                        newMessages[2].messageType = 0
                        newMessages[2].role = ("assistant")
                        newMessages[2].setThinking(true)
                        f.messages.addAll(newMessages.toList())
                        f.adapter.notifyItemRangeInserted(f.messages.size - newMessages.size, newMessages.size)
                        // The request is passed on through DispatchRunnable with code 22, posted
                        // on the RecyclerView with a 500 ms delay so it runs after the three rows
                        // are inserted.
                        f.binding.recyclerView.postDelayed(DispatchRunnable(f, event, 22), 500)
                    }
                    is ResponseNewAiChat -> {
                        // A new chat removes every message, so notifyDataSetChanged is used
                        // instead of a range notification. ViewToggleRunnable with mode 2 runs 500
                        // ms later.
                        f.messages.clear()
                        f.adapter.notifyDataSetChanged()
                        f.binding.recyclerView.postDelayed(ViewToggleRunnable(f, 2), 500)
                    }
                }
            }
            // Fills the course header. The cover is loaded through Glide at a fixed size of 400 by
            // 160 dp.
            2 -> { // CourseDetailFragment
                when (event) {
                    is ResponseAnalysisTop -> {
                        val f = target as CourseDetailFragment
                        val intro = event.result
                        Glide.with(f.binding.cover).load(intro.image)
                            .override(SizeUtils.dp2px(400f), SizeUtils.dp2px(160f))
                            .into(f.binding.cover)
                        val b = f.binding
                        b.title.text = intro.course_name
                        b.description.setContent(intro.description)
                        // The course id is kept in the id view's tag, not shown as text.
                        b.id.tag = intro.id
                        // A vip course shows its badge and vip label. The free label appears only
                        // when AppGlobals.userLevel is 0, the level that the kind 5 player limits
                        // to a 60-second trial. A non-vip course hides all three.
                        if (intro.vip == 1) {
                            b.vipBadge.visibility = View.VISIBLE
                            b.vipLabel.visibility = View.VISIBLE
                            if (AppGlobals.userLevel == 0) b.freeLabel.visibility = View.VISIBLE else b.freeLabel.visibility = View.GONE
                        } else {
                            b.vipBadge.visibility = View.GONE
                            b.freeLabel.visibility = View.GONE
                            b.vipLabel.visibility = View.GONE
                        }
                    }
                }
            }
            // Kind 3 shows the paging pattern shared by kinds 7, 8, 9, 10, 12, 14, 17, 19, 20, 26,
            // 28 and the search screen. Refresh and load-more are both finished first, whichever
            // one started the request. On page 1, an empty result shows the empty view and hides
            // the list, and a non-empty result replaces the list. Later pages are appended to
            // currentList, so an empty later page leaves the list unchanged.
            3 -> { // ClassListFragment
                when (event) {
                    is ResponseClassList -> {
                        val f = target as ClassListFragment
                        val items = event.result
                        f.binding.refreshLayout.finishRefresh()
                        f.binding.refreshLayout.finishLoadMore()
                        if (f.pageIndex == 1) {
                            if (items.isEmpty()) {
                                f.binding.emptyView.visibility = View.VISIBLE
                                f.binding.refreshLayout.visibility = View.GONE
                            } else {
                                f.binding.emptyView.visibility = View.GONE
                                f.binding.refreshLayout.visibility = View.VISIBLE
                                f.adapter.submitList(items)
                            }
                        } else {
                            val merged = f.adapter.currentList + items
                            f.adapter.submitList(merged)
                        }
                        // Fewer than 10 items marks the end of the data. Example: page 1 with 10
                        // items keeps load-more open; page 2 with 4 items is appended to make 14
                        // rows, and load-more reports no more data. A last page of exactly 10
                        // leaves load-more open, so one more request may return an empty page.
                        if (items.size < 10) f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Builds the article page as one HTML string and loads it into the WebView. The
            // settings enable JavaScript and DOM storage, skip the cache and turn off all zoom.
            4 -> { // ArticleDetailFragment
                when (event) {
                    is ResponseArticleDetail -> {
                        val f = target as ArticleDetailFragment
                        val data = event.result
                        val webView = f.binding.webView
                        f.webView = webView
                        val settings = webView.settings
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        settings.setSupportZoom(false)
                        settings.builtInZoomControls = false
                        settings.displayZoomControls = false
                        // Returning false lets touches pass to the WebView's own handling. Long
                        // clicks go to LongClickHandler with code 0.
                        f.webView!!.setOnTouchListener { _, _ -> false }
                        f.webView!!.setOnLongClickListener(LongClickHandler(0))
                        val articleWebView = f.webView!!
                        val type = data.article_info.type
                        val articleInfo = data.article_info
                        val adminInfo = data.admin_info
                        // KEY_ARTICLE_TIME is read as seconds and scaled to milliseconds.
                        // Multiplying by 1000L makes the product a Long, so it cannot overflow
                        // Int. Example: 3600 becomes 3600000 ms.
                        val time = TimeUtils.millis2String(f.requireArguments().getInt("KEY_ARTICLE_TIME") * 1000L)
                        // Any context_type other than 1 labels the article as forwarded and adds
                        // its forward value; 1 labels it as original.
                        val source = if (articleInfo.context_type != 1) "转载：" + articleInfo.forward else "原创"
                        val html: String
                        // Type 1 renders a plain header of title, time and source above the body.
                        // Any other type renders a header with the time only, then an author card
                        // with avatar, nickname and a consult button, then the body and the
                        // article's tags.
                        if (type == 1) {
                            html = "<h3>" + articleInfo.title +
                                "</h3>  <div style=\"display:flex;justify-content:space-between;align-items:center;margin-top:8px;margin-bottom:16px;font-size:14px;color:#808080;\">\n    <span>" +
                                time + "</span>\n    <span>" + source + "</span>\n  </div>" + articleInfo.article_info
                        } else {
                            // 注册供页面内“咨询”按钮调用的接口
                            f.binding.webView.addJavascriptInterface(PhoneBridge(f.requireActivity()), "WebAppInterface")
                            // The PhoneBridge interface registered above reaches the page only
                            // from its next load, so it has to be added before loadDataWithBaseURL
                            // below. The consult button runs callAndroidConsult, which calls
                            // WebAppInterface.callPhone with the author's phone when that method
                            // exists and does nothing otherwise.
                            var body = "<h3>" + articleInfo.title +
                                "</h3>  <div style=\"display:flex;justify-content:space-between;align-items:center;margin-top:8px;margin-bottom:16px;font-size:14px;color:#808080;\">\n    <span>" +
                                time +
                                "</span>\n  </div>    <div style=\"background-color: #f5f5f5; padding: 8px 8px; border-radius: 8px; display: flex; align-items: center; justify-content: space-between; margin-bottom: 20px; box-shadow: 0 2px 4px rgba(0,0,0,0.1);\">\n    <div style=\"display: flex; align-items: center;\">\n        <div style=\"width: 40px; height: 40px; border-radius: 50%; overflow: hidden; margin-right: 15px;\">\n            <img src=\"" +
                                adminInfo.header_img +
                                "\" alt=\"头像\" style=\"width: 100%; height: 100%; object-fit: cover;\">\n        </div>\n        <div style=\"font-size: 12px; color: #333; font-weight: bold;\">" +
                                adminInfo.nick_name +
                                "</div>\n    </div>\n    <button onclick=\"callAndroidConsult()\" style=\"background-color: #1890ff; color: white; border: none; padding: 8px 16px; border-radius: 4px; font-size: 12px; cursor: pointer;\">咨询</button>\n    </div>" +
                                articleInfo.article_info
                            // Each tag becomes an inline pill placed after the body; a null or
                            // empty tag list adds nothing.
                            val tags = articleInfo.tags
                            if (!tags.isNullOrEmpty()) {
                                for (tag in articleInfo.tags) {
                                    body = body + "<div style=\"\n    background-color: #2A82E4;\n    color: white;\n    padding: 2px 8px;\n    border-radius: 20px;\n    display: inline-block;\n    font-family: Arial, sans-serif;\n    font-size: 12px;\n    text-align: center;\n    margin-right: 8px;\">\n    #" +
                                        tag + "\n</div>"
                                }
                            }
                            html = body +
                                "<script>\nfunction callAndroidConsult() {\n    // 确保接口名称和方法名与Android端完全一致\n    if (window.WebAppInterface && typeof window.WebAppInterface.callPhone === 'function') {\n        window.WebAppInterface.callPhone('" +
                                adminInfo.phone +
                                "'); // 调用Android的showToast()方法\n    } else {\n    }\n}\n</script>"
                        }
                        // With a null base URL the page gets about:blank as its base, and the HTML
                        // is passed as UTF-8 text.
                        articleWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                    }
                }
            }
            // Fills the course detail screen: the introduction tab, the catalogue tab and the
            // video player. fragments[0] must be the introduction page and fragments[1] the
            // catalogue page, because both are cast without checks.
            5 -> { // ClassDetailFragment
                when (event) {
                    is ResponseClassDetail -> {
                        val f = target as ClassDetailFragment
                        val intro = event.result
                        val desc = intro.description
                        val doctors = intro.doctor_info
                        val fragment2 = f.fragments[0] as ClassIntroduceFragment
                        desc?.let { fragment2.binding.textView.text = desc }
                        // Each doctor gets a row inflated without attaching it to the parent
                        // (false). The row is then added to the introduction layout and given
                        // match-parent width and wrap-content height. A null doctor list adds no
                        // rows, and a null description leaves the text as it was.
                        doctors?.forEach { info ->
                            val layout = fragment2.layoutInflater.inflate(R.layout.item_doctor_circular, fragment2.binding.layout, false)
                            val avatar = layout.findViewById<ImageView>(R.id.avatar)!!
                            Glide.with(avatar).load(info.head_image).override(fragment2.minWidth, fragment2.minHeight).circleCrop().into(avatar)
                            layout.findViewById<TextView>(R.id.doctorName)!!.text = info.name
                            layout.findViewById<TextView>(R.id.doctorTitle)!!.text = info.position
                            layout.findViewById<TextView>(R.id.hospital)!!.text = info.hospital
                            fragment2.binding.layout.addView(layout)
                            layout.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                        // With one video or none, the tab strip is hidden. With more, the pager
                        // moves to the catalogue page and the list is handed over. If the
                        // catalogue's adapter does not exist yet, the list is stored in items;
                        // otherwise it is submitted directly.
                        if (intro.video_list.size <= 1) {
                            f.binding.tabLayout.visibility = View.GONE
                        } else {
                            f.binding.viewPager.currentItem = 1
                            val fr1 = f.fragments[1] as ClassCatalogueFragment
                            fr1.currentPosition = intro.vip
                            val adapter = fr1.adapter
                            if (adapter == null) {
                                // 如果 adapter 还没初始化，先保存数据
                                fr1.items = intro.video_list
                            } else {
                                adapter.submitList(intro.video_list)
                            }
                        }
                        // The progress listener below reads f.vip on every tick. currentIndex must
                        // point into video_list, so an empty list fails at the index lookup.
                        f.vip = intro.vip
                        f.videoList = intro.video_list
                        val currentVideo = f.videoList[f.currentIndex]
                        f.binding.player.fullscreenButton.setOnClickListener(ActionClickListener2(f, 1))
                        // 设置视频播放器
                        f.binding.player.setAutoFullWithSize(true)
                        f.binding.player.setShowFullAnimation(false)
                        f.binding.player.setIsTouchWiget(false)
                        f.binding.player.setIsTouchWigetFull(false)
                        // Customises the player's top bar. The title gets width 0 and weight 1, so
                        // it takes the space left after the new speed button, which is added at
                        // the end with wrap-content size and an 8 dp end margin. The layout_top,
                        // title, layout_bottom and progress views must exist, since each lookup
                        // uses !!.
                        val topContainer = f.binding.player.currentPlayer.findViewById<LinearLayout>(R.id.layout_top)!!
                        // 1. 找到标题 TextView 并修改其布局参数
                        val titleTextView = topContainer.findViewById<TextView>(R.id.title)!!
                        val titleLayoutParams = titleTextView.layoutParams as LinearLayout.LayoutParams
                        titleLayoutParams.width = 0
                        titleLayoutParams.weight = 1f
                        titleTextView.layoutParams = titleLayoutParams
                        // 2. 创建新的 TextView
                        val rateTextView = TextView(f.requireContext())
                        rateTextView.background = ContextCompat.getDrawable(f.requireContext(), R.drawable.play_speed)
                        // 3. 新的 TextView 的布局参数
                        val rateLayoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度根据内容自适应
                            ViewGroup.LayoutParams.WRAP_CONTENT  // 高度根据内容自适应
                        )
                        rateLayoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL // 设置位置
                        rateLayoutParams.marginEnd = SizeUtils.dp2px(8f) // 设置右边距，让它不贴边
                        rateTextView.layoutParams = rateLayoutParams
                        // 4. 将新的 TextView 添加到容器中
                        topContainer.addView(rateTextView)
                        // Clicks on the whole top bar go to ActionClickListener2 with code 2; the
                        // full-screen button uses code 1 and the vip button code 3.
                        topContainer.setOnClickListener(ActionClickListener2(f, 2))
                        f.binding.player.backButton.visibility = View.GONE
                        val controlBar = f.binding.player.currentPlayer.findViewById<LinearLayout>(R.id.layout_bottom)!!
                        val seekBar = controlBar.findViewById<SeekBar>(R.id.progress)!!
                        f.hookSeekBarListener(seekBar, false)
                        f.binding.player.setVideoAllCallBack(FullscreenControls(f, currentVideo))
                        // Plays the standard-definition URL with cacheWithPlay false, no cache
                        // path and the video's title.
                        f.binding.player.setUp(currentVideo.video.sd_url, false, null, currentVideo.title)
                        // The resume position is study_time in seconds scaled to milliseconds. A
                        // locked course (vip 1 and userLevel 0) resumes only from 1 to 59 seconds,
                        // inside the 60-second trial. Otherwise any nonzero time resumes unless it
                        // equals the video duration, so a finished video starts from the
                        // beginning. Example: study_time 45 seeks to 45000 ms in both cases;
                        // study_time 90 seeks only when unlocked.
                        if (intro.vip == 1 && AppGlobals.userLevel == 0) {
                            f.binding.vipMask.visibility = View.VISIBLE
                            f.binding.vipButton.visibility = View.VISIBLE
                            f.binding.vipButton.setOnClickListener(ActionClickListener2(f, 3))
                            if (currentVideo.user_record.study_time != 0 && currentVideo.user_record.study_time < 60) {
                                f.binding.player.currentPlayer.setSeekOnStart(currentVideo.user_record.study_time * 1000L)
                            }
                        } else if (currentVideo.user_record.study_time != 0 && currentVideo.user_record.study_time != currentVideo.video.duration) {
                            f.binding.player.currentPlayer.setSeekOnStart(currentVideo.user_record.study_time * 1000L)
                        }
                        f.binding.player.startPlayLogic()
                        // 播放中每 10 秒保存一次进度；非会员观看会员课程，试看 60 秒后暂停
                        f.binding.player.setGSYVideoProgressListener(GSYVideoProgressListener { _, _, currentPosition, _ ->
                            val second = (currentPosition / 1000).toInt()
                            if (abs(second - f.lastSeekPosition) >= 10) {
                                f.lastSeekPosition = second
                                f.mainHandler.post(f.progressSaver)
                            }
                            // The trial check runs on every progress callback, so while playback
                            // stays at or past 60 seconds the pause coroutine is launched on each
                            // callback.
                            if (f.vip == 1 && AppGlobals.userLevel == 0 && second >= 60) {
                                f.lifecycleScope.launch { pausePlayerCoroutine(f) }
                            }
                        })
                    }
                }
            }
            // The introduction arrives as an HTML string. webView must already be set on the
            // fragment, or the !! throws.
            6 -> { // WebViewFragment
                when (event) {
                    is IntroduceResponse -> {
                        val webView = (target as WebViewFragment).webView!!
                        webView.loadDataWithBaseURL(null, event.result, "text/html", "UTF-8", null)
                    }
                }
            }
            // Learning history follows the shared paging rule, keyed on pageIndex.
            7 -> { // StudyHistoryFragment
                when (event) {
                    is ResponseLearningHistory -> {
                        val f = target as StudyHistoryFragment
                        val items = event.result
                        f.binding.refreshLayout.finishRefresh()
                        f.binding.refreshLayout.finishLoadMore()
                        if (f.pageIndex == 1) {
                            if (items.isEmpty()) {
                                f.binding.emptyView.visibility = View.VISIBLE
                                f.binding.refreshLayout.visibility = View.GONE
                            } else {
                                f.binding.emptyView.visibility = View.GONE
                                f.binding.refreshLayout.visibility = View.VISIBLE
                                f.adapter.submitList(items)
                            }
                        } else {
                            val merged = f.adapter.currentList + items
                            f.adapter.submitList(merged)
                        }
                        if (items.size < 10) f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Completed history follows the same rule, keyed on page instead of pageIndex.
            8 -> { // CompletedHistoryFragment
                when (event) {
                    is ResponseCompletedHistory -> {
                        val f = target as CompletedHistoryFragment
                        val items = event.result
                        f.binding.refreshLayout.finishRefresh()
                        f.binding.refreshLayout.finishLoadMore()
                        if (f.page == 1) {
                            if (items.isEmpty()) {
                                f.binding.emptyView.visibility = View.VISIBLE
                                f.binding.refreshLayout.visibility = View.GONE
                            } else {
                                f.binding.emptyView.visibility = View.GONE
                                f.binding.refreshLayout.visibility = View.VISIBLE
                                f.adapter.submitList(items)
                            }
                        } else {
                            val merged = f.adapter.currentList + items
                            f.adapter.submitList(merged)
                        }
                        if (items.size < 10) f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Fills the exam header from examineData; a null examineData leaves the screen
            // unchanged.
            9 -> { // ExamFragment
                when (event) {
                    is ResponseExamineDetail -> {
                        val f = target as ExamFragment
                        val examineData = event.examineData
                        if (examineData != null) {
                            Glide.with(f.binding.examImage).load(examineData.exam.image)
                                .override(SizeUtils.dp2px(116f), SizeUtils.dp2px(66f))
                                .into(f.binding.examImage)
                            f.binding.examTitle.text = examineData.exam.title
                            // start_time and end_time are epoch seconds, read as UTC date-times
                            // and shown as dates only.
                            val offset = ZoneOffset.UTC
                            f.binding.examTime.text = "时间：" +
                                LocalDateTime.ofEpochSecond(examineData.exam.start_time.toLong(), 0, offset).toLocalDate() + "~" +
                                LocalDateTime.ofEpochSecond(examineData.exam.end_time.toLong(), 0, offset).toLocalDate()
                            f.binding.examDescription.text = examineData.exam.description
                            // The countdown is the number of days from today's date to the end
                            // date: 0 on the end day and negative after it.
                            val date = LocalDateTime.ofEpochSecond(examineData.exam.end_time.toLong(), 0, offset).toLocalDate()
                            val between = ChronoUnit.DAYS.between(LocalDate.now(), date)
                            f.binding.examCountdown.text = "倒计时：" + between + "天"
                            // Each rule's completion is a ratio capped at 1, kept to two decimals
                            // and rounded half-up. rule_two compares study amounts and rule_three
                            // compares lesson counts. A rule with a target of 0 contributes 0 and
                            // is left out of the average.
                            var decimal = BigDecimal(0)
                            if (examineData.exam.rule_two != 0) {
                                if (examineData.user_info.rule_two >= examineData.exam.rule_two) {
                                    decimal = BigDecimal(1)
                                } else {
                                    decimal = BigDecimal(examineData.user_info.rule_two)
                                        .divide(BigDecimal(examineData.exam.rule_two), 2, RoundingMode.HALF_UP)
                                }
                            }
                            var decimal1 = BigDecimal(0)
                            if (examineData.exam.rule_three != 0) {
                                if (examineData.user_info.rule_three >= examineData.exam.rule_three) {
                                    decimal1 = BigDecimal(1)
                                } else {
                                    decimal1 = BigDecimal(examineData.user_info.rule_three)
                                        .divide(BigDecimal(examineData.exam.rule_three), 2, RoundingMode.HALF_UP)
                                }
                            }
                            // When both rules have targets, the two ratios are averaged; otherwise
                            // the single active ratio is used as it is. Example: 3600 of 7200
                            // gives 0.50 and 3 of 10 lessons gives 0.30, averaging 0.40 and shown
                            // as 40%. With only the lesson rule, 1 of 4 shows 25%; with no
                            // targets, 0%.
                            val percent = if (examineData.exam.rule_two != 0 && examineData.exam.rule_three != 0)
                                decimal.add(decimal1).divide(BigDecimal(2), 2, RoundingMode.HALF_UP).movePointRight(2)
                                    .setScale(0).toString() + "%"
                            else decimal.add(decimal1).movePointRight(2).setScale(0).toString() + "%"
                            f.binding.examProgress.text = "完成进度" + percent
                            // The lesson counter shows done/target, with done capped at the
                            // target. SpanUtils gives the two appended parts different colours,
                            // and create() applies the text to lessonCount.
                            if (examineData.exam.rule_three != 0) {
                                f.binding.lessonLayout.visibility = View.VISIBLE
                                val done = if (examineData.user_info.rule_three >= examineData.exam.rule_three)
                                    examineData.exam.rule_three else examineData.user_info.rule_three
                                val span = SpanUtils.with(f.binding.lessonCount)
                                span.append(done.toString())
                                span.setForegroundColor(ContextCompat.getColor(f.requireContext(), 2131099677))
                                span.append("/" + examineData.exam.rule_three + "节课")
                                span.setForegroundColor(Color.parseColor("#333333"))
                                span.create()
                            }
                            // Study time is shown in hours with two decimals, rounded half-down
                            // and capped at the target. Example: a target of 7200 with 4500
                            // studied shows 1.25/2.00小时; 9000 studied shows 2.00/2.00小时.
                            if (examineData.exam.rule_two != 0) {
                                f.binding.hoursLayout.visibility = View.VISIBLE
                                // 学习时长以秒计，换算为小时
                                val hours = if (examineData.user_info.rule_two >= examineData.exam.rule_two)
                                    BigDecimal(examineData.exam.rule_two).divide(BigDecimal(3600), 2, RoundingMode.HALF_DOWN)
                                else BigDecimal(examineData.user_info.rule_two).divide(BigDecimal(3600), 2, RoundingMode.HALF_DOWN)
                                val span = SpanUtils.with(f.binding.hoursCount)
                                span.append(hours.toString())
                                span.setForegroundColor(ContextCompat.getColor(f.requireContext(), 2131099677))
                                span.append("/" + BigDecimal(examineData.exam.rule_two)
                                    .divide(BigDecimal(3600), 2, RoundingMode.HALF_DOWN) + "小时")
                                span.setForegroundColor(Color.parseColor("#333333"))
                                span.create()
                            }
                            // The completed-lesson line uses the same cap as the lesson counter.
                            // It is written even when rule_three is 0, and then reads 0/0.
                            if (examineData.user_info.rule_three >= examineData.exam.rule_three) {
                                f.binding.completedLessons.text = "已完成  " + examineData.exam.rule_three + "/" +
                                    examineData.exam.rule_three + "节"
                            } else {
                                f.binding.completedLessons.text = "已完成  " + examineData.user_info.rule_three + "/" +
                                    examineData.exam.rule_three + "节"
                            }
                        }
                    }
                    is ResponseExamineClassList2 -> {
                        // The exam's class list follows the shared paging rule, using pageIndex
                        // and classes.
                        val f = target as ExamFragment
                        val classes = event.classes
                        f.binding.refreshLayout.finishRefresh()
                        f.binding.refreshLayout.finishLoadMore()
                        if (f.pageIndex == 1) {
                            if (classes.isEmpty()) {
                                f.binding.emptyView.visibility = View.VISIBLE
                                f.binding.refreshLayout.visibility = View.GONE
                            } else {
                                f.binding.emptyView.visibility = View.GONE
                                f.binding.refreshLayout.visibility = View.VISIBLE
                                f.adapter.submitList(classes)
                            }
                        } else {
                            val merged = f.adapter.currentList + classes
                            f.adapter.submitList(merged)
                        }
                        if (classes.size < 10) f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Flattens the two-level class tree into one list for treeAdapter. Each parent (level
            // 0, order = its index among parents) is followed directly by its children (level 1,
            // order = index under that parent, parentName copied). Example: parents A with
            // children x and y, and B with child z, give A, x, y, B, z with orders 0, 0, 1, 1, 0.
            // A parent with null children appears alone.
            10 -> { // StudentTreeFragment
                when (event) {
                    is ResponseClassTree -> {
                        val f = target as StudentTreeFragment
                        val mapper = Mappers.getMapper(ClassTreeMapper::class.java)
                        val flatList = mutableListOf<ClassTree>()
                        (event.result as List<ParentLevel>).forEachIndexed { parentIndex, parent ->
                            val parentTree = mapper.parentLevelToClassTree(parent)
                            parentTree.level = 0                    // 父级层级
                            parentTree.order = parentIndex          // 父级在列表中的顺序
                            flatList += parentTree
                            val parentName = parent.name
                            parent.children?.forEachIndexed { childIndex, child ->
                                val childTree = mapper.childrenLevelToClassTree(child)
                                childTree.level = 1                 // 子级层级
                                childTree.order = childIndex        // 子级在父下的顺序
                                childTree.parentName = parentName   // 子级保留父级名字
                                flatList += childTree
                            }
                        }
                        // After the tree is submitted, the first child in list order is selected:
                        // its title shows as parent-child, its id becomes the keyword, and a
                        // search for it starts. When no parent has children, the handler returns
                        // here and nothing is selected.
                        f.treeAdapter.submitList(flatList)
                        val tree = flatList.firstOrNull { it.level == 1 } ?: return
                        f.binding.classTitle.text = tree.parentName + "-" + tree.name
                        f.keyword = tree.id.toString()
                        f.searchKeyword(f.keyword)
                    }
                    is ResponseClassList -> {
                        // The class list for the selected node follows the shared paging rule,
                        // using pageNo and listAdapter.
                        val f = target as StudentTreeFragment
                        val items = event.result
                        f.binding.refreshLayout.finishRefresh()
                        f.binding.refreshLayout.finishLoadMore()
                        if (f.pageNo == 1) {
                            if (items.isEmpty()) {
                                f.binding.emptyView.visibility = View.VISIBLE
                                f.binding.refreshLayout.visibility = View.GONE
                            } else {
                                f.binding.emptyView.visibility = View.GONE
                                f.binding.refreshLayout.visibility = View.VISIBLE
                                f.listAdapter.submitList(items)
                            }
                        } else {
                            val merged = f.listAdapter.currentList + items
                            f.listAdapter.submitList(merged)
                        }
                        if (items.size < 10) f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    is ResponseCurrentExamine -> {
                        // A null examineData means there is no current exam: a status string is
                        // shown and the exam block is hidden.
                        val f = target as StudentTreeFragment
                        if (event.examineData == null) {
                            f.binding.examStatus.text = f.requireContext().getString(2131951807)
                            f.binding.examLayout.visibility = View.GONE
                        } else {
                            f.binding.examLayout.visibility = View.VISIBLE
                            f.binding.examStatus.text = f.requireContext().getString(2131952076)
                            val examineData = event.examineData
                            val offset = ZoneOffset.UTC
                            // An exam counts as started when its UTC start time is before the
                            // current UTC time. A started exam gets the countdown, the same
                            // two-rule progress as kind 9, and a click handler. One not yet
                            // started shows a fixed countdown text, a disabled entry and 0%
                            // progress. The title is set in both cases.
                            if (LocalDateTime.ofEpochSecond(examineData.exam.start_time.toLong(), 0, offset).isBefore(LocalDateTime.now(offset))) {
                                val date = LocalDateTime.ofEpochSecond(examineData.exam.end_time.toLong(), 0, offset).toLocalDate()
                                val between = ChronoUnit.DAYS.between(LocalDate.now(), date)
                                f.binding.examCountdown.text = "倒计时：" + between + "天"
                                var decimal = BigDecimal(0)
                                if (examineData.exam.rule_two != 0) {
                                    if (examineData.user_info.rule_two >= examineData.exam.rule_two) {
                                        decimal = BigDecimal(1)
                                    } else {
                                        decimal = BigDecimal(examineData.user_info.rule_two)
                                            .divide(BigDecimal(examineData.exam.rule_two), 2, RoundingMode.HALF_UP)
                                    }
                                }
                                var decimal1 = BigDecimal(0)
                                if (examineData.exam.rule_three != 0) {
                                    if (examineData.user_info.rule_three >= examineData.exam.rule_three) {
                                        decimal1 = BigDecimal(1)
                                    } else {
                                        decimal1 = BigDecimal(examineData.user_info.rule_three)
                                            .divide(BigDecimal(examineData.exam.rule_three), 2, RoundingMode.HALF_UP)
                                    }
                                }
                                val percent = if (examineData.exam.rule_two != 0 && examineData.exam.rule_three != 0)
                                    decimal.add(decimal1).divide(BigDecimal(2), 2, RoundingMode.HALF_UP).movePointRight(2)
                                        .setScale(0).toString() + "%"
                                else decimal.add(decimal1).movePointRight(2).setScale(0).toString() + "%"
                                f.binding.examProgress.text = "完成进度" + percent
                                f.binding.examEntry.setOnClickListener(ViewClickListener(examineData, f, 2))
                            } else {
                                f.binding.examCountdown.text = f.requireContext().getString(2131951808)
                                f.binding.examEntry.isEnabled = false
                                f.binding.examProgress.text = "完成进度0%"
                            }
                            f.binding.examTitle.text = examineData.exam.title
                        }
                    }
                }
            }
            11 -> { // FeedbackDialogFragment
                when (event) {
                    is ResponseSubmitFeedBack -> (target as FeedbackDialogFragment).pop()
                }
            }
            // The notice list follows the shared paging rule, keyed on page.
            12 -> { // NoticeListFragment
                when (event) {
                    is ResponseNotice -> {
                        val f = target as NoticeListFragment
                        val items = event.result
                        f.binding.refreshLayout.finishRefresh()
                        f.binding.refreshLayout.finishLoadMore()
                        if (f.page == 1) {
                            if (items.isEmpty()) {
                                f.binding.emptyView.visibility = View.VISIBLE
                                f.binding.refreshLayout.visibility = View.GONE
                            } else {
                                f.binding.emptyView.visibility = View.GONE
                                f.binding.refreshLayout.visibility = View.VISIBLE
                                f.adapter.submitList(items)
                            }
                        } else {
                            val merged = f.adapter.currentList + items
                            f.adapter.submitList(merged)
                        }
                        if (items.size < 10) f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Builds the notification page from the title, the time from created_at seconds scaled
            // with 1000L, and the HTML data. The WebView setup matches kind 4, except that long
            // clicks go to LongClickHandler with code 1.
            13 -> { // NotificationDetailFragment
                when (event) {
                    is ResponseNotificationDetail -> {
                        val f = target as NotificationDetailFragment
                        val detail = event.result
                        val time = TimeUtils.millis2String(detail.created_at * 1000L)
                        val webView = f.binding.webView
                        f.webView = webView
                        val settings = webView.settings
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        settings.setSupportZoom(false)
                        settings.builtInZoomControls = false
                        settings.displayZoomControls = false
                        f.webView!!.setOnTouchListener { _, _ -> false }
                        f.webView!!.setOnLongClickListener(LongClickHandler(1))
                        f.webView!!.loadDataWithBaseURL(
                            null,
                            "<h3>" + detail.title +
                                "</h3><div style=\"display:flex;justify-content:space-between;align-items:center;margin-top:8px;margin-bottom:16px;font-size:14px;color:#808080;\">\n    <span>" +
                                time + "</span>\n  </div>" + detail.data,
                            "text/html", "UTF-8", null
                        )
                    }
                }
            }
            // The doctor list follows the shared paging rule with different view names:
            // smartRefreshLayout is the list container and msgLayout is the empty view.
            14 -> { // DoctorListFragment
                when (event) {
                    is ResponseDoctorList -> {
                        val f = target as DoctorListFragment
                        val items = event.result
                        f.binding.smartRefreshLayout.finishRefresh()
                        f.binding.smartRefreshLayout.finishLoadMore()
                        if (f.page == 1) {
                            if (items.isEmpty()) {
                                f.binding.msgLayout.visibility = View.VISIBLE
                                f.binding.smartRefreshLayout.visibility = View.GONE
                            } else {
                                f.binding.msgLayout.visibility = View.GONE
                                f.binding.smartRefreshLayout.visibility = View.VISIBLE
                                f.adapter.submitList(items)
                            }
                        } else {
                            val merged = f.adapter.currentList + items
                            f.adapter.submitList(merged)
                        }
                        if (items.size < 10) f.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Moves to the code-entry screen only while shouldReset is true and the verify-code
            // reply carries either accepted code. The phone typed in etPhone is passed under
            // KEY_PARAM_PHONE. Clearing shouldReset afterwards makes any further reply a no-op
            // while the flag stays false.
            15 -> { // LoginFragment
                val f = target as LoginFragment
                if (f.shouldReset && event is ResponseVerifyCode) {
                    val code = event.result.code
                    if (code == 200 || code == 500001) {
                        val bundle = Bundle()
                        bundle.putString("KEY_PARAM_PHONE", f.binding.etPhone.text.toString())
                        val verifyFragment = VerifyCodeFragment()
                        verifyFragment.arguments = bundle
                        f.start(verifyFragment)
                        f.shouldReset = false
                    }
                }
            }
            16 -> { // MainNavFragment
                when (event) {
                    is ResponseToLogin -> {
                        val f = target as MainNavFragment
                        // When a login is needed, LoginActivity starts and the hosting activity
                        // finishes, so Back does not return to it.
                        f.startActivity(Intent(f.requireActivity(), LoginActivity::class.java))
                        f.requireActivity().finish()
                    }
                    is ConfigResponse -> {
                        // The config result is parsed as OSS parameters and copied into
                        // AppGlobals. A parse exception from fromJson is caught and ignored before
                        // any assignment, so every OSS value in AppGlobals stays as it was.
                        try {
                            val param = GsonUtils.fromJson(event.result, ResponseAliOssParam::class.java)
                            AppGlobals.ossAccessKeyId = param.access_key_id
                            AppGlobals.ossAccessKeySecret = param.access_key_secret
                            AppGlobals.ossSecurityToken = param.security_token
                            AppGlobals.ossEndpoint = param.endpoint
                            AppGlobals.ossRegion = param.region
                            AppGlobals.ossBucket = param.bucket
                        } catch (e: Exception) {
                        }
                    }
                    is ResponseSwitchBottomBar -> {
                        // Only a switch request with value 3 acts. popBackStack with flags 0 pops
                        // back to the MainNavFragment entry and keeps that entry, then a fixed
                        // bottom-navigation item is selected.
                        if (event.any == 3) {
                            val f = target as MainNavFragment
                            val fragmentManager = f.parentFragmentManager
                            fragmentManager.popBackStack(MainNavFragment::class.java.name, 0)
                            f.binding.bottomNav.selectedItemId = 2131362493
                        }
                    }
                }
            }
            // Doctor experience follows the shared paging rule, using pageIndex and experiences.
            17 -> { // DoctorExperienceFragment
                when (event) {
                    is ResponseDoctorExperience -> {
                        val f = target as DoctorExperienceFragment
                        val items = event.experiences
                        f.binding.refreshLayout.finishRefresh()
                        f.binding.refreshLayout.finishLoadMore()
                        if (f.pageIndex == 1) {
                            if (items.isEmpty()) {
                                f.binding.emptyView.visibility = View.VISIBLE
                                f.binding.refreshLayout.visibility = View.GONE
                            } else {
                                f.binding.emptyView.visibility = View.GONE
                                f.binding.refreshLayout.visibility = View.VISIBLE
                                f.adapter.submitList(items)
                            }
                        } else {
                            val merged = f.adapter.currentList + items
                            f.adapter.submitList(merged)
                        }
                        if (items.size < 10) f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Both lists in this kind are replaced whole, with no paging; the event type decides
            // which screen type target is cast to.
            18 -> { // AllClassFragment
                when (event) {
                    is ResponseAllClass2 -> (target as AllClassFragment).adapter.submitList(event.result)
                    // the medicine search (app.ui.SearchFragment) collects with the same kind
                    is SearchMedicalResponse -> (target as app.ui.SearchFragment).adapter.submitList(event.result)
                }
            }
            // The medication guide list follows the shared paging rule, keyed on page.
            19 -> { // MedicationGuideListFragment
                when (event) {
                    is ResponseMedicationGuideList2 -> {
                        val f = target as MedicationGuideListFragment
                        val items = event.result
                        f.binding.refreshLayout.finishRefresh()
                        f.binding.refreshLayout.finishLoadMore()
                        if (f.page == 1) {
                            if (items.isEmpty()) {
                                f.binding.emptyView.visibility = View.VISIBLE
                                f.binding.refreshLayout.visibility = View.GONE
                            } else {
                                f.binding.emptyView.visibility = View.GONE
                                f.binding.refreshLayout.visibility = View.VISIBLE
                                f.adapter.submitList(items)
                            }
                        } else {
                            val merged = f.adapter.currentList + items
                            f.adapter.submitList(merged)
                        }
                        if (items.size < 10) f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // The government notice list follows the shared paging rule, using page and notices.
            20 -> { // GovNoticeListFragment
                when (event) {
                    is ResponseGovNotice -> {
                        val f = target as GovNoticeListFragment
                        val items = event.notices
                        f.binding.refreshLayout.finishRefresh()
                        f.binding.refreshLayout.finishLoadMore()
                        if (f.page == 1) {
                            if (items.isEmpty()) {
                                f.binding.emptyView.visibility = View.VISIBLE
                                f.binding.refreshLayout.visibility = View.GONE
                            } else {
                                f.binding.emptyView.visibility = View.GONE
                                f.binding.refreshLayout.visibility = View.VISIBLE
                                f.adapter.submitList(items)
                            }
                        } else {
                            val merged = f.adapter.currentList + items
                            f.adapter.submitList(merged)
                        }
                        if (items.size < 10) f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // Builds the same kind of page as kind 13, with long clicks going to LongClickHandler
            // with code 2.
            21 -> { // GovNotificationDetailFragment
                when (event) {
                    is ResponseGovNotificationDetail -> {
                        val f = target as GovNotificationDetailFragment
                        val detail = event.notificationDetail
                        val time = TimeUtils.millis2String(detail.created_at * 1000L)
                        val webView = f.binding.webView
                        f.webView = webView
                        val settings = webView.settings
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        settings.setSupportZoom(false)
                        settings.builtInZoomControls = false
                        settings.displayZoomControls = false
                        f.webView!!.setOnTouchListener { _, _ -> false }
                        f.webView!!.setOnLongClickListener(LongClickHandler(2))
                        f.webView!!.loadDataWithBaseURL(
                            null,
                            "<h3>" + detail.title +
                                "</h3><div style=\"display:flex;justify-content:space-between;align-items:center;margin-top:8px;margin-bottom:16px;font-size:14px;color:#808080;\">\n    <span>" +
                                time + "</span>\n  </div>" + detail.data,
                            "text/html", "UTF-8", null
                        )
                        // After the page is loaded, the notification is reported as read through
                        // the view model. The id comes from KEY_NOTIFICATION_ID in the arguments,
                        // or is 0 when that argument is absent.
                        f.viewModel.value.dispatch(RequestNotificationRead(f.requireArguments().getInt("KEY_NOTIFICATION_ID", 0)))
                    }
                }
            }
            // After a patient is created, the dialog closes. Its parent, which must be a
            // WritePrescriptionFragment, then shows the mode sheet in its own child fragment
            // manager and refreshes its prescription.
            22 -> { // CreatePatientDialog
                when (event) {
                    is ResponseCreatePatient2 -> {
                        val f = target as CreatePatientDialog
                        f.dismiss()
                        val parent = f.parentFragment as WritePrescriptionFragment
                        WriteModeSheet().show(parent.childFragmentManager, "TAG_WRITEP_MODE_SHEET")
                        (f.parentFragment as WritePrescriptionFragment).refreshPrescription()
                    }
                }
            }
            // The edit dialog closes, and its parent, which must be a PersonalFragment, reloads
            // user info through its view model.
            23 -> { // EditProfileDialog
                when (event) {
                    is RechargeVipResponse -> {
                        val f = target as EditProfileDialog
                        f.dismiss()
                        (f.parentFragment as PersonalFragment).viewModel.dispatch(UserInfoRequest())
                    }
                }
            }
            24 -> { // SubjectListFragment
                when (event) {
                    is ResponseSubjectList2 -> (target as SubjectListFragment).adapter.submitList(event.result)
                }
            }
            // The single result is wrapped in a one-item list for the adapter.
            25 -> { // AnalysisTopFragment
                when (event) {
                    // no screen wires kind 25; ResponseAnalysisTop holds one ClassIntroduction (the course header of kind 2)
                    is ResponseAnalysisTop -> (target as AnalysisTopFragment).adapter.submitList(listOf(event.result))
                }
            }
            // The practice list follows the shared paging rule, keyed on page.
            26 -> { // PracticeListFragment
                when (event) {
                    is PracticeListResponse -> {
                        val f = target as PracticeListFragment
                        val items = event.result
                        f.binding.refreshLayout.finishRefresh()
                        f.binding.refreshLayout.finishLoadMore()
                        if (f.page == 1) {
                            if (items.isEmpty()) {
                                f.binding.emptyView.visibility = View.VISIBLE
                                f.binding.refreshLayout.visibility = View.GONE
                            } else {
                                f.binding.emptyView.visibility = View.GONE
                                f.binding.refreshLayout.visibility = View.VISIBLE
                                f.adapter.submitList(items)
                            }
                        } else {
                            val merged = f.adapter.currentList + items
                            f.adapter.submitList(merged)
                        }
                        if (items.size < 10) f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            // The analysis share list is replaced whole, with no paging.
            27 -> { // AnalysisShareFragment
                when (event) {
                    is ResponseAnalysisShare2 -> (target as AnalysisShareFragment).adapter.submitList(event.result)
                }
            }
            // The prescription list follows the shared paging rule, keyed on pageIndex.
            28 -> { // PrescriptionListFragment
                when (event) {
                    is PrescriptionListResponse -> {
                        val f = target as PrescriptionListFragment
                        val items = event.result
                        f.binding.refreshLayout.finishRefresh()
                        f.binding.refreshLayout.finishLoadMore()
                        if (f.pageIndex == 1) {
                            if (items.isEmpty()) {
                                f.binding.emptyView.visibility = View.VISIBLE
                                f.binding.refreshLayout.visibility = View.GONE
                            } else {
                                f.binding.emptyView.visibility = View.GONE
                                f.binding.refreshLayout.visibility = View.VISIBLE
                                f.adapter.submitList(items)
                            }
                        } else {
                            val merged = f.adapter.currentList + items
                            f.adapter.submitList(merged)
                        }
                        if (items.size < 10) f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            else -> { // SearchFragment
                // This fallback serves every kind not matched above. Search history replaces
                // historyAdapter's list whole.
                when (event) {
                    is SearchHistoryResponse -> (target as SearchFragment).historyAdapter.submitList(event.result)
                    is SearchResponse -> {
                        val f = target as SearchFragment
                        val items = event.result
                        f.binding.refreshLayout.finishRefresh()
                        f.binding.refreshLayout.finishLoadMore()
                        // A search result hides the history block and sets searchAdapter's keyword
                        // to the current input text before any list is submitted. Paging then
                        // follows the shared rule, keyed on pageNumber.
                        f.binding.historyLayout.visibility = View.GONE
                        f.searchAdapter.keyword = f.binding.searchInput.text.toString()
                        if (f.pageNumber == 1) {
                            if (items.isEmpty()) {
                                f.binding.emptyView.visibility = View.VISIBLE
                                f.binding.refreshLayout.visibility = View.GONE
                            } else {
                                f.binding.emptyView.visibility = View.GONE
                                f.binding.refreshLayout.visibility = View.VISIBLE
                                f.searchAdapter.submitList(items)
                            }
                        } else {
                            val merged = f.searchAdapter.currentList + items
                            f.searchAdapter.submitList(merged)
                        }
                        if (items.size < 10) f.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
    }
}
