package app.ui

import com.bumptech.glide.c_2

/**
 * Each call builds a new ExitAction bound to this fragment.
 */
suspend fun DoctorCaseFragment.bannerDataCoroutine() {
    c_2.T(this, ExitAction(this, null))
}
