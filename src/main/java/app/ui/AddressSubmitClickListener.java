/*
 * Handles the two click actions of AddressFormFragment, chosen by caseId. Case 0 opens a
 * RegionPickerFragment bottom sheet and passes it the user's access token. Any other value checks
 * the name field and the fragment's regions list, copies the region ids by position into the
 * fragment's provinceId, cityId, areaId and townId fields, and dispatches a RequestModifyRegion2
 * through the fragment's AuthViewModel. The listener keeps no state of its own: it reads and
 * writes the fragment's fields, so regions must already be set on the fragment when submit is
 * clicked, or a toast is shown instead.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnerix.yxt.bean.ResponseRegionList;

import app.databinding.UserInfoBinding;
import app.remote.AuthViewModel;
import app.remote.RequestModifyRegion2;
import app.userdb.UserBean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collection;

public final class AddressSubmitClickListener implements View.OnClickListener {
  /**
   * Fixed at construction: 0 opens the region picker, and every other value runs the submit path.
   */
  public final int caseId;
  public final AddressFormFragment fragment;

  public AddressSubmitClickListener(
      AddressFormFragment addressFormFragment, int i) {
    this.caseId = i;
    this.fragment = addressFormFragment;
  }

  @Override
  public final void onClick(View view) {
    int i3 = this.caseId;
    AddressFormFragment addressFormFragment = this.fragment;
    switch (i3) {
      case 0:
        int i4 = AddressFormFragment.requestCode;
        // Throws if the captured fragment is null, before any of its fields is read.
        Intrinsics.checkNotNullParameter(addressFormFragment, "this$0");
        Bundle bundle = new Bundle();
        UserBean userBean = addressFormFragment.userBean;
        // An unset userBean throws an uninitialised-property exception, and no sheet is shown.
        if (userBean == null) {
          Intrinsics.throwUninitializedPropertyAccessException("userBean");
          throw null;
        }
        // The picker receives the token under KEY_FRAGMENT_PARAM in its arguments.
        bundle.putString("KEY_FRAGMENT_PARAM", userBean.accessToken);
        RegionPickerFragment regionPickerFragment = new RegionPickerFragment();
        regionPickerFragment.setArguments(bundle);
        // The sheet is shown on the child fragment manager, so it belongs to this fragment rather
        // than to the activity.
        regionPickerFragment.show(addressFormFragment.getChildFragmentManager(), "TAG_REGION_SHEET");
        break;
      default:
        int i5 = AddressFormFragment.requestCode;
        Intrinsics.checkNotNullParameter(addressFormFragment, "this$0");
        UserInfoBinding userInfoBinding = (UserInfoBinding) addressFormFragment.binding;
        // A null binding throws here, before the name is read.
        Intrinsics.checkNotNull(userInfoBinding);
        String obj = StringsKt.trim((CharSequence) userInfoBinding.nameInput.getText().toString()).toString();
        // If the name is empty after trimming, a toast is shown and nothing is sent.
        if (StringUtils.isNullOrEmpty(obj)) {
          ToastUtils.showShort(2131951909);
        } else {
          Collection regions = addressFormFragment.regions;
          // A null or empty regions list shows the toast in the else branch and sends nothing,
          // even if the name is valid.
          if (regions != null && !regions.isEmpty()) {
            int i2 = 0;
            // Position decides which id is written: 0 province, 1 city, 2 area, 3 town, and
            // entries after index 3 are ignored. A shorter list leaves the remaining ids as they
            // were; with three regions, for example, townId keeps whatever value the fragment
            // already held.
            for (ResponseRegionList.DataDTO dataDTO : addressFormFragment.regions) {
              int next = i2 + 1;
              // Guards the running index against int overflow; it can only trip after
              // Integer.MAX_VALUE elements.
              if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
              }
              if (i2 != 0) {
                if (i2 != 1) {
                  if (i2 != 2) {
                    if (i2 == 3) {
                      Number id = dataDTO.getId();
                      // A region with a null id throws here, and nothing is dispatched.
                      Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                      addressFormFragment.townId = id.intValue();
                    }
                  } else {
                    Number id2 = dataDTO.getId();
                    Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
                    addressFormFragment.areaId = id2.intValue();
                  }
                } else {
                  Number id3 = dataDTO.getId();
                  Intrinsics.checkNotNullExpressionValue(id3, "getId(...)");
                  addressFormFragment.cityId = id3.intValue();
                }
              } else {
                Number id4 = dataDTO.getId();
                Intrinsics.checkNotNullExpressionValue(id4, "getId(...)");
                addressFormFragment.provinceId = id4.intValue();
              }
              i2 = next;
            }
            // The view model comes from the fragment's viewModel holder through getValue().
            AuthViewModel authViewModel = (AuthViewModel) addressFormFragment.viewModel.getValue();
            UserInfoBinding userInfoBinding2 = (UserInfoBinding) addressFormFragment.binding;
            Intrinsics.checkNotNull(userInfoBinding2);
            String obj2 = StringsKt.trim((CharSequence) userInfoBinding2.nameInput.getText().toString()).toString();
            int i6 = addressFormFragment.provinceId;
            int i7 = addressFormFragment.cityId;
            int i8 = addressFormFragment.areaId;
            int i9 = addressFormFragment.townId;
            UserBean userBean2 = addressFormFragment.userBean;
            // An unset userBean throws here, after the ids have already been written to the
            // fragment.
            if (userBean2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("userBean");
              throw null;
            }
            // The request carries the four ids and the trimmed name, read again from the field.
            authViewModel.dispatch(
                new RequestModifyRegion2(
                    i6, i7, i8, i9, obj2, userBean2.accessToken));
          } else {
            ToastUtils.showShort(2131951910);
          }
        }
        break;
    }
  }
}
