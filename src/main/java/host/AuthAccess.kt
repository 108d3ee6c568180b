package host

import app.card.SecureCardStore

/** The licence store as the NPC dialog flow reads it (card type for the group-bind entry). */
class AuthAccess(@JvmField val repository: SecureCardStore)
