package app.ui

import com.bumptech.glide.c_2

/**
 * Each call builds a new PostCommentAction bound to this fragment.
 */
suspend fun DoctorExperienceFragment.messageDataCoroutine() {
    c_2.T(this, PostCommentAction(this, null))
}
