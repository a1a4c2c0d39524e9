package sdk.config

import kotlinx.serialization.KSerializer

/** The generated serializer of FeedbackConfigApiModel under the name SetupApiModel uses. */
val FeedbackConfigApiModelSerializer: KSerializer<FeedbackConfigApiModel> get() = FeedbackConfigApiModel.serializer()

/** The generated serializer of MiveRelConfigApiModel under the name WorkspaceConfigApiModelSerializer uses. */
val MiveRelConfigApiModelSerializer: KSerializer<MiveRelConfigApiModel> get() = MiveRelConfigApiModel.serializer()
