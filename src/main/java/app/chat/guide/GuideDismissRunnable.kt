package app.chat.guide

import io.belvinor.android.widget.guideview.guide.Guide

class GuideDismissRunnable(val guide: Guide) : Runnable {

    /**
     * Runs the guide's animated show when posted or run.
     */
    override fun run() = guide.showAnimated()

}
