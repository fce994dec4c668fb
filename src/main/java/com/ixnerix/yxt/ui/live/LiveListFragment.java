/*
 * Shows the live-session list and routes a tap either straight into a live page or through a paid
 * order flow. initView sets up a vertical RecyclerView, bindEvent attaches the adapter and click
 * handler, and the data loads once the enter animation ends. A tap on an unpaid item creates an
 * order, opens a pay dialog, asks for payment parameters and launches WeChat pay. A broadcast
 * receiver then waits for the success or failure action. The isPay flag and the remembered
 * liveEntity are shared by these steps, which run strictly in that order.
 */
package com.ixnerix.yxt.ui.live;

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
import com.ixnerix.yxt.model.LiveModelimp;
import com.ixnerix.yxt.model.PayModelImp;
import com.ixnerix.yxt.model.bean.LiveEntity;
import com.ixnerix.yxt.model.bean.OrderEntity;
import com.ixnerix.yxt.model.bean.WeixinPayEntity;
import com.ixnerix.yxt.ui.industry.WXPayHelper;
import com.ixnerix.yxt.view.PayDialog;

import java.util.List;

public class LiveListFragment extends BaseFragment {
    private RecyclerView mRecyclerView;

    private LiveListAdapter liveListAdapter;
    /**
     * True from the tap on an unpaid item until an order error, the dialog's close callback or a
     * pay broadcast; while it is true every tap is ignored.
     */
    private boolean isPay;
    /**
     * The item being paid for, read by the receiver once payment succeeds.
     */
    private LiveEntity liveEntity;
    /**
     * At most one receiver is kept registered at a time; it is replaced on each successful pay
     * request and unregistered in onDestroyView.
     */
    private MyReceiver myReceiver;

    public static LiveListFragment newInstance() {
        Bundle args = new Bundle();
        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }


    @Override
    public void initView(View rootView) {
        initToolbarNav(rootView);
        setTitle("直播列表");

        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        setLoadingContentView(mRecyclerView);
    }

    @Override
    public void bindEvent() {
        initApi();
        liveListAdapter = new LiveListAdapter();
        mRecyclerView.setAdapter(liveListAdapter);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Blocks a second tap from starting another order while one payment is under way.
                if (isPay) {
                    return;
                }
                // Payment is needed only when free is 0 and pay_status is 0; for example free 0
                // with pay_status 1 opens the live page directly.
                if (liveListAdapter.getItem(position).getLive().getFree() == 0 && liveListAdapter.getItem(position).getLive().getPay_status() == 0) {
                    isPay = true;
                    liveEntity = liveListAdapter.getItem(position);
                    createOrder(liveListAdapter.getItem(position).getLive().getProduct_id());
                } else {
                    start(LiveFragment.newInstance(liveListAdapter.getItem(position).getLive().getLive_id()));
                }
            }


            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * The argument is the product id. A successful order opens the pay dialog and leaves isPay
     * set; an error resets isPay so the user can tap again.
     */
    private void createOrder(int num) {
        showLoadingDialog();
        new PayModelImp().createOrder(num).subscribe(new MyObserve<OrderEntity>(this) {
            @Override
            protected void onSuccess(OrderEntity orderEntity) {
                createPayDialog(orderEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isPay = false;
            }
        });

    }

    /**
     * The dialog returns the chosen pay type and order id through toPay; close only clears isPay
     * and does not dismiss anything else.
     */
    public void createPayDialog(OrderEntity orderEntity) {
        final PayDialog payDialog = PayDialog.newInstance(orderEntity);
        payDialog.show(getFragmentManager(), "paydialog");

        payDialog.setPayInterface(new PayDialog.payInterface() {
            @Override
            public void toPay(String payType, String orderId) {
                new PayModelImp().pay(payType, orderId).subscribe(new MyObserve<WeixinPayEntity>(LiveListFragment.this) {
                    @Override
                    protected void onSuccess(WeixinPayEntity weixinPayEntity) {
                        payDialog.dismiss();
                        // Unregisters any receiver left from an earlier pay attempt so that two
                        // receivers never handle the same broadcast.
                        if (myReceiver != null) {
                            getContext().unregisterReceiver(myReceiver);
                        }
                        myReceiver = new MyReceiver();
                        // Both actions share one filter, and the receiver clears isPay for either;
                        // only the success action unlocks the item.
                        IntentFilter filter = new IntentFilter("com.ixnerix.yxt.wx_success");
                        filter.addAction("com.ixnerix.yxt.wx_failed");

                        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within
                        // this app.
                        ContextCompat.registerReceiver(getContext(), myReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                        // The receiver is registered before WeChat pay launches so that a quick
                        // result broadcast is not missed.
                        WXPayHelper.getInstance().toWeixinPay(weixinPayEntity, getContext());
                    }
                });
            }

            @Override
            public void close() {
                isPay = false;
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_yiquan;
    }

    /**
     * Deferring the network load until the enter animation ends keeps the request from starting
     * mid-transition.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        getData();
    }

    public void getData() {
        showLoadingPage();
        new LiveModelimp().getLiveList().subscribe(new MyObserve<List<LiveEntity>>(this) {
            @Override
            protected void onSuccess(List<LiveEntity> liveEntities) {
                // An empty result shows the no-data view and leaves the adapter untouched, so any
                // earlier rows stay in the adapter.
                if (liveEntities.size() == 0) {
                    showNoData();
                } else {
                    showPage();
                    liveListAdapter.setLiveEntities(liveEntities);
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
    public void onDestroyView() {
        super.onDestroyView();
        if (myReceiver != null) {
            getContext().unregisterReceiver(myReceiver);
            myReceiver = null;
        }
    }

    /**
     * A non-static inner class, so it can reach isPay, liveEntity and the adapter of the fragment
     * that registered it.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            isPay = false;
            String action = intent.getAction();
            if (action.equals("com.ixnerix.yxt.wx_success")) {
                // liveEntity is the same object held in the adapter's list, so setting pay_status
                // to 1 makes the rebind show the paid tag and lets later taps open the page
                // directly.
                liveEntity.getLive().setPay_status(1);
                liveListAdapter.notifyDataSetChanged();
                start(LiveFragment.newInstance(liveEntity.getLive().getLive_id()));
            }

        }
    }
}
