package app.event

/** The socket's "newCard": today's new cards are in (the evening refill); the decks reload on it as a PurchaseEvent. */
typealias NewCardEvent = PurchaseEvent
