package app.remote;

import androidx.lifecycle.ViewModelKt;
import app.client.CoroutineBuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.net.ApiClientFactory;
import network.ApiRepository;

/**
 * Deferred action for AuthViewModel. $r8$classId picks the loader: 0 is ClassListLoader, 1 is
 * DoctorListLoader, and any other value is SearchPageLambda.
 */
public final class LaunchAction extends Lambda implements Function0 {
    public final int $r8$classId;
    public final String sickLevel;
    public final String sickType;
    public final String sickTypeId;
    public final AuthViewModel this$0;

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
                // getClass() throws NullPointerException if the view model is null.
                authViewModel.getClass();
                // Each run builds a new ApiRepository over ApiClientFactory.apiService, and
                // repeated invocations start separate coroutines.
                ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
                // Arguments go in the order sickType, sickLevel, sickTypeId, the same for all
                // three loaders.
                CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), null, new ClassListLoader(authViewModel, apiRepository, str5, str6, str7, (Continuation) null), 3);
                return;
            case 1:
                authViewModel.getClass();
                ApiRepository apiRepository2 = new ApiRepository(ApiClientFactory.apiService);
                CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), null, new DoctorListLoader(authViewModel, apiRepository2, str5, str6, str7, (Continuation) null), 3);
                return;
            default:
                authViewModel.getClass();
                ApiRepository apiRepository3 = new ApiRepository(ApiClientFactory.apiService);
                CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), null, new SearchPageLambda(authViewModel, apiRepository3, str5, str6, str7, (Continuation) null), 3);
                return;
        }
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch calls launch(). The actual dispatch on $r8$classId happens there.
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
