/*
 * Shows the downloaded videos of one category, using the category id and name passed through
 * newInstance. bindEvent creates the adapter and sets up a 编辑/取消 header toggle that shows or hides
 * the edit bar with its select-all and delete actions. onLazyInitView reads the category's
 * download records on an IO thread and hands them to the adapter on the main thread. refreshUI
 * shows the adapter's total size and the free space in external storage, and runs after loading
 * and after each delete.
 */
package com.ixnerix.yxt.ui.personal.download;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 已下载的视频列表
 */
public class DownloadedVideoListFragment extends BaseFragment {
    private RecyclerView mRvDownloadRecord;
    private DownloadedVideoListAdapter downloadVideoAdapter;
    private TextView mTvDownloaded;
    private TextView mTvStorageAvailable;
    private TextView mTvDownloadChooseAll;
    private TextView mTvDownloadDel;
    private LinearLayout mLlDownloadEdit;
    private LinearLayout mLlStorageStatus;

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    /**
     * catId filters download records by their extra1 column in onLazyInitView; catName becomes the
     * title in initView.
     */
    public static DownloadedVideoListFragment newInstance(String catId,String catName) {
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName",catName);
        DownloadedVideoListFragment fragment = new DownloadedVideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_video_downloaded;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        // getArguments is only non-null when the fragment was built through newInstance.
        setTitle(getArguments().getString("catName"));
        mRvDownloadRecord = view.findViewById(R.id.rv_download_record);
        mLlStorageStatus = view.findViewById(R.id.ll_storage_status);
        mTvDownloaded = view.findViewById(R.id.tv_downloaded);
        mTvStorageAvailable = view.findViewById(R.id.tv_storage_available);
        mLlDownloadEdit = view.findViewById(R.id.ll_download_edit);
        mTvDownloadChooseAll = view.findViewById(R.id.tv_download_choose_all);
        mTvDownloadDel = view.findViewById(R.id.tv_download_del);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvDownloadRecord.setLayoutManager(layoutManager);
        mTvRight.setText("编辑");
        mTvRight.setVisibility(View.VISIBLE);
        // Marks the RecyclerView as the content area that showPage and showNoData switch.
        setLoadingContentView(mRvDownloadRecord);
    }

    @Override
    public void bindEvent() {
        initApi();
        downloadVideoAdapter = new DownloadedVideoListAdapter();
        mRvDownloadRecord.setAdapter(downloadVideoAdapter);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header text doubles as the state flag: 编辑 means not editing and 取消 means
                // editing, so both branches rely on it exactly matching these strings.
                if ("编辑".equals(mTvRight.getText().toString())) {
                    //列表进入编辑状态
                    downloadVideoAdapter.setEditModel(true);
                    //重置删除title
                    mTvDownloadDel.setText("删除");
                    //显示编辑栏
                    mLlDownloadEdit.setVisibility(View.VISIBLE);
                    mTvRight.setText("取消");
                } else if ("取消".equals(mTvRight.getText().toString())) {
                    //列表退出编辑状态
                    downloadVideoAdapter.setEditModel(false);
                    //隐藏编辑栏
                    mLlDownloadEdit.setVisibility(View.GONE);
                    mTvRight.setText("编辑");
                }
            }
        });
        //全选
        mTvDownloadChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadVideoAdapter.chooseAll();
            }
        });
        //选择的数量改变时
        downloadVideoAdapter.setDelChooseChangeListener(new DownloadedVideoListAdapter.DelChooseChangeListener() {
            @Override
            public void onDelChooseChange(int delChooseNum) {
                // Drops the count suffix at zero, so the button reads 删除 rather than 删除（0）.
                if (delChooseNum == 0) {
                    mTvDownloadDel.setText("删除");
                } else {
                    mTvDownloadDel.setText("删除（" + delChooseNum + "）");
                }
            }
        });
        //点击item
        downloadVideoAdapter.setOnItemClickListener(new DownloadedVideoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LessonRecordEntity lessonRecordEntity,String path) {
                // Opens the full-screen player with the lesson and the m3u8 path built by the
                // adapter.
                start(FullScreenVideoPlayerFragment.newInstance(lessonRecordEntity,path));
            }
        });
        //删除
        mTvDownloadDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // del does not notify the RecyclerView; the setEditModel(false) call that follows
                // clears the selection and rebinds, making the deleted rows disappear.
                downloadVideoAdapter.del();
                //列表退出编辑状态
                downloadVideoAdapter.setEditModel(false);
                //隐藏编辑栏
                mLlDownloadEdit.setVisibility(View.GONE);
                //恢复编辑title
                mTvRight.setText("编辑");
                //刷新整个界面
                refreshUI();
            }
        });

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        //获取已下载的
        Observable.create(new ObservableOnSubscribe<List<DownloadTask>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DownloadTask>> emitter) throws Exception {
               // Runs the database query and task restore on the IO scheduler;
               // downloadVideoAdapter from bindEvent is used when the result reaches onNext on the
               // main thread.
               List<DownloadTask> downloadTaskList = OkDownload.restore(DownloadManager.getInstance().query("extra1 = ?", new String[]{getArguments().getString("catId")}));
                emitter.onNext(downloadTaskList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<DownloadTask>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<DownloadTask> downloadTasks) {
                        // A null or empty result shows the empty page and hides the edit toggle,
                        // since nothing could be selected or deleted.
                        if (downloadTasks != null && downloadTasks.size() > 0) {
                            downloadVideoAdapter.setData(downloadTasks);
                            showPage();
                        }else {
                            showNoData();
                            mTvRight.setVisibility(View.GONE);
                        }
                        // Runs on both branches, so the storage line is filled even when there are
                        // no records.
                        refreshUI();
                    }


                    @Override
                    public void onError(Throwable e) {
                        // On failure the edit toggle is hidden, as with an empty result, but
                        // refreshUI is not called.
                        showNoData();
                        mTvRight.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 刷新界面
     */
    private void refreshUI() {
        //已下载的大小
        mTvDownloaded.setText("预计占用" + Formatter.formatFileSize(getContext(), downloadVideoAdapter.getAllVideoSize()));

        //磁盘空间剩余
        if (getContext().getExternalFilesDir(null) != null) {
            // getExternalFilesDir can return null when shared storage is unavailable, which is why
            // it is checked above; getFreeSpace gives bytes for the formatter.
            mTvStorageAvailable.setText(Formatter.formatFileSize(getContext(), getContext().getExternalFilesDir(null).getFreeSpace()));
        }
    }
}
