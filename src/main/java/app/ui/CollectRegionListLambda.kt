/*
 * Suspends while collecting the view model's state, passing each value in order to a
 * RegionListCollector.
 */
package app.ui

suspend fun collectRegionListLambda(owner: RegionPickerFragment) {
    owner.viewModel.value.state.collect(RegionListCollector(owner))
}
