/*
 * Dispatches one of six network tasks on the AuthViewModel's viewModelScope, chosen by actionType,
 * and each task gets the same payload string. invoke always ends in launchTask. launchTask builds
 * a fresh ApiRepository over ApiClientFactory.apiService and launches the matching suspend work:
 * suspendLoginRequest for 0, AvatarUploader for 1, ClassInfoLoader for 2, ClassTypeLoader for 3,
 * MedicalSearchLoader for 4, and TokenJsonRequestSuspend for any other value.
 */
package app.remote;

import androidx.lifecycle.ViewModelKt;
import app.net.ApiClientFactory;
import app.net.ApiRepository;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RequestDispatchLambda extends Lambda<Unit> implements Function0<Unit> {
	/**
	 * Selects the branch in launchTask; any value outside 0 to 4, including negatives, reaches the
	 * TokenJsonRequestSuspend branch.
	 */
	public final int actionType;
	public final AuthViewModel viewModel;
	public final String payload;

	public RequestDispatchLambda(int type, AuthViewModel viewModel, String responseString) {
		super(0);
		this.actionType = type;
		this.viewModel = viewModel;
		this.payload = responseString;
	}

	/**
	 * Returns as soon as the coroutine is launched, not when it finishes, and the launched work is
	 * bound to the view model's scope.
	 */
	public final void launchTask() {
		int type = this.actionType;
		String responseString = this.payload;
		AuthViewModel viewModel = this.viewModel;

		switch (type) {
			case 0:
				// getClass() throws NullPointerException on a null viewModel before any repository
				// is built.
				viewModel.getClass();
				ApiRepository repo0 = new ApiRepository(ApiClientFactory.apiService);
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SuspendLoginRequestKt.suspendLoginRequest(viewModel, repo0, responseString, continuation));
				break;

			case 1:
				viewModel.getClass();
				ApiRepository repo1 = new ApiRepository(ApiClientFactory.apiService);
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AvatarUploader(viewModel, repo1, responseString).invoke(scope, continuation));
				break;

			case 2:
				viewModel.getClass();
				ApiRepository repo2 = new ApiRepository(ApiClientFactory.apiService);
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClassInfoLoader(viewModel, repo2, responseString).invoke(scope, continuation));
				break;

			case 3:
				viewModel.getClass();
				ApiRepository repo3 = new ApiRepository(ApiClientFactory.apiService);
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClassTypeLoader(viewModel, repo3, responseString).load(continuation));
				break;

			case 4:
				viewModel.getClass();
				ApiRepository repo4 = new ApiRepository(ApiClientFactory.apiService);
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MedicalSearchLoader(viewModel, repo4, responseString).invoke(continuation));
				break;

			default:
				viewModel.getClass();
				ApiRepository repo6 = new ApiRepository(ApiClientFactory.apiService);
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TokenJsonRequestSuspend(viewModel, repo6, responseString).run(continuation));
				break;
		}
	}

	@Override
	public final Unit invoke() {
		// All six cases make the same launchTask call, so the result matches one unconditional
		// call, and the real selection happens inside launchTask.
		Unit unit = Unit.INSTANCE;
		switch (this.actionType) {
			case 0:
				this.launchTask();
				break;
			case 1:
				this.launchTask();
				break;
			case 2:
				this.launchTask();
				break;
			case 3:
				this.launchTask();
				break;
			case 4:
				this.launchTask();
				break;
			default:
				this.launchTask();
				break;
		}

		return unit;
	}
}
