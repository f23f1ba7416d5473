/*
 * Field-less marker event; its type alone carries the refresh signal.
 */
package app.event

class RefreshEvent
