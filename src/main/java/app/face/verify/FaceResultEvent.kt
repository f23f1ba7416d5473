/*
 * EventBus event posted after a face check, where rejected is true only for a reject result.
 */
package app.face.verify

class FaceResultEvent(val rejected: Boolean)
