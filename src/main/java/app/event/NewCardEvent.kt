package app.event

/** The socket's "newCard": a new card for the user (the match deck's tab may refresh). */
class NewCardEvent
