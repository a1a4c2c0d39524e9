package app.http

import java.io.Serializable

/** Receives the profile installer's result codes and diagnostics (see ProfileInstallerCallback). */
interface ProfileResultListener {
    fun reportResult(r: Int, e: Serializable?)

    fun onDiagnosticCompressed()
}
