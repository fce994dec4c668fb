/*
 * A non-cancellable bottom sheet for choosing a region one level at a time across four levels,
 * with an AuthViewModel request for each level's list. Four header labels mark the levels, and a
 * RegionAdapter with a RegionHolder callback lists the choices. selectedRegions holds the region
 * chosen at each earlier level in order, and level is the level currently being listed. Tapping
 * header n (counting from 0) sets level to n+1, trims selectedRegions to its first n entries and
 * requests the children of entry n-1, or the top list with parent id 0 when n is 0. Taps on
 * headers 1 to 3 therefore require at least n entries.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ResponseRegionList;

import app.adapter.RegionAdapter;
import app.remote.AuthViewModel;
import app.remote.RequestRegionList;
import app.ui.base.DialogDimListener;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RegionPickerFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public RegionAdapter adapter;
    /**
     * The view model is created lazily, on the first getValue call in requestRegions.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(11, this), new ViewModelStoreOwnerProvider(this, 5), new ViewModelOwnerSupplier(12, this));
    /**
     * This 1-based level is sent with each request and starts at the top level.
     */
    public int level = 1;
    /**
     * Read from the arguments in onViewCreated and reused by every later request.
     */
    public String token;
    /**
     * Header labels in level order: index i is the label for level i+1.
     */
    public List<TextView> tvRegionList;
    public TextView regionView0;
    public TextView regionView1;
    public TextView regionView2;
    /**
     * One chosen region per finished level; entry i is the parent region for level i+2.
     */
    public final ArrayList<ResponseRegionList.DataDTO> selectedRegions = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Back presses and outside taps do not close the sheet. The close icon wired in
        // onViewCreated dismisses it.
        setCancelable(false);
        return inflater.inflate(R.layout.fragment_region_picker, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Launched in the fragment's lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StartPlaybackCoroutineKt.startPlaybackCoroutine(this, continuation));
        ((ImageView) view.findViewById(R.id.ivClose)).setOnClickListener(v -> dismiss());
        View findViewById = view.findViewById(R.id.tvRegion0);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.regionView0 = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvRegion1);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.regionView1 = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvRegion2);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.regionView2 = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvRegion3);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        TextView regionView3 = (TextView) findViewById4;
        // Order matters, because onClick hides deeper labels by their position in this list.
        TextView[] textViews = new TextView[4];
        TextView textView0 = this.regionView0;
        if (textView0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRegion0");
            throw null;
        }
        textViews[0] = textView0;
        TextView textView1 = this.regionView1;
        if (textView1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRegion1");
            throw null;
        }
        textViews[1] = textView1;
        TextView textView2 = this.regionView2;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRegion2");
            throw null;
        }
        textViews[2] = textView2;
        textViews[3] = regionView3;

        List<TextView> list = CollectionsKt.listOf(textViews);
        this.tvRegionList = list;
        Iterator<TextView> it = list.iterator();
        while (it.hasNext()) {
            // All four labels share this fragment's onClick, which tells them apart by view id.
            it.next().setOnClickListener(this);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // 1 is vertical orientation.
        layoutManager.setOrientation(1);
        RecyclerView rvRegions = (RecyclerView) view.findViewById(R.id.rvRegions);
        rvRegions.setLayoutManager(layoutManager);
        RegionHolder callback = new RegionHolder(this);
        RegionAdapter adapter = new RegionAdapter(callback);
        this.adapter = adapter;
        rvRegions.setAdapter(adapter);
        // The token argument is required: if it is missing, checkNotNull throws here.
        String token = requireArguments().getString("KEY_FRAGMENT_PARAM");
        Intrinsics.checkNotNull(token);
        this.token = token;
        // The first load uses parent id 0 at level 1.
        requestRegions(0, this.level, token);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnShowListener(new DialogDimListener((BottomSheetDialog) dialog, 4));
        return dialog;
    }

    public final void requestRegions(int id, int level, String token) {
        // Only dispatches the request; nothing here receives or handles the result.
        viewModel.getValue().dispatch(new RequestRegionList(id, level, token));
    }

    // Tapping a level resets every deeper level and reloads the regions of the tapped level.
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        List<TextView> list = this.tvRegionList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRegionList");
            throw null;
        }
        // Only the tapped label is reset to the placeholder text. Deeper labels are hidden below
        // but keep their text.
        for (TextView textView : list) {
            if (textView.getId() == view.getId()) {
                textView.setText("请选择");
            }
        }

        int id = view.getId();
        ArrayList<ResponseRegionList.DataDTO> regions = this.selectedRegions;
        if (id == R.id.tvRegion0) {
            this.level = 1;
            // At the top level every selection is dropped and the top list is requested again with
            // parent id 0.
            regions.clear();
            int level = this.level;
            String token = this.token;
            if (token == null) {
                Intrinsics.throwUninitializedPropertyAccessException("token");
                throw null;
            }
            requestRegions(0, level, token);

            List<TextView> list2 = this.tvRegionList;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRegionList");
                throw null;
            }
            // 4 is INVISIBLE, so the hidden labels still keep their space in the layout.
            list2.get(1).setVisibility(4);
            List<TextView> list3 = this.tvRegionList;
            if (list3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRegionList");
                throw null;
            }
            list3.get(2).setVisibility(4);
            List<TextView> list4 = this.tvRegionList;
            if (list4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRegionList");
                throw null;
            }
            list4.get(3).setVisibility(4);

        } else if (id == R.id.tvRegion1) {
            this.level = 2;
            // Keeps only the first selection: with 3 stored, subList(1, 3).clear() leaves 1. An
            // empty list throws, because subList(1, 0) is an invalid range.
            regions.subList(1, regions.size()).clear();
            // The kept level-1 selection is the parent of the level-2 list.
            Number regionId = regions.get(0).getId();
            Intrinsics.checkNotNullExpressionValue(regionId, "getId(...)");
            int intValue = regionId.intValue();
            int level2 = this.level;
            String token2 = this.token;
            if (token2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("token");
                throw null;
            }
            requestRegions(intValue, level2, token2);

            List<TextView> list5 = this.tvRegionList;
            if (list5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRegionList");
                throw null;
            }
            list5.get(2).setVisibility(4);
            List<TextView> list6 = this.tvRegionList;
            if (list6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRegionList");
                throw null;
            }
            list6.get(3).setVisibility(4);

        } else if (id == R.id.tvRegion2) {
            this.level = 3;
            // Keeps the first two selections and needs at least two, since entry 1 becomes the
            // parent.
            regions.subList(2, regions.size()).clear();
            Number regionId2 = regions.get(1).getId();
            Intrinsics.checkNotNullExpressionValue(regionId2, "getId(...)");
            int intValue2 = regionId2.intValue();
            int level3 = this.level;
            String token3 = this.token;
            if (token3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("token");
                throw null;
            }
            requestRegions(intValue2, level3, token3);

            List<TextView> list7 = this.tvRegionList;
            if (list7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRegionList");
                throw null;
            }
            list7.get(3).setVisibility(4);

        } else if (id == R.id.tvRegion3) {
            this.level = 4;
            // Keeps the first three selections, and entry 2 is the parent for level 4. Nothing is
            // hidden because this is the last label.
            regions.subList(3, regions.size()).clear();
            Number regionId3 = regions.get(2).getId();
            Intrinsics.checkNotNullExpressionValue(regionId3, "getId(...)");
            int intValue3 = regionId3.intValue();
            int level4 = this.level;
            String token4 = this.token;
            if (token4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("token");
                throw null;
            }
            requestRegions(intValue3, level4, token4);
        }
    }
}
