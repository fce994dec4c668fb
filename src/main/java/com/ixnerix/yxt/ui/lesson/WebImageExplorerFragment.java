/*
 * Shows a swipeable pager of image paths passed in the arguments and titles it with the current
 * position, such as "2/5". The position field starts at the tapped index, is updated on every page
 * change, and tells the save button which image to add to the device gallery. Saving inserts a
 * copy expected in the app's "/h5cache" external files folder into MediaStore, then asks the media
 * scanner to rescan that folder.
 */
package com.ixnerix.yxt.ui.lesson;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lzy.imagepicker.view.ViewPagerFixed;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.ui.lesson.adapter.WebImagePageAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class WebImageExplorerFragment extends BaseFragment {
    private WebImagePageAdapter webImagePageAdapter;
    private ViewPagerFixed viewPagerFixed;
    /**
     * This is the index of the image now shown. It is read by saveImageToGallery, so it must stay
     * in step with the pager.
     */
    private int position;
    private ArrayList<String> images;
    public static final int REQUEST_PERMISSION_WRITE = 0x01;
    public static WebImageExplorerFragment newInstance(int position, ArrayList<String> images) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("image", images);
        bundle.putInt("position", position);
        WebImageExplorerFragment webImageExplorerFragment = new WebImageExplorerFragment();
        webImageExplorerFragment.setArguments(bundle);
        return webImageExplorerFragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_webimage;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        position = getArguments().getInt("position");
        images = getArguments().getStringArrayList("image");
        viewPagerFixed = (ViewPagerFixed) view.findViewById(R.id.viewpager);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("保存");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFile();
            }
        });
        // Integer addition happens before concatenation, so position 0 of 5 images gives "1/5".
        setTitle(position + 1 + "/" + images.size());
    }

    private void saveFile() {
                    saveImageToGallery();
    }

    /**
     * The file path is the "/h5cache" external files folder plus the last path segment of the
     * current entry; for example, "img/cat.png" becomes ".../h5cache/cat.png". The full entry
     * string is the gallery title.
     */
    public void saveImageToGallery() {
        try {
            //插入图库
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), getContext().getExternalFilesDir("/h5cache").getAbsolutePath() + File.separator + images.get(position).substring(images.get(position).lastIndexOf("/") + 1), images.get(position), null);
            //发送广播通知更新图库，这样系统图库可以找到这张图片
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + getContext().getExternalFilesDir("/h5cache").getAbsolutePath())));
            showToast("保存成功");
        } catch (IOException e) {
            // insertImage throws FileNotFoundException, which is an IOException, when the cached
            // file does not exist, so a missing file ends here.
            showToast("保存失败");
        }
    }

    @Override
    public void bindEvent() {
        webImagePageAdapter = new WebImagePageAdapter(images);
        viewPagerFixed.setAdapter(webImagePageAdapter);
        // Passing false jumps straight to the tapped image, with no animated scroll through the
        // pages before it.
        viewPagerFixed.setCurrentItem(position, false);
        viewPagerFixed.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, so the outer instance is named explicitly to
                // update the index that saving reads.
                WebImageExplorerFragment.this.position = position;
                setTitle(position + 1 + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean canSwipeBack() {
        // Swipe-back is turned off for this screen, so horizontal drags here reach only the pager.
        return false;
    }
}
