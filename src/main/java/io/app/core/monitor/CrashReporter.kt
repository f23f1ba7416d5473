package io.app.core.monitor

/** The crash monitor (Sentry, through Looker). */
typealias CrashReporter = app.sdk.monitor.Looker
