// Stands in for play-services-measurement's script engine types (obfuscated zz* there; not on this
// build's class path): o_2 a script value, B_2 a function that binds a value into a new scope
// (app.util3.DataHolder implements it).
package com.google.android.gms.internal.measurement

import app.scope.VariableScope

interface o_2

interface B_2 {
    fun i(o: o_2): VariableScope
}
