/*
 * Builds its ExamCardBinding by looking up every required child of the inflated layout.
 * onBindingInflated starts a preview coroutine, wires three tab listeners and the refresh and
 * load-more listeners, and attaches a vertical list backed by an ExamClassAdapter. Requests reach
 * an AuthViewModel through dispatch. requestProfile reads the ID argument and the current
 * pageIndex, so any code that moves to another page must update pageIndex before calling it.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

import app.adapter.ExamClassAdapter;
import app.databinding.ExamCardBinding;
import app.remote.AuthViewModel;
import app.remote.CurrentExamineDetailRequest;
import app.remote.ExamineClassListRequest;
import app.ui.base.BaseFragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Exam card screen with three tab buttons, pull-to-refresh and a paged class list. onBindingInflated
 * sends the detail request and the first list request.
 */
public final class MemberProfileFragment extends BaseFragment<ExamCardBinding> {
   public static final int defaultCode = 0;
   /**
    * Stays null until onBindingInflated assigns it, so code that reads it before the view is built
    * meets null.
    */
   public ExamClassAdapter adapter;
   /**
    * Resolved lazily on the first getValue, which first happens in onBindingInflated.
    */
   public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProviderSource(25, this), new ViewModelStoreOwnerProvider(this, 12), new ViewModelProviderSource(26, this));
   /**
    * One-based page number; the first list request after inflation asks for page 1. Nothing in
    * this class changes it, so whatever pages the list must update it before calling
    * requestProfile.
    */
   public int pageIndex = 1;

   /**
    * Returns a binding of the root plus twenty-one child views. Six other ids are checked for
    * presence only and then dropped. Any failure throws instead of returning null, so callers
    * never get a partial binding.
    */
   @Override
   public final ViewBinding createBinding(ViewGroup parent) {
      View root = this.getLayoutInflater().inflate(2131558533, parent, false);
      // Each required child is looked up in turn; the first missing one is reported.
      int missingId = 2131361846;
      // missingId always holds the id being checked, so a failed check leaves it naming that view.
      // The outer container must exist but is not passed to the binding.
      if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131361846)) != null) {
         missingId = 2131362196;
         // findChildViewById searches below the root's children and never matches the root itself.
         ImageView backImage = (ImageView) ViewBindings.findChildViewById(root, 2131362196);
         if (backImage != null) {
            missingId = 2131362208;
            RoundCornerImageView coverImage = (RoundCornerImageView) ViewBindings.findChildViewById(root, 2131362208);
            if (coverImage != null) {
               missingId = 2131362246;
               LinearLayout row1 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362246);
               if (row1 != null) {
                  missingId = 2131362247;
                  LinearLayout row2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362247);
                  if (row2 != null) {
                     missingId = 2131362253;
                     ConstraintLayout panel1 = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362253);
                     if (panel1 != null) {
                        missingId = 2131362255;
                        ConstraintLayout panel2 = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362255);
                        if (panel2 != null) {
                           missingId = 2131362266;
                           LinearLayout row3 = (LinearLayout) ViewBindings.findChildViewById(root, 2131362266);
                           if (row3 != null) {
                              missingId = 2131362270;
                              ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, 2131362270);
                              if (scrollView != null) {
                                 missingId = 2131362314;
                                 ConstraintLayout panel3 = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362314);
                                 if (panel3 != null) {
                                    missingId = 2131362321;
                                    // Another presence-only check; this view does not reach the
                                    // binding.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362321)) != null) {
                                       missingId = 2131362569;
                                       RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362569);
                                       if (recyclerView != null) {
                                          missingId = 2131362573;
                                          // This pull-to-refresh layout is the one that
                                          // onBindingInflated gives its refresh and load-more
                                          // listeners.
                                          SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, 2131362573);
                                          if (refreshLayout != null) {
                                             missingId = 2131362772;
                                             TextView text1 = (TextView) ViewBindings.findChildViewById(root, 2131362772);
                                             if (text1 != null) {
                                                missingId = 2131362773;
                                                TextView text2 = (TextView) ViewBindings.findChildViewById(root, 2131362773);
                                                if (text2 != null) {
                                                   missingId = 2131362774;
                                                   TextView text3 = (TextView) ViewBindings.findChildViewById(root, 2131362774);
                                                   if (text3 != null) {
                                                      missingId = 2131362778;
                                                      // Checked and discarded, like the other unnamed
                                                      // lookups in this chain.
                                                      if (((TextView) ViewBindings.findChildViewById(root, 2131362778)) != null) {
                                                         missingId = 2131362797;
                                                         TextView text4 = (TextView) ViewBindings.findChildViewById(root, 2131362797);
                                                         if (text4 != null) {
                                                            missingId = 2131362810;
                                                            TextView text5 = (TextView) ViewBindings.findChildViewById(root, 2131362810);
                                                            if (text5 != null) {
                                                               missingId = 2131362812;
                                                               TextView text6 = (TextView) ViewBindings.findChildViewById(root, 2131362812);
                                                               if (text6 != null) {
                                                                  missingId = 2131362813;
                                                                  if (((TextView) ViewBindings.findChildViewById(root, 2131362813)) != null) {
                                                                     missingId = 2131362814;
                                                                     if (((TextView) ViewBindings.findChildViewById(root, 2131362814)) != null) {
                                                                        missingId = 2131362909;
                                                                        TextView text7 = (TextView) ViewBindings.findChildViewById(root, 2131362909);
                                                                        if (text7 != null) {
                                                                           missingId = 2131362910;
                                                                           if (((TextView) ViewBindings.findChildViewById(root, 2131362910)) != null) {
                                                                              missingId = 2131362924;
                                                                              TextView text8 = (TextView) ViewBindings.findChildViewById(root, 2131362924);
                                                                              if (text8 != null) {
                                                                                 missingId = 2131362925;
                                                                                 TextView text9 = (TextView) ViewBindings.findChildViewById(root, 2131362925);
                                                                                 if (text9 != null) {
                                                                                    missingId = 2131362933;
                                                                                    TextView text10 = (TextView) ViewBindings.findChildViewById(root, 2131362933);
                                                                                    if (text10 != null) {
                                                                                       // Views are passed in the order they were looked up,
                                                                                       // root first. Swapping two TextViews here would
                                                                                       // still compile but would bind the wrong views.
                                                                                       return new ExamCardBinding((ConstraintLayout) root, backImage, coverImage, row1, row2, panel1, panel2, row3, scrollView, panel3, recyclerView, refreshLayout, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10);
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. getResourceName turns the stored id into its
      // resource name for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Each block below re-reads binding and checks that it is non-null before use, so a null
    * binding at any step ends in a NullPointerException.
    */
   @Override
   public final void onBindingInflated() {
      // The preview coroutine runs in this fragment's lifecycle scope and is cancelled with that
      // lifecycle. It may still be running when the requests below are dispatched.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPreviewCoroutine(this));
      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ExamCardBinding examBinding = (ExamCardBinding) viewBinding;
      // Each tab button gets its own listener carrying its index: tabButton0 gets 0, tabButton1
      // gets 1 and tabButton2 gets 2.
      TabClickListener tabListener = new TabClickListener(this, 0);
      examBinding.tabButton0.setOnClickListener(tabListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      examBinding = (ExamCardBinding) viewBinding;
      tabListener = new TabClickListener(this, 1);
      examBinding.tabButton1.setOnClickListener(tabListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      examBinding = (ExamCardBinding) viewBinding;
      tabListener = new TabClickListener(this, 2);
      examBinding.tabButton2.setOnClickListener(tabListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      examBinding = (ExamCardBinding) viewBinding;
      RecordRefreshListener refreshListener = new RecordRefreshListener(this);
      // The listener is set twice, once for refresh and once for load-more. Each time it is a
      // separate instance.
      examBinding.refreshLayout.setOnRefreshListener(refreshListener);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      examBinding = (ExamCardBinding) viewBinding;
      refreshListener = new RecordRefreshListener(this);
      examBinding.refreshLayout.setOnLoadMoreListener(refreshListener);
      Context context = this.requireContext();
      // requireContext throws IllegalStateException if the fragment is not attached to a context.
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      // Orientation 1 is LinearLayoutManager.VERTICAL.
      layoutManager.setOrientation(1);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((ExamCardBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);
      // The callbacks object only holds this fragment; the adapter gets the fragment through it.
      ListItemCallbacks callbacks = new ListItemCallbacks(this);
      this.adapter = new ExamClassAdapter(callbacks);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ExamCardBinding listBinding = (ExamCardBinding) viewBinding;
      ExamClassAdapter currentAdapter = this.adapter;
      // adapter was assigned just above, so this check passes; it would throw only if that
      // assignment moved below it.
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      listBinding.recyclerView.setAdapter(currentAdapter);
      // The detail request is dispatched before the first list request. This first getValue on the
      // lazy also creates the view model.
      this.viewModel.getValue().dispatch(new CurrentExamineDetailRequest());
      // pageIndex is not reset here, so a re-created view requests whatever page the field holds.
      this.requestProfile();
   }

   /**
    * Builds an ExamineClassListRequest from the ID argument and pageIndex and hands it to the view
    * model. Example: ID 42 with pageIndex 3 sends ExamineClassListRequest(42, 3).
    */
   public final void requestProfile() {
      // requireArguments throws IllegalStateException when the fragment has no arguments. getInt
      // yields 0 when the ID key is absent, so a missing ID still sends a request with 0.
      this.viewModel.getValue().dispatch(new ExamineClassListRequest(this.requireArguments().getInt("ID"), this.pageIndex));
   }
}
