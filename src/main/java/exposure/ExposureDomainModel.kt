/*
 * Immutable value holding an enabled flag and two settings objects, compared by value.
 */
package exposure

data class ExposureDomainModel(
    val enabled: Boolean,
    val over: OverDomainModel,
    val under: UnderDomainModel,
)
