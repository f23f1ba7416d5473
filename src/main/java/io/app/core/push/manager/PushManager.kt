package io.app.core.push.manager

/** Home's name for the push manager (vendor selection, start, the registration callback). */
typealias PushManager = app.push.task.PushManager2
