@file:Suppress("unused")

package app.common

// R8-merged holder as app.util4.PlatformHelpers calls it; each member names the library it belongs to.

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.rum.RumJsonPart
import com.google.gson.JsonObject
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

object CommonHelpers {
    /** ui-geometry: the failure of reading an unspecified Size. */
    @JvmStatic fun throwUnspecifiedSize(): Nothing = throw IllegalStateException("Size is unspecified")

    /** koin-core-viewmodel: resolveViewModel(vmClass, viewModelStore, extras = extras, scope = scope). */
    @JvmStatic fun <T : ViewModel> resolveViewModel(vmClass: KClass<T>, viewModelStore: ViewModelStore, extras: CreationExtras, scope: Scope): T =
        org.koin.viewmodel.resolveViewModel(vmClass, viewModelStore, extras = extras, scope = scope)

    /** Datadog: ErrorEvent.Application.fromJsonObject. */
    @JvmStatic fun applicationFromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)

    /** Datadog: ErrorEvent.View.fromJsonObject. */
    @JvmStatic fun viewFromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}
