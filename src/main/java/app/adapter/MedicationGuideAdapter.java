/*
 * Renders a feed of articles in three row styles chosen per entry: a banner with one large image,
 * a row of three small images, or a row with one small image. getItemViewType picks the style,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the
 * holder back by the same type. Those three methods must therefore stay in agreement. Images load
 * through Glide at pixel sizes fixed in the constructor, and each row's click goes to a
 * ClickDispatcher with kind 10.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemHolder;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ixnerix.yxt.bean.ResponseMedicationGuideList.DataDTOX.DataDTO;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MedicationGuideAdapter extends ListAdapter {
    public static final MedicationGuideDiffCallback diffCallback = new MedicationGuideDiffCallback();
    public final ItemHolder listener;
    public final int largeImageHeight;
    public final int smallImageWidth;
    public final int largeImageWidth;
    public final DateTimeFormatter dateFormatter;
    public final int smallImageHeight;

    public MedicationGuideAdapter(ItemHolder listener) {
        super(diffCallback);
        this.listener = listener;
        // Sizes are converted from dp to pixels once, so each Glide request can override to a
        // fixed pixel size: 170 by 126 dp for small slots and 400 by 222 dp for the banner.
        this.smallImageWidth = SizeUtils.dp2px(170.0f);
        this.smallImageHeight = SizeUtils.dp2px(126.0f);
        this.largeImageWidth = SizeUtils.dp2px(400.0f);
        this.largeImageHeight = SizeUtils.dp2px(222.0f);
        // One formatter serves every bind and gives year-month-day with 24-hour time; 86400
        // seconds formats as "1970-01-02 00:00".
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        this.dateFormatter = ofPattern;
    }

    // 2: banner article, 1: article with three images, 0: article with a single image
    @Override
    public int getItemViewType(int position) {
        Integer articleType = ((DataDTO) getItem(position)).getArticle_type();
        // An article_type of 2 wins regardless of images. Otherwise exactly three images gives
        // type 1, and any other count, such as two or four, gives type 0. For example, type 1 with
        // three images yields 1, and a null type with two images yields 0.
        return (articleType != null && articleType == 2) ? 2 : ((DataDTO) getItem(position)).getImage().size() == 3 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataDTO item = (DataDTO) getItem(position);
        // The type is recomputed with the same rule RecyclerView used to choose the holder, which
        // is what lets the casts below succeed.
        int itemViewType = getItemViewType(position);
        DateTimeFormatter dateFormatter = this.dateFormatter;
        if (itemViewType == 2) {
            ArticleBannerViewHolder bannerHolder = (ArticleBannerViewHolder) holder;
            String title = item.getTitle();
            bannerHolder.titleView.setText(title);
            Collection image = item.getImage();
            // Clearing first matters for recycled rows: with an empty image list no new load
            // starts, and without the clear the row would keep the previous article's picture.
            Glide.with(bannerHolder.imageView).clear(bannerHolder.imageView);
            if (!image.isEmpty()) {
                ImageView imageView = bannerHolder.imageView;
                // Only the first image is used, loaded at the large banner size.
                RequestManager requestManager = Glide.with(imageView);
                List images = item.getImage();
                ((RequestBuilder) requestManager.load((String) images.get(0))
                        .override(largeImageWidth, largeImageHeight)).into(imageView);
            }
            // created_at is read as whole seconds since the epoch and formatted as UTC wall time;
            // a value of 0 prints "1970-01-01 00:00".
            long createdAt = item.getCreated_at().intValue();
            ZoneOffset offset = ZoneOffset.UTC;
            String createdAtText = LocalDateTime.ofEpochSecond(createdAt, 0, offset).format(dateFormatter);
            TextView createdAtView = bannerHolder.createdAtView;
            createdAtView.setText(createdAtText);
            Collection tags = item.getTags();
            // The tags view is shown for a non-empty tag list and hidden for an empty one.
            if (!tags.isEmpty()) {
                TextView tagsView = bannerHolder.tagsView;
                tagsView.setVisibility(View.VISIBLE);
                List tagList = item.getTags();
                // Only the first tag is shown, prefixed with a hash: tags ["a", "b"] display as
                // "#a".
                tagsView.setText("#" + (String) tagList.get(0));
            } else {
                bannerHolder.tagsView.setVisibility(View.GONE);
            }
            createdAtView.setText(LocalDateTime.ofEpochSecond(item.getCreated_at().intValue(), 0, offset).format(dateFormatter));
        } else {
            int otherViewType = getItemViewType(position);
            int smallImageHeight = this.smallImageHeight;
            int smallImageWidth = this.smallImageWidth;
            if (otherViewType == 1) {
                ThreeImageArticleViewHolder threeImageHolder = (ThreeImageArticleViewHolder) holder;
                String title = item.getTitle();
                threeImageHolder.titleView.setText(title);
                Collection image = item.getImage();
                if (!image.isEmpty()) {
                    // The slots are gathered in order, so the image at index i goes into slot i.
                    ImageView[] views = new ImageView[3];
                    views[0] = threeImageHolder.firstImage;
                    views[1] = threeImageHolder.secondImage;
                    views[2] = threeImageHolder.thirdImage;
                    List imageViews = Arrays.asList(views);
                    Iterator<String> iterator = item.getImage().iterator();
                    // index counts the images placed so far. nextIndex is taken before the bound
                    // check, but index only advances after a slot has been filled.
                    int index = 0;
                    while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        String url = iterator.next();
                        // Only the first three images have a view
                        if (index > 2) {
                            break;
                        }
                        ImageView view = (ImageView) imageViews.get(index);
                        view.setVisibility(View.VISIBLE);
                        // Each slot is cleared of any earlier Glide request before the new URL is
                        // loaded at the small size.
                        RequestManager requestManager = Glide.with(view);
                        requestManager.clear(view);
                        ((RequestBuilder) Glide.with(view).load(url)
                                .override(smallImageWidth, smallImageHeight)).into(view);
                        index = nextIndex;
                    }
                }
                // Same UTC seconds conversion and pattern as the banner row.
                String createdAtText = LocalDateTime.ofEpochSecond(item.getCreated_at().intValue(), 0, ZoneOffset.UTC).format(dateFormatter);
                threeImageHolder.createdAtView.setText(createdAtText);
                Collection tags = item.getTags();
                // Tag display follows the banner rule: the first tag with a hash, or GONE for an
                // empty list.
                if (!tags.isEmpty()) {
                    TextView tagsView = threeImageHolder.tagsView;
                    tagsView.setVisibility(View.VISIBLE);
                    List tagList = item.getTags();
                    tagsView.setText("#" + (String) tagList.get(0));
                } else {
                    threeImageHolder.tagsView.setVisibility(View.GONE);
                }
            } else {
                // Every type other than 1 and 2 lands here, matching onCreateViewHolder's fallback
                // to the single-image holder.
                SingleImageArticleViewHolder singleImageHolder = (SingleImageArticleViewHolder) holder;
                String title = item.getTitle();
                singleImageHolder.titleView.setText(title);
                Collection image = item.getImage();
                // Cleared before the conditional load for the same reason as the banner image,
                // then loaded at the small size.
                Glide.with(singleImageHolder.imageView).clear(singleImageHolder.imageView);
                if (!image.isEmpty()) {
                    ImageView imageView = singleImageHolder.imageView;
                    RequestManager requestManager = Glide.with(imageView);
                    List images = item.getImage();
                    ((RequestBuilder) requestManager.load((String) images.get(0))
                            .override(smallImageWidth, smallImageHeight)).into(imageView);
                }
                String createdAtText = LocalDateTime.ofEpochSecond(item.getCreated_at().intValue(), 0, ZoneOffset.UTC).format(dateFormatter);
                singleImageHolder.createdAtView.setText(createdAtText);
                Collection tags = item.getTags();
                if (!tags.isEmpty()) {
                    TextView tagsView = singleImageHolder.tagsView;
                    tagsView.setVisibility(View.VISIBLE);
                    List tagList = item.getTags();
                    tagsView.setText("#" + (String) tagList.get(0));
                } else {
                    singleImageHolder.tagsView.setVisibility(View.GONE);
                }
            }
        }
        // A new ClickDispatcher is attached on every bind with this adapter, the bound position
        // and kind 10, replacing any listener a recycled view carried.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, position, 10));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 inflates the three-image layout, type 2 the banner layout, and any other value
        // the single-image layout, mirroring getItemViewType.
        return viewType != 1 ? viewType != 2 ? new SingleImageArticleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558451, viewGroup, false)) : new ArticleBannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558452, viewGroup, false)) : new ThreeImageArticleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558450, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // Counts the list ListAdapter currently holds after the last applied diff.
        return getCurrentList().size();
    }
}
