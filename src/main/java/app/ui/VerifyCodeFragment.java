/*
 * Verification-code screen whose binding must contain eight specific child views. Once the binding
 * is inflated, the fragment starts a lifecycle-scoped coroutine that runs refreshListLambda, wires
 * the back image and shows the phone number passed in its arguments. It then registers an
 * ItemWrapper on the code entry view and starts a 60-step countdown whose ticks rewrite the timer
 * label. The AuthViewModel it uses is held by the host activity, and the countdown job is kept in
 * collectJob.
 */
package app.ui;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnerix.yxt.ui.widget.VerifyCodeView;

import app.databinding.InfoBinding;
import app.flow.EmitOnceLambda;
import app.remote.AuthViewModel;
import app.ui.base.BaseSwipeBackFragment;
import app.userdb.TokenProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class VerifyCodeFragment extends BaseSwipeBackFragment<InfoBinding> {

    /**
     * The store and the factory both come from the host activity (ViewModelOwnerSupplier kinds 25
     * and 26). The instance therefore outlives this fragment and is shared with any fragment of
     * the same activity that asks the activity's store for AuthViewModel. It is created on the
     * first getValue, and the fragment must be attached at that point.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelOwnerSupplier(25, this), new ViewModelStoreOwnerProvider(this, 12), new ViewModelOwnerSupplier(26, this));
    /**
     * Holds the job returned by launchCollector; each onBindingInflated replaces it.
     */
    public Job collectJob;

    @SuppressWarnings("unchecked")
    public final Lazy<TokenProvider> dismissCallback = LazyKt.lazy(new DeferredAction(this, 2));

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        View inflate = getLayoutInflater().inflate(2131558574, container, false);

        // id is advanced before each lookup, so on failure it names the view that was missing. For
        // example, if the third lookup returns null, the message carries the third id. Three of
        // the eight views must be present but are not kept in the binding.
        int id = 2131362158;

        // Every required child view must be present; otherwise report the first missing id
        if ((Guideline) ViewBindings.findChildViewById(inflate, 2131362158) != null) {
            id = 2131362203;


            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362203);
            if(imageView != null){
                id = 2131362786;


                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362786);
                if(textView != null){
                    id = 2131362862;

                    TextView textView1 = (TextView) ViewBindings.findChildViewById(inflate, 2131362862);
                    if(textView1 != null){
                        id = 2131362863;

                        if((TextView) ViewBindings.findChildViewById(inflate, 2131362863) != null){
                            id = 2131362886;

                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362886);
                            if (textView2 != null) {
                                id = 2131362933;

                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131362933) != null) {
                                    id = 2131362968;

                                    VerifyCodeView codeView = (VerifyCodeView) ViewBindings.findChildViewById(inflate, 2131362968);
                                    if (codeView != null) {
                                        return new InfoBinding((ConstraintLayout) inflate, imageView, textView, textView1, textView2, codeView);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // Started first and not kept, so it runs until the fragment's lifecycle scope is
        // cancelled.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RefreshListLambdaKt.refreshListLambda(this, continuation));
        ViewBinding root = binding;
        Intrinsics.checkNotNull(root);
        InfoBinding b = (InfoBinding) root;
        b.backImage.setOnClickListener(new ActionClickListener(this, 0));

        // Without arguments the phone label keeps its layout text; with arguments but no such key,
        // getString returns null.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String phone = arguments.getString("KEY_PARAM_PHONE");
            root = binding;
            Intrinsics.checkNotNull(root);
            ((InfoBinding) root).phoneText.setText(phone);
        }

        root = binding;
        Intrinsics.checkNotNull(root);
        b = (InfoBinding) root;

        ItemWrapper editCallback = new ItemWrapper(this);

        b.codeView.setOnEditFullCallBack(editCallback);

        // Because the countdown starts here, it restarts every time the binding is inflated.
        collectJob = launchCollector();
    }

    // Runs a 60-step countdown on the main dispatcher with start, completion and tick callbacks
    public final Job launchCollector(){
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        DeferredAction startAction = new DeferredAction(this, 0);
        DeferredAction completionAction = new DeferredAction(this, 1);
        CountdownCoroutine countdown = new CountdownCoroutine(60);
        Flow source = FlowKt.flow(countdown);
        // Only the upstream countdown is moved to the main dispatcher; the operators below run
        // where the flow is collected.
        Flow flow = FlowKt.flowOn(source, Dispatchers.getMain());
        // onStart runs startAction before the first value; onCompletion runs completionAction when
        // the flow ends, whether it finishes, fails or is cancelled.
        Flow started = FlowKt.onStart(flow, (collector, continuation) -> startAction.invoke());
        Flow completed = FlowKt.onCompletion(started, (collector, cause, continuation) -> completionAction.invoke());
        // Each tick shows the seconds left on the timer label.
        Flow transformed = FlowKt.onEach(completed, (value, continuation) -> {
            // The binding must be non-null at every tick or checkNotNull throws. For example, a
            // value of 45 makes the label end in (45s).
            ViewBinding tickRoot = binding;
            Intrinsics.checkNotNull(tickRoot);
            ((InfoBinding) tickRoot).tvTime.setText("重新获取(" + value + "s)");
            return Unit.INSTANCE;
        });
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitOnceLambda(transformed));
    }
}
