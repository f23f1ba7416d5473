package app.widget.guide

import io.belvinor.android.widget.guideview.guide.GuideBuilder

/** The default guide options. */
typealias GuideConfig = GuideBuilder
