/*
 * Field-less marker event; its type alone carries the close signal.
 */
package app.event

class CloseEvent
