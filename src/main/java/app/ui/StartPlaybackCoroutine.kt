package app.ui

import com.bumptech.glide.c_2

suspend fun startPlaybackCoroutine(fragment: RegionPickerFragment) {
    // Builds a new PlaybackSuspendBlock for this fragment on every call.
    c_2.T(fragment, PlaybackSuspendBlock(fragment))
}
