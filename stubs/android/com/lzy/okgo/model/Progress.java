// Replacement for okgo's Progress (com.lzy.net:okgo, not served here): the state of one download (a record of
// db.DownloadManager, driven by okserver's DownloadTask): where it goes, how far it is, its status (NONE < WAITING <
// LOADING < PAUSE < ERROR < FINISH) and the caller's extras. extra1 and extra2 are text, so queries can match them;
// extra3 is stored serialized.
package com.lzy.okgo.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Holds the download fields as plain public values. Unlike okgo's Progress, it has no speed or
 * priority, and its exception is never written to the database.
 */
public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize;
    public long currentSize;
    public int status;
    public long date = System.currentTimeMillis();
    /**
     * extra1 and extra2 are Strings here, while okgo declares all three extras Serializable and
     * stores each serialized.
     */
    public String extra1;
    public String extra2;
    public Serializable extra3;
    public Throwable exception;

    public static ContentValues buildContentValues(Progress progress) {
        ContentValues values = new ContentValues();
        values.put("tag", progress.tag);
        values.put("url", progress.url);
        values.put("folder", progress.folder);
        values.put("filePath", progress.filePath);
        values.put("fileName", progress.fileName);
        values.put("fraction", progress.fraction);
        values.put("totalSize", progress.totalSize);
        values.put("currentSize", progress.currentSize);
        values.put("status", progress.status);
        values.put("date", progress.date);
        values.put("extra1", progress.extra1);
        values.put("extra2", progress.extra2);
        values.put("extra3", toBytes(progress.extra3));
        return values;
    }

    public static Progress parseCursorToBean(Cursor cursor) {
        Progress progress = new Progress();
        progress.tag = cursor.getString(cursor.getColumnIndexOrThrow("tag"));
        progress.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        progress.folder = cursor.getString(cursor.getColumnIndexOrThrow("folder"));
        progress.filePath = cursor.getString(cursor.getColumnIndexOrThrow("filePath"));
        progress.fileName = cursor.getString(cursor.getColumnIndexOrThrow("fileName"));
        progress.fraction = cursor.getFloat(cursor.getColumnIndexOrThrow("fraction"));
        progress.totalSize = cursor.getLong(cursor.getColumnIndexOrThrow("totalSize"));
        progress.currentSize = cursor.getLong(cursor.getColumnIndexOrThrow("currentSize"));
        progress.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        progress.date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
        progress.extra1 = cursor.getString(cursor.getColumnIndexOrThrow("extra1"));
        progress.extra2 = cursor.getString(cursor.getColumnIndexOrThrow("extra2"));
        progress.extra3 = fromBytes(cursor.getBlob(cursor.getColumnIndexOrThrow("extra3")));
        return progress;
    }

    private static byte[] toBytes(Serializable value) {
        if (value == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException notSerializable) {
            return null;
        }
        return bytes.toByteArray();
    }

    private static Serializable fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (Serializable) in.readObject();
        } catch (IOException | ClassNotFoundException unreadable) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", status=" + status + ", fraction=" + fraction + ", currentSize=" + currentSize
                + ", totalSize=" + totalSize + ", filePath=" + filePath + "}";
    }
}
