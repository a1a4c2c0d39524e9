/*
 * Compose render callback that calls one of two composables again with the captured arguments when
 * given a Composer and an int. The constructor used fixes kind: 0 for AddressValidation, 1 for
 * MediaListScreen.
 */
package app.address;

import app.gallery2.GalleryViewStateUiModel;

import app.ui.support.ComposeUtils;

import app.ui4.AppHelpers;

import N0.M0_2;
import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BiInvoker implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function1 lambda;
    /**
     * Kind 0 ORs 1 into these flags before passing them through M0_2.a; kind 1 hands them
     * unchanged as MediaListScreen's fourth argument.
     */
    public final int flags;
    public final Function callback;

    public BiInvoker(String email, String password, Function0 onAuthenticatedCallback, Function1 errorMessageLambda, int changed) {
        this.kind = 0;
        this.first = email;
        this.second = password;
        this.callback = onAuthenticatedCallback;
        this.lambda = errorMessageLambda;
        this.flags = changed;
    }

    /**
     * The trailing int is not stored; kind 1 always passes M0_2.a(1) as the composable's last
     * argument.
     */
    public BiInvoker(GalleryViewStateUiModel viewState, Object viewMode, Function1 mediaClickedLambda, int flags, Function1 mediaDeleteLambda, int unused0) {
        this.kind = 1;
        this.first = viewState;
        this.second = viewMode;
        this.lambda = mediaClickedLambda;
        this.flags = flags;
        this.callback = mediaDeleteLambda;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) value;
                    ((Integer) value1).intValue();
                    // Setting bit 0 before M0_2.a turns, for example, flags 6 into 7.
                    int changed = this.flags | 1;
                    int updated = M0_2.a(changed);
                    ComposeUtils.AddressValidation((String) this.first, (String) this.second, (Function0) this.callback, this.lambda, composer, updated);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) value;
                    ((Integer) value1).getClass();
                    int updated = M0_2.a(1);
                    int flags = this.flags;
                    Function1 mediaDeleteLambda = (Function1) this.callback;
                    AppHelpers.MediaListScreen((GalleryViewStateUiModel) this.first, this.second, this.lambda, flags, mediaDeleteLambda, composer, updated);
                    return Unit.INSTANCE;
                }
        }
    }
}
