package app.ui

/**
 * Suspends while collecting the view model's state into AiDiagnosisHandler.
 */
suspend fun collectProfile(owner: PatientDetailFragment2) {
    owner.viewModel.value.state.collect(AiDiagnosisHandler(owner))
}
