/*
 * Shows a four-level region picker, with one tab per level and a list of the options for the
 * selected level. Tapping an option stores its id, name and list position for that level, drops
 * any deeper tabs, then adds and selects the next tab. Selecting a tab fetches that level's
 * options, using the id chosen one level up as the parent. The confirm button passes the names and
 * ids to a listener only once the fourth level has an id. Pending fetches are tracked so they can
 * be dropped on detach and fetched again on reattach.
 */
package com.ixnerix.yxt.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.model.UserModelimp;
import com.ixnerix.yxt.model.bean.HomeEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private RecyclerView mRvList;
    private TextView mTvSure;
    /**
     * Text color for the option that matches the current level's stored id; the next one is the
     * color for every other option.
     */
    private int defaultSelectedColor = Color.parseColor("#50AA00");
    private int defaultUnSelectedColor = Color.parseColor("#262626");
    /**
     * Only the "cannot confirm" color is ever applied to the confirm button; the "can confirm"
     * color below is not used in the shown code.
     */
    private int defaultSureUnClickColor = Color.parseColor("#7F7F7F");
    private int defaultSureCanClickColor = Color.parseColor("#50AA00");
    /**
     * Sizes the three per-level arrays below; the tab that gets added is capped at index 3 in the
     * item click handler, to match this count.
     */
    private int defaultTabCount = 4;
    private final String[] defaultRegion = {"省份","城市","区县","乡镇"};

    private TabLayout mTabLayout;
    private AddressAdapter mAdapter;
    private List<HomeEntity.MenusBean> menusBeanList;
    /**
     * Per-level selection state, indexed by tab position; an id of 0 means that level has nothing
     * picked yet.
     */
    private int[] regionId = new int[defaultTabCount];
    private int[] regionPosition= new int[defaultTabCount];
    private String[] regionName = new String[defaultTabCount];

    private OnAddressPickerSureListener mOnAddressPickerSureListener;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Set on detach when fetches were still pending, so that attaching again refetches the current
     * level.
     */
    private boolean mReloadOnAttach;

    public AddressPickerView(Context context) {
        super(context);
        init(context);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        menusBeanList = new ArrayList<>();
        View view = inflate(mContext, R.layout.address_picker_view, this);
        mTvSure = view.findViewById(R.id.tvSure);
        mTvSure.setTextColor(defaultSureUnClickColor);
        mTvSure.setOnClickListener(this);

        mTabLayout = view.findViewById(R.id.tlTabLayout);
        // Only the first level's tab exists at first; deeper tabs are added one at a time as
        // options are picked.
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultRegion[0]));
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);

        mRvList = view.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new AddressAdapter();
        mRvList.setAdapter(mAdapter);

        // Loads the top-level options at once, with region type 0 and parent 0.
        getData(0,0);
    }

    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The first tab has no parent, so it uses 0; any other tab uses the id picked one
            // level up. For example, selecting tab 2 with regionId {11, 1101, 0, 0} calls
            // getData(2, 1101), while a parent of 0 skips the fetch.
            int parentId = tab.getPosition() == 0 ? 0 : regionId[tab.getPosition() - 1];
            if (tab.getPosition() == 0 || parentId > 0){
                getData(tab.getPosition(),parentId);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_text, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            // The level is read at bind time and captured by the click handler below, so a click
            // applies to the tab that was selected when the row was bound.
            int tabSelectPosition = mTabLayout.getSelectedTabPosition();
            viewHolder.mTitle.setText(menusBeanList.get(position).getName());
            viewHolder.mTitle.setTextColor(defaultUnSelectedColor);
            // Highlights the row whose id equals the id stored for the current level; all other
            // rows are reset first, because holders are reused.
            if (regionId[tabSelectPosition] == menusBeanList.get(position).getId()){
                viewHolder.mTitle.setTextColor(defaultSelectedColor);
            }
            viewHolder.mTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears state for each level deeper than the current one and removes its tab.
                    // The removal always uses index tabSelectPosition + 1 because later tabs shift
                    // down. For example, with 4 tabs and position 1, both passes remove index 2.
                    int tabCount = mTabLayout.getTabCount();
                    for (int i = 0; i < tabCount; i++) {
                        if (i  > tabSelectPosition){
                            regionId[i] = 0;
                            regionName[i] = defaultRegion[i];
                            regionPosition[i] = 0;
                            mTabLayout.removeTab(mTabLayout.getTabAt(tabSelectPosition + 1));
                        }
                    }
                    // Records the pick for this level and replaces the tab's placeholder label
                    // with the chosen name.
                    regionId[tabSelectPosition] = menusBeanList.get(position).getId();
                    regionPosition[tabSelectPosition] = position;
                    regionName[tabSelectPosition] = menusBeanList.get(position).getName();
                    mTabLayout.getTabAt(tabSelectPosition).setText(regionName[tabSelectPosition]);
                    // Levels 0 to 2 open the next tab, and selecting it fires tabSelectedListener,
                    // which fetches the children of this pick. A pick at level 3 is final and
                    // makes confirm possible.
                    if (tabSelectPosition < 3){
                        mTabLayout.addTab(mTabLayout.newTab().setText(defaultRegion[tabSelectPosition + 1]));
                        mTabLayout.getTabAt(tabSelectPosition + 1).select();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return menusBeanList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTitle;
            ViewHolder(@NonNull View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.itemTvTitle);
            }
        }
    }

    /**
     * region_type is the tab index used for the per-level arrays, and parent_id filters the
     * fetched options to the children of that parent.
     */
    public void getData(final int region_type,final int parent_id){
            new UserModelimp().getRegionList(region_type,parent_id).subscribe(new Observer<List<HomeEntity.MenusBean>>() {
                private Disposable mRequest;

                @Override
                public void onSubscribe(Disposable d) {
                    // The request's Disposable is kept so that completion or error can remove
                    // exactly this request. mDisposables then holds only the requests still in
                    // flight.
                    mRequest = d;
                    mDisposables.add(d);
                }

                @Override
                public void onNext(List<HomeEntity.MenusBean> menusEntities) {
                    // An empty result leaves the previous list showing; a non-empty one replaces
                    // it outright.
                    if (menusEntities.size() > 0){
                        menusBeanList = menusEntities;
                        mAdapter.notifyDataSetChanged();
                        // When this level already has a pick, the list scrolls back to the row
                        // that was picked before.
                        if (regionId[region_type] != 0){
                            mRvList.smoothScrollToPosition(regionPosition[region_type]);
                        }
                    }
                }
                @Override
                public void onError(Throwable e) {
                    // delete() removes the request without disposing it, since it has already
                    // finished.
                    mDisposables.delete(mRequest);
                    Toast.makeText(mContext,"地区加载失败，请检查网络后重试",Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onComplete() {
                    mDisposables.delete(mRequest);
                }
            });
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(String[] regionName,int[] regionId);
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener onAddressPickerSureListener) {
        mOnAddressPickerSureListener = onAddressPickerSureListener;
    }

    @Override
    public void onClick(View v) {
        // tvSure is the only view that registers this listener.
        switch (v.getId()) {
            case R.id.tvSure:
                sure();
                break;
            default:
        }
    }

    private void sure() {
        // A non-zero fourth-level id is the test for a complete address. The listener gets the
        // view's own arrays, not copies.
        if (regionId[3] != 0){
            if (mOnAddressPickerSureListener != null) {
                mOnAddressPickerSureListener.onSureClick(regionName,regionId);
            }
        }else {
            Toast.makeText(mContext,"地址还没有选完整哦",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refetches the selected tab's options with the same parent rule as tabSelectedListener,
        // because the fetch was cancelled on detach. A position below 0 means no tab is selected,
        // so nothing is fetched.
        if (mReloadOnAttach) {
            mReloadOnAttach = false;
            int position = mTabLayout.getSelectedTabPosition();
            if (position >= 0) {
                getData(position, position == 0 ? 0 : regionId[position - 1]);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A non-empty set means at least one fetch never finished, so it is flagged for reload
        // before clear() disposes it.
        if (mDisposables.size() > 0) {
            mReloadOnAttach = true;
        }
        mDisposables.clear();
    }
}
