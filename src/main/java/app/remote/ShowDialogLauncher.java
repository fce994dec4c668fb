package app.remote;

import app.net.ApiClientFactory;
import app.net.ApiRepository;

/**
 * Launches one of four loaders chosen by caseIndex. Each gets the view model, a new ApiRepository
 * and both ints. All fields are final, so every invoke repeats the same launch.
 */
public final class ShowDialogLauncher extends M4.i_2 implements L4.a_2 {
    public final int caseIndex;
    public final AuthViewModel scope;
    public final int firstArg;
    public final int secondArg;

    /**
     * caseIndex comes last here, after the two ints.
     */
    public ShowDialogLauncher(AuthViewModel authViewModel, int firstArg, int secondArg, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.scope = authViewModel;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Indices 0 to 2 pick their own loader. Any other value, negative ones included, launches
     * RangeRequestCoroutine.
     */
    public final void launchCase() {
        switch (caseIndex) {
            case 0 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                // A new ApiRepository is built on each launch, so no two launches share one.
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new PagedRequestLambda(viewModel, apiRepository, first, second, null), 3);
            }
            case 1 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new FetchPagedPatientsRequest(viewModel, apiRepository, first, second, null), 3);
            }
            case 2 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new PatientListLoader(viewModel, apiRepository, first, second, null), 3);
            }
            default -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new RangeRequestCoroutine(viewModel, apiRepository, first, second, null), 3);
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch runs launchCase and yields A4.j_2.a, so a new index needs a case only in
        // launchCase.
        return switch (caseIndex) {
            case 0 -> {
                launchCase();
                yield A4.j_2.a;
            }
            case 1 -> {
                launchCase();
                yield A4.j_2.a;
            }
            case 2 -> {
                launchCase();
                yield A4.j_2.a;
            }
            default -> {
                launchCase();
                yield A4.j_2.a;
            }
        };
    }
}
