package app.ui

/** Runs [LoadExperienceCoroutine] for the host through the host-bound runner and waits for it. */
internal suspend fun ObserveFormCoroutine(host: ListFragment) {
    com.bumptech.glide.c_2.T(host) { LoadExperienceCoroutine(host) }
}
