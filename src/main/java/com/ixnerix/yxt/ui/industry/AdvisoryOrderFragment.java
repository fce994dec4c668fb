/*
 * Shows one consultation order in detail: the drug summary, the contact, a masked phone, the full
 * address and the courier tracking steps. The order id arrives through newInstance, and the order
 * is fetched once the enter animation ends. The success callback fills every view from the
 * response and, when tracking steps exist, passes them to the trace list adapter.
 */
package com.ixnerix.yxt.ui.industry;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.IndustryModelImp;
import com.ixnerix.yxt.model.bean.IndustryOrderEntity;

public class AdvisoryOrderFragment extends BaseFragment {
    /**
     * Created once in initView and filled only when the response has tracking steps.
     */
    private ExpressListAdapter expressListAdapter;
    private TextView mTvSerino;
    private TextView mTvDate;
    private RelativeLayout mRlInfo;
    private ImageView mIvThumb;
    private TextView mTvGoodsName;
    private TextView mTvNum;
    private TextView mTvName;
    private TextView mTvPhone;
    private TextView mTvAddr;
    private TextView mTvExpress;
    private RecyclerView mRecyclerview;

    public static AdvisoryOrderFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id",id);
        AdvisoryOrderFragment fragment = new AdvisoryOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mTvSerino = (TextView) view.findViewById(R.id.tv_serino);
        mTvDate = (TextView) view.findViewById(R.id.tv_date);
        mRlInfo = (RelativeLayout) view.findViewById(R.id.rl_info);
        mIvThumb = (ImageView) view.findViewById(R.id.iv_thumb);
        mTvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
        mTvNum = (TextView) view.findViewById(R.id.tv_num);
        mTvName = (TextView) view.findViewById(R.id.tv_name);
        mTvPhone = (TextView) view.findViewById(R.id.tv_phone);
        mTvAddr = (TextView) view.findViewById(R.id.tv_addr);
        mTvExpress = (TextView) view.findViewById(R.id.tv_express);
        mRecyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);

        // The adapter is attached here, before the request is made in onEnterAnimationEnd.
        expressListAdapter = new ExpressListAdapter();
        mRecyclerview.setAdapter(expressListAdapter);
        // With nested scrolling off, the trace list does not take scroll gestures itself and moves
        // with its parent instead.
        mRecyclerview.setNestedScrollingEnabled(false);
        setTitle("详情");
    }

    @Override
    public void bindEvent() {
    initApi();

    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The id comes only from the arguments set by newInstance, so the fragment has to be built
        // through it.
        getData(getArguments().getInt("id"));
    }

    private void getData(int id){
        new IndustryModelImp().getOrder(id)
                .subscribe(new MyObserve<IndustryOrderEntity>(this) {
                    @Override
                    protected void onSuccess(IndustryOrderEntity industryOrderEntity) {
                        GlideApp.with(mIvThumb).load(industryOrderEntity.getDrug().getDrug_image()).into(mIvThumb);
                        mTvSerino.setText("咨询单号："+industryOrderEntity.getDrug().getOrder_no());
                        mTvDate.setText(industryOrderEntity.getDrug().getTime());
                        mTvGoodsName.setText(industryOrderEntity.getDrug().getDrug_name());
                        // The same count-and-total line as in the list rows, built from the
                        // order's drug part.
                        String s = "<span>共"+industryOrderEntity.getDrug().getDrug_total()+"件商品 合计：</span>"+"<span style = 'color:#34363D'>"+industryOrderEntity.getDrug().getDrug_price_total()+"元"+"</span>";
                        mTvNum.setText(Html.fromHtml(s));
                        mTvName.setText(industryOrderEntity.getUser_info().getContact());
                        // Province, city, area, town and street are joined with single spaces. The
                        // phone line below keeps the first three and last four digits of an
                        // 11-digit run, so 13812345678 becomes 138****5678; a number without
                        // eleven digits in a row is shown unchanged.
                        mTvAddr.setText(industryOrderEntity.getUser_info().getProvince_name()+" "+industryOrderEntity.getUser_info().getCity_name()+" "+industryOrderEntity.getUser_info().getArea_name()+" "+industryOrderEntity.getUser_info().getTown_name()+" "+industryOrderEntity.getUser_info().getAddress());
                        // Mask the middle four digits of the mobile number
                        mTvPhone.setText(industryOrderEntity.getUser_info().getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                        // A null trace list leaves the adapter untouched and shows the no-tracking
                        // text instead of a courier number.
                        if (industryOrderEntity.getExpress().getTraces() != null){
                            mTvExpress.setText("快递单号："+industryOrderEntity.getExpress().getNumber());
                            expressListAdapter.setTracesBeans(industryOrderEntity.getExpress().getTraces());
                        }else {
                            mTvExpress.setText("暂无物流信息");
                        }

                    }
                });
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_advisory_order;
    }

}
