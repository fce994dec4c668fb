package app.remote;

import app.net.ApiClientFactory;
import app.net.ApiRepository;

/**
 * Launches one of ten loaders chosen by caseIndex. Each gets the view model, a new ApiRepository
 * and the three ints. All fields are final, so every invoke repeats the same launch with the same
 * values.
 */
public final class CaseLauncher extends M4.i_2 implements L4.a_2 {
    public final int caseIndex;
    public final AuthViewModel scope;
    public final int firstArg;
    public final int secondArg;
    public final int thirdArg;

    /**
     * caseIndex comes last here but is assigned first, so callers must pass it in the fifth
     * position.
     */
    public CaseLauncher(AuthViewModel authViewModel, int firstArg, int secondArg, int thirdArg, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.scope = authViewModel;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Indices 0 to 8 each pick their own loader. Any other value, negative ones included, falls to
     * default and launches PrescriptionListFlow.
     */
    public final void launchCase() {
        switch (caseIndex) {
            case 0 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                // A new ApiRepository over ApiClientFactory.apiService is built on each launch, so
                // no two launches share a repository instance.
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                // The ints reach every loader in the order first, second, third, so swapping them
                // changes what each loader receives. The trailing null and the 3 are the same in
                // every branch.
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new AnalysisShareLoader(viewModel, apiRepository, first, second, third, null), 3);
            }
            case 1 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new ClassDetailLoader(viewModel, apiRepository, first, second, third, null), 3);
            }
            case 2 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new TokenRequestFlow(viewModel, apiRepository, first, second, third, null), 3);
            }
            case 3 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new PagedRequestCoroutine(viewModel, apiRepository, first, second, third, null), 3);
            }
            case 4 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new ChunkFetchTask(viewModel, apiRepository, first, second, third, null), 3);
            }
            case 5 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new ExamineLoader(viewModel, apiRepository, first, second, third, null), 3);
            }
            case 6 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new ResourceFetchTask(viewModel, apiRepository, first, second, third, null), 3);
            }
            case 7 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new SuspendTokenPagedRequest(viewModel, apiRepository, first, second, third, null), 3);
            }
            case 8 -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new ClassListFetcher(viewModel, apiRepository, first, second, third, null), 3);
            }
            // Catches 9 and above as well as negative indices.
            default -> {
                AuthViewModel viewModel = this.scope;
                int first = this.firstArg;
                int second = this.secondArg;
                int third = this.thirdArg;
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new PrescriptionListFlow(viewModel, apiRepository, first, second, third, null), 3);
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
            case 3 -> {
                launchCase();
                yield A4.j_2.a;
            }
            case 4 -> {
                launchCase();
                yield A4.j_2.a;
            }
            case 5 -> {
                launchCase();
                yield A4.j_2.a;
            }
            case 6 -> {
                launchCase();
                yield A4.j_2.a;
            }
            case 7 -> {
                launchCase();
                yield A4.j_2.a;
            }
            case 8 -> {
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
