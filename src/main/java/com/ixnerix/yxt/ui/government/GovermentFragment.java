/*
 * Builds a government home screen from a top list of banner items and a two-column menu grid. One
 * of two grids is shown, chosen by the stored salesman flag. initView sets up all layouts, and
 * bindEvent picks the grid, gives it govHomeAdapter and routes taps to the parent MainFragment's
 * startMenus. onLazyInitView uses the stored government id and salesman flag to decide between
 * loading data and a no-organisation page. getData runs two independent requests: the menu request
 * drives the page state, while the banner request only fills the top list and never changes the
 * page state.
 */
package com.ixnerix.yxt.ui.government;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.GovModelImp;
import com.ixnerix.yxt.model.bean.GovEntity;
import com.ixnerix.yxt.model.bean.GovEntityBean;
import com.ixnerix.yxt.ui.MainFragment;
import com.ixnerix.yxt.ui.home.adapter.GovHomeAdapter;
import com.ixnerix.yxt.ui.home.adapter.GovHomeTopAdapter;
import com.ixnerix.yxt.view.customimageview.ThumbImageView;

public class GovermentFragment extends BaseFragment {

    private RecyclerView mRvMainList;
    private TextView mTvNameGov;
    private RecyclerView mRvMenuGov;
    private TextView mTvNameGovWf;
    private RecyclerView mRvMenuGovWF;
    private ThumbImageView mBivGov;

    /**
     * Top list adapter; its banner clicks arrive through its own OnGovTopClickListener, not the
     * touch listener.
     */
    private GovHomeTopAdapter govHomeTopAdapter;
    /**
     * A single adapter instance, attached in bindEvent to whichever grid is visible; getData fills
     * it regardless of which grid that is.
     */
    private GovHomeAdapter govHomeAdapter;
    private TextView line_wf;

    public static GovermentFragment newInstance() {

        Bundle args = new Bundle();

        GovermentFragment fragment = new GovermentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_gov;
    }

    @Override
    public void initView(View view) {
        mRvMainList = (RecyclerView) view.findViewById(R.id.rv_main_list);
        // The top list is vertical and holds the banner items.
        LinearLayoutManager topLineLayoutManager = new LinearLayoutManager(getContext());
        topLineLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRvMainList.setLayoutManager(topLineLayoutManager);
        mRvMainList.addItemDecoration(new DividerItemDecoration(getContext(), 0));

        mTvNameGov = view.findViewById(R.id.tv_name_gov);
        mRvMenuGov = view.findViewById(R.id.rv_menu_gov);
        // Ordinary menu grid, two columns per row.
        GridLayoutManager lessonLayoutManager = new GridLayoutManager(getContext(), 2);
        mRvMenuGov.setLayoutManager(lessonLayoutManager);
        mRvMenuGov.addItemDecoration(new DividerItemDecoration(getContext(), 2, 8, R.color.gray_background));
        mTvNameGovWf = view.findViewById(R.id.tv_name_gov_wf);
        mRvMenuGovWF = view.findViewById(R.id.rv_menu_gov_wf);
        line_wf = view.findViewById(R.id.line_wf);
        // Salesman menu grid, also two columns, with a different divider argument from the
        // ordinary grid.
        GridLayoutManager lessonLayoutManager2 = new GridLayoutManager(getContext(), 2);
        mRvMenuGovWF.setLayoutManager(lessonLayoutManager2);
        mRvMenuGovWF.addItemDecoration(new DividerItemDecoration(getContext(), 2, 2, R.color.gray_background));


        // The whole ll_content block, not one list, is the area swapped for the loading, error and
        // no-data views.
        setLoadingContentView(view.findViewById(R.id.ll_content));
    }

    @Override
    public void bindEvent() {
        initApi();
        // A salesman flag of exactly 1 shows the salesman title, grid and line and hides the
        // ordinary pair; any other value, including 0, takes the else branch with the visibility
        // reversed.
        if(new UserSharedPreferencesUtils(getContext()).getSalesman() == 1){
            mTvNameGovWf.setVisibility(View.VISIBLE);
            mRvMenuGovWF.setVisibility(View.VISIBLE);
            line_wf.setVisibility(View.VISIBLE);
            mTvNameGov.setVisibility(View.GONE);
            mRvMenuGov.setVisibility(View.GONE);
            govHomeAdapter = new GovHomeAdapter();
            mRvMenuGovWF.setAdapter(govHomeAdapter);
            // A grid tap passes the tapped item's model, path and id to startMenus; the cast
            // requires the parent fragment to be a MainFragment.
            mRvMenuGovWF.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ((MainFragment)getParentFragment()).startMenus(govHomeAdapter.getItem(position).getModel(), govHomeAdapter.getItem(position).getPath(), govHomeAdapter.getItem(position).getId());
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }else {
            mTvNameGovWf.setVisibility(View.GONE);
            mRvMenuGovWF.setVisibility(View.GONE);
            line_wf.setVisibility(View.GONE);
            mTvNameGov.setVisibility(View.VISIBLE);
            mRvMenuGov.setVisibility(View.VISIBLE);
            govHomeAdapter = new GovHomeAdapter();
            mRvMenuGov.setAdapter(govHomeAdapter);
            // Same routing as the salesman grid, attached to the ordinary grid instead.
            mRvMenuGov.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ((MainFragment)getParentFragment()).startMenus(govHomeAdapter.getItem(position).getModel(), govHomeAdapter.getItem(position).getPath(), govHomeAdapter.getItem(position).getId());
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }

        govHomeTopAdapter = new GovHomeTopAdapter();
        mRvMainList.setAdapter(govHomeTopAdapter);
        // Taps on top list rows are ignored here; banner clicks are handled by the listener set
        // just below.
        mRvMainList.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        //大Banner Item点击
        govHomeTopAdapter.setOnGovTopClickListener(new GovHomeTopAdapter.OnGovTopClickListener() {
            @Override
            public void toBannerData(int model, GovEntityBean.SliderBean entityBean) {
                ((MainFragment)getParentFragment()).startMenus(entityBean.getRef_type(), entityBean.getUrl(), entityBean.getId());
            }

            @Override
            public MainFragment getMainFragment() {
                return null;
            }
        });

    }



    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Routing example: gov_id 0 with salesman 1 loads data, gov_id 0 with any other salesman
        // value shows the no-organisation page, and any non-zero gov_id loads data whatever the
        // salesman flag is.
        if(new UserSharedPreferencesUtils(getContext()).getGov_id() == 0){
            if(new UserSharedPreferencesUtils(getContext()).getSalesman() == 1){
                //业务员登录加载数据
                getData();
            }else {
                showNoData();
            }
        }else {
            getData();
        }
    }

    /**
     * Both requests start back to back and nothing orders their responses, so the banners may
     * arrive before or after the menus.
     */
    private void getData() {
        showLoadingPage();
        new GovModelImp().getHome()
                .subscribe(new MyObserve<GovEntity>(this){
                    @Override
                    protected void onSuccess(GovEntity govEntity) {
                        // A missing or empty sub list counts as a failure, and the government name
                        // and menus are left unchanged.
                        if(govEntity.getSub() == null || govEntity.getSub().size() == 0){
                            showServiceError();
                            return;
                        }
                        // The name is written even in salesman mode, where its title view is
                        // hidden.
                        mTvNameGov.setText(govEntity.getGov_name());
                        // The salesman flag is passed along with the menus, so the adapter can
                        // tell which mode it is filling.
                        govHomeAdapter.setMenusBeans(new UserSharedPreferencesUtils(getContext()).getSalesman(), govEntity.getSub());
                        showPage();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a failure of the menu request switches to the error page.
                        showError(e);
                    }
                });

        //请求item广告
        new GovModelImp().getHomeBanner()
                .subscribe(new MyObserve<GovEntityBean>(this){
                    @Override
                    protected void onSuccess(GovEntityBean govEntityBean) {
                        // With no sliders the top list keeps whatever it showed before.
                        if(govEntityBean.getSlider() == null || govEntityBean.getSlider().size() == 0){
                            return;
                        }
                        if(govEntityBean.getSlider().size() > 0){
                            govHomeTopAdapter.setMenusBeans(govEntityBean.getSlider());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A banner failure gets only the base observer's handling; the page stays
                        // as the menu request left it.
                        super.onError(e);
                    }
                });

    }

    @Override
    public void showNoData() {
        // The status layout is inflated without a parent and given the no-organisation image and a
        // fixed message before it replaces mContentView.
        View qqview = LayoutInflater.from(getContext()).inflate(R.layout.layout_status_error, null);
        ImageView imageView = qqview.findViewById(R.id.iv_status);
        imageView.setImageResource(R.drawable.img_no_have_org);
        TextView textView = qqview.findViewById(R.id.tv_status);
        textView.setText("暂无归属上级单位");
        replaceViewHelper.toReplaceView(mContentView, qqview);
    }

    @Override
    protected void retryloading() {
        // A retry repeats both requests, the banners as well as the menus.
        getData();
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

}
