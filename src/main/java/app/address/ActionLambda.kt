/*
 * Packs many unrelated callbacks into one function object: the caseId given at construction
 * selects a branch of invoke, and that branch casts both the call argument and the captured value
 * to the types it needs, so a wrong pairing fails with a ClassCastException when the callback
 * runs. Some branches act on the argument and return Unit. Others compute and return a value such
 * as an id, a view, an offset, a string or a MatchGroup. AutocompleteSearchCoroutine builds case 0
 * with its view model. Case 21 feeds the appModules list below into Koin before initialising
 * WorkManager.
 */
package app.address

import android.app.Application
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import app.batch.EntryBatch
import app.camera2.CameraViewModel
import app.collector.EntryCollector
import app.di.*
import app.home2.HomeAlbumUiModel
import app.locale.SettingsViewModel
import braritix.OnNameInputChanged
import logging.AppLogger
import app.orientation.OrientationInfo
import app.share2.MediaSharingMediaUiModel
import app.share2.MediaSharingViewStateUiModel
import app.theme.compose.Dimens
import app.ui.Bounds
import albums.AlbumList
import app.views.EmbeddedView
import app.zoom.ZoomState
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.cyvinor.realtors.CyvinorApplication
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * caseId stays fixed for the object's life, and any value outside 0 to 24 falls to the last
 * branch, which draws a Bounds background.
 */
@OptIn(ExperimentalComposeUiApi::class)
class ActionLambda(
    val captured: Any?,
    val caseId: Int
) : (Any?) -> Any? {
    
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val findAutocompletePredictionsResponse = p1 as FindAutocompletePredictionsResponse
                
                // Only the first four predictions are kept, as plain text because no style span is
                // passed to getFullText, and they replace the whole predictions list so older
                // results do not linger.
                val predictionQuery = findAutocompletePredictionsResponse.autocompletePredictions
                    .take(4)
                    .map { it.getFullText(null).toString() }
                (captured as SearchViewModel).predictions.update { predictionQuery }
                return Unit
            }
            1 -> {
                val loc = p1 as Int
                val sharedMedia = captured as MediaSharingViewStateUiModel
                // An index past the end gives null from getOrNull, so a missing entry yields 0
                // instead of an exception.
                val media = sharedMedia.medias.getOrNull(loc) as MediaSharingMediaUiModel?
                return media?.id ?: 0
            }
            2 -> {
                val throwable = p1 as Throwable
                val sharedMedia = captured as MediaSharingMediaUiModel
                // The failure is only logged, with the media's remoteId so the failing item can be
                // told apart from others.
                AppLogger.instance.error("MediaSharingBottomSheet - Error while loading media remoteId: ${sharedMedia.remoteId} ${throwable.message}")
                return Unit
            }
            3 -> {
                val orientationInfo = p1 as OrientationInfo
                val viewModel = captured as CameraViewModel
                // The rotation update runs on the io dispatcher in the view model's scope, so
                // invoke returns at once and the update is cancelled if that scope is cancelled.
                viewModel.viewModelScope.launch(viewModel.coroutinesDispatcherProvider.io) {
                    viewModel.rotationHandler.updateRotation(orientationInfo.first, orientationInfo.second, orientationInfo.third)
                }
                return Unit
            }
            4 -> {
                // The Context argument is only type-checked, and the same captured EmbeddedView is
                // returned on every call.
                p1 as Context
                val view = captured as EmbeddedView
                return view
            }
            5 -> {
                val placeable = p1 as Placeable.PlacementScope
                val from = captured as Placeable
                // Shift by half the difference between the width and the height.
                val xC = (from.width / 2)
                val yC = (from.height / 2)
                
                with(placeable) {
                    // With width 100 and height 60, xC is 50 and yC is 30, so the placeable goes
                    // to (-20, 20); integer division drops the half pixel of odd sizes, so width
                    // 101 also gives xC 50.
                    from.place(
                        -xC + yC,
                        -yC + xC
                    )
                }
                return Unit
            }
            6 -> {
                val dm = p1 as DrawScope
                @Suppress("UNCHECKED_CAST")
                val ani = captured as Animatable<Color, AnimationVector4D>
                
                // Reading the Animatable's value inside the draw lambda ties each redraw to the
                // animation's current colour.
                val color = ani.value
                // The stroke width comes from Dimens converted to pixels with the draw scope's
                // density; drawCircle's defaults centre the circle in the draw area with a radius
                // of half its smaller side, and the stroke straddles that edge.
                val outerR = dm.run { Dimens.strokeWidth.toPx() }
                dm.drawCircle(
                    color = color,
                    style = Stroke(width = outerR)
                )
                return Unit
            }
            7 -> {
                val p1 = p1 as String
                val settingsViewModel = captured as SettingsViewModel
                // Each text change goes to handleEvent wrapped in an OnNameInputChanged event.
                settingsViewModel.handleEvent(OnNameInputChanged(p1))
                return Unit
            }
            8 -> {
                p1 as KeyboardActionScope
                val focusManager = captured as FocusManager
                // Used as a keyboard action, the action scope is ignored and focus is cleared from
                // whichever element holds it.
                focusManager.clearFocus()
                return Unit
            }
            9 -> {
                val layout = p1 as LayoutCoordinates
                val screenLayout = captured as AutofillNode
                // Bounds are taken in window coordinates each time layout coordinates arrive,
                // keeping the autofill node's box in step with where the field sits on screen.
                screenLayout.boundingBox = layout.boundsInWindow()
                return Unit
            }
            10 -> {
                p1 as KeyboardActionScope
                // The controller may be null, in which case nothing is hidden.
                val keyboardController = captured as SoftwareKeyboardController?
                keyboardController?.hide()
                return Unit
            }
            11 -> {
                p1 as Density
                // The offset uses the float ref's value at call time, truncated toward zero: 12.7
                // gives y 12 and -3.9 gives -3, while x stays 0.
                val ref = captured as Ref.FloatRef
                
                return IntOffset(0, ref.element.toInt())
            }
            12 -> {
                val graphicsLayer = p1 as GraphicsLayerScope
                val zoomState = captured as ZoomState

                // Scale, offset and rotation are read from the zoom state when the layer block
                // runs, and the same scale goes to both axes, so scale 2 doubles width and height.
                val scale = zoomState.scale.value
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scale

                val offset = zoomState.offset.value
                graphicsLayer.translationX = offset.x
                graphicsLayer.translationY = offset.y

                graphicsLayer.rotationZ = zoomState.rotation.value
                return Unit
            }
            13 -> {
                val p1 = p1 as LazyListScope
                val it = captured as AlbumList
                // One lazy item is added per album, indexed from 0 up to size, so an empty
                // AlbumList adds no items.
                p1.items(it.size) { index ->
                    val album = it[index]
                    MediaAlbumView(
                        item = album
                    )
                }
                return Unit
            }
            14 -> {
                // Cases 14 and 15 render elements for a collection or map description, printing a
                // placeholder instead of recursing when an element is the container itself; the
                // check is by identity, not equality.
                return if (p1 === captured) "(this Collection)" else p1.toString()
            }
            15 -> {
                p1 as Map.Entry<*, *>
                return buildString {
                    append(if (p1.key === captured) "(this Map)" else p1.key)
                    append('=')
                    append(if (p1.value === captured) "(this Map)" else p1.value)
                }
            }
            16 -> {
                val p1 = p1 as GraphicsLayerScope
                val offset = captured as ScrollState
                // The layer moves up by half the scroll distance: a scroll value of 300 gives
                // translationY -150.
                p1.translationY = -offset.value.toFloat() / 2f
                return Unit
            }
            17 -> {
                p1 as KTypeProjection
                // Every type projection is rendered as a star, whatever its variance or type.
                return "*"
            }
            18 -> {
                val batch = p1 as EntryBatch
                val queue = captured as EntryCollector

                // mapTo appends with an identity mapping, so all primary entries are added to
                // items and all secondary ones to scaleCache, and existing contents stay.
                batch.primary.mapTo(queue.items) { it }

                batch.secondary.mapTo(queue.scaleCache) { it }
                return Unit
            }
            19 -> {
                val result = p1
                val reported = captured as Ref.BooleanRef
                // Only the first null value is rejected.
                if (!reported.element && result == null) {
                    // Setting the shared flag here lets every later null pass, so inputs null,
                    // null, 5 give false, true, true.
                    reported.element = true
                    return false
                }
                return true
            }
            20 -> {
                val i = p1 as Int
                val matcher = captured as java.util.regex.MatchResult
                // start(i) is -1 when group i took no part in the match, so such a group yields
                // null instead of a MatchGroup, while an index above the group count throws.
                val range = matcher.start(i)..<matcher.end(i)
                if (range.first < 0) return null
                val value = matcher.group(i)
                return MatchGroup(value, range)
            }
            21 -> {
                val koinApplication = p1 as KoinApplication
                val app = captured as CyvinorApplication
                // The Android context is registered before the modules load, so definitions
                // needing a Context can resolve it, and the Context fetched for WorkManager below
                // comes from this registration.
                koinApplication.androidContext(app.applicationContext)
                koinApplication.modules(appModules)
                // WorkManager creates its workers through Koin.
                val workerFactory = DelegatingWorkerFactory()
                workerFactory.addFactory(KoinWorkerFactory())
                val config = Configuration.Builder()
                    .setWorkerFactory(workerFactory)
                    .build()
                // The delegating factory asks KoinWorkerFactory first and falls back to the
                // default worker creation if it returns null; WorkManager.initialize may run only
                // once per process, and a second call throws.
                WorkManager.initialize(koinApplication.koin.get<Context>(), config)
                return Unit
            }
            22 -> {
                val module = p1 as Module
                val context = captured as Context
                // An Application is registered as an Application single that is also bound to
                // Context, so both types resolve to it, while any other Context is registered only
                // as Context.
                when (context) {
                    is Application -> {
                        module.single<Application> {
                            context
                        } bind Context::class
                    }

                    else -> {
                        module.single<Context> {
                            context
                        }
                    }
                }
                return Unit
            }
            23 -> {
                val p1 = p1 as String
                @Suppress("UNCHECKED_CAST")
                val selectedAppChannel = captured as MutableCollection<String>
                // Toggles membership: a present string is removed and a missing one added, so two
                // calls with the same string restore the collection.
                if (selectedAppChannel.contains(p1)) {
                    selectedAppChannel.remove(p1)
                } else {
                    selectedAppChannel.add(p1)
                }
                return Unit
            }
            24 -> {
                val throwable = p1 as Throwable
                val album = captured as HomeAlbumUiModel
                // Cover loading failures are logged with the album's remoteId and not rethrown.
                AppLogger.instance.error("HomeScreenAlbums - Error while loading cover for album remoteId:${album.remoteId} ${throwable.message}")
                return Unit
            }
            else -> {
                // The fallback for any caseId outside 0 to 24: drawRect with only a colour fills
                // the whole draw area with the Bounds background.
                val drawScope = p1 as DrawScope
                val bounder = captured as Bounds
                drawScope.drawRect(
                    bounder.background
                )
                return Unit
            }
        }
    }
}

/**
 * The module list case 21 loads. It sits outside the class, where `app` names the package and
 * not case 21's application value.
 */
private val appModules: List<Module>
    get() = listOf(
        // The numbered app.di.appModule1..107 stood for the app's modules. The tree
        // holds 29 module holders, the 5 module vals of app/di7/ServiceModules.kt and 42
        // module-filling kinds of the merged module lambdas that no holder wraps (one
        // module per lambda class here), so the list names those instead, with app.di.startModule
        // for the start's definitions none of them holds. app.module.ModuleHolder and
        // app.singleton.SharedInstances are left out: their module-filling kinds (SwitchFunction 3
        // and 13) are described nowhere.
        app.config9.SharedRegistry.REGISTRY, app.dataflow.DataflowModules.module,
        app.defaults.DefaultsHolder.defaultSettings, app.di2.AppModules.modules,
        app.di3.KoinModules.koinModule, app.di4.DiModules.modules, app.di6.DataModules.module,
        app.di7.ModuleRegistry.module, app.di8.AppModule.module, app.factory.FactoryModules.module,
        app.features.FeatureModuleDefinitions.module, app.koin.CoreModules.module,
        app.modules.CoreModuleDefinitions.module,
        app.modules.core.CoreModules.module, app.modules.data.DataModules.module,
        app.providers.ProviderRegistry.registry, app.registry.ServiceRegistry.registry,
        app.registry2.ReflectionModule.module, app.sensor.module.SensorModule.instance,
        app.serialization2.ModuleRegistry.module, app.serializers.ApiSerializersModule.serializersModule,
        core.CoreModule.module, extra.ExtraModule.module, factories.FactoryModule.module,
        registry.TypeRegistry.types, settings.StaticSettings.bundle,
        app.di7.coreModule, app.di7.mediaUploadModule, app.di7.tasksModule, app.di7.screensModule,
        app.di7.gatewayModule, app.di7.splashModule, startModule,
        app.viewmodel2.ViewModelModule.viewModelModule,
        module { listOf(1, 2, 4, 6, 8, 13, 27).forEach { app.di5.DiModuleDefinitions(it)(this) } },
        module { listOf(1, 4, 5, 7, 10, 11, 12, 14, 15, 18, 27).forEach { app.mapper.ModuleFunction(it)(this) } },
        module { listOf(0, 4, 16).forEach { app.setup.AppConfigurator(it)(this) } },
        module { listOf(6, 15, 21, 22, 28).forEach { app.defaults.ModuleLambda(it)(this) } },
        module { listOf(4, 10, 13, 17, 18, 21, 22, 24).forEach { app.module2.KoinModuleLambda(it)(this) } },
        module { listOf(5, 8, 10, 13, 22, 25, 26, 27).forEach { album3.KoinModuleLambda(it)(this) } }
    )
