/*
 * Drives a list that always holds exactly one header row, built from the current month, a banner
 * carousel, a scrolling notice ticker and entry icons. Callers set bannerItems and messageItems.
 * Each bind reads both lists, maps banners to image strings and notices to titles through
 * FieldSelector and TransformFunction, and hides the banner or entryIcon4 when its list is null or
 * empty. The entry icons report their own view ids to bannerListener through
 * ViewHolderClickListener. messageObserver is kept across binds so that only one ticker observer
 * at a time sits on the owner's lifecycle.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.media.TaskAdapter;
import app.ui.HomeItemClickRouter;

import com.blankj.utilcode.util.SizeUtils;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.ui.widget.ScrollTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class HomeAdapter extends RecyclerView.Adapter {
    public final LifecycleOwner lifecycleOwner;
    public final HomeItemClickRouter bannerListener;
    public final HomeItemClickRouter noticeListener;
    /**
     * Both lists are null until assigned from outside. Binding treats null and empty alike.
     */
    public List bannerItems;
    public List messageItems;
    /**
     * Banner image size in pixels, converted from 400 by 160 dp. HomeBannerAdapter reads it for
     * every slide.
     */
    public final int bannerWidth;
    public final int bannerHeight;
    private LifecycleEventObserver messageObserver;

    public HomeAdapter(LifecycleOwner lifecycleOwner, HomeItemClickRouter bannerItemClickRouter, HomeItemClickRouter noticeItemClickRouter) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.bannerItems = null;
        this.messageItems = null;
        this.lifecycleOwner = lifecycleOwner;
        this.bannerListener = bannerItemClickRouter;
        this.noticeListener = noticeItemClickRouter;
        this.bannerWidth = SizeUtils.dp2px(400.0f);
        this.bannerHeight = SizeUtils.dp2px(160.0f);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new HomeHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_home, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeHeaderViewHolder holder2 = (HomeHeaderViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // Month number from the device's current date plus a fixed suffix, e.g. March gives "3月".
        String value = LocalDate.now().getMonth().getValue() + "月";
        TextView textView = holder2.titleView;
        textView.setText(value);
        Collection list = this.bannerItems;
        LifecycleOwner owner = this.lifecycleOwner;
        Banner banner = holder2.banner;
        if (list != null && !list.isEmpty()) {
            banner.setVisibility(0);
            Collection bannerList = this.bannerItems;
            Intrinsics.checkNotNull(bannerList);
            Stream stream = bannerList.stream();
            FieldSelector fieldSelector = FieldSelector.BANNER_IMAGE;
            // Each banner becomes its image string, in list order. This is the data
            // HomeBannerAdapter binds.
            Object collect = stream.map(new TransformFunction(0, fieldSelector)).collect(Collectors.toList());
            Intrinsics.checkNotNullExpressionValue(collect, "collect(...)");
            // Slides advance every 3000 ms with a 200 ms scroll. The lifecycle observer ties the
            // carousel to the owner, and start begins the looping.
            banner.setAdapter(new HomeBannerAdapter((List) collect, this)).setLoopTime(3000L).setScrollTime(200).addBannerLifecycleObserver(owner)
                    .setIndicator(new CircleIndicator(holder2.itemView.getContext())).start();
            banner.setOnBannerListener(new TaskAdapter(24, this));
        } else {
            banner.setVisibility(8);
        }
        // The visibility of entryIcon4 follows whether any notices exist. For example, an empty
        // messageItems sets it to GONE (8).
        View view = holder2.entryIcon4;
        Collection list2 = this.messageItems;
        if (list2 != null && !list2.isEmpty()) {
            view.setVisibility(0);
            Collection messageList = this.messageItems;
            Intrinsics.checkNotNull(messageList);
            Stream stream2 = messageList.stream();
            FieldSelector fieldSelector2 = FieldSelector.NOTICE_TITLE;
            List messages = (List) stream2.map(new TransformFunction(1, fieldSelector2)).collect(Collectors.toList());
            Lifecycle lifecycle = owner.getLifecycle();
            ScrollTextView scrollTextView = holder2.scrollView;
            scrollTextView.getClass();
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            // Each bind with messages replaces the previous observer on the owner's lifecycle.
            if (this.messageObserver != null) {
                // Removing the old observer first stops repeated binds from stacking observers
                // that each hold a ScrollTextView.
                lifecycle.removeObserver(this.messageObserver);
            }
            lifecycle.addObserver(this.messageObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // The ticker stops with the owner, and the observer leaves its lifecycle.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Passing null removes every pending callback and message from the
                        // ticker's handler, whatever its token.
                        scrollTextView.handler.removeCallbacksAndMessages(null);
                        lifecycle.removeObserver(this);
                    }
                }
            });
            Intrinsics.checkNotNull(messages);
            scrollTextView.setMessages(messages);
            scrollTextView.setonItemClickListener(new ScrollMessageListener(this));
        } else {
            view.setVisibility(8);
        }
        // The listeners are rebuilt on every bind. Kinds 0 to 5 select entryIcon1, entryIcon3,
        // entryIcon5, entryIcon6, entryIcon7 and entryIcon2 in ViewHolderClickListener.
        holder2.entryIcon1.setOnClickListener(new ViewHolderClickListener(this, holder2, 0));
        holder2.entryIcon3.setOnClickListener(new ViewHolderClickListener(this, holder2, 1));
        holder2.entryIcon5.setOnClickListener(new ViewHolderClickListener(this, holder2, 2));
        holder2.entryIcon6.setOnClickListener(new ViewHolderClickListener(this, holder2, 3));
        holder2.entryIcon7.setOnClickListener(new ViewHolderClickListener(this, holder2, 4));
        holder2.entryIcon2.setOnClickListener(new ViewHolderClickListener(this, holder2, 5));
    }

    @Override
    public final int getItemCount() {
        return 1;
    }
}
