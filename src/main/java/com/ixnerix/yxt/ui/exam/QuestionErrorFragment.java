/*
 * Lists the records that getErrorList returns for one category and lets the user open or delete
 * them. initView sets up a vertical list. bindEvent attaches the adapter and the touch handler,
 * then getData requests the records using the category id from the arguments. A tap opens
 * ExamAnswerParseFragment with the record's subject id and 2 as the second argument. A long press
 * shows a confirm dialog; its positive button asks the model to delete the record and, in the
 * success callback, removes the row at the pressed position.
 */
package com.ixnerix.yxt.ui.exam;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.bean.QuestionErrorEntity;
import com.ixnerix.yxt.ui.exam.adapter.QuestionErrorAdapter;

import java.util.List;

public class QuestionErrorFragment extends BaseFragment {

    /**
     * Bundle key that newInstance writes and getData reads.
     */
    private static final String CATID = "catid";
    private RecyclerView mRecyclerview;
    private QuestionErrorAdapter questionErrorAdapter;

    public static QuestionErrorFragment newInstance(int category_id) {
        Bundle args = new Bundle();
        args.putInt(CATID, category_id);
        QuestionErrorFragment fragment = new QuestionErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View view) {

        initToolbarNav(view);
        mRecyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerview.setLayoutManager(linearLayoutManager);
        setTitle("我的错题");
    }

    @Override
    public void bindEvent() {
        initApi();
        questionErrorAdapter = new QuestionErrorAdapter();
        mRecyclerview.setAdapter(questionErrorAdapter);
        mRecyclerview.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A subject id of 0 makes the tap do nothing; any other id opens the answer
                // screen.
                if (questionErrorAdapter.getItem(position).getExam_answer_subject_future_id() == 0) {
                    return;
                }
                start(ExamAnswerParseFragment.newInstance(questionErrorAdapter.getItem(position).getExam_answer_subject_future_id(), 2));
            }

            @Override
            public void onLongClick(View view, int position) {
                showDelDialog(position);
            }
        }));
        getData();
    }

    private void showDelDialog(final int position) {
        new AlertDialog.Builder(getContext()).setMessage("确定要删除该记录")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The entity is looked up when the user confirms, while position is the
                        // one captured on the long press. The delete request sends only the
                        // entity's category id and chapter type.
                        final QuestionErrorEntity questionErrorEntity = questionErrorAdapter.getItem(position);
                        new ExamModelImp().delChapterError(questionErrorEntity.getCategory_id(), questionErrorEntity.getChapter_type())
                                .subscribe(new MyObserve<Object>(QuestionErrorFragment.this) {
                                    @Override
                                    protected void onSuccess(Object o) {
                                        // The row is removed only in this onSuccess callback, not
                                        // when the dialog closes.
                                        questionErrorAdapter.removeItem(position);
                                    }
                                });
                        // The dialog closes right after subscribing, without waiting for the
                        // delete response.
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
        new ExamModelImp().getErrorList(getArguments().getInt(CATID))
                .subscribe(new MyObserve<List<QuestionErrorEntity>>(this) {

                    @Override
                    protected void onSuccess(List<QuestionErrorEntity> questionErrorEntities) {
                        // A null or empty result leaves the adapter's current list as it is
                        // instead of clearing it.
                        if (questionErrorEntities != null && questionErrorEntities.size() > 0) {
                            questionErrorAdapter.setQuestionErrorEntityList(questionErrorEntities);
                        }
                    }
                });
    }

    @Override
    public int onSetLayoutId() {
        // Uses the same layout as TrainChapterFragment and TopicLibraryFragment; only its
        // recyclerview id is looked up here.
        return R.layout.fragment_chapter_train;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
