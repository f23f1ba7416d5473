package app.chat.guide

import io.belvinor.android.widget.guideview.guide.Guide

class GuideDismissRunnable(val guide: Guide) : Runnable {

    /**
     * Dismisses the guide when posted or run.
     */
    override fun run() = guide.dismiss()

}
