// Stand-in for the R8-kept static of Material's BottomNavigationView / NavigationView
// (com.google.android.material:material, whose resources this build's aapt cannot compile) that
// app/quarobex/ViewFactory reads to check the class is present.
package compression

object Compression {
    @JvmField
    val level: Int = 0
}
