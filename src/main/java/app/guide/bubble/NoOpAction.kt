package app.guide.bubble

/** 不执行任何操作 */
val NoOpAction = {}
