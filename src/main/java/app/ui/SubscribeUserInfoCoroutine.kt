/*
 * Collects the fragment's view model state with a UserInfoCollector bound to that same fragment.
 */
package app.ui

internal suspend fun PageFragment.collectUserInfo(fragment: PageFragment) {
    val viewModel = fragment.viewModel
    viewModel.getState().collect(UserInfoCollector(fragment))
}
