package app.ui

import app.ui.launch.UiEventHandler

/**
 * Collects every state emission and delegates to [UiEventHandler] in mode 17, the doctor
 * experience list: this screen asks for DoctorExperienceRequest, whose ResponseDoctorExperience
 * mode 17 shows.
 */
internal suspend fun LoadListCoroutine(host: ListFragment) {
    // Suspends while state emits; cancelling the calling scope ends collection.
    host.viewModel.value.state.collect(UiEventHandler(17, host))
}
