/*
 * Suspends while the view model's state flow emits, passing each value to DoctorDetailCollector.
 */
package app.ui

suspend fun collectDoctorDetail(fragment: DoctorCaseFragment) {
    fragment.viewModel.value.state.collect(DoctorDetailCollector(fragment))
}
