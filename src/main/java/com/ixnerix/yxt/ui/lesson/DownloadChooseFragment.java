/*
 * Shows one lesson's video list, loaded 40 per page, and lets the user queue HLS downloads for
 * single videos or for every loaded video. Each time the screen becomes visible,
 * refreshDownloadNum reads the download records tagged with this catid, groups them by content id,
 * passes that map to the adapter, and loads page 1 the first time the list is empty. A download
 * fetches the remote playlist into a file named "orgin", and paeseM3U8 rewrites it as yxt.m3u8
 * pointing at local numbered segment files. It then queues each segment through OkDownload,
 * deletes "orgin" and refreshes the count. The adapter, totalNum and the endless-scroll listener
 * are shared between the paging, click and refresh paths.
 */
package com.ixnerix.yxt.ui.lesson;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.VideoModelImp;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.model.bean.LessonVideoListEntity;
import com.ixnerix.yxt.ui.lesson.adapter.DownloadChooseAdapter;
import com.ixnerix.yxt.ui.personal.download.DownloadedVideoListFragment;
import com.ixnerix.yxt.utils.DownloadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: DownloadChooseFragment
 * @Description: 选择要缓存的视频
 */
public class DownloadChooseFragment extends BaseFragment {

    private RecyclerView mRvDownloadChoose;
    private TextView mTvDownloadingCount;
    private TextView mTvStorageAvailable;
    /**
     * Row that opens the downloaded-video list; it stays hidden until page 1 arrives, because its
     * click reads the category name from item 0.
     */
    private LinearLayout mLlDownloading;

    /**
     * Total item count reported with page 1; onLoadMore compares the adapter size against it to
     * stop paging.
     */
    private int totalNum;

    private DownloadChooseAdapter downloadChooseAdapter;
    private EndLessOnScrollListener endLessOnScrollListener;

    /**
     * catid and contentid are read back from the arguments for the list request, the
     * download-record query and the downloaded-list screen.
     */
    public static DownloadChooseFragment newInstance(int catid, int contentid) {
        Bundle args = new Bundle();
        args.putInt("catid", catid);
        args.putInt("contentid", contentid);
        DownloadChooseFragment fragment = new DownloadChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_download_choose;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        setTitle("选择要缓存的视频");
        mRvDownloadChoose = view.findViewById(R.id.rv_download_choose);
        mTvDownloadingCount = view.findViewById(R.id.tv_downloading_count);
        mTvStorageAvailable = view.findViewById(R.id.tv_storage_available);
        mLlDownloading = view.findViewById(R.id.ll_downloading);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvDownloadChoose.setLayoutManager(linearLayoutManager);
        mRvDownloadChoose.addItemDecoration(new DividerItemDecoration(getContext(), 0));

        // Right toolbar button used as "select all"; it is set visible in the page-1 success
        // handler.
        mTvRight.setText("全选");

        mLlDownloading.setVisibility(View.GONE);

        // The list is covered by the loading page until showPage() runs after page 1 is received.
        setLoadingContentView(mRvDownloadChoose);
        showLoadingPage();
    }

    @Override
    public void bindEvent() {

        initApi();

        downloadChooseAdapter = new DownloadChooseAdapter();

        mRvDownloadChoose.setAdapter(downloadChooseAdapter);

        mRvDownloadChoose.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows the adapter reports as downloaded are ignored, so tapping them queues
                // nothing.
                if (!downloadChooseAdapter.hasDownloaded(position)) {
                    downloadM3U8(downloadChooseAdapter.getItem(position));
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the rows already paged in are covered; each one calls downloadM3U8
                // separately, so every row fetches its own playlist and shows the loading dialog.
                for (int i = 0; i < downloadChooseAdapter.getItemCount(); i++) {
                    if (!downloadChooseAdapter.hasDownloaded(i)) {
                        downloadM3U8(downloadChooseAdapter.getItem(i));
                    }
                }
            }
        });

        mLlDownloading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards getItem(0) below; catid is passed on as a string built from the int
                // argument.
                if (downloadChooseAdapter.getItemCount() == 0) {
                    return;
                }
                start(DownloadedVideoListFragment.newInstance("" + getArguments().getInt("catid"), downloadChooseAdapter.getItem(0).getCategory_name()));
            }
        });

        // Stops paging once the adapter holds totalNum items; e.g. with a total of 95 and pages of
        // 40, the list reaches 95 after pages 1 to 3, and the next call turns paging off.
        endLessOnScrollListener = new EndLessOnScrollListener((LinearLayoutManager) mRvDownloadChoose.getLayoutManager()) {
            @Override
            public void onLoadMore(int currentPage) {
                if (downloadChooseAdapter.getItemCount() >= totalNum) {
                    endLessOnScrollListener.setMore(false);
                    return;
                }
                getVideoList(currentPage);
            }
        };
        mRvDownloadChoose.addOnScrollListener(endLessOnScrollListener);
    }

    /**
     * Page 1 replaces the rows, stores the total and reveals the controls; any later page is
     * appended to the rows already shown.
     */
    private void getVideoList(final int currentPage) {
        new VideoModelImp().getVideoList(getArguments().getInt("catid"), getArguments().getInt("contentid"), currentPage, 40)
                .subscribe(new MyObserve<LessonVideoListEntity>(this) {
                    @Override
                    protected void onSuccess(LessonVideoListEntity result) {
                        if (currentPage == 1) {
                            downloadChooseAdapter.setLessonRecords(result.getItems());
                            totalNum = result.getTotal();

                            mLlDownloading.setVisibility(View.VISIBLE);
                            mTvRight.setVisibility(View.VISIBLE);

                            showPage();
                        } else {
                            downloadChooseAdapter.addLessonRecords(result.getItems());
                        }
                    }
                });
    }

    /**
     * Re-reads the download records on every return to this screen, so the counts and row states
     * reflect downloads that ran while it was hidden.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refreshDownloadNum();
    }


    /**
     * 获取已缓存数量
     */
    public void refreshDownloadNum() {
        // Queries the download database on the io thread for records whose extra1 equals this
        // catid, then handles the result on the main thread.
        Observable.create(new ObservableOnSubscribe<List<Progress>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Progress>> emitter) throws Exception {
                emitter.onNext(DownloadManager.getInstance().query("extra1 = ?", new String[]{getArguments().getInt("catid") + ""}));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Progress>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<Progress> progresses) {
                        hideLoadingDialog();

                        // Groups the segment records by extra2, the content id; e.g. two videos
                        // with 12 and 8 queued segments give 20 records but a map of size 2.
                        Map<String, List<Progress>> mapProgress = new HashMap<>();
                        if (progresses != null && progresses.size() > 0) {
                            for (Progress progress : progresses) {
                                if (mapProgress.get(progress.extra2) != null) {
                                    mapProgress.get(progress.extra2).add(progress);
                                } else {
                                    List<Progress> progressList = new ArrayList<>();
                                    progressList.add(progress);
                                    mapProgress.put(progress.extra2, progressList);
                                }
                            }
                        }

                        downloadChooseAdapter.setDownloadMap(mapProgress);

                        // The first list request is made only here, after the download map is set,
                        // so rows can show their state from the start; later refreshes keep the
                        // loaded list.
                        if (downloadChooseAdapter.getItemCount() == 0) {
                            getVideoList(1);
                        }

                        // The number shown is the count of distinct videos with records, not the
                        // number of segments.
                        refreshUI(mapProgress.size());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void refreshUI(int downloadingCount) {
        mTvDownloadingCount.setText(downloadingCount + "");
        // Shows the free space of the app's external files directory, where the segments are
        // stored, which is null while shared storage is unavailable.
        if (getContext().getExternalFilesDir(null) != null) {
            // Shows the free space of the app's external files directory, where the segments are
            // stored.
            mTvStorageAvailable.setText(Formatter.formatFileSize(getContext(), getContext().getExternalFilesDir(null).getFreeSpace()));
        }
        // Redraws every row so the new download map is reflected.
        downloadChooseAdapter.notifyDataSetChanged();
        hideLoadingDialog();
    }


    /**
     * 缓存m3u8
     */
    private void downloadM3U8(final LessonRecordEntity downloadInfo) {
        // The dialog is hidden on a playlist error, or by refreshDownloadNum after the segments
        // are queued.
        showLoadingDialog();

        System.currentTimeMillis();

        // Saves the remote playlist as "orgin" in the per-category, per-content folder; tag(this)
        // marks the request with this fragment.
        OkGo.<File>get(downloadInfo.getUrl())
                .tag(this)
                .execute(new FileCallback(DownloadUtils.getDownloadPath(getContext(), downloadInfo.getCategory_id(), downloadInfo.getContentid()),
                        "orgin") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        paeseM3U8(downloadInfo, response.body());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        hideLoadingDialog();
                        showToast("获取缓存信息失败");
                    }
                });
    }


    /**
     * Rewrites the playlist and queues its segments on the io thread, then signals only completion
     * back to the main thread.
     */
    private void paeseM3U8(final LessonRecordEntity downloadInfo, final File file) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String line;
                List<String> fileNames = new ArrayList<>();
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
                    BufferedWriter out = new BufferedWriter(new OutputStreamWriter(
                            new FileOutputStream(new File(file.getParent() + File.separatorChar + "yxt.m3u8")), "utf-8")
                    );

                    int tsIndex = 0;
                    while ((line = in.readLine()) != null) {
                        // Each non-comment line ending in ".ts" is kept as a remote path and
                        // written as "<folder>/<n>"; e.g. lines "#EXTINF:10,", "/v/a.ts",
                        // "/v/b.ts" become "#EXTINF:10,", "<folder>/0", "<folder>/1".
                        if (!line.startsWith("#") && line.endsWith(".ts")) {
                            fileNames.add(line);

                            out.write(DownloadUtils.getDownloadPath(getContext(), downloadInfo.getCategory_id(), downloadInfo.getContentid())
                                    + File.separatorChar + tsIndex);
                            tsIndex++;
                        } else {
                            out.write(line);
                        }
                        out.newLine();
                    }
                    out.close();
                    in.close();
                } catch (Exception e) {
                    System.err.println("read errors :" + e);
                }

                // Stays empty if the playlist URL does not parse, and each segment path is then
                // requested as it stands.
                String domain = "";
                try {
                    URI uri = new URI(downloadInfo.getUrl());
                    domain = uri.getScheme() + "://" + uri.getHost();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

                //遍历下载m3u8文件中包含的所有ts文件
                for (int i = 0; i < fileNames.size(); i++) {
                    GetRequest<File> request = OkGo.get(domain + fileNames.get(i));

                    // The full segment URL serves as the task tag; extra1 and extra2 hold the
                    // category and content ids that refreshDownloadNum queries and groups by, and
                    // save() stores the record before start().
                    OkDownload.request(domain + fileNames.get(i), request)
                            .folder(file.getParent())
                            .fileName(i + "")
                            .extra1(downloadInfo.getCategory_id() + "")
                            .extra2(downloadInfo.getContentid() + "")
                            .extra3(downloadInfo)
                            .save()
                            .start();
                }

                // Only completion is emitted, so the observer's onComplete does the cleanup.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Removes the downloaded "orgin" playlist, leaving the rewritten yxt.m3u8
                        // beside the segments.
                        file.delete();

                        // Updates the counts and row states, and hides the loading dialog shown
                        // for this download.
                        refreshDownloadNum();
                    }
                });
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
