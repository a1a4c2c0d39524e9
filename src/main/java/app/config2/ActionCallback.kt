/*
 * Runs one callback body chosen by kind each time it is invoked with no arguments. Kinds 0 to 16
 * each have their own body, and every other kind runs the paywall branch at the end. Each body
 * casts target, extra and holder to the types it expects, so putting a value in the wrong slot for
 * a kind fails with ClassCastException only when the callback runs. Most kinds read screen state,
 * build an event and pass it to a view model or a function value, then reset flags held in q0_2
 * values. All kinds return Unit except kind 14, which returns a Boolean.
 */
package app.config2

import N0.q0_2
import X0.v_2
import album.details.ui.HideAfterDelayLambda
import album.details.ui.isAllSelected
import android.app.Activity
import android.content.Context
import app.address.SearchViewModel
import app.address2.AddressPickerViewStateUiModel
import app.address2.OnLocationRequestClicked as EventTarget
import app.albumdescription.AlbumDescriptionInformationPropertyTypeUiModel
import album.event.AlbumDetailsDataUiModel
import album.event.MediaItem
import braritix.BrariTixViewStateUiModel
import braritix.OnLocationRequestClicked
import app.home2.AlbumClicked
import app.home2.HomeAlbumUiModel
import app.locale.SettingsViewModel
import media.feedback.UserInputUiModel
import app.miverel.MiveRelViewState
import app.miverel.EditPreviewEvent
import app.miverel.FlagResult
import app.miverel.HomeStagingGenerationMode
import app.miverel.HomeStagingRoomType
import app.miverel.PathWithProperties
import app.miverel.VisibleModes
import app.miverel.VisibleRoomTypes
import app.selection.SelectableOption
import app.share2.MediaQuality
import app.share2.OnMediaQualitySelected
import app.helpers.AppUtils
import app.zoom.ZoomState
import g1.K_2
import g1.M_2
import login.LoginViewState
import oi.C_2
import oi.G_2
import ui.PaywallLinkEvent
import ui.ProductsContent as PaywallLoaded
import ui.PaywallState as PaywallViewState
import z1.O0_2
import z1.m0_2
import z1.a
import u0.a
import u0.b
import u0.d
import N0.*
import g1.*

// Click and event callbacks shared by several screens, selected by kind.
class ActionCallback(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
    val holder: Any?
) : () -> Any? {

    // Takes its arguments in a different order and maps them onto the primary constructor as
    // (kind, target, extra, holder), so holder and extra here are typed q0_2.
    constructor(target: Any?, holder: q0_2, extra: q0_2, kind: Int) : this(kind, target, extra, holder)

    // The result is Unit for every kind except 14, so callers that read a value can only use it
    // for that kind.
    override fun invoke(): Any? {
        return when (kind) {
            // The locale is read from the holder's current value when the callback runs, not when
            // it is built, so it reflects the latest picker state.
            0 -> {
                val holderMs = holder as q0_2
                val text = (holderMs.value as AddressPickerViewStateUiModel).userLocale
                val context = extra as Context
                val event = EventTarget(context, text)
                (target as SearchViewModel).handleEvent(event)
                Unit
            }
            // The event goes to the callback first, and only then is the holder set to false.
            1 -> {
                val quality = extra as MediaQuality
                val capturedEvent = OnMediaQualitySelected(quality)
                (target as Function1<Any?, Any?>).invoke(capturedEvent)
                (holder as q0_2).value = false
                Unit
            }
            2 -> {
                val ms = holder as q0_2
                val locale = (ms.value as BrariTixViewStateUiModel).userLocale
                val context = extra as Context
                val capturedEvent = OnLocationRequestClicked(context, locale)
                (target as SettingsViewModel).handleEvent(capturedEvent)
                Unit
            }
            // Focus is cleared before the handler runs. Email and password come from the
            // LoginViewState captured in holder, so they are the values at build time.
            3 -> {
                (target as androidx.compose.ui.focus.FocusManager).clearFocus()
                val loginViewState = holder as LoginViewState
                val name = loginViewState.email
                val password = loginViewState.password
                val handler = extra as Function2<Any?, Any?, Any?>
                handler.invoke(name, password)
                Unit
            }
            // Only the option's value is passed on, not the option itself, and the holder flag is
            // then set to false.
            4 -> {
                val label = (extra as SelectableOption).value
                val callback = target as Function1<Any?, Any?>
                callback.invoke(label)
                (holder as q0_2).value = false
                Unit
            }
            // The holder is set to true first. A HideAfterDelayLambda built over extra is then
            // handed to G_2.o together with the C_2 target.
            5 -> {
                (holder as q0_2).value = true
                val state = extra as q0_2
                val hideLambda = HideAfterDelayLambda(state, null)
                G_2.o(target as C_2, null, null, hideLambda, 3)
                Unit
            }
            // Resets both q0_2 flags to false and empties the v_2 target.
            6 -> {
                (holder as q0_2).value = false
                (target as v_2).clear()
                (extra as q0_2).value = false
                Unit
            }
            7 -> {
                val model = target as ui.ProductRowModel
                // Ordinal 0 calls the Function0 in holder and ordinal 1 calls the one in extra.
                // Any other ordinal throws NoWhenBranchMatchedException.
                when (model.type.ordinal) {
                    0 -> (holder as Function0<*>).invoke()
                    1 -> (extra as Function0<*>).invoke()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Acts as a toggle. When isAllSelected is false, it sets the flag and adds every
            // MediaItem id. Otherwise it clears the flag and the id set.
            8 -> {
                val selectAllIds = holder as q0_2
                val inSelectionMode = isAllSelected(selectAllIds)
                val selectedForAlbumsIds = extra as v_2
                if (!inSelectionMode) {
                    selectAllIds.value = true
                    val data = target as AlbumDetailsDataUiModel
                    val allItems = ArrayList<MediaItem>()
                    // Entries of mediaItems that are not MediaItem are skipped, so their ids never
                    // reach the selection.
                    for (item in data.mediaItems) {
                        if (item is MediaItem) allItems.add(item)
                    }
                    for (item in allItems) {
                        selectedForAlbumsIds.add(item.id)
                    }
                } else {
                    selectAllIds.value = false
                    selectedForAlbumsIds.clear()
                }
                Unit
            }
            9 -> {
                val position = (extra as MiveRelViewState).selectedTabIndex
                val flag = (holder as FlagResult).flag
                val capturedEvent = EditPreviewEvent(position, flag)
                (target as Function1<Any?, Any?>).invoke(capturedEvent)
                Unit
            }
            // The id is passed on only when it differs from the selected mode, so tapping the mode
            // that is already selected does nothing.
            10 -> {
                val captured = target as HomeStagingGenerationMode
                if (captured.id != (extra as VisibleModes).selectedModeId) {
                    (holder as Function1<Any?, Any?>).invoke(captured.id)
                }
                Unit
            }
            // Uses the same rule as kind 10 for room types: the id is passed on only when it
            // differs from selectedRoomTypeId.
            11 -> {
                val captured = target as HomeStagingRoomType
                if (captured.id != (extra as VisibleRoomTypes).selectedRoomTypeId) {
                    (holder as Function1<Any?, Any?>).invoke(captured.id)
                }
                Unit
            }
            // The order matters. The existing K_2 path is read and wrapped with the current
            // properties before pathState is replaced by M_2.i(). The new entry is queued in
            // pendingItems and items is cleared.
            12 -> {
                (holder as q0_2).value = androidx.compose.ui.geometry.Offset.Unspecified
                val pathState = extra as q0_2
                val existing = pathState.value as K_2
                val zoomState = target as ZoomState
                val properties = zoomState.currentProperties
                val next = PathWithProperties(existing, properties)
                zoomState.pendingItems.add(next)
                zoomState.items.clear()
                pathState.value = M_2.i()
                Unit
            }
            // When the target is present, m0_2.a() is called on it before the handler receives 4,
            // an empty list and the name string taken from holder.
            13 -> {
                val keyboard = target as O0_2?
                if (keyboard != null) {
                    (keyboard as m0_2).a()
                }
                val name = (holder as q0_2).value as String
                val handler = extra as Function3<Any?, Any?, Any?, Any?>
                handler.invoke(4, emptyList<Any?>(), name)
                Unit
            }
            14 -> {
                // Compares the previous first visible item and offset with the current ones
                val indexState = holder as q0_2
                val index = (indexState.value as Number).toInt()
                val scroll = target as u0.y_2
                val localMaxIndex = scroll.d.a()
                val offsetState = extra as q0_2
                val position = scroll.d
                // With stored index 5 and current a() 3, the result is true. With stored index 3
                // equal to a() 3, the offsets decide: stored 40 against current b() 20 gives true.
                val satisfied = if (index != localMaxIndex) {
                    (indexState.value as Number).toInt() > position.a()
                } else {
                    (offsetState.value as Number).toInt() >= position.b()
                }
                // The current values are stored after the comparison, so the next call compares
                // against this call's position.
                indexState.value = position.a()
                offsetState.value = position.b()
                satisfied
            }
            15 -> {
                val card = extra as HomeAlbumUiModel
                val count = card.localId
                val id = card.remoteId
                // A null remoteId falls back to an empty string. Matching still uses the nullable
                // id, so indexOfFirst gives -1 when no card in holder matches.
                val albumId = id ?: ""
                val index = (holder as List<*>).indexOfFirst { (it as HomeAlbumUiModel).remoteId == id }
                val name = card.statusTrackingValue
                val capturedEvent = AlbumClicked(count, albumId, index, name)
                (target as Function1<Any?, Any?>).invoke(capturedEvent)
                Unit
            }
            // Follows the same steps as kind 13, then passes the selected reasons and the feedback
            // text from UserInputUiModel to the Function2 in extra.
            16 -> {
                val keyboard = target as O0_2?
                if (keyboard != null) {
                    (keyboard as m0_2).a()
                }
                val stateObj = holder as UserInputUiModel
                val options = stateObj.selectedReasons
                val text = stateObj.feedback
                val onClick = extra as Function2<Any?, Any?, Any?>
                onClick.invoke(options, text)
                Unit
            }
            else -> {
                // No event is sent when the activity is null, when contents is not a
                // PaywallLoaded, or when no product id equals the selected one. Only the first
                // matching product is used.
                val activity = target as Activity?
                if (activity != null) {
                    val paywallState = extra as PaywallViewState
                    val loaded = paywallState.contents as? PaywallLoaded
                    val option = loaded?.products?.firstOrNull {
                        it.id == (paywallState.contents as PaywallLoaded).selected
                    }
                    if (option != null) {
                        val capturedEvent = PaywallLinkEvent(activity, option.productId, option.type)
                        val callback = holder as Function1<Any?, Any?>
                        callback.invoke(capturedEvent)
                    }
                }
                Unit
            }
        }
    }
}
