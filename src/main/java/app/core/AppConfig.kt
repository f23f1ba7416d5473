package app.core

/** AppConfig under the package some callers import it from. */
typealias AppConfig = app.config.AppConfig
