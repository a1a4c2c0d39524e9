/*
 * Supports an onboarding settings choice. It keeps the session tracker, dispatchers, navigator and
 * settings repository, and holds an event object together with a wrapper built around that same
 * object. The constructor starts WelcomeNavigationCoroutine on the IO dispatcher, then resolves
 * four strings and registers a dialog with the analytics tracker. The dialog's callbacks are
 * PreferenceAction variants 0, 1 and 2, bound back to this view model.
 */
package app.ui.onboarding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import analytics.AnalyticsTracker;
import app.analytics3.WorkspaceSessionTracker;
import app.coroutines.CoroutineDispatchers;
import app.util2.SettingsRepository;
import navigation.OnboardingNavigator;
import oi.G_2;
import ri.Q_2;
import ri.W_2;
import ri.X_2;
import strings.DispatcherProvider;
import strings.StringResolver;
import tracking.AnalyticsTrackerImpl;

    public final class SettingsViewModel extends ViewModel {
        public final WorkspaceSessionTracker sessionTracker;
        public final CoroutineDispatchers dispatchers;
        public final OnboardingNavigator navigator;
        public final SettingsRepository settingsRepository;
        public final W_2 events;
        public final Q_2 eventFlow;

        public SettingsViewModel(AnalyticsTracker analyticsTracker, DispatcherProvider dispatcherProvider, WorkspaceSessionTracker workspaceSessionTracker, CoroutineDispatchers coroutineDispatchers, OnboardingNavigator onboardingNavigator, SettingsRepository settingsRepository) {
            this.sessionTracker = workspaceSessionTracker;
            this.dispatchers = coroutineDispatchers;
            this.navigator = onboardingNavigator;
            this.settingsRepository = settingsRepository;
            W_2 mutableEvents = X_2.b(0, 7, null);
            this.events = mutableEvents;
            // eventFlow is built around the same object stored in events rather than a separate
            // one.
            this.eventFlow = new Q_2(mutableEvents);
            // All six fields are assigned before this launch, so the coroutine receives a fully
            // populated view model.
            G_2.o(a0_2.i(this), coroutineDispatchers.io, null, new WelcomeNavigationCoroutine(this), 2);
            // Build the dialog texts and register the dialog with its three actions.
            Object[] objArr = new Object[1];
            // The cast requires the DispatcherProvider passed in to also be a StringResolver;
            // otherwise construction fails with ClassCastException.
            StringResolver stringResolver = (StringResolver) dispatcherProvider;
            objArr[0] = stringResolver.getString(2131886618);
            // The title is a formatted string whose single argument is itself a resolved string.
            String title = stringResolver.getFormattedString(2131886863, objArr);
            String message = stringResolver.getString(2131886862);
            String positiveLabel = stringResolver.getString(2131886156);
            String negativeLabel = stringResolver.getString(2131886788);
            Y1.q_2 dismissAction = new Y1.q_2(4);
            // Each PreferenceAction holds this view model, so a dialog choice runs back through
            // it. The analyticsTracker must be an AnalyticsTrackerImpl, or the addDialog cast
            // throws.
            PreferenceAction preferenceAction = new PreferenceAction(this, 0);
            PreferenceAction preferenceAction2 = new PreferenceAction(this, 1);
            PreferenceAction preferenceAction3 = new PreferenceAction(this, 2);
            ((AnalyticsTrackerImpl) analyticsTracker).addDialog(title, message, positiveLabel, negativeLabel, preferenceAction, preferenceAction2, preferenceAction3, dismissAction);
        }
    }
