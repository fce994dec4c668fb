/*
 * Writes each download event to the log, tagged with the name passed to the DownloadListener
 * constructor; errors go out at error level along with the exception's stack trace.
 */
package com.ixnerix.yxt.ui.personal.download;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.ixnerix.yxt.utils.LogUtil;

import java.io.File;

public class LogDownloadListener extends DownloadListener {

    public LogDownloadListener() {
        // This string becomes tag, which each log call casts back to String.
        super("LogDownloadListener");
    }

    @Override
    public void onStart(Progress progress) {
        LogUtil.d((String) tag, "onStart:" + progress);
    }

    @Override
    public void onProgress(Progress progress) {
        LogUtil.d((String) tag, "onProgress:" + progress);
    }

    @Override
    public void onError(Progress progress) {
        LogUtil.e((String) tag, "onError" + progress);
        progress.exception.printStackTrace();
    }

    @Override
    public void onFinish(File file, Progress progress) {
        LogUtil.d((String) tag, "onFinish" + progress);
    }

    @Override
    public void onRemove(Progress progress) {
        LogUtil.d((String) tag, "onRemove" + progress);
    }

}
