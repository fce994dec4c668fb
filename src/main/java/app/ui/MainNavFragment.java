/*
 * Hosts four tab fragments above a bottom navigation bar. onBindingInflated starts a
 * header-loading coroutine, then either creates the four tabs and loads them into the container or
 * picks up the ones already attached, and wires the navigation listener. onResume asks the
 * AuthViewModel for config while the global OSS key id is empty. onBackPressedSupport needs two
 * presses to leave. selectTab records the last chosen index on the root view's tag.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnerix.yxt.AppGlobals;

import app.databinding.MainBottomBinding;
import app.media.TaskAdapter;
import app.remote.AuthViewModel;
import app.remote.RequestGetConfig;
import app.ui.base.BaseFragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import me.yokeyword.fragmentation.SupportFragment;

public final class MainNavFragment extends BaseFragment<MainBottomBinding> {
   public static final int defaultState = 0;
   public int currentTab;
   /**
    * Zero until the first press, so that press always falls into the toast branch.
    */
   public long lastBackPressTime;
   /**
    * Tab slots in bottom-bar order, filled in onBindingInflated; index 0 holds the
    * PrescriptionListFragment.
    */
   public final SupportFragment[] tabFragments = new SupportFragment[4];
   /**
    * Created on the first getValue, which happens in onResume only when the config request is
    * sent.
    */
   public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(11, this), new ViewModelStoreOwnerProvider(this, 20), new ViewModelOwnerSupplier(12, this));

   @Override
   public final void onResume() {
      super.onResume();
      // Config is requested only while the OSS key id is null or empty. Once it is set, later
      // calls skip the request.
      if (StringUtils.isNullOrEmpty(AppGlobals.ossAccessKeyId)) {
         this.viewModel.getValue().dispatch(new RequestGetConfig());
      }

   }

   /**
    * Returning true consumes the press. Example: presses at 10000 ms and 11500 ms differ by 1500,
    * which is not over 2000, so the second press leaves. A gap of exactly 2000 also counts as a
    * second press.
    */
   @Override
   public final boolean onBackPressedSupport() {
      long currentTimeMillis = System.currentTimeMillis();
      // A second back press within two seconds leaves the screen.
      if (currentTimeMillis - this.lastBackPressTime > 2000L) {
         this.lastBackPressTime = currentTimeMillis;
         ToastUtils.showShort(2131952159);
         return true;
      } else {
         // On the second press the toast is cancelled before the back press is passed to super.
         ToastUtils.cancel();
         super.onBackPressedSupport();
         return false;
      }
   }

   @Override
   public final boolean isSwipeEnabled() {
      return false;
   }

   /**
    * Inflates the layout and checks both required children. A missing one ends in a
    * NullPointerException that names its resource.
    */
   @Override
   public final ViewBinding createBinding(ViewGroup parent) {
      View root = this.getLayoutInflater().inflate(2131558539, parent, false);
      int missingId = 2131361918;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(root, 2131361918);
      if (bottomNavigation != null) {
         missingId = 2131362144;
         // The fragment container is only checked for presence; the binding keeps the root and the
         // bottom bar.
         if ((FragmentContainerView) ViewBindings.findChildViewById(root, 2131362144) != null) {
            return new MainBottomBinding((ConstraintLayout) root, bottomNavigation);
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onBindingInflated() {
      // Runs in this fragment's lifecycle scope, so it is cancelled when the fragment's lifecycle
      // is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHeaderCoroutine(this));
      // Reuse tab fragments that are already attached, otherwise create and load them.
      SupportFragment existing = findChildFragment(PrescriptionListFragment.class);
      SupportFragment[] tabs = this.tabFragments;
      // Whether the first tab is already attached decides the branch for all four slots.
      if (existing == null) {
         tabs[0] = new PrescriptionListFragment();
         tabs[1] = new WritePrescriptionFragment();
         tabs[2] = new HomeFragment();
         tabs[3] = new PageFragment();
         // Only newly created tabs are loaded, the first one shown. Found ones are reused as they
         // are.
         loadMultipleRootFragment(2131362144, 0, tabs);
      } else {
         tabs[0] = existing;
         tabs[1] = findChildFragment(WritePrescriptionFragment.class);
         tabs[2] = findChildFragment(HomeFragment.class);
         tabs[3] = findChildFragment(PageFragment.class);
      }

      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      MainBottomBinding bottomBinding = (MainBottomBinding) viewBinding;
      TaskAdapter itemListener = new TaskAdapter(26, this);
      bottomBinding.bottomNavigation.setOnItemSelectedListener(itemListener);
      // This changes the shared ToastUtils instance, so all later toasts use gravity 17
      // (Gravity.CENTER) with zero offsets.
      ToastUtils.getDefaultMaker().setGravity(17, 0, 0);
   }

   /**
    * Changes the root background only when tabIndex differs from the index stored in the root's
    * tag, then stores the new index.
    */
   public final void selectTab(int tabIndex) {
      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // areEqual compares the tag with a boxed Integer. While the tag is null or holds another
      // index, the change applies. Example: selectTab(2) called twice applies once; a later
      // selectTab(1) applies again.
      if (!Intrinsics.areEqual(((MainBottomBinding) viewBinding).root.getTag(), Integer.valueOf(tabIndex))) {
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         ((MainBottomBinding) viewBinding).root.setBackgroundResource(tabIndex);
         viewBinding = this.binding;
         Intrinsics.checkNotNull(viewBinding);
         MainBottomBinding bottomBinding = (MainBottomBinding) viewBinding;
         Integer tag = tabIndex;
         bottomBinding.root.setTag(tag);
      }

   }
}
