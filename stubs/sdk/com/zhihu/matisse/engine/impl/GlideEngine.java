// Stand-in for Matisse's GlideEngine (the picker here shows no thumbnails of its own).
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
