/*
 * Routes a single-argument callback to one of many targets, picked by a branch index fixed at
 * construction. The targets are view focus moves between a hosted Android View and its host, event
 * handling for several screen view models, feature-flag updates, a rating report, an error sink
 * and a queue of deferred actions. Each branch casts the bound receiver and the argument to the
 * types it expects, so the index, receiver and argument must match or invoke throws
 * ClassCastException. View-model branches either navigate through an AppNavigator right away or
 * hand work to a job or coroutine object, mostly launched on the view model's scope with an io
 * dispatcher. Focus branches return a FocusResult or Boolean; the others return Unit.
 */
package app.dispatch3

import album.event.AlbumDetailsArgs
import album.details.ui.AlbumDetailsViewModel
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.paywall.DetailViewModel
import app.paywall.ListViewModel
import billing.LoadPurchaseDetailsJob
import app.paywall.LaunchPurchaseLambda
import app.paywall.ProductViewModel
import app.paywall.ResultUpdateLambda
import app.paywall.EmitEmptyStateLambda
import app.paywall.PurchaseRequestLambda
import billingevents.BillingCloseEvent
import billingevents.BillingEvent
import billingevents.BillingPaywallEvent
import billingevents.BillingRetryEvent
import ui.PaywallCloseEvent
import ui.PaywallEvent
import ui.PaywallLinkEvent
import ui.PaywallPurchaseEvent
import ui.PaywallRestoreEvent
import billingevents.PurchaseEvent
import com.cyvinor.realtors.core.navigation.routes.AlbumDetailsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.BillingPaywallScreenRoute
import com.cyvinor.realtors.core.navigation.routes.ContactUsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.MyProfileScreenRoute
import com.cyvinor.realtors.core.navigation.routes.ReferralScreenRoute
import app.mediaedit.MagicEraserFlagUpdater
import app.mediaedit.DetailViewModel as EditorViewModel
import app.mediaedit.EmitResultJob
import app.mediaedit.StartMiveRelJob
import app.mediaedit.LaunchMiveRelJob
import app.mediaedit.MediaEditJob
import app.mediaedit.ValidateAndGenerateCoroutine
import app.mediaedit.SubmitEditLambda
import app.mediaedit.HomeViewModel as MediaEditionResultViewModel
import app.mediaedit.SaveMediaCoroutine
import app.mediaedit.RunActionCoroutine
import app.mediaedit.PostThirdStringJob
import app.mediaedit.PostStringJob
import app.mediaedit.SubmitTitleCoroutine
import app.mediaedit.PostSecondStringJob
import app.mediaedit.PostIntegerJob
import app.mediaedit.ResultConsumerJob
import app.mediaedit.PostBooleanJob
import app.mediaedit.SaveMagicEraserFlagJob
import app.miverel.BooleanValue
import app.miverel.EditCloseEvent
import app.miverel.EditEvent
import app.miverel.EditPreviewEvent
import app.miverel.EditRequest
import app.miverel.MediaEditCancelEvent
import app.miverel.MediaEditEvent
import app.miverel.EditCompleteEvent as OnEditorAction
import app.miverel.OnFloorReplacementGenerateButtonClicked
import app.miverel.OnFloorReplacementItemSelected
import app.miverel.OnGenerationModeSelected
import app.miverel.OnHomeStagingGenerateButtonClicked
import app.miverel.OnMagicEraserGenerateButtonClicked
import app.miverel.OnRoomTypeSelected
import app.miverel.OnSaveClicked
import app.miverel.OnSkyReplacementGenerateButtonClicked
import app.miverel.OnSkyReplacementItemSelected
import app.miverel.OnStyleSelected
import app.miverel.OnTabClicked
import app.miverel.OnWallPaintingGenerateButtonClicked
import app.miverel.OnWallPaintingItemSelected
import feature.event.DiscardGeneratedImage
import feature.event.FloorChangeIconClicked
import feature.event.HomeStagingGenerateClicked
import feature.event.HomeStagingIconClicked
import feature.event.MagicEraserIconClicked
import feature.event.QuickEditIconClicked
import feature.event.ResultSaveClicked
import feature.event.ResultSaveCopyClicked
import feature.event.SkyReplacementIconClicked
import feature.event.WallPaintingIconClicked
import app.viewmodel.FeatureFlagsViewModel
import focus.FocusDirectionKey
import focus.FocusDirections
import focus.FocusResult
import graphics.RectConversions
import app.home.PageIndexLambda
import app.home.SortOrderLambda
import app.home.PostFalseStateAction
import app.home.ResetThirdFlagAction
import app.home.HandleActionFlagsAction
import app.home.HomeViewModel
import app.home.PostConstantStateAction
import app.home.TrialStartCheckLambda
import app.home.NavigateToSettingsAction
import app.home.PostTrueStateAction
import app.home.RefreshHomeAction
import app.home.ResetSecondFlagAction
import app.home.ResetFirstFlagAction
import app.home.handleEvent
import app.home.HandleActionResultAction
import app.home.ApplyQueryFilterAction
import app.home.PostStateAndHandleAction
import app.home2.AlbumClicked
import app.home2.HomeEvent
import app.home2.IntMessage
import app.home2.OnAlbumSearch
import app.home2.OnScroll
import app.home2.OnNewSortingType
import app.home2.PermissionCancelEvent
import app.home2.PermissionClearEvent
import app.home2.PermissionDeniedEvent
import app.home2.PermissionDismissEvent
import app.home2.PermissionGrantEvent
import app.home2.PermissionOpenSettingsEvent
import app.home2.PermissionPrepareEvent
import app.home2.PermissionRationaleEvent
import app.home2.PermissionRequestEvent
import app.home2.PermissionResetEvent
import app.home2.PermissionSeenEvent
import app.home2.OnNewPropertyClicked
import app.home2.PermissionUnknownEvent
import app.album2.AlbumClicked as AlbumClickedEvent
import app.album2.NewPhotoShootClicked
import app.album2.PermissionDialogEvent
import app.album2.PermissionGrantedNav
import app.album2.PermissionRetryNav
import app.album2.PermissionSuccessEvent
import album.InputEvent
import app.interior.editor.EditorViewModel as InteractionViewModel
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import launch.CoroutineExceptionSink
import coroutines.CoroutineLauncher
import app.util6.AppUtils
import navigation.AppNavigator
import navigation.navigate
import app.events.NavigateToRoute as NavigateTo
import app.events.ActionEvent as NavigateUp
import navigators.BillingNavigatorImpl
import navigators.HomeNavigatorImpl
import navigators.MediaEditionNavigatorImpl
import app.navigation.Navigator as SettingsNavigatorImpl
import node.NodeOwners
import z1.FocusableHostView
import app.prefs.PreferenceWatcher
import app.rating.AlbumNameHandler
import app.rating.ReportRatingAction
import settings.ContactUsStartJob
import app.settings2.DeleteAccountSuspend
import app.settings2.ClearFirstFlag
import app.settings2.RunSessionClearer
import settings.OpenChatJob
import app.settings2.EmitStringEvent
import settings.OpenEmailJob
import app.settings2.EmitNonBlankValue
import settings.OpenPhoneJob
import app.settings2.EmitNonBlankInputChanged
import app.settings2.LaunchBillingObserver
import app.settings2.EmitNonBlankInput
import app.settings2.ClearSecondFlag
import app.settings2.SearchViewModel
import app.settings2.SignupViewModel as SettingsDialogCallback
import app.settings2.HomeViewModel as SettingsViewModel
import app.settings.ui.ContactUsScreenAction
import app.settings.ui.ContactUsEvent
import app.settings.ui.DeleteAccountAction
import app.settings.ui.DeleteConfirmEvent
import app.settings.ui.LogoutAction
import app.settings.ui.OnChatClicked
import app.settings.ui.OnContactUsClicked
import app.settings.ui.OnEmailClicked
import app.settings.ui.OnEmailCopyClicked
import app.settings.ui.OnHelpClicked
import app.settings.ui.OnLicenceStatusButtonClicked
import app.settings.ui.OnPhoneNumberClicked
import app.settings.ui.OnPhoneNumberCopyClicked
import app.settings.ui.OnPrivacyClicked
import app.settings.ui.OnTermsClicked
import app.settings.ui.OpenUrlActionItem
import app.settings.ui.ProfileAction
import app.settings.ui.ReferralAction
import app.settings.ui.ReferralOpenAction
import app.settings.ui.SettingsEvent
import app.settings.ui.SettingsNoopEvent
import app.settings.ui.SettingsRefreshEvent
import app.billing.OnBillingClicked
import app.billing.SettingsDismiss
import app.billing.SettingsNavigate
import app.billing.SettingsOpenLink
import app.billing.SettingsOpenPrivacy
import app.billing.SettingsOpenReferral
import app.billing.SettingsOpenTerms
import app.billing.SettingsRefresh
import app.strings.StringResolver

/**
 * Bound function reference whose target is selected by [branchIndex].
 */
class ViewActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    private val branchIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Unchecked casts are needed in branch 10 (a MutableStateFlow of Map<String, Boolean>) and
     * branch 18 (a () -> Unit), because their generic type arguments cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (branchIndex) {
    // Branch 0 moves focus into the embedded view. If the view or one of its descendants already
    // holds focus, it returns HANDLED without asking again. Otherwise it converts the direction,
    // measures the current focus rect relative to the host and returns HANDLED only if
    // FocusDirections.requestViewFocus accepts the request. NOT_HANDLED means the embedded view
    // did not take focus.
    0 -> {
        val direction = (p1 as FocusDirectionKey).value
        val owner = receiver as FocusHost
        val embeddedView = FocusInterop.hostedView(owner)

        when {
            // isFocused covers the view itself and hasFocus covers its subtree, so focus sitting
            // on a child also counts as already entered.
            embeddedView.isFocused || embeddedView.hasFocus() -> FocusResult.HANDLED
            else -> {
                // Both lookups resolve the same owner through NodeOwners.requireOwner, which must
                // implement FocusableHostView and also be a View, or one of the two casts fails.
                val focusOwner = (NodeOwners.requireOwner(owner) as FocusableHostView).focusOwner
                val host = NodeOwners.requireOwner(owner) as View
                // Unlike branch 1, a null result from toViewDirection is passed on to
                // requestViewFocus unchanged here.
                val dir = FocusDirections.toViewDirection(direction)
                // The rect of the currently focused item, relative to the host, serves as the
                // starting point so the focus search inside the embedded view begins near where
                // focus was.
                val nextRect = FocusInterop.focusedRect(focusOwner, host, embeddedView)

                if (FocusDirections.requestViewFocus(embeddedView, dir, nextRect)) FocusResult.HANDLED else FocusResult.NOT_HANDLED
            }
        }
    }
    // Branch 1 moves focus out of the embedded view. If the view has no focus in its subtree,
    // there is nothing to leave and it returns HANDLED. A plain View gives focus straight back to
    // the host. A ViewGroup first searches the host for the next target: if that target is still
    // inside the embedded view, focus moves there and NOT_HANDLED is returned; otherwise the host
    // takes focus and HANDLED is returned.
    1 -> {
        val direction = (p1 as FocusDirectionKey).value
        val owner = receiver as FocusHost
        val embeddedView = FocusInterop.hostedView(owner)

        when {
            !embeddedView.hasFocus() -> FocusResult.HANDLED
            else -> {
                val focusOwner = (NodeOwners.requireOwner(owner) as FocusableHostView).focusOwner
                val host = NodeOwners.requireOwner(owner) as View
                // A non-ViewGroup has no children to move between, so any exit hands focus back to
                // the host directly.
                if (embeddedView !is ViewGroup) {
                    // check throws IllegalStateException with this message if the host refuses
                    // focus, so a host that cannot take focus makes the exit fail loudly.
                    check(host.requestFocus()) { "host view did not take focus" }
                    FocusResult.HANDLED
                } else {
                    val nextRect = FocusInterop.focusedRect(focusOwner, host, embeddedView)
                    // FocusFinder needs a concrete View direction constant, so a direction with no
                    // View equivalent falls back to FOCUS_DOWN.
                    val dir = FocusDirections.toViewDirection(direction) ?: View.FOCUS_DOWN
                    val finder = FocusFinder.getInstance()
                    // When the owner has a nextFocus view, the search starts from that view.
                    // Otherwise it starts from the focused rect computed above. In both cases the
                    // host must also be a ViewGroup.
                    val nextFocus = owner.nextFocus
                    val nextView = if (nextFocus != null) {
                        finder.findNextFocus(host as ViewGroup, nextFocus, dir)
                    } else {
                        finder.findNextFocusFromRect(host as ViewGroup, nextRect, dir)
                    }

                    // The target counts only when it lies inside the embedded view. A null result
                    // or a target elsewhere in the host falls through to giving the host focus.
                    if (nextView != null && FocusInterop.isDescendant(embeddedView, nextView)) {
                        // The direction and rect are passed as a hint so the chosen view can place
                        // focus on the right child.
                        nextView.requestFocus(dir, nextRect)
                        FocusResult.NOT_HANDLED
                    } else {
                        check(host.requestFocus()) { "host view did not take focus" }
                        FocusResult.HANDLED
                    }
                }
            }
        }
    }
    // Branches 2, 3 and 4 have the same body: each forwards an AlbumDetailsArgs to
    // AlbumDetailsViewModel.onInteraction.
    2 -> {
        (receiver as AlbumDetailsViewModel).onInteraction(p1 as AlbumDetailsArgs)
        Unit
    }
    3 -> {
        (receiver as AlbumDetailsViewModel).onInteraction(p1 as AlbumDetailsArgs)
        Unit
    }
    4 -> {
        (receiver as AlbumDetailsViewModel).onInteraction(p1 as AlbumDetailsArgs)
        Unit
    }
    // Branch 5 forwards an InputEvent to the editor view model's handleInteraction.
    5 -> {
        (receiver as InteractionViewModel).handleInteraction(p1 as InputEvent)
        Unit
    }
    // Branch 6 handles the media edition result screen. Navigation steps run synchronously on the
    // calling thread, and the remaining work is launched on the io dispatcher. Any EditRequest
    // subtype other than the three handled here throws NoWhenBranchMatchedException.
    6 -> {
        val request = p1 as EditRequest
        val viewModel = receiver as MediaEditionResultViewModel
        val dispatchers = viewModel.dispatchers
        // errorSink is the object later cast to MediaEditionNavigatorImpl, so it must be that type
        // for the navigation cases.
        val navigator = viewModel.errorSink
        when (request) {
            is MediaEditEvent -> {
                ((navigator as MediaEditionNavigatorImpl).appNavigator as AppNavigator).navigate(NavigateUp)
                val event = DiscardGeneratedImage
                // The discard coroutine is launched after navigating up, so the screen is already
                // being left when DiscardGeneratedImage is processed.
                viewModel.viewModelScope.launch(dispatchers.io) { RunActionCoroutine(viewModel, event)() }
            }
            is OnSaveClicked -> {
                // The save and the follow-up event are two separate launches on io, so their order
                // of completion is not fixed.
                viewModel.viewModelScope.launch(dispatchers.io) { SaveMediaCoroutine(viewModel, request)() }
                val mediaId = request.mediaRemoteId
                // The copy flag picks the event: copy = true with id m gives
                // ResultSaveCopyClicked(m), and copy = false gives ResultSaveClicked(m).
                val saveEvent = if (request.copy) ResultSaveCopyClicked(mediaId) else ResultSaveClicked(mediaId)
                viewModel.viewModelScope.launch(dispatchers.io) { RunActionCoroutine(viewModel, saveEvent)() }
            }
            MediaEditCancelEvent -> {
                // The numeric argument is a string resource id looked up through
                // dispatcherProvider, which must implement StringResolver for this cast to hold.
                val cancel = (viewModel.dispatcherProvider as StringResolver).getString(2131886391)
                // The resolved text goes to AppUtils.addListItem together with the view model's
                // analyticsTracker and the fixed label "Media edition result", before navigation.
                AppUtils.addListItem(viewModel.analyticsTracker, cancel, "Media edition result", null, 124)
                ((navigator as MediaEditionNavigatorImpl).appNavigator as AppNavigator).navigate(NavigateUp)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        Unit
    }
    // Branch 7 handles editor events. EditCloseEvent only navigates up and is checked before the
    // dispatchers are read. Every other subtype maps to its own job, and any subtype not listed
    // throws NoWhenBranchMatchedException.
    7 -> {
        val event = p1 as EditEvent
        val viewModel = receiver as EditorViewModel
        if (event is EditCloseEvent) {
            ((viewModel.errorSink as MediaEditionNavigatorImpl).appNavigator as AppNavigator).navigate(NavigateUp)
        } else {
            val dispatchers = viewModel.dispatchers
            when (event) {
                is OnHomeStagingGenerateButtonClicked -> {
                    val mediaId = event.mediaRemoteId
                    val roomTypeId = event.roomTypeId
                    val styleId = event.styleId
                    val generationModeId = event.generationModeId
                    // Only generate once every selection and the image are available
                    if (mediaId != null && roomTypeId != null && styleId != null &&
                        generationModeId != null && event.imageBitmap != null
                    ) {
                        val keepFloor = event.keepFloor
                        // The click event is sent synchronously before the generation job is
                        // launched. When any of the five checked values is null, neither happens
                        // and the event is dropped without notice.
                        viewModel.onEvent(HomeStagingGenerateClicked(mediaId, styleId, roomTypeId, generationModeId, keepFloor))
                        viewModel.viewModelScope.launch(dispatchers.io) { MediaEditJob(viewModel, event)() }
                    }
                }
                is OnTabClicked -> {
                    // PostIntegerJob runs on io, while the matching icon event below is sent to
                    // onEvent on the calling thread.
                    viewModel.viewModelScope.launch(dispatchers.io) { PostIntegerJob(viewModel, event)() }
                    // Tab names are matched exactly, e.g. "SKY_REPLACEMENT" gives
                    // SkyReplacementIconClicked. Any other string, including a misspelt one, falls
                    // back to HomeStagingIconClicked.
                    val tabEvent = when (event.tabName) {
                        "QUICK_EDIT" -> QuickEditIconClicked
                        "SKY_REPLACEMENT" -> SkyReplacementIconClicked
                        "WALL_PAINTING" -> WallPaintingIconClicked
                        "FLOOR_REPLACEMENT" -> FloorChangeIconClicked
                        "MAGIC_ERASER" -> MagicEraserIconClicked
                        else -> HomeStagingIconClicked
                    }
                    viewModel.onEvent(tabEvent)
                }
                is OnStyleSelected -> viewModel.viewModelScope.launch(dispatchers.io) { PostSecondStringJob(viewModel, event)() }
                is OnRoomTypeSelected -> viewModel.viewModelScope.launch(dispatchers.io) { PostStringJob(viewModel, event)() }
                is OnGenerationModeSelected -> viewModel.viewModelScope.launch(dispatchers.io) { PostThirdStringJob(viewModel, event)() }
                is BooleanValue -> viewModel.viewModelScope.launch(dispatchers.io) { PostBooleanJob(viewModel, event)() }
                is OnSkyReplacementItemSelected -> viewModel.viewModelScope.launch(dispatchers.io) { SubmitTitleCoroutine(viewModel, event)() }
                is OnWallPaintingGenerateButtonClicked -> viewModel.viewModelScope.launch(dispatchers.io) { SubmitEditLambda(viewModel, event)(this) }
                is OnFloorReplacementGenerateButtonClicked -> LaunchMiveRelJob(viewModel, event).run()
                is OnFloorReplacementItemSelected -> viewModel.viewModelScope.launch(dispatchers.io) { EmitResultJob(viewModel, event).run() }
                is OnWallPaintingItemSelected -> viewModel.viewModelScope.launch(dispatchers.io) { ResultConsumerJob(viewModel, event).run() }
                is OnMagicEraserGenerateButtonClicked -> StartMiveRelJob(viewModel, event).run()
                is OnSkyReplacementGenerateButtonClicked -> viewModel.viewModelScope.launch(dispatchers.io) { ValidateAndGenerateCoroutine(viewModel, event)() }
                is EditPreviewEvent -> viewModel.viewModelScope.launch(dispatchers.io) { SaveMagicEraserFlagJob(event, viewModel).run() }
                is OnEditorAction -> viewModel.viewModelScope.launch(dispatchers.io) { MagicEraserFlagUpdater(viewModel, event)() }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        Unit
    }
    // Branch 8 handles contact actions. The open-chat, email and phone actions and
    // SettingsNoopEvent go through CoroutineLauncher.launch on the io dispatcher. The two copy
    // actions call copyToClipboard on analytics synchronously. Other ContactUsEvent subtypes throw
    // NoWhenBranchMatchedException.
    8 -> {
        val event = p1 as ContactUsEvent
        val viewModel = receiver as SearchViewModel
        val dispatchers = viewModel.dispatchers
        when (event) {
            SettingsNoopEvent -> CoroutineLauncher.launch(
                viewModel.viewModelScope, dispatchers.io, null, ContactUsStartJob(viewModel, null), 2
            )
            is OnChatClicked -> CoroutineLauncher.launch(
                viewModel.viewModelScope, dispatchers.io, null, OpenChatJob(viewModel, event, null), 2
            )
            is OnEmailClicked -> CoroutineLauncher.launch(
                viewModel.viewModelScope, dispatchers.io, null, OpenEmailJob(viewModel, event, null), 2
            )
            is OnEmailCopyClicked -> viewModel.analytics.copyToClipboard(event.email)
            is OnPhoneNumberClicked -> CoroutineLauncher.launch(
                viewModel.viewModelScope, dispatchers.io, null, OpenPhoneJob(viewModel, event, null), 2
            )
            is OnPhoneNumberCopyClicked -> viewModel.analytics.copyToClipboard(event.number)
            else -> throw NoWhenBranchMatchedException()
        }
        Unit
    }
    // Branch 9 handles settings events. Most cases first call viewModel.dispatch with a matching
    // event and only then navigate or launch work, so the dispatch always comes before the
    // follow-up. ProfileAction navigates without dispatching. SettingsRefreshEvent, LogoutAction
    // and DeleteAccountAction only launch a coroutine.
    9 -> {
        val event = p1 as SettingsEvent
        val viewModel = receiver as SettingsViewModel
        val dispatchers = viewModel.dispatchers
        val navigator = viewModel.notifications
        when (event) {
            SettingsRefreshEvent -> viewModel.viewModelScope.launch(
                dispatchers.io) { ClearFirstFlag(viewModel)() }
            is OnLicenceStatusButtonClicked -> {
                // The label is chosen by ordinal: 0 gives "Upgrade Free Trial CTA Clicked" and 1
                // gives "Manage CTA Clicked". Any later constant in that enum throws
                // NoWhenBranchMatchedException until a label is added here.
                val trackingValue = when (event.buttonType.ordinal) {
                    0 -> "Upgrade Free Trial CTA Clicked"
                    1 -> "Manage CTA Clicked"
                    else -> throw NoWhenBranchMatchedException()
                }
                viewModel.dispatch(
                    OnBillingClicked(trackingValue, event.licenceStatusTrackingValue)
                )
                // LaunchBillingObserver is invoked directly on the calling thread after the click
                // is dispatched, not inside a launch.
                LaunchBillingObserver(viewModel)()
            }
            is OnContactUsClicked -> {
                // SettingsDismiss is dispatched for every contact action, including one that then
                // throws below.
                viewModel.dispatch(SettingsDismiss)
                val action = event.action
                // ContactUsScreenAction opens the in-app contact screen, an OpenUrlActionItem
                // emits its url from an io coroutine, and any other action type throws.
                if (action == ContactUsScreenAction) {
                    val settingsNavigator = navigator as SettingsNavigatorImpl
                    (settingsNavigator.eventLauncher as AppNavigator).navigate(NavigateTo(ContactUsScreenRoute, null))
                } else {
                    if (action !is OpenUrlActionItem) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.viewModelScope.launch(dispatchers.io) { EmitStringEvent(action.url, viewModel)() }
                }
            }
            DeleteConfirmEvent -> {
                viewModel.dispatch(SettingsNavigate)
                // The four texts are string resource ids resolved through viewModel.sync, which
                // must implement StringResolver.
                val strings = viewModel.sync as StringResolver
                val title = strings.getString(2131886371)
                val body = strings.getString(2131886370)
                val confirm = strings.getString(2131886368)
                val cancel = strings.getString(2131886383)
                // The dialog receives the title, body and two button texts in that order, plus
                // SettingsDialogCallback instances built with 0 and 1 as its two listeners.
                AppUtils.showMessage(
                    viewModel.search,
                    title,
                    body,
                    confirm,
                    cancel,
                    SettingsDialogCallback(viewModel, 0),
                    SettingsDialogCallback(viewModel, 1),
                    null,
                    null,
                    192,
                )
            }
            is OnHelpClicked -> {
                viewModel.dispatch(SettingsOpenLink)
                viewModel.viewModelScope.launch(dispatchers.io) { EmitNonBlankValue(event.url, viewModel)() }
            }
            ReferralAction -> {
                viewModel.dispatch(SettingsRefresh)
                viewModel.viewModelScope.launch(
                    dispatchers.io) { ClearSecondFlag(viewModel)() }
            }
            ProfileAction -> {
                val settingsNavigator = navigator as SettingsNavigatorImpl
                (settingsNavigator.eventLauncher as AppNavigator).navigate(NavigateTo(MyProfileScreenRoute, null))
            }
            is OnTermsClicked -> {
                viewModel.dispatch(SettingsOpenTerms)
                viewModel.viewModelScope.launch(dispatchers.io) { EmitNonBlankInput(event, viewModel)() }
            }
            is OnPrivacyClicked -> {
                viewModel.dispatch(SettingsOpenPrivacy)
                viewModel.viewModelScope.launch(dispatchers.io) { EmitNonBlankInputChanged(event, viewModel)() }
            }
            // SettingsOpenReferral is dispatched before navigation to the referral route starts.
            ReferralOpenAction -> {
                viewModel.dispatch(SettingsOpenReferral)
                val settingsNavigator = navigator as SettingsNavigatorImpl
                (settingsNavigator.eventLauncher as AppNavigator).navigate(NavigateTo(ReferralScreenRoute, null))
            }
            // Logout and account deletion only start their coroutines; this method does not
            // navigate for either.
            LogoutAction -> viewModel.viewModelScope.launch(
                dispatchers.io) { RunSessionClearer(viewModel)() }
            DeleteAccountAction -> viewModel.viewModelScope.launch(
                dispatchers.io) { DeleteAccountSuspend(viewModel)() }
            else -> throw NoWhenBranchMatchedException()
        }
        Unit
    }
    // Branch 10 sets every key in the visibility map to false and then sets the selected key to
    // true. For example, {a=true, b=false} with "c" selected becomes {a=false, b=false, c=true},
    // so an unknown key is added. update reapplies the lambda if another writer changes the flow
    // at the same time.
    10 -> {
        val selected = p1 as String
        // Only the selected entry stays visible
        ((receiver as FeatureFlagsViewModel).featureVisibility as MutableStateFlow<Map<String, Boolean>>).update { current ->
            current.mapValues { false }
                .toMutableMap()
                .apply { this[selected] = true }
        }
        Unit
    }
    // Branch 11 copies the given string through featureFlags.copyToClipboard.
    11 -> {
        (receiver as FeatureFlagsViewModel).featureFlags.copyToClipboard(p1 as String)
        Unit
    }
    12 -> {
        // The rating is converted with toInt, so a fractional value such as 4.7 becomes 4 by
        // truncation.
        val rating = (p1 as Number).toInt()
        val handler = receiver as AlbumNameHandler
        // Unlike the other view-model branches, this one launches on the handler's own
        // dispatcherProvider.dispatcher rather than an io dispatcher.
        handler.viewModelScope.launch(handler.dispatcherProvider.dispatcher) { ReportRatingAction(handler, rating)() }
        Unit
    }
    // Branch 13 handles home screen events. Several cases call handleEvent synchronously and then
    // launch follow-up work on io. Both navigation cases open AlbumDetailsScreenRoute:
    // AlbumClicked passes albumLocalId to the route and albumRemoteId to the handled event.
    // Unlisted HomeEvent subtypes throw NoWhenBranchMatchedException.
    13 -> {
        val action = p1 as HomeEvent
        val viewModel = receiver as HomeViewModel
        val dispatchers = viewModel.dispatchers
        val navigator = viewModel.navigator
        val useCases = viewModel.useCases
        when (action) {
            is PermissionGrantEvent -> viewModel.handleEvent(PermissionDialogEvent(action.granted))
            // handleEvent runs right away, while the refresh it follows runs later on io, so
            // PermissionSuccessEvent is handled before the refresh completes.
            PermissionRequestEvent -> {
                viewModel.viewModelScope.launch(dispatchers.io) { RefreshHomeAction(viewModel)() }
                viewModel.handleEvent(PermissionSuccessEvent)
            }
            is OnNewPropertyClicked -> {
                viewModel.handleEvent(NewPhotoShootClicked(action.licenceStatus))
                viewModel.viewModelScope.launch(dispatchers.io) { PostStateAndHandleAction(viewModel)() }
            }
            is AlbumClicked -> {
                viewModel.handleEvent(
                    AlbumClickedEvent(action.albumRemoteId, action.position, action.status)
                )
                // navigator must be a HomeNavigatorImpl whose appNavigator is an AppNavigator for
                // this navigation to work.
                val homeNavigator = navigator as HomeNavigatorImpl
                (homeNavigator.appNavigator as AppNavigator).navigate(
                    NavigateTo(AlbumDetailsScreenRoute(action.albumLocalId), null)
                )
            }
            PermissionDeniedEvent -> {
                viewModel.handleEvent(PermissionGrantedNav)
                viewModel.viewModelScope.launch(dispatchers.io) { NavigateToSettingsAction(viewModel)() }
            }
            is PermissionRationaleEvent -> {
                viewModel.handleEvent(PermissionRetryNav)
                viewModel.viewModelScope.launch(dispatchers.io) { HandleActionResultAction(viewModel)() }
            }
            is OnScroll -> viewModel.viewModelScope.launch(
                dispatchers.io) { PageIndexLambda(viewModel, action.album).execute() }
            is OnAlbumSearch -> viewModel.viewModelScope.launch(
                dispatchers.io) { ApplyQueryFilterAction(viewModel, action.searchQuery)() }
            is OnNewSortingType -> viewModel.viewModelScope.launch(
                dispatchers.io) { SortOrderLambda(viewModel, action.sortingType).execute() }
            PermissionUnknownEvent -> {
                // The preferences come from the permission repository's data source, which must be
                // a PreferenceWatcher. The fixed key is set to true and written with apply().
                val editor = (useCases.permissionPreferences.repository.dataSource as PreferenceWatcher).getPrefs().edit()
                editor.putBoolean("918d44b4-78cd-4bd9-adab-b11b8e8d4887", true)
                editor.apply()
            }
            PermissionCancelEvent -> {
                val editor = (useCases.permissionPreferences.repository.dataSource as PreferenceWatcher).getPrefs().edit()
                editor.putBoolean("918d44b4-78cd-4bd9-adab-b11b8e8d4887", true)
                editor.apply()
                // PermissionCancelEvent writes the same key as PermissionUnknownEvent and then
                // also launches ResetFirstFlagAction.
                viewModel.viewModelScope.launch(dispatchers.io) { ResetFirstFlagAction(viewModel)() }
            }
            PermissionResetEvent -> viewModel.viewModelScope.launch(
                dispatchers.io) { ResetSecondFlagAction(viewModel)() }
            PermissionOpenSettingsEvent -> viewModel.viewModelScope.launch(
                dispatchers.io) { TrialStartCheckLambda(viewModel).execute() }
            is IntMessage -> {
                // The state coroutine is launched before navigation, but it runs on io, so it can
                // finish after the route change has started.
                viewModel.viewModelScope.launch(dispatchers.io) { PostConstantStateAction(viewModel)() }
                val homeNavigator = navigator as HomeNavigatorImpl
                (homeNavigator.appNavigator as AppNavigator).navigate(
                    NavigateTo(AlbumDetailsScreenRoute(action.value), null)
                )
            }
            PermissionSeenEvent -> viewModel.viewModelScope.launch(
                dispatchers.io) { ResetThirdFlagAction(viewModel)() }
            PermissionDismissEvent -> viewModel.viewModelScope.launch(
                dispatchers.io) { HandleActionFlagsAction(viewModel)() }
            PermissionClearEvent -> viewModel.viewModelScope.launch(
                dispatchers.io) { PostFalseStateAction(viewModel)() }
            PermissionPrepareEvent -> viewModel.viewModelScope.launch(
                dispatchers.io) { PostTrueStateAction(viewModel)() }
            else -> throw NoWhenBranchMatchedException()
        }
        Unit
    }
    // Branch 14 passes the Throwable to the receiver's onError.
    14 -> {
        (receiver as CoroutineExceptionSink).onError(p1 as Throwable)
        Unit
    }
    // Branch 15 handles paywall actions. A close request calls BillingNavigatorImpl.close
    // synchronously. Purchase, restore and link actions each launch their handler on io through
    // viewModel.handle, and other subtypes throw NoWhenBranchMatchedException.
    15 -> {
        val action = p1 as PaywallEvent
        val viewModel = receiver as ProductViewModel
        if (action is PaywallCloseEvent) {
            (viewModel.navigator as BillingNavigatorImpl).close()
        } else {
            val dispatchers = viewModel.handle
            when (action) {
                is PaywallPurchaseEvent -> viewModel.viewModelScope.launch(
                    dispatchers.io) { ResultUpdateLambda(viewModel, action)() }
                is PaywallRestoreEvent -> viewModel.viewModelScope.launch(
                    dispatchers.io) { PurchaseRequestLambda(viewModel, action)() }
                is PaywallLinkEvent -> viewModel.viewModelScope.launch(
                    dispatchers.io) { LaunchPurchaseLambda(viewModel, action)() }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        Unit
    }
    // Branch 16 handles billing screen actions. Close and paywall navigation go through the
    // BillingNavigatorImpl synchronously, retry launches EmitEmptyStateLambda on io, and other
    // subtypes throw NoWhenBranchMatchedException.
    16 -> {
        val action = p1 as BillingEvent
        val viewModel = receiver as ListViewModel
        val navigator = viewModel.navigator
        when (action) {
            BillingCloseEvent -> (navigator as BillingNavigatorImpl).close()
            BillingRetryEvent -> viewModel.viewModelScope.launch(
                viewModel.handle.io) { EmitEmptyStateLambda(viewModel)() }
            BillingPaywallEvent -> {
                val billingNavigator = navigator as BillingNavigatorImpl
                (billingNavigator.appNavigator as AppNavigator).navigate(NavigateTo(BillingPaywallScreenRoute, null))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        Unit
    }
    // Branch 17 loads purchase details by passing LoadPurchaseDetailsJob to
    // CoroutineLauncher.launch with the view model's scope and handle.io dispatcher.
    17 -> {
        val event = p1 as PurchaseEvent
        val viewModel = receiver as DetailViewModel
        if (event is PurchaseEvent) {
            CoroutineLauncher.launch(
                viewModel.viewModelScope, viewModel.handle.io, null, LoadPurchaseDetailsJob(viewModel, null), 2
            )
        }
        Unit
    }
    // Branch 18 queues a deferred action on the host view. contains is checked first, so handing
    // the same function object in twice stores it only once.
    18 -> {
        val lambda = p1 as () -> Unit
        val queue = (receiver as FocusableHostView).actionQueue
        if (!queue.contains(lambda)) {
            queue.add(lambda)
        }
        Unit
    }
    else -> {
        // The default branch, reached for any index not listed above, moves focus among the
        // children of a FocusableHostView and returns whether a view accepted focus.
        val direction = (p1 as FocusDirectionKey).value
        val owner = receiver as FocusableHostView
        var handled = false
        // Directions that FocusDirectionKey.isSame matches to 7 or 8 skip the search entirely, so
        // invoke returns false for them.
        if (!FocusDirectionKey.isSame(direction, 7) && !FocusDirectionKey.isSame(direction, 8)) {
            // Any other direction without a View equivalent throws IllegalStateException.
            val dir = FocusDirections.toViewDirection(direction)
                ?: throw IllegalStateException("Invalid focus direction")
            // When the host has bounds set, they are converted to an Android Rect and the search
            // starts from that rect. Otherwise it starts from the view that currently has focus
            // inside the host.
            val bounds = owner.bounds
            val rect = if (bounds != null) RectConversions.toAndroidRect(bounds) else null
            val finder = FocusFinder.getInstance()
            val focused = if (rect == null) {
                finder.findNextFocus(owner, owner.findFocus(), dir)
            } else {
                finder.findNextFocusFromRect(owner, rect, dir)
            }

            // No candidate in that direction leaves handled false. A candidate counts only if
            // requestViewFocus accepts it, with the same rect passed as a hint.
            if (focused != null) {
                handled = FocusDirections.requestViewFocus(focused, dir, rect)
            }
        }
        handled
    }
}
}
