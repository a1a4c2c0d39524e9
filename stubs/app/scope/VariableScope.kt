// Stand-in for play-services-measurement's internal script scope (obfuscated zz* class, not on this
// build's class path), as app.util3.DataHolder copies one and sets a variable in the copy.
package app.scope

import com.google.android.gms.internal.measurement.o_2

class VariableScope(private val parent: VariableScope?) {
    private val values = HashMap<String?, o_2>()

    /** A child scope that reads through to this one. */
    fun copy(): VariableScope = VariableScope(this)

    fun set(name: String?, value: o_2) {
        values[name] = value
    }
}
