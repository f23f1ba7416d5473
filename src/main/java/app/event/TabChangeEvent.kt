/*
 * Field-less marker event; its type alone carries the tab change signal.
 */
package app.event

class TabChangeEvent
