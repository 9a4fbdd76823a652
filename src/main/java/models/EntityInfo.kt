package models

import app.cache.LocalizedText

/** What the entity sheet's vehicle and trip cards show their names through: the app's translations. */
class EntityInfo(val translator: LocalizedText)
