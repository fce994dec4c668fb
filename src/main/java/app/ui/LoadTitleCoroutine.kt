package app.ui

import com.alibaba.sdk.android.oss.common.utils.StringUtils

suspend fun loadTitleCoroutine(fragment: CategoryFragment) {
    val user = fragment.tokenProvider.value.loadLatestUser()
    // Throws if loadLatestUser returns null. A null or empty name shows an empty title.
    fragment.binding!!.title.text = if (StringUtils.isNullOrEmpty(user!!.name)) "" else user.name
}
