/*
 * Gives the user update event a second name in this package.
 */
package app.core.event

typealias UserUpdatedEvent = app.event.UserUpdateEvent
