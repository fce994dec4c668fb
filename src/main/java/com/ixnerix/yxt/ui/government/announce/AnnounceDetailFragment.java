/*
 * Shows one announcement, fetched by the id passed to newInstance. initView puts a loading page
 * over the content layout. bindEvent sets up a three-column image grid whose taps open
 * ImageFullFragment, then it requests the detail. A successful response fills the texts and
 * images, while a null body or an error shows an error page whose retry calls getData again. When
 * the host activity is WelcomeActivity, back opens MainActivity instead of the usual back
 * behaviour.
 */
package com.ixnerix.yxt.ui.government.announce;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.model.GovModelImp;
import com.ixnerix.yxt.model.bean.AnnounceEntity;
import com.ixnerix.yxt.ui.MainActivity;
import com.ixnerix.yxt.ui.welcome.WelcomeActivity;
import com.ixnerix.yxt.utils.DimensUtils;

public class AnnounceDetailFragment extends BaseFragment {

    private TextView mTvAnnounceTitle;
    private TextView mTvAnnounceDate;
    private TextView mTvAnnounceContent;
    private RecyclerView mRvContentImg;
    private TextView mTvAnnounceGov;
    private ContentImageAdapter contentImageAdapter;
    private LinearLayout mLlContent;

    /**
     * The id is read from the arguments on every getData call, so retries ask for the same
     * announcement.
     */
    public static AnnounceDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        AnnounceDetailFragment fragment = new AnnounceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_announce_detail;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mTvAnnounceTitle = (TextView) view.findViewById(R.id.tv_announce_title);
        mTvAnnounceDate = (TextView) view.findViewById(R.id.tv_announce_date);
        mTvAnnounceGov = (TextView) view.findViewById(R.id.tv_announce_gov);
        mTvAnnounceContent = (TextView) view.findViewById(R.id.tv_announce_content);
        mRvContentImg = (RecyclerView) view.findViewById(R.id.rv_content_img);
        mLlContent = (LinearLayout) view.findViewById(R.id.ll_content);
        setTitle("公告详情");
        // The content layout stays behind the loading page until showPage is called on success.
        setLoadingContentView(mLlContent);
        showLoadingPage();
    }

    @Override
    public void bindEvent() {
        initApi();
        //设置图片列表
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRvContentImg.setLayoutManager(manager);
        mRvContentImg.setNestedScrollingEnabled(false);
        contentImageAdapter = new ContentImageAdapter();
        contentImageAdapter.setOnItemClickListener(new ContentImageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the full-screen viewer with all images and the tapped index.
                start(ImageFullFragment.newInstance(contentImageAdapter.getImages(), position));
            }
        });
        mRvContentImg.setAdapter(contentImageAdapter);
        // The spacing is 10 dp, converted to pixels for this device.
        mRvContentImg.addItemDecoration(new DividerItemDecoration(getContext(), 2, DimensUtils.dip2px(getContext(), 10), R.color.gray_background));
        //请求数据
        getData();
    }

    //请求数据
    private void getData() {
        // Called from bindEvent and again from retryloading.
        new GovModelImp().getAnnounceDetail(getArguments().getInt("id")).subscribe(new MyObserve<AnnounceEntity>(this) {
            @Override
            protected void onSuccess(AnnounceEntity announceEntity) {
                // A successful call with a null body is treated as a service error rather than an
                // empty page.
                if (announceEntity != null) {
                    showPage();
                    mTvAnnounceTitle.setText(announceEntity.getName());
                    mTvAnnounceDate.setText(announceEntity.getSend_time());
                    mTvAnnounceGov.setText(announceEntity.getGov_name());
                    mTvAnnounceContent.setText(announceEntity.getContent());
                    //如果这条公告有图片  再去设置图片
                    if (!TextUtils.isEmpty(announceEntity.getImages())) {
                        contentImageAdapter.setImages(announceEntity.getImages());
                    }
                } else {
                    showServiceError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base error handling, the error page is shown; its retry goes through
                // retryloading.
                showError(e);
            }
        });
    }

    @Override
    protected void retryloading() {
        // Puts the loading page back before asking again, the same as the first load.
        showLoadingPage();
        getData();
    }

    @Override
    public boolean onBackPressedSupport() {
        // When hosted by WelcomeActivity, back starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP,
        // finishes the welcome activity and consumes the event. Otherwise the base handling
        // applies.
        if (_mActivity instanceof WelcomeActivity) {
            skipAct(MainActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            _mActivity.finish();
            return true;
        }
        return super.onBackPressedSupport();
    }
}
