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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

import app.adapter.ExamClassAdapter;
import app.binding.ViewBinding;
import app.databinding.ExamCardBinding;
import app.fragment.ViewModelLazies;
import app.fragment.ViewModelStoreProducer;
import app.internal.Intrinsics;
import app.launch.Builders;
import app.reflect.Reflection;
import app.remote.AboutViewModel;
import app.remote.CurrentExamineDetailRequest;
import app.remote.ExamineClassListRequest;
import app.scope.FragmentUtils;
import app.ui.base.BaseFragment;

/**
 * Exam card screen with three tab buttons, pull-to-refresh and a paged class list. setupViews
 * sends the detail request and the first list request.
 */
public final class MemberProfileFragment extends BaseFragment<ExamCardBinding> {
   public static final int defaultCode = 0;
   public ExamClassAdapter adapter;
   /**
    * Resolved lazily on the first getValue, which first happens in setupViews.
    */
   public final androidx.lifecycle.e0_2 viewModel = ViewModelLazies.create(this, Reflection.kotlinClass(AboutViewModel.class), new ViewModelStoreProducer(25, this), new FollowAction(this, 12), new ViewModelStoreProducer(26, this));
   /**
    * Paging starts at 1. requestProfile sends whatever value this holds, so change it before
    * asking for another page.
    */
   public int pageIndex = 1;

   @Override
   public final ViewBinding createBinding(ViewGroup parent) {
      // Inflated without attaching to the parent. The root is cast to ConstraintLayout, so the
      // layout's root must be one.
      View root = this.q().inflate(2131558533, parent, false);
      // Each required child is looked up in turn; the first missing one is reported.
      int missingId = 2131361846;
      // This first child is only checked for presence and is not passed to the binding.
      if (((ConstraintLayout) com.bumptech.glide.c_2.u(2131361846, root)) != null) {
         missingId = 2131362196;
         ImageView backImage = (ImageView) com.bumptech.glide.c_2.u(2131362196, root);
         if (backImage != null) {
            missingId = 2131362208;
            RoundCornerImageView coverImage = (RoundCornerImageView) com.bumptech.glide.c_2.u(2131362208, root);
            if (coverImage != null) {
               missingId = 2131362246;
               LinearLayout row1 = (LinearLayout) com.bumptech.glide.c_2.u(2131362246, root);
               if (row1 != null) {
                  missingId = 2131362247;
                  LinearLayout row2 = (LinearLayout) com.bumptech.glide.c_2.u(2131362247, root);
                  if (row2 != null) {
                     missingId = 2131362253;
                     ConstraintLayout panel1 = (ConstraintLayout) com.bumptech.glide.c_2.u(2131362253, root);
                     if (panel1 != null) {
                        missingId = 2131362255;
                        ConstraintLayout panel2 = (ConstraintLayout) com.bumptech.glide.c_2.u(2131362255, root);
                        if (panel2 != null) {
                           missingId = 2131362266;
                           LinearLayout row3 = (LinearLayout) com.bumptech.glide.c_2.u(2131362266, root);
                           if (row3 != null) {
                              missingId = 2131362270;
                              ScrollView scrollView = (ScrollView) com.bumptech.glide.c_2.u(2131362270, root);
                              if (scrollView != null) {
                                 missingId = 2131362314;
                                 ConstraintLayout panel3 = (ConstraintLayout) com.bumptech.glide.c_2.u(2131362314, root);
                                 if (panel3 != null) {
                                    missingId = 2131362321;
                                    // Checked for presence only. This view is not passed to the
                                    // binding.
                                    if (((ConstraintLayout) com.bumptech.glide.c_2.u(2131362321, root)) != null) {
                                       missingId = 2131362569;
                                       RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.u(2131362569, root);
                                       if (recyclerView != null) {
                                          missingId = 2131362573;
                                          SmartRefreshLayout refreshLayout = (SmartRefreshLayout) com.bumptech.glide.c_2.u(2131362573, root);
                                          if (refreshLayout != null) {
                                             missingId = 2131362772;
                                             TextView text1 = (TextView) com.bumptech.glide.c_2.u(2131362772, root);
                                             if (text1 != null) {
                                                missingId = 2131362773;
                                                TextView text2 = (TextView) com.bumptech.glide.c_2.u(2131362773, root);
                                                if (text2 != null) {
                                                   missingId = 2131362774;
                                                   TextView text3 = (TextView) com.bumptech.glide.c_2.u(2131362774, root);
                                                   if (text3 != null) {
                                                      missingId = 2131362778;
                                                      // Checked for presence only. This view is not passed
                                                      // to the binding.
                                                      if (((TextView) com.bumptech.glide.c_2.u(2131362778, root)) != null) {
                                                         missingId = 2131362797;
                                                         TextView text4 = (TextView) com.bumptech.glide.c_2.u(2131362797, root);
                                                         if (text4 != null) {
                                                            missingId = 2131362810;
                                                            TextView text5 = (TextView) com.bumptech.glide.c_2.u(2131362810, root);
                                                            if (text5 != null) {
                                                               missingId = 2131362812;
                                                               TextView text6 = (TextView) com.bumptech.glide.c_2.u(2131362812, root);
                                                               if (text6 != null) {
                                                                  missingId = 2131362813;
                                                                  // Checked for presence only. This view is not passed
                                                                  // to the binding.
                                                                  if (((TextView) com.bumptech.glide.c_2.u(2131362813, root)) != null) {
                                                                     missingId = 2131362814;
                                                                     // Checked for presence only. This view is not passed
                                                                     // to the binding.
                                                                     if (((TextView) com.bumptech.glide.c_2.u(2131362814, root)) != null) {
                                                                        missingId = 2131362909;
                                                                        TextView text7 = (TextView) com.bumptech.glide.c_2.u(2131362909, root);
                                                                        if (text7 != null) {
                                                                           missingId = 2131362910;
                                                                           // Checked for presence only. This view is not passed
                                                                           // to the binding.
                                                                           if (((TextView) com.bumptech.glide.c_2.u(2131362910, root)) != null) {
                                                                              missingId = 2131362924;
                                                                              TextView text8 = (TextView) com.bumptech.glide.c_2.u(2131362924, root);
                                                                              if (text8 != null) {
                                                                                 missingId = 2131362925;
                                                                                 TextView text9 = (TextView) com.bumptech.glide.c_2.u(2131362925, root);
                                                                                 if (text9 != null) {
                                                                                    missingId = 2131362933;
                                                                                    TextView text10 = (TextView) com.bumptech.glide.c_2.u(2131362933, root);
                                                                                    if (text10 != null) {
                                                                                       // Argument order must match ExamCardBinding's
                                                                                       // constructor: the root, then twenty-one views in
                                                                                       // lookup order.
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

      // missingId still holds the last id that was tried, so the message names the first missing
      // view.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void setupViews() {
      // The loader is launched before the requests at the end of this method are dispatched.
      Builders.launch(FragmentUtils.lifecycleScope(this), null, new LoadPreviewCoroutine(this, null), 3);
      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ExamCardBinding examBinding = (ExamCardBinding) viewBinding;
      // Each of the three tab buttons gets its own listener carrying its index, 0 to 2.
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
      // The refresh listener is set twice, once through the i0 field and once through z. Each time
      // it is a separate instance.
      examBinding.refreshLayout.i0 = refreshListener;
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      examBinding = (ExamCardBinding) viewBinding;
      refreshListener = new RecordRefreshListener(this);
      examBinding.refreshLayout.z(refreshListener);
      Context context = this.X();
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      // 1 is LinearLayoutManager's vertical orientation.
      layoutManager.setOrientation(1);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((ExamCardBinding) viewBinding).recyclerView.setLayoutManager(layoutManager);
      ListItemCallbacks callbacks = new ListItemCallbacks(this);
      // The adapter is assigned before the uninitialized check below, so the check passes while
      // this order holds.
      this.adapter = new ExamClassAdapter(callbacks);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ExamCardBinding listBinding = (ExamCardBinding) viewBinding;
      ExamClassAdapter currentAdapter = this.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      listBinding.recyclerView.setAdapter(currentAdapter);
      ((AboutViewModel) this.viewModel.getValue()).dispatch(new CurrentExamineDetailRequest());
      this.requestProfile();
   }

   /**
    * Reads the int stored under "ID" and the current pageIndex on every call. Callers change
    * pageIndex first to fetch another page.
    */
   public final void requestProfile() {
      ((AboutViewModel) this.viewModel.getValue()).dispatch(new ExamineClassListRequest(this.W().getInt("ID"), this.pageIndex));
   }
}
