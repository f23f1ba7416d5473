package lib.app.ui.widget.guide.component

import io.belvinor.android.widget.guideview.guide.GuideBuilder

/** The guide options of a bubble; subclasses add what their bubble shows. */
open class BubbleParams : GuideBuilder()
