// Replacement for okserver's DownloadListener (com.lzy.net:okserver, not served here): the steps of a download task,
// on the main thread; a task holds one listener a tag (DownloadTask.register / unRegister). onRemove: the task's
// record was deleted, and the task stopped.
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class DownloadListener {
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
