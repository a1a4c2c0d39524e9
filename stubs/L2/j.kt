// Stand-in for the obfuscated supertype L2.j that app.ui.support.ComposeUtils.FutureAtomicHelper
// (concurrent-futures' AtomicHelper, which has no such supertype in the served library) extends;
// nothing describes it further and no member of it is called.
package L2

interface j
