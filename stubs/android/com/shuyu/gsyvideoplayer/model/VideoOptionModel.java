// Replacement for GSYVideoPlayer's VideoOptionModel (GSYVideoPlayer, not served here): one option (category, name,
// value) for the library's IJK/FFmpeg player. This build plays on media3 ExoPlayer, which needs none of them (it
// reads local HLS playlists as they are), so they are kept as given (GSYVideoManager.setOptionModelList).
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    private final int category;
    private final String name;
    private final String value;

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
