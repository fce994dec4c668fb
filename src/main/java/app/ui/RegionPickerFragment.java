package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ResponseRegionList;

import app.adapter.RegionAdapter;
import app.remote.AuthViewModel;
import app.remote.RequestRegionList;
import app.ui.base.DialogDimListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RegionPickerFragment extends w2.g_2 implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public RegionAdapter adapter;
    public final androidx.lifecycle.e0_2 viewModel = e0.p0_2.d(this, M4.r_2.a(AuthViewModel.class), new ViewModelOwnerSupplier(11, this), new ViewModelStoreOwnerProvider(this, 5), new ViewModelOwnerSupplier(12, this));
    public int level = 1;
    public String token;
    public List<TextView> regionViews;
    public TextView regionView0;
    public TextView regionView1;
    public TextView regionView2;
    public final ArrayList<ResponseRegionList.DataDTO> selectedRegions = new ArrayList<>();

    @Override
    public final View G(LayoutInflater inflater, ViewGroup container) {
        O1.L_2.g(inflater, "inflater");
        g0(false);
        return inflater.inflate(R.layout.fragment_region_picker, container, false);
    }

    @Override
    public final void R(View view, Bundle bundle) {
        O1.L_2.g(view, "view");
        e2.a_2.P(V4.w_2.t(this), null, new StartPlaybackCoroutine(this, null), 3);
        ((ImageView) view.findViewById(R.id.ivClose)).setOnClickListener(new androidx.mediarouter.app.c_2(27, this));
        View findViewById = view.findViewById(R.id.tvRegion0);
        O1.L_2.f(findViewById, "findViewById(...)");
        this.regionView0 = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvRegion1);
        O1.L_2.f(findViewById2, "findViewById(...)");
        this.regionView1 = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvRegion2);
        O1.L_2.f(findViewById3, "findViewById(...)");
        this.regionView2 = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvRegion3);
        O1.L_2.f(findViewById4, "findViewById(...)");
        TextView regionView3 = (TextView) findViewById4;
        TextView[] textViews = new TextView[4];
        TextView textView0 = this.regionView0;
        if (textView0 == null) {
            O1.L_2.q("tvRegion0");
            throw null;
        }
        textViews[0] = textView0;
        TextView textView1 = this.regionView1;
        if (textView1 == null) {
            O1.L_2.q("tvRegion1");
            throw null;
        }
        textViews[1] = textView1;
        TextView textView2 = this.regionView2;
        if (textView2 == null) {
            O1.L_2.q("tvRegion2");
            throw null;
        }
        textViews[2] = textView2;
        textViews[3] = regionView3;

        List<TextView> list = e2.a_2.R(textViews);
        this.regionViews = list;
        Iterator<TextView> it = list.iterator();
        while (it.hasNext()) {
            it.next().setOnClickListener(this);
        }

        X();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        layoutManager.setOrientation(1);
        RecyclerView rvRegions = (RecyclerView) view.findViewById(R.id.rvRegions);
        rvRegions.setLayoutManager(layoutManager);
        TreeCallbackImpl callback = new TreeCallbackImpl(this);
        RegionAdapter adapter = new RegionAdapter(callback);
        this.adapter = adapter;
        rvRegions.setAdapter(adapter);
        String token = W().getString("KEY_FRAGMENT_PARAM");
        O1.L_2.d(token);
        this.token = token;
        requestRegions(0, this.level, token);
    }

    @Override
    public final Dialog f0(Bundle bundle) {
        Dialog dialog = super.f0(bundle);
        dialog.setOnShowListener(new DialogDimListener((w2.f_2) dialog, 4));
        return dialog;
    }

    public final void requestRegions(int id, int level, String token) {
        ((AuthViewModel) viewModel.getValue()).dispatch(new RequestRegionList(id, level, token));
    }

    // Tapping a level resets every deeper level and reloads the regions of the tapped level.
    @Override
    public final void onClick(View view) {
        O1.L_2.g(view, "p0");
        List<TextView> list = this.regionViews;
        if (list == null) {
            O1.L_2.q("tvRegionList");
            throw null;
        }
        for (TextView textView : list) {
            if (textView.getId() == view.getId()) {
                textView.setText("请选择");
            }
        }

        int id = view.getId();
        ArrayList<ResponseRegionList.DataDTO> regions = this.selectedRegions;
        if (id == R.id.tvRegion0) {
            this.level = 1;
            regions.clear();
            int level = this.level;
            String token = this.token;
            if (token == null) {
                O1.L_2.q("token");
                throw null;
            }
            requestRegions(0, level, token);

            List<TextView> list2 = this.regionViews;
            if (list2 == null) {
                O1.L_2.q("tvRegionList");
                throw null;
            }
            list2.get(1).setVisibility(4);
            List<TextView> list3 = this.regionViews;
            if (list3 == null) {
                O1.L_2.q("tvRegionList");
                throw null;
            }
            list3.get(2).setVisibility(4);
            List<TextView> list4 = this.regionViews;
            if (list4 == null) {
                O1.L_2.q("tvRegionList");
                throw null;
            }
            list4.get(3).setVisibility(4);

        } else if (id == R.id.tvRegion1) {
            this.level = 2;
            regions.subList(1, regions.size()).clear();
            Number regionId = regions.get(0).getId();
            O1.L_2.f(regionId, "getId(...)");
            int intValue = regionId.intValue();
            int level2 = this.level;
            String token2 = this.token;
            if (token2 == null) {
                O1.L_2.q("token");
                throw null;
            }
            requestRegions(intValue, level2, token2);

            List<TextView> list5 = this.regionViews;
            if (list5 == null) {
                O1.L_2.q("tvRegionList");
                throw null;
            }
            list5.get(2).setVisibility(4);
            List<TextView> list6 = this.regionViews;
            if (list6 == null) {
                O1.L_2.q("tvRegionList");
                throw null;
            }
            list6.get(3).setVisibility(4);

        } else if (id == R.id.tvRegion2) {
            this.level = 3;
            regions.subList(2, regions.size()).clear();
            Number regionId2 = regions.get(1).getId();
            O1.L_2.f(regionId2, "getId(...)");
            int intValue2 = regionId2.intValue();
            int level3 = this.level;
            String token3 = this.token;
            if (token3 == null) {
                O1.L_2.q("token");
                throw null;
            }
            requestRegions(intValue2, level3, token3);

            List<TextView> list7 = this.regionViews;
            if (list7 == null) {
                O1.L_2.q("tvRegionList");
                throw null;
            }
            list7.get(3).setVisibility(4);

        } else if (id == R.id.tvRegion3) {
            this.level = 4;
            regions.subList(3, regions.size()).clear();
            Number regionId3 = regions.get(2).getId();
            O1.L_2.f(regionId3, "getId(...)");
            int intValue3 = regionId3.intValue();
            int level4 = this.level;
            String token4 = this.token;
            if (token4 == null) {
                O1.L_2.q("token");
                throw null;
            }
            requestRegions(intValue3, level4, token4);
        }
    }
}
