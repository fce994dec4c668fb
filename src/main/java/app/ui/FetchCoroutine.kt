package app.ui

suspend fun FeedbackFragment.fetchCoroutine() {
    // Passes this fragment and the collectStates block to c_2.T.
    com.bumptech.glide.c_2.T(this) { collectStates() }
}
