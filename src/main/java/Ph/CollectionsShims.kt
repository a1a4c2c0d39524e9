// Obfuscated kotlin.collections statics (CollectionsKt) as the first commit calls them:
// f_2.o0 = firstOrNull.
package Ph

object f_2 {
    @JvmStatic
    fun <T> o0(list: List<T>): T? = list.firstOrNull()
}
