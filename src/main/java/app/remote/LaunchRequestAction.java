package app.remote;

import M4.i_2;
import L4.a_2;
import A4.j_2;

/**
 * Deferred action. The five strings are fixed at construction and passed, in the same order, to
 * ProfileSubmitCoroutine on each invoke.
 */
public final class LaunchRequestAction extends i_2 implements a_2 {

    public final AuthViewModel viewModel;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;
    public final String fifthArg;

    public LaunchRequestAction(AuthViewModel authViewModel, String firstArg, String secondArg, String thirdArg, String fourthArg, String fifthArg) {
        super(0);
        this.viewModel = authViewModel;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final Object invoke() {
        AuthViewModel authViewModel = this.viewModel;
        // This throws NullPointerException here if viewModel is null.
        authViewModel.getClass();
        // Each invoke replaces job with the newly launched one, so only the latest launch stays
        // referenced.
        authViewModel.job = e2.a_2.P(androidx.lifecycle.X_2.e(authViewModel), null, new ProfileSubmitCoroutine(authViewModel, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, null), 3);
        return j_2.a;
    }
}
