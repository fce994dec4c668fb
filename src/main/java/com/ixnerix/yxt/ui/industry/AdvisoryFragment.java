/*
 * Lets the user ask for a quantity of a drug, enter delivery details and hand the request to the
 * payment screen. newInstance copies the drug's fields into the arguments, and bindEvent reads
 * them back to fill the header, fill in contact and region from the saved user profile, and wire
 * the controls. The count exists only as text in mTvCount: the minus and plus handlers parse it,
 * change it and recompute the shown total, and the submit handler parses it again. regionIds holds
 * the province, city, area and town ids, first from the profile and later from the address picker
 * dialog.
 */
package com.ixnerix.yxt.ui.industry;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.bean.AdvisoryBean;
import com.ixnerix.yxt.model.bean.LessonIndustryEntity;
import com.ixnerix.yxt.view.AddressPickerView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AdvisoryFragment extends BaseFragment {
    private ImageView mIvThumb;
    private TextView mTvName;
    private TextView mTvPrice;
    private TextView mTvCountPlus;
    private TextView mTvCount;
    private TextView mTvCountSe;
    private TextView mTvAddrTitle;
    private EditText mTvReceiver;
    private EditText mTvMobile;
    private TextView mTvArea;
    private EditText mTvAddr;
    private TextView mTvTotal;
    private TextView mTvAdvisory;
    private TextView mTvMinCount;
    /**
     * Indexed 0 province, 1 city, 2 area, 3 town, the same order in which the ids are loaded and
     * sent.
     */
    private int[] regionIds = new int[4];
    private Dialog dialog;


    /**
     * Only the drug's fields are copied into the Bundle, so the fragment keeps no reference to the
     * entity itself.
     */
    public static AdvisoryFragment newInstance(int id, LessonIndustryEntity entity) {
        LessonIndustryEntity.DrugBean drugBean = entity.getDrug();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("thumb", drugBean.getImage());
        args.putString("name", drugBean.getName());
        args.putDouble("price", drugBean.getPrice());
        args.putInt("minCount", drugBean.getMin_order());
        args.putInt("product_id", drugBean.getProduct_id());
        args.putString("unit", drugBean.getUnit());
        AdvisoryFragment fragment = new AdvisoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mIvThumb = (ImageView) view.findViewById(R.id.iv_thumb);
        mTvName = (TextView) view.findViewById(R.id.tv_name);
        mTvPrice = (TextView) view.findViewById(R.id.tv_price);
        mTvCountPlus = (TextView) view.findViewById(R.id.tv_count_plus);
        mTvCount = (TextView) view.findViewById(R.id.tv_count);
        mTvCountSe = (TextView) view.findViewById(R.id.tv_count_se);
        mTvAddrTitle = (TextView) view.findViewById(R.id.tv_addr_title);
        mTvReceiver = (EditText) view.findViewById(R.id.tv_receiver);
        mTvMobile = (EditText) view.findViewById(R.id.tv_mobile);
        mTvArea = (TextView) view.findViewById(R.id.tv_area);
        mTvAddr = (EditText) view.findViewById(R.id.tv_addr);
        mTvTotal = (TextView) view.findViewById(R.id.tv_total);
        mTvAdvisory = (TextView) view.findViewById(R.id.tv_advisory);
        mTvMinCount = (TextView) view.findViewById(R.id.tv_min_count);
        setTitle("提交咨询信息");
    }

    @Override
    public void bindEvent() {
        initApi();
        UserSharedPreferencesUtils sp = new UserSharedPreferencesUtils(getContext());
        GlideApp.with(this).load(getArguments().getString("thumb")).into(mIvThumb);
        mTvName.setText(getArguments().getString("name"));
        final double price = getArguments().getDouble("price");
        // The double is joined as it is, so 12.5 shows as ￥12.5 without a second decimal.
        mTvPrice.setText("￥" + price);
        // A minimum order of 0 starts the count at 1, and a minimum of 5 starts it at 5.
        mTvCount.setText(String.valueOf(getArguments().getInt("minCount") == 0 ? 1 : getArguments().getInt("minCount")));
        // This label shows the raw minimum, so it reads 0 when none is set even though the count
        // starts at 1.
        mTvMinCount.setText("最低咨询数量(" + getArguments().getString("unit") + ")：" + getArguments().getInt("minCount"));
        mTvReceiver.setText(sp.getName());
        mTvMobile.setText(sp.getPhone());
        regionIds[0] = sp.getProvince_id();
        regionIds[1] = sp.getCity_id();
        regionIds[2] = sp.getArea_id();
        regionIds[3] = sp.getTown_id();
        // The area text is filled only when a province name is saved. Otherwise it stays empty
        // until the picker is used, which the submit check below relies on. The region ids are
        // copied either way.
        if (!TextUtils.isEmpty(sp.getProvince_name())) {
            mTvArea.setText(sp.getProvince_name() + "-" + sp.getCity_name() + "-" + sp.getArea_name() + "-" + sp.getTown_name());
        }
        // This first total is rounded to two decimals in the same way as the click handlers below.
        // For example, price 0.1 × 3 shows 0.30.
        mTvTotal.setText("合计：" + new BigDecimal(Double.toString((getArguments().getInt("minCount") == 0 ? 1 : getArguments().getInt("minCount")) * price)).setScale(2, RoundingMode.HALF_UP) + "元");
        mTvCountSe.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The count is read back from the text each time rather than kept in a field.
                int i = Integer.parseInt(mTvCount.getText().toString());
                // Decreasing stops once the count reaches the minimum order, or 1 when no minimum
                // is set, so the count can step down to it but not past it.
                if (i <= Math.max(getArguments().getInt("minCount"), 1)) {
                    return;
                }
                mTvCount.setText("" + (--i));
                // Double.toString keeps the shortest decimal form before BigDecimal rounds it.
                // For example, 0.1 × 3 gives "0.30000000000000004" and is shown as 0.30.
                // RoundingMode.HALF_UP rounds to the nearest cent.
                mTvTotal.setText("合计：" + new BigDecimal(Double.toString(price * i)).setScale(2, RoundingMode.HALF_UP) + "元");
            }
        });
        mTvCountPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = Integer.parseInt(mTvCount.getText().toString());
                // Increasing has no upper check, and the total is recomputed with the same
                // rounding as in the decrease handler.
                mTvCount.setText("" + (++i));
                mTvTotal.setText("合计：" + new BigDecimal(Double.toString(price * i)).setScale(2, RoundingMode.HALF_UP) + "元");
            }
        });
        mTvAdvisory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in screen order, and the first empty one stops submission
                // with a toast. Only emptiness is checked, not the format of the mobile number.
                if (TextUtils.isEmpty(mTvReceiver.getText().toString())) {
                    showToast("请填写收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mTvMobile.getText().toString())) {
                    showToast("请填写手机号");
                    return;
                }
                if (TextUtils.isEmpty(mTvArea.getText().toString())) {
                    showToast("请填写地区");
                    return;
                }
                if (TextUtils.isEmpty(mTvAddr.getText().toString())) {
                    showToast("请填写详细地址");
                    return;
                }
                int product_id = getArguments().getInt("product_id");
                int num = Integer.parseInt(mTvCount.getText().toString());
                // The price sent on is the unrounded num × price, not the rounded figure on
                // screen.
                double totalPrice = num * price;
                AdvisoryBean bean = new AdvisoryBean();
                bean.setContentid(getArguments().getInt("id"));
                // The number goes into the request as the same text that was parsed into num
                // above.
                bean.setNumber(mTvCount.getText().toString());
                bean.setContact(mTvReceiver.getText().toString());
                bean.setMobile(mTvMobile.getText().toString());
                // These ids are the profile's values unless the picker has replaced them.
                bean.setProvince_id(regionIds[0]);
                bean.setCity_id(regionIds[1]);
                bean.setArea_id(regionIds[2]);
                bean.setTown_id(regionIds[3]);
                bean.setAddress(mTvAddr.getText().toString());
                // No price is set on the bean here, so the total travels to the payment screen as
                // a separate argument, along with the count and product id.
                start(PayFragment.newInstance(num, product_id, totalPrice, bean));
            }
        });
        mTvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPickerPop();
            }
        });
    }

    private void showAddressPickerPop() {
        // A new dialog is built on every tap and stored in the field, so onDestroyView can reach
        // only the latest one.
        dialog = new Dialog(getContext(), R.style.Theme_Design_Light_BottomSheetDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_address_picker, null, false);
        AddressPickerView pickerView = view.findViewById(R.id.apvAddress);
        pickerView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String[] strs, int[] ids) {
                // Expects four names. It replaces regionIds with a copy of the picker's ids, so
                // the area text and the ids change together.
                mTvArea.setText(strs[0] + "-" + strs[1] + "-" + strs[2] + "-" + strs[3]);
                regionIds = ids.clone();
                dialog.cancel();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Zero padding, full width, wrapped height and bottom gravity make the dialog sit as a
        // sheet along the bottom edge.
        if (dialog != null && window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.BOTTOM;
                window.setAttributes(attributes);
            }
        }
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing an open dialog here keeps its window from outliving the fragment's view, and
        // clearing the field drops the reference.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_advisory;
    }

}
