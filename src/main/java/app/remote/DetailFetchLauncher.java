package app.remote;

import app.client.CoroutineBuildersKt;
import app.net.ApiClientFactory;
import app.net.ApiRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that launches DetailFetchCoroutine for id, page, text and viewModel.
 */
public final class DetailFetchLauncher extends Lambda implements Function0 {
   public final AuthViewModel viewModel;
   public final String text;
   public final int id;
   public final int page;

   /**
    * The argument order differs from the field order; callers pass id and page first.
    */
   public DetailFetchLauncher(int id, int page, AuthViewModel viewModel, String text) {
      super(0);
      this.viewModel = viewModel;
      this.text = text;
      this.id = id;
      this.page = page;
   }

   @Override
   public Object invoke() {
      AuthViewModel viewModel = this.viewModel;
      // Throws NullPointerException here if viewModel is null, before anything is launched.
      viewModel.getClass();
      // A new ApiRepository is built on every invocation.
      ApiRepository repository = new ApiRepository(ApiClientFactory.apiService);
      CoroutineBuildersKt.launch$default(androidx.lifecycle.X_2.e(viewModel), null, new DetailFetchCoroutine(this.id, this.page, viewModel, repository, this.text, null), 3);
      return Unit.INSTANCE;
   }
}
