/*
 * Event constructed from a card id given only as a constructor parameter.
 */
package app.event

class CardRemovedEvent(cardId: String)
