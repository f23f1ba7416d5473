/*
 * Field-less marker event; its type alone carries the resume signal.
 */
package app.event

class ResumeEvent
