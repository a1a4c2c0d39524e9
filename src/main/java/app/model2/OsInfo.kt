/*
 * Holds an operating system's name, version and major version as non-null strings, with value
 * equality: two instances are equal exactly when all three strings are equal, and the hash
 * combines the same three fields in order so equal instances hash alike.
 */
package app.model2

class OsInfo(val name: String, val version: String, val versionMajor: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OsInfo) return false
        if (this.name != other.name) return false
        if (this.version != other.version) return false
        if (this.versionMajor != other.versionMajor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + name.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + versionMajor.hashCode()
        return result
    }

    override fun toString(): String {
        return "Os(name=$name, version=$version, versionMajor=$versionMajor)"
    }
}
