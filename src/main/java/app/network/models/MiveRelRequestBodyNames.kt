package app.network.models

import kotlinx.serialization.KSerializer

// The image (and mask) part of every AI-edit request body, under the names the body models and
// their serializers use: one class, MiveRelRequestBodyDataApiModel, and its generated serializer.
typealias MiveRelRequestBody = MiveRelRequestBodyDataApiModel

typealias MiveRelRequestBodyApiModel = MiveRelRequestBodyDataApiModel

val MiveRelRequestBodyDataApiModelSerializer: KSerializer<MiveRelRequestBodyDataApiModel>
    get() = MiveRelRequestBodyDataApiModel.serializer()
