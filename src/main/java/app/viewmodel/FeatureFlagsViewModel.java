/*
 * ViewModel that stores its injected collaborators and exposes two state flows: dialogVisible,
 * starting false, and featureVisibility, a map of ten named entries all starting false. The
 * environment config is not kept as a field; it reaches an ActionRunner that is run lazily on
 * first access to lazyDelegate. pendingAction is the only mutable field and starts null.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.coroutines.CoroutineDispatchers;
import envprovider.EnvironmentConfig;
import app.device.DeviceRepository;
import app.device.DeviceInfoHolder;
import app.settings.ContentHostProvider;
import app.auth.AuthTokenSource;
import app.logout.LogoutInteractor;
import app.state2.ClipboardHelper;
import app.mediaedit.ActionRunner;
import app.flow.FlowAwait;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FeatureFlagsViewModel extends ViewModel {
    public final CoroutineDispatchers analytics;
    public final DeviceRepository settings;
    public final ContentHostProvider billing;
    public final AuthTokenSource credits;
    public final LogoutInteractor subscriptions;
    public final DeviceInfoHolder preferences;
    public final ClipboardHelper featureFlags;
    public final MutableStateFlow featureVisibility;
    public final MutableStateFlow dialogVisible;
    public final Lazy lazyDelegate;
    public Object pendingAction;

    public FeatureFlagsViewModel(
            final EnvironmentConfig deviceContext,
            final CoroutineDispatchers analytics,
            final DeviceRepository settings,
            final ContentHostProvider billing,
            final AuthTokenSource credits,
            final LogoutInteractor subscriptions,
            final DeviceInfoHolder preferences,
            final ClipboardHelper featureFlags) {
        this.analytics = analytics;
        this.settings = settings;
        this.billing = billing;
        this.credits = credits;
        this.subscriptions = subscriptions;
        this.preferences = preferences;
        this.featureFlags = featureFlags;
        // The ten labels are distinct, so none is overwritten in the map, and Kotlin's mapOf keeps
        // this insertion order when iterated.
        Pair[] flags = new Pair[10];
        // One Boolean.FALSE serves as the start value for the dialog flow and for every flag.
        Boolean bool = Boolean.FALSE;
        this.dialogVisible = FlowAwait.createStateFlow(bool);
        flags[0] = new Pair<>("Address picker", bool);
        flags[1] = new Pair<>("Album creation", bool);
        flags[2] = new Pair<>("Album renaming - Light design", bool);
        flags[3] = new Pair<>("Album renaming - Dark design", bool);
        flags[4] = new Pair<>("App rating", bool);
        flags[5] = new Pair<>("Free trial almost over", bool);
        flags[6] = new Pair<>("Media feedbacks", bool);
        flags[7] = new Pair<>("Media info", bool);
        flags[8] = new Pair<>("Media sharing", bool);
        flags[9] = new Pair<>("Not enough credits", bool);
        this.featureVisibility = FlowAwait.createStateFlow(MapsKt.mapOf(flags));
        // The runner receives this before the constructor finishes, but lazy delays it until the
        // value is first read after construction.
        this.lazyDelegate = LazyKt.lazy(new ActionRunner(3, deviceContext, this));
    }
}
