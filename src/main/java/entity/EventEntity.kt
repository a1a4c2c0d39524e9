package entity

/** The row album3.KoinModuleLambda 0/1 map through common.EntityMappers.mapEvent; no other file names it. */
class EventEntity
