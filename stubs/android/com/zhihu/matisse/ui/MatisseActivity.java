// Replacement for Matisse's MatisseActivity (com.zhihu.android:matisse, not served here): a screen without a view
// of its own that opens the system picker (ACTION_GET_CONTENT) for the chosen types and returns what was picked the
// way Matisse does: EXTRA_RESULT_SELECTION (content URIs) and EXTRA_RESULT_SELECTION_PATH (file paths; a picked
// content URI is copied into the app's cache folder so the app can read it by path). Cancel returns RESULT_CANCELED.
// Declared in the app's manifest.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Acts as a relay: onCreate starts the system picker once, and onActivityResult turns its answer
 * into Matisse's two result lists and finishes, so the activity never shows a screen of its own.
 */
public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity starts no second picker, because the result of the first one still
        // arrives at onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        String[] types = getIntent().getStringArrayExtra(EXTRA_MIME_TYPES);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (types != null && types.length == 1) {
            pick.setType(types[0]);
        } else {
            pick.setType("image/*");
            if (types != null) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, types);
            }
        }
        if (maxSelectable() > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException noPicker) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> picked = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
            for (Uri uri : picked) {
                // Matisse's own gallery stops the user at maxSelectable, but the system picker
                // cannot, so any picks past the limit are dropped here in the order returned.
                if (uris.size() == maxSelectable()) {
                    break;
                }
                String path = readablePath(uri, uris.size());
                if (path != null) {
                    uris.add(uri);
                    paths.add(path);
                }
            }
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris)
                    .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths));
        }
        finish();
    }

    private int maxSelectable() {
        return Math.max(1, getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1));
    }

    // A file: URI as it is; a content: URI copied into cache/matisse. Null when it cannot be read.
    private String readablePath(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File folder = new File(getCacheDir(), "matisse");
        folder.mkdirs();
        File copy = new File(folder, System.currentTimeMillis() + "_" + index + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException unreadable) {
            copy.delete();
            return null;
        }
        return copy.getAbsolutePath();
    }
}
