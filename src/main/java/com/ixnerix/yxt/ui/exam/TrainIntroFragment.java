/*
 * Shows the list of exam categories to choose from. Tapping a category that is free or already
 * paid opens TrainFragment for it. Tapping an unpaid category that is not free starts a purchase:
 * an order is created, a PayDialog is shown, and confirming fetches WeChat payment parameters. A
 * broadcast receiver is then registered for the app's success and failure actions before the
 * payment app is launched. The isPay flag blocks further taps until the order fails, the dialog
 * closes or a result broadcast arrives. trainListEntity keeps the item being bought so the
 * receiver can mark it paid and open its page.
 */
package com.ixnerix.yxt.ui.exam;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.ExamModelImp;
import com.ixnerix.yxt.model.PayModelImp;
import com.ixnerix.yxt.model.bean.OrderEntity;
import com.ixnerix.yxt.model.bean.TrainListEntity;
import com.ixnerix.yxt.model.bean.WeixinPayEntity;
import com.ixnerix.yxt.ui.exam.adapter.TrainListAdapter;
import com.ixnerix.yxt.ui.industry.WXPayHelper;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.view.PayDialog;

import java.util.List;

/**
 * 选择科目
 */
public class TrainIntroFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private TrainListAdapter trainListAdapter;
    /**
     * True while a purchase is in progress; the item click listener ignores taps while it is set.
     */
    private boolean isPay;
    /**
     * At most one receiver is kept registered. It is replaced before each new payment and
     * unregistered in onDestroyView.
     */
    private MyReceiver myReceiver;
    /**
     * The item whose purchase is in progress, read by MyReceiver once the result arrives.
     */
    private TrainListEntity trainListEntity;

    public static TrainIntroFragment newInstance() {
        Bundle bundle=new Bundle();
        TrainIntroFragment fragment=new TrainIntroFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        setTitle("选择科目");
        mRecyclerView= (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Adds transparent 10dp spacing between rows; bindEvent adds another divider decoration on
        // top of this one.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, DimensUtils.dip2px(getContext(),10), android.R.color.transparent));
        setLoadingContentView(mRecyclerView);
    }

    private void getData() {
        showLoadingPage();
        new ExamModelImp().getCategoryList().subscribe(new MyObserve<List<TrainListEntity>>(this) {
            @Override
            protected void onSuccess(List<TrainListEntity> trainListEntities) {
                // An empty list shows the no-data page; any other size shows the list.
                if (trainListEntities.size() == 0){
                    showNoData();
                }else {
                    showPage();
                    trainListAdapter.setTrainListEntityList(trainListEntities);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showError(e);
            }
        });
    }

    @Override
    public void bindEvent() {
        initApi();
        trainListAdapter=new TrainListAdapter();
        mRecyclerView.setAdapter(trainListAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores every tap until the current purchase resolves, so a second order cannot
                // be started in parallel.
                if (isPay) {
                    return;
                }
                // Only free == 0 together with pay_status == 0 starts a purchase; for example free
                // 0 with pay_status 1, or free 1 with any status, opens the category directly.
                if (trainListAdapter.getItem(position).getFree() == 0 && trainListAdapter.getItem(position).getPay_status() == 0) {
                    //还未购买 则购买
                    isPay = true;
                    trainListEntity = trainListAdapter.getItem(position);
                    createOrder(trainListAdapter.getItem(position).getProduct_id());
                    return;
                }
                // The list item's category id becomes the id TrainFragment loads its index for.
                start(TrainFragment.newInstance(trainListAdapter.getItem(position).getCategory_id()));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The list loads only after the enter animation finishes.
        getData();
    }

    private void createOrder(int productId) {
        showLoadingDialog();
        new PayModelImp().createOrder(productId).subscribe(new MyObserve<OrderEntity>(this) {
            @Override
            protected void onSuccess(OrderEntity orderEntity) {
               createPayDialog(orderEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Clearing the flag on a failed order lets the user tap an item again.
                isPay = false;
            }
        });
    }

    /**
     * 创建并显示支付购买弹窗
     */
    public void createPayDialog(OrderEntity orderEntity) {
        // The dialog is built from the created order and calls back through payInterface, either
        // with a pay request or a close.
        final PayDialog payDialog=PayDialog.newInstance(orderEntity);
        payDialog.show(getFragmentManager(),"paydialog");
        payDialog.setPayInterface(new PayDialog.payInterface() {
            @Override
            public void toPay(String orderSn, String payType) {
                // On a successful pay request, the dialog is closed before the WeChat payment app
                // is launched.
                new PayModelImp().pay(orderSn, payType).subscribe(new MyObserve<WeixinPayEntity>(TrainIntroFragment.this) {
                    @Override
                    protected void onSuccess(WeixinPayEntity weixinPayEntity) {
                        payDialog.dismiss();
                        // Unregisters any receiver left from an earlier payment, so only one is
                        // ever registered.
                        if (myReceiver != null) {
                            getContext().unregisterReceiver(myReceiver);
                        }
                        myReceiver = new MyReceiver();
                        IntentFilter filter = new IntentFilter("com.ixnerix.yxt.wx_success");
                        filter.addAction("com.ixnerix.yxt.wx_failed");
                        // Registered as not exported, so only broadcasts sent from within this app
                        // reach it; both the success and failure actions are listened for.
                        ContextCompat.registerReceiver(getContext(), myReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                        WXPayHelper.getInstance().toWeixinPay(weixinPayEntity, getContext());
                    }
                });
            }

            @Override
            public void close() {
                // Closing the dialog without paying ends the purchase and re-enables taps.
                isPay=false;
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unregistering keeps the next payment from unregistering the same receiver
        // a second time.
        if (myReceiver != null) {
            getContext().unregisterReceiver(myReceiver);
            myReceiver = null;
        }
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_yiquan;
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Either result action clears the in-progress flag; only the success action marks the
            // held item paid and opens its category page.
            isPay = false;
            if (intent.getAction().equals("com.ixnerix.yxt.wx_success")) {
                trainListEntity.setPay_status(1);
                start(TrainFragment.newInstance(trainListEntity.getCategory_id()));
            }
        }
    }

}
