// app.tables: Room's table observer (room-runtime 2.6.1), as DataHolder kind 20 holds it with its tables.
package app.tables

typealias TableChangeListener = androidx.room.InvalidationTracker.Observer
