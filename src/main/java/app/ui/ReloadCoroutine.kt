package app.ui

import com.bumptech.glide.c_2

suspend fun reloadCoroutine(fragment: PatientRecordFragment) {
    // Builds a new ReloadBlock for this fragment on every call.
    c_2.T(fragment, ReloadBlock(fragment))
}
