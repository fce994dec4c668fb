/*
 * Shows one course PDF and reports reading progress back when the user leaves. bindEvent loads the
 * lesson info; getPDFInfo then opens a cached copy named by the MD5 of its URL or downloads one
 * first. Both paths end in displayPDFFromFile, starting at the server's saved page. Page and
 * scroll listeners keep currentPage and isComplete up to date, and they also enable the test
 * button only at the end of the document. onBackPressedSupport uploads currentPage and isComplete.
 * getPdfFileIntent builds a VIEW intent for an outside PDF app, with a content URI on Android N
 * and above.
 */
package com.ixnerix.yxt.ui.industry;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.api.ServiceException;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.VideoModelImp;
import com.ixnerix.yxt.model.bean.PDFLessonEntity;
import com.ixnerix.yxt.ui.testing.TestingPreFragment;
import com.ixnerix.yxt.utils.DownloadUtils;
import com.ixnerix.yxt.utils.MD5;
import com.ixnerix.yxt.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 功能描述：产业授课 pdf fragment
 */
public class PdfLessonIndustryFragment extends BaseFragment {
    private PDFView pdfView;
    private int contentId;
    private TextView mTvPage;
    private TextView mTvTest;
    private int categoryId;
    /**
     * Null until getPDFInfo succeeds. The test button and the progress upload both read it.
     */
    private PDFLessonEntity pdfEntity;
    /**
     * 1 when the last scroll position reached the very end of the document, otherwise 0. It is
     * sent as the completion flag on back.
     */
    private int isComplete;
    /**
     * 1-based page shown in the label and uploaded. It stays 0 until the viewer reports its first
     * page change.
     */
    private int currentPage=0;
    private File pdfFile;

    public static PdfLessonIndustryFragment newInstance(int contentId ,String category_name,int categoryId) {
        Bundle args = new Bundle();
        args.putInt("contentid", contentId);
        args.putString("category_name", category_name);
        args.putInt("category_id",categoryId);
        PdfLessonIndustryFragment fragment = new PdfLessonIndustryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_pdf;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        pdfView = (PDFView) view.findViewById(R.id.pdfView);
        mTvPage = (TextView) view.findViewById(R.id.tv_page);
        mTvTest = (TextView) view.findViewById(R.id.tv_need_test);
        pdfView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void bindEvent() {
        initApi();
        showLoadingDialog();
        contentId = getArguments().getInt("contentid");
        categoryId=getArguments().getInt("category_id");
        mTvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the pre-test page for this course using the loaded course name and the
                // same contentId.
                start(TestingPreFragment.newInstance(pdfEntity.getCourse_name(), contentId));
            }
        });
        getPDFInfo();
    }

    private void getPDFInfo() {
        new VideoModelImp()
                .getPdfLesson(contentId)
                .subscribe(new MyObserve<PDFLessonEntity>(PdfLessonIndustryFragment.this) {
                    @Override
                    protected void onSuccess(PDFLessonEntity pdf) {
                        pdfEntity = pdf;
                        // The test button is made visible only when need_testing is exactly 1. It
                        // stays disabled until the scroll listener sees the end of the document.
                        if(pdf.getNeed_testing()==1){
                            mTvTest.setVisibility(View.VISIBLE);
                        }
                        setTitle(pdf.getCourse_name());
                        // Shows the server's saved page and total at once, before any PDF is
                        // loaded, for example " 3 / 12".
                        mTvPage.setText(String.format(" %s / %s", pdf.getCurrent(), pdf.getPages()));
                        //PDF需要先下载文件本地，之后才可以解析显示
                        String parentPath = DownloadUtils.getDownloadPDFPath(getContext());
                        // The cache name is the MD5 of the file URL plus ".pdf", so the same URL
                        // always maps to the same file and later visits skip the download.
                        pdfFile = new File(parentPath + File.separatorChar + MD5.md5(pdf.getFile_url()) + ".pdf");
                        // 判断文件是否存在
                        if (pdfFile.exists()) {
                            // Server pages are 1-based and the viewer's are 0-based. current 3
                            // opens index 2, while current 0 is clamped to index 0.
                            displayPDFFromFile(pdfFile ,Math.max(pdf.getCurrent() - 1, 0));
                        }else {
                            downLoadPDFFile(pdf , parentPath);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Error code 8 also shows a permission toast. Every error, including this
                        // one, closes the page with pop.
                        if (e instanceof ServiceException && ((ServiceException) e).code == 8) {
                            ToastUtils.showShort("非VIP会员无权限");
                        }
                        pop();
                    }
                });
    }

    /** 下载pdf文件 */
    private void downLoadPDFFile(PDFLessonEntity pdf, String parentPath) {
        // The dialog is shown again because a download can take long. Both download callbacks hide
        // it.
        showLoadingDialog();
        DownloadUtils.download(pdf, onDownloadListener ,parentPath);
    }

    /** 下载文件监听 */
    private DownloadUtils.OnDownloadListener onDownloadListener=new DownloadUtils.OnDownloadListener() {
        @Override
        public void onDownloadSuccess(final File file, final int currentPage) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog();
                    // The page from the download is converted the same way as in getPDFInfo:
                    // 1-based, minus one, never below 0.
                    displayPDFFromFile(file , Math.max(currentPage - 1, 0));
                }
            });
        }

        @Override
        public void onDownloading(int progress) {
        }

        @Override
        public void onDownloadFailed() {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog();
                    ToastUtils.showShort("下载文件失败");
                }
            });
        }
    };

    private void displayPDFFromFile(File file,int defaultPage) {
        mTvPage.setVisibility(View.VISIBLE);
        // Wires the listeners and starts loading the file. defaultPage is the 0-based index worked
        // out by the caller, and spacing is the gap between pages.
        pdfView.fromFile(file)
                .defaultPage(defaultPage)
                .onPageChange(onPDFPageChangeListener)
                .onPageScroll(onPageScrollListener)
                .enableDoubletap(true)
                .enableAnnotationRendering(true)
                .onLoad(onPDFLoadCompleteListener)
                .spacing(15)// in dp
                .onPageError(onPDFPageErrorListener)
                .load();
    }

    /** 页面滚动监听 */
    private OnPageScrollListener onPageScrollListener=new OnPageScrollListener() {
        @Override
        public void onPageScrolled(int page, float positionOffset) {
            // Only an offset of exactly 1, the end of the document, enables the test button and
            // marks the lesson complete. Any other offset reverts both.
            if (positionOffset == 1) {
                // The isAdded check keeps getResources from running once the fragment is detached
                // while the viewer still sends scroll events.
                if(isAdded()){
                    isComplete = 1;
                    mTvTest.setEnabled(true);
                    mTvTest.setClickable(true);
                    mTvTest.setBackgroundColor(getResources().getColor(R.color.cyan_61D4BD));
                }
            } else {
                if (isAdded()){
                    isComplete = 0;
                    mTvTest.setEnabled(false);
                    mTvTest.setClickable(false);
                    mTvTest.setBackgroundColor(getResources().getColor(R.color.gray_989ba6));
                }
            }
        }
    };
    /**页面切换监听*/
    private OnPageChangeListener onPDFPageChangeListener=new OnPageChangeListener() {
        @Override
        public void onPageChanged(int page, int pageCount) {
            // The viewer's page is 0-based, so index 0 is shown and stored as page 1.
            currentPage = page+1;
            mTvPage.setText(String.format(" %s / %s", currentPage, pageCount));
        }
    };
    /**文件加载成功监听*/
    private OnLoadCompleteListener onPDFLoadCompleteListener=new OnLoadCompleteListener() {
        @Override
        public void loadComplete(int nbPages) {
        }
    };

    /**加载失败回调*/
    private OnPageErrorListener onPDFPageErrorListener=new OnPageErrorListener() {
        @Override
        public void onPageError(int page, Throwable t) {
            ToastUtils.showShort("ERROR");
        }
    };

    /**
     * 打开pdf文件
     */
    public void openPdfFile(File file) {
        Intent intent = getPdfFileIntent(file);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException a) {
            ToastUtils.showShort("请先安装相关PDF程序");
        }
    }

    public Intent getPdfFileIntent(File file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getContext(), "com.ixnerix.yxt.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/pdf");
        return intent;
    }

    @Override
    public boolean onBackPressedSupport() {
        //上传最新进度
        if(pdfEntity !=null){
            // Uploads the progress without waiting. The empty Observer drops both the result and
            // any error, and the back navigation goes ahead at once.
            new VideoModelImp().current(pdfEntity.getCatid(),contentId,
                    currentPage,5L,0,isComplete,0L)
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) { }

                        @Override
                        public void onNext(Object o) { }

                        @Override
                        public void onError(Throwable e) { }

                        @Override
                        public void onComplete() { }
                    });
        }
        return super.onBackPressedSupport();
    }

}
