package app.ui;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixnerix.yxt.ui.widget.VerifyCodeView;

import app.binding.BindingRoot;
import app.check.NullChecks;
import app.client.CoroutineBuildersKt;
import app.collect.TransformFlow;
import app.core.DataSourceLazy;
import app.databinding.InfoBinding;
import app.flow.CompletionFlow;
import app.flow.ContextFlow;
import app.flow.CoroutineRunner;
import app.flow.EmitOnceLambda;
import app.flow.StartFlow;
import app.fragment.FragmentAction;
import app.fragment.ViewModelLazies;
import app.jobs.DispatcherSet;
import app.jobs.LaunchedTask;
import app.jobs.LifecycleScopes;
import app.jobs.TaskHandle;
import app.lang.ClassRefs;
import app.lang.ContextSwitch;
import app.mainthread.MainDispatcherHolder;
import app.remote.AuthViewModel;
import app.scheduler.SchedulerDispatcher;
import app.ui.base.BaseSwipeBackFragment;

/**
 * Verification-code screen that shows the phone number from its arguments and runs a countdown
 * after the binding is inflated.
 */
public final class VerifyCodeFragment extends BaseSwipeBackFragment<InfoBinding> {

    /**
     * Supplier kind 25 is odd, so it yields the view-model store. Kind 26 is even, so it yields
     * the default factory.
     */
    public final androidx.lifecycle.e0_2 viewModel = ViewModelLazies.create(this, ClassRefs.of(AuthViewModel.class), new ViewModelOwnerSupplier(25, this), new ViewModelStoreOwnerProvider(this, 12), new ViewModelOwnerSupplier(26, this));
    /**
     * Replaced with a new job handle each time onBindingInflated runs.
     */
    public TaskHandle collectJob;

    public final DataSourceLazy dismissCallback = new DataSourceLazy(new DeferredAction(this, 2));

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final BindingRoot createBinding(ViewGroup container) {
        View inflate = layoutInflater().inflate(2131558574, container, false);

        // Before each lookup, id is set to the view about to be looked up. The exception below
        // then names the first one that came back null.
        int id = 2131362158;

        // Every required child view must be present; otherwise report the first missing id
        if ((Guideline) com.bumptech.glide.c_2.u(2131362158, inflate) != null) {
            id = 2131362203;


            ImageView imageView = (ImageView) com.bumptech.glide.c_2.u(2131362203, inflate);
            if(imageView != null){
                id = 2131362786;


                TextView textView = (TextView) com.bumptech.glide.c_2.u(2131362786, inflate);
                if(textView != null){
                    id = 2131362862;

                    TextView textView1 = (TextView) com.bumptech.glide.c_2.u(2131362862, inflate);
                    if(textView1 != null){
                        id = 2131362863;

                        if((TextView) com.bumptech.glide.c_2.u(2131362863, inflate) != null){
                            id = 2131362886;

                            TextView textView2 = (TextView) com.bumptech.glide.c_2.u(2131362886, inflate);
                            if (textView2 != null) {
                                id = 2131362933;

                                if ((TextView) com.bumptech.glide.c_2.u(2131362933, inflate) != null) {
                                    id = 2131362968;

                                    VerifyCodeView codeView = (VerifyCodeView) com.bumptech.glide.c_2.u(2131362968, inflate);
                                    if (codeView != null) {
                                        // Only six of the eight looked-up views go into the
                                        // binding. The views at 2131362158, 2131362863 and
                                        // 2131362933 are presence checks only.
                                        return new InfoBinding((ConstraintLayout) inflate, imageView, textView, textView1, textView2, codeView);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // Reached only when a lookup returned null, and id still holds that view's id.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindingInflated() {
        // The refresh job is launched on the fragment's lifecycle scope before the binding is
        // read.
        CoroutineBuildersKt.launchJob(LifecycleScopes.scopeOf(this), null, new RefreshListLambda(this, null), 3);
        BindingRoot root = binding;
        NullChecks.requireValue(root);
        InfoBinding b = (InfoBinding) root;
        b.backImage.setOnClickListener(new ActionClickListener(this, 0));

        // With no arguments the phone text is left as inflated. If KEY_PARAM_PHONE is absent,
        // getString yields null.
        BaseBundle arguments = args;
        if (arguments != null) {
            String phone = arguments.getString("KEY_PARAM_PHONE");
            root = binding;
            NullChecks.requireValue(root);
            ((InfoBinding) root).phoneText.setText(phone);
        }

        root = binding;
        NullChecks.requireValue(root);
        b = (InfoBinding) root;

        ItemWrapper editCallback = new ItemWrapper(this);

        // The edit-full callback is attached before the countdown starts.
        b.codeView.setOnEditFullCallBack(editCallback);

        // Each call starts a new countdown and overwrites collectJob with its handle.
        collectJob = launchCollector();
    }

    // Runs a 60-step countdown on the main dispatcher with start, completion and tick callbacks
    public final LaunchedTask launchCollector(){
        androidx.lifecycle.q_2 scope = LifecycleScopes.scopeOf(this);
        FragmentAction tickAction = new FragmentAction(1, this);
        DeferredAction startAction = new DeferredAction(this, 0);
        DeferredAction completionAction = new DeferredAction(this, 1);
        CountdownCoroutine countdown = new CountdownCoroutine(60, null);
        CoroutineRunner source = new CoroutineRunner(countdown);
        SchedulerDispatcher dispatcher = DispatcherSet.primary;
        // The countdown source is moved onto the main dispatcher first. The start, completion and
        // tick stages then wrap it in that order, each around the previous one.
        ContextFlow flow = ContextSwitch.onContext(source, MainDispatcherHolder.dispatcher);
        StartLambda onStart = new StartLambda(startAction, null);
        StartFlow started = new StartFlow(onStart, flow);
        CompletionLambda onCompletion = new CompletionLambda(completionAction, null);
        CompletionFlow completed = new CompletionFlow(started, onCompletion);
        TickLambda onTick = new TickLambda(tickAction, null);
        TransformFlow transformed = new TransformFlow(completed, onTick, 1);
        // The assembled flow is collected in a job on the fragment's lifecycle scope. The returned
        // task is the countdown's handle.
        return CoroutineBuildersKt.launchJob(scope, null, new EmitOnceLambda(transformed, null), 3);
    }
}
