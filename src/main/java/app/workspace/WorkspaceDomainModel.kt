/*
 * An immutable workspace record that holds identity, watermark, features, network and a referral
 * flag.
 */
package app.workspace

data class WorkspaceDomainModel(
	val id: String,
	val name: String,
	val watermark: WorkspaceWatermarkDomainModel,
	val features: WorkspaceFeaturesDomainModel,
	val network: WorkspaceNetworkDomainModel,
	val isReferred: Boolean
)
