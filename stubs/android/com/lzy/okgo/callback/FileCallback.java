// Replacement for okgo's FileCallback (com.lzy.net:okgo, not served here): saves the body of the answer as
// destFileDir/destFileName (the folder is made when missing) and hands on that file, reporting downloadProgress on
// the main thread while it reads.
package com.lzy.okgo.callback;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Saves the whole body into one fresh file on OkHttp's thread, posting a progress snapshot at most
 * every 300 ms and a final one at FINISH before returning the file.
 */
public abstract class FileCallback extends AbsCallback<File> {
    private static final long PROGRESS_INTERVAL_MS = 300;

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body: " + response.request().url());
        }
        File folder = new File(destFileDir);
        folder.mkdirs();
        File file = new File(folder, destFileName);
        Progress progress = new Progress();
        progress.url = response.request().url().toString();
        progress.folder = destFileDir;
        progress.fileName = destFileName;
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = body.contentLength();
        progress.status = Progress.LOADING;
        long lastPost = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                if (SystemClock.uptimeMillis() - lastPost >= PROGRESS_INTERVAL_MS) {
                    lastPost = SystemClock.uptimeMillis();
                    postProgress(progress);
                }
            }
        }
        progress.totalSize = progress.currentSize;
        progress.fraction = 1;
        progress.status = Progress.FINISH;
        postProgress(progress);
        return file;
    }

    private void postProgress(Progress progress) {
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
    }
}
