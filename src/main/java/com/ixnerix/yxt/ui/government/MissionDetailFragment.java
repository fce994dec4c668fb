/*
 * Shows one task's detail: its description, credits, finished-course count, a progress bar, a
 * status line, and a list of the task's courses. The task comes in as a parcelable argument, and
 * each time the fragment becomes visible its info is fetched again by task id. The fetched already
 * and status values are written back into that entity. Incomplete tasks start a CountTimer that
 * counts down to the task's end time, updating once a minute. The timer is cancelled before each
 * new one starts and when the view is destroyed. Tapping a course opens LessonVideoFragment with
 * that course's contentid.
 */
package com.ixnerix.yxt.ui.government;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.CourseTaskModelImp;
import com.ixnerix.yxt.model.bean.MissionInfoEntity;
import com.ixnerix.yxt.model.bean.MissionListEntity;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;

public class MissionDetailFragment extends BaseFragment {
    private TextView mTvMissionTitle;
    private TextView mTvMissionScore;
    private TextView mTvMissionDesc;
    private TextView mTvMissionFinished;
    private ProgressBar mPbProgress;
    private TextView mTvMissionStatus;
    private RecyclerView mRvMission;
    private MissionDetailAdapter missionDetailAdapter;
    /**
     * Holds at most one running countdown; it is replaced on each load and cleared in
     * onDestroyView.
     */
    private CountTimer mCountTimer;
    public MissionListEntity missionListEntity;

    public static MissionDetailFragment newInstance(MissionListEntity missionListEntity) {
        Bundle args = new Bundle();
        args.putParcelable("mission", missionListEntity);
        MissionDetailFragment fragment = new MissionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_mission_record;
    }

    @Override
    public void initView(View rootView) {
        initToolbarNav(rootView);
        mTvMissionDesc = rootView.findViewById(R.id.tv_mission_desc);
        mTvMissionScore = rootView.findViewById(R.id.tv_mission_score);
        mTvMissionFinished = rootView.findViewById(R.id.tv_mission_finished);
        mPbProgress = rootView.findViewById(R.id.pb_progress);
        mTvMissionStatus = rootView.findViewById(R.id.tv_mission_status);
        mRvMission = rootView.findViewById(R.id.rv_mission);
    }

    @Override
    public void bindEvent() {
        // The task entity is read from the arguments here, so bindEvent must run before
        // onSupportVisible uses missionListEntity.
        missionListEntity = getArguments().getParcelable("mission");
        setTitle(missionListEntity.getTitle());
        initApi();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvMission.setLayoutManager(layoutManager);
        missionDetailAdapter = new MissionDetailAdapter();
        mRvMission.setAdapter(missionDetailAdapter);
        mRvMission.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Passes only the tapped course's contentid on to the video fragment.
                bundle.putInt("contentid", missionDetailAdapter.getItem(position).getContentid());
                MissionDetailFragment.this.start(LessonVideoFragment.newInstance(bundle));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        mRvMission.addItemDecoration(new DividerItemDecoration(getContext(), 0));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportInvisible();
        CourseTaskModelImp taskModel = new CourseTaskModelImp();
        // Runs on every visible event, so returning from a course video refreshes the counts and
        // the status.
        taskModel.getTaskInfo(missionListEntity.getTask_id()).subscribe(new MyObserve<MissionInfoEntity>(this) {
            @Override
            protected void onSuccess(MissionInfoEntity missionInfoEntity) {
                if (missionInfoEntity != null) {
                    if (missionInfoEntity.getTask() != null) {
                        // Copies the fresh already and status values into the task entity so it
                        // matches the latest response.
                        missionListEntity.setAlready(missionInfoEntity.getTask().getAlready());
                        missionListEntity.setStatus(missionInfoEntity.getTask().getStatus());
                        mTvMissionDesc.setText(missionInfoEntity.getTask().getDescription());
                        mTvMissionScore.setText(missionInfoEntity.getTask().getScore() + "学分");
                        mTvMissionFinished.setText(missionInfoEntity.getTask().getAlready() + "/" + missionInfoEntity.getTask().getCourse_count());
                        // The previous countdown is cancelled before the status line is rewritten,
                        // so an old timer cannot overwrite the new text.
                        if (mCountTimer != null) {
                            mCountTimer.cancel();
                        }
                        if (1 == missionInfoEntity.getTask().getStatus()) {
                            mPbProgress.setProgress(100);
                            mTvMissionStatus.setText("已完成");
                        } else {
                            // Progress is the integer percentage of finished courses. For example,
                            // 3 of 8 gives 300 / 8 = 37.
                            mPbProgress.setProgress(missionInfoEntity.getTask().getAlready() * 100 / missionInfoEntity.getTask().getCourse_count());
                            // etime is in seconds, so it is scaled to milliseconds before the
                            // current time is subtracted. If the end has already passed, the
                            // duration is zero or less, and CountDownTimer calls onFinish at once,
                            // showing the expired text.
                            mCountTimer = new CountTimer(missionInfoEntity.getTask().getEtime() * 1000L - System.currentTimeMillis(), 60000);
                            mCountTimer.start();
                        }
                    }
                    // The course list and task type are replaced only when the response has at
                    // least one course; otherwise the rows already shown are kept.
                    if (missionInfoEntity.getTask_course_list() != null && missionInfoEntity.getTask_course_list().size() > 0) {
                        missionDetailAdapter.setTaskType(missionInfoEntity.getTask().getTask_type());
                        missionDetailAdapter.setTaskCourseListBeans(missionInfoEntity.getTask_course_list());
                    }
                }
            }
        });
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown before the views go away, so that no tick writes to a destroyed
        // view.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Inner class, so each tick writes directly to the fragment's status TextView.
     */
    public class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into days, hours and minutes, and leaves out any part that
            // is zero. For example, 90,061,000 ms gives 1 day, then 3,661,000 ms left gives 1
            // hour, then 61,000 ms gives 1 minute, which reads 1天1小时1分. Under one minute every
            // part is zero, so the text becomes 还有 结束.
            long day = millisUntilFinished / (1000 * 24 * 60 * 60);//单位天
            long hour = (millisUntilFinished - day * (1000 * 24 * 60 * 60)) / (1000 * 60 * 60);//单位时
            long minute = (millisUntilFinished - day * (1000 * 24 * 60 * 60) - hour * (1000 * 60 * 60)) / (1000 * 60);//单位分
            String strDay = "";
            if (0 != day) {
                strDay = day + "天";
            }
            if (0 != hour) {
                strDay = strDay + hour + "小时";
            }
            if (0 != minute) {
                strDay = strDay + minute + "分";
            }
            mTvMissionStatus.setText("还有" + strDay + " 结束");
        }

        @Override
        public void onFinish() {
            mTvMissionStatus.setText("已过期");
        }
    }
}
