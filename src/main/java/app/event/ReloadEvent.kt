/*
 * Field-less marker event; its type alone carries the reload signal.
 */
package app.event

class ReloadEvent
