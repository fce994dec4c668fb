package com.ixnerix.yxt.JsSdk.utils;

import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import com.ixnerix.yxt.utils.MD5;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The files of the app's own pages kept on the device: a script, style sheet, picture or font is
 * read from the cache folder when it is there, else fetched once into it (on the web view's
 * loading thread). Other requests (the pages themselves, their data) go to the network as they
 * are.
 */
public class JsDownLoad {

    private static final List<String> CACHED_TYPES = Arrays.asList(
            "js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg", "ico", "woff", "woff2", "ttf");

    public static WebResourceResponse operateAboutCache(WebResourceResponse response, String url, String cachePath) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase(Locale.ROOT);
        if (!CACHED_TYPES.contains(extension) || cachePath == null) {
            return response;
        }
        File file = new File(cachePath, MD5.md5(url) + "." + extension);
        if (!file.exists() && !download(url, file)) {
            return response;
        }
        String mimeType = "js".equals(extension) ? "application/javascript"
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        try {
            return new WebResourceResponse(mimeType, "UTF-8", new FileInputStream(file));
        } catch (IOException e) {
            return response;
        }
    }

    /** Fetches url into file (through a part file, so a broken fetch leaves nothing behind). */
    private static boolean download(String url, File file) {
        File part = new File(file.getPath() + ".part");
        Request request = new Request.Builder().url(url).build();
        try (Response reply = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
            if (!reply.isSuccessful() || reply.body() == null) {
                return false;
            }
            file.getParentFile().mkdirs();
            try (InputStream in = reply.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            return part.renameTo(file);
        } catch (IOException | IllegalArgumentException e) {
            part.delete();
            return false;
        }
    }
}
