package app.remote;

import app.client.CoroutineBuildersKt;
import app.net.ApiClientFactory;
import app.net.ApiRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that launches one request coroutine, chosen by step, for viewModel and
 * pageNumber.
 */
public final class DispatchLambda extends Lambda implements Function0 {
   public final int step;
   public final AuthViewModel viewModel;
   public final int pageNumber;

   /**
    * Arity 0 matches Function0.
    */
   public DispatchLambda(AuthViewModel viewModel, int pageNumber, int step) {
      super(0);
      this.step = step;
      this.viewModel = viewModel;
      this.pageNumber = pageNumber;
   }

   // Launches the request coroutine selected by step in the view model's scope
   public final void launchRequest() {
      int step = this.step;
      int pageNumber = this.pageNumber;
      AuthViewModel viewModel = this.viewModel;
      // Cases 0 to 10 each pick a different routine. Every other value, negatives included, falls
      // through to ExitRoutine.
      switch(step) {
      case 0: {
         // Throws NullPointerException here if viewModel is null, before any repository is built
         // or coroutine launched.
         viewModel.getClass();
         // A new ApiRepository over the shared ApiClientFactory.apiService is built on every call;
         // none is kept between invocations.
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         // Every routine gets viewModel, the fresh repository, pageNumber and a null continuation.
         // The trailing 3 is the launch$default mask and is the same in every branch.
         CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new InitRoutine(viewModel, repository, pageNumber, null), 3);
         return;
      }
      case 1: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new DeleteItemRoutine(viewModel, repository, pageNumber, null), 3);
         return;
      }
      case 2: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new OpenPostRoutine(viewModel, repository, pageNumber, null), 3);
         return;
      }
      case 3: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new PostCommentRoutine(viewModel, repository, pageNumber, null), 3);
         return;
      }
      case 4: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new OpenLinkRoutine(viewModel, repository, pageNumber, null), 3);
         return;
      }
      case 5: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new ClassDetailItemHolder(viewModel, repository, pageNumber, null), 3);
         return;
      }
      case 6: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new ImageListTypeToken(viewModel, repository, pageNumber, null), 3);
         return;
      }
      case 7: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new ChangeLanguageRoutine(viewModel, repository, pageNumber, null), 3);
         return;
      }
      case 8: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new ShowMenuRoutine(viewModel, repository, pageNumber, null), 3);
         return;
      }
      case 9: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new ToggleRoutine(viewModel, repository, pageNumber, null), 3);
         return;
      }
      case 10: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new NavigateRoutine(viewModel, repository, pageNumber, null), 3);
         return;
      }
      // Reached for step 11 and for any value outside 0 to 10.
      default: {
         viewModel.getClass();
         ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
         CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new ExitRoutine(viewModel, repository, pageNumber, null), 3);
         return;
      }
      }
   }

   @Override
   public Object invoke() {
      Unit result;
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

      // Always Unit.INSTANCE, as Function0 callers expect from a Kotlin lambda.
      return result;
   }
}
