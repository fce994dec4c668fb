/*
 * Zero-argument lambda that, when invoked, starts a coroutine in the AuthViewModel's
 * viewModelScope. The coroutine runs MedicalAdviceRequestSuspend with the stored course type,
 * page, page size and keyword. Each invoke builds a fresh ApiRepository over
 * ApiClientFactory.apiService and returns Unit without waiting for the request to finish.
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

public final class LaunchTaskLambda extends Lambda<Unit> implements Function0<Unit> {
	public final AuthViewModel viewModel;
	public final int courseType;
	public final int page;
	public final int pageSize;
	public final String keyword;

	public LaunchTaskLambda(AuthViewModel authViewModel, int i, int i2, int i3, String str) {
		super(0);
		this.viewModel = authViewModel;
		this.courseType = i;
		this.page = i2;
		this.pageSize = i3;
		this.keyword = str;
	}

	@Override
	public final Unit invoke() {
		AuthViewModel authViewModel = this.viewModel;
		// getClass() here only forces a NullPointerException on a null view model before it is
		// used as the scope owner.
		authViewModel.getClass();
		ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
		// launch returns at once, and the work is cancelled together with the view model's scope.
		BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MedicalAdviceRequestSuspend(authViewModel, apiRepository, this.courseType, this.page, this.pageSize, this.keyword).run(continuation));
		return Unit.INSTANCE;
	}
}
