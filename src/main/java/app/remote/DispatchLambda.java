/*
 * No-argument callback that launches one request coroutine in the view model's scope. The routine
 * is chosen by the step value fixed at construction. Every case of the switch in invoke takes the
 * same action, so all selection happens in launchRequest. Each branch there builds a new
 * ApiRepository over ApiClientFactory.apiService and hands it, the view model and pageNumber to
 * its routine, then returns without waiting for the result.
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

public final class DispatchLambda extends Lambda<Unit> implements Function0<Unit> {
   /**
    * Fixed at construction, so a given instance always launches the same routine however often it
    * is invoked.
    */
   public final int step;
   public final AuthViewModel viewModel;
   /**
    * Passed unchanged to whichever routine step selects; this class neither checks nor adjusts it.
    */
   public final int pageNumber;

   public DispatchLambda(AuthViewModel viewModel, int pageNumber, int step) {
      super(0);
      this.step = step;
      this.viewModel = viewModel;
      this.pageNumber = pageNumber;
   }

   // Launches the request coroutine selected by step in the view model's scope
   public final void launchRequest() {
      // Copies the fields into locals, which the coroutine lambdas below capture.
      int step = this.step;
      int pageNumber = this.pageNumber;
      AuthViewModel viewModel = this.viewModel;
      // Cases 0 to 10 but 5 each pick a different routine. Every other value, negatives included,
      // falls through to PrescriptionDetailLoader (no collector passes 5: its routine is not in the
      // tree).
      switch(step) {
      case 0: {
         // getClass() serves as a null check: a null view model throws NullPointerException before
         // a repository is made or anything is launched.
         viewModel.getClass();
         // Each launch gets its own repository instance; only the service object behind it is
         // shared.
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         // Every routine gets viewModel, the fresh repository and pageNumber.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchTokenAndIdRequest(viewModel, repository, pageNumber).invokeSuspend(continuation));
         // Each case returns directly, so no branch falls through into the next one.
         return;
      }
      case 1: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         // The entry point differs per routine (invokeSuspend, refreshTokenAndFetch, load, run,
         // fetch, fetchNotifications), so a new case must call the matching method of its class.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RefreshTokenCoroutine(viewModel, repository, pageNumber).refreshTokenAndFetch(continuation));
         return;
      }
      case 2: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CalculatePriceLoader(viewModel, repository, pageNumber).load(continuation));
         return;
      }
      case 3: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DoctorDetailLoader(viewModel, repository, pageNumber).load(continuation));
         return;
      }
      case 4: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NotificationFetchCoroutine(viewModel, repository, pageNumber).fetchNotifications(continuation));
         return;
      }
      // Step 6 begins again after the gap at 5; removing this case would send 6 to the default
      // loader.
      case 6: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PageFetchStep(viewModel, repository, pageNumber).run(continuation));
         return;
      }
      case 7: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DoctorIdRequestCoroutine(viewModel, repository, pageNumber).run(continuation));
         return;
      }
      case 8: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ResourceDownloadTask(viewModel, repository, pageNumber).run(continuation));
         return;
      }
      case 9: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClassLoader(viewModel, repository, pageNumber).load(continuation));
         return;
      }
      // Highest explicit step; 11 and above land in the default branch.
      case 10: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TokenFlowFetcher(viewModel, repository, pageNumber).fetch(continuation));
         return;
      }
      // Reached for step 11, step 5 and any value outside 0 to 10.
      default: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PrescriptionDetailLoader(viewModel, repository, pageNumber).load(continuation));
         return;
      }
      }
   }

   @Override
   public final Unit invoke() {
      Unit result;
      // Every branch calls launchRequest and yields Unit.INSTANCE, so the result is the same for
      // every step, including 5 and values that launchRequest sends to its default branch.
      switch(this.step) {
      case 0:
         this.launchRequest();
         result = Unit.INSTANCE;
         break;
      case 1:
         this.launchRequest();
         result = Unit.INSTANCE;
         break;
      case 2:
         this.launchRequest();
         result = Unit.INSTANCE;
         break;
      case 3:
         this.launchRequest();
         result = Unit.INSTANCE;
         break;
      case 4:
         this.launchRequest();
         result = Unit.INSTANCE;
         break;
      case 5:
         this.launchRequest();
         result = Unit.INSTANCE;
         break;
      case 6:
         this.launchRequest();
         result = Unit.INSTANCE;
         break;
      case 7:
         this.launchRequest();
         result = Unit.INSTANCE;
         break;
      case 8:
         this.launchRequest();
         result = Unit.INSTANCE;
         break;
      case 9:
         this.launchRequest();
         result = Unit.INSTANCE;
         break;
      case 10:
         this.launchRequest();
         result = Unit.INSTANCE;
         break;
      default:
         this.launchRequest();
         result = Unit.INSTANCE;
      }

      return result;
   }
}
