// Obfuscated androidx.sqlite.db names (sqlite 2.4.0) as the code calls them.
package x3

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

typealias j = SupportSQLiteStatement
typealias b_2 = SupportSQLiteDatabase
