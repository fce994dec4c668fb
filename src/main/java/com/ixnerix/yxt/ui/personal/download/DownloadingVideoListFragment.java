/*
 * Shows the unfinished downloads of one category, with a header button to start or pause all, an
 * edit mode for selecting and deleting rows, and a footer with estimated space and free storage.
 * initView sets the title and finds views, and bindEvent creates the adapter and wires the
 * buttons. onLazyInitView queries download records whose extra1 equals catId on an IO thread,
 * restores them as tasks and passes them to the adapter on the main thread. The labels of the
 * right title button and of mTvStart double as state, since the click handlers compare their text.
 * onDestroyView unregisters the row listeners.
 */
package com.ixnerix.yxt.ui.personal.download;

import android.graphics.drawable.Drawable;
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class DownloadingVideoListFragment extends BaseFragment {
    private TextView mTvStart;
    private RecyclerView mRvDownloadRecord;
    private LinearLayout mLlStorageStatus;
    private TextView mTvDownloaded;
    private TextView mTvStorageAvailable;
    private DownloadingVideoListAdapter downloadVideoAdapter;
    private LinearLayout mLlDownloadEdit;
    private TextView mTvDownloadChooseAll;
    private TextView mTvDownloadDel;

    /**
     * catId is later the extra1 filter for the download query, and catName becomes the title.
     */
    public static DownloadingVideoListFragment newInstance(String catId, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", name);
        DownloadingVideoListFragment videoListFragment = new DownloadingVideoListFragment();
        videoListFragment.setArguments(bundle);
        return videoListFragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_video_downloading;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        String catName = getArguments().getString("catName");
        // Names longer than five characters keep their first four plus an ellipsis, so "Geography"
        // becomes "Geog…", while a five-character name stays whole.
        if (catName.length() > 5) {
            catName = catName.substring(0, 4) + "…";
        }
        setTitle(catName + "\t正在缓存");
        mTvStart = view.findViewById(R.id.tv_start);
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

        setLoadingContentView(mRvDownloadRecord);//使用loadingLayout
    }

    @Override
    public void bindEvent() {
        initApi();
        // The adapter is created here, before any data loads, so that onNext always finds it; it
        // needs the RecyclerView to post row removal.
        downloadVideoAdapter = new DownloadingVideoListAdapter(mRvDownloadRecord);
        mRvDownloadRecord.setAdapter(downloadVideoAdapter);

        // 点击了编辑或取消按钮
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("编辑".equals(mTvRight.getText().toString())) {
                    downloadVideoAdapter.setEditModel(true);
                    mTvDownloadDel.setText("删除");
                    mLlDownloadEdit.setVisibility(View.VISIBLE);
                    mTvRight.setText("取消");
                } else if ("取消".equals(mTvRight.getText().toString())) {
                    downloadVideoAdapter.setEditModel(false);
                    mLlDownloadEdit.setVisibility(View.GONE);
                    mTvRight.setText("编辑");
                }
            }
        });

        mTvDownloadChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadVideoAdapter.chooseAll();
            }
        });

        downloadVideoAdapter.setDelChooseChangeListener(new DownloadingVideoListAdapter.DelChooseChangeListener() {
            @Override
            public void onDelChooseChange(int delChooseCount) {
                // A nonzero count is appended to the label, so three selected rows show "删除（3）".
                if (delChooseCount == 0) {
                    mTvDownloadDel.setText("删除");
                } else {
                    mTvDownloadDel.setText("删除（" + delChooseCount + "）");
                }
            }
        });

        // onButtonPause fires whenever a bound row is downloading, and onButtonStart comes from
        // pauseAll.
        downloadVideoAdapter.setOnButtonChangeListener(new DownloadingVideoListAdapter.OnButtonChangeListener() {
            @Override
            public void onButtonPause() {
                mTvStart.setText("全部暂停");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pause_download_all);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvStart.setCompoundDrawables(drawable, null, null, null);
                mTvStart.setCompoundDrawablePadding(10);
            }

            @Override
            public void onButtonStart() {
                mTvStart.setText("全部开始");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_start_download_all);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvStart.setCompoundDrawables(drawable, null, null, null);
                mTvStart.setCompoundDrawablePadding(10);
            }
        });

        // del removes files and records and rebuilds rows first; leaving edit mode then clears the
        // selection and rebinds, and the footer is recomputed from the new total size.
        mTvDownloadDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadVideoAdapter.del();
                downloadVideoAdapter.setEditModel(false);
                mLlDownloadEdit.setVisibility(View.GONE);
                mTvRight.setText("编辑");
                refreshUI();
            }
        });

        // Any label other than "全部开始" is treated as the pause state.
        mTvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("全部开始".equals(mTvStart.getText().toString())) {
                    downloadVideoAdapter.startAll();
                } else {
                    downloadVideoAdapter.pauseAll();
                }
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Querying and restoring run on the IO scheduler and the result arrives on the main
        // thread; the subscription is passed to addDisposable.
        Observable.create(new ObservableOnSubscribe<List<DownloadTask>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DownloadTask>> emitter) throws Exception {
                emitter.onNext(OkDownload.restore(DownloadManager.getInstance().query("extra1 = ? ",
                        new String[]{getArguments().getString("catId")})));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DownloadTask>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<DownloadTask> downloadTasks) {
                // An empty or null result shows the no-data state and hides the edit button; the
                // footer is refreshed either way.
                if (null != downloadTasks && downloadTasks.size() > 0) {
                    downloadVideoAdapter.setData(downloadTasks);
                    showPage();
                } else {
                    showNoData();
                    mTvRight.setVisibility(View.GONE);
                }
                refreshUI();
            }

            // A failed load shows the no-data state and hides the edit button.
            @Override
            public void onError(Throwable e) {
                // On a failed load, the no-data state is shown and the edit button is hidden.
                showNoData();
                mTvRight.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The estimate comes from the adapter's total size. Free space is read from the app's external
     * files directory and is left unchanged when that directory is null.
     */
    private void refreshUI() {
        mTvDownloaded.setText("预计占用" + Formatter.formatFileSize(getContext(), downloadVideoAdapter.getAllVideoSize()));
        File externalFilesDir = getContext().getExternalFilesDir(null);
        if (externalFilesDir != null) {
            mTvStorageAvailable.setText(Formatter.formatFileSize(getContext(), externalFilesDir.getFreeSpace()));
        }
    }


    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the task listeners so download callbacks stop reaching the holders of this
        // destroyed view.
        downloadVideoAdapter.unRegister();
    }
}
