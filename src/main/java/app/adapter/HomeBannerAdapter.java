package app.adapter;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Banner pages load image URL strings. Every page requests the owner's bannerWidth by
 * bannerHeight, so all pages use the same size.
 */
public final class HomeBannerAdapter extends BannerImageAdapter {
    public final HomeAdapter owner;

    public HomeBannerAdapter(List list, HomeAdapter homeAdapter) {
        super(list);
        this.owner = homeAdapter;
    }

    @Override
    public final void onBindView(Object obj, Object obj2, int i, int i2) {
        BannerImageHolder bannerImageHolder = (BannerImageHolder) obj;
        // The holder must not be null here.
        Intrinsics.d(bannerImageHolder);
        ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(bannerImageHolder.imageView).u((String) obj2).r(this.owner.bannerWidth, this.owner.bannerHeight)).I(bannerImageHolder.imageView);
    }
}
