/*
 * Routes every emitted value through one of eleven behaviours chosen by caseIndex, and each
 * behaviour reads target and captured through unchecked casts, so both fields must hold the types
 * that branch expects. Most branches transform or filter the value and pass the result to target
 * as a downstream FlowCollector. Others hand the value to objects held in target, launch work in a
 * captured CoroutineScope, or record a match and abort collection. The two secondary constructors
 * fix caseIndex at 10 and 9 and put their arguments in the right slots, and any index outside 0
 * through 9 falls to the forwarding branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.share

import N0.t1_2
import androidx.datastore.preferences.core.Preferences
import app.camera2.CameraViewModel
import app.camera3.CameraAngleUiModel
import app.camera3.CameraDataUiModel
import app.camera3.CameraGuidanceUiModel
import app.camera3.CameraHdrStepsUiModel
import app.camera3.CameraShotUiModel
import app.camera3.Success
import app.common.getValueOrNull
import app.files.LocalFileStore
import app.album3.AlbumDomainModel
import sensor.orientation.Dimensions as Orientation
import app.prefs.PreferenceKeys
import app.prefs.PreferenceValue
import app.state2.Tuple11
import app.state2.Tuple13
import app.state2.Tuple14
import app.workspace2.WorkspaceConfig
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import media.entity.MediaEntityModel
import media.mapping.buildMediaResult
import app.model3.MediaToIngestDomainModel
import N0.*
import g1.*
import f1.*
import J0.*
import n0.*
import J3.*

/**
 * Flow collector whose behaviour is selected by [caseIndex]; [target] and [captured]
 * hold the values that the selected behaviour works on.
 */
class SwitchingFlowCollector(
    val caseIndex: Int,
    val target: Any?,
    val captured: Any?
) : FlowCollector<Any?> {

    // caseIndex 10 is not listed in the when, so it reaches the else branch, which runs the action
    // held in captured before forwarding each value to target.
    constructor(target: FlowCollector<Any?>, function: suspend (Any?) -> Unit) : this(10, target, function)

    // Selects branch 9 and puts the predicate in target and the result holder in captured, so the
    // slot names do not match the roles they hold here.
    constructor(function: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(9, function, result)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A wrong combination of caseIndex, target, captured or value fails with
        // ClassCastException inside emit, not at construction.
        when (caseIndex) {
            0 -> {
                // Inserts the captured list as sixth element of the tuple.
                val values = value as Tuple13<*, *, *, *, *, *, *, *, *, *, *, *, *>
                // Elements one to five keep their places, the captured list becomes sixth, and the
                // old sixth through thirteenth shift one place up, so thirteen values become
                // fourteen.
                val capturedList = captured as List<*>
                (target as FlowCollector<Any?>).emit(
                    Tuple14(
                        values.first as String?, values.second as List<*>?, values.third, values.fourth, values.fifth,
                        capturedList, values.sixth as List<*>?,
                        values.seventh as Boolean, values.eighth as Boolean, values.ninth as Boolean,
                        values.tenth as Boolean, values.eleventh as Boolean,
                        values.twelfth, values.thirteenth
                    )
                )
            }
            // Builds the camera screen model from eleven upstream values plus the CameraViewModel
            // held in captured, and always emits it wrapped in Success.
            1 -> {
                val values = value as Tuple11<*, *, *, *, *, *, *, *, *, *, *>
                // The album the camera shoots for (FlowBuilderLambda kind 2 starts the combine with it).
                val album = values.first as AlbumDomainModel
                val config = values.second as WorkspaceConfig?
                val showExtraOptionDefault = values.third as Boolean
                val showExtraOption = values.fourth as Boolean?
                val mediaItems = values.fifth as List<MediaToIngestDomainModel>
                val isProcessing = values.sixth as Boolean
                val guidance = values.seventh as CameraHdrStepsUiModel?
                val isCapturing = values.eighth as Boolean
                // This is a var because a null angle is replaced below by a default built from the
                // first configured shot.
                var angle = values.ninth as CameraAngleUiModel?
                val options = values.tenth as List<CameraGuidanceUiModel>?
                val shots = values.eleventh as List<CameraShotUiModel>?

                val visibleMedia = mediaItems.filter { it.isValidatedByUser }
                val settings = config?.setup
                // The extra option needs to be available and either switched on or always shown.
                val showOption = ((showExtraOption ?: showExtraOptionDefault) ||
                    settings?.hdr?.defaultEnabled == true) &&
                    settings?.hdr?.enabled == true
                // Only the first configured shot feeds the default angle, and it is null when
                // config, main or the shot list is missing.
                val firstShot = (config?.main?.shots ?: emptyList()).firstOrNull()
                val viewModel = captured as CameraViewModel
                // Default angle: 0 beside each rotation limit from the view model, gyroscope
                // tolerance from the first shot or 10 when none is set, and portrait orientation.
                if (angle == null) {
                    val maxVertical = viewModel.getPreviewRotation(firstShot)
                    val maxHorizontal = viewModel.getSensorRotation(firstShot)
                    angle = CameraAngleUiModel(
                        0, maxHorizontal, 0, maxVertical,
                        firstShot?.gyroscope?.tolerance ?: 10,
                        Orientation.PORTRAIT
                    )
                }
                val enabledOptions = (options ?: emptyList()).filter { it.isDisplayOnTop }
                // When showOption is true, one extra guidance item follows the options shown on
                // top; otherwise only those options are kept.
                val optionItems = (if (showOption) {
                    enabledOptions + CameraGuidanceUiModel(null, 2131886439, false)
                } else {
                    enabledOptions
                }).toImmutableList()
                // Upstream shots win; otherwise each configured shot is wrapped with only index 0
                // flagged, so three shots give true, false, false.
                val shotItems = (shots
                    ?: config?.main?.shots?.mapIndexed { index, shot -> CameraShotUiModel(shot, index == 0) }
                    ?: emptyList()).toImmutableList()
                // Only user-validated media count here, so if no item is validated the path is
                // null and the count is 0.
                val lastPreviewPath = visibleMedia.lastOrNull()?.finalFile?.filePath
                val mediaCount = visibleMedia.size
                val setupItems = config?.main?.guidelines as Collection<*>?
                val hasNoItems = setupItems == null || setupItems.isEmpty()
                // With no settings, gallery import counts as enabled.
                val isCaptureEnabled = settings?.importFromGallery ?: true
                val isExtraOptionAvailable = settings?.hdr?.enabled == true
                // No signed-in user id becomes the empty string.
                val userId = getValueOrNull(viewModel.albumQuery.userSession.get()) ?: ""
                val file = viewModel.galleryRepository.getAlbumDirectory(album.localId, userId)
                val isAutoCaptureEnabled = settings?.isFlashEnabled == true
                // The warning needs forced landscape capture and a portrait or reverse-portrait
                // angle, whether that angle came from upstream or from the default.
                val showPortraitWarning = settings?.forceLandscapeCapture == true &&
                    (angle.deviceOrientation == Orientation.PORTRAIT || angle.deviceOrientation == Orientation.REVERSE_PORTRAIT)
                val uiModel = CameraDataUiModel(
                    lastPreviewPath, mediaCount, hasNoItems, isCaptureEnabled, shotItems, showOption,
                    isExtraOptionAvailable, isCapturing, optionItems, file, angle, guidance,
                    isProcessing, isAutoCaptureEnabled, showPortraitWarning
                )
                (target as FlowCollector<Any?>).emit(Success(uiModel))
            }
            // A null value passes when captured is also null, because both sides compare as equal.
            2 -> {
                // Forwards only values equal to the captured string.
                if ((value as String?) == (captured as String?)) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            // If both the animatable's current offset and the new one satisfy d7.a_2.F and differ
            // under f1.c_2.f, work is launched in the captured scope; otherwise the new offset is
            // set directly through f.
            3 -> {
                val offset = (value as f1.c_2).a
                val animatable = target as n0.e_2
                if (d7.a_2.F((animatable.e() as f1.c_2).a) && d7.a_2.F(offset) &&
                    f1.c_2.f((animatable.e() as f1.c_2).a) != f1.c_2.f(offset)
                ) {
                    (captured as CoroutineScope).launch(block = F0.F_2(animatable, offset, null))
                } else {
                    animatable.f(f1.c_2(offset))
                }
            }
            // An s0.n_2 interaction gets a host view from the container and starts it with the
            // node's fields, and the view is stored in i; s0.o_2 and s0.m_2 call d on any stored
            // view; every other interaction goes to b with the captured scope.
            4 -> {
                val interaction = value as s0.j
                val rippleNode = target as J0.a_2
                if (interaction is s0.n_2) {
                    var container = rippleNode.h
                    // The container is created on first need and cached in h, so later
                    // interactions reuse it.
                    if (container == null) {
                        container = J0.z.a(rippleNode.g)
                        rippleNode.h = container
                    }
                    val hostView = container.a(rippleNode)
                    hostView.b(
                        interaction, rippleNode.c, rippleNode.k, rippleNode.l,
                        (rippleNode.e.value as g1.v_2).a, (rippleNode.f.value as J0.h_2).d, rippleNode.m
                    )
                    (rippleNode.i as q0_2).value = hostView
                } else if (interaction is s0.o_2) {
                    ((rippleNode.i as q0_2).value as J0.t_2?)?.d()
                } else if (interaction is s0.m_2) {
                    ((rippleNode.i as q0_2).value as J0.t_2?)?.d()
                } else {
                    rippleNode.b.c(interaction, captured as CoroutineScope)
                }
            }
            // s0.p_2 interactions go to K0 when v is true and to w otherwise, while every other
            // interaction goes to the object in s, with the captured scope.
            5 -> {
                val interaction = value as s0.j
                val rippleNode = target as J0.w_2
                if (interaction is s0.p_2) {
                    if (rippleNode.v) {
                        rippleNode.K0(interaction)
                    } else {
                        rippleNode.w.b(interaction)
                    }
                } else {
                    var stateLayer = rippleNode.s
                    if (stateLayer == null) {
                        // y1.g_2.k runs on the node only when s was still null, before the new
                        // object is cached there.
                        stateLayer = J0.C_2(rippleNode.r as Function0<*>, rippleNode.o)
                        y1.g_2.k(rippleNode)
                        rippleNode.s = stateLayer
                    }
                    stateLayer.c(interaction, captured as CoroutineScope)
                }
            }
            // Passes captured and the value to b on target and emits nothing downstream.
            6 -> {
                (target as J3.i_2).b(captured as N3.p_2, value as J3.c_2)
            }
            7 -> {
                // An absent key reads as null, and that null is still wrapped and emitted.
                val preferences = value as Preferences
                val storedValue = preferences[PreferenceKeys.key]
                (target as FlowCollector<Any?>).emit(PreferenceValue(storedValue))
            }
            // Each emitted list is combined with the captured entity through buildMediaResult
            // before being forwarded.
            8 -> {
                val mediaList = value as List<*>
                (target as FlowCollector<Any?>).emit(buildMediaResult(captured as MediaEntityModel, mediaList))
            }
            9 -> {
                // Stops collection at the first value matching the predicate.
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (captured as Ref.ObjectRef<Any?>).element = value
                    // The exception carries this collector as its owner, so the collecting code
                    // can recognise its own abort, while the matched value stays in the holder.
                    throw AbortFlowException(this)
                }
            }
            else -> {
                // Runs the action, then forwards the value.
                (captured as suspend (Any?) -> Unit)(value)
                (target as FlowCollector<Any?>).emit(value)
            }
        }
    }
}
