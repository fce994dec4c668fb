// Replacement for okserver's DownloadTask (com.lzy.net:okserver, not served here): one file downloaded over okgo's
// request into folder/fileName, its state in progress (a model.Progress kept in okgo's DownloadManager by save and
// updated as it runs). start queues it on OkDownload's threads (from where a paused or failed download stopped, with
// an HTTP Range, when the partial file is still there); pause stops it. Listeners hear each step on the main thread.
// A task whose record has been deleted stops, leaves OkDownload and reports onRemove.
package com.lzy.okserver.download;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    private static final long PROGRESS_INTERVAL_MS = 300;

    public final Progress progress;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private final Request<File, ? extends Request> request;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.status = Progress.NONE;
        this.request = request;
    }

    /** The task of a stored record; one that was queued or running when its process ended starts again from NONE. */
    public DownloadTask(Progress progress) {
        this.progress = progress;
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.NONE;
        }
        request = OkGo.get(progress.url);
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(String extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask extra2(String extra2) {
        progress.extra2 = extra2;
        return this;
    }

    public DownloadTask extra3(Serializable extra3) {
        progress.extra3 = extra3;
        return this;
    }

    /** Stores the task's record in okgo's DownloadManager. */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /** Queues a new, paused or failed download; a finished one reports its file again. */
    public void start() {
        int status = progress.status;
        if (status == Progress.WAITING || status == Progress.LOADING) {
            return;
        }
        if (status == Progress.FINISH) {
            post(l -> l.onFinish(new File(progress.filePath), progress));
            return;
        }
        progress.status = Progress.WAITING;
        progress.exception = null;
        if (updateRecord()) {
            post(l -> l.onStart(progress));
            OkDownload.getInstance().getThreadPool().execute(this);
        }
    }

    /** Stops a queued or running download where it is. */
    public void pause() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            if (updateRecord()) {
                post(l -> l.onProgress(progress));
            }
        }
    }

    @Override
    public void run() {
        if (progress.status != Progress.WAITING) {
            return;
        }
        String fileName = progress.fileName != null ? progress.fileName : fileNameOf(progress.url);
        File file = new File(progress.folder, fileName);
        progress.fileName = fileName;
        progress.filePath = file.getAbsolutePath();
        long start = file.exists() && file.length() == progress.currentSize ? progress.currentSize : 0;
        progress.status = Progress.LOADING;
        try {
            file.getParentFile().mkdirs();
            request.headers("Range", "bytes=" + start + "-");
            try (okhttp3.Response response = request.execute()) {
                ResponseBody body = response.body();
                if (response.code() == 404 || response.code() >= 500 || body == null) {
                    throw new IOException("HTTP " + response.code() + " " + progress.url);
                }
                if (response.code() != 206) {
                    start = 0;
                }
                progress.currentSize = start;
                progress.totalSize = body.contentLength() < 0 ? -1 : start + body.contentLength();
                long lastUpdate = 0;
                try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    out.setLength(start);
                    out.seek(start);
                    byte[] buffer = new byte[8192];
                    for (int n; progress.status == Progress.LOADING && (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        progress.currentSize += n;
                        progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                        if (SystemClock.uptimeMillis() - lastUpdate >= PROGRESS_INTERVAL_MS) {
                            lastUpdate = SystemClock.uptimeMillis();
                            if (!updateRecord()) {
                                return;
                            }
                            post(l -> l.onProgress(progress));
                        }
                    }
                }
            }
            if (progress.status != Progress.LOADING) {
                return;
            }
            progress.totalSize = progress.currentSize;
            progress.fraction = 1;
            progress.status = Progress.FINISH;
            if (updateRecord()) {
                post(l -> l.onFinish(file, progress));
            }
        } catch (IOException | RuntimeException e) {
            progress.exception = e;
            progress.status = Progress.ERROR;
            if (updateRecord()) {
                post(l -> l.onError(progress));
            }
        }
    }

    // Writes the record; when it is gone, the task stops and leaves OkDownload.
    private boolean updateRecord() {
        if (DownloadManager.getInstance().update(progress)) {
            return true;
        }
        progress.status = Progress.NONE;
        OkDownload.getInstance().removeTask(progress.tag);
        post(l -> l.onRemove(progress));
        return false;
    }

    private static String fileNameOf(String url) {
        String path = url.replaceAll("[?#].*$", "");
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private interface Step {
        void run(DownloadListener listener);
    }

    private void post(Step step) {
        OkGo.getInstance().getDelivery().post(() -> {
            ArrayList<DownloadListener> current;
            synchronized (listeners) {
                current = new ArrayList<>(listeners.values());
            }
            for (DownloadListener listener : current) {
                step.run(listener);
            }
        });
    }
}
