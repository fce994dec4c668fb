// Replacement for imagepicker's ImageGridActivity (com.lzy.widget:imagepicker, not served here): a screen without a
// view of its own that opens the system picker (ACTION_GET_CONTENT, several images in multi mode) with ImagePicker's
// settings and returns RESULT_CODE_ITEMS with EXTRA_RESULT_ITEMS, as the library does. Multi mode: the selection
// passed in (EXTRAS_IMAGES, else ImagePicker's) plus the picked images, up to the select limit. Single mode: the one
// picked image, cropped when crop is on (the centre at the focus width:height, scaled to outPutX x outPutY; a circle
// on a clear ground for the CIRCLE style unless saveRectangle). Picked images are copied into the app's cache
// folder, so they are read by path. Cancel returns RESULT_CANCELED.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_IMAGES = "IMAGES";

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        if (ImagePicker.getInstance().isMultiMode()) {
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
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        List<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        ArrayList<ImageItem> result = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        if (picker.isMultiMode()) {
            ArrayList<ImageItem> selected = (ArrayList<ImageItem>) getIntent().getSerializableExtra(EXTRAS_IMAGES);
            for (ImageItem item : selected != null ? selected : picker.getSelectedImages()) {
                if (item != null && item.path != null && !paths.contains(item.path) && result.size() < picker.getSelectLimit()) {
                    paths.add(item.path);
                    result.add(item);
                }
            }
        }
        for (Uri uri : picked) {
            if (result.size() == (picker.isMultiMode() ? picker.getSelectLimit() : 1)) {
                break;
            }
            String path = readablePath(uri, result.size());
            if (path != null && !picker.isMultiMode() && picker.isCrop()) {
                path = crop(path, picker);
            }
            if (path != null && !paths.contains(path)) {
                ImageItem item = new ImageItem();
                item.path = path;
                paths.add(path);
                result.add(item);
            }
        }
        if (picked.isEmpty() || result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            picker.setSelectedImages(result);
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, result));
        }
        finish();
    }

    // A file: URI as it is; a content: URI copied into cache/imagepicker. Null when it cannot be read.
    private String readablePath(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File copy = new File(folder(), System.currentTimeMillis() + "_" + index + ".jpg");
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

    // The centre of the image at the focus ratio, scaled to the output size; null when it cannot be decoded.
    private String crop(String path, ImagePicker picker) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        float ratio = (float) picker.getFocusWidth() / picker.getFocusHeight();
        int width = Math.min(source.getWidth(), Math.round(source.getHeight() * ratio));
        int height = Math.min(source.getHeight(), Math.round(width / ratio));
        int left = (source.getWidth() - width) / 2;
        int top = (source.getHeight() - height) / 2;
        Bitmap output = Bitmap.createBitmap(picker.getOutPutX(), picker.getOutPutY(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Rect from = new Rect(left, top, left + width, top + height);
        RectF to = new RectF(0, 0, output.getWidth(), output.getHeight());
        boolean circle = picker.getStyle() == CropImageView.Style.CIRCLE && !picker.isSaveRectangle();
        if (circle) {
            Bitmap square = Bitmap.createBitmap(output.getWidth(), output.getHeight(), Bitmap.Config.ARGB_8888);
            new Canvas(square).drawBitmap(source, from, to, new Paint(Paint.FILTER_BITMAP_FLAG));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawOval(to, paint);
        } else {
            canvas.drawBitmap(source, from, to, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        File file = new File(folder(), "crop_" + System.currentTimeMillis() + (circle ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            output.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException unwritable) {
            return null;
        }
        return file.getAbsolutePath();
    }

    private File folder() {
        File folder = new File(getCacheDir(), "imagepicker");
        folder.mkdirs();
        return folder;
    }
}
