/*
 * Form for writing an announcement with a title, content, recipient range, send time, push switch
 * and up to nine images. The range comes back from AnnounceChooseAnimFragment, the images from the
 * image picker's grid and preview activities, and the time from a TimePickerDialog through
 * onDateSet. On send the input is validated, then the selected images are uploaded one after
 * another and their returned strings are joined with commas. Only after every upload succeeds is
 * createAnnounce called, with the time in seconds. Fields are read when the uploads complete, not
 * when the button is pressed.
 */
package com.ixnerix.yxt.ui.government.announce;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.CommonModelImp;
import com.ixnerix.yxt.model.GovModelImp;
import com.ixnerix.yxt.ui.personal.my.ImagePickerAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

public class AnnounceCreateFragment extends BaseFragment implements ImagePickerAdapter.OnRecyclerViewItemClickListener, OnDateSetListener {

    private RelativeLayout mRlSendAnim;
    private TextView mTvSendAnim;
    private RelativeLayout mRlSendTime;
    private TextView mTvSendTime;
    private EditText mEtTitle;
    private EditText mEtContent;
    private Switch mSwitchPush;
    private RecyclerView mRecyclerView;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList;
    /**
     * Request code for the image grid; its result is handled in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code for the image preview and delete screen.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Request code for the recipient chooser; its result is handled in both onFragmentResult and
     * onActivityResult.
     */
    public static final int REQUEST_CHOOSE_ANIM = 102;
    /**
     * Position value that onItemClick treats as the "add image" tile rather than an image index.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Passed both to the adapter and to the picker's select limit.
     */
    private int maxImgCount = 9;               //允许选择图片最大数
    /**
     * Epoch milliseconds; divided by 1000 before sending.
     */
    private long sendTime;                     //发送时间
    /**
     * Null until a chooser result arrives; validationInput blocks sending while it is empty.
     */
    private String range;                      //接收人的范围

    private LinkedHashMap<String, String> linkedHashMap;

    public static AnnounceCreateFragment newInstance() {
        Bundle args = new Bundle();
        AnnounceCreateFragment fragment = new AnnounceCreateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_announce_create;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mRlSendAnim = (RelativeLayout) view.findViewById(R.id.rl_send_anim);
        mTvSendAnim = (TextView) view.findViewById(R.id.tv_send_anim);
        mRlSendTime = (RelativeLayout) view.findViewById(R.id.rl_send_time);
        mTvSendTime = (TextView) view.findViewById(R.id.tv_send_time);
        mEtTitle = (EditText) view.findViewById(R.id.et_title);
        mEtContent = (EditText) view.findViewById(R.id.et_content);
        mSwitchPush = (Switch) view.findViewById(R.id.switch_push);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        setTitle("发公告");
    }

    @Override
    public void bindEvent() {
        initApi();
        linkedHashMap = new LinkedHashMap<>();
        // The adapter starts on this same list. Picker results later replace the field with a new
        // list and pass it to the adapter, so send() always reads the latest selection.
        selImageList = new ArrayList<>();
        //发送时间默认当前时间
        sendTime = Calendar.getInstance().getTimeInMillis();
        // Passes the current range so the chooser opens with the earlier selection checked.
        mRlSendAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转选择器界面
                startForResult(AnnounceChooseAnimFragment.newInstance(range), REQUEST_CHOOSE_ANIM);
            }
        });
        mRlSendTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateChooseDialog();
            }
        });
        // Shown to the minute in the device's default time zone, while sendTime itself keeps full
        // milliseconds.
        mTvSendTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(sendTime));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ImagePickerAdapter(getContext(), selImageList, maxImgCount);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mTvRight.setText("发送");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog appears only after validation passes; each later failure path
                // hides it or reports the error.
                if (validationInput()) {
                    showLoadingDialog();
                    send();
                }
            }
        });
    }

    /**
     * Uploads the images in selection order and then creates the announcement from the joined
     * upload results.
     */
    private void send() {
        //发图片
        final StringBuffer buffer = new StringBuffer();//返回的图片地址都存在这里
        //发布信息
        ImageItem[] selImgArray = new ImageItem[selImageList.size()];
        // With no images the array is empty, so the stream completes at once and onComplete sends
        // with images = "".
        selImageList.toArray(selImgArray);
        // concatMap runs one upload at a time and keeps their order, so the joined strings match
        // the selection order.
        Observable.fromArray(selImgArray).concatMap(new Function<ImageItem, Observable<String>>() {
            @Override
            public Observable<String> apply(ImageItem imageItem) throws Exception {
                return new CommonModelImp().upload("feedback", imageItem.path);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base fragment's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // Every result is followed by a comma, so "a" and "b" build "a,b,", which
                        // is trimmed in onComplete.
                        buffer.append(s + ",");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failed upload ends the stream, so no announcement is created and the
                        // user can press send again.
                        hideLoadingDialog();
                        showToast("图片上传失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                        String images = "";
                        // The guard matters: with no images the buffer is empty, and substring(0,
                        // -1) would throw.
                        if (selImageList != null && selImageList.size() > 0) {
                            images = buffer.toString().substring(0, buffer.length() - 1);//最后返回图片地址拼接的字符串,去掉最后一个 , 号
                        }

                        String content = mEtContent.getText().toString().trim();
                        String title = mEtTitle.getText().toString().trim();
                        // Title, content and the push flag are read here after the uploads, so
                        // edits made during an upload are what get sent.
                        boolean isPush = mSwitchPush.isChecked();
                        // Integer division turns milliseconds into seconds, so 1,500 ms becomes 1.
                        new GovModelImp().createAnnounce(title, content, images, sendTime/1000, range, isPush).subscribe(new MyObserve<Object>(AnnounceCreateFragment.this) {
                            @Override
                            protected void onSuccess(Object o) {
                                showToast("发送成功");
                                pop();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The base handler runs first, then a fixed failure toast is
                                // shown; the screen stays open for a retry.
                                super.onError(e);
                                showToast("发送失败");
                            }
                        });
                    }
                });
    }

    private void showDateChooseDialog() {
        // The minimum is the current moment, so no past time can be picked. The wheel opens at
        // now, not at the previously chosen sendTime.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setTitleStringId("发送时间")
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.gray_989ba6))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.gray_34363d))
                .setWheelItemTextSize(16)
                .build();
        mDialogAll.show(getFragmentManager(), "all");
    }

    //校验输入框
    private boolean validationInput() {
        // Checks run in this order: title, content, range. Each stops at the first failure with
        // its own toast. Images and send time are not checked.
        if (TextUtils.isEmpty(mEtTitle.getText().toString().trim())) {
            showToast("请输入公告标题");
            return false;
        }

        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            showToast("请输入公告内容");
            return false;
        }

        if (TextUtils.isEmpty(range)) {
            showToast("请选择发送范围");
            return false;
        }

        return true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Hides the keyboard whenever this fragment leaves the screen, for example while the
        // chooser is on top.
        hideSoftInput();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any other position is an index into the adapter's current images.
        if (position == IMAGE_ITEM_ADD) {
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setSelectLimit(maxImgCount);
            imagePicker.setCrop(false);
            //打开选择,本次允许选择的数量
            Intent intent = new Intent(getContext(), ImageGridActivity.class);
            // Hands the current images to the grid, and the select limit is the full maxImgCount.
            intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, (ArrayList<ImageItem>) adapter.getImages());
            startActivityForResult(intent, REQUEST_CODE_SELECT);
        } else {
            Intent intent = new Intent(getContext(), ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            // The preview can delete images and returns the remaining list with RESULT_CODE_BACK.
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser result delivered as an activity result is handled here. The return skips the
        // image branches.
        if (requestCode == REQUEST_CHOOSE_ANIM && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            range = bundle.getString("range");
            // The label counts comma-separated ids, so "3,8" shows "2 个".
            mTvSendAnim.setText(range.split(",").length + " 个");
            return;
        }
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // The returned list replaces the selection rather than adding to it, and the
                // adapter is updated only when the list is non-null.
                selImageList = images;
                if (selImageList != null) {
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                // After a preview the list, possibly shorter, replaces the selection in the same
                // way.
                selImageList = images;
                if (selImageList != null) {
                    adapter.setImages(selImageList);
                }
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // This is the path that the chooser's setFragmentResult reaches. It updates the range and
        // its count label just as the activity-result branch does.
        if (requestCode == REQUEST_CHOOSE_ANIM && resultCode == RESULT_OK) {
            range = data.getString("range");
            mTvSendAnim.setText(range.split(",").length + " 个");
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Stores the picked time in milliseconds; the label is formatted the same way as the
        // default in bindEvent.
        sendTime = millseconds;
        mTvSendTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(sendTime));
    }

}
