package app.ui

import com.bumptech.glide.c_2

/**
 * Each call builds a new PrimaryLoadCoroutine bound to this fragment.
 */
suspend fun PrescriptionListFragment.homeDataCoroutine() {
    c_2.T(this, PrimaryLoadCoroutine(this, null))
}
