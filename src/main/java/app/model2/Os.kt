/*
 * Operating system name, version and major version, all kept as strings.
 */
package app.model2

data class Os(val name: String, val version: String, val versionMajor: String)
