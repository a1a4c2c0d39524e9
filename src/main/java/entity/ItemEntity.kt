package entity

/** The row album3.KoinModuleLambda 2-4 map through common.EntityMappers.mapItem; no other file names it. */
class ItemEntity
