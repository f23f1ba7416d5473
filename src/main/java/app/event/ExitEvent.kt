/*
 * Field-less marker event; its type alone carries the exit signal.
 */
package app.event

class ExitEvent
