// Replacement for Matisse's ImageEngine (com.zhihu.android:matisse, not served here): the image loader Matisse's own
// gallery draws thumbnails with. The system picker used here draws its own, so nothing is loaded through it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
