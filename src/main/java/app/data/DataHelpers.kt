@file:Suppress("unused")

package app.data

// R8-merged holder as app.util4.PlatformHelpers calls it: koin-core-viewmodel's defaultExtras,
// Datadog parsers, and the editor screen's isActive.

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.miverel.HomeStagingDefaults
import app.miverel.MiveRelViewState
import app.miverel.SkyReplacementDefaults
import app.miverel.WallPaintingDefaults
import app.miverel.MagicEraserDefaults
import app.miverel.FloorReplacementDefaults
import app.rum.RumJsonPart
import com.google.gson.JsonObject

object DataHelpers {
    /** koin-core-viewmodel: defaultExtras(owner). */
    @JvmStatic fun creationExtras(owner: ViewModelStoreOwner): CreationExtras = org.koin.viewmodel.defaultExtras(owner)

    /**
     * Whether the selected tab's section is enabled (not its hidden default). The tabs follow the
     * order of the sections in MiveRelViewState: home staging, sky, wall painting, magic eraser,
     * floor (chosen: the order is not written anywhere in the tree).
     */
    @JvmStatic fun isActive(viewState: MiveRelViewState): Boolean = when (viewState.selectedTabIndex) {
        0 -> viewState.homeStagingViewState !== HomeStagingDefaults
        1 -> viewState.skyReplacementViewState !== SkyReplacementDefaults
        2 -> viewState.wallPaintingViewState !== WallPaintingDefaults
        3 -> viewState.magicEraserViewState !== MagicEraserDefaults
        else -> viewState.floorReplacementViewState !== FloorReplacementDefaults
    }

    /** Datadog: ErrorEvent.Usr.fromJsonObject. */
    @JvmStatic fun userFromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)

    /** Datadog: ErrorEvent.Action.fromJsonObject. */
    @JvmStatic fun actionFromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}
