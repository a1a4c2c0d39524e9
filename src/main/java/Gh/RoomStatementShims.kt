// Obfuscated androidx.room.SharedSQLiteStatement (room-runtime 2.6.1).
package Gh

import androidx.room.SharedSQLiteStatement

typealias K_2 = SharedSQLiteStatement
