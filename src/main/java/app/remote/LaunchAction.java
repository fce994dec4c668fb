/*
 * Starts one of three loading coroutines in the AuthViewModel's viewModelScope and passes it the
 * three captured strings, with $r8$classId picking which one. Each launch wraps
 * ApiClientFactory.apiService in a new ApiRepository and returns without waiting for the
 * coroutine. Id 0 runs ClassListLoaderKt.classListLoader, id 1 runs DoctorListLoader.load, and any
 * other id runs SearchPageLambda.
 */
package app.remote;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.net.ApiClientFactory;
import app.net.ApiRepository;

public final class LaunchAction extends Lambda<Unit> implements Function0<Unit> {
    public final int $r8$classId;
    public final String sickLevel;
    public final String sickType;
    public final String sickTypeId;
    public final AuthViewModel this$0;

    /**
     * i5 selects the branch in launch; every value other than 0 and 1 takes the default branch.
     */
    public LaunchAction(AuthViewModel authViewModel, String str, String str2, String str3, int i5) {
        super(0);
        this.$r8$classId = i5;
        this.this$0 = authViewModel;
        this.sickType = str;
        this.sickLevel = str2;
        this.sickTypeId = str3;
    }

    public final void launch() {
        int i5 = this.$r8$classId;
        AuthViewModel authViewModel = this.this$0;
        String str5 = this.sickType;
        String str6 = this.sickLevel;
        String str7 = this.sickTypeId;
        switch (i5) {
            case 0:
                // Calling getClass() on a null authViewModel throws NullPointerException before
                // any repository is built.
                authViewModel.getClass();
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the block right away; viewModelScope cancels
                // the job when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClassListLoaderKt.classListLoader(authViewModel, apiRepository, str5, str6, str7, continuation));
                return;
            case 1:
                authViewModel.getClass();
                ApiRepository apiRepository2 = new ApiRepository(ApiClientFactory.apiService);
                BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DoctorListLoader(authViewModel, apiRepository2, str5, str6, str7).load(continuation));
                return;
            default:
                authViewModel.getClass();
                ApiRepository apiRepository3 = new ApiRepository(ApiClientFactory.apiService);
                BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SearchPageLambda(authViewModel, apiRepository3, str5, str6, str7).invoke(scope, continuation));
                return;
        }
    }

    /**
     * Every branch calls the same launch, which does its own switching on the id, so invoke always
     * returns Unit.
     */
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                launch();
                break;
            case 1:
                launch();
                break;
            default:
                launch();
                break;
        }
        return unit;
    }
}
