package io.app.core.common.util.ktx

/** Logs this error; see app.guide.bubble.logError. */
fun Throwable.logError() = app.guide.bubble.logError(this)
