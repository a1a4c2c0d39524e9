/*
 * Builds one row of a list. invoke casts its four untyped arguments to a scope, an index, a
 * composer and a change mask, then either calls O() to skip the row or emits a container whose
 * content follows the item's type. A MediaItem gives a MediaRow with toggle and click actions, a
 * SeparatorItem a t0.n_2.a call styled with Palette.separator, and a FooterItem a Footer with an
 * EventCallback. Each action is read back with J, and is rebuilt and stored with f0 only when f
 * returns true for one of its inputs or J returns the empty sentinel.
 */
package album.details.ui

import albummodel.AlbumEvent
import albummodel.FooterItem
import albummodel.Item
import album.event.MediaItem
import albummodel.SeparatorItem
import callbacks.EventCallback
import app.theme.Dimens
import theme.Palette
import N0.*
import Z0.*

class ItemListContent(
    val items: List<*>,
    val selectedIds: X0.v_2<Int>,
    val onClick: (String) -> Unit,
    val handler: AlbumEvent,
    val checkedState: N0.q0_2<*>,
    val progress: N0.K1_2<*>,
    val count: N0.K1_2<*>
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // A wrong argument type fails with ClassCastException at the casts below, not at the caller.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val scope = p1 as v0.l_2
        val index = (p2 as Number).toInt()
        val composer = p3 as N0.l_2
        val changed = (p4 as Number).toInt()
        // When changed has no bits in 6, the scope bits are set here: 4 if f(scope) is true, else
        // 2.
        val dirty = if ((changed and 6) == 0) {
            (if ((composer as N0.m_2).f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index bits in 0x30 follow the same scheme with 32 or 16. With changed = 128 and both f
        // and d false, the mask becomes 130 and then 146, which passes the 0x93 test, so the row
        // is skipped if A() is true. With changed = 0 the mask is at most 18 and the row is never
        // skipped.
        val withIndex = if ((changed and 0x30) == 0) {
            dirty or (if ((composer as N0.m_2).d(index)) 32 else 16)
        } else {
            dirty
        }
        // Skip the item when neither the scope nor the index changed
        if ((withIndex and 0x93) == 146 && (composer as N0.m_2).A()) {
            (composer as N0.m_2).O()
        } else {
            // A non-Item entry throws ClassCastException, and an index outside items throws from
            // List.get.
            val item = items[index] as Item
            val group = composer as N0.m_2
            // Each U(key) below is closed by an o(false) in the same block, and Y() is closed by
            // the o(true) near the end, so the calls nest like brackets; keep new calls inside a
            // matching pair.
            group.U(-2012634267)
            val padding = androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.e(Z0.o_2.a, 1.0f),
                    Dimens.itemPadding
                ),
                1.0f,
                false
            )
            val measurePolicy = t0.n_2.e(Z0.b_2.a, false)
            // The hash is read from P before Y(), and q runs later only when O is true or J()
            // differs from it.
            val compoundKeyHash = group.P
            val localMap = group.l()
            val materialized = Z0.a_2.d(group, padding)
            val factory = y1.k.b
            group.Y()
            if (group.O) {
                group.k(factory)
            } else {
                group.i0()
            }
            N0.P1_2.b(group, measurePolicy, y1.k.g)
            N0.P1_2.b(group, localMap, y1.k.f)
            val setCompositeKeyHash = y1.k.j_3
            if (group.O || group.J() != compoundKeyHash) {
                f.f_2.q(compoundKeyHash, group, compoundKeyHash, setCompositeKeyHash)
            }
            N0.P1_2.b(group, materialized, y1.k.d)
            val empty = N0.l_2.a_2.a
            val handler = this.handler
            val onClick = this.onClick
            if (item is MediaItem) {
                group.U(-67654364)
                val title = item.title
                // The three state values must be Boolean, Number and Number, or these casts throw.
                val checked = checkedState.value as Boolean
                val id = item.id
                val contains = selectedIds.contains(id)
                val progressValue = (progress.value as Number).toFloat()
                val countValue = (count.value as Number).toInt()
                group.U(967665722)
                val itemChanged = group.f(item)
                var toggle = group.J()
                // The stored ToggleSelectionAction is replaced only when f(item) is true or J
                // returned the empty sentinel; otherwise the earlier one is reused.
                if (itemChanged || toggle == empty) {
                    toggle = ToggleSelectionAction(selectedIds, item, checkedState)
                    group.f0(toggle)
                }
                val toggleAction = toggle as () -> Unit
                group.o(false)
                group.U(967677165)
                val itemChangedAgain = group.f(item)
                // Boolean or evaluates every operand, so f is called for onClick, item and handler
                // on each pass, even after one returns true.
                val callbacksChanged = group.f(onClick) or itemChangedAgain or group.f(handler)
                var click = group.J()
                if (callbacksChanged || click == empty) {
                    val action = ItemClickAction(selectedIds, item, onClick, handler, checkedState)
                    group.f0(action)
                    click = action
                }
                val clickAction = click as () -> Unit
                group.o(false)
                AlbumItemViews.MediaRow(
                    title,
                    item.content,
                    contains,
                    checked,
                    progressValue,
                    countValue,
                    toggleAction,
                    clickAction,
                    item.metadata,
                    group,
                    0
                )
                group.o(false)
            } else if (item is SeparatorItem) {
                group.U(-65629320)
                t0.n_2.a(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c_2.c,
                        Palette.separator,
                        A0.h_2.a(Dimens.cornerRadius)
                    ),
                    group,
                    0
                )
                group.o(false)
            } else {
                // Any other item type closes its own U group and then throws
                // NoWhenBranchMatchedException.
                if (item !is FooterItem) {
                    group.U(967647657)
                    group.o(false)
                    throw NoWhenBranchMatchedException()
                }
                group.U(-65087316)
                val loading = item.loading
                group.U(967737528)
                val callbacksChanged = group.f(onClick) or group.f(handler)
                var footer = group.J()
                if (callbacksChanged || footer == empty) {
                    footer = EventCallback(onClick, 1, handler)
                    group.f0(footer)
                }
                val footerAction = footer as () -> Unit
                group.o(false)
                AlbumItemViews.Footer(loading, footerAction, group, 0)
                group.o(false)
            }
            group.o(true)
            group.o(false)
        }
    }
}
