/*
 * No-argument callback that, when invoked, starts a DetailFetchCoroutine in the view model's
 * coroutine scope. It passes the stored id, page and text together with a new ApiRepository over
 * ApiClientFactory.apiService. The launched work is bound to that scope and is cancelled when the
 * view model is cleared.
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

public final class DetailFetchLauncher extends Lambda<Unit> implements Function0<Unit> {
   public final AuthViewModel viewModel;
   public final String text;
   public final int id;
   public final int page;

   public DetailFetchLauncher(int id, int page, AuthViewModel viewModel, String text) {
      super(0);
      this.viewModel = viewModel;
      this.text = text;
      this.id = id;
      this.page = page;
   }

   @Override
   public Unit invoke() {
      AuthViewModel viewModel = this.viewModel;
      // getClass() acts as a null check, throwing NullPointerException before anything is created
      // or launched.
      viewModel.getClass();
      ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
      // launch returns at once; fetchDetail runs asynchronously and inherits the scope's context,
      // since EmptyCoroutineContext adds nothing.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DetailFetchCoroutine(this.id, this.page, viewModel, repository, this.text).fetchDetail(continuation));
      return Unit.INSTANCE;
   }
}
