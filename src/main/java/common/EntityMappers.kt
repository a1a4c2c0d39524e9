package common

import entity.EventEntity
import entity.ItemEntity

/**
 * The entity-to-domain mappers album3.KoinModuleLambda 0-4 wrap in a SuccessResult. No file
 * names the entities, their domain models or another caller of these kinds, so what they map to
 * is not known.
 */
object EntityMappers {
    fun mapEvent(event: EventEntity): Any = TODO("EntityMappers.mapEvent")

    fun mapItem(item: ItemEntity): Any = TODO("EntityMappers.mapItem")
}
