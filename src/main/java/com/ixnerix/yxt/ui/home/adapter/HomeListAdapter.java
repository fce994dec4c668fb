/*
 * Feeds a RecyclerView whose position 0 is a single header built from a HomeEntity, with each
 * later position showing one LessonRecordEntity at index position minus one. The setters and
 * addLessonRecords store data and call notifyDataSetChanged only when the list can actually show
 * it. getItemViewType picks the header type for position 0 and each record's display type
 * otherwise; onCreateViewHolder maps that type to a layout and holder class, and onBindViewHolder
 * fills it. The header holds a banner, a menu grid, bonus product tiles, recommended lesson tiles
 * and an optional notice, and routes their clicks to the MainFragment returned by the
 * OnHomeTopClickListener. Images load through GlideApp, and the tiles share one rounded-corner
 * transform.
 */
package com.ixnerix.yxt.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.bean.HomeEntity;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.ui.MainFragment;
import com.ixnerix.yxt.ui.home.LessonRecommendListFragment;
import com.ixnerix.yxt.ui.industry.BonusCourseListFragment;
import com.ixnerix.yxt.utils.DensityUtil;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.view.banner.ConvenientBanner;
import com.ixnerix.yxt.view.banner.holder.CBViewHolderCreator;
import com.ixnerix.yxt.view.customimageview.ThumbImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Kept only so TopViewHolder can convert the banner's 200 dp height to pixels through
     * DensityUtil.
     */
    private final Context context;
    /**
     * Starts as an empty list so size() and getItemCount work before any data arrives.
     * setLessonRecords keeps the caller's list object itself, so a later addLessonRecords appends
     * into that same list.
     */
    private List<LessonRecordEntity> lessonRecords = new ArrayList<>();
    /**
     * Null until setHomeEntity is called; while null, the header position binds nothing and keeps
     * its inflated defaults.
     */
    private HomeEntity mHomeEntity;
    /**
     * Optional notice for the header; null hides the notice view on the next header bind.
     */
    private HomeEntity.MenusBean prompts;

    /**
     * Refreshes only when records exist, because getItemCount is 0 with no records and the header
     * is not shown at all; the entity still waits here and appears on the next refresh.
     */
    public void setHomeEntity(HomeEntity homeEntity) {
        this.mHomeEntity = homeEntity;
        if (lessonRecords.size() > 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * When the header data is not there yet, nothing is refreshed. The records then show up once
     * setHomeEntity runs and sees a non-empty list.
     */
    public void setLessonRecords(List<LessonRecordEntity> lessonRecords) {
        this.lessonRecords = lessonRecords;
        if (mHomeEntity != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Refreshes every time, even when mHomeEntity is still null; in that case the header row is
     * present but left unbound.
     */
    public void addLessonRecords(List<LessonRecordEntity> lessonRecords) {
        this.lessonRecords.addAll(lessonRecords);
        notifyDataSetChanged();
    }

    /**
     * View type for the header row; onCreateViewHolder tests it before the record display types 0
     * to 3.
     */
    private int VIEWTYPE_TOP = -999;

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, so every record sits one slot later: position 3 reads
        // lessonRecords.get(2).
        if (position == 0) {
            return VIEWTYPE_TOP;
        }
        return lessonRecords.get(position - 1).getDisplay_type();
    }

    public HomeListAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 and type 2 both use OneImageViewHolder, type 3 uses ThreeImageViewHolder, and
        // type 1 plus any unlisted type fall back to ViewHolder with the normal layout.
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEWTYPE_TOP) {
            holder = new TopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_top, parent, false));
        } else if (viewType == 0) {
            holder = new OneImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list_one_pic, parent, false));
        } else if (viewType == 1) {
            holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list_normal, parent, false));
        } else if (viewType == 2) {
            holder = new OneImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list_one_pic, parent, false));
        } else if (viewType == 3) {
            holder = new ThreeImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list_three_pic, parent, false));
        } else {
            holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list_normal, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header is bound only once mHomeEntity is set; otherwise control goes to the else
        // branch, which returns at once for position 0.
        if (position == 0 && mHomeEntity != null) {
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            // One rounded-corner transform of 2 dp, converted to pixels, is reused by every header
            // tile. The banner creator below builds one NetworkImageHolderView per slider page,
            // and the two drawables become the unchecked and checked indicator images.
            GlideOptions options = GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(topViewHolder.itemView.getContext(), 2.0F)));
            //此处写自己的轮播数据
            topViewHolder.mBannerHome.setPages(
                    new CBViewHolderCreator() {
                        @Override
                        public NetworkImageHolderView createHolder() {
                            return new NetworkImageHolderView();
                        }
                    }, mHomeEntity.getSlider())
                    .setPageIndicator(new int[]{R.drawable.img_circle_point_uncheck, R.drawable.img_circle_point_checked});
            // Refreshes the banner after its pages and indicator have been replaced, since the
            // header may be rebound with a new slider list.
            topViewHolder.mBannerHome.notifyDataSetChanged();
            // The menu grid gets the current menus on every header bind; its adapter was created
            // once in TopViewHolder.
            topViewHolder.mHomeMenuAdapter.setMenusBeans(mHomeEntity.getMenus());
            remixVerticalBannerData(mHomeEntity.getNewslist().getItems());
            // The first product tile appears when at least one bonus course exists, and the second
            // only when there are two or more. With one course, llProduct is visible and
            // mProductTwo stays gone.
            if (mHomeEntity.getBonusCourseList().size() > 0) {
                topViewHolder.llProduct.setVisibility(View.VISIBLE);
                GlideApp.with(topViewHolder.mImgProductItemOne)
                        .load(mHomeEntity.getBonusCourseList().get(0).getImage())
                        .centerCrop()
                        .placeholder(R.mipmap.img_nobanner)
                        .error(R.mipmap.img_nobanner)
                        .apply(options)
                        .into(topViewHolder.mImgProductItemOne);
                // The label is a fixed prefix character followed by the course's bonus value.
                topViewHolder.mTvProductNewItemOne.setText("\uffe5" + mHomeEntity.getBonusCourseList().get(0).getBonus());
                // The click reads mHomeEntity when it fires, not when it is bound. After
                // setHomeEntity swaps the entity, the tile opens the new entity's first bonus
                // course.
                topViewHolder.mImgProductItemOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHomeTopClickListener.getMainFragment().startBonusLesson(mHomeEntity.getBonusCourseList().get(0).getCourseId(), mHomeEntity.getBonusCourseList().get(0).getPlainId());
                    }
                });
            } else {
                topViewHolder.llProduct.setVisibility(View.GONE);
            }

            // When the list has fewer than two entries, hiding mProductTwo stops a recycled header
            // from showing a stale second product.
            if (mHomeEntity.getBonusCourseList().size() > 1) {
                topViewHolder.mProductTwo.setVisibility(View.VISIBLE);
                GlideApp.with(topViewHolder.mImgProductItemTwo)
                        .load(mHomeEntity.getBonusCourseList().get(1).getImage())
                        .centerCrop()
                        .placeholder(R.mipmap.img_nobanner)
                        .error(R.mipmap.img_nobanner)
                        .apply(options)
                        .into(topViewHolder.mImgProductItemTwo);
                topViewHolder.mTvProductNewItemTwo.setText("\uffe5" + mHomeEntity.getBonusCourseList().get(1).getBonus());
                topViewHolder.mImgProductItemTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHomeTopClickListener.getMainFragment().startBonusLesson(mHomeEntity.getBonusCourseList().get(1).getCourseId(), mHomeEntity.getBonusCourseList().get(1).getPlainId());
                    }
                });

            } else {
                topViewHolder.mProductTwo.setVisibility(View.GONE);
            }

            // The recommended tiles take their data from two lists: items 0 and 1 of the secionZy
            // list fill tiles one and three, and items 0 and 1 of the secionXy list fill tiles two
            // and four. A slot with no item has its image cleared, its tag hidden and its click
            // removed, so no stale content stays.
            if (mHomeEntity.getSecionZyList().size() > 0) {
                GlideApp.with(topViewHolder.mBimgItemOne)
                        .load(mHomeEntity.getSecionZyList().get(0).getImage())
                        .centerCrop()
                        .placeholder(R.mipmap.img_nobanner)
                        .error(R.mipmap.img_nobanner)
                        .apply(options)
                        .into(topViewHolder.mBimgItemOne);
                // The tag is shown only when both its text and its color are non-empty.
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // which would break this bind.
                if (!TextUtils.isEmpty(mHomeEntity.getSecionZyList().get(0).getTags()) && !TextUtils.isEmpty(mHomeEntity.getSecionZyList().get(0).getTagsColor())) {
                    topViewHolder.mTvNewItemOne.setVisibility(View.VISIBLE);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    // GradientDrawable takes this radius in pixels, not dp.
                    drawable.setCornerRadius(4.0F);
                    drawable.setColor(Color.parseColor(mHomeEntity.getSecionZyList().get(0).getTagsColor()));
                    topViewHolder.mTvNewItemOne.setBackground(drawable);
                    topViewHolder.mTvNewItemOne.setText(mHomeEntity.getSecionZyList().get(0).getTags());
                } else {
                    topViewHolder.mTvNewItemOne.setVisibility(View.GONE);
                }
                topViewHolder.mBimgItemOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHomeTopClickListener.getMainFragment().lessonRecommendClick(mHomeEntity.getSecionZyList().get(0));
                    }
                });
            } else {
                // Clearing through Glide cancels any pending load into this view as well as
                // blanking it.
                GlideApp.with(topViewHolder.mBimgItemOne).clear(topViewHolder.mBimgItemOne);
                topViewHolder.mTvNewItemOne.setVisibility(View.GONE);
                topViewHolder.mBimgItemOne.setOnClickListener(null);
            }
            // The notice click passes 0 as the third startMenus argument, while the menu grid
            // passes the clicked item's id.
            if (prompts != null) {
                topViewHolder.mTvTopNotice.setVisibility(View.VISIBLE);
                topViewHolder.mTvTopNotice.setText(prompts.getTitle());
                topViewHolder.mTvTopNotice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHomeTopClickListener.getMainFragment().startMenus(prompts.getModel(), prompts.getPath(), 0);
                    }
                });
            } else {
                topViewHolder.mTvTopNotice.setVisibility(View.GONE);
            }
            // Second secionZy item feeds tile three with the same tag and click rules as tile one.
            if (mHomeEntity.getSecionZyList().size() > 1) {
                GlideApp.with(topViewHolder.mImgItemThree)
                        .load(mHomeEntity.getSecionZyList().get(1).getImage())
                        .centerCrop()
                        .placeholder(R.mipmap.img_nobanner)
                        .error(R.mipmap.img_nobanner)
                        .apply(options)
                        .into(topViewHolder.mImgItemThree);
                if (!TextUtils.isEmpty(mHomeEntity.getSecionZyList().get(1).getTags()) && !TextUtils.isEmpty(mHomeEntity.getSecionZyList().get(1).getTagsColor())) {
                    topViewHolder.mTvNewItemThree.setVisibility(View.VISIBLE);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(4.0F);
                    drawable.setColor(Color.parseColor(mHomeEntity.getSecionZyList().get(1).getTagsColor()));
                    topViewHolder.mTvNewItemThree.setBackground(drawable);
                    topViewHolder.mTvNewItemThree.setText(mHomeEntity.getSecionZyList().get(1).getTags());
                } else {
                    topViewHolder.mTvNewItemThree.setVisibility(View.GONE);
                }
                topViewHolder.mImgItemThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHomeTopClickListener.getMainFragment().lessonRecommendClick(mHomeEntity.getSecionZyList().get(1));
                    }
                });
            } else {
                GlideApp.with(topViewHolder.mImgItemThree).clear(topViewHolder.mImgItemThree);
                topViewHolder.mTvNewItemThree.setVisibility(View.GONE);
                topViewHolder.mImgItemThree.setOnClickListener(null);
            }
            // First secionXy item feeds tile two.
            if (mHomeEntity.getSecionXyList().size() > 0) {
                GlideApp.with(topViewHolder.mBimgItemTwo)
                        .load(mHomeEntity.getSecionXyList().get(0).getImage())
                        .centerCrop()
                        .placeholder(R.mipmap.img_nobanner)
                        .error(R.mipmap.img_nobanner)
                        .apply(options)
                        .into(topViewHolder.mBimgItemTwo);
                if (!TextUtils.isEmpty(mHomeEntity.getSecionXyList().get(0).getTags()) && !TextUtils.isEmpty(mHomeEntity.getSecionXyList().get(0).getTagsColor())) {
                    topViewHolder.mTvNewItemTwo.setVisibility(View.VISIBLE);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(4.0F);
                    drawable.setColor(Color.parseColor(mHomeEntity.getSecionXyList().get(0).getTagsColor()));
                    topViewHolder.mTvNewItemTwo.setBackground(drawable);
                    topViewHolder.mTvNewItemTwo.setText(mHomeEntity.getSecionXyList().get(0).getTags());
                } else {
                    topViewHolder.mTvNewItemTwo.setVisibility(View.GONE);
                }
                topViewHolder.mBimgItemTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHomeTopClickListener.getMainFragment().lessonRecommendClick(mHomeEntity.getSecionXyList().get(0));
                    }
                });
            } else {
                GlideApp.with(topViewHolder.mBimgItemTwo).clear(topViewHolder.mBimgItemTwo);
                topViewHolder.mTvNewItemTwo.setVisibility(View.GONE);
                topViewHolder.mBimgItemTwo.setOnClickListener(null);
            }
            // Second secionXy item feeds tile four.
            if (mHomeEntity.getSecionXyList().size() > 1) {
                GlideApp.with(topViewHolder.mImgItemFour)
                        .load(mHomeEntity.getSecionXyList().get(1).getImage())
                        .centerCrop()
                        .placeholder(R.mipmap.img_nobanner)
                        .error(R.mipmap.img_nobanner)
                        .apply(options)
                        .into(topViewHolder.mImgItemFour);
                if (!TextUtils.isEmpty(mHomeEntity.getSecionXyList().get(1).getTags()) && !TextUtils.isEmpty(mHomeEntity.getSecionXyList().get(1).getTagsColor())) {
                    topViewHolder.mTvNewItemFour.setVisibility(View.VISIBLE);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(4.0F);
                    drawable.setColor(Color.parseColor(mHomeEntity.getSecionXyList().get(1).getTagsColor()));
                    topViewHolder.mTvNewItemFour.setBackground(drawable);
                    topViewHolder.mTvNewItemFour.setText(mHomeEntity.getSecionXyList().get(1).getTags());
                } else {
                    topViewHolder.mTvNewItemFour.setVisibility(View.GONE);
                }
                topViewHolder.mImgItemFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onHomeTopClickListener.getMainFragment().lessonRecommendClick(mHomeEntity.getSecionXyList().get(1));
                    }
                });
            } else {
                GlideApp.with(topViewHolder.mImgItemFour).clear(topViewHolder.mImgItemFour);
                topViewHolder.mTvNewItemFour.setVisibility(View.GONE);
                topViewHolder.mImgItemFour.setOnClickListener(null);
            }
        } else {
            // The transform is built before the position check. Position 0 only reaches this
            // branch while mHomeEntity is null, and then it returns without binding.
            GlideOptions options = GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(holder.itemView.getContext(), 2.0F)));
            if (position == 0) {
                return;
            }
            // Record rows bind lessonRecords at position minus one, matching getItemViewType.
            LessonRecordEntity dataList = lessonRecords.get(position - 1);
            // Covers is one comma-separated string. With "a.jpg,b.jpg", pics holds two URLs; a
            // null covers value keeps the empty array, so no image loads.
            String[] pics = new String[0];
            if (dataList.getCovers() != null) {
                pics = dataList.getCovers().split(",");
            }
            // The holder classes all extend RecyclerView.ViewHolder directly, so at most one
            // instanceof branch matches and their order does not matter.
            if (holder instanceof ViewHolder) {
                if (pics != null && pics.length > 0) {
                    GlideApp.with(((ViewHolder) holder).mIvVideo)
                            .load(pics[0])
                            .centerCrop()
                            .apply(options)
                            .error(R.mipmap.img_nobanner)
                            .into(((ViewHolder) holder).mIvVideo);
                }
                ((ViewHolder) holder).mTvVideoName.setText(dataList.getTitle());
                // The progress text takes one of three forms: an empty progress gives one fixed
                // label, exactly "100%" gives another, and any other value such as "45%" gets a
                // fixed prefix followed by that value.
                if (TextUtils.isEmpty(dataList.getProgress())) {
                    ((ViewHolder) holder).mTvVideoProgress.setText("\u672a\u89c2\u770b");
                } else {
                    if ("100%".equals(dataList.getProgress())) {
                        ((ViewHolder) holder).mTvVideoProgress.setText("\u5df2\u770b\u5b8c");
                    } else {
                        ((ViewHolder) holder).mTvVideoProgress.setText("\u5df2\u89c2\u770b\u81f3" + dataList.getProgress());
                    }
                }
            } else if (holder instanceof NoImageViewHolder) {
                // Fills only title and progress text, since this holder has no image view.
                NoImageViewHolder myholder = (NoImageViewHolder) holder;

                myholder.mTvVideoName.setText(dataList.getTitle());
                if (TextUtils.isEmpty(dataList.getProgress())) {
                    myholder.mTvVideoProgress.setText("\u672a\u89c2\u770b");
                } else {
                    if ("100%".equals(dataList.getProgress())) {
                        myholder.mTvVideoProgress.setText("\u5df2\u770b\u5b8c");
                    } else {
                        myholder.mTvVideoProgress.setText("\u5df2\u89c2\u770b\u81f3" + dataList.getProgress());
                    }
                }
            } else if (holder instanceof OneImageViewHolder) {

                // Uses the first cover only, under the same rounded transform as the other rows.
                if (pics != null && pics.length > 0) {
                    GlideApp.with(((OneImageViewHolder) holder).mIvVideo)
                            .load(pics[0])
                            .centerCrop()
                            .apply(options)
                            .error(R.mipmap.img_nobanner)
                            .into(((OneImageViewHolder) holder).mIvVideo);
                }
                OneImageViewHolder myholder = (OneImageViewHolder) holder;
                myholder.mTvVideoName.setText(dataList.getTitle());
                if (TextUtils.isEmpty(dataList.getProgress())) {
                    myholder.mTvVideoProgress.setText("\u672a\u89c2\u770b");
                } else {
                    if ("100%".equals(dataList.getProgress())) {
                        myholder.mTvVideoProgress.setText("\u5df2\u770b\u5b8c");
                    } else {
                        myholder.mTvVideoProgress.setText("\u5df2\u89c2\u770b\u81f3" + dataList.getProgress());
                    }
                }
            } else if (holder instanceof ThreeImageViewHolder) {

                // Each of the three images loads only if the covers list has that many entries; a
                // view with no matching entry is cleared.
                if (pics != null && pics.length > 0) {
                    GlideApp.with(((ThreeImageViewHolder) holder).mIvMainOne)
                            .load(pics[0])
                            .centerCrop()
                            .apply(options)
                            .error(R.mipmap.img_nobanner)
                            .into(((ThreeImageViewHolder) holder).mIvMainOne);
                } else {
                    GlideApp.with(((ThreeImageViewHolder) holder).mIvMainOne).clear(((ThreeImageViewHolder) holder).mIvMainOne);
                }
                // With covers "a.jpg,b.jpg", the first two images load and the third view is
                // cleared.
                if (pics != null && pics.length > 1) {
                    GlideApp.with(((ThreeImageViewHolder) holder).mIvMainTwo)
                            .load(pics[1])
                            .centerCrop()
                            .apply(options)
                            .error(R.mipmap.img_nobanner)
                            .into(((ThreeImageViewHolder) holder).mIvMainTwo);
                } else {
                    GlideApp.with(((ThreeImageViewHolder) holder).mIvMainTwo).clear(((ThreeImageViewHolder) holder).mIvMainTwo);
                }
                if (pics != null && pics.length > 2) {
                    GlideApp.with(((ThreeImageViewHolder) holder).mIvMainThree)
                            .load(pics[2])
                            .centerCrop()
                            .apply(options)
                            .error(R.mipmap.img_nobanner)
                            .into(((ThreeImageViewHolder) holder).mIvMainThree);
                } else {
                    GlideApp.with(((ThreeImageViewHolder) holder).mIvMainThree).clear(((ThreeImageViewHolder) holder).mIvMainThree);
                }
                ThreeImageViewHolder myholder = (ThreeImageViewHolder) holder;
                myholder.mTvVideoName.setText(dataList.getTitle());

                // Same three-way progress text as the other record holders.
                if (TextUtils.isEmpty(dataList.getProgress())) {
                    myholder.mTvVideoProgress.setText("\u672a\u89c2\u770b");
                } else {
                    if ("100%".equals(dataList.getProgress())) {
                        myholder.mTvVideoProgress.setText("\u5df2\u770b\u5b8c");
                    } else {
                        myholder.mTvVideoProgress.setText("\u5df2\u89c2\u770b\u81f3" + dataList.getProgress());
                    }
                }
            }
        }
    }


    /**
     * Returns 0 with no records, so the header also disappears. Otherwise it adds one slot for the
     * header: 5 records give 6 items.
     */
    @Override
    public int getItemCount() {
        if (lessonRecords.size() == 0) return 0;
        return lessonRecords.size() + 1;
    }

    /**
     * Holder for display types 0 and 2; it reads the image from iv_main_list_one.
     */
    public class OneImageViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvVideoName;
        public TextView mTvVideoProgress;
        public ImageView mIvVideo;

        public OneImageViewHolder(View itemView) {
            super(itemView);
            mIvVideo = itemView.findViewById(R.id.iv_main_list_one);
            mTvVideoName = itemView.findViewById(R.id.tv_main_list_name);
            mTvVideoProgress = itemView.findViewById(R.id.tv_main_list_progress);
        }
    }

    /**
     * Holder for display type 3, with three image slots filled from the first three covers.
     */
    public class ThreeImageViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvVideoName;
        public TextView mTvVideoProgress;
        public ImageView mIvMainOne;
        public ImageView mIvMainTwo;
        public ImageView mIvMainThree;

        public ThreeImageViewHolder(View itemView) {
            super(itemView);
            mIvMainOne = itemView.findViewById(R.id.iv_main_list_one);
            mIvMainTwo = itemView.findViewById(R.id.iv_main_list_two);
            mIvMainThree = itemView.findViewById(R.id.iv_main_list_three);
            mTvVideoName = itemView.findViewById(R.id.tv_main_list_name);
            mTvVideoProgress = itemView.findViewById(R.id.tv_main_list_progress);
        }
    }

    /**
     * Holds only the title and progress views; onBindViewHolder fills it in its own branch.
     */
    public class NoImageViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvVideoName;
        public TextView mTvVideoProgress;

        public NoImageViewHolder(View itemView) {
            super(itemView);
            mTvVideoName = itemView.findViewById(R.id.tv_main_list_name);
            mTvVideoProgress = itemView.findViewById(R.id.tv_main_list_progress);
        }
    }

    /**
     * Holder for display type 1 and any unlisted type; its image view id differs from
     * OneImageViewHolder's.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvVideoName;
        public TextView mTvVideoProgress;
        public ImageView mIvVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvVideo = itemView.findViewById(R.id.iv_main_list);
            mTvVideoName = itemView.findViewById(R.id.tv_main_list_name);
            mTvVideoProgress = itemView.findViewById(R.id.tv_main_list_progress);
        }
    }

    /**
     * Header holder. Its views are looked up once here, and each bind only changes their content
     * and visibility.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvTopNotice;
        private ConvenientBanner mBannerHome;
        private RecyclerView mRvHomeMenu;
        private ThumbImageView mBimgItemOne;
        private ThumbImageView mBimgItemTwo;
        private ThumbImageView mImgItemThree;
        private ThumbImageView mImgItemFour;
        private TextView mTvNewItemOne;
        private TextView mTvNewItemTwo;
        private TextView mTvNewItemThree;
        private TextView mTvNewItemFour;
        private LinearLayout llProduct;
        private RelativeLayout mProductTwo;
        private ThumbImageView mImgProductItemOne;
        private ThumbImageView mImgProductItemTwo;
        private TextView mTvProductNewItemOne;
        private TextView mTvProductNewItemTwo;
        private TextView mTvProductTitleIndexsectionHome;
        private HomeMenuAdapter mHomeMenuAdapter;

        /**
         * Click handlers set here read onHomeTopClickListener only when clicked, so the listener
         * may be attached after the holder exists but must be set before any click.
         */
        public TopViewHolder(View itemView) {
            super(itemView);
            //顶部公告
            mTvTopNotice = itemView.findViewById(R.id.tv_top_notice);
            //banner轮播
            mBannerHome = itemView.findViewById(R.id.banner_home);
            //首页入口选项
            mRvHomeMenu = itemView.findViewById(R.id.rv_home_menu);
            mBimgItemOne = itemView.findViewById(R.id.bimg_item_one);
            mTvNewItemOne = itemView.findViewById(R.id.tv_new_item_one);
            mBimgItemTwo = itemView.findViewById(R.id.bimg_item_two);
            mTvNewItemTwo = itemView.findViewById(R.id.tv_new_item_two);
            mImgItemThree = itemView.findViewById(R.id.bimg_item_three);
            mTvNewItemThree = itemView.findViewById(R.id.tv_new_item_three);
            mImgItemFour = itemView.findViewById(R.id.bimg_item_four);
            mTvNewItemFour = itemView.findViewById(R.id.tv_new_item_four);

            //专业精选章节课程
            TextView mTvTitleIndexsectionHome = itemView.findViewById(R.id.tv_title_indexsection_home);
            //积分商品
            llProduct = itemView.findViewById(R.id.ll_product);
            // Both product areas start hidden until a bind finds bonus courses to show.
            llProduct.setVisibility(View.GONE);
            mProductTwo = itemView.findViewById(R.id.rl_product_item_two); //第二件积分商品
            mProductTwo.setVisibility(View.GONE);
            mImgProductItemOne = itemView.findViewById(R.id.img_product_item_one);
            mTvProductNewItemOne = itemView.findViewById(R.id.tv_product_new_item_one);
            mImgProductItemTwo = itemView.findViewById(R.id.img_product_item_two);
            mTvProductNewItemTwo = itemView.findViewById(R.id.tv_product_new_item_two);
            mTvProductTitleIndexsectionHome = itemView.findViewById(R.id.tv_title_product_home);

            //点击更多
            itemView.findViewById(R.id.rl_product_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "more" area of the products section opens the full bonus course list.
                    onHomeTopClickListener.getMainFragment().start(BonusCourseListFragment.newInstance());
                }
            });
            mRvHomeMenu.addItemDecoration(new DividerItemDecoration(itemView.getContext(), 2, 1, R.color.gray_line));
            // The menu grid's size does not depend on its adapter's content.
            mRvHomeMenu.setHasFixedSize(true);
            mRvHomeMenu.setFocusable(false);
            itemView.findViewById(R.id.rl_indexsection_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The section header of the recommended tiles opens the full recommendation
                    // list.
                    onHomeTopClickListener.getMainFragment().start(LessonRecommendListFragment.newInstance());
                }
            });

            // The banner height is written into its existing layout params: 200 dp converted to
            // pixels with the adapter's context.
            ViewGroup.LayoutParams linearParams = mBannerHome.getLayoutParams(); //取轮播控件当前的布局参数
            WindowManager wm = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            linearParams.height = DensityUtil.dip2px(context, 200.0F);
            // A three-column grid that reports it cannot scroll vertically, so the menu never
            // scrolls on its own inside the outer list.
            mRvHomeMenu.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The menu adapter gets the default display's width in pixels.
            mHomeMenuAdapter = new HomeMenuAdapter(wm.getDefaultDisplay().getWidth());
            mRvHomeMenu.setAdapter(mHomeMenuAdapter);
            mRvHomeMenu.addOnItemTouchListener(new RecyclerItemClickListener(itemView.getContext(), new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A tapped menu item opens its model and path, passing along that item's id.
                    // Long presses are ignored.
                    onHomeTopClickListener.getMainFragment().startMenus(mHomeMenuAdapter.getItem(position).getModel(), mHomeMenuAdapter.getItem(position).getPath(), mHomeMenuAdapter.getItem(position).getId());

                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
            // Looping and auto-turning are set once per header holder, at construction rather than
            // on each bind.
            mBannerHome.setCanLoop(true);
            mBannerHome.startTurning(5000L);
        }
    }

    /**
     * The banner pages use toLessonVideo, and every other header click goes through
     * getMainFragment.
     */
    public interface OnHomeTopClickListener {
        void toLessonVideo(int videoType, int videoId);

        MainFragment getMainFragment();
    }

    /**
     * One banner page. createView makes the ImageView once, and UpdateUI reuses that same view for
     * the slide bound at each turn.
     */
    class NetworkImageHolderView implements com.ixnerix.yxt.view.banner.holder.Holder<HomeEntity.SliderBean> {
        private ImageView imageView;

        @Override
        public View createView(final Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, final HomeEntity.SliderBean data) {
            // The slide thumbnail loads with the page context and has no rounded transform.
            GlideApp.with(context)
                    .load(data.getThumb())
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A page click always passes video type 0 together with the slide's content
                    // id.
                    onHomeTopClickListener.toLessonVideo(0, data.getContentid());
                }
            });


        }


    }

    /**
     * Null until setOnHomeTopClickListener is called; every header and banner click dereferences
     * it.
     */
    private OnHomeTopClickListener onHomeTopClickListener;

    /**
     * Packs the news titles two per bean. With 5 items, ceil(5 / 2.0) = 3 beans hold items (0,1),
     * (2,3) and (4); the last bean's second title stays unset because index 5 fails the bound
     * check.
     */
    private List<VerticalBannerAdapter.VerticalBannerBean> remixVerticalBannerData(List<HomeEntity.NewslistBean.ItemsBean> items) {
        List<VerticalBannerAdapter.VerticalBannerBean> newList = new ArrayList<>();
        for (int i = 0; i < Math.ceil(items.size() / 2.0); i++) {
            VerticalBannerAdapter.VerticalBannerBean verticalBannerBean = new VerticalBannerAdapter.VerticalBannerBean();
            verticalBannerBean.setTitle1(items.get(2 * i).getTitle());
            if (2 * i + 1 < items.size()) {
                verticalBannerBean.setTitle2(items.get(2 * i + 1).getTitle());
            }
            newList.add(verticalBannerBean);
        }
        return newList;
    }


    /**
     * Returns null for the header position, and otherwise the record at position minus one, the
     * same offset the binder uses.
     */
    public LessonRecordEntity getItem(int position) {
        if (position == 0) return null;
        return lessonRecords.get(position - 1);
    }


    public void setOnHomeTopClickListener(OnHomeTopClickListener onHomeTopClickListener) {
        this.onHomeTopClickListener = onHomeTopClickListener;
    }

    /**
     * Refreshes only when both records and header data exist, the only state in which the notice
     * is actually bound.
     */
    public void setPrompts(HomeEntity.MenusBean prompts) {
        this.prompts = prompts;
        if (lessonRecords.size() > 0 && mHomeEntity != null) {
            notifyDataSetChanged();
        }
    }

}
