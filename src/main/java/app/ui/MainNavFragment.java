package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.binding.ViewBinding;
import app.databinding.MainBottomBinding;
import app.fragment.FragmentManager;
import app.fragment.ViewModelLazies;
import app.internal.Intrinsics;
import app.launch.Builders;
import app.media.TaskAdapter;
import app.reflect.Reflection;
import app.remote.AboutViewModel;
import app.remote.RequestGetConfig;
import app.scope.FragmentUtils;
import app.support.BaseTabFragment;
import app.support.PlaybackHolder;
import app.support.SourceObserver;
import app.support.TabSource;
import app.toast.ToastTask;
import app.toast.ToastUtil;
import app.transaction.MediatorLiveData;
import app.ui.base.BaseFragment;

/**
 * Bottom navigation host for four tab fragments. The tabs are created once and reused when they
 * are already attached.
 */
public final class MainNavFragment extends BaseFragment<MainBottomBinding> {
   public static final int defaultState = 0;
   public int currentTab;
   public long lastBackPressTime;
   /**
    * Always four slots, in the order PrescriptionList, WritePrescription, Home, Page.
    */
   public final BaseTabFragment[] tabFragments = new BaseTabFragment[4];
   public final androidx.lifecycle.e0_2 viewModel = ViewModelLazies.create(this, Reflection.kotlinClass(AboutViewModel.class), new ViewModelProducer(11, this), new FollowAction(this, 20), new ViewModelProducer(12, this));

   @Override
   public final void N() {
      super.N();
      // Config is requested only while d_2.q is null or empty. Once it is set, later calls skip
      // the request.
      if (StringUtils.isNullOrEmpty(com.bumptech.glide.d_2.q)) {
         ((AboutViewModel) this.viewModel.getValue()).dispatch(new RequestGetConfig());
      }

   }

   @Override
   public final boolean onBackPressed() {
      long currentTimeMillis = System.currentTimeMillis();
      // A second back press within two seconds leaves the screen.
      if (currentTimeMillis - this.lastBackPressTime > 2000L) {
         this.lastBackPressTime = currentTimeMillis;
         ToastUtil.show(2131952159);
         // Returning true consumes the first press.
         return true;
      } else {
         ToastUtil toastUtil = ToastUtil.instance;
         // On the second press a ToastTask is queued before the back press is passed to super.
         com.bumptech.glide.d_2.v(new ToastTask(0));
         super.onBackPressed();
         return false;
      }
   }

   @Override
   public final boolean isCustomToolbar() {
      return false;
   }

   @Override
   public final ViewBinding createBinding(ViewGroup parent) {
      View root = this.q().inflate(2131558539, parent, false);
      int missingId = 2131361918;
      // The container view is only checked for presence. Only the bottom navigation goes into the
      // binding.
      BottomNavigationView bottomNavigation = (BottomNavigationView) com.bumptech.glide.c_2.u(2131361918, root);
      if (bottomNavigation != null) {
         missingId = 2131362144;
         if ((FragmentContainerView) com.bumptech.glide.c_2.u(2131362144, root) != null) {
            return new MainBottomBinding((ConstraintLayout) root, bottomNavigation);
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void setupViews() {
      Builders.launch(FragmentUtils.lifecycleScope(this), null, new LoadHeaderCoroutine(this, null), 3);
      // Reuse tab fragments that are already attached, otherwise create and load them.
      BaseTabFragment existing = (BaseTabFragment) FragmentUtils.findFragment(this.o(), PrescriptionListFragment.class);
      BaseTabFragment[] tabs = this.tabFragments;
      if (existing == null) {
         tabs[0] = new PrescriptionListFragment();
         tabs[1] = new WritePrescriptionFragment();
         tabs[2] = new HomeFragment();
         PageFragment pageFragment = (PageFragment) (tabs[3] = new PageFragment());
         // sources uses the same indexes as tabs, so both keep the same tab order.
         TabSource[] sources = new TabSource[4];
         sources[0] = (TabSource) tabs[0];
         sources[1] = (TabSource) tabs[1];
         sources[2] = (TabSource) tabs[2];
         sources[3] = (TabSource) pageFragment;
         PlaybackHolder holder = this.supportDelegate;
         MediatorLiveData mediator = holder.mediator;
         FragmentManager manager = holder.fragment.o();
         SourceObserver observer = new SourceObserver(mediator, manager, sources);
         // Only newly created tabs are handed to the mediator. Found ones are reused as they are.
         mediator.enqueue(manager, observer);
      } else {
         tabs[0] = existing;
         tabs[1] = (BaseTabFragment) FragmentUtils.findFragment(this.o(), WritePrescriptionFragment.class);
         tabs[2] = (BaseTabFragment) FragmentUtils.findFragment(this.o(), HomeFragment.class);
         tabs[3] = (BaseTabFragment) FragmentUtils.findFragment(this.o(), PageFragment.class);
      }

      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      MainBottomBinding bottomBinding = (MainBottomBinding) viewBinding;
      TaskAdapter itemListener = new TaskAdapter(26, this);
      bottomBinding.bottomNavigation.setOnItemSelectedListener(itemListener);
      ToastUtil toastUtil = ToastUtil.instance;
      // This changes the shared ToastUtil instance, so all later toasts use gravity 17
      // (Gravity.CENTER) with zero offsets.
      toastUtil.gravity = 17;
      toastUtil.xOffset = 0;
      toastUtil.yOffset = 0;
   }

   /**
    * The argument is applied as a background resource and remembered in the root's tag. A repeat
    * call with the same value does nothing.
    */
   public final void selectTab(int tabIndex) {
      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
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
