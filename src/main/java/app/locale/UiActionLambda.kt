/*
 * A single Function1 that picks one of several UI callbacks by kind, with an else branch for all
 * other values. Each branch casts target, source and handler to the types it needs and reads the
 * call argument as its payload, so a cast that does not fit the kind throws ClassCastException.
 * Kind 2 starts a sheet job through G_2.o and gives a kind-3 instance to the returned job, and
 * that instance forwards the chosen options. Other branches fill lazy-list scopes with settings,
 * entry or server rows, store a drawable's bitmap, update path state for a zoom view, toggle
 * report reasons, or route a tapped page link.
 */
package app.locale

import B0.u0_2
import K0.s2_2
import N0.q0_2
import braritix.BrariTixViewStateUiModel
import braritix.OnButtonClicked
import android.graphics.drawable.Drawable
import choices.Choice
import app.zoom.ZoomState
import entrylist.EntryListState
import entrylist.EntryRow
import entrylist.LoadedEntryList
import entrylist.entries
import g1.K_2
import g1.M_2
import indexing.IndexedKeyLambda
import itemkeys.ItemKeyLambda
import keyselectors.KeySelector
import kotlin.Unit
import oi.C_2
import oi.G_2
import oi.t0_2
import options.OptionsChosen
import preferences.PreferencesState
import androidx.core.graphics.drawable.toBitmap
import reports.ReportReason
import reports.ReportState
import serverlist.LoadedServerList
import serverlist.ServerListState
import serverlist.ServerRow
import u0.b
import settings.SettingsFormSection
import settings.SettingsSection
import settings.SettingsSingletons
import settings.SheetStateJob
import app.miverel.PathWithProperties
import toggles.LoadedToggle
import toggles.ToggleState
import z1.O0_2
import z1.m0_2
import z1.a
import U1.r0
import H1.c
import H1.d
import oi.k
import N0.*
import g1.*
import K0.*
import f1.*

// One class for several UI callbacks; `kind` selects which one runs.
class UiActionLambda(
    val kind: Int,
    val target: Any?,
    val source: Any?,
    val handler: Any?,
) : Function1<Any?, Unit> {

    // Reorders the arguments into (kind, target, source, handler), so handler and source trade
    // places compared with this parameter list.
    constructor(target: Any?, handler: q0_2, source: q0_2, kind: Int) : this(kind, target, source, handler)

    // Builds the kind-2 instance. The sheet state becomes target, the coroutine scope becomes
    // source and the option callback becomes handler.
    constructor(scope: C_2, sheetState: s2_2, handler: Function1<*, *>) : this(2, sheetState, scope, handler)

    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                // Kind 0 casts the argument only as a nullable Throwable and acts only when
                // target.c() returns false.
                p1 as Throwable?
                if (!(target as s2_2).c()) {
                    handler as q0_2
                    // Takes the current name from the BrariTixViewStateUiModel held in handler's
                    // value and sends it to the view model as an OnButtonClicked event.
                    val param = (handler.value as BrariTixViewStateUiModel).name
                    source as SettingsViewModel
                    source.handleEvent(OnButtonClicked(param))
                }
            }
            1 -> {
                p1 as u0_2
                // Kind 1 calls a() on the keyboard controller only when it is non-null, then
                // always clears focus and runs the optional submit callback if there is one.
                val keyboard = target as O0_2?
                if (keyboard != null) {
                    (keyboard as m0_2).a()
                }
                (source as androidx.compose.ui.focus.FocusManager).clearFocus()
                val onSubmit = handler as Function0<*>?
                onSubmit?.invoke()
            }
            2 -> {
                val option = p1 as List<*>
                target as s2_2
                val hideTask = SheetStateJob(target, null)
                // Starts a SheetStateJob in the scope held in source, then passes a kind-3
                // instance to job.k. In that instance the option callback becomes source and the
                // chosen list becomes handler.
                val job: t0_2 = G_2.o(source as C_2, null, null, hideTask, 3)
                job.k(UiActionLambda(3, target, handler as Function1<*, *>, option))
            }
            3 -> {
                // Kind 3 ignores the Throwable and sends OptionsChosen, built from the captured
                // list, to the callback only when target.c() is false.
                p1 as Throwable?
                if (!(target as s2_2).c()) {
                    handler as List<*>
                    val chosen = OptionsChosen(handler)
                    (source as Function1<Any?, Unit>).invoke(chosen)
                }
            }
            4 -> {
                val selected = p1 as Choice
                source as ToggleState
                // Kind 4 needs the toggle status to be LoadedToggle. It passes the selected choice
                // id and the enabled flag to the two-argument callback, then runs the no-argument
                // callback.
                val enabled = (source.status as LoadedToggle).enabled
                val id = selected.id
                (target as Function2<Any?, Any?, Unit>).invoke(id, enabled)
                (handler as Function0<*>).invoke()
            }
            5 -> {
                val lazyColumnScope = p1 as u0.f_2
                // Kind 5 adds the header and intro singletons first, then one form section and
                // SettingsSection items with indices 0, 1, 3 and 4, in that order. Each is wrapped
                // by V0.f_2 with a fixed Int and true.
                u0.n(lazyColumnScope, SettingsSingletons.headerItem)
                u0.n(lazyColumnScope, SettingsSingletons.introItem)
                val diagnostics = handler as q0_2
                target as PreferencesState
                source as Function1<Any?, Unit>
                val copyKeysForLogs = SettingsFormSection(target, source, diagnostics)
                u0.n(lazyColumnScope, V0.f_2(-66834031, copyKeysForLogs, true))
                val settingsSettingsCurrentServerTitle = SettingsSection(0, target, source)
                u0.n(lazyColumnScope, V0.f_2(-1909583278, settingsSettingsCurrentServerTitle, true))
                val settingsEnvironmentSwitcherSubtitle = SettingsSection(1, target, source)
                u0.n(lazyColumnScope, V0.f_2(542634771, settingsEnvironmentSwitcherSubtitle, true))
                val thirdSection = SettingsSection(3, target, source)
                u0.n(lazyColumnScope, V0.f_2(-1300114476, thirdSection, true))
                val fourthSection = SettingsSection(4, target, source)
                u0.n(lazyColumnScope, V0.f_2(1152103573, fourthSection, true))
            }
            6 -> {
                val lazyColumnScope = p1 as u0.f_2
                val listState = target as EntryListState
                // Kind 6 takes the item count from the entry list, which must be LoadedEntryList.
                // Every row uses one EntryRow lambda built from the click callback and the
                // optional String held in handler.
                val size = (listState as LoadedEntryList).entries.size
                val itemId = KeySelector(6)
                val composableLambda = V0.f_2(
                    -1843566952,
                    EntryRow(listState, source as Function1<Any?, Unit>, handler as String?, 0),
                    true,
                )
                u0.o(lazyColumnScope, size, itemId, composableLambda, 4)
            }
            7 -> {
                p1 as Drawable
                // Kind 7 turns the drawable into a bitmap and stores it in handler's state.
                val orCreate = p1.toBitmap()
                handler as q0_2
                handler.value = orCreate
                val width = orCreate.width
                val density = target as U1.b_2
                // Width and height each pass through density.r0 and are combined by Pi.d_2.e. The
                // result, wrapped by U1.g_2, becomes source's value.
                val src = Pi.d_2.e(density.r0(width), density.r0(orCreate.height))
                source as q0_2
                source.value = U1.g_2(src)
            }
            8 -> {
                val lazyColumnScope = p1 as u0.f_2
                // Kind 8 needs a LoadedServerList. The keys come from IndexedKeyLambda over
                // ItemKeyLambda(14), and the row content from a ServerRow lambda. These and
                // IndexValidator are combined by u0.d_2 and registered for count items.
                val servers = ((target as ServerListState) as LoadedServerList).servers
                val itemId = ItemKeyLambda(14)
                val count = servers.size
                val keyFactory = IndexedKeyLambda(3, itemId, servers)
                val lambda = app.gallery.IndexValidator(0, servers)
                val composableLambda = V0.f_2(
                    -632812321,
                    ServerRow(0, servers, source as Function1<Any?, Unit>, handler as String?),
                    true,
                )
                val itemFactory = u0.d_2(keyFactory, lambda, composableLambda)
                lazyColumnScope.b.b(count, itemFactory)
            }
            9 -> {
                p1 as f1.c_2
                handler as q0_2
                val path = handler.value as K_2
                // Kind 9 reads the packed offset p1.a and splits it into its two parts with
                // f1.c_2.e and f1.c_2.f, then passes them to the path held in handler.
                val x = f1.c_2.e(p1.a)
                val packed = p1.a
                val y = f1.c_2.f(packed)
                (path as g1.i_2).e(x, y)
                source as q0_2
                w4.a_2.u(source, packed)
                val drawRect = handler.value as K_2
                val lineX = f1.c_2.e(packed)
                // The second path call and rectForOffset both shift the two parts by 1f, so parts
                // (10, 20) become (11, 21).
                val step = 1f
                val lineY = f1.c_2.f(packed) + step
                (drawRect as g1.i_2).d(lineX + step, lineY)
                val rectForOffset = d7.a_2.h(f1.c_2.e(packed) + step, f1.c_2.f(packed) + step)
                w4.a_2.u(source, rectForOffset)
                // Packed offset with both coordinates unspecified (NaN)
                val rectForOffset2 = 9205357640488583168L
                w4.a_2.u(source, rectForOffset2)
                val next = handler.value as K_2
                // After the three updates to source, the current path is appended to the zoom
                // state's items with its current properties. Pending items are then cleared, and
                // handler gets a new value from M_2.i(), so the next event works on a new object.
                target as ZoomState
                target.items.add(PathWithProperties(next, target.currentProperties))
                target.pendingItems.clear()
                handler.value = M_2.i()
            }
            10 -> {
                val reasonId = p1 as String
                target as ReportState
                val reasons = target.reasons
                // Kind 10 rebuilds the selected keys from every reason. It removes p1 if the
                // source reason is selected and adds it otherwise; for example, with [a, b]
                // selected and the selected reason b tapped, the list becomes [a]. Removal drops
                // only the first match, and adding does not check for duplicates.
                val selectedIds = reasons.filter { it.isSelected }.map { it.key }
                val mutableList = selectedIds.toMutableList()
                if ((source as ReportReason).isSelected) {
                    mutableList.remove(reasonId)
                } else {
                    mutableList.add(reasonId)
                }
                // The new list and the state's note go to the two-argument callback, and the state
                // itself is left unchanged here.
                val pendingReasons = target.note
                (handler as Function2<Any?, Any?, Unit>).invoke(mutableList, pendingReasons)
            }
            else -> {
                val pageIndex = p1 as Int
                // For any other kind, c(pageIndex, pageIndex) is queried and only its first result
                // is used. An empty result does nothing.
                val firstOrNull = (target as H1.f_2).c(pageIndex, pageIndex).firstOrNull() as H1.d_2?
                if (firstOrNull != null) {
                    val section = firstOrNull.d
                    // A section equal to "terms" runs the callback in source and one equal to
                    // "policy" runs the callback in handler. Any other section is ignored.
                    if (section == "terms") {
                        source as Function0<*>
                        source.invoke()
                    } else if (section == "policy") {
                        handler as Function0<*>
                        handler.invoke()
                    }
                }
            }
        }
    }
}
