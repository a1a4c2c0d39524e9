// Stand-in for SessionManager of firebase-perf (not served): the one instance getInstance() gives,
// as app/util2/ImageHelper provides it.
package com.google.firebase.perf.session

class SessionManager private constructor() {
    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
