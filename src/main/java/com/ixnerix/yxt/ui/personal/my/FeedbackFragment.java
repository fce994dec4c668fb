/*
 * Collects a feedback type, a text and optional images, uploads the images one at a time, then
 * posts the feedback with the joined image URLs. bindEvent wires the character counter, the image
 * adapter and the submit button. Tapping the add tile runs a storage-then-camera permission chain
 * before the picker opens. Picker and preview results replace selImageList and the adapter's
 * images. send reads selImageList and the checked radio button only when submit is pressed, so the
 * last result received is what gets uploaded.
 */
package com.ixnerix.yxt.ui.personal.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.CommonModelImp;
import com.ixnerix.yxt.model.UserModelimp;
import com.ixnerix.yxt.utils.SnackbarUtils;
import com.ixnerix.yxt.view.MyRadioGroup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Registers itself as the click listener of its own ImagePickerAdapter, so taps on the image row
 * arrive in onItemClick.
 */
public class FeedbackFragment extends BaseFragment implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    private MyRadioGroup mRgFeedbackType;
    private RadioButton mRbSuggest;
    private RadioButton mRbExperience;
    private RadioButton mRbBug;
    private RadioButton mRbOthers;
    private EditText mEtFeedback;
    private TextView mTvCountFeedback;
    private RecyclerView mRecyclerView;
    private Button mBtnSubmit;
    private LinkedHashMap<String,String> linkedHashMap;

    /**
     * Request codes tell onActivityResult which activity answered: the picker grid or the preview
     * screen.
     */
    public final static int REQUEST_CODE_SELECT = 100;
    public final static int REQUEST_CODE_PREVIEW = 101;
    /**
     * Position value the adapter reports for the add tile rather than for an image; onItemClick
     * checks for it.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * Passed both to the adapter and to the picker's select limit, so the two enforce the same
     * cap.
     */
    private int maxImgCount = 8;               //允许选择图片最大数
    /**
     * Request codes tell onRequestPermissionsResult which step of the storage-then-camera chain is
     * answering.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    public static final int REQUEST_PERMISSION_CAMERA = 0x02;
    /**
     * Reassigned from result intents in onActivityResult, so it always refers to the latest list
     * received rather than the one built in bindEvent.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private ImagePickerAdapter adapter;

    public static FeedbackFragment newInstance(){
        Bundle args = new Bundle();
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void initView(View view) {
        mRgFeedbackType = (MyRadioGroup) view.findViewById(R.id.rg_feedback_type);
        mRbSuggest = (RadioButton) view.findViewById(R.id.rb_suggest);
        // Preselecting this button means a type is normally checked when send maps the checked id
        // to a number.
        mRbSuggest.setChecked(true);
        mRbExperience = (RadioButton) view.findViewById(R.id.rb_experience);
        mRbBug = (RadioButton) view.findViewById(R.id.rb_bug);
        mRbOthers = (RadioButton) view.findViewById(R.id.rb_others);
        mEtFeedback = (EditText) view.findViewById(R.id.et_feedback);
        mTvCountFeedback = (TextView) view.findViewById(R.id.tv_count_feedback);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

        mBtnSubmit = (Button) view.findViewById(R.id.btn_submit);

        // Selected images are shown as one horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);

        initToolbarNav(view);
        setTitle("意见反馈");
    }

    @Override
    public void bindEvent() {
        initApi();
        mEtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows 150 minus the current length; for example, 12 characters display as
                // "138字". Nothing here clamps the value at zero.
                mTvCountFeedback.setText(150 - mEtFeedback.getText().toString().length() + "字");
            }
        });

        linkedHashMap = new LinkedHashMap<>();
        selImageList = new ArrayList<>();
        // The adapter gets the same list object and the image cap; later results reach it through
        // setImages.
        adapter = new ImagePickerAdapter(getContext(),selImageList,maxImgCount);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text blocks submission; images are optional.
                if(TextUtils.isEmpty(mEtFeedback.getText().toString())){
                    showToast("请填写投诉内容");
                    return;
                }
                showLoadingDialog();
                send();
            }
        });

    }

    private void send() {
        // Collects each uploaded image URL followed by a comma across the onNext callbacks, for
        // joining in onComplete.
        final StringBuffer buffer = new StringBuffer();
        // Copies the current selection into an array, because fromArray takes an array.
        ImageItem[] items = new ImageItem[selImageList.size()];
        selImageList.toArray(items);
        // concatMap starts each upload only after the previous one ends, so URLs arrive in image
        // order. With no images the stream completes at once, and the feedback is posted with an
        // empty url.
        Observable.fromArray(items).concatMap(new Function<ImageItem, Observable<String>>() {
            @Override
            public Observable<String> apply(ImageItem imageItem) throws Exception {
                return new CommonModelImp().upload("feedback",imageItem.path);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base class's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        buffer.append(s+",");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any single upload failure ends the whole stream, so no feedback is
                        // posted and the user must submit again.
                        hideLoadingDialog();
                        showToast("图片上传失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                        // Stays 1 if the checked id matches none of the four buttons.
                        int type = 1;
                        switch (mRgFeedbackType.getCheckedRadioButtonId()){
                            case R.id.rb_suggest:
                                type = 1;
                                break;
                            case R.id.rb_experience:
                                type = 2;
                                break;
                            case R.id.rb_bug:
                                type = 3;
                                break;
                            case R.id.rb_others:
                                type = 4;
                                break;
                        }
                        String url = "";
                        // The guard matters because with no images the buffer is empty and length
                        // minus 1 would be negative. Otherwise substring drops the trailing comma;
                        // for example, "a,b," becomes "a,b".
                        if (selImageList != null && selImageList.size() > 0) {
                            url = buffer.toString().substring(0, buffer.length()-1);
                        }
                        new UserModelimp().feedback(type,mEtFeedback.getText().toString(),url)
                                .subscribe(new MyObserve<Object>(FeedbackFragment.this) {
                                    @Override
                                    protected void onSuccess(Object o) {
                                        showToast("提交成功");
                                        // Closes this screen once the server accepts the feedback.
                                        pop();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        showToast("发送失败");
                                    }
                                });
                    }
                });
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Hides the keyboard whenever this fragment stops being visible.
        hideSoftInput();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping an image opens the preview at that position with the adapter's current images.
        // The edited list comes back under REQUEST_CODE_PREVIEW.
        if(position != IMAGE_ITEM_ADD){
            Intent intent = new Intent(getContext(), ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items",true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }else{
            // Storage is checked first, and only when it is granted does the flow move on to the
            // camera check. Otherwise the permission is requested and an explanation snackbar is
            // anchored on the tapped view. The flow then continues in onRequestPermissionsResult.
            if(ActivityCompat.checkSelfPermission(view.getContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED){
                requestCameraPermission();
            }else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_PERMISSION_STORAGE);
                SnackbarUtils.getInstance().show(getActivity(),view,"相机、读取多媒体文件权限说明","用于拍照或选择本地相册中的图片并上传");
            }
        }
    }

    private void requestCameraPermission(){
        // The camera must be granted before the picker opens; a denial request also continues in
        // onRequestPermissionsResult.
        if(ActivityCompat.checkSelfPermission(getContext(),Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            go2ImagePicker();
        }else {
            requestPermissions(new String[]{Manifest.permission.CAMERA},REQUEST_PERMISSION_CAMERA);
            SnackbarUtils.getInstance().show(getActivity(),mBtnSubmit,"相机、读取多媒体文件权限说明","用于拍照或选择本地相册中的图片并上传");
        }
    }

    private void go2ImagePicker(){
        ImagePicker imagePicker = ImagePicker.getInstance();
        // The limit matches the adapter's cap, and images are returned uncropped.
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setCrop(false);                            //不进行裁剪
        Intent intent = new Intent(getContext(), ImageGridActivity.class);
        // Passing the current images lets the picker start with them already chosen.
        intent.putExtra("IMAGES",(ArrayList<ImageItem>) adapter.getImages());
        startActivityForResult(intent, REQUEST_CODE_SELECT);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each result code is accepted only together with its matching request code and a non-null
        // intent. 1004 pairs with the picker and 1005 with the preview.
        if (resultCode == 1004) {
            if (intent != null && requestCode == REQUEST_CODE_SELECT) {
                // The returned list replaces selImageList; the adapter is updated only when the
                // extra is present.
                selImageList = (ArrayList<ImageItem>) intent.getSerializableExtra("extra_result_items");
                if (selImageList != null) {
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (intent != null && requestCode == REQUEST_CODE_PREVIEW) {
                selImageList = (ArrayList<ImageItem>) intent.getSerializableExtra("extra_image_items");
                if (selImageList != null) {
                    adapter.setImages(selImageList);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dismisses the explanation snackbar shown when the permission was requested.
        SnackbarUtils.getInstance().dismiss();
        switch (requestCode) {
            case REQUEST_PERMISSION_STORAGE:
                // Only the first result is checked because each request asks for a single
                // permission. A grant moves to the next step; a denial opens a dialog asking the
                // user to enable the permission in settings.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission();
                } else {
                    SnackbarUtils.getInstance().settingDialog(getContext(),"为了能够使用图片上传功能，需要用户开启摄像头及图像存储权限");
                }
                break;
            case REQUEST_PERMISSION_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    go2ImagePicker();
                } else {
                    SnackbarUtils.getInstance().settingDialog(getContext(),"为了能够使用图片上传功能，需要用户开启摄像头及图像存储权限");
                }
                break;
        }
    }
}
