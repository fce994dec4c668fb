package app.ui

suspend fun SearchFragment.fetchAllCoroutine() {
    // Passes this fragment and the collectStates block to c_2.T.
    com.bumptech.glide.c_2.T(this) { collectStates() }
}
