/*
 * Carries no fields; OtherQuizTextAnswerAction posts it as a bare signal.
 */
package app.deeplink.routes

class OtherQuizTextAnswerEvent
