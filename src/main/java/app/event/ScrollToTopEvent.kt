/*
 * Field-less marker event; its type alone carries the scroll-to-top signal.
 */
package app.event

class ScrollToTopEvent
