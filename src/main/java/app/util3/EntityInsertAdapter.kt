package app.util3

import androidx.room.RoomDatabase

/**
 * SharedStatement under the name the country, credits, license, locale and media DAOs build it
 * with (kinds 24 to 29: their clear statements and the media version and rating deletes).
 */
class EntityInsertAdapter(database: RoomDatabase, kind: Int) : SharedStatement(database, kind)
