package app.ui

suspend fun collectFlowCoroutine(fragment: PatientRecordFragment) {
    PatientRecordFragment.imageList
    // Suspends until the state flow completes. Each value goes to FlowCollectBlock.
    fragment.viewModel.state.collect(FlowCollectBlock(4, fragment))
}
