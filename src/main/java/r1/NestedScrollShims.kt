package r1

// r1 = androidx.compose.ui.input.nestedscroll as the first commit's Java names it (inventory B):
// a_2 = NestedScrollConnection, implemented by app.share.PairedScrollConnection, whose m0 is
// onPreScroll in its compiled form (source as its Int value, the offsets packed in a Long), the
// only two-argument member of the connection. It goes through nestedscroll.ScrollConnection,
// the same compiled form under its readable name.
interface a_2 : nestedscroll.ScrollConnection {
    fun m0(source: Int, available: Long): Long

    override fun onPreScroll(source: Int, available: Long): Long = m0(source, available)
}
