package app.ui

/** Runs [LoadUpdateCoroutine] for the host through the host-bound runner and waits for it. */
internal suspend fun CollectStateCoroutine(host: AboutFragment) {
    com.bumptech.glide.c_2.T(host) { LoadUpdateCoroutine(host) }
}
