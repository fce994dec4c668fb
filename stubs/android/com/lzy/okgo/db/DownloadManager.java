// Replacement for okgo's DownloadManager (com.lzy.net:okgo, not served here): the download records (model.Progress),
// one a task tag, kept in the app's SQLite database "okgo.db" (table download) so downloads outlive the process.
// okserver's DownloadTask writes them; the app queries them (query, queryAll) and deletes the records of a group of
// lessons by content id (extra2).
package com.lzy.okgo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager extends SQLiteOpenHelper {
    private static final String TABLE = "download";
    private static DownloadManager sInstance;

    private DownloadManager(Context context) {
        super(context, "okgo.db", null, 1);
    }

    public static synchronized DownloadManager getInstance() {
        if (sInstance == null) {
            sInstance = new DownloadManager(OkGo.getInstance().getContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (tag TEXT PRIMARY KEY, url TEXT, folder TEXT, filePath TEXT, fileName TEXT,"
                + " fraction REAL, totalSize INTEGER, currentSize INTEGER, status INTEGER, date INTEGER,"
                + " extra1 TEXT, extra2 TEXT, extra3 BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Records matching the where clause (with ? for each of whereArgs), oldest first. */
    public List<Progress> query(String where, String[] whereArgs) {
        List<Progress> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, where, whereArgs, null, null, "date ASC")) {
            while (cursor.moveToNext()) {
                list.add(Progress.parseCursorToBean(cursor));
            }
        }
        return list;
    }

    public List<Progress> queryAll() {
        return query(null, null);
    }

    /** Adds the record, or replaces the one with its tag. */
    public void replace(Progress progress) {
        getWritableDatabase().replace(TABLE, null, Progress.buildContentValues(progress));
    }

    /** Writes the record over the one with its tag; false when there is none (it was deleted). */
    public boolean update(Progress progress) {
        return getWritableDatabase().update(TABLE, Progress.buildContentValues(progress), "tag = ?", new String[]{progress.tag}) > 0;
    }

    /** Deletes the records whose extra2 is one of contentIds, a list of quoted ids: "'12','15'". */
    public void deleteGroupByContentId(String contentIds) {
        String[] ids = contentIds.split(",");
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ids[i].trim().replace("'", "");
            marks.append(i == 0 ? "?" : ",?");
        }
        getWritableDatabase().delete(TABLE, "extra2 IN (" + marks + ")", ids);
    }
}
