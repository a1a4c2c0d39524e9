/*
 * Builds view-model and data-source instances for a Koin module, using one class as several
 * definition lambdas: the switch in invoke picks a constructor by the index fixed at construction.
 * invoke takes the resolving Koin Scope as receiver, together with a ParametersHolder. Each case
 * keys its first dependency through DefinitionSupport.kotlinClassOf, which is handed those
 * parameters, and resolves the rest with plain scope.get with no qualifier and no parameters. The
 * resolved objects are cast to their constructor types, and the new instance is returned as
 * Object.
 */
package app.viewmodel2;

import sources.AccountLoader;
import signup.SignupFormSubmitter;
import sources.SubmitterHolder;
import sources.StreamHolder;
import app.album.db.NetworkDao;
import app.callback.CallbackViewModel;
import app.coroutines.CoroutineDispatchers;
import app.di.DefinitionSupport;
import app.strings.DispatcherProvider;
import app.events.EventLauncher;
import app.workspace.WorkspaceLocalSource;
import app.login2.LoginViewModel;
import app.util2.PrefsProvider;
import app.util2.ViewModelOwner;
import session.SessionRepository;
import app.profile.ProfileRepository;
import app.ui.support.ActionHolder;
import app.network.api.WorkspaceApi;
import onboarding.OnboardingViewModel;
import app.user2.UserRepository;
import adapters2.RepositoryAdapter;
import app.media.scheduling.ScopedViewModel;
import app.settings.CachedEntryLoader;
import app.flow.ValueResolver;
import app.signup.SignupViewModel;
import app.startup.ScreenViewModel;
import app.notice.JetPack2;
import app.verification.EmailVerificationViewModel;
import app.analytics3.WorkspaceSessionTracker;

import auth.AuthSession;
import auth.SignInFlow;
import auth.SignUpFlow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Definition lambdas of the view model module, selected by {@link #index}.
 *
 * Implements Function2.
 */
public final class DefinitionFactory implements Function2 {

    /**
     * Fixed per instance. Indexes 0 to 7 pick one case each; any other value, negative ones
     * included, falls to the default and builds a WorkspaceLocalSource.
     */
    public final int index;

    /**
     * The index is not range-checked here; an out-of-range value only matters in invoke, where it
     * falls to the default case.
     */
    public DefinitionFactory(int index) {
        this.index = index;
    }

    /**
     * Resolves the dependencies of the selected definition from the scope and creates the instance.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The index is final, so a given instance builds the same type on every call.
        int i = this.index;
        // The receiver must be a Koin Scope, and every case also casts parameters to
        // ParametersHolder; any other object fails with ClassCastException at the cast.
        var scope = (org.koin.core.scope.Scope)receiver;
        // Every arm creates its result with new, so two calls on the same instance return distinct
        // objects; how often Koin invokes this lambda depends on how it is registered.
        return switch (i) {
            case 0 -> {
                // Index 0 builds a ScopedViewModel from the session repository and the navigator
                // (navigation.NavigationManager, an EventLauncher).
                Object mediaRepositoryRef = scope.get(DefinitionSupport.kotlinClassOf(scope, "$this$viewModel", (org.koin.core.parameter.ParametersHolder)parameters, "it", SessionRepository.class), null, null);
                // The navigator is cast right at the lookup, so a definition of another type fails
                // here with ClassCastException before the view model is built.
                EventLauncher ingestionErrorCodeRef = (EventLauncher)scope.get(Reflection.getOrCreateKotlinClass(EventLauncher.class), null, null);
                yield (Object)new ScopedViewModel(
                    (SessionRepository)mediaRepositoryRef,
                    ingestionErrorCodeRef
                );
            }
            // Index 1 builds a ScreenViewModel from six dependencies, passed to the constructor in
            // the same order they are resolved.
            case 1 -> {
                // Only this first lookup goes through DefinitionSupport.kotlinClassOf, which
                // receives the scope, the label "$this$viewModel", the parameters, "it" and the
                // wanted class; its return value is the class key for scope.get.
                Object signupRepositoryRef = scope.get(DefinitionSupport.kotlinClassOf(scope, "$this$viewModel", (org.koin.core.parameter.ParametersHolder)parameters, "it", SubmitterHolder.class), null, null);
                Object signupValidatorRef = scope.get(Reflection.getOrCreateKotlinClass(StreamHolder.class), null, null);
                Object deletionAdapterRef = scope.get(Reflection.getOrCreateKotlinClass(PrefsProvider.class), null, null);
                Object localIdCallableRef = scope.get(Reflection.getOrCreateKotlinClass(ViewModelOwner.class), null, null);
                Object sessionTrackerRef = scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                // AccountLoader is cast at the lookup, while the other five values stay Object
                // until the constructor call, so a wrong type surfaces as ClassCastException at
                // either point.
                AccountLoader contactDetailsRef = (AccountLoader)scope.get(Reflection.getOrCreateKotlinClass(AccountLoader.class), null, null);
                yield (Object)new ScreenViewModel(
                    (SubmitterHolder)signupRepositoryRef,
                    (StreamHolder)signupValidatorRef,
                    (PrefsProvider)deletionAdapterRef,
                    (ViewModelOwner)localIdCallableRef,
                    (CoroutineDispatchers)sessionTrackerRef,
                    contactDetailsRef
                );
            }
            // Index 2 builds an EmailVerificationViewModel from five dependencies, with
            // CachedEntryLoader as the one keyed through kotlinClassOf.
            case 2 -> {
                Object entryLoaderRef = scope.get(DefinitionSupport.kotlinClassOf(scope, "$this$viewModel", (org.koin.core.parameter.ParametersHolder)parameters, "it", CachedEntryLoader.class), null, null);
                Object dispatchersRef = scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                Object sessionTrackerRef = scope.get(Reflection.getOrCreateKotlinClass(WorkspaceSessionTracker.class), null, null);
                Object formSubmitterRef = scope.get(Reflection.getOrCreateKotlinClass(SignupFormSubmitter.class), null, null);
                AccountLoader contactDetailsRef = (AccountLoader)scope.get(Reflection.getOrCreateKotlinClass(AccountLoader.class), null, null);
                // The arguments follow the lookup order one to one.
                yield (Object)new EmailVerificationViewModel(
                    (CachedEntryLoader)entryLoaderRef,
                    (CoroutineDispatchers)dispatchersRef,
                    (WorkspaceSessionTracker)sessionTrackerRef,
                    (SignupFormSubmitter)formSubmitterRef,
                    contactDetailsRef
                );
            }
            // Index 3 builds a CallbackViewModel. Cases 3 and 4 end with a DispatcherProvider,
            // while cases 5 and 6 end with a StringResolver.
            case 3 -> {
                // This case keys WorkspaceSessionTracker through kotlinClassOf, where case 2
                // fetched it with a plain lookup.
                Object sessionTrackerRef = scope.get(DefinitionSupport.kotlinClassOf(scope, "$this$viewModel", (org.koin.core.parameter.ParametersHolder)parameters, "it", WorkspaceSessionTracker.class), null, null);
                Object dispatchersRef = scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                Object authSessionRef = scope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                Object contactDetailsRef = scope.get(Reflection.getOrCreateKotlinClass(AccountLoader.class), null, null);
                Object analyticsTrackerRef = scope.get(Reflection.getOrCreateKotlinClass(JetPack2.class), null, null);
                DispatcherProvider dispatcherProviderRef = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                yield (Object)new CallbackViewModel(
                    (WorkspaceSessionTracker)sessionTrackerRef,
                    (CoroutineDispatchers)dispatchersRef,
                    (AuthSession)authSessionRef,
                    (AccountLoader)contactDetailsRef,
                    (JetPack2)analyticsTrackerRef,
                    dispatcherProviderRef
                );
            }
            // Index 4 builds a LoginViewModel from nine dependencies.
            case 4 -> {
                Object sessionTrackerRef = scope.get(DefinitionSupport.kotlinClassOf(scope, "$this$viewModel", (org.koin.core.parameter.ParametersHolder)parameters, "it", WorkspaceSessionTracker.class), null, null);
                Object signInFlowRef = scope.get(Reflection.getOrCreateKotlinClass(SignInFlow.class), null, null);
                Object dispatchersRef = scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                Object contactDetailsRef = scope.get(Reflection.getOrCreateKotlinClass(AccountLoader.class), null, null);
                Object formSubmitterRef = scope.get(Reflection.getOrCreateKotlinClass(SignupFormSubmitter.class), null, null);
                Object valueResolverRef = scope.get(Reflection.getOrCreateKotlinClass(ValueResolver.class), null, null);
                Object connectivityCheckerRef = scope.get(Reflection.getOrCreateKotlinClass(launcher.EventLauncherContract.class), null, null);
                Object analyticsTrackerRef = scope.get(Reflection.getOrCreateKotlinClass(JetPack2.class), null, null);
                DispatcherProvider dispatcherProviderRef = (DispatcherProvider)scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                // The arguments follow the constructor, not the lookup order: dispatchersRef is
                // passed first, and sessionTrackerRef, which was resolved first, goes third.
                // Lookup order only decides which failing lookup is reached first.
                yield (Object)new LoginViewModel(
                    (CoroutineDispatchers)dispatchersRef,
                    (SignInFlow)signInFlowRef,
                    (WorkspaceSessionTracker)sessionTrackerRef,
                    (AccountLoader)contactDetailsRef,
                    (SignupFormSubmitter)formSubmitterRef,
                    (ValueResolver)valueResolverRef,
                    (launcher.EventLauncherContract)connectivityCheckerRef,
                    (JetPack2)analyticsTrackerRef,
                    dispatcherProviderRef
                );
            }
            // Index 5 builds a SignupViewModel from eight dependencies; the key built by
            // kotlinClassOf here is for app.flow.IoDispatcherProvider.
            case 5 -> {
                Object entryLoaderRef = scope.get(DefinitionSupport.kotlinClassOf(scope, "$this$viewModel", (org.koin.core.parameter.ParametersHolder)parameters, "it", app.flow.IoDispatcherProvider.class), null, null);
                Object sessionTrackerRef = scope.get(Reflection.getOrCreateKotlinClass(WorkspaceSessionTracker.class), null, null);
                Object dispatchersRef = scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                Object signUpFlowRef = scope.get(Reflection.getOrCreateKotlinClass(SignUpFlow.class), null, null);
                Object contactDetailsRef = scope.get(Reflection.getOrCreateKotlinClass(sources.AccountLoader.class), null, null);
                Object formSubmitterRef = scope.get(Reflection.getOrCreateKotlinClass(signup.SignupFormSubmitter.class), null, null);
                Object analyticsTrackerRef = scope.get(Reflection.getOrCreateKotlinClass(app.notice.JetPack2.class), null, null);
                // The last dependency is a StringResolver, cast at the lookup and passed as the
                // constructor's final argument.
                app.strings.StringResolver dispatcherProviderRef = (app.strings.StringResolver)scope.get(Reflection.getOrCreateKotlinClass(app.strings.StringResolver.class), null, null);
                yield (Object)new SignupViewModel(
                    (app.flow.IoDispatcherProvider)entryLoaderRef,
                    (WorkspaceSessionTracker)sessionTrackerRef,
                    (CoroutineDispatchers)dispatchersRef,
                    (SignUpFlow)signUpFlowRef,
                    (sources.AccountLoader)contactDetailsRef,
                    (signup.SignupFormSubmitter)formSubmitterRef,
                    (app.notice.JetPack2)analyticsTrackerRef,
                    dispatcherProviderRef
                );
            }
            case 6 -> {
                // Index 6 builds an OnboardingViewModel, the largest case with twelve
                // dependencies. Only the profile repository goes through kotlinClassOf.
                Object onboardingRouteRef = scope.get(DefinitionSupport.kotlinClassOf(scope, "$this$viewModel", (org.koin.core.parameter.ParametersHolder)parameters, "it", ProfileRepository.class), null, null);
                Object sessionTrackerRef = scope.get(Reflection.getOrCreateKotlinClass(WorkspaceSessionTracker.class), null, null);
                Object dispatchersRef = scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null);
                Object signUpFlowRef = scope.get(Reflection.getOrCreateKotlinClass(SignUpFlow.class), null, null);
                Object signInFlowRef = scope.get(Reflection.getOrCreateKotlinClass(SignInFlow.class), null, null);
                Object settingsStoreRef = scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
                Object flowCollectorRef = scope.get(Reflection.getOrCreateKotlinClass(CachedEntryLoader.class), null, null);
                Object contactDetailsRef = scope.get(Reflection.getOrCreateKotlinClass(AccountLoader.class), null, null);
                Object valueResolverRef = scope.get(Reflection.getOrCreateKotlinClass(ValueResolver.class), null, null);
                Object connectivityCheckerRef = scope.get(Reflection.getOrCreateKotlinClass(ActionHolder.class), null, null);
                Object analyticsTrackerRef = scope.get(Reflection.getOrCreateKotlinClass(JetPack2.class), null, null);
                app.strings.StringResolver dispatcherProviderRef = (app.strings.StringResolver)scope.get(Reflection.getOrCreateKotlinClass(app.strings.StringResolver.class), null, null);
                // The twelve arguments are passed in the same order as the lookups above.
                yield (Object)new OnboardingViewModel(
                    (ProfileRepository)onboardingRouteRef,
                    (WorkspaceSessionTracker)sessionTrackerRef,
                    (CoroutineDispatchers)dispatchersRef,
                    (SignUpFlow)signUpFlowRef,
                    (SignInFlow)signInFlowRef,
                    (UserRepository)settingsStoreRef,
                    (CachedEntryLoader)flowCollectorRef,
                    (AccountLoader)contactDetailsRef,
                    (ValueResolver)valueResolverRef,
                    (ActionHolder)connectivityCheckerRef,
                    (JetPack2)analyticsTrackerRef,
                    dispatcherProviderRef
                );
            }
            // Index 7 and the default pass the label "$this$single" rather than "$this$viewModel"
            // to kotlinClassOf, and each needs a single dependency.
            case 7 -> {
                WorkspaceApi workspaceApiRef = (WorkspaceApi)scope.get(DefinitionSupport.kotlinClassOf(scope, "$this$single", (org.koin.core.parameter.ParametersHolder)parameters, "it", WorkspaceApi.class), null, null);
                // RepositoryAdapter takes the resolved WorkspaceApi as its only argument.
                yield (Object)new RepositoryAdapter(workspaceApiRef);
            }
            default -> {
                // This branch catches every index outside 0 to 7, so an unknown index yields a
                // WorkspaceLocalSource rather than an error.
                NetworkDao networkDaoRef = (NetworkDao)scope.get(DefinitionSupport.kotlinClassOf(scope, "$this$single", (org.koin.core.parameter.ParametersHolder)parameters, "it", NetworkDao.class), null, null);
                // WorkspaceLocalSource takes the resolved NetworkDao as its only argument.
                yield (Object)new WorkspaceLocalSource(networkDaoRef);
            }
        };
    }
}
