/*
 * Chat tab of a live session, which shows the viewer count, the comment list and an input for
 * posting a comment. getData is public and is called again and again by LiveFragment's timer. Each
 * call sends the stored timestamp, saves the start_time that comes back, and pushes the returned
 * batch into LiveCommentAdapter. addComment posts the typed text and clears the input on success.
 * Both requests read the live id that newInstance put into the arguments.
 */
package com.ixnerix.yxt.ui.live;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.LiveModelimp;
import com.ixnerix.yxt.model.bean.LiveCommentEntity;

public class LiveCommentFragment extends BaseFragment {
    private TextView mTvWatchNum, mTvAddComment;
    private RecyclerView mRvCommentList;
    private LinearLayout mLlAddComment;
    private EditText mEtAddComment;
    /**
     * Cursor sent with each comment poll. It starts at 0 and is then replaced by each response's
     * start_time, so the next poll continues from there.
     */
    private long timestamp;
    private LiveCommentAdapter liveCommentAdapter;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_live_comment;
    }

    public static LiveCommentFragment newInstance(int liveId) {
        Bundle args = new Bundle();
        // The live id lives in the arguments so it survives fragment recreation; addComment and
        // getData both read it back from there.
        args.putInt("live_id", liveId);
        LiveCommentFragment fragment = new LiveCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        mTvWatchNum = rootView.findViewById(R.id.tv_watch_num);
        mRvCommentList = rootView.findViewById(R.id.rv_comment_list);
        mLlAddComment = rootView.findViewById(R.id.ll_add_comment);
        mEtAddComment = rootView.findViewById(R.id.et_add_comment);
        mTvAddComment = rootView.findViewById(R.id.tv_add_comment);
    }

    @Override
    public void bindEvent() {
        initApi();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvCommentList.setLayoutManager(linearLayoutManager);
        // getData writes into this adapter, so getData must not run before bindEvent has created
        // it.
        liveCommentAdapter = new LiveCommentAdapter();
        mRvCommentList.setAdapter(liveCommentAdapter);

        mTvAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a prompt toast instead of sending. Only emptiness is checked,
                // so text made only of spaces is sent.
                if (!TextUtils.isEmpty(mEtAddComment.getText().toString())) {
                    addComment(mEtAddComment.getText().toString());
                } else {
                    showToast("请输入评论内容");
                }
            }
        });
    }

    private void addComment(String content) {
        hideSoftInput();
        new LiveModelimp().addComment(getArguments().getInt("live_id"), content)
                .subscribe(new MyObserve<Object>(this) {
                    @Override
                    protected void onSuccess(Object object) {
                        // Only the input is cleared here; the comment list changes only when a
                        // later getData response arrives.
                        mEtAddComment.setText("");
                    }
                });
    }

    public void getData() {
        new LiveModelimp().getCommentList(getArguments().getInt("live_id"), timestamp)
                .subscribe(new MyObserve<LiveCommentEntity>(this) {
                    @Override
                    protected void onSuccess(LiveCommentEntity liveCommentEntity) {
                        // The cursor is stored before rendering, so the next timer call asks from
                        // the new start_time.
                        timestamp = liveCommentEntity.getStart_time();
                        // The viewer count is rendered as HTML, with the label and the number
                        // styled in two different colors.
                        mTvWatchNum.setText(Html.fromHtml("<span style = \"color:#595D69\">当前观看人数：</span><span style = \"color:#FF7042\">" + liveCommentEntity.getUsers_total() + "</span>"));
                        liveCommentAdapter.setCommentListBeans(liveCommentEntity.getComment_list());
                    }
                });
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }
}
