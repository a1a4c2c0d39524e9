/*
 * Packs many unrelated UI callbacks into one Function0: the int kind picks a branch of invoke, and
 * target and value carry whatever that branch needs, cast only when the action fires. Most
 * branches read fields off a view-state or event object and then do one of three things: pass the
 * fields to a Function1/2/3/6 callback, send a new event to a view model's handleEvent, or start a
 * task on the view model's io dispatcher through SuspendHelpers.launch. Every branch returns
 * Unit.INSTANCE except kind 14, which returns a SharedPreferences instance. The two objects must
 * match the casts of their kind's branch, or invoke throws ClassCastException.
 */
package app.address;

import album.details.ui.AlbumDetailsLambda;
import album.details.ui.AlbumDetailsViewModel;

import album.event.AlbumBanner;
import album.event.AlbumDetailsArgs;
import album.event.BannerLoaded;
import album.event.OnDeleteAlbumClicked;

import android.content.Context;

import androidx.lifecycle.a0_2;

import app.address2.AddressPickerViewStateUiModel;
import app.address2.OnAddressInputChanged;
import app.address2.OnAddressValidatedCopy;
import app.address2.OnLocationRequestClicked;

import app.album.DeleteAlbumDialogPositiveClicked;

import app.album.sync2.AlbumViewModel;
import app.album.sync2.AwaitHandle;

import app.albumdescription.AddressSelectionState;
import app.albumdescription.AlbumDescriptionInformation;
import app.albumdescription.AlbumDescriptionInformationDataUiModel;
import app.albumdescription.AlbumDescriptionInformationTagUiModel;
import app.albumdescription.FilledAddressSelectionState;

import app.async.ToggleState;

import app.compose.DropDownMenu;

import app.effects.FetchMediaLambda;
import app.effects.HomeViewModel;

import app.gallery2.Media;
import app.gallery2.MediaDeletion;

import app.interior.editor.EditorViewModel;
import app.interior.editor.LocaleLoadLambda;

import app.locale.LanguageChangeTask;
import app.locale.SettingsViewModel;

import app.media.detail.MediaDetailEvent;
import app.media.detail.MediaDetailsDataUiModel;
import app.media.detail.OnMiveRelClicked;
import app.media.detail.OnNeedHelpClicked;

import app.miverel.MediaEditEvent;
import app.miverel.MiveRelResultViewState;

import app.share.PreferencesViewModel;
import app.share.SaveMediaLambda;
import app.share.ShareMediaAction;

import app.share2.Hidden;
import app.share2.MediaSharingMediaUiModel;
import app.share2.MediaSharingViewStateUiModel;
import app.share2.OnDownloadClicked;
import app.share2.ShareByEmailClicked;
import app.share2.UiEvent;
import app.share2.Visible;

import app.ui.login.LoginUserInformationViewStateUiModel;

import components.CollectionUtils;

import androidx.compose.runtime.MutableState;

import login2.LoginEmailConfirmationViewStateUiModel;

import coroutines.SuspendHelpers;

import kotlinx.coroutines.CoroutineDispatcher;

import domain.locale.CountryDomainModel;

import album.InputEvent;
import album.RenameLocationRequested;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

import logging.AppLogger;

import login.LoginViewState;

import kotlinx.coroutines.CoroutineScope;

import braritix.OnButtonClicked;
import braritix.BrariTixViewStateUiModel;

import login.viewstate.LoginSignUpViewStateUiModel;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlinx.collections.immutable.ImmutableMap;

import util.HashCombiner;

/** Runs one UI action, chosen by {@code kind}, on the captured target and value. */
public final class ActionRunner implements Function0 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own cases, and any other value falls
     * into the default MiveRelResultViewState branch rather than being rejected.
     */
    public final int kind;
    /**
     * The object acted on (view model, callback, banner or map), cast per kind; kind 1 is the
     * exception, where target holds the OnDownloadClicked event and value holds the
     * PreferencesViewModel.
     */
    public final Object target;
    /**
     * The argument or state the branch reads, with its type fixed by kind, e.g. a LoginViewState
     * for kinds 10 and 11 or a MutableState for kinds 2, 7, 9 and 24.
     */
    public final Object value;

    /**
     * Stores the three values as given; nothing is checked until invoke casts them.
     */
    public ActionRunner(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * A mismatched target or value is only detected here, at click time, not when the runner is
     * built.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Takes the locale and context from the event and starts LocaleChangeLambda on
                    // the view model's environment io dispatcher, in the scope a0_2.i gives for
                    // that view model.
                    OnLocationRequestClicked event = (OnLocationRequestClicked) value;
                    SearchViewModel viewModel = (SearchViewModel) this.target;
                    // getClass() acts as a null check: a null view model throws
                    // NullPointerException before any scope is looked up; kinds 1, 8, 15, 25 and
                    // 28 do the same.
                    viewModel.getClass();
                    CoroutineScope scope = a0_2.i(viewModel);
                    CoroutineDispatcher dispatcher = viewModel.environment.io;
                    String userLocale = event.getUserLocale();
                    Context context = event.getContext();
                    SuspendHelpers.launch(scope, dispatcher, null, new LocaleChangeLambda(viewModel, userLocale, context), 2);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    OnDownloadClicked event = (OnDownloadClicked) this.target;
                    // Every download parameter is read from the event before the launch, and
                    // SaveMediaLambda receives them with null as its last argument, while
                    // ShareMediaAction built with 0 is the second function given to launchRequest.
                    String albumName = event.getAlbumName();
                    ArrayList mediaUrls = event.getMediaUrls();
                    PreferencesViewModel viewModel = (PreferencesViewModel) this.value;
                    viewModel.getClass();
                    CoroutineScope scope = a0_2.i(viewModel);
                    int mediaCount = event.getMediaCount();
                    String quality = event.getQuality();
                    boolean includeOriginal = event.getIncludeOriginal();
                    Context context = event.getContext();
                    viewModel.launchRequest(scope, new SaveMediaLambda(viewModel, mediaCount, quality, includeOriginal, mediaUrls, context, albumName, null), new ShareMediaAction(viewModel, 0));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Reads the address from the MutableState's current value when invoked, not
                    // when the runner was built, so edits made after construction are included.
                    String address = ((AddressPickerViewStateUiModel) ((MutableState) this.value).getValue()).getAddress();
                    OnAddressValidatedCopy event = new OnAddressValidatedCopy(address);
                    ((SearchViewModel) this.target).handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String address = (String) this.value;
                    // The typed text is forwarded with false as the second argument of
                    // OnAddressInputChanged.
                    OnAddressInputChanged event = new OnAddressInputChanged(address, false);
                    ((SearchViewModel) this.target).handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    MediaSharingViewStateUiModel state = (MediaSharingViewStateUiModel) this.value;
                    String userLocale = state.getUserLocale();
                    // First pass keeps the medias whose id is in the selected id set, in list
                    // order; e.g. medias with ids 1, 2, 3 and selection {3, 1} give [1, 3].
                    ArrayList selectedMedias = new ArrayList();
                    Iterator iterator = state.getMedias().iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        Integer id = ((MediaSharingMediaUiModel) element).getId();
                        if (state.getSelectedMediaIds().contains(id)) {
                            selectedMedias.add(element);
                        }
                    }
                    // Second pass drops selected medias whose remoteId is null; an empty selection
                    // still sends the event, with an empty list.
                    ArrayList remoteIds = new ArrayList();
                    Iterator it = selectedMedias.iterator();
                    while (it.hasNext()) {
                        MediaSharingMediaUiModel media = (MediaSharingMediaUiModel) it.next();
                        String remoteId = media.getRemoteId();
                        if (remoteId != null) {
                            remoteIds.add(remoteId);
                        }
                    }
                    UiEvent watermark = state.getWatermarkViewState();
                    boolean withWatermark;
                    // Hidden means no watermark, Visible uses its isChecked value, and any other
                    // UiEvent subtype throws NoWhenBranchMatchedException.
                    if (watermark instanceof Hidden) {
                        withWatermark = false;
                    } else {
                        if (!(watermark instanceof Visible)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        withWatermark = ((Visible) watermark).isChecked;
                    }
                    String userEmail = state.getUserEmail();
                    ShareByEmailClicked event = new ShareByEmailClicked(userLocale, userEmail, remoteIds, withWatermark);
                    ((Function1) this.target).invoke(event);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Maps by enum position: ordinal 0 becomes OFF, 1 AUTO, 2 ON and 3 UNDEFINED,
                    // so a value at position 1 reaches the callback as AUTO; any higher ordinal
                    // throws NoWhenBranchMatchedException.
                    int ordinal = ((ToggleState) this.value).ordinal();
                    ToggleState state;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                state = ToggleState.UNDEFINED;
                            } else {
                                state = ToggleState.ON;
                            }
                        } else {
                            state = ToggleState.AUTO;
                        }
                    } else {
                        state = ToggleState.OFF;
                    }
                    ((Function1) this.target).invoke(state);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String contactFormUrl = ((LoginEmailConfirmationViewStateUiModel) this.value).getContactFormUrl();
                    ((Function1) this.target).invoke(contactFormUrl);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Like kind 2, the name comes from the MutableState's value at click time.
                    String name = ((BrariTixViewStateUiModel) ((MutableState) this.value).getValue()).getName();
                    OnButtonClicked event = new OnButtonClicked(name);
                    ((SettingsViewModel) this.target).handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Same steps as kind 0, but on SettingsViewModel with its dispatchers.io and a
                    // LanguageChangeTask.
                    braritix.OnLocationRequestClicked event = (braritix.OnLocationRequestClicked) value;
                    SettingsViewModel viewModel = (SettingsViewModel) this.target;
                    viewModel.getClass();
                    CoroutineScope scope = a0_2.i(viewModel);
                    CoroutineDispatcher dispatcher = viewModel.dispatchers.io;
                    String userLocale = event.getUserLocale();
                    Context context = event.getContext();
                    SuspendHelpers.launch(scope, dispatcher, null, new LanguageChangeTask(viewModel, userLocale, context), 2);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ((MutableState) this.value).setValue(Boolean.FALSE);
                    ((DropDownMenu) this.target).getOnClickListener().invoke();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    LoginViewState state = (LoginViewState) this.value;
                    String email = state.getEmail();
                    String password = state.getPassword();
                    ((Function2) this.target).invoke(email, password);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String email = ((LoginViewState) this.value).getEmail();
                    ((Function1) this.target).invoke(email);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ImmutableMap termsOfServiceUrls = ((LoginSignUpViewStateUiModel) this.value).getTermsOfServiceUrls();
                    ((Function1) this.target).invoke(termsOfServiceUrls);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Passes email, password and the confirmation to the three-argument callback
                    // in that order; no comparison between them is made here.
                    LoginSignUpViewStateUiModel state = (LoginSignUpViewStateUiModel) this.value;
                    String email = state.getEmail();
                    String password = state.getPassword();
                    String confirmedPassword = state.getConfirmedPassword();
                    ((Function3) this.target).invoke(email, password, confirmedPassword);
                    return Unit.INSTANCE;
                }
            case 14:
                // Returns the named SharedPreferences opened with mode 0 (Context.MODE_PRIVATE)
                // instead of Unit.
                return ((Context) this.target).getSharedPreferences((String) this.value, 0);
            case 15:
                {
                    // Reads localId through a cast to Media, so the MediaDeletion must also be a
                    // Media or invoke throws ClassCastException.
                    int mediaLocalId = ((Media) ((MediaDeletion) this.value)).localId;
                    AlbumViewModel viewModel = (AlbumViewModel) this.target;
                    viewModel.getClass();
                    AppLogger logger = AppLogger.instance;
                    // Logs a debug line built by HashCombiner from the id and a fixed prefix, then
                    // launches AwaitHandle with the same id on the io dispatcher.
                    String message = HashCombiner.combine(mediaLocalId, "GalleryViewModel - deleteMedia mediaLocalId:");
                    logger.debug(message);
                    SuspendHelpers.launch(a0_2.i(viewModel), viewModel.dispatchers.io, null, new AwaitHandle(viewModel, mediaLocalId), 2);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // The callback's parameter order (firstname, lastname, phoneNumber,
                    // countryCode, selected country, referral code) differs from the order the
                    // getters are called, so keep the invoke arguments aligned with it.
                    LoginUserInformationViewStateUiModel info = (LoginUserInformationViewStateUiModel) this.value;
                    String firstname = info.getFirstname();
                    String countryCode = info.getPhoneNumberCountry().getCountryCode();
                    String lastname = info.getLastname();
                    String phoneNumber = info.getPhoneNumber();
                    ((Function6) this.target).invoke(firstname, lastname, phoneNumber, countryCode, info.getSelectedCountry(), info.getReferralCode());
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    AlbumDescriptionInformationDataUiModel data = (AlbumDescriptionInformationDataUiModel) this.value;
                    int albumLocalId = data.getAlbumLocalId();
                    AddressSelectionState addressViewState = data.getAddressViewState();
                    // Only a FilledAddressSelectionState carries an address; any other state, or a
                    // null address, falls back to the empty string.
                    FilledAddressSelectionState filledAddressSelectionState = addressViewState instanceof FilledAddressSelectionState ? (FilledAddressSelectionState) addressViewState : null;
                    String address = filledAddressSelectionState != null ? filledAddressSelectionState.getAddress() : null;
                    if (address == null) {
                        address = "";
                    }
                    // Keeps the selected tags, then maps them to their ids in list order; e.g.
                    // tags a (selected), b, c (selected) give the ids of a and c.
                    ArrayList selectedTags = new ArrayList();
                    Iterator iterator = data.getTags().iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (((AlbumDescriptionInformationTagUiModel) element).isSelected()) {
                            selectedTags.add(element);
                        }
                    }
                    int capacity = CollectionUtils.capacityOf(selectedTags, 10);
                    ArrayList tagIds = new ArrayList(capacity);
                    Iterator it = selectedTags.iterator();
                    while (it.hasNext()) {
                        AlbumDescriptionInformationTagUiModel tag = (AlbumDescriptionInformationTagUiModel) it.next();
                        tagIds.add(tag.getId());
                    }
                    String selectedPropertyTypeId = data.getSelectedPropertyTypeId();
                    String albumRemoteId = data.getAlbumRemoteId();
                    String userLanguage = data.getUserLanguage();
                    int roomCount = data.getRoomCount();
                    int bedRoomCount = data.getBedRoomCount();
                    float area = data.getArea();
                    // Mind the constructor order: address precedes area and the property type id,
                    // and the room counts follow them. Swapped int or String arguments would still
                    // compile.
                    AlbumDescriptionInformation albumDescriptionInformationEvent = new AlbumDescriptionInformation(albumLocalId, albumRemoteId, userLanguage, address, area, selectedPropertyTypeId, roomCount, bedRoomCount, tagIds);
                    ((Function1) this.target).invoke(albumDescriptionInformationEvent);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // This kind must be built with a FilledAddressSelectionState; any other
                    // AddressSelectionState throws ClassCastException here.
                    String address = ((FilledAddressSelectionState) ((AddressSelectionState) this.value)).getAddress();
                    ((Function1) this.target).invoke(address);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    String id = ((AlbumDescriptionInformationTagUiModel) this.value).getId();
                    ((Function1) this.target).invoke(id);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Starts FetchMediaLambda with the whole MediaDetailEvent on the
                    // HomeViewModel's coroutineDispatchers.io.
                    HomeViewModel viewModel = (HomeViewModel) this.target;
                    CoroutineScope scope = a0_2.i(viewModel);
                    CoroutineDispatcher dispatcher = viewModel.coroutineDispatchers.io;
                    MediaDetailEvent event = (MediaDetailEvent) this.value;
                    SuspendHelpers.launch(scope, dispatcher, null, new FetchMediaLambda(viewModel, event), 2);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Wraps the help centre URL in an OnNeedHelpClicked event for the callback.
                    String helpCenterUrl = ((MediaDetailsDataUiModel) this.value).getHelpCenterUrl();
                    OnNeedHelpClicked helpDetailEvent = new OnNeedHelpClicked(helpCenterUrl);
                    ((Function1) this.target).invoke(helpDetailEvent);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // The boxed id is passed to OnMiveRelClicked as it is, including a null value.
                    Integer id = (Integer) this.value;
                    OnMiveRelClicked event = new OnMiveRelClicked(id);
                    ((Function1) this.target).invoke(event);
                    return Unit.INSTANCE;
                }
            case 23:
                // The callback fires only while the banner state is BannerLoaded; in any other
                // state the click does nothing.
                if (((AlbumBanner) this.target).state instanceof BannerLoaded) {
                    ((Function0) this.value).invoke();
                }
                return Unit.INSTANCE;
            case 24:
                ((MutableState) this.value).setValue(Boolean.FALSE);
                ((SnapshotStateMap) this.target).clear();
                return Unit.INSTANCE;
            case 25:
                {
                    // Requires the AlbumDetailsArgs to be an OnDeleteAlbumClicked. The local id
                    // goes to AlbumDetailsLambda on the io dispatcher, and the remote id is
                    // emitted as DeleteAlbumDialogPositiveClicked once launch returns, with no
                    // wait on that task in this method.
                    OnDeleteAlbumClicked onDeleteAlbumClicked = (OnDeleteAlbumClicked) ((AlbumDetailsArgs) this.value);
                    int albumLocalId = onDeleteAlbumClicked.getAlbumLocalId();
                    AlbumDetailsViewModel viewModel = (AlbumDetailsViewModel) this.target;
                    viewModel.getClass();
                    SuspendHelpers.launch(a0_2.i(viewModel), viewModel.dispatchers.io, null, new AlbumDetailsLambda(viewModel, albumLocalId, null), 2);
                    String albumRemoteId = onDeleteAlbumClicked.getAlbumRemoteId();
                    viewModel.emitEffect(new DeleteAlbumDialogPositiveClicked(albumRemoteId));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ((SnapshotStateMap) this.target).remove((String) this.value);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ((Function1) this.target).invoke((CountryDomainModel) this.value);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    // Only the context is taken from the RenameLocationRequested event;
                    // LocaleLoadLambda gets it with the view model.
                    Context context = ((RenameLocationRequested) ((InputEvent) this.value)).getContext();
                    EditorViewModel viewModel = (EditorViewModel) this.target;
                    viewModel.getClass();
                    SuspendHelpers.launch(a0_2.i(viewModel), viewModel.dispatchers.io, null, new LocaleLoadLambda(viewModel, context), 2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Wraps the result's media id in a MediaEditEvent for the callback.
                    int mediaId = ((MiveRelResultViewState) this.value).getMediaId();
                    MediaEditEvent event = new MediaEditEvent(mediaId);
                    ((Function1) this.target).invoke(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
