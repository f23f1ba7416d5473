package io.app.match.push

/** Registers the push token and shows push messages as notifications (icon, accent colour). */
internal typealias PushNotificationFactory = app.push.receiver.PushRegistrar
