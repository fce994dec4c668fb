package app.remote;

import app.net.ApiClientFactory;
import app.net.ApiRepository;

/**
 * Launches PhoneBindingLoader with the view model, a new ApiRepository and the five stored values.
 * Fields are final, so each invoke repeats the same launch.
 */
public final class SaveRecordLauncher extends M4.i_2 implements L4.a_2 {
    public final String firstText;
    public final int firstNumber;
    public final int secondNumber;
    public final String secondText;
    public final String thirdText;
    public final AuthViewModel viewModel;

    public SaveRecordLauncher(AuthViewModel authViewModel, String firstText, int firstNumber, int secondNumber, String secondText, String thirdText) {
        super(0);
        this.viewModel = authViewModel;
        this.firstText = firstText;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final Object invoke() {
        AuthViewModel viewModel = this.viewModel;
        String firstText = this.firstText;
        int firstNumber = this.firstNumber;
        int secondNumber = this.secondNumber;
        String secondText = this.secondText;
        String thirdText = this.thirdText;
        ApiRepository apiRepository = new ApiRepository(ApiClientFactory.apiService);
        // The values are forwarded in constructor order: firstText, firstNumber, secondNumber,
        // secondText, thirdText.
        e2.a_2.P(androidx.lifecycle.X_2.e(viewModel), null, new PhoneBindingLoader(viewModel, apiRepository, firstText, firstNumber, secondNumber, secondText, thirdText, null), 3);
        return A4.j_2.a;
    }
}
