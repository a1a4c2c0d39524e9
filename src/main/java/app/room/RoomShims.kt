// Obfuscated androidx.room names (room-runtime 2.6.1) under app.room.
package app.room

/** androidx.room.RoomSQLiteQuery */
typealias SqlQuery = androidx.room.RoomSQLiteQuery
