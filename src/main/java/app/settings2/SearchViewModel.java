/*
 * ViewModel that turns workspace config changes into the contact-us UI model and exposes it as
 * results. Config passes through SearchCollector, StateMapper and ContactStateMapper.map, is moved
 * onto the main dispatcher, and is held in a StateFlow that starts at
 * ContactUsDataUiModel.DEFAULT. events and eventFlow form a separate channel that nothing here
 * writes to.
 */
package app.settings2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.share.StateMapper;

import app.coroutines.CoroutineDispatchers;

import app.flow.CoroutineScopeProvider;

import app.state2.ClipboardHelper;

import app.util3.IoDispatcher;
import app.util3.OriginPartFactory;

import app.address.SearchCollector;

import app.settings.ui.ContactUsDataUiModel;

import app.contact.SearchHistory;

import app.streams.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.streams.FlowAwait;

public final class SearchViewModel extends ViewModel {
    public final CoroutineDispatchers dispatchers;
    public final ClipboardHelper analytics;
    public final MutableSharedFlow events;
    public final Flow eventFlow;
    public final StateFlow results;
    public final SearchHistory history;

    public SearchViewModel(CoroutineScopeProvider coroutineScopeProvider,
                           CoroutineDispatchers dispatchers,
                           SearchHistory history,
                           ClipboardHelper analytics) {
        this.dispatchers = dispatchers;
        this.history = history;
        this.analytics = analytics;

        MutableSharedFlow events = FlowAwait.createSharedFlow(0, 7, null);
        this.events = events;
        this.eventFlow = new Flow(events);
        kotlinx.coroutines.flow.Flow changes = coroutineScopeProvider.configRepository.observeWorkspaceConfig();
        SearchCollector collector = new SearchCollector(changes, 3);
        StateMapper mapped = new StateMapper(collector, 1);

        // One ContactStateMapper is created here and its map method is bound once, so every
        // emission runs through the same mapper instance.
        final kotlinx.coroutines.flow.Flow contactState = FlowAwait
                .mapFlow(
                        new ContactStateMapper()::map,
                        mapped);
        // flowOn shifts the mapping and upstream collection onto dispatchers.main.
        kotlinx.coroutines.flow.Flow contactStateOnMain = FlowAwait.flowOn(contactState, dispatchers.main);
        // results holds ContactUsDataUiModel.DEFAULT until the first mapped value arrives.
        // OriginPartFactory.stateIn ties collection to viewModelScope.
        this.results = OriginPartFactory.stateIn(
                contactStateOnMain,
                ViewModelKt.getViewModelScope(this),
                ContactUsDataUiModel.DEFAULT);
    }
}
