/*
 * Shows one notice fetched with the id argument: its title, date, HTML body in a WebView and an
 * action button. initView puts the content area in the loading state, bindEvent starts getData,
 * and the result switches to the page or an error state. retryloading repeats the fetch. The
 * button's target depends on msg_type, and type 7 first fetches mixed content through
 * getMixContent and opens it in HybridFragment.
 */
package com.ixnerix.yxt.ui.personal.my;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.api.ServiceException;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.NoticeModelImp;
import com.ixnerix.yxt.model.VideoModelImp;
import com.ixnerix.yxt.model.bean.NoticeEntity;
import com.ixnerix.yxt.ui.HybridFragment;
import com.ixnerix.yxt.ui.category.HerbalDetailFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;
import com.ixnerix.yxt.ui.live.LiveListFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NoticeContentFragment extends BaseFragment {
    private TextView mTvNoticeTitle;
    private TextView mTvNoticeDate;
    private WebView mWvNoticeContent;
    private Button mBtnNotice;
    private LinearLayout mLlContent;

    /**
     * The id is stored in the arguments so getData can read it after the fragment is recreated.
     */
    public static NoticeContentFragment newInstance(int id){
        Bundle args = new Bundle();
        args.putInt("id",id);
        NoticeContentFragment fragment = new NoticeContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_notice_content;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mTvNoticeTitle = (TextView) view.findViewById(R.id.tv_notice_title);
        mTvNoticeDate = (TextView) view.findViewById(R.id.tv_notice_date);
        mWvNoticeContent = (WebView) view.findViewById(R.id.tv_notice_content);
        mBtnNotice = (Button) view.findViewById(R.id.btn_notice);
        mLlContent = (LinearLayout) view.findViewById(R.id.ll_content);
        setTitle("消息中心");

        // The content area is set before showLoadingPage, so the fetch started in bindEvent begins
        // from the loading state.
        setLoadingContentView(mLlContent);
        showLoadingPage();
    }

    @Override
    public void bindEvent() {
        initApi();
        getData();
    }

    private void getData() {
        new NoticeModelImp().getContent(getArguments().getInt("id"))
                .subscribe(new MyObserve<NoticeEntity>(this) {
                    @Override
                    protected void onSuccess(final NoticeEntity noticeEntity) {
                        // A null body is treated as a service error rather than shown as an empty
                        // page.
                        if (noticeEntity != null) {
                            showPage();
                            mTvNoticeTitle.setText(noticeEntity.getTitle());
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            // The time is in seconds and is multiplied by 1000L to get
                            // milliseconds for Date. The L suffix makes the product a long, so
                            // second values above about 2,147,483 do not overflow int.
                            mTvNoticeDate.setText(format.format(new Date(noticeEntity.getTime()*1000L)));
                            String header = "<html><head>\n" +
                                    "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">" +
                                    "<meta content=\"telephone=no\" name=\"format-detection\">" +
                                    "<style>" +
                                    "* {margin:0;padding:0;font-family: microsoft yahei;}\n" +
                                    "body {padding:0 10px;}\n" +
                                    "h1 {font-size:20px; text-align: center;padding:20px 0;}\n" +
                                    "h2 {font-size:18px; padding:20px 0 15px;}\n" +
                                    "p {line-height: 1.8; margin-bottom:10px;font-size:16px; }" +
                                    "img{max-width: 100%; width:auto; height: auto;}" +
                                    "</style>" +
                                    "<script type=\"text/javascript\" src = \"file:///android_asset/img.js\" ></script>" +
                                    "</head><body >";
                            String footer = "</body></html>";
                            mWvNoticeContent.loadDataWithBaseURL("file:///android_asset/", header+noticeEntity.getContent()+footer, "text/html", "utf-8", null);
                            // Type 1 hides the button; every other type shows it.
                            if(noticeEntity.getMsg_type() != 1){
                                mBtnNotice.setVisibility(View.VISIBLE);
                            }else {
                                mBtnNotice.setVisibility(View.GONE);
                            }
                            mBtnNotice.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each type opens a different screen. Type 2 opens a lesson
                                    // video using biz_id as contentid, and type 3 opens the live
                                    // list. Types 4, 5 and 6 open HerbalDetailFragment with 3, 4
                                    // and 5 plus biz_id, and type 7 fetches mixed content. Other
                                    // values do nothing on click.
                                    if(noticeEntity.getMsg_type() == 2){
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("contentid",noticeEntity.getBiz_id());
                                        start(LessonVideoFragment.newInstance(bundle));
                                    }else if(noticeEntity.getMsg_type() == 3){
                                        start(LiveListFragment.newInstance());
                                    }else if(noticeEntity.getMsg_type() == 4){
                                        start(HerbalDetailFragment.newInstance(3,noticeEntity.getBiz_id()));
                                    }else if(noticeEntity.getMsg_type() == 5){
                                        start(HerbalDetailFragment.newInstance(4,noticeEntity.getBiz_id()));
                                    }else if(noticeEntity.getMsg_type() == 6){
                                        start(HerbalDetailFragment.newInstance(5,noticeEntity.getBiz_id()));
                                    }else if(noticeEntity.getMsg_type() == 7){
                                        getMixContent(noticeEntity.getBiz_id());
                                    }
                                }
                            });
                        } else {
                            showServiceError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showError(e);
                    }
                });
    }

    @Override
    public void getMixContent(int id) {
        // The dialog covers the request for mixed content by id.
        showLoadingDialog();
        new VideoModelImp().getMixcontentInfo(id).subscribe(new MyObserve<Object>(this) {
            @Override
            protected void onSuccess(Object o) {
                if(o != null){
                    // The untyped response arrives as Gson's LinkedTreeMap. Its "title" and
                    // "content" entries are passed to HybridFragment as "title" and "data".
                    LinkedTreeMap linkedTreeMap = (LinkedTreeMap) o;
                    Bundle bundle = new Bundle();
                    bundle.putString("title",(String) linkedTreeMap.get("title"));
                    bundle.putString("data",(String)linkedTreeMap.get("content"));
                    start(HybridFragment.newInstance(bundle));
                }else {
                    // A null response opens nothing and asks the user to retry.
                    showToast("请重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only a ServiceException with code 8 opens HybridFragment, with only a title
                // from this fragment's arguments, or else the notice's title, and no data.
                if(e instanceof ServiceException && ((ServiceException) e).code == 8){
                    Bundle bundle = new Bundle();
                    bundle.putString("title",getArguments().getString("title", mTvNoticeTitle.getText().toString()));
                    start(HybridFragment.newInstance(bundle));
                }
            }
        });
    }

    @Override
    protected void retryloading() {
        // Returns to the loading state and repeats the same fetch by id.
        showLoadingPage();
        getData();
    }
}
