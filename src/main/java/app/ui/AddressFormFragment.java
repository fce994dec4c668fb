package app.ui;

import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.GsonUtils;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ResponseRegionList;

import app.databinding.UserInfoBinding;
import app.remote.AuthViewModel;
import app.ui.base.BaseSwipeBackFragment;
import app.userdb.TokenProvider;
import app.userdb.UserBean;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;

/**
 * The form a first login lands on when the user has no region yet (ActionDispatcher passes the
 * user as JSON under KEY_USER_BEAN): the name and the region, picked level by level in
 * RegionPickerFragment. Saving goes through AddressSubmitClickListener; UserInfoCollector2 then
 * stores the user and asks for a token refresh, after which the login opens the main screen.
 */
public final class AddressFormFragment extends BaseSwipeBackFragment<UserInfoBinding> {
    public static final int requestCode = 0;
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(25, this), new ViewModelStoreOwnerProvider(this, 12), new ViewModelOwnerSupplier(26, this));
    public final TokenProvider userDao = new TokenProvider();
    public UserBean userBean;
    /**
     * The regions chosen in the picker, province first; null until one is chosen.
     */
    public List<ResponseRegionList.DataDTO> regions;
    public int provinceId;
    public int cityId;
    public int areaId;
    public int townId;

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_address_form, container, false);
        int missingId = R.id.region_input;
        TextView regionInput = (TextView) ViewBindings.findChildViewById(inflate, R.id.region_input);
        if (regionInput != null) {
            missingId = R.id.name_input;
            EditText nameInput = (EditText) ViewBindings.findChildViewById(inflate, R.id.name_input);
            if (nameInput != null) {
                return new UserInfoBinding((ConstraintLayout) inflate, regionInput, nameInput);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final void onBindingInflated() {
        String json = requireArguments().getString("KEY_USER_BEAN");
        this.userBean = GsonUtils.fromJson(json, UserBean.class);
        UserInfoBinding userInfoBinding = (UserInfoBinding) this.binding;
        Intrinsics.checkNotNull(userInfoBinding);
        // Names take no digits and at most 12 characters.
        userInfoBinding.nameInput.setFilters(new InputFilter[]{new DigitsInputFilter(2), new InputFilter.LengthFilter(12)});
        userInfoBinding.regionInput.setOnClickListener(new AddressSubmitClickListener(this, 0));
        userInfoBinding.getRoot().findViewById(R.id.btn_submit).setOnClickListener(new AddressSubmitClickListener(this, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInfoLoadSuspendLambda(this));
    }

    /**
     * Called by the picker with the whole path, province first; the region line shows the names
     * joined by "-".
     */
    public final void onRegionSelected(List<ResponseRegionList.DataDTO> selected) {
        this.regions = new ArrayList<>(selected);
        UserInfoBinding userInfoBinding = (UserInfoBinding) this.binding;
        if (userInfoBinding != null) {
            userInfoBinding.regionInput.setText(CollectionsKt.joinToString(this.regions, "-", "", "", -1, "...", RegionNameSelector.NAME_SELECTOR));
        }
    }
}
