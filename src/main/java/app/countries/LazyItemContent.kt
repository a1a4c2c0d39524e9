/*
 * Draws one item of a lazy list or grid, choosing one of three layouts by the variant fixed at
 * construction. Each call gets the item position in p2, the composer in p3 and change flags in p4.
 * Only the third layout reads p1. Variant 0 draws a country row from a FloorReplacementCategory,
 * variant 1 draws a gallery tile from FocusHostItems, and any other variant draws an animated
 * album card from a plain List. Each variant casts items, onClick and selection to its own types,
 * so the caller must pair every variant with matching values, or the casts throw
 * ClassCastException.
 */
package app.countries

import app.home2.HomeAlbumUiModel
import albums.ShowBannerState
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import animation.AnimationSpecKt
import banners.ContentRunner
import callbacks.ActionRunner
import callbacks.AlbumLambda
import clickhandling.ClickHandlers
import app.home2.ShowBanner
import composeutil.NodeKeyHashes
import domain.locale.CountryDomainModel
import gallery.FocusHostItems
import gallery.GalleryItem
import gallery.GallerySelection
import graphics.Color
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import layout.Arrangement
import layout.BoxKt
import layout.ColumnKt
import layout.RowKt
import layout.RowScopeInstance
import layout.SpacerKt
import material.IconKt
import mediaedit.ActionRunner as MediaEditActionRunner
import app.module2.KoinModuleLambda
import runtime.Composer
import runtime.ComposerImpl
import runtime.Updater
import shape.RoundedCornerShapeKt
import compat.util.Encoder
import app.theme.ColorPalette
import app.theme.Dimens
import app.compose.FontVariantChoice
import ui.ComposedModifierKt
import ui.Modifier
import unit.IntOffset
import Z0.*
import g1.*
import N0.*

class LazyItemContent(
    val items: Any?,
    val onClick: Function1<Any?, Unit>,
    val selection: Any?,
    val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    // Returns Unit on every path. The index in p2 must be inside the bounds of the list being
    // cast, or the lookup throws.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // This sentinel is compared by identity below, to tell an empty slot apart from a stored
        // lambda.
        val ignored = Composer.Empty
        when (variant) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Skips the item when neither the index nor the parent state changed
                val outerChanged = if ((changed and 0x30) == 0) {
                    // Example: changed = 0 leaves bits 0x30 clear, so 32 is added when d(index)
                    // returns true and 16 is added otherwise. A caller that already set 16 or 32
                    // keeps its flags as they are.
                    changed or (if ((composer as ComposerImpl).d(index)) 32 else 16)
                } else changed
                // 0x91 keeps bits 128, 16 and 1, and 144 is 128 + 16. The skip path therefore
                // needs bits 128 and 16 set, bit 1 clear and A() true. For example, changed = 128
                // with d(index) false gives 144 and skips, while changed = 0 gives 16 and renders.
                if ((outerChanged and 0x91) == 144 && (composer as ComposerImpl).A()) {
                    composer.O()
                } else {
                    // The index goes straight into the category's items list, and the element
                    // found there must be a CountryDomainModel.
                    val item = (items as FloorReplacementCategory).items[index] as CountryDomainModel
                    val m = Z0.o_2.a
                    val fill = SizeKt.e(m, 1.0f)
                    val padding = Dimens.contentPadding
                    val padded = PaddingKt.k(fill, padding)
                    val impl = composer as ComposerImpl
                    impl.U(-379639924)
                    // The operator is or, not ||, so h(item) is still evaluated when f(onClick) is
                    // already true.
                    val f1 = impl.f(onClick) or impl.h(item)
                    var k = impl.J()
                    // A new ActionRunner holding onClick and item is made and passed to f0 only
                    // when a check is true or the slot holds the sentinel. Otherwise the earlier
                    // runner in k is reused.
                    if (f1 || k === ignored) {
                        k = ActionRunner(27, onClick, item)
                        impl.f0(k)
                    }
                    val fn = k as Function0<Unit>
                    impl.o(false)
                    val clicked = ClickableKt.c(padded, false, null, fn, 7)
                    val rowPolicy = RowKt.b(Arrangement.a, Z0.b_2.k, impl, 48)
                    val hash = impl.P
                    val locals = impl.l()
                    val materialized = ComposedModifierKt.d(impl, clicked)
                    val factory = y1.k.b
                    // Emits the row layout node
                    impl.Y()
                    // When O is true the node goes through k(factory), otherwise through i0(). In
                    // both cases the Updater.b calls that follow apply the policy, the locals and
                    // the modifier, in that order.
                    if (impl.O) impl.k(factory) else impl.i0()
                    Updater.b(impl, rowPolicy, y1.k.g)
                    Updater.b(impl, locals, y1.k.f)
                    val setHash = y1.k.j_3
                    // NodeKeyHashes.q runs when O is true or when J() differs from hash. A reused
                    // node whose J() already equals hash skips it.
                    if (impl.O || impl.J() != hash) {
                        NodeKeyHashes.q(hash, impl, hash, setHash)
                    }
                    Updater.b(impl, materialized, y1.k.d)
                    val row = RowScopeInstance.a
                    // The title and subtitle are emitted in this order inside the row. Only the
                    // subtitle gets a padding modifier built from Dimens.itemPadding.
                    Encoder.h(item.title, null, null, 0, null, 0, 0, impl, 0, 126)
                    val subtitlePadding = PaddingKt.o(m, Dimens.itemPadding, 0.0f, 0.0f, 0.0f, 14)
                    Encoder.h(item.subtitle, subtitlePadding, null, 0, null, 0, 0, impl, 0, 124)
                    SpacerKt.b(impl, row.a(m, 1.0f))
                    // The selection check sits between U(151369312) and o(false), so the optional
                    // icon stays inside that pair whether or not it is emitted.
                    impl.U(151369312)
                    // selection must be a String here. Only the row whose code equals it gets the
                    // accent icon: for example, selection "fr" marks just the item with code "fr".
                    if (item.code == selection as String) {
                        IconKt.a(Q7.u0_2.d0(2131230944, 0, impl), "", null, ColorPalette.accent, impl, 48, 4)
                    }
                    impl.o(false)
                    // This o(true) pairs with the Y() before the row content, so the call after it
                    // comes after the row rather than inside it.
                    impl.o(true)
                    // Passes ColorPalette.divider together with a full-width modifier chain that
                    // reuses the row's content padding.
                    Q7.u0_2.d(
                        BackgroundKt.c(
                            PaddingKt.m(SizeKt.g(SizeKt.e(m, 1.0f), 1), padding, 0.0f, 2),
                            ColorPalette.divider,
                            g1.M_2.a_4,
                        ),
                        0L,
                        0.0f,
                        0.0f,
                        impl,
                        0,
                    )
                }
                return Unit
            }
            // Uses the same flag test as variant 0, with bits 0x30 of p4 tied to the index. p1 is
            // not read.
            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val outerChanged = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as ComposerImpl).d(index)) 32 else 16)
                } else changed
                if ((outerChanged and 0x91) == 144 && (composer as ComposerImpl).A()) {
                    composer.O()
                } else {
                    // The index reads FocusHostItems.items, and the element must be a GalleryItem.
                    val item = (items as FocusHostItems).items[index] as GalleryItem
                    val arrangement = Arrangement.e
                    val horizontal = Z0.b_2.n
                    val m = Z0.o_2.a
                    val padding = PaddingKt.k(m, Dimens.itemPadding)
                    val impl = composer as ComposerImpl
                    impl.U(-1037587926)
                    // Unlike variant 0, item is checked with f instead of h. The
                    // MediaEditActionRunner is rebuilt only when a check is true or the slot holds
                    // the sentinel.
                    val f1 = impl.f(onClick) or impl.f(item)
                    var k = impl.J()
                    if (f1 || k === ignored) {
                        k = MediaEditActionRunner(4, onClick, item)
                        impl.f0(k)
                    }
                    val fn = k as Function0<Unit>
                    impl.o(false)
                    val clicked = ClickableKt.c(padding, false, null, fn, 7)
                    val columnPolicy = ColumnKt.a(arrangement, horizontal, impl, 54)
                    val hash = impl.P
                    val locals = impl.l()
                    val materialized = ComposedModifierKt.d(impl, clicked)
                    val factory = y1.k.b
                    // Emits the column layout node
                    impl.Y()
                    if (impl.O) impl.k(factory) else impl.i0()
                    Updater.b(impl, columnPolicy, y1.k.g)
                    Updater.b(impl, locals, y1.k.f)
                    val setHash = y1.k.j_3
                    if (impl.O || impl.J() != hash) {
                        NodeKeyHashes.q(hash, impl, hash, setHash)
                    }
                    Updater.b(impl, materialized, y1.k.d)
                    val fullWidth = SizeKt.e(m, 1.0f)
                    val cornerRadius = Dimens.cornerRadius
                    // Selection changes only the border width: when item.id equals selectedId,
                    // Dimens.selectedBorderWidth is used, otherwise Dimens.borderWidth. For
                    // example, selectedId 7 gives the wider value only to the item with id 7.
                    // Colour and shape stay the same.
                    val bordered = G.f_2.n(
                        F3.x_2.m(fullWidth, RoundedCornerShapeKt.a(cornerRadius)),
                        if (item.id == (selection as GallerySelection).selectedId) Dimens.selectedBorderWidth else Dimens.borderWidth,
                        ColorPalette.border,
                        RoundedCornerShapeKt.a(cornerRadius),
                    )
                    val contentScale = w1.j.a
                    // The image from item.imageUrl takes the bordered modifier built above, so the
                    // rounded shape and border apply to it.
                    w4.a_2.k(bordered, item.imageUrl, null, null, contentScale, 0, null, null, null, 0, 0, false, impl, 1572864, 0, 32698)
                    val titlePadding = PaddingKt.o(m, 0.0f, Dimens.textSpacing, 0.0f, 0.0f, 13)
                    val textColor = Color(ColorPalette.secondary)
                    // The title comes after the image in the column, coloured
                    // ColorPalette.secondary, with a padding built from Dimens.textSpacing.
                    Encoder.h(
                        item.title,
                        titlePadding,
                        textColor,
                        0,
                        null,
                        0,
                        0,
                        impl,
                        0,
                        120,
                    )
                    // This o(true) pairs with the Y() that opened the column.
                    impl.o(true)
                }
                return Unit
            }
            else -> {
                // Only this layout reads p1, and it feeds p1 into the change flags through
                // f(scope).
                val scope = p1
                val position = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Bits 6 record scope (4 or 2) and bits 0x30 record position (32 or 16).
                val outerChanged = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).f(scope)) 4 else 2)
                } else changed
                val restChanged = if ((changed and 0x30) == 0) {
                    outerChanged or (if ((composer as ComposerImpl).d(position)) 32 else 16)
                } else outerChanged
                // 0x93 keeps bits 128, 16, 2 and 1, and 146 is 128 + 16 + 2. For example, changed
                // = 128 with both checks false gives 146 and, with A() true, skips. If f(scope) is
                // true, 4 replaces 2 and the card renders.
                if ((restChanged and 0x93) == 146 && (composer as ComposerImpl).A()) {
                    composer.O()
                } else {
                    // items must be a List here, and position must be inside its range.
                    val album = (items as List<*>)[position] as HomeAlbumUiModel
                    val m = Z0.o_2.a
                    val padding = Dimens.contentPadding
                    val itemPadding = Dimens.itemPadding
                    // The base modifier combines padding from itemPadding and contentPadding with
                    // Dimens.albumItemHeight.
                    val base = SizeKt.g(
                        PaddingKt.o(m, itemPadding, padding, itemPadding, 0.0f, 8),
                        Dimens.albumItemHeight,
                    )
                    // All three specs share 0.0f and 400.0f. Only the placement spec also carries
                    // an IntOffset built from Q7.u0_2.g(1, 1).
                    val fadeIn = AnimationSpecKt.j(0.0f, 400.0f, null, 5)
                    val offset = Q7.u0_2.g(1, 1)
                    val placementSpec = AnimationSpecKt.j(0.0f, 400.0f, IntOffset(offset), 1)
                    val fadeOut = AnimationSpecKt.j(0.0f, 400.0f, null, 5)
                    // LazyLayoutAnimateItemElement takes the fade-in, placement and fade-out specs
                    // in that order, so swapping the arguments changes which transition each spec
                    // drives.
                    val animated = base.l(LazyLayoutAnimateItemElement(fadeIn, placementSpec, fadeOut))
                    val boxPolicy = BoxKt.e(Z0.b_2.a, false)
                    val impl = composer as ComposerImpl
                    val hash = impl.P
                    val locals = impl.l()
                    // The box's modifier is built from animated, so the padding, height and item
                    // animation apply to the whole card.
                    val materialized = ComposedModifierKt.d(composer, animated)
                    val factory = y1.k.b
                    // Emits the box layout node
                    impl.Y()
                    if (impl.O) impl.k(factory) else impl.i0()
                    val setPolicy = y1.k.g
                    Updater.b(composer, boxPolicy, setPolicy)
                    val setLocals = y1.k.f
                    Updater.b(composer, locals, setLocals)
                    val setHash = y1.k.j_3
                    if (impl.O || impl.J() != hash) {
                        NodeKeyHashes.q(hash, impl, hash, setHash)
                    }
                    val setModifier = y1.k.d
                    Updater.b(composer, materialized, setModifier)
                    val coverSize = SizeKt.c
                    // The cover uses a fixed corner value of 12, while the overlay below uses
                    // Dimens.cornerRadius.
                    val clipped = F3.x_2.m(coverSize, RoundedCornerShapeKt.a(12))
                    impl.U(-1061704874)
                    val f1 = impl.f(onClick) or impl.f(album)
                    // selection must be a List here. It is captured into ShowBanner together with
                    // onClick and album.
                    val array = selection as List<*>
                    // Using or instead of || makes the f, f and h checks all run on every pass.
                    val f2 = f1 or impl.h(array)
                    var k = impl.J()
                    // ShowBanner is rebuilt only when onClick, album or the list reports a change,
                    // or when the slot holds the sentinel.
                    if (f2 || k === ignored) {
                        k = ShowBanner(15, onClick, album, array)
                        impl.f0(k)
                    }
                    val fn = k as Function0<Unit>
                    impl.o(false)
                    // The result of ClickHandlers.r, given fn and the composer, becomes the click
                    // action on the clipped cover.
                    val clicked = ClickableKt.c(
                        clipped,
                        false,
                        null,
                        ClickHandlers.r(fn, composer),
                        7,
                    )
                    val uri = album.coverUri
                    val contentScale = w1.j.a
                    // A new ColorDrawable is made on each pass, from ColorPalette.divider passed
                    // through g1.M_2.F.
                    val placeholder = ColorDrawable(g1.M_2.F(ColorPalette.divider))
                    impl.U(-1061684204)
                    val f3 = impl.f(album)
                    var k2 = impl.J()
                    // AlbumLambda depends only on album, so a change to onClick or to the list
                    // keeps the existing callback.
                    if (f3 || k2 === ignored) {
                        k2 = AlbumLambda(album, 24)
                        impl.f0(k2)
                    }
                    val onSuccess = k2 as Function1<Any?, Unit>
                    impl.o(false)
                    w4.a_2.k(
                        clicked,
                        uri,
                        null,
                        null,
                        contentScale,
                        0,
                        null,
                        onSuccess,
                        placeholder,
                        0,
                        0,
                        false,
                        composer,
                        0x180000,
                        0,
                        29626,
                    )
                    val overlay = F3.x_2.m(m, RoundedCornerShapeKt.a(Dimens.cornerRadius))
                    impl.U(-1061661837)
                    var k3 = impl.J()
                    // No change check comes first: KoinModuleLambda(9) is made only while the slot
                    // holds the sentinel and is reused on every later pass.
                    if (k3 === ignored) {
                        k3 = KoinModuleLambda(9)
                        impl.f0(k3)
                    }
                    val modifierFactory = k3 as Function1<Any?, Any?>
                    impl.o(false)
                    // Only highlighted albums get the extra modifier that modifierFactory produces
                    // from m. The others keep the plain rounded overlay.
                    val guardModifier = if (album.highlighted) {
                        overlay.l(modifierFactory.invoke(m) as Modifier)
                    } else overlay
                    // The overlay chain ends with the same coverSize value used for the cover.
                    val guard = guardModifier.l(coverSize)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Z0.b_2.m, composer, 0)
                    val columnHash = impl.P
                    val columnLocals = impl.l()
                    val columnModifier = ComposedModifierKt.d(composer, guard)
                    // Emits the column layout node holding the album texts
                    impl.Y()
                    // This reuses the factory and setter values taken for the box, so the column
                    // node is emitted and updated the same way.
                    if (impl.O) impl.k(factory) else impl.i0()
                    Updater.b(composer, columnPolicy, setPolicy)
                    Updater.b(composer, columnLocals, setLocals)
                    if (impl.O || impl.J() != columnHash) {
                        NodeKeyHashes.q(columnHash, impl, columnHash, setHash)
                    }
                    Updater.b(composer, columnModifier, setModifier)
                    impl.U(-704868840)
                    val banner = album.banner
                    // A banner that is not a ShowBannerState, including null, emits nothing
                    // between U(-704868840) and o(false).
                    if (banner is ShowBannerState) {
                        ContentRunner.b(banner, composer, 0)
                    }
                    impl.o(false)
                    SpacerKt.b(composer, t0.u_2.c(m))
                    val label = PaddingKt.m(m, padding, 0.0f, 2)
                    // The title uses album.titleColor and FontVariantChoice.BOLD, with a padding
                    // built from contentPadding.
                    Encoder.e(
                        album.title,
                        label,
                        Color(album.titleColor),
                        0,
                        FontVariantChoice.BOLD,
                        0,
                        0,
                        composer,
                        24576,
                        104,
                    )
                    val infoPadding = PaddingKt.o(m, 0.0f, 0.0f, 0.0f, padding, 7)
                    val labelPadding = PaddingKt.m(infoPadding, padding, 0.0f, 2)
                    val count = album.itemCount
                    // count is passed twice: once to pick the plural form and once as the format
                    // argument. For example, itemCount 3 selects the form for 3 and puts 3 into
                    // it.
                    val format = R.g_2.c0(composer).getQuantityString(2131755009, count, count)
                    Encoder.i(
                        format,
                        labelPadding,
                        Color(album.subtitleColor),
                        0,
                        null,
                        0,
                        0,
                        composer,
                        0,
                        120,
                    )
                    // The first o(true) pairs with the column's Y() and the second with the box's
                    // Y(), so the column is closed before the box.
                    impl.o(true)
                    impl.o(true)
                }
                return Unit
            }
        }
    }
}
