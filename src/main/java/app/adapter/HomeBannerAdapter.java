/*
 * Loads each banner slide's image string into that slide's ImageView with Glide, sized to the
 * owning HomeAdapter's banner width and height.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeBannerAdapter extends BannerImageAdapter<String> {
    public final HomeAdapter owner;

    public HomeBannerAdapter(List<String> list, HomeAdapter homeAdapter) {
        super(list);
        this.owner = homeAdapter;
    }

    @Override
    public final void onBindView(BannerImageHolder bannerImageHolder, String obj2, int i, int i2) {
        Intrinsics.checkNotNull(bannerImageHolder);
        // The size is read from the owner at each bind, so every slide decodes at the same pixel
        // bounds.
        Glide.with(bannerImageHolder.imageView).load(obj2).override(this.owner.bannerWidth, this.owner.bannerHeight).into(bannerImageHolder.imageView);
    }
}
