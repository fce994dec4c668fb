package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.m_2;

import app.adapter.ImageListAdapter;
import app.adapter.ListAdapter;
import app.client.CoroutineBuildersKt;
import app.databinding.DetailListBinding;
import app.internal.Intrinsics;
import app.lifecycle.ViewModelLazies;
import app.reflect.Reflection;
import app.remote.AuthViewModel;
import app.remote.PrescriptionRecordDetailRequest;
import app.remote.RequestSetWritepSetting2;
import app.scope.Scopes;
import app.text.StringUtils2;
import app.ui.base.BaseFragment;
import app.viewbinding.ViewBinding;

/**
 * Record detail screen with two lists, one for details and one for images, plus several signature
 * labels and an image slot for a signature.
 */
public final class DetailListFragment extends BaseFragment<DetailListBinding> {
    public static final int defaultPosition;
    /**
     * AuthViewModel is resolved lazily on first getValue.
     */
    public final e0_2 viewModel = ViewModelLazies.create(this, Reflection.classOf(AuthViewModel.class),
            new ViewModelOwnerFunction(1, this), new ViewModelStoreOwnerProvider(this, 15),
            new ViewModelOwnerFunction(2, this));
    /**
     * Each adapter is paired with its observer. Whenever an adapter is set, its observer must be
     * set too, because teardown unregisters one from the other.
     */
    public ListAdapter adapter;
    public ScrollAdapterObserver adapterObserver;
    public ImageListAdapter imageAdapter;
    public ImageAdapterObserver imageAdapterObserver;

    static {
        defaultPosition = 0;
    }

    @Override
    public final void I() {
        // The superclass runs first, then observers are detached from adapters that may outlive
        // the view.
        super.I();
        // An observer is unregistered only when its adapter exists. An adapter whose observer was
        // never set is treated as an uninitialized property.
        b0_2 adapter = this.adapter;
        if (adapter != null) {
            ScrollAdapterObserver adapterObserver = this.adapterObserver;
            if (adapterObserver == null) {
                // If the helper ever returns, throw null still stops execution here.
                Intrinsics.throwUninitializedProperty("observer");
                throw null;
            }
            adapter.unregisterAdapterDataObserver(adapterObserver);
        }
        // Same rule for the image list. A set image adapter requires a set image observer.
        b0_2 imageAdapter = this.imageAdapter;
        if (imageAdapter != null) {
            ImageAdapterObserver imageAdapterObserver = this.imageAdapterObserver;
            if (imageAdapterObserver == null) {
                Intrinsics.throwUninitializedProperty("imageObserver");
                throw null;
            }
            imageAdapter.unregisterAdapterDataObserver(imageAdapterObserver);
        }
    }

    @Override
    public final void L(boolean visible) {
        // The superclass runs first. The rest applies only when visible is false and static b is
        // not blank. A blank b leaves the view as it was.
        super.L(visible);
        if (!visible && !StringUtils2.isBlank(com.bumptech.glide.d_2.b)) {
            // programText gets a fixed label, replacing whatever the detail data put there.
            ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            ((DetailListBinding) viewBinding).programText.setText("医生签名");
            // Clearing the listener makes imageThree stop reacting to clicks once the signature
            // image is shown.
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            ((DetailListBinding) viewBinding).imageThree.setOnClickListener(null);
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            // The image request loads b into imageThree, sized by 400 and 222 passed through d.
            m_2 requestBuilder = (m_2) com.bumptech.glide.b_2.e(((DetailListBinding) viewBinding).imageThree)
                    .u(com.bumptech.glide.d_2.b).r(d_2.d(400.0F), d_2.d(222.0F));
            // The request finishes by loading into imageThree. Then RequestSetWritepSetting2 goes
            // to the view model with -1.0, -1 and the same b.
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            requestBuilder.I(((DetailListBinding) viewBinding).imageThree);
            ((AuthViewModel) viewModel.getValue()).dispatch(new RequestSetWritepSetting2(-1.0, -1, com.bumptech.glide.d_2.b));
        }
    }
    @Override
    public final ViewBinding inflateBinding(ViewGroup parent) {
        // Inflated without attaching. parent only supplies layout parameters.
        View inflated = q().inflate(2131558585, parent, false);
        // id is updated before every lookup, so the failure message below always names the view
        // that was missing.
        int id = 2131361846;
        // This container is checked for presence only and is not passed to the binding.
        if (((ConstraintLayout) c_2.u(2131361846, inflated)) != null) {
            id = 2131362177;
            RecyclerView detailRecycler = (RecyclerView) c_2.u(2131362177, inflated);
            if (detailRecycler != null) {
                id = 2131362195;
                ImageView imageOne = (ImageView) c_2.u(2131362195, inflated);
                if (imageOne != null) {
                    id = 2131362196;
                    ImageView imageTwo = (ImageView) c_2.u(2131362196, inflated);
                    if (imageTwo != null) {
                        id = 2131362225;
                        ImageView imageThree = (ImageView) c_2.u(2131362225, inflated);
                        if (imageThree != null) {
                            id = 2131362245;
                            // Checked for presence only, like the two containers after it.
                            if (((ConstraintLayout) c_2.u(2131362245, inflated)) != null) {
                                id = 2131362251;
                                // Kept in the binding as imageLayout, so it must be present.
                                LinearLayout imageLayout = (LinearLayout) c_2.u (2131362251, inflated);
                                if (imageLayout != null) {
                                    id = 2131362265;
                                    if (((ConstraintLayout) c_2.u(2131362265, inflated)) != null) {
                                        id = 2131362285;
                                        if (((ConstraintLayout) c_2.u(2131362285, inflated)) != null) {
                                            id = 2131362569;
                                            // The image list's RecyclerView, distinct from
                                            // detailRecycler found above.
                                            RecyclerView imageRecycler = (RecyclerView) c_2.u(2131362569, inflated);
                                            if (imageRecycler != null) {
                                                id = 2131362602;
                                                ScrollView scrollView = (ScrollView) c_2.u(2131362602,inflated);
                                                if (scrollView != null) {
                                                    id = 2131362742;
                                                    TextView frequencyText = (TextView) c_2.u(2131362742,inflated);
                                                    if (frequencyText != null) {
                                                        id = 2131362747;
                                                        TextView methodText = (TextView) c_2.u(2131362747,inflated);
                                                        if (methodText != null) {
                                                            id = 2131362764;
                                                            TextView nameText = (TextView) c_2.u(2131362764,
                                                                            inflated);
                                                            if (nameText != null) {
                                                                id =
                                                                        2131362768;
                                                                TextView numberText = (TextView) c_2.u(
                                                                        2131362768,
                                                                        inflated);
                                                                if (numberText != null) {
                                                                    id = 2131362769;
                                                                    TextView orgText = (TextView) c_2.u(2131362769,inflated);
                                                                    if (orgText != null) {
                                                                        id = 2131362780;
                                                                        TextView orgLabelText = (TextView) c_2.u(2131362780,inflated);
                                                                        if (orgLabelText != null) {
                                                                            id = 2131362790;
                                                                            TextView parentText = (TextView) c_2.u(2131362790,inflated);
                                                                            if (parentText != null) {
                                                                                id = 2131362798;
                                                                                TextView parentLabelText = (TextView) c_2.u(2131362798,inflated);
                                                                                if (parentLabelText != null) {
                                                                                    id = 2131362799;
                                                                                    TextView programText = (TextView) c_2.u(2131362799,inflated);
                                                                                    if(programText != null) {
                                                                                        id = 2131362818;
                                                                                        TextView programLabelText = (TextView) c_2.u(2131362818,inflated);
                                                                                        if(programLabelText != null) {
                                                                                            id = 2131362823;
                                                                                            TextView quotaText = (TextView) c_2.u(2131362823,inflated);
                                                                                            if(quotaText != null) {
                                                                                                id = 2131362827;
                                                                                                TextView quotaLabelText = (TextView) c_2.u(2131362827,inflated);
                                                                                                if(quotaLabelText != null) {
                                                                                                    id = 2131362833;
                                                                                                    TextView remarkText = (TextView) c_2.u(2131362833,inflated);
                                                                                                    if(remarkText != null) {
                                                                                                        id = 2131362839;
                                                                                                        // The five signature labels are looked up in a fixed
                                                                                                        // order. A missing one is reported by its own id.
                                                                                                        TextView doctorSignText = (TextView) c_2.u(2131362839,inflated);
                                                                                                        if(doctorSignText != null) {
                                                                                                            id = 2131362840;
                                                                                                            TextView doctorSeniorSignText = (TextView) c_2.u(2131362840,inflated);
                                                                                                            if(doctorSeniorSignText != null) {
                                                                                                                id = 2131362844;
                                                                                                                TextView reviewSignText = (TextView) c_2.u(2131362844,inflated);
                                                                                                                if(reviewSignText != null) {
                                                                                                                    id = 2131362856;
                                                                                                                    TextView reviewSeniorSignText = (TextView) c_2.u(2131362856,inflated);
                                                                                                                    if (reviewSeniorSignText != null) {
                                                                                                                        id = 2131362864;
                                                                                                                        TextView pharmacistSignText = (TextView) c_2.u(2131362864,inflated);
                                                                                                                        if (pharmacistSignText != null) {
                                                                                                                            id = 2131362898;
                                                                                                                            TextView statusText = (TextView) c_2.u(2131362898,inflated);
                                                                                                                            if (statusText != null) {
                                                                                                                                id = 2131362919;
                                                                                                                                // The last view is checked for presence only and
                                                                                                                                // does not appear in the binding.
                                                                                                                                if (((TextView) c_2.u(2131362919, inflated)) != null) {
                                                                                                                                    // Arguments are matched to DetailListBinding by
                                                                                                                                    // position only. Most are TextViews, so two swapped
                                                                                                                                    // ones would still compile and would wire the wrong
                                                                                                                                    // views.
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
        // Reached when any lookup returns null. The message names the first missing view in lookup
        // order.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void setupListeners() {
        // The collector starts first in the lifecycle scope and stops with it. The detail request
        // is sent only after it is launched.
        CoroutineBuildersKt.launch(Scopes.lifecycleScope(this), null, new NoticeDataCoroutine(this, null), 3);
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        DetailListBinding detailListBinding = (DetailListBinding) viewBinding;
        // Index 0 is for imageTwo and index 1 for statusText. Each index must match its view.
        ActionClickListener6 listener = new ActionClickListener6(this, 0);
        detailListBinding.imageTwo.setOnClickListener(listener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        detailListBinding = (DetailListBinding) viewBinding;
        // After statusText is wired, the detail request is dispatched, keyed by the int stored
        // under ID.
        listener = new ActionClickListener6(this, 1);
        detailListBinding.statusText.setOnClickListener(listener);
        ((AuthViewModel) viewModel.getValue()).dispatch(new PrescriptionRecordDetailRequest(W().getInt("ID")));
    }
}
