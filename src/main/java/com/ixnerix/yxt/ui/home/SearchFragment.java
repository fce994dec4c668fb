/*
 * Drives a search screen: typed keywords, hot-word chips and history rows all feed showSearch,
 * which saves the keyword into a comma-separated history string in user preferences and requests
 * page one of results from HomeModelimp. The reply fills up to two column tiles and a RecyclerView
 * of lesson records, and scrolling near the end appends later pages for the same keyword. The text
 * of mTvSearchorcancel doubles as state: the text watcher and showSearch set it, and its click
 * handler branches on it. bindEvent needs the views found in initView, and it must create
 * userSharedPreferencesUtils before buildHistory or showSearch read it.
 */
package com.ixnerix.yxt.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.LinkedTreeMap;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.api.ServiceException;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.common.recyclerview.EndLessOnScrollListener;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.HomeModelimp;
import com.ixnerix.yxt.model.VideoModelImp;
import com.ixnerix.yxt.model.bean.LessonCategoryBean;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.model.bean.SearchEntity;
import com.ixnerix.yxt.model.bean.SearchHotWordEntity;
import com.ixnerix.yxt.ui.HybridFragment;
import com.ixnerix.yxt.ui.VideoListFragment;
import com.ixnerix.yxt.ui.industry.PdfLessonIndustryFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;
import com.ixnerix.yxt.ui.personal.lessonrecord.LessonRecordAdapter;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.view.customimageview.ThumbImageView;
import com.ixnerix.yxt.view.flowlayout.FlowLayout;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Search screen fragment; the base class supplies the loading, page, error and no-data views that
 * the search callbacks switch between.
 */
public class SearchFragment extends BaseFragment {

    private ImageView mIvBack;
    private TextView mTvSearchorcancel;
    private EditText mEtSearch;
    private LinearLayout mLlSearchHistory;
    private FlowLayout mFlHotwordSearch;
    private TextView mTvClearHistorySearch;
    private LinearLayout mLlHistoryContainerSearch;
    private ThumbImageView mBimgItemOne;
    private TextView mTvTitleItemOne;
    private ThumbImageView mBimgItemTwo;
    private TextView mTvTitleItemTwo;
    private RecyclerView mRvSearchResult;
    private LinearLayout mLlLayoutSearchHistory;
    private LessonRecordAdapter lessonRecordAdapter;
    private LinearLayout mLlColumnLayoutSearchResult;
    private LinearLayout mLlContentLayoutSearchResult;

    private HomeModelimp homeModelimp;
    private UserSharedPreferencesUtils userSharedPreferencesUtils;

    /**
     * Last page-one response, assigned on each successful search.
     */
    private SearchEntity entity;
    /**
     * Keyword of the most recent non-blank search; load-more requests read it, not the edit text.
     * Starts empty until the first search.
     */
    private String searchKeywords = "";


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {

        mIvBack = view.findViewById(R.id.iv_back);
        mTvSearchorcancel = view.findViewById(R.id.tv_searchorcancel);
        mEtSearch = view.findViewById(R.id.et_search);
        mLlSearchHistory = view.findViewById(R.id.ll_search_history);
        mFlHotwordSearch = view.findViewById(R.id.fl_hotword_search);
        mTvClearHistorySearch = view.findViewById(R.id.tv_clear_history_search);
        mLlHistoryContainerSearch = view.findViewById(R.id.ll_history_container_search);
        mBimgItemOne = view.findViewById(R.id.bimg_item_one);
        mTvTitleItemOne = view.findViewById(R.id.tv_title_item_one);
        mBimgItemTwo = view.findViewById(R.id.bimg_item_two);
        mTvTitleItemTwo = view.findViewById(R.id.tv_title_item_two);
        mRvSearchResult = view.findViewById(R.id.rv_search_result);
        // The vertical LinearLayoutManager is set here because bindEvent casts the RecyclerView's
        // layout manager for the endless scroll listener; without it that cast would receive null.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSearchResult.setLayoutManager(linearLayoutManager);
        mLlLayoutSearchHistory = view.findViewById(R.id.ll_layout_search_history);
        mLlColumnLayoutSearchResult = view.findViewById(R.id.ll_column_layout_search_result);
        mLlContentLayoutSearchResult = view.findViewById(R.id.ll_content_layout_search_result);
        // Registers the result container as the area the base class swaps for loading, error or
        // no-data views.
        setLoadingContentView(view.findViewById(R.id.ll_search_result));

    }

    @Override
    public void bindEvent() {
        initApi();
        userSharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());
        homeModelimp = new HomeModelimp();
        lessonRecordAdapter = new LessonRecordAdapter(5);
        mRvSearchResult.setAdapter(lessonRecordAdapter);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before popping so it does not stay open over the previous
                // screen.
                hideSoftInput();
                pop();
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the button label in step with the field: an empty field shows "取消", any text
            // shows "搜索". The click handler below depends on this label.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    mTvSearchorcancel.setText("取消");
                } else {
                    mTvSearchorcancel.setText("搜索");
                }
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search. Returning false leaves the
                // event unconsumed, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showSearch(mEtSearch.getText().toString());
                }
                return false;
            }
        });

        mTvSearchorcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the label, not the field. "搜索" searches. "取消" with an empty field
                // leaves the screen; with text, it clears the field and shows history again.
                if ("搜索".equals(mTvSearchorcancel.getText().toString())) {
                    showSearch(mEtSearch.getText().toString());
                } else if ("取消".equals(mTvSearchorcancel.getText().toString())) {
                    if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
                        hideSoftInput();
                        pop();
                    } else {
                        // Clearing the text fires the watcher, which sets the label back to "取消".
                        mEtSearch.setText("");
                        buildHistory();
                    }
                }
            }
        });

        mTvClearHistorySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing an empty string makes buildHistory hide both the history list and this
                // clear button.
                userSharedPreferencesUtils.setSearchKeywords("");
                userSharedPreferencesUtils.saveSharedPreferences();

                buildHistory();
            }
        });

        mRvSearchResult.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens a result according to its material type; empty types and unmatched
                // combinations do nothing.
                LessonRecordEntity lessonRecordEntity = lessonRecordAdapter.getItem(position);
                String materialType = lessonRecordEntity.getMaterial_type();
                if (TextUtils.isEmpty(materialType)) {
                    return;
                }
                // A substring test on the comma list, so "ppt" or "pdf" passes and opens the
                // document viewer with content id, category name and category id.
                if ("doc,ppt,pdf".contains(materialType)) {
                    start(PdfLessonIndustryFragment.newInstance(lessonRecordEntity.getContentid(),
                            lessonRecordEntity.getCategory_name(), lessonRecordEntity.getCategory_id()));
                } else if ("video".equals(materialType)) {
                    toLessonVideo(lessonRecordEntity);
                } else if ("article".equals(materialType)) {
                    // Articles open only for category type 6, through getMixContent; other
                    // category types are ignored.
                    if (lessonRecordEntity.getCategory_type() == 6) {
                        getMixContent(lessonRecordEntity.getContentid());
                    }
                } else if (materialType.equals("text")) {
                    int category_type = lessonRecordEntity.getCategory_type();
                    // Text items open only for category types 3, 4 or 5.
                    if (category_type == 3 || category_type == 4 || category_type == 5) {
                        start2ZhongYao(lessonRecordEntity.getCategory_type(), lessonRecordEntity.getContentid());
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        mRvSearchResult.addOnScrollListener(new EndLessOnScrollListener((LinearLayoutManager) mRvSearchResult.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                // Later pages use the keyword that produced page one.
                new HomeModelimp().search(searchKeywords,
                        current_page).subscribe(new MyObserve<SearchEntity>(SearchFragment.this) {
                    @Override
                    protected void onSuccess(SearchEntity searchEntity) {
                        // A null or empty page leaves the list unchanged.
                        if (searchEntity.getContent() == null || searchEntity.getContent().size() == 0) {
                            return;
                        }
                        lessonRecordAdapter.addLessonRecordEntities(searchEntity.getContent());
                    }
                });
            }
        });

        // Adds each hot word to the flow layout as a clickable chip built by buildLabel.
        homeModelimp.getSearchHot().subscribe(new MyObserve<List<SearchHotWordEntity>>(this) {
            @Override
            protected void onSuccess(List<SearchHotWordEntity> searchHotWordEntities) {
                for (SearchHotWordEntity swe : searchHotWordEntities) {
                    mFlHotwordSearch.addView(buildLabel(swe.getTitle()));
                }
            }
        });

        // Shows stored history as soon as the screen is bound, before any search.
        buildHistory();


    }

    /**
     * Passes category id and content id to the video page under the keys "catid" and "contentid".
     */
    private void toLessonVideo(LessonRecordEntity lessonRecordEntity) {
        Bundle args = new Bundle();
        args.putInt("catid", lessonRecordEntity.getCategory_id());
        args.putInt("contentid", lessonRecordEntity.getContentid());
        start(LessonVideoFragment.newInstance(args));
    }

    @Override
    public void getMixContent(int mixcontentid) {
        showLoadingDialog();
        new VideoModelImp().getMixcontentInfo(mixcontentid).subscribe(new MyObserve<Object>(this) {
            @Override
            protected void onSuccess(Object o) {
                if (o != null) {
                    // The generic Object result is a Gson tree, so a JSON object arrives as a
                    // LinkedTreeMap; "title" and "content" are read from it as strings.
                    LinkedTreeMap linkedTreeMap = (LinkedTreeMap) o;
                    Bundle args = new Bundle();
                    args.putString("title", (String) linkedTreeMap.get("title"));
                    args.putString("data", (String) linkedTreeMap.get("content"));
                    start(HybridFragment.newInstance(args));
                } else {
                    showToast("请重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // only service errors carry a code; network failures are other throwables
                if (e instanceof ServiceException && ((ServiceException) e).code == 8) {
                    // On service error code 8 the hybrid page still opens, but with only a title
                    // read from this fragment's arguments and no "data" entry.
                    Bundle args = new Bundle();
                    args.putString("title", getArguments().getString("title"));
                    start(HybridFragment.newInstance(args));
                }
            }
        });

    }

    /**
     * Rebuilds the history list from preferences, making the history panel visible. With no stored
     * keywords it hides the list and the clear button and returns.
     */
    private void buildHistory() {
        mLlSearchHistory.setVisibility(View.VISIBLE);
        mLlHistoryContainerSearch.removeAllViews();
        if (TextUtils.isEmpty(userSharedPreferencesUtils.getSearchKeywords())) {
            mTvClearHistorySearch.setVisibility(View.GONE);
            mLlLayoutSearchHistory.setVisibility(View.GONE);
            return;
        }
        // split drops trailing empty strings, so a stored "go,java," yields the two rows "go" and
        // "java".
        for (final String keywords : userSharedPreferencesUtils.getSearchKeywords().split(",")) {
            TextView textView = new TextView(getContext());
            // Each row is 44dp high and full width, with the history icon drawn to its left.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DimensUtils.dip2px(getContext(), 44));
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(layoutParams);
            textView.setText(keywords);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setTextColor(getResources().getColor(R.color.gray_595d69));
            textView.setMaxLines(1);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_src_historyrecord);
            // setCompoundDrawables needs explicit bounds; the drawable's minimum size is used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setCompoundDrawablePadding(DimensUtils.dip2px(getContext(), 10));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Filling the field first makes the watcher set "搜索"; showSearch then sets
                    // "取消".
                    mEtSearch.setText(keywords);
                    showSearch(keywords);
                }
            });
            mLlHistoryContainerSearch.addView(textView);
        }
        mLlLayoutSearchHistory.setVisibility(View.VISIBLE);
        mTvClearHistorySearch.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a padded rounded chip for a hot word; tapping it puts the word in the field and
     * searches for it, as history rows do.
     */
    private TextView buildLabel(final String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setTextColor(getResources().getColor(R.color.gray_595d69));
        textView.setPadding(DimensUtils.dip2px(getContext(), 12),
                DimensUtils.dip2px(getContext(), 10),
                DimensUtils.dip2px(getContext(), 12),
                DimensUtils.dip2px(getContext(), 10));
        textView.setBackgroundResource(R.drawable.bg_roundrect_gray_background);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText(text);
                showSearch(text);
            }
        });
        return textView;
    }


    /**
     * Runs a search for the given keyword. Blank or whitespace-only input returns at once, so
     * nothing is stored or requested; otherwise the keyword is kept as typed, untrimmed.
     */
    private void showSearch(String keywords) {
        if (TextUtils.isEmpty(keywords.trim())) {
            return;
        }

        mTvSearchorcancel.setText("取消");
        showLoadingDialog();
        hideSoftInput();
        // Recorded before the request so endless scrolling fetches later pages of this keyword.
        searchKeywords = keywords;

        // newest keyword first, duplicates dropped while keeping order
        String[] words = (keywords + "," + userSharedPreferencesUtils.getSearchKeywords()).split(",");
        // Example: stored "java,kotlin," and keyword "go" give "go,java,kotlin,"; searching "java"
        // again gives "java,kotlin,". The trailing comma is always written.
        Set<String> set = new LinkedHashSet<>();
        Collections.addAll(set, words);
        String k = "";
        for (String key : set) {
            k += key + ",";
        }
        userSharedPreferencesUtils.setSearchKeywords(k);
        userSharedPreferencesUtils.saveSharedPreferences();

        // Requests page 1; later pages come from the scroll listener.
        new HomeModelimp().search(keywords, 1).subscribe(new MyObserve<SearchEntity>(this) {
            @Override
            protected void onSuccess(final SearchEntity searchEntity) {
                entity = searchEntity;
                // With no columns the tile row is hidden; otherwise the history panel gives way to
                // the tiles.
                if (searchEntity.getColumn() == null || searchEntity.getColumn().size() == 0) {
                    mLlColumnLayoutSearchResult.setVisibility(View.GONE);
                } else {
                    mLlSearchHistory.setVisibility(View.GONE);
                    mLlColumnLayoutSearchResult.setVisibility(View.VISIBLE);
                    // The first tile is filled only when the first column is non-null; tapping it
                    // opens that column's video list by name and category id.
                    if (searchEntity.getColumn().get(0) != null) {
                        GlideApp.with(SearchFragment.this).load(searchEntity.getColumn().get(0).getThumb()).into(mBimgItemOne);
                        mTvTitleItemOne.setText(searchEntity.getColumn().get(0).getName());
                        mBimgItemOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                start(VideoListFragment.newInstance(searchEntity.getColumn().get(0).getName(), searchEntity.getColumn().get(0).getCategory_id()));
                            }
                        });
                    }
                    // The second tile is filled only when a second column exists.
                    if (searchEntity.getColumn().size() > 1) {
                        GlideApp.with(SearchFragment.this).load(searchEntity.getColumn().get(1).getThumb()).into(mBimgItemTwo);
                        mTvTitleItemTwo.setText(searchEntity.getColumn().get(1).getName());
                        mBimgItemTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                start(VideoListFragment.newInstance(searchEntity.getColumn().get(1).getName(), searchEntity.getColumn().get(1).getCategory_id()));
                            }
                        });
                    }
                }
                if (searchEntity.getContent() == null || searchEntity.getContent().size() == 0) {
                    mLlContentLayoutSearchResult.setVisibility(View.GONE);
                } else {
                    mLlSearchHistory.setVisibility(View.GONE);
                    mLlContentLayoutSearchResult.setVisibility(View.VISIBLE);
                    // Replaces, rather than appends to, the adapter's records, so a new keyword
                    // starts a fresh list.
                    lessonRecordAdapter.setLessonRecordEntities(searchEntity.getContent());
                }

                // showPage runs before the empty-result check, so a no-data view set below is the
                // last change.
                showPage();
                hideLoadingDialog();

                // Empty or missing columns and content together count as no result: the history
                // panel is hidden and the no-data view replaces the content.
                if ((searchEntity.getColumn() == null || searchEntity.getColumn().size() == 0)
                        && (searchEntity.getContent() == null || searchEntity.getContent().size() == 0)) {
                    mLlSearchHistory.setVisibility(View.GONE);
                    showNoData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the history panel is hidden and the base class shows the error.
                mLlSearchHistory.setVisibility(View.GONE);
                showError(e);
            }
        });

    }

    @Override
    protected void retryloading() {
        showSearch(mEtSearch.getText().toString());
    }

    @Override
    public void showNoData() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_status_error, null);
        ((ImageView) view.findViewById(R.id.iv_status)).setImageResource(R.mipmap.icon_searchfailed_defaultpage);
        ((TextView) view.findViewById(R.id.tv_status)).setText("没有查询到符合条件的内容");
        replaceViewHelper.toReplaceView(mContentView, view);
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_search;
    }
}
