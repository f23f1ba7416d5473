/*
 * Concrete subclass of LoggingEventListener that adds no members of its own.
 */
package app.tracking

import app.analytics.LoggingEventListener

class BaseEventTracker : LoggingEventListener()
