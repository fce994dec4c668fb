/*
 * Puts an auto-turning image banner at the top of a list as a single RecyclerView row. On each
 * bind, the slide list from setMenusBeans is handed to a ConvenientBanner. The banner builds one
 * NetworkImageHolderView per page to load the slide image. Taps on a page travel back to the host
 * through OnGovTopClickListener with the page position and its slide.
 */
package com.ixnerix.yxt.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.GovEntityBean;
import com.ixnerix.yxt.ui.MainFragment;
import com.ixnerix.yxt.utils.DensityUtil;
import com.ixnerix.yxt.view.banner.ConvenientBanner;
import com.ixnerix.yxt.view.banner.holder.CBViewHolderCreator;
import com.ixnerix.yxt.view.banner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * 政务 顶部banner
 */
public class GovHomeTopAdapter extends RecyclerView.Adapter<GovHomeTopAdapter.ViewHolder> {

    /**
     * Banner slides, not rows: the adapter always reports one row, and this whole list goes to the
     * banner.
     */
    private List<GovEntityBean.SliderBean> menusBeans = new ArrayList<>();


    public void setMenusBeans(List<GovEntityBean.SliderBean> menusBeans) {
        this.menusBeans = menusBeans;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_gov_banner, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Each bind hands the full slide list to the banner with a creator that makes a new
        // NetworkImageHolderView per page, sets the two indicator dot drawables, then asks the
        // banner to refresh.
        viewHolder.mBannerHome
                .setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, menusBeans)
                .setPageIndicator(new int[]{R.drawable.img_circle_point_uncheck,
                        R.drawable.img_circle_point_checked});
        viewHolder.mBannerHome.notifyDataSetChanged();
    }

    /**
     * Indexes the slide list, not adapter positions, since the adapter holds a single row.
     */
    public GovEntityBean.SliderBean getItem(int position) {
        return menusBeans.get(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at one row, even when the slide list is empty.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ConvenientBanner mBannerHome;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBannerHome = itemView.findViewById(R.id.banner_home);
            // Height is forced to 200dp converted to pixels. Looping and auto-turning start here,
            // once per holder, so rebinding does not restart them.
            mBannerHome.getLayoutParams().height = DensityUtil.dip2px(itemView.getContext(), 200);
            mBannerHome.setCanLoop(true);
            mBannerHome.startTurning(5000);
        }

    }

    /**
     * Per-page view: createView builds and keeps the ImageView that UpdateUI later fills, so
     * createView must run first on the same instance.
     */
    class NetworkImageHolderView implements Holder<GovEntityBean.SliderBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, final GovEntityBean.SliderBean data) {
            GlideApp.with(context)
                    .load(data.getImage())
                    .into(imageView);
            // The click forwards the page position and slide to the listener read at click time,
            // so setOnGovTopClickListener must be called before pages can be tapped.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGovTopClickListener.toBannerData(position, data);
                }
            });

        }
    }


    private OnGovTopClickListener onGovTopClickListener;

    public void setOnGovTopClickListener(OnGovTopClickListener onGovTopClickListener) {
        this.onGovTopClickListener = onGovTopClickListener;
    }

    /**
     * Host callback: toBannerData receives banner taps; getMainFragment is not called within this
     * adapter.
     */
    public interface OnGovTopClickListener {
        void toBannerData(int position, GovEntityBean.SliderBean data);

        MainFragment getMainFragment();
    }

}
