/*
 * Shows the user's consultation orders as a vertical list and opens a detail screen for a tapped
 * row. initView sets up the list, and bindEvent attaches the adapter and the click handling. The
 * first page is requested only after the enter animation ends. getData fetches a page with the
 * saved token and either shows the empty page or appends the rows to the adapter.
 */
package com.ixnerix.yxt.ui.industry;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.IndustryModelImp;
import com.ixnerix.yxt.model.bean.IndustryOrderEntity;
import com.ixnerix.yxt.utils.DimensUtils;

import java.util.List;

public class AdvisoryListFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private AadvisoryListAdapter aadvisoryListAdapter;


    public static AdvisoryListFragment newInstance() {

        Bundle args = new Bundle();

        AdvisoryListFragment fragment = new AdvisoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        setTitle("咨询记录");
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Adds vertical gaps of 10 dp in the background colour. A second divider decoration is
        // added in bindEvent on top of this one.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, DimensUtils.dip2px(getContext(), 10.0F), R.color.gray_background));
        // Gives the base fragment the list as the content view for the loading, no-data and error
        // pages shown in getData.
        setLoadingContentView(mRecyclerView);
    }

    @Override
    public void bindEvent() {
        initApi();
        aadvisoryListAdapter = new AadvisoryListAdapter();
        // Relies on initView having already set mRecyclerView.
        mRecyclerView.setAdapter(aadvisoryListAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the touch listener and is looked up in the adapter, and
                // only the order id is passed on.
                start(AdvisoryOrderFragment.newInstance(aadvisoryListAdapter.getItem(position).getId()));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Loading starts only once the enter animation has finished, and page 1 is the only page
        // this fragment requests.
        getData(1);
    }

    public void getData(int page){
        if (page == 1){
            showLoadingPage();
        }
        UserSharedPreferencesUtils userSharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());
        new IndustryModelImp().getList(page,userSharedPreferencesUtils.getToken())
                .subscribe(new MyObserve<List<IndustryOrderEntity.DrugBean>>(this) {
                    @Override
                    protected void onSuccess(List<IndustryOrderEntity.DrugBean> drugBeanList) {
                        // An empty first page shows the no-data view. An empty later page still
                        // calls showPage and appends nothing.
                        if (page == 1 && drugBeanList.size() == 0){
                            showNoData();
                        }else {
                            showPage();
                            aadvisoryListAdapter.setDrugBeanList(drugBeanList);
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
    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_chapter_train;
    }

}
