/*
 * Field-less marker event; its type alone carries the pause signal.
 */
package app.event

class PauseEvent
