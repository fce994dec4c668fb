/*
 * Suspends collecting the view model's state flow into UiEventHandler, built with 2 and this
 * fragment.
 */
package app.ui

import app.ui.launch.UiEventHandler

suspend fun showDialogEvents(fragment: DoctorExperienceFragment) {
    fragment.viewModel.value.state.collect(UiEventHandler(2, fragment))
}
