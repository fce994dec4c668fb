package app.ui

/** Runs [LoadCoroutine] for the host through the host-bound runner and waits for it. */
internal suspend fun ObserveDetailCoroutine(host: PagedListFragment) {
    com.bumptech.glide.c_2.T(host) { LoadCoroutine(host) }
}
