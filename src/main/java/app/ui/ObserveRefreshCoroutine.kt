package app.ui

/** Runs [SignCoroutine] for the host through the host-bound runner and waits for it. */
internal suspend fun ObserveRefreshCoroutine(host: InputFormFragment) {
    com.bumptech.glide.c_2.T(host) { SignCoroutine(host) }
}
