/*
 * Field-less marker event; its type alone carries the scroll reset signal.
 */
package app.event

class ScrollResetEvent
