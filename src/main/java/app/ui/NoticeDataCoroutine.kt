package app.ui

import com.bumptech.glide.c_2

/**
 * Each call builds a new NoticeLoadAction bound to this fragment.
 */
suspend fun DetailListFragment.noticeDataCoroutine() {
    c_2.T(this, NoticeLoadAction(this, null))
}
