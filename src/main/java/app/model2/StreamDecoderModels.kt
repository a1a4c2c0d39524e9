package app.model2

import androidx.room.RoomDatabase

// Gson names (com.google.gson) and the Datadog "cellular" model parsed under app.model2 names.

typealias JsonObject = com.google.gson.JsonObject
typealias JsonElement = com.google.gson.JsonElement
typealias JsonParseException = com.google.gson.JsonParseException

/**
 * The cellular network of a Datadog connectivity: both fields are optional.
 */
class CellularInfo(val technology: String?, val carrierName: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CellularInfo) return false
        return technology == other.technology && carrierName == other.carrierName
    }

    override fun hashCode(): Int = 31 * (technology?.hashCode() ?: 0) + (carrierName?.hashCode() ?: 0)

    // The printed label is "Cellular", not the class name.
    override fun toString(): String = "Cellular(technology=$technology, carrierName=$carrierName)"
}

/** RoomDatabase.runInTransaction(Runnable). */
object TransactionRunner {
    @JvmStatic fun runInTransaction(database: RoomDatabase, block: Runnable) = database.runInTransaction(block)
}
