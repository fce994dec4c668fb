/*
 * Lists the questions that getFavoriteList returns for one category. A header text gives their
 * count, and a toolbar button clears them all. initView sets up the list and shows the right
 * toolbar text. bindEvent attaches the adapter, the tap and long-press handlers and the clear
 * action, then getData loads the rows. Loading, deleting one row and clearing all each end by
 * calling measureCount, which rebuilds the header from the adapter's current item count. A tap
 * opens ExamAnswerParseFragment with the question id and 3 as the second argument.
 */
package com.ixnerix.yxt.ui.exam;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.bean.QuestionFavoriteEntity;
import com.ixnerix.yxt.ui.exam.adapter.QuestionFavoriteAdapter;

import java.util.List;

public class QuestionFavoriteFragment extends BaseFragment {

    /**
     * Bundle key that newInstance writes; it is read both when loading the list and when clearing
     * it.
     */
    private static final String CATID = "catid";
    private RecyclerView mRecyclerview;
    private QuestionFavoriteAdapter questionFavoriteAdapter;
    private TextView mTvCountQuestionFavorite;

    public static QuestionFavoriteFragment newInstance(int category_id) {
        Bundle args = new Bundle();
        args.putInt(CATID, category_id);
        QuestionFavoriteFragment fragment = new QuestionFavoriteFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View view) {

        initToolbarNav(view);
        // Header text view that measureCount fills; it must be found before any load or delete
        // callback runs.
        mTvCountQuestionFavorite = (TextView) view.findViewById(R.id.tv_count_question_favorite);
        mRecyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerview.setLayoutManager(linearLayoutManager);
        setTitle("试题收藏");
        // mTvRight comes from BaseFragment. Here it is relabelled and made visible so it can act
        // as the clear-all button wired in bindEvent.
        mTvRight.setText("清空");
        mTvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        initApi();
        questionFavoriteAdapter = new QuestionFavoriteAdapter();
        mRecyclerview.setAdapter(questionFavoriteAdapter);
        mRecyclerview.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                start(ExamAnswerParseFragment.newInstance(questionFavoriteAdapter.getItem(position).getId(), 3));
            }

            @Override
            public void onLongClick(View view, int position) {
                showDelDialog(position);
            }
        }));
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the model to delete every favorite of the category. The adapter is emptied
                // and the header refreshed only in the success callback, and unlike single
                // deletion no confirm dialog is shown.
                new ExamModelImp().delFavoriteAll(getArguments().getInt(CATID))
                        .subscribe(new MyObserve<Object>(QuestionFavoriteFragment.this){

                            @Override
                            protected void onSuccess(Object o) {
                                questionFavoriteAdapter.removAll();
                                measureCount();
                            }
                        });

            }
        });
        getData();
    }

    private void showDelDialog(final int position) {
        new AlertDialog.Builder(getContext()).setMessage("确定要删除该记录")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final QuestionFavoriteEntity questionFavoriteEntity = questionFavoriteAdapter.getItem(position);
                        // Single deletion goes through questionFavorite with the entity's id,
                        // category, chapter and chapter type and a last argument of 2. On success,
                        // the row at the long-pressed position is removed and the count is
                        // redrawn.
                        new ExamModelImp().questionFavorite(questionFavoriteEntity.getId(), questionFavoriteEntity.getCategory_id(), questionFavoriteEntity.getChapter_id(), questionFavoriteEntity.getChapter_type(), 2)
                                .subscribe(new MyObserve<Object>(QuestionFavoriteFragment.this) {
                                    @Override
                                    protected void onSuccess(Object o) {
                                        questionFavoriteAdapter.removeItem(position);
                                        measureCount();
                                    }
                                });
                        // Closes the dialog without waiting for the request to finish.
                        dialog.cancel();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();

    }

    public void getData() {
        new ExamModelImp().getFavoriteList(getArguments().getInt(CATID))
                .subscribe(new MyObserve<List<QuestionFavoriteEntity>>(this) {

                    @Override
                    protected void onSuccess(List<QuestionFavoriteEntity> questionFavoriteEntities) {
                        // A null or empty result keeps the adapter's rows, but measureCount still
                        // runs, so an empty adapter shows the no-favorites message.
                        if (questionFavoriteEntities != null && questionFavoriteEntities.size() > 0) {
                            questionFavoriteAdapter.setQuestionFavoriteEntityList(questionFavoriteEntities);
                        }
                        measureCount();
                    }
                });
    }
    /**
     * Rebuilds the header from getItemCount. A count of zero gives one white message. Otherwise
     * three spans are appended: a gray prefix, the count plus a space in #FFDA97, and a gray
     * suffix. For 3 items the text reads 您目前共收藏了 3 道题, with only "3 " highlighted.
     */
    public void measureCount() {
        if (questionFavoriteAdapter.getItemCount() == 0) {
            SpannableStringBuilder style = new SpannableStringBuilder("您还没有收藏试题");
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)),0 ,style.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvCountQuestionFavorite.setText(style);
        } else {
            SpannableStringBuilder style = new SpannableStringBuilder();
            SpannableString spannableString1 = new SpannableString("您目前共收藏了 ");
            spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_background)), 0, spannableString1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            style.append(spannableString1);
            // Joining the int with a space builds the highlighted part, so the colour span ends
            // after the space.
            SpannableString spannableString2 = new SpannableString(questionFavoriteAdapter.getItemCount()+ " ");
            spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDA97")), 0, spannableString2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            style.append(spannableString2);
            SpannableString spannableString3 = new SpannableString("道题");
            spannableString3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_background)),0 ,spannableString3.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            style.append(spannableString3);
            mTvCountQuestionFavorite.setText(style);
        }

    }
    @Override
    public boolean canSwipeBack() {
        return true;
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_question_favorite;
    }

}
