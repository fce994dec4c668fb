/*
 * Shows the download records as category rows, with an edit mode for deleting whole categories.
 * Each time the fragment becomes visible, the stored progress records are read on an IO thread,
 * turned back into download tasks and handed to DownloadRecordAdapter, which groups them and owns
 * the selection state. The right-hand toolbar text also serves as the mode flag, because its
 * current label decides what a tap does. After a load or a deletion, refreshUI recomputes the
 * empty state, the estimated size and the free space.
 */
package com.ixnerix.yxt.ui.personal.download;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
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

import java.util.List;

/**
 * Uses inherited helpers such as initToolbarNav, setTitle, mTvRight, the loading and no-data
 * pages, addDisposable and start.
 */
public class DownLoadRecordFragment extends BaseFragment {
    private RecyclerView mRvDownloadRecord;
    private TextView mTvEstimatedOccupy;
    private TextView mTvStorageAvailable;
    private LinearLayout mLlDownloadEdit;
    private TextView mTvDownloadChooseAll;
    private TextView mTvDownloadDel;


    /**
     * Created in bindEvent. onSupportVisible, onSupportInvisible and refreshUI all dereference it,
     * so bindEvent has to run before the fragment is shown.
     */
    private DownloadRecordAdapter recordAdapter;

    /**
     * The argument bundle is empty because the screen takes no parameters.
     */
    public static DownLoadRecordFragment newInstance() {
        Bundle args = new Bundle();

        DownLoadRecordFragment fragment = new DownLoadRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View parentView) {
        initToolbarNav(parentView);
        setTitle("缓存记录");
        mRvDownloadRecord=parentView.findViewById(R.id.rv_download_record);
        mTvEstimatedOccupy=parentView.findViewById(R.id.tv_estimated_occupy);
        mTvStorageAvailable=parentView.findViewById(R.id.tv_storage_available);

        mLlDownloadEdit=parentView.findViewById(R.id.ll_download_edit);
        mTvDownloadChooseAll=parentView.findViewById(R.id.tv_download_choose_all);
        mTvDownloadDel=parentView.findViewById(R.id.tv_download_del);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvDownloadRecord.setLayoutManager(layoutManager);
        // The edit label marks the starting, non-editing mode, and the click handler in bindEvent
        // reads this text back.
        mTvRight.setText("编辑");
        mTvRight.setVisibility(View.VISIBLE);
       // The loading page stays up until a query result calls showPage.
       setLoadingContentView(mRvDownloadRecord);
        showLoadingPage();

    }

    @Override
    public void bindEvent() {
        initApi();
        recordAdapter=new DownloadRecordAdapter();
        mRvDownloadRecord.setAdapter(recordAdapter);
        // The label is the only record of the mode. 编辑 means not editing and 取消 means editing, so
        // a tap on any other text does nothing.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("编辑".equals(mTvRight.getText().toString())){
                    // setEditModel also clears any earlier selection, which is why the delete
                    // button is reset to its plain label here.
                    recordAdapter.setEditModel(true);
                    mTvDownloadDel.setText("删除");
                    mLlDownloadEdit.setVisibility(View.VISIBLE);
                    mTvRight.setText("取消");
                }else if ("取消".equals(mTvRight.getText().toString())){
                    recordAdapter.setEditModel(false);
                    mLlDownloadEdit.setVisibility(View.GONE);
                    mTvRight.setText("编辑");
                }
            }
        });

        mTvDownloadChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//                视频分类全选
                recordAdapter.chooseAll();
            }
        });


        // The adapter calls this with the current selection size. A size of 3, for example, gives
        // 删除（3）, and 0 drops the count.
        recordAdapter.setDelChooseChangeListener(new DownloadRecordAdapter.DelChooseChangeListener() {
            @Override
            public void onDelChooseChange(int size) {
                if (size==0){
                    mTvDownloadDel.setText("删除");
                }else {
                    mTvDownloadDel.setText("删除（"+size+"）");
                }
            }
        });

        // The same category id can have a row in each section, so the row's status picks the
        // screen. FINISH opens the downloaded list, and any other status opens the downloading
        // list.
        recordAdapter.setOnItemClickListener(new DownloadRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int status,String categoryId,String categoryName) {
//                跳转到课程列表页
                if (status== Progress.FINISH){
                    //跳转到已下载列表
                    start(DownloadedVideoListFragment.newInstance(categoryId,categoryName));
                }else {
                    start(DownloadingVideoListFragment.newInstance(categoryId,categoryName));
                    //跳转到下载中列表
                }
            }
        });

        // The order matters. del removes the selected videos and regroups the data but does not
        // notify the RecyclerView. setEditModel(false) then clears the selection and calls
        // notifyDataSetChanged, and refreshUI updates the empty state and the sizes from the
        // regrouped rows.
        mTvDownloadDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//            删除下载记录
                recordAdapter.del();
                recordAdapter.setEditModel(false);
                mLlDownloadEdit.setVisibility(View.GONE);
                mTvRight.setText("编辑");
                refreshUI();
            }
        });
    }



    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Re-queries on every show, so the list reflects the records stored at that moment. The
        // emitter sends a single list and never calls onComplete.
        Observable
                .create(new ObservableOnSubscribe<List<DownloadTask>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<DownloadTask>> e) throws Exception {
                        // queryAll returns every stored progress record, and OkDownload.restore
                        // wraps each one in a DownloadTask.
                        List<Progress> allTask = DownloadManager.getInstance().queryAll();
                        List<DownloadTask> taskList = OkDownload.restore(allTask);
                        e.onNext(taskList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<DownloadTask>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }


                    @Override
                    public void onNext(List<DownloadTask> tasks) {
                        // Any non-null result replaces the adapter data and leaves the loading
                        // page. refreshUI then decides whether the no-data page is shown.
                        if (tasks != null) {
//                          RecyclerView 填充数据
                            recordAdapter.setData(tasks);
                            recordAdapter.notifyDataSetChanged();
                            showPage();
                        }
                        refreshUI();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed query gets the same empty state as an empty list, but sizes and
                        // free space are left as they were.
                        showNoData();
                        mTvRight.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes the progress listeners that row binding registered on each task, so hidden rows stop
     * repainting. Rows register them again the next time they are bound.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
//        注销监听器
        recordAdapter.unRegister();
    }

    private void refreshUI() {
        // An empty list also hides the edit button. A non-empty list shows it again.
        if (recordAdapter.getItemCount()==0){
//            无数据
            showNoData();
            mTvRight.setVisibility(View.GONE);
        } else {
            mTvRight.setVisibility(View.VISIBLE);
        }

        // The estimate is the sum of the lesson sizes of every video, whether finished or not.
        // Free space is read from the app's external files directory, which is null while shared
        // storage is unavailable.
        mTvEstimatedOccupy.setText("预计占用"+ Formatter.formatFileSize(getContext(), recordAdapter.getAllVideoSize()));
        // While the directory is null, the free-space text keeps whatever it last showed.
        if (getContext().getExternalFilesDir(null) != null) {
            mTvStorageAvailable.setText(Formatter.formatFileSize(getContext(),getContext().getExternalFilesDir(null).getFreeSpace()));
        }
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_record_download;
    }
}
