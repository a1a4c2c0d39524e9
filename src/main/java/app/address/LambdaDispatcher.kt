/*
 * Packs several unrelated callbacks into one function object: four untyped slots hold captured
 * values and an integer kind picks the branch that invoke runs. Each branch casts the slots and
 * the argument to the types it expects, so the values stored must match the kind chosen. Kinds 0
 * and 5 launch a coroutine in the scope held in first and then call the callback in second. Kinds
 * 1 and 2 build list content from gallery state, kind 3 runs a suspending file-entry update, and
 * kind 4 draws paths inside a saved canvas layer.
 */
package app.address

import u0.b
import K0.s2_2
import N0.q0_2
import app.album.db.ZenraNexDao
import app.callbacks.ContentLambda
import app.camera.updateFileEntries
import app.content.ContentModel
import app.gallery.GalleryItemContent
import app.gallery.IndexValidator
import app.gallery.ItemContent
import app.media.feedback.Feedback
import app.media.feedback.MediaDetailsFeedbackReasonUiModel
import app.miverel.PathProperties
import app.miverel.PathWithProperties
import app.theme.ColorPalette
import app.ui.ComposableContent
import app.ui.ComposableSection
import app.zoom.ZoomState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import work2.SuspendTask
import N0.*
import g1.*
import K0.*
import f1.*

// One function object for several callbacks; [kind] selects which one runs.
class LambdaDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : (Any?) -> Any? {

    // Sets kind 1 and moves second and third into their slots, so the list lands in first and the
    // album state in third.
    constructor(
        first: List<*>,
        third: q0_2<*>,
        second: Function1<*, *>,
        fourth: q0_2<*>
    ) : this(first, second, third, fourth, 1)

    // Sets kind 2, and the e1.p_2 value in fourth is later passed as the section modifier.
    constructor(
        second: Function1<*, *>,
        first: ContentModel,
        third: q0_2<*>,
        fourth: e1.p_2
    ) : this(first, second, third, fourth, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0 to 4 falls through to the last branch.
        return when (kind) {
            0 -> {
                val address = p1 as String
                val job = third as s2_2
                (first as CoroutineScope).launch {
                    // launch returns without waiting, so the address callback below runs before
                    // ResumableTask completes; IfNotCancelled receives job, the fourth slot and 0
                    // as the completion handler.
                    ResumableTask(job)
                }.invokeOnCompletion(IfNotCancelled(job, fourth as () -> Unit, 0))
                (second as (String) -> Unit)(address)
            }
            1 -> {
                val lazyListScope = p1 as u0.f_2
                val allLibraryAlbums = third as q0_2<*>
                // The album list is read from the state once, so the size and the content below
                // both use the same snapshot.
                val libraryAlbums = allLibraryAlbums.value as List<*>
                val size = libraryAlbums.size
                val indexValidator = IndexValidator(0, libraryAlbums)
                val ingestsFromRootFolder = first as List<*>
                val onIngestClick = second as (Any?) -> Unit
                val syncManager = fourth as q0_2<*>
                val itemContent = GalleryItemContent(
                    albums = libraryAlbums,
                    ingestsFromRootFolder = ingestsFromRootFolder,
                    onIngestClick = onIngestClick,
                    syncManager = syncManager,
                    allLibraryAlbums = allLibraryAlbums
                )
                lazyListScope.b.b(
                    size,
                    u0.d_2(null, indexValidator, V0.f_2(-632812321, itemContent, true))
                )
                // The extra block is only added when there are at least two root-folder ingests,
                // so a list of size 1 skips it.
                if (ingestsFromRootFolder.size > 1) {
                    u0.n(
                        lazyListScope,
                        V0.f_2(
                            1594902822,
                            ItemContent(
                                onIngestClick = onIngestClick,
                                syncManager = syncManager,
                                allLibraryAlbums = allLibraryAlbums
                            ),
                            true
                        )
                    )
                }
                // Branches 1 and 2 always return Unit, whatever the calls above return.
                Unit
            }
            2 -> {
                val lazyListScope = p1 as u0.f_2
                // The calls run in a fixed order: darkLambda, then ContentLambda, then
                // ComposableSection.
                u0.n(lazyListScope, ComposableContent.darkLambda)
                val onIngestClick = second as (Any?) -> Unit
                val ingestsFromRootFolder = first as ContentModel
                val syncManager = third as q0_2<*>
                u0.n(
                    lazyListScope,
                    V0.f_2(
                        532861138,
                        ContentLambda(
                            onIngestClick = onIngestClick,
                            ingestsFromRootFolder = ingestsFromRootFolder,
                            syncManager = syncManager
                        ),
                        true
                    )
                )
                u0.n(
                    lazyListScope,
                    V0.f_2(
                        939888625,
                        ComposableSection(
                            modifier = fourth as e1.p_2,
                            ingestsFromRootFolder = ingestsFromRootFolder,
                            syncManager = syncManager,
                            onIngestClick = onIngestClick
                        ),
                        true
                    )
                )
                Unit
            }
            3 -> {
                // Runs the suspending update directly on the caller's continuation.
                val fileUpdate: suspend () -> Any? = {
                    updateFileEntries(
                        albumDao = first as ZenraNexDao,
                        folderList = second as ArrayList<Any?>,
                        folderFileEntries = third as ArrayList<Any?>,
                        deviceMarkedForDeletion = fourth as ArrayList<Any?>
                    )
                }
                // Returns COROUTINE_SUSPENDED if the update suspends, or its result directly if it
                // finishes at once, so invoke's return value passes straight back to the caller
                // holding p1.
                fileUpdate.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            4 -> {
                val contentDrawScope = p1 as i1.d_2
                val canvas = g1.d_2.a(contentDrawScope.H().j())
                // saveLayer with null bounds and null paint returns a save count, which
                // restoreToCount uses below so that every path drawn in between stays inside this
                // one layer.
                val saveLayer = canvas.saveLayer(null, null)
                for (item in (first as ZoomState).pendingItemsView) {
                    // Any pending item that is not a PathWithProperties throws here and stops the
                    // drawing loop.
                    if (item !is PathWithProperties) {
                        throw NoWhenBranchMatchedException()
                    }
                    i1.d_2.I(
                        contentDrawScope,
                        item.path,
                        ColorPalette.paletteN,
                        0.0f,
                        i1.h_2(contentDrawScope.y(item.properties.strokeWidth), 0.0f, 1, 1, 18),
                        52
                    )
                }

                // The packed value holds two Float.NaN halves, i.e. no offset set.
                if (!f1.c_2.c(((second as q0_2<*>).value as f1.c_2).a, 9205357640488583168L)) {
                    // The selection path is drawn after all pending items, using the same color
                    // and the stroke width taken from the properties state.
                    val selectionPath = (third as q0_2<*>).value as g1.K_2
                    val properties = (fourth as q0_2<*>).value as PathProperties
                    i1.d_2.I(
                        contentDrawScope,
                        selectionPath,
                        ColorPalette.paletteN,
                        0.0f,
                        i1.h_2(contentDrawScope.y(properties.strokeWidth), 0.0f, 1, 1, 18),
                        52
                    )
                }
                canvas.restoreToCount(saveLayer)
            }
            else /* 5 */ -> {
                val selectedOption = p1 as String
                // The coroutine runs SuspendTask on this state, while the callback below is called
                // straight away.
                val state = fourth as y0.c_2
                (first as CoroutineScope).launch {
                    SuspendTask(state)
                }
                // filter then map keeps the reasons in their order; for example, reasons with keys
                // 1, 2 and 3 where only 2 is selected give the list [2].
                val reasons = (third as Feedback).reasons
                (second as (List<Int>, String) -> Unit)(
                    reasons.filter {
                        it as MediaDetailsFeedbackReasonUiModel
                        it.isSelected
                    }.map {
                        it as MediaDetailsFeedbackReasonUiModel
                        it.key
                    },
                    selectedOption
                )
            }
        }
    }
}
