/*
 * Packs a small action into a Function0. The constructor captures an int selector and two untyped
 * values, and invoke switches on the selector, casts both values to the types that branch needs,
 * and runs it. Most branches pass data from a model object to a callback, or call Android or Play
 * services. Cases 0 and 3 return computed values and every other branch returns Unit. Nothing is
 * checked at construction, so a selector paired with values of the wrong types only fails, with a
 * ClassCastException, when invoke runs.
 */
package app.mediaedit;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.config6.BuildEnvironmentProvider;

import kotlinx.coroutines.flow.Flow;

import app.environment.Environment;
import app.environment.EnvironmentConfig;

import app.flowutil.FlowAwait;
import app.flowutil.SingleValueFlow;

import app.home2.HomeDataUiModel;
import app.home2.OnNewPropertyClicked;

import coroutines.CoroutineLauncher;

import app.main.CompletionCallback;

import app.media.scheduling.MediaViewModel;
import app.media.scheduling.SyncOnStartLambda;

import app.miverel.ActionHandle;
import app.miverel.EnabledFloors;
import app.miverel.EnabledWallPaintingViewState;
import app.miverel.FloorReplacementTemplate;
import app.miverel.HomeStagingStyle;
import app.miverel.MiveRelWallPaintingColorUiModel;
import app.miverel.SkyReplacementItem;
import app.miverel.WallPaintingViewState;

import connectivity.NetworkStateCallback;

import app.purchase.PurchaseEvent;

import app.settings.ui.LicenceStatusViewState;

import app.share.StateMapper;

import com.google.android.play.core.review.ReviewManager;

import app.util3.OriginPartFactory;

import app.viewmodel.FeatureFlagsViewModel;
import app.viewmodel.SubscriptionInfoCoroutine;

import user.NetworkEnvironment;
import user.UserSettings;

// Runs one of several actions on the two captured values, chosen by the type.
public final class ActionRunner implements Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 15 each have their own case, and any other value,
     * negative included, falls to the default, which runs first and then second.
     */
    public final int type;
    /**
     * Untyped captures that each case casts to its own types; for example type 8 needs a
     * ConnectivityManager and a NetworkStateCallback, and any other pairing throws on invoke.
     */
    public final Object first;
    public final Object second;

    public ActionRunner(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Returns the product of the two float values as read when invoke runs, not when
                // the runner was built; for example 0.5 and 200 give 100.
                MutableFloatState floatProvider = (MutableFloatState) this.first;
                MutableFloatState floatProvider2 = (MutableFloatState) this.second;
                float value = floatProvider.getFloatValue();
                return Float.valueOf(floatProvider2.getFloatValue() * value);
            case 1:
                Function2 function2 = (Function2) this.first;
                LicenceStatusViewState licenceStatusViewState = (LicenceStatusViewState) this.second;
                // Passes the licence state's button type and tracking value as the callback's two
                // arguments.
                function2.invoke(licenceStatusViewState.getButtonType(), licenceStatusViewState.getLicenceTrackingValue());
                break;
            case 2:
                ((Function1) this.first).invoke((NetworkEnvironment) this.second);
                break;
            case 3: {
                // Reads the build environment and the stored config once per invoke and wraps each
                // as a single-value flow. It combines them with the billing, credits and two
                // visibility flows, transforms each combination with SubscriptionInfoCoroutine on
                // the analytics main dispatcher, and holds the result in the view model's scope
                // with UserSettings.EMPTY as the third argument. Every invoke builds a new flow.
                envprovider.EnvironmentConfig configHolder = (envprovider.EnvironmentConfig) this.first;
                Environment environment = ((BuildEnvironmentProvider) configHolder.buildInfoSource).environment();
                SingleValueFlow environmentFlow = new SingleValueFlow(environment);
                FeatureFlagsViewModel featureFlagsViewModel = (FeatureFlagsViewModel) this.second;
                Flow subscriptionFlow = featureFlagsViewModel.billing.observe();
                Flow creditsFlow = featureFlagsViewModel.credits.creditsFlow();
                EnvironmentConfig environmentConfig = featureFlagsViewModel.preferences.getConfig();
                SingleValueFlow configFlow = new SingleValueFlow(environmentConfig);
                Flow combinedFlow = OriginPartFactory.combineAll(environmentFlow, subscriptionFlow, creditsFlow, featureFlagsViewModel.dialogVisible, featureFlagsViewModel.featureVisibility, configFlow);
                return OriginPartFactory.toValueFlow(FlowAwait.runOn(FlowAwait.transformWith(new SubscriptionInfoCoroutine(featureFlagsViewModel), combinedFlow), featureFlagsViewModel.analytics.main), ViewModelKt.getViewModelScope(featureFlagsViewModel), UserSettings.EMPTY);
            }
            case 4:
                Function1 function1 = (Function1) this.first;
                String id = ((FloorReplacementTemplate) this.second).getId();
                function1.invoke(id);
                break;
            case 5:
                ActionHandle actionHandle = (ActionHandle) this.first;
                // The downcast throws if the handle is any other ActionHandle. While isGenerating
                // is true the callback is skipped, so this branch does nothing then.
                EnabledFloors enabledFloors = (EnabledFloors) actionHandle;
                if (!enabledFloors.isGenerating()) {
                    ((Function2) this.second).invoke(enabledFloors.getFloors(), enabledFloors.getSelectedItemId());
                    break;
                }
                break;
            case 6:
                Function1 function12 = (Function1) this.first;
                String id2 = ((HomeStagingStyle) this.second).getId();
                function12.invoke(id2);
                break;
            case 7:
                Function1 function13 = (Function1) this.first;
                String id3 = ((SkyReplacementItem) this.second).getId();
                function13.invoke(id3);
                break;
            case 8:
                ((ConnectivityManager) this.first).unregisterNetworkCallback((NetworkStateCallback) this.second);
                break;
            case 9:
                ((com.google.android.gms.tasks.Task) ((ReviewManager) this.first).requestReviewFlow()).addOnCompleteListener(new CompletionCallback((MutableState) this.second, 0));
                break;
            case 10:
                ((Function0) this.first).invoke();
                ((Function3) this.second).invoke(5, EmptyList.INSTANCE, "");
                break;
            case 11:
                Function1 function14 = (Function1) this.first;
                String id4 = ((MiveRelWallPaintingColorUiModel) this.second).getId();
                function14.invoke(id4);
                break;
            case 12:
                WallPaintingViewState wallPaintingViewState = (WallPaintingViewState) this.first;
                EnabledWallPaintingViewState enabledWallPaintingViewState = (EnabledWallPaintingViewState) wallPaintingViewState;
                if (!enabledWallPaintingViewState.isGenerating()) {
                    ((Function2) this.second).invoke(enabledWallPaintingViewState.getColors(), enabledWallPaintingViewState.getSelectedColorId());
                    break;
                }
                break;
            case 13:
                ((Function1) this.first).invoke(new OnNewPropertyClicked(((HomeDataUiModel) this.second).getLicenceStatus()));
                break;
            case 14: {
                ((MutableState) this.second).setValue(Boolean.FALSE);
                MediaViewModel mediaViewModel = (MediaViewModel) this.first;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mediaViewModel), mediaViewModel.getDispatchers().io, null, new SyncOnStartLambda(mediaViewModel, null), 2);
                break;
            }
            case 15:
                ((Function1) this.first).invoke(PurchaseEvent.INSTANCE);
                ((Function0) this.second).invoke();
                break;
            default:
                ((Function0) this.first).invoke();
                ((Function0) this.second).invoke();
                break;
        }
        // Every branch that breaks ends here, so only types 0 and 3 return something other than
        // Unit.
        return Unit.INSTANCE;
    }
}
