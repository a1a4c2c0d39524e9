/*
 * Draws one item of a selection screen, with the layout chosen by the kind given to the
 * constructor: a media sharing page (0), a loaded album description (1), generation-mode and
 * room-type rows (2, 3), or style, sky and wall-colour image tiles (4, 5, any other value). The
 * instance is called as a four-argument function. p2 carries the item index, except in kind 1
 * where it is the description state. p3 is the composer, and p4 is an Int of flags in kinds 2 and
 * up. Each branch casts data to its own state type, and a mismatched type throws
 * ClassCastException. Click callbacks capture onSelect plus the item and are rebuilt only when
 * their checked inputs report a change or no value has been stored yet.
 */
package app.share

import K0.y0_2
import N0.P1_2
import Q7.u0_2
import album.details.AlbumDetailsAction
import album.details.ui.LoadedDescription
import album.event.AlbumDetailsDataUiModel
import album.event.DescriptionViewState
import album.event.DescriptionViewStateLoaded
import android.graphics.drawable.ColorDrawable
import app.address.ActionLambda
import app.config2.ActionCallback
import app.mediaedit.ActionRunner
import app.miverel.HomeStagingGenerationMode
import app.miverel.HomeStagingRoomType
import app.miverel.HomeStagingStyle
import app.miverel.MiveRelWallPaintingColorUiModel
import app.miverel.SkyReplacementItem
import app.miverel.VisibleColorsViewState
import app.miverel.VisibleItems
import app.miverel.VisibleModes
import app.miverel.VisibleRoomTypes
import app.miverel.VisibleStylesViewState
import app.share2.MediaSharingMediaUiModel
import app.share2.MediaSharingViewStateUiModel
import app.share.EventEmitAction as MediaSelectionAction
import app.theme.ColorPalette
import app.theme.Dimens
import image.RemoteImageKt
import t0.m0_2
import t0.p0_2
import N0.*
import Z0.*
import g1.*
import K0.*

class SelectionItemContent(
    @JvmField val onSelect: Function1<Any?, Unit>,
    @JvmField val kind: Int,
    @JvmField val data: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // Fixes kind to 1, so data is always an AlbumDetailsDataUiModel or null, which is exactly what
    // branch 1 casts it back to.
    constructor(onSelect: Function1<Any?, Unit>, data: AlbumDetailsDataUiModel?) : this(
        onSelect,
        1,
        data
    )

    // Kinds 0 and 1 read p2 and p3 only. Kinds 2 and above also read p4. Any kind other than 0 to
    // 5 lands in the wall-colour branch at the end.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            // Kind 0 draws one page of a media pager. data is the MediaSharingViewStateUiModel and
            // p2 is the page index into state.medias.
            0 -> {
                val it = (p2 as Number).toInt()
                val `$composer` = p3 as N0.l_2
                val state = data as MediaSharingViewStateUiModel
                // The result is cast to a nullable model. When the lookup yields null, the whole
                // branch emits nothing for this index, not even an empty container.
                val page = Ph.f_2.p0(it, state.medias) as MediaSharingMediaUiModel?
                if (page != null) {
                    val pageModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.c_2.e(Z0.o_2.a, 1.0f),
                            1.6f,
                            true
                        ),
                        Dimens.dimenB,
                        0.0f,
                        2
                    )
                    // selectedMediaIds is read once and checked twice, for the 1.0f/0.6f value
                    // below and for the icon drawable further down. For a given pass, the dimming
                    // and the icon therefore always agree.
                    val selectedMediaIds = state.selectedMediaIds
                    // Pages that are not selected are dimmed
                    val boxModifier = F.o_2.K(
                        pageModifier,
                        if (selectedMediaIds.contains(page.id)) 1.0f else 0.6f
                    )
                    val contentAlignment = t0.n_2.e(Z0.b_2.a, false)
                    val composerImpl = `$composer` as N0.m_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materializedModifier = Z0.a_2.d(`$composer`, boxModifier)
                    val nodeFactory = y1.k.b
                    // Node setup order matters: Y() first, then k(nodeFactory) when O is set or
                    // i0() otherwise, then the policy, local map and modifier written through
                    // P1_2.b. After that come the children, and o(true) at the end of the branch
                    // closes the node. Any new child must be added before that closing call.
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    P1_2.b(`$composer`, contentAlignment, y1.k.g)
                    P1_2.b(`$composer`, localMap, y1.k.f)
                    val setCompositeKeyHash = y1.k.j_3
                    // The key hash is written when O is set or when J() differs from
                    // compositeKeyHash. For example, a held 7 against a current 9 triggers the
                    // write, while equal values with O clear skip it.
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        f.f_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    P1_2.b(`$composer`, materializedModifier, y1.k.d)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val imageModifier = F3.x_2.m(
                        androidx.compose.foundation.layout.c_2.e(Z0.o_2.a, 1.0f),
                        A0.h_2.a(8)
                    )
                    // U(-1215858165) opens a keyed block that the o(false) below closes. Every
                    // cached callback in this method sits in its own U/o(false) pair with a
                    // distinct integer key.
                    composerImpl.U(-1215858165)
                    // The Kotlin infix or does not short-circuit, so f is called for all three
                    // inputs on every pass. Replacing it with || would skip the later calls once
                    // an earlier one returns true.
                    val imageClickChanged =
                        composerImpl.f(onSelect) or composerImpl.f(page) or composerImpl.f(state)
                    var onImageClick = composerImpl.J()
                    // empty is compared by identity with the value from J(). When they are the
                    // same object, a new callback is built and handed to f0 even if none of the
                    // inputs changed.
                    val empty = N0.l_2.a_2.a
                    if (imageClickChanged || onImageClick === empty) {
                        // The image and the icon both build MediaSelectionAction over the same
                        // onSelect, page and state. The two differ only in the final argument, 0
                        // here and 1 for the icon.
                        onImageClick = MediaSelectionAction(onSelect, page, state, 0)
                        composerImpl.f0(onImageClick)
                    }
                    composerImpl.o(false)
                    // onImageClick is attached with false, null and 7. The icon below is wired
                    // through the same call with its own callback.
                    val clickableImageModifier = androidx.compose.foundation.d_2.c(
                        imageModifier,
                        false,
                        null,
                        onImageClick as Function0<Unit>,
                        7
                    )
                    val contentScale = w1.j.a
                    // A new ColorDrawable of paletteE is built on every pass of this branch and
                    // handed to RemoteImage as its placeholder argument.
                    val placeholder = ColorDrawable(g1.M_2.F(ColorPalette.paletteE))
                    composerImpl.U(-1215844011)
                    // This callback captures only page. A change in selection or in onSelect
                    // therefore leaves the held ActionLambda in place.
                    val pageChanged = composerImpl.f(page)
                    var onImageState = composerImpl.J()
                    if (pageChanged || onImageState === empty) {
                        onImageState = ActionLambda(page, 2)
                        composerImpl.f0(onImageState)
                    }
                    composerImpl.o(false)
                    // showWatermark comes from the shared state, not the page, so every page drawn
                    // from the same state gets the same value.
                    RemoteImageKt.RemoteImage(
                        clickableImageModifier,
                        page.uri,
                        null,
                        null,
                        contentScale,
                        0,
                        null,
                        onImageState as Function1<Any?, Unit>,
                        placeholder,
                        0,
                        0,
                        state.showWatermark,
                        `$composer`,
                        1572864,
                        0,
                        13242
                    )
                    val alignedIconModifier = boxScope.a(Z0.o_2.a, Z0.b_2.i)
                    val iconPadding = Dimens.dimenD
                    val iconModifier = androidx.compose.foundation.layout.a_2.o(
                        alignedIconModifier,
                        0.0f,
                        0.0f,
                        iconPadding,
                        iconPadding,
                        3
                    )
                    composerImpl.U(-1215820981)
                    // The icon callback is checked against the same three inputs as the image
                    // callback, in its own keyed block.
                    val iconClickChanged =
                        composerImpl.f(onSelect) or composerImpl.f(page) or composerImpl.f(state)
                    var onIconClick = composerImpl.J()
                    if (iconClickChanged || onIconClick === empty) {
                        onIconClick = MediaSelectionAction(onSelect, page, state, 1)
                        composerImpl.f0(onIconClick)
                    }
                    composerImpl.o(false)
                    val clickableIconModifier = androidx.compose.foundation.d_2.c(
                        iconModifier,
                        false,
                        null,
                        onIconClick as Function0<Unit>,
                        7
                    )
                    // The drawable id switches on the same selectedMediaIds.contains(page.id) test
                    // that set the dimming value. Adding or removing an id changes both together.
                    u0_2.f(
                        u0_2.d0(
                            if (selectedMediaIds.contains(page.id)) {
                                2131230992
                            } else {
                                2131230990
                            },
                            0,
                            `$composer`
                        ),
                        "selection icon",
                        clickableIconModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        `$composer`,
                        48,
                        120
                    )
                    // Closes the node opened by the setup above. The image and the icon are its
                    // only children, emitted in that order.
                    composerImpl.o(true)
                }
            }

            // Kind 1 draws the album description. p2 is the view state and data comes from the
            // secondary constructor. Only DescriptionViewStateLoaded draws anything, so null or
            // any other state emits nothing for this call.
            1 -> {
                val viewState = p2 as DescriptionViewState?
                val `$composer` = p3 as N0.l_2
                if (viewState is DescriptionViewStateLoaded) {
                    val composerImpl = `$composer` as N0.m_2
                    composerImpl.U(1231143499)
                    // onSelectChanged is reused for the first block. The second block calls
                    // f(onSelect) again, so f runs for onSelect twice per pass. Both results are
                    // combined with f(event) through a non-short-circuit or.
                    val onSelectChanged = composerImpl.f(onSelect)
                    val event = data as AlbumDetailsDataUiModel?
                    val showHideChanged = onSelectChanged or composerImpl.f(event)
                    var showHideAction = composerImpl.J()
                    val empty = N0.l_2.a_2.a
                    if (showHideChanged || showHideAction === empty) {
                        // Both AlbumDetailsAction instances capture onSelect and event, and differ
                        // only in 4 versus 5. LoadedDescription receives them in that order as its
                        // two Function0 arguments.
                        showHideAction = AlbumDetailsAction(onSelect, event, 4)
                        composerImpl.f0(showHideAction)
                    }
                    composerImpl.o(false)
                    composerImpl.U(1231156811)
                    val keyPointChanged = composerImpl.f(onSelect) or composerImpl.f(event)
                    var viewKeyPoint = composerImpl.J()
                    if (keyPointChanged || viewKeyPoint === empty) {
                        viewKeyPoint = AlbumDetailsAction(onSelect, event, 5)
                        composerImpl.f0(viewKeyPoint)
                    }
                    composerImpl.o(false)
                    // viewState is smart-cast to DescriptionViewStateLoaded by the is check above,
                    // so no explicit cast is needed.
                    LoadedDescription(
                        viewState,
                        showHideAction as Function0<Unit>,
                        viewKeyPoint as Function0<Unit>,
                        composerImpl,
                        0
                    )
                }
            }

            // Kind 2 draws one generation-mode row. data is VisibleModes, p2 is the index into
            // modes.modes and p4 carries the incoming flags.
            2 -> {
                val it = (p2 as Number).toInt()
                val `$composer` = p3 as N0.l_2
                var `$dirty` = (p4 as Number).toInt()
                val composerImpl = `$composer` as N0.m_2
                // When both 0x30 bits are clear, 32 is added if d(it) is true and 16 otherwise.
                // With p4 = 128 and d(it) false, $dirty becomes 144, and 144 and 0x91 is 144, so
                // skipping then rests on A(). With d(it) true it becomes 160, the mask gives 128,
                // and the row is drawn. Any p4 with the 1 bit set, such as 129, never takes the
                // skip path.
                if ((`$dirty` and 0x30) == 0) {
                    `$dirty` = `$dirty` or (if (composerImpl.d(it)) 32 else 16)
                }
                // Skip the item while its inputs are unchanged
                if ((`$dirty` and 0x91) == 144 && composerImpl.A()) {
                    // O() is the only call on the skip path. No callback, node or text for this
                    // index is touched.
                    composerImpl.O()
                } else {
                    val modes = data as VisibleModes
                    // The element at index it is cast to HomeStagingGenerationMode. Any other
                    // element type throws ClassCastException.
                    val mode = modes.modes.get(it) as HomeStagingGenerationMode
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(Z0.o_2.a, 1.0f),
                        Dimens.dimenG,
                        Dimens.dimenE
                    )
                    composerImpl.U(1796626533)
                    // ActionCallback is built with tag 10, the mode, the whole modes state and
                    // onSelect. The same class serves room types with tag 11.
                    val clickChanged =
                        composerImpl.f(mode) or composerImpl.f(modes) or composerImpl.f(onSelect)
                    var onClick = composerImpl.J()
                    if (clickChanged || onClick === N0.l_2.a_2.a) {
                        onClick = ActionCallback(10, mode, modes, onSelect)
                        composerImpl.f0(onClick)
                    }
                    composerImpl.o(false)
                    val itemModifier = androidx.compose.foundation.d_2.c(
                        modifier,
                        false,
                        null,
                        onClick as Function0<Unit>,
                        7
                    )
                    // Row setup follows the same order as the node setup in kind 0, with rowPolicy
                    // from m0_2.b in place of the box policy.
                    val rowPolicy = m0_2.b(t0.i_2.a, Z0.b_2.j, composerImpl, 0)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materializedModifier = Z0.a_2.d(composerImpl, itemModifier)
                    val nodeFactory = y1.k.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    P1_2.b(composerImpl, rowPolicy, y1.k.g)
                    P1_2.b(composerImpl, localMap, y1.k.f)
                    val setCompositeKeyHash = y1.k.j_3
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        f.f_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    P1_2.b(composerImpl, materializedModifier, y1.k.d)
                    val textModifier = p0_2.a.a(Z0.o_2.a, 1.0f)
                    val title = mode.title
                    val textColor = ColorPalette.paletteZ
                    // The title is emitted first, with p0_2.a.a and 1.0f. The check icon, when
                    // present, follows it in the same row.
                    F.o_2.h(title, textModifier, g1.v_2(textColor), 0, null, 0, 0, composerImpl, 0, 120)
                    composerImpl.U(1507643318)
                    // The icon appears only for the mode whose id equals modes.selectedModeId. If
                    // no mode matches, no row shows it. If the ids are distinct, at most one row
                    // does.
                    if (mode.id == modes.selectedModeId) {
                        y0_2.a(
                            u0_2.d0(2131231014, 0, composerImpl),
                            "Generation mode selected icon",
                            null,
                            ColorPalette.paletteN,
                            composerImpl,
                            48,
                            4
                        )
                    }
                    // o(false) closes the U(1507643318) block whether or not the icon was drawn.
                    // Then o(true) closes the row node, and the order of the two must stay as it
                    // is.
                    composerImpl.o(false)
                    composerImpl.o(true)
                }
            }

            // Kind 3 repeats kind 2 for room types. data is VisibleRoomTypes, the callback uses
            // ActionCallback tag 11, and the selection compares against selectedRoomTypeId.
            3 -> {
                val it = (p2 as Number).toInt()
                val `$composer` = p3 as N0.l_2
                var `$dirty` = (p4 as Number).toInt()
                val composerImpl = `$composer` as N0.m_2
                // The same flag handling as kind 2: 16 or 32 is added only when both 0x30 bits
                // arrive clear.
                if ((`$dirty` and 0x30) == 0) {
                    `$dirty` = `$dirty` or (if (composerImpl.d(it)) 32 else 16)
                }
                // Skip the item while its inputs are unchanged
                if ((`$dirty` and 0x91) == 144 && composerImpl.A()) {
                    composerImpl.O()
                } else {
                    val roomTypes = data as VisibleRoomTypes
                    // A non-HomeStagingRoomType element at this index throws ClassCastException.
                    val roomType = roomTypes.roomTypes.get(it) as HomeStagingRoomType
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(Z0.o_2.a, 1.0f),
                        Dimens.dimenG,
                        Dimens.dimenE
                    )
                    composerImpl.U(-1721467330)
                    val clickChanged =
                        composerImpl.f(roomType) or composerImpl.f(roomTypes) or composerImpl.f(onSelect)
                    var onClick = composerImpl.J()
                    if (clickChanged || onClick === N0.l_2.a_2.a) {
                        // The callback captures the room type, the whole roomTypes state and
                        // onSelect, so it is checked against all three.
                        onClick = ActionCallback(11, roomType, roomTypes, onSelect)
                        composerImpl.f0(onClick)
                    }
                    composerImpl.o(false)
                    val itemModifier = androidx.compose.foundation.d_2.c(
                        modifier,
                        false,
                        null,
                        onClick as Function0<Unit>,
                        7
                    )
                    val rowPolicy = m0_2.b(t0.i_2.a, Z0.b_2.j, composerImpl, 0)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materializedModifier = Z0.a_2.d(composerImpl, itemModifier)
                    val nodeFactory = y1.k.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    P1_2.b(composerImpl, rowPolicy, y1.k.g)
                    P1_2.b(composerImpl, localMap, y1.k.f)
                    val setCompositeKeyHash = y1.k.j_3
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        f.f_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    P1_2.b(composerImpl, materializedModifier, y1.k.d)
                    val textModifier = p0_2.a.a(Z0.o_2.a, 1.0f)
                    val title = roomType.title
                    val textColor = ColorPalette.paletteZ
                    F.o_2.h(title, textModifier, g1.v_2(textColor), 0, null, 0, 0, composerImpl, 0, 120)
                    composerImpl.U(-395861867)
                    // The same drawable id as the mode rows is used, with its own description
                    // string. It is drawn only for the matching selectedRoomTypeId.
                    if (roomType.id == roomTypes.selectedRoomTypeId) {
                        y0_2.a(
                            u0_2.d0(2131231014, 0, composerImpl),
                            "Room type selected icon",
                            null,
                            ColorPalette.paletteN,
                            composerImpl,
                            48,
                            4
                        )
                    }
                    // Closes the icon block and then the row node, in the same order as kind 2.
                    composerImpl.o(false)
                    composerImpl.o(true)
                }
            }

            // Kind 4 draws a style tile: a node holding the image and then the title. Tapping it
            // runs ActionRunner with tag 6, which captures onSelect and the style.
            4 -> {
                val it = (p2 as Number).toInt()
                val `$composer` = p3 as N0.l_2
                var `$dirty` = (p4 as Number).toInt()
                val composerImpl = `$composer` as N0.m_2
                if ((`$dirty` and 0x30) == 0) {
                    `$dirty` = `$dirty` or (if (composerImpl.d(it)) 32 else 16)
                }
                // Skip the item while its inputs are unchanged
                if ((`$dirty` and 0x91) == 144 && composerImpl.A()) {
                    composerImpl.O()
                } else {
                    val styles = data as VisibleStylesViewState
                    // A non-HomeStagingStyle element at index it throws ClassCastException.
                    val style = styles.styles.get(it) as HomeStagingStyle
                    val verticalArrangement = t0.i_2.e
                    val horizontalAlignment = Z0.b_2.n
                    val modifier = androidx.compose.foundation.layout.a_2.k(Z0.o_2.a, Dimens.dimenD)
                    composerImpl.U(6151150)
                    // Unlike the rows of kinds 2 and 3, this callback is checked only against
                    // onSelect and the style, not the whole styles state.
                    val clickChanged = composerImpl.f(onSelect) or composerImpl.f(style)
                    var onClick = composerImpl.J()
                    if (clickChanged || onClick === N0.l_2.a_2.a) {
                        onClick = ActionRunner(6, onSelect, style)
                        composerImpl.f0(onClick)
                    }
                    composerImpl.o(false)
                    val itemModifier = androidx.compose.foundation.d_2.c(
                        modifier,
                        false,
                        null,
                        onClick as Function0<Unit>,
                        7
                    )
                    // columnPolicy takes verticalArrangement, horizontalAlignment and 54. Kind 5
                    // and the colour branch make the identical call.
                    val columnPolicy = t0.s_2.a(verticalArrangement, horizontalAlignment, composerImpl, 54)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materializedModifier = Z0.a_2.d(composerImpl, itemModifier)
                    val nodeFactory = y1.k.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    P1_2.b(composerImpl, columnPolicy, y1.k.g)
                    P1_2.b(composerImpl, localMap, y1.k.f)
                    val setCompositeKeyHash = y1.k.j_3
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        f.f_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    P1_2.b(composerImpl, materializedModifier, y1.k.d)
                    val imageModifier = androidx.compose.foundation.layout.c_2.e(Z0.o_2.a, 1.0f)
                    // cornerRadius feeds two separate A0.h_2.a calls, one for F3.x_2.m and one for
                    // the border call, so both use dimenAH.
                    val cornerRadius = Dimens.dimenAH
                    // The selected style gets a wider border
                    RemoteImageKt.RemoteImage(
                        G.f_2.n(
                            F3.x_2.m(imageModifier, A0.h_2.a(cornerRadius)),
                            if (style.id == styles.selectedStyleId) Dimens.dimenB else Dimens.dimenAE,
                            ColorPalette.paletteN,
                            A0.h_2.a(cornerRadius)
                        ),
                        style.url,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        0,
                        0,
                        false,
                        composerImpl,
                        0,
                        0,
                        32762
                    )
                    // The title modifier puts dimenA in the second slot and zeros elsewhere, with
                    // 13 as the last argument. The colour branch repeats this exact call.
                    val textModifier = androidx.compose.foundation.layout.a_2.o(
                        Z0.o_2.a,
                        0.0f,
                        Dimens.dimenA,
                        0.0f,
                        0.0f,
                        13
                    )
                    val textColor = ColorPalette.paletteZ
                    val color = g1.v_2(textColor)
                    // The title uses paletteZ, the same colour as the row titles of kinds 2 and 3.
                    F.o_2.h(style.title, textModifier, color, 0, null, 0, 0, composerImpl, 0, 120)
                    // Closes the tile node after its two children, the image and then the title.
                    composerImpl.o(true)
                }
            }

            // Kind 5 draws a sky replacement tile. It is built like the style tile but shows only
            // the image, and ActionRunner gets tag 7 with onSelect and the item.
            5 -> {
                val it = (p2 as Number).toInt()
                val `$composer` = p3 as N0.l_2
                var `$dirty` = (p4 as Number).toInt()
                val composerImpl = `$composer` as N0.m_2
                if ((`$dirty` and 0x30) == 0) {
                    `$dirty` = `$dirty` or (if (composerImpl.d(it)) 32 else 16)
                }
                // Skip the item while its inputs are unchanged
                if ((`$dirty` and 0x91) == 144 && composerImpl.A()) {
                    composerImpl.O()
                } else {
                    val items = data as VisibleItems
                    // A non-SkyReplacementItem element at index it throws ClassCastException.
                    val item = items.items.get(it) as SkyReplacementItem
                    val verticalArrangement = t0.i_2.e
                    val horizontalAlignment = Z0.b_2.n
                    val modifier = androidx.compose.foundation.layout.a_2.k(Z0.o_2.a, Dimens.dimenD)
                    composerImpl.U(1598612017)
                    // The callback is checked only against onSelect and the item, as in kind 4.
                    val clickChanged = composerImpl.f(onSelect) or composerImpl.f(item)
                    var onClick = composerImpl.J()
                    if (clickChanged || onClick === N0.l_2.a_2.a) {
                        onClick = ActionRunner(7, onSelect, item)
                        composerImpl.f0(onClick)
                    }
                    composerImpl.o(false)
                    val itemModifier = androidx.compose.foundation.d_2.c(
                        modifier,
                        false,
                        null,
                        onClick as Function0<Unit>,
                        7
                    )
                    val columnPolicy = t0.s_2.a(verticalArrangement, horizontalAlignment, composerImpl, 54)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materializedModifier = Z0.a_2.d(composerImpl, itemModifier)
                    val nodeFactory = y1.k.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    P1_2.b(composerImpl, columnPolicy, y1.k.g)
                    P1_2.b(composerImpl, localMap, y1.k.f)
                    val setCompositeKeyHash = y1.k.j_3
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        f.f_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    P1_2.b(composerImpl, materializedModifier, y1.k.d)
                    val imageModifier = androidx.compose.foundation.layout.c_2.e(Z0.o_2.a, 1.0f)
                    val cornerRadius = Dimens.dimenAH
                    // The selected item gets a wider border
                    RemoteImageKt.RemoteImage(
                        G.f_2.n(
                            F3.x_2.m(imageModifier, A0.h_2.a(cornerRadius)),
                            if (item.id == items.selectedItemId) Dimens.dimenB else Dimens.dimenAE,
                            ColorPalette.paletteN,
                            A0.h_2.a(cornerRadius)
                        ),
                        item.url,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        0,
                        0,
                        false,
                        composerImpl,
                        0,
                        0,
                        32762
                    )
                    // Closes the tile right after the image, since this kind has no title child.
                    composerImpl.o(true)
                }
            }

            else -> {
                // Every kind value outside 0 to 5 lands here, for example 6 or -1. data must then
                // be a VisibleColorsViewState, and the branch draws a wall-colour tile with
                // ActionRunner tag 11.
                val it = (p2 as Number).toInt()
                val `$composer` = p3 as N0.l_2
                var `$dirty` = (p4 as Number).toInt()
                val composerImpl = `$composer` as N0.m_2
                if ((`$dirty` and 0x30) == 0) {
                    `$dirty` = `$dirty` or (if (composerImpl.d(it)) 32 else 16)
                }
                // Skip the item while its inputs are unchanged
                if ((`$dirty` and 0x91) == 144 && composerImpl.A()) {
                    composerImpl.O()
                } else {
                    val items = data as VisibleColorsViewState
                    // A non-MiveRelWallPaintingColorUiModel element at index it throws
                    // ClassCastException.
                    val item = items.colors.get(it) as MiveRelWallPaintingColorUiModel
                    val verticalArrangement = t0.i_2.e
                    val horizontalAlignment = Z0.b_2.n
                    val modifier = androidx.compose.foundation.layout.a_2.k(Z0.o_2.a, Dimens.dimenD)
                    composerImpl.U(-2116528181)
                    // The callback is checked only against onSelect and the colour item.
                    val clickChanged = composerImpl.f(onSelect) or composerImpl.f(item)
                    var onClick = composerImpl.J()
                    if (clickChanged || onClick === N0.l_2.a_2.a) {
                        onClick = ActionRunner(11, onSelect, item)
                        composerImpl.f0(onClick)
                    }
                    composerImpl.o(false)
                    val itemModifier = androidx.compose.foundation.d_2.c(
                        modifier,
                        false,
                        null,
                        onClick as Function0<Unit>,
                        7
                    )
                    val columnPolicy = t0.s_2.a(verticalArrangement, horizontalAlignment, composerImpl, 54)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materializedModifier = Z0.a_2.d(composerImpl, itemModifier)
                    val nodeFactory = y1.k.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    P1_2.b(composerImpl, columnPolicy, y1.k.g)
                    P1_2.b(composerImpl, localMap, y1.k.f)
                    val setCompositeKeyHash = y1.k.j_3
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        f.f_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    P1_2.b(composerImpl, materializedModifier, y1.k.d)
                    val imageModifier = androidx.compose.foundation.layout.c_2.e(Z0.o_2.a, 1.0f)
                    val cornerRadius = Dimens.dimenAH
                    // The selected color gets a wider border
                    val borderModifier = G.f_2.n(
                        F3.x_2.m(imageModifier, A0.h_2.a(cornerRadius)),
                        if (item.id == items.selectedColorId) Dimens.dimenB else Dimens.dimenAE,
                        ColorPalette.paletteN,
                        A0.h_2.a(cornerRadius)
                    )
                    // Unlike kinds 4 and 5, this call passes w1.j.a in the content scale slot. It
                    // also uses 1572864 and 32698 where those kinds pass 0 and 32762. Kind 0 pairs
                    // the same w1.j.a with 1572864.
                    val contentScale = w1.j.a
                    RemoteImageKt.RemoteImage(
                        borderModifier,
                        item.url,
                        null,
                        null,
                        contentScale,
                        0,
                        null,
                        null,
                        null,
                        0,
                        0,
                        false,
                        composerImpl,
                        1572864,
                        0,
                        32698
                    )
                    val textModifier = androidx.compose.foundation.layout.a_2.o(
                        Z0.o_2.a,
                        0.0f,
                        Dimens.dimenA,
                        0.0f,
                        0.0f,
                        13
                    )
                    val textColor = ColorPalette.paletteZ
                    val color = g1.v_2(textColor)
                    // The colour's title goes below the image with the same modifier and paletteZ
                    // colour as the style tile.
                    F.o_2.h(item.title, textModifier, color, 0, null, 0, 0, composerImpl, 0, 120)
                    // Closes the tile node after its image and title.
                    composerImpl.o(true)
                }
            }
        }
    }
}
