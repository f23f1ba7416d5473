package io.app.core.store.event

/** Posted on the EventBus when a push notification opened Home. */
class PushClickEvent
