/*
 * Shows the detail of one record whose integer argument "ID" is sent in a
 * PrescriptionRecordDetailRequest. createBinding inflates the layout and requires all thirty-one
 * child lookups to succeed, keeping twenty-six of the views. onBindingInflated starts
 * noticeDataCoroutine in the lifecycle scope, attaches two ActionClickListener6 handlers and
 * dispatches the detail request through the lazily created AuthViewModel. When the fragment is
 * shown again while AppGlobals holds a signature URL, onHiddenChanged displays that signature and
 * dispatches it as well. onDestroyView detaches the two adapter observers kept in this fragment's
 * public fields.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.AppGlobals;

import app.adapter.PrescriptionStepAdapter;
import app.databinding.DetailListBinding;
import app.remote.AuthViewModel;
import app.remote.PrescriptionRecordDetailRequest;
import app.remote.RequestSetWritepSetting2;
import app.ui.base.BaseFragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DetailListFragment extends BaseFragment<DetailListBinding> {
    /**
     * Always 0, set only in the static block.
     */
    public static final int defaultPosition;
    /**
     * Not built until the first getValue() call; onBindingInflated and onHiddenChanged both reach
     * the view model this way.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelOwnerFunction(1, this), new ViewModelStoreOwnerProvider(this, 15),
            new ViewModelOwnerFunction(2, this));
    /**
     * Paired with adapterObserver: if adapter is non-null when onDestroyView runs, adapterObserver
     * must also be set, or onDestroyView throws UninitializedPropertyAccessException. Neither
     * field is assigned by the methods of this class.
     */
    public ListAdapter adapter;
    public ScrollAdapterObserver adapterObserver;
    /**
     * Paired with imageAdapterObserver under the same rule: a non-null imageAdapter with a null
     * imageAdapterObserver makes onDestroyView throw.
     */
    public PrescriptionStepAdapter imageAdapter;
    public ImageAdapterObserver imageAdapterObserver;

    static {
        defaultPosition = 0;
    }

    @Override
    public final void onDestroyView() {
        // The superclass teardown runs before either observer is unregistered.
        super.onDestroyView();
        // Copied into a local so the null check and the unregister call use the same reference.
        ListAdapter adapter = this.adapter;
        // A null adapter skips this step whether or not an observer is set.
        if (adapter != null) {
            ScrollAdapterObserver adapterObserver = this.adapterObserver;
            if (adapterObserver == null) {
                // throwUninitializedPropertyAccessException always throws, with "observer" as the
                // property name, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("observer");
                throw null;
            }
            // After this call the adapter no longer notifies adapterObserver of data changes.
            adapter.unregisterAdapterDataObserver(adapterObserver);
        }
        // The image adapter and its observer are handled on their own, so either pair can be
        // skipped while the other is unregistered.
        PrescriptionStepAdapter imageAdapter = this.imageAdapter;
        if (imageAdapter != null) {
            ImageAdapterObserver imageAdapterObserver = this.imageAdapterObserver;
            if (imageAdapterObserver == null) {
                // The error names "imageObserver" as the missing property.
                Intrinsics.throwUninitializedPropertyAccessException("imageObserver");
                throw null;
            }
            imageAdapter.unregisterAdapterDataObserver(imageAdapterObserver);
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // The superclass runs first. The rest applies only when the screen is shown again and the
        // signature URL is not blank. A blank URL leaves the view as it was.
        super.onHiddenChanged(hidden);
        // isBlank also treats whitespace-only text as blank, so a URL made only of spaces is
        // skipped as well.
        if (!hidden && !StringsKt.isBlank(AppGlobals.signatureUrl)) {
            // binding is reread and null-checked before each use below; programText then receives
            // a fixed Chinese label, replacing whatever it showed.
            ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            ((DetailListBinding) viewBinding).programText.setText("医生签名");
            // The next two steps remove imageThree's click listener, so a tap on the shown
            // signature runs no handler.
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            ((DetailListBinding) viewBinding).imageThree.setOnClickListener(null);
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            // The image request loads the signature into imageThree, sized 400 by 222 dp.
            RequestBuilder requestBuilder = Glide.with(((DetailListBinding) viewBinding).imageThree)
                    .load(AppGlobals.signatureUrl).override(SizeUtils.dp2px(400.0F), SizeUtils.dp2px(222.0F));
            // The request finishes by loading into imageThree. Then RequestSetWritepSetting2 goes
            // to the view model with -1.0, -1 and the same signature URL.
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            // into queues the request and returns; the dispatch below does not wait for the image
            // to appear.
            requestBuilder.into(((DetailListBinding) viewBinding).imageThree);
            // Sent every time the fragment is shown with a non-blank URL, so showing it twice
            // dispatches the same request twice.
            viewModel.getValue().dispatch(new RequestSetWritepSetting2(-1.0, -1, AppGlobals.signatureUrl));
        }
    }
    /**
     * Each lookup first sets id to the view it is about to find; a null result skips every
     * remaining lookup and reaches the throw with id still naming the missing view.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        // Not attached to parent; the root travels inside the returned binding.
        View inflated = getLayoutInflater().inflate(2131558585, parent, false);
        int id = 2131361846;
        // Five lookups in this chain only test that a view exists, and this is the first; its view
        // is not kept in DetailListBinding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131361846)) != null) {
            id = 2131362177;
            // detailRecycler is the first of two RecyclerViews and the first constructor argument
            // after the root.
            RecyclerView detailRecycler = (RecyclerView) ViewBindings.findChildViewById(inflated, 2131362177);
            if (detailRecycler != null) {
                id = 2131362195;
                // imageOne, imageTwo and imageThree are found in that order; onBindingInflated
                // gives imageTwo a click listener and onHiddenChanged loads the signature into
                // imageThree.
                ImageView imageOne = (ImageView) ViewBindings.findChildViewById(inflated, 2131362195);
                if (imageOne != null) {
                    id = 2131362196;
                    ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(inflated, 2131362196);
                    if (imageTwo != null) {
                        id = 2131362225;
                        ImageView imageThree = (ImageView) ViewBindings.findChildViewById(inflated, 2131362225);
                        if (imageThree != null) {
                            id = 2131362245;
                            // Presence only, like the lookups for 2131362265 and 2131362285 below.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131362245)) != null) {
                                id = 2131362251;
                                // The cast to LinearLayout is unchecked, so a view of another
                                // class under this ID throws ClassCastException rather than
                                // failing the null test.
                                LinearLayout imageLayout = (LinearLayout) ViewBindings.findChildViewById(inflated, 2131362251);
                                if (imageLayout != null) {
                                    id = 2131362265;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131362265)) != null) {
                                        id = 2131362285;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflated, 2131362285)) != null) {
                                            id = 2131362569;
                                            // imageRecycler is the second RecyclerView kept in the
                                            // binding.
                                            RecyclerView imageRecycler = (RecyclerView) ViewBindings.findChildViewById(inflated, 2131362569);
                                            if (imageRecycler != null) {
                                                id = 2131362602;
                                                // The ScrollView is passed to the binding as its own
                                                // field, separate from the root.
                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflated, 2131362602);
                                                if (scrollView != null) {
                                                    id = 2131362742;
                                                    // From here nearly every lookup is a TextView,
                                                    // passed on in the order the constructor takes them.
                                                    TextView frequencyText = (TextView) ViewBindings.findChildViewById(inflated, 2131362742);
                                                    if (frequencyText != null) {
                                                        id = 2131362747;
                                                        TextView methodText = (TextView) ViewBindings.findChildViewById(inflated, 2131362747);
                                                        if (methodText != null) {
                                                            id = 2131362764;
                                                            TextView nameText = (TextView) ViewBindings.findChildViewById(inflated, 2131362764);
                                                            if (nameText != null) {
                                                                // id is set to numberText's ID before its lookup,
                                                                // like every other step, even though the statement
                                                                // spans two lines.
                                                                id =
                                                                        2131362768;
                                                                TextView numberText = (TextView) ViewBindings.findChildViewById(inflated, 2131362768);
                                                                if (numberText != null) {
                                                                    id = 2131362769;
                                                                    TextView orgText = (TextView) ViewBindings.findChildViewById(inflated, 2131362769);
                                                                    if (orgText != null) {
                                                                        id = 2131362780;
                                                                        // In this stretch the TextViews come in pairs by
                                                                        // name: orgText with orgLabelText, parentText with
                                                                        // parentLabelText, programText with
                                                                        // programLabelText, quotaText with quotaLabelText.
                                                                        TextView orgLabelText = (TextView) ViewBindings.findChildViewById(inflated, 2131362780);
                                                                        if (orgLabelText != null) {
                                                                            id = 2131362790;
                                                                            TextView parentText = (TextView) ViewBindings.findChildViewById(inflated, 2131362790);
                                                                            if (parentText != null) {
                                                                                id = 2131362798;
                                                                                TextView parentLabelText = (TextView) ViewBindings.findChildViewById(inflated, 2131362798);
                                                                                if (parentLabelText != null) {
                                                                                    id = 2131362799;
                                                                                    // programText is the view that onHiddenChanged
                                                                                    // relabels when a signature is shown.
                                                                                    TextView programText = (TextView) ViewBindings.findChildViewById(inflated, 2131362799);
                                                                                    if(programText != null) {
                                                                                        id = 2131362818;
                                                                                        TextView programLabelText = (TextView) ViewBindings.findChildViewById(inflated, 2131362818);
                                                                                        if(programLabelText != null) {
                                                                                            id = 2131362823;
                                                                                            TextView quotaText = (TextView) ViewBindings.findChildViewById(inflated, 2131362823);
                                                                                            if(quotaText != null) {
                                                                                                id = 2131362827;
                                                                                                TextView quotaLabelText = (TextView) ViewBindings.findChildViewById(inflated, 2131362827);
                                                                                                if(quotaLabelText != null) {
                                                                                                    id = 2131362833;
                                                                                                    TextView remarkText = (TextView) ViewBindings.findChildViewById(inflated, 2131362833);
                                                                                                    if(remarkText != null) {
                                                                                                        id = 2131362839;
                                                                                                        // The five sign-related TextViews follow, each as
                                                                                                        // required as the rest.
                                                                                                        TextView doctorSignText = (TextView) ViewBindings.findChildViewById(inflated, 2131362839);
                                                                                                        if(doctorSignText != null) {
                                                                                                            id = 2131362840;
                                                                                                            TextView doctorSeniorSignText = (TextView) ViewBindings.findChildViewById(inflated, 2131362840);
                                                                                                            if(doctorSeniorSignText != null) {
                                                                                                                id = 2131362844;
                                                                                                                TextView reviewSignText = (TextView) ViewBindings.findChildViewById(inflated, 2131362844);
                                                                                                                if(reviewSignText != null) {
                                                                                                                    id = 2131362856;
                                                                                                                    TextView reviewSeniorSignText = (TextView) ViewBindings.findChildViewById(inflated, 2131362856);
                                                                                                                    if (reviewSeniorSignText != null) {
                                                                                                                        id = 2131362864;
                                                                                                                        TextView pharmacistSignText = (TextView) ViewBindings.findChildViewById(inflated, 2131362864);
                                                                                                                        if (pharmacistSignText != null) {
                                                                                                                            id = 2131362898;
                                                                                                                            // statusText is the last view kept;
                                                                                                                            // onBindingInflated attaches the second
                                                                                                                            // ActionClickListener6 to it.
                                                                                                                            TextView statusText = (TextView) ViewBindings.findChildViewById(inflated, 2131362898);
                                                                                                                            if (statusText != null) {
                                                                                                                                id = 2131362919;
                                                                                                                                // The final lookup is presence-only: its TextView
                                                                                                                                // must exist but is not stored.
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflated, 2131362919)) != null) {
                                                                                                                                    // Reached only when all thirty-one lookups returned
                                                                                                                                    // a view; the root is cast to ConstraintLayout here.
                                                                                                                                    return new DetailListBinding((ConstraintLayout) inflated, detailRecycler,
                                                                                                                                            imageOne, imageTwo,
                                                                                                                                            imageThree,
                                                                                                                                            imageLayout,
                                                                                                                                            imageRecycler,
                                                                                                                                            scrollView,
                                                                                                                                            frequencyText,
                                                                                                                                            methodText,
                                                                                                                                            nameText, numberText,
                                                                                                                                            orgText,
                                                                                                                                            orgLabelText,
                                                                                                                                            parentText,
                                                                                                                                            parentLabelText,
                                                                                                                                            programText,
                                                                                                                                            programLabelText,
                                                                                                                                            quotaText,
                                                                                                                                            quotaLabelText,
                                                                                                                                            remarkText,
                                                                                                                                            doctorSignText,
                                                                                                                                            doctorSeniorSignText,
                                                                                                                                            reviewSignText,
                                                                                                                                            reviewSeniorSignText,
                                                                                                                                            pharmacistSignText,
                                                                                                                                            statusText);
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
                    }
                }
            }
        }
        // id names whichever lookup failed first, for example 2131362177 when detailRecycler is
        // missing.
        String resourceName = inflated.getResources().getResourceName(id);
        // No partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onBindingInflated() {
        // noticeDataCoroutine runs in the lifecycle scope and is cancelled along with it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NoticeDataCoroutineKt.noticeDataCoroutine(this, continuation));
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        DetailListBinding detailListBinding = (DetailListBinding) viewBinding;
        // The index picks the action: 0 for imageTwo, 1 for statusText.
        ActionClickListener6 listener = new ActionClickListener6(this, 0);
        detailListBinding.imageTwo.setOnClickListener(listener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        detailListBinding = (DetailListBinding) viewBinding;
        listener = new ActionClickListener6(this, 1);
        detailListBinding.statusText.setOnClickListener(listener);
        // requireArguments throws IllegalStateException when the fragment has no arguments; if the
        // bundle lacks "ID", getInt yields 0 and that 0 is sent as the record ID.
        viewModel.getValue().dispatch(new PrescriptionRecordDetailRequest(requireArguments().getInt("ID")));
    }
}
