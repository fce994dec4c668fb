/*
 * Shows a vertical list of menu entries fetched from CircleModelImp, and a tapped row hands its
 * model and path to the parent MainFragment. The fetch runs in onLazyInitView and again from
 * retryloading: a null or empty list shows the service error page, a failure shows the error page,
 * and a non-empty list fills the adapter and shows the content.
 */
package com.ixnerix.yxt.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.CircleModelImp;
import com.ixnerix.yxt.model.bean.HomeEntity;
import com.ixnerix.yxt.ui.home.adapter.InformationHomeAdapter;

import java.util.List;

public class InformationFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private InformationHomeAdapter informationHomeAdapter;
    public static InformationFragment newInstance() {
        return new InformationFragment();
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_yiquan;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        setTitle("医圈");
        // The back icon set up by initToolbarNav is hidden, and swipe-back is off, because this
        // page sits inside the parent fragment.
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        mRecyclerView = (RecyclerView)view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        setLoadingContentView(mRecyclerView);
    }

    @Override
    public void bindEvent() {
        initApi();
        informationHomeAdapter = new InformationHomeAdapter();
        mRecyclerView.setAdapter(informationHomeAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        // Row taps cast the parent to MainFragment, so this fragment must be hosted inside one;
        // the last argument, 0, goes to startMenus unchanged.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ((MainFragment) getParentFragment()).startMenus(informationHomeAdapter.getItem(position).getModel(),informationHomeAdapter.getItem(position).getPath(),0);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getData();
    }

    private void getData(){
        // The loading page is shown first; the observer is given this fragment, and its onError
        // runs the base handling before the error view is shown.
        showLoadingPage();
        new CircleModelImp().getHome().subscribe(new MyObserve<List<HomeEntity.MenusBean>>(this) {
            @Override
            protected void onSuccess(List<HomeEntity.MenusBean> menusBeans) {
                // A null or empty list counts as a service error, not as an empty page.
                if(menusBeans ==null || menusBeans.size() ==0){
                    showServiceError();
                    return;
                }
                informationHomeAdapter.setMenusBeans(menusBeans);
                showPage();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showError(e);
            }
        });
    }

    @Override
    protected void retryloading() {
        getData();
    }
}
