/*
 * Two-argument Compose callback that renders one of four screens chosen by id. It uses a stored
 * receiver and function. invoke takes the Composer as its first argument and calls the matching
 * screen function, casting the receiver to the type that screen expects and passing the function
 * as its callback.
 */
package app.paywall;

import N0.M0_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.marker.Dispatcher;

import app.model2.AppUtils;
import app.model2.ComposeJsonMappers;
import app.model2.NetworkScreenUtils;
import app.model2.PaywallScreensKtKt;

import ui.PaywallState;

public final class RouteContentLambda implements Function2 {
    public final int id;
    public final Object receiver;
    public final Function block;

    public RouteContentLambda(Object obj, Function function, int i, int i2) {
        this.id = i2;
        this.receiver = obj;
        this.block = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        Function function = this.block;
        Object obj3 = this.receiver;
        // Id 0 shows PaywallContent for a PaywallState with a Function1, 1 shows
        // ShowViewModelScreen for a DetailViewModel, and 2 shows ViewModelScreen for a
        // FormViewModel. Any other id shows ViewStateContent for a Dispatcher. The receiver and
        // block must fit the chosen case, or the casts throw ClassCastException.
        switch (this.id) {
            case 0:
                updateChangedFlags = M0_2.a(1);
                PaywallScreensKtKt.PaywallContent((PaywallState) obj3, (Function1) function, (androidx.compose.runtime.Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                updateChangedFlags = M0_2.a(1);
                ComposeJsonMappers.ShowViewModelScreen((DetailViewModel) obj3, (Function0) function, (androidx.compose.runtime.Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                updateChangedFlags = M0_2.a(1);
                AppUtils.ViewModelScreen((FormViewModel) obj3, (Function0) function, (androidx.compose.runtime.Composer) obj, updateChangedFlags, 0);
                return Unit.INSTANCE;
            default:
                updateChangedFlags = M0_2.a(1);
                NetworkScreenUtils.ViewStateContent((Dispatcher) obj3, (Function0) function, (androidx.compose.runtime.Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
