package app.ui

/** Runs [RefreshCoroutine2] for the host through the host-bound runner and waits for it. */
internal suspend fun ObserveSubmitCoroutine(host: RecordListFragment) {
    com.bumptech.glide.c_2.T(host) { RefreshCoroutine2(host) }
}
