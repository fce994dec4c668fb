package app.remote;

import androidx.lifecycle.X_2;
import app.net.ApiClientFactory;
import app.net.ApiRepository;
import app.client.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback; actionType picks which loader is launched with payload, and any value
 * outside 0 to 4 falls through to TokenJsonRequestSuspend.
 */
public final class RequestDispatchLambda extends Lambda implements Function0 {
	public final int actionType;
	public final AuthViewModel viewModel;
	public final String payload;

	public RequestDispatchLambda(int type, AuthViewModel viewModel, String responseString) {
		super(0);
		this.actionType = type;
		this.viewModel = viewModel;
		this.payload = responseString;
	}

	public final void launchTask() {
		int type = this.actionType;
		String responseString = this.payload;
		AuthViewModel viewModel = this.viewModel;

		switch (type) {
			case 0:
				// Throws NullPointerException here if viewModel is null, before a repository is
				// built or anything is launched.
				viewModel.getClass();
				// Each call builds a fresh ApiRepository, so no repository state is shared between
				// launches.
				ApiRepository repo0 = new ApiRepository(ApiClientFactory.apiService);
				a_2.P(X_2.e(viewModel), null, new SuspendLoginRequest(viewModel, repo0, responseString, null), 3);
				break;

			case 1:
				viewModel.getClass();
				ApiRepository repo1 = new ApiRepository(ApiClientFactory.apiService);
				a_2.P(X_2.e(viewModel), null, new AvatarUploader(viewModel, repo1, responseString, null), 3);
				break;

			case 2:
				viewModel.getClass();
				ApiRepository repo2 = new ApiRepository(ApiClientFactory.apiService);
				a_2.P(X_2.e(viewModel), null, new ClassInfoLoader(viewModel, repo2, responseString, null), 3);
				break;

			case 3:
				viewModel.getClass();
				ApiRepository repo3 = new ApiRepository(ApiClientFactory.apiService);
				a_2.P(X_2.e(viewModel), null, new ClassTypeLoader(viewModel, repo3, responseString, null), 3);
				break;

			case 4:
				viewModel.getClass();
				ApiRepository repo4 = new ApiRepository(ApiClientFactory.apiService);
				a_2.P(X_2.e(viewModel), null, new MedicalSearchLoader(viewModel, repo4, responseString, null), 3);
				break;

			default:
				viewModel.getClass();
				ApiRepository repo6 = new ApiRepository(ApiClientFactory.apiService);
				a_2.P(X_2.e(viewModel), null, new TokenJsonRequestSuspend(viewModel, repo6, responseString, null), 3);
				break;
		}
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		// Every branch makes the same call, so the result does not depend on actionType here.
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
