// Replacement for Matisse's GlideEngine (com.zhihu.android:matisse, not served here): the Glide image engine the app
// hands to the picker (see ImageEngine: the system picker draws its own thumbnails).
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
