// Obfuscated androidx.room.migration names (room-runtime 2.6.1).
package t3

import androidx.room.migration.Migration

typealias a_2 = Migration
