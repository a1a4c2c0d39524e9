/*
 * Keeps the session tracker, intro repository, dispatchers and navigator for an intro start
 * screen. As soon as it is built, it launches IntroNavigationCoroutine on the IO dispatcher,
 * passing this view model.
 */
package app.ui.onboarding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import app.analytics3.WorkspaceSessionTracker;
import app.coroutines.CoroutineDispatchers;
import app.util2.IntroRepository;
import navigation.OnboardingNavigator;
import oi.G_2;

    public final class InitViewModel extends ViewModel {
        public final WorkspaceSessionTracker sessionTracker;
        public final IntroRepository introRepository;
        public final CoroutineDispatchers dispatchers;
        public final OnboardingNavigator navigator;

        public InitViewModel(WorkspaceSessionTracker workspaceSessionTracker, IntroRepository introRepository, CoroutineDispatchers coroutineDispatchers, OnboardingNavigator onboardingNavigator) {
            this.sessionTracker = workspaceSessionTracker;
            this.introRepository = introRepository;
            this.dispatchers = coroutineDispatchers;
            this.navigator = onboardingNavigator;
            // Runs last, so all four fields are assigned before the coroutine receives this and
            // reads them.
            G_2.o(a0_2.i(this), coroutineDispatchers.io, null, new IntroNavigationCoroutine(this), 2);
        }
    }
