/*
 * Feeds a home-screen RecyclerView whose row 0 is a header and whose rows from 1 onward map to
 * lessonRecords shifted by one. The header is built from a HomeEntity: a looping image carousel, a
 * three-column menu grid, an optional notice line and up to two featured tiles. setHomeEntity,
 * setLessonRecords and setPrompts each store their value and call notifyDataSetChanged only when
 * the other data they depend on is already present. getItemCount reports zero while the record
 * list is empty, so nothing shows until records arrive. Every click is routed through
 * OnBannerClickListener, whose MainFragment opens menus, lists or videos.
 */
package com.ixnerix.yxt.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.ixnerix.yxt.ui.personal.lessonrecord.LessonListFragment;
import com.ixnerix.yxt.utils.DensityUtil;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.view.banner.ConvenientBanner;
import com.ixnerix.yxt.view.banner.holder.CBViewHolderCreator;
import com.ixnerix.yxt.view.customimageview.ThumbImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * banner的adapter
 */
public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Used by TopViewHolder to convert the carousel height from dp to pixels.
   */
  private final Context context;
  /**
   * Supplies the MainFragment for every header click and receives slide clicks; it is read when
   * the user clicks, so it must be set before the header can be tapped.
   */
  private OnBannerClickListener onHomeTopClickListener;
  /**
   * Source of all header content; the header is bound only when this is non-null.
   */
  private HomeEntity mHomeEntity;
  private List<LessonRecordEntity> lessonRecords = new ArrayList<>();
  /**
   * View type of row 0; record rows instead report their own display_type.
   */
  private int VIEWTYPE_TOP = -999;
  /**
   * Optional menu entry shown as the notice line; null hides the notice.
   */
  private HomeEntity.MenusBean prompts;

  public BannerAdapter(Context context) {
    this.context = context;
  }

  /**
   * Row 0 is the header; any other row p reads record p-1, so row 3 returns
   * lessonRecords.get(2).getDisplay_type().
   */
  @Override public int getItemViewType(int position) {
    if (position == 0) {
      return VIEWTYPE_TOP;
    }

    return lessonRecords.get(position - 1).getDisplay_type();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Every view type inflates the header layout, so each holder created here is a TopViewHolder.
    return new TopViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_top, parent, false));
  }

  public void setHomeEntity(HomeEntity homeEntity) {
    this.mHomeEntity = homeEntity;
    // Avoids a refresh while there are no records, since getItemCount would be zero anyway.
    if (lessonRecords.size() > 0) {
      notifyDataSetChanged();
    }
  }

  public void setLessonRecords(List<LessonRecordEntity> lessonRecords) {
    // Keeps the caller's list reference rather than a copy, so later changes to that list show up
    // after the next refresh.
    this.lessonRecords = lessonRecords;
    if (mHomeEntity != null) {
      notifyDataSetChanged();
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // When home data is missing, row 0 falls into the else branch and returns without binding.
    if (position == 0 && mHomeEntity != null) {// 顶部
      TopViewHolder topViewHolder = (TopViewHolder) viewHolder;
      // A 2 dp corner radius, converted to pixels once and shared by both featured tiles.
      GlideOptions options = GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils
          .dip2px(topViewHolder.itemView.getContext(),
              2)));

      // Replaces the carousel pages with the slider list and uses an unchecked/checked pair of dot
      // drawables as the page indicator.
      topViewHolder.mBannerHome.setPages(
          new CBViewHolderCreator() {
            @Override public NetworkImageHolderView createHolder() {
              return new NetworkImageHolderView();
            }
          }, mHomeEntity.getSlider())
          .setPageIndicator(
              new int[] { R.drawable.img_circle_point_uncheck, R.drawable.img_circle_point_checked });
      topViewHolder.mBannerHome.notifyDataSetChanged();
      topViewHolder.mHomeMenuAdapter.setMenusBeans(mHomeEntity.getMenus());
      remixVerticalBannerData(mHomeEntity.getNewslist().getItems());

      topViewHolder.mTvTitleIndexsectionHome.setText(mHomeEntity.getIndexsection().getName());
      // Expects at least one item in the index section, because get(0) is read here and throughout
      // the first tile.
      GlideApp.with(topViewHolder.mBimgItemOne)
          .load(mHomeEntity.getIndexsection().getItems().get(0).getThumb())
          .centerCrop()
          .placeholder(R.mipmap.img_nobanner)
          .error(R.mipmap.img_nobanner)
          .apply(options)
          .into(topViewHolder.mBimgItemOne);
      // A bonus of 1 shows mIvHongbaoOne; any other value hides it, so a recycled holder never
      // keeps a stale icon.
      if (mHomeEntity.getIndexsection().getItems().get(0).getBonus() == 1) {
        topViewHolder.mIvHongbaoOne.setVisibility(View.VISIBLE);
      } else {
        topViewHolder.mIvHongbaoOne.setVisibility(View.GONE);
      }
      // The badge appears only when both the tag text and the tag colour are non-empty.
      // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on
      // other text.
      if (!TextUtils.isEmpty(mHomeEntity.getIndexsection().getItems().get(0).getTag())
          && !TextUtils.isEmpty(mHomeEntity.getIndexsection().getItems().get(0).getTag_color())) {
        topViewHolder.mTvNewItemOne.setVisibility(View.VISIBLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable takes this radius in pixels, not dp.
        drawable.setCornerRadius(4);
        drawable.setColor(
            Color.parseColor(mHomeEntity.getIndexsection().getItems().get(0).getTag_color()));
        // View.setBackground exists from API 16 onward; older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          topViewHolder.mTvNewItemOne.setBackground(drawable);
        } else {
          topViewHolder.mTvNewItemOne.setBackgroundDrawable(drawable);
        }
        topViewHolder.mTvNewItemOne.setText(mHomeEntity.getIndexsection().getItems().get(0).getTag());
      } else {
        topViewHolder.mTvNewItemOne.setVisibility(View.GONE);
      }
      // Item data is read when the click happens, so the listener follows whatever home data is
      // current at that moment.
      topViewHolder.mBimgItemOne.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {

          onHomeTopClickListener.getMainFragment()
              .startMenus(mHomeEntity.getIndexsection().getItems().get(0).getModel(),
                  mHomeEntity.getIndexsection().getItems().get(0).getPath(),
                  mHomeEntity.getIndexsection().getItems().get(0).getContentid());
        }
      });

      // The notice's click passes 0 as the content id because a menu entry carries only a model
      // and a path here.
      if (prompts != null) {
        topViewHolder.mTvTopNotice.setVisibility(View.VISIBLE);
        topViewHolder.mTvTopNotice.setText(prompts.getTitle());

        topViewHolder.mTvTopNotice.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {

            onHomeTopClickListener.getMainFragment()
                .startMenus(prompts.getModel(),
                    prompts.getPath(),
                    0);
          }
        });
      } else {
        topViewHolder.mTvTopNotice.setVisibility(View.GONE);
      }
      // The second tile is filled only when the section has two or more items.
      if (mHomeEntity.getIndexsection().getItems().size() > 1) {
        GlideApp.with(topViewHolder.mBimgItemTwo)
            .load(mHomeEntity.getIndexsection().getItems().get(1).getThumb())
            .centerCrop()
            .placeholder(R.mipmap.img_nobanner)
            .error(R.mipmap.img_nobanner)
            .apply(options)
            .into(topViewHolder.mBimgItemTwo);
        if (mHomeEntity.getIndexsection().getItems().get(1).getBonus() == 1) {
          topViewHolder.mIvHongbaoTwo.setVisibility(View.VISIBLE);
        } else {
          topViewHolder.mIvHongbaoTwo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mHomeEntity.getIndexsection().getItems().get(1).getTag())
            && !TextUtils.isEmpty(mHomeEntity.getIndexsection().getItems().get(1).getTag_color())) {
          topViewHolder.mTvNewItemTwo.setVisibility(View.VISIBLE);
          GradientDrawable drawable = new GradientDrawable();
          drawable.setShape(GradientDrawable.RECTANGLE);
          drawable.setCornerRadius(4);
          drawable.setColor(
              Color.parseColor(mHomeEntity.getIndexsection().getItems().get(1).getTag_color()));
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            topViewHolder.mTvNewItemTwo.setBackground(drawable);
          } else {
            topViewHolder.mTvNewItemTwo.setBackgroundDrawable(drawable);
          }
          topViewHolder.mTvNewItemTwo.setText(mHomeEntity.getIndexsection().getItems().get(1).getTag());
        } else {
          topViewHolder.mTvNewItemTwo.setVisibility(View.GONE);
        }

        topViewHolder.mBimgItemTwo.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {

            onHomeTopClickListener.getMainFragment()
                .startMenus(mHomeEntity.getIndexsection().getItems().get(1).getModel(),
                    mHomeEntity.getIndexsection().getItems().get(1).getPath(),
                    mHomeEntity.getIndexsection().getItems().get(1).getContentid());
          }
        });
      } else {
        // With fewer than two items, the second tile is fully reset: the Glide request is cleared,
        // the badges are hidden and the listener is removed. This stops a reused holder from
        // showing an earlier image or reacting to an earlier click.
        GlideApp.with(topViewHolder.mBimgItemTwo).clear(topViewHolder.mBimgItemTwo);
        topViewHolder.mIvHongbaoTwo.setVisibility(View.GONE);
        topViewHolder.mTvNewItemTwo.setVisibility(View.GONE);
        topViewHolder.mBimgItemTwo.setOnClickListener(null);
      }
    } else {// recyclerview
      GlideOptions options = GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils
          .dip2px(viewHolder.itemView.getContext(),
              2)));
      // Row 0 without home data stops here, before indexing lessonRecords with -1.
      if (position == 0) {
        return;
      }
      LessonRecordEntity item = lessonRecords.get(position - 1);
      String[] thumbs;
      if (item.getCovers() != null) {
        // Covers is a comma-separated string, so "a.jpg,b.jpg" splits into two entries.
        thumbs = item.getCovers().split(",");
      }
    }
  }

  /**
   * Builds one carousel page. createView must run before UpdateUI, because UpdateUI loads into the
   * ImageView that createView stored.
   */
  class NetworkImageHolderView
      implements com.ixnerix.yxt.view.banner.holder.Holder<HomeEntity.SliderBean> {

    private ImageView imageView;

    @Override public View createView(Context context) {
      imageView = new ImageView(context);
      // FIT_XY stretches each slide to the fixed-height carousel without cropping.
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      return imageView;
    }

    @Override public void UpdateUI(Context context, int position, final HomeEntity.SliderBean data) {

      GlideApp.with(context).load(data.getThumb()).into(imageView);
      imageView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {

          // Slides always report model 0 together with the slide's content id.
          onHomeTopClickListener.toLessonVideo(0, data.getContentid());
        }
      });
    }
  }

  @Override public int getItemCount() {

    // Zero while there are no records; otherwise one extra row for the header, so 4 records give 5
    // rows.
    return lessonRecords.size() == 0 ? 0 : lessonRecords.size() + 1;
  }

  /**
   * Packs news titles two per vertical-banner entry, producing ceil(n/2) entries. For 5 titles
   * this gives 3 entries: (0,1), (2,3) and (4) with no second title. An empty list gives no
   * entries.
   */
  private List<VerticalBannerAdapter.VerticalBannerBean> remixVerticalBannerData(
      final List<HomeEntity.NewslistBean.ItemsBean> newslist) {
    List<VerticalBannerAdapter.VerticalBannerBean> banners = new ArrayList<>();
    for (int i = 0; i < Math.ceil(newslist.size() / 2d); i++) {
      VerticalBannerAdapter.VerticalBannerBean banner = new VerticalBannerAdapter.VerticalBannerBean();
      banner.setTitle1(newslist.get(2 * i).getTitle());
      // Guards the odd last element so index 2i+1 is never read past the end.
      if (2 * i + 1 < newslist.size()) {
        banner.setTitle2(newslist.get(2 * i + 1).getTitle());
      }
      banners.add(banner);
    }
    return banners;
  }

  public LessonRecordEntity getItem(int position) {
    // The header row has no record, so callers get null for position 0.
    if (position == 0) {
      return null;
    }
    return lessonRecords.get(position - 1);
  }

  public void setOnBannerClickListener(OnBannerClickListener onHomeTopClickListener) {
    this.onHomeTopClickListener = onHomeTopClickListener;
  }

  public void setPrompts(HomeEntity.MenusBean prompts) {
    this.prompts = prompts;

    // Refreshes only when both records and home data exist, since the notice lives in the header,
    // which needs both.
    if (lessonRecords.size() > 0 && mHomeEntity != null) {
      notifyDataSetChanged();
    }
  }

  /**
   * Looks up the header's views once, hides the status and title labels of both featured tiles,
   * and sets up the menu grid and the carousel. All click handlers here go through
   * onHomeTopClickListener.
   */
  public class TopViewHolder extends RecyclerView.ViewHolder {
    private TextView mTvTopNotice;
    private ConvenientBanner mBannerHome;
    private RecyclerView mRvHomeMenu;

    private ThumbImageView mBimgItemOne;
    private ImageView mIvHongbaoOne;
    private TextView mTvNewItemOne;
    private ThumbImageView mBimgItemTwo;
    private ImageView mIvHongbaoTwo;
    private TextView mTvNewItemTwo;
    private TextView mTvTitleIndexsectionHome;
    private HomeMenuAdapter mHomeMenuAdapter;

    public TopViewHolder(View view) {
      super(view);

      mTvTopNotice = (TextView) view.findViewById(R.id.tv_top_notice);
      mBannerHome = (ConvenientBanner) view.findViewById(R.id.banner_home);
      mRvHomeMenu = (RecyclerView) view.findViewById(R.id.rv_home_menu);

      mBimgItemOne = (ThumbImageView) view.findViewById(R.id.bimg_item_one);
      view.findViewById(R.id.tv_status_item_one).setVisibility(View.GONE);
      mIvHongbaoOne = (ImageView) view.findViewById(R.id.iv_hongbao_one);
      mTvNewItemOne = (TextView) view.findViewById(R.id.tv_new_item_one);
      view.findViewById(R.id.tv_title_item_one).setVisibility(View.GONE);

      mBimgItemTwo = (ThumbImageView) view.findViewById(R.id.bimg_item_two);
      view.findViewById(R.id.tv_status_item_two).setVisibility(View.GONE);
      mIvHongbaoTwo = (ImageView) view.findViewById(R.id.iv_hongbao_two);
      mTvNewItemTwo = (TextView) view.findViewById(R.id.tv_new_item_two);
      view.findViewById(R.id.tv_title_item_two).setVisibility(View.GONE);

      mTvTitleIndexsectionHome = (TextView) view.findViewById(R.id.tv_title_indexsection_home);

      mRvHomeMenu.addItemDecoration(
          new DividerItemDecoration(view.getContext(), 2, 1, R.color.gray_line));
      mRvHomeMenu.setHasFixedSize(true);
      mRvHomeMenu.setFocusable(false);
      // Tapping the section heading opens LessonListFragment, passing 5 and the section title
      // currently shown in mTvTitleIndexsectionHome.
      view.findViewById(R.id.rl_indexsection_home).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {

          onHomeTopClickListener.getMainFragment()
              .start(LessonListFragment.newInstance(5,
                  mTvTitleIndexsectionHome.getText().toString()));
        }
      });
      ViewGroup.LayoutParams layoutParams = mBannerHome.getLayoutParams();
      WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
      // Fixes the carousel height at 200 dp, converted to pixels with the adapter's context.
      layoutParams.height = DensityUtil.dip2px(context, 200f);

      // menu
      mRvHomeMenu.setLayoutManager(new GridLayoutManager(view.getContext(), 3) {
        @Override public boolean canScrollVertically() {
          return false;
        }
      });
      // The menu adapter receives the display width in pixels.
      mHomeMenuAdapter = new HomeMenuAdapter(wm.getDefaultDisplay().getWidth());
      mRvHomeMenu.setAdapter(mHomeMenuAdapter);
      mRvHomeMenu.addOnItemTouchListener(
          new RecyclerItemClickListener(view.getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
              // Each tap looks up the menu item at the tapped position and passes its model, path
              // and id to startMenus.
              onHomeTopClickListener.getMainFragment()
                  .startMenus(mHomeMenuAdapter.getItem(position).getModel(),
                      mHomeMenuAdapter.getItem(position).getPath(),
                      mHomeMenuAdapter.getItem(position).getId());
            }

            @Override public void onLongClick(View view, int position) {

            }
          }));

      // The carousel wraps from the last page to the first and turns automatically, with 5000 as
      // the interval given to startTurning.
      mBannerHome.setCanLoop(true);
      mBannerHome.startTurning(5000);
    }
  }

  /**
   * Callback interface set by the host. Carousel slides call toLessonVideo, and header clicks use
   * getMainFragment to navigate.
   */
  public interface OnBannerClickListener {

    void toLessonVideo(int model, int contentid);

    MainFragment getMainFragment();
  }
}
