/*
 * Shows the sub-entries of one category in a list, fetched by the category id passed to
 * newInstance, and opens either a video list or HerbalDetailFragment when an entry is tapped. The
 * argument Bundle is the shared state: newInstance writes "id", "name", "isAll" and
 * "category_type", and initView, bindEvent, the click handler and getData all read them back.
 * getData fills the adapter created in bindEvent, and it runs from onLazyInitView and again from
 * retryloading. When "isAll" is true the entries get first letters and are sorted so the letter
 * index can jump to them; otherwise the index is hidden.
 */
package com.ixnerix.yxt.ui.category;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.CategoryModelimp;
import com.ixnerix.yxt.model.HerbalModelImp;
import com.ixnerix.yxt.model.bean.DiseaseBean;
import com.ixnerix.yxt.model.bean.LessonCategoryBean;
import com.ixnerix.yxt.ui.VideoListFragment;
import com.ixnerix.yxt.ui.category.adapter.DiseaseListAdapter;
import com.ixnerix.yxt.view.LetterIndexView;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Comparator;

/**
 * function 病症列表
 */
public class DiseaseListFragment extends BaseFragment {

    private RecyclerView mRvDiseaseList;
    private DiseaseListAdapter diseaseListAdapter;
    private LetterIndexView mLetterindexviewLesson;
    private TextView mTextViewMainShow;


    /**
     * "isAll" controls both whether the letter index is visible and whether getData sorts the
     * entries; "category_type" picks both the data source and the tap target.
     */
    public static DiseaseListFragment newInstance(int id, String name, boolean isAll, int category_type) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("category_type", category_type);
        args.putString("name", name);
        args.putBoolean("isAll", isAll);
        DiseaseListFragment fragment = new DiseaseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {

        mRvDiseaseList = (RecyclerView) view.findViewById(R.id.rv_disease_list);

        mLetterindexviewLesson = (LetterIndexView) view.findViewById(R.id.letterindexview_lesson);
        mTextViewMainShow = (TextView) view.findViewById(R.id.textView_main_show);

        // The index and its letter popup rely on sorted entries with first letters, which getData
        // only produces when "isAll" is true, so both views are hidden otherwise.
        if (!getArguments().getBoolean("isAll")) {
            mLetterindexviewLesson.setVisibility(View.GONE);
            mTextViewMainShow.setVisibility(View.GONE);
        }
        initToolbarNav(view);
        setTitle(getArguments().getString("name"));
        setLoadingContentView(view.findViewById(R.id.rl_content));
    }

    @Override
    public void bindEvent() {
        initApi();
        mRvDiseaseList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvDiseaseList.setLayoutManager(linearLayoutManager);

        // The adapter receives the same "isAll" flag, so its display matches whether first letters
        // were computed.
        diseaseListAdapter = new DiseaseListAdapter(getArguments().getBoolean("isAll"));
        mRvDiseaseList.setAdapter(diseaseListAdapter);

        mRvDiseaseList.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new com.ixnerix.yxt.common.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The item's own type is checked first: an entry of type 6 opens a video list with
                // that type even inside a list whose argument type differs.
                if (6 == diseaseListAdapter.getItem(position).getCategory_type()) {
                    start(VideoListFragment.newInstance(diseaseListAdapter.getItem(position).getName(), diseaseListAdapter.getItem(position).getCategory_id(), diseaseListAdapter.getItem(position).getTest(), diseaseListAdapter.getItem(position).getCategory_type()));
                } else if (1 == getArguments().getInt("category_type")) {
                    start(VideoListFragment.newInstance(diseaseListAdapter.getItem(position).getName(), diseaseListAdapter.getItem(position).getCategory_id(), diseaseListAdapter.getItem(position).getTest(), getArguments().getInt("category_type")));
                } else {
                    start(HerbalDetailFragment.newInstance(getArguments().getInt("category_type"), diseaseListAdapter.getItem(position).getId()));
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        mLetterindexviewLesson.setOnLetterClickedListener(mTextViewMainShow, new LetterIndexView.OnLetterClickedListener() {
            @Override
            public void onLetterClicked(String letter) {
                // Only the first character of the tapped letter is used; the adapter maps it to a
                // list position, and the list scrolls there.
                int position = diseaseListAdapter.getPositionForSection(letter.charAt(0));
                mRvDiseaseList.scrollToPosition(position);
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starts the first fetch; retryloading repeats the same call after an error.
        getData();
    }

    private void getData() {
        showLoadingPage();
        Observable<DiseaseBean> diseaseListObserable;
        // Argument type 1 reads from CategoryModelimp.getDiseaseList and any other value reads
        // from HerbalModelImp.getHerbalList. Both are keyed by the same "id" argument, and both
        // yield a DiseaseBean whose sub list is displayed.
        if (1 == getArguments().getInt("category_type")) {
            diseaseListObserable = new CategoryModelimp().getDiseaseList(getArguments().getInt("id"));
        } else {
            diseaseListObserable = new HerbalModelImp().getHerbalList(getArguments().getInt("id"));
        }
        diseaseListObserable.subscribe(new MyObserve<DiseaseBean>(this) {
            @Override
            protected void onSuccess(DiseaseBean bean) {
                // A null bean, a null sub list and an empty one all end in showNoData instead of
                // an empty list.
                if (bean != null && bean.getSub() != null && bean.getSub().size() != 0) {
                    if (getArguments().getBoolean("isAll")) {
                        for (LessonCategoryBean categoryBean : bean.getSub()) {
                            // Only the name's first character is converted: its pinyin is cut to
                            // one character and uppercased, giving the letter the index and the
                            // sort work with.
                            String firstLetter = Pinyin.toPinyin(categoryBean.getName().charAt(0)).substring(0, 1).toUpperCase();
                            categoryBean.setFirstLetter(firstLetter);
                        }

                        // Collections.sort is stable, so entries with the same first letter keep
                        // their server order; first letters "B", "A", "B" give A, B, B, with the
                        // two B entries unchanged relative to each other.
                        Collections.sort(bean.getSub(), new Comparator<LessonCategoryBean>() {
                            @Override
                            public int compare(LessonCategoryBean lhs, LessonCategoryBean rhs) {
                                return lhs.getFirstLetter().toLowerCase().compareTo(rhs.getFirstLetter().toLowerCase());
                            }
                        });
                    }

                    diseaseListAdapter.setCategory_type(getArguments().getInt("category_type"));
                    diseaseListAdapter.setDiseaseBeanList(bean.getSub());
                    showPage();
                } else {
                    showNoData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // super.onError runs first, then the error page is shown; retryloading is the path
                // back to a fresh fetch.
                showError(e);
            }
        });
    }

    @Override
    protected void retryloading() {
        getData();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_disease_list;
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
