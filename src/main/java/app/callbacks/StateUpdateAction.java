/*
 * Packs many small state changes into one Function0 that works on a single MutableState. The
 * caseIndex fixed at construction decides what invoke does: store FALSE or TRUE, flip a boolean,
 * store a marker singleton or the initial album-description state, hand off to
 * CommonUtils.setState, or, for index 17, check the text for an e-mail address. Most cases return
 * Unit, but index 17 returns a Boolean, so a caller using that index must read the result.
 */
package app.callbacks;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import android.util.Patterns;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.miverel.CancelMarker;
import app.miverel.EmptyMarker;
import app.miverel.ErrorMarker;
import app.miverel.IdleMarker;
import app.miverel.LoadedMarker;
import app.miverel.RetryMarker;

import app.albumdescription.InitialAlbumDescriptionState;

import app.composables.CommonUtils;

public final class StateUpdateAction implements Function0 {
    /**
     * Chooses the branch in invoke; values outside 0–24, negatives included, fall to the default
     * branch. Several indices share one behaviour, e.g. 0, 3, 5, 6 and 9–12 all store FALSE.
     */
    public final int caseIndex;
    /**
     * The only state touched; the branch decides what is written or read, so the holder must
     * accept Booleans, marker objects or the initial description state, and must hold a String for
     * index 17.
     */
    public final MutableState state;

    public StateUpdateAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Toggles by reading and then writing. The cast fails if the state holds a
                // non-Boolean, and unboxing a null value throws, so the state needs a Boolean
                // first; cases 2, 8 and 16 repeat this.
                MutableState st = state;
                Boolean cur = (Boolean) st.getValue();
                st.setValue(!cur);
                return Unit.INSTANCE;
            case 2:
                MutableState st2 = state;
                Boolean cur2 = (Boolean) st2.getValue();
                st2.setValue(!cur2);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                Boolean trueVal = Boolean.TRUE;
                state.setValue(trueVal);
                return Unit.INSTANCE;
            case 5:
                Boolean falseVal = Boolean.FALSE;
                state.setValue(falseVal);
                return Unit.INSTANCE;
            case 6:
                Boolean v6 = Boolean.FALSE;
                state.setValue(v6);
                return Unit.INSTANCE;
            case 7:
                // Resets the holder to the shared initial album-description object rather than to
                // a boolean.
                InitialAlbumDescriptionState v7 = InitialAlbumDescriptionState.INSTANCE;
                state.setValue(v7);
                return Unit.INSTANCE;
            case 8:
                MutableState st8 = state;
                Boolean cur8 = (Boolean) st8.getValue();
                st8.setValue(!cur8);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                Boolean t13 = Boolean.TRUE;
                state.setValue(t13);
                return Unit.INSTANCE;
            case 14:
                Boolean t14 = Boolean.TRUE;
                state.setValue(t14);
                return Unit.INSTANCE;
            case 15:
                Boolean t15 = Boolean.TRUE;
                state.setValue(t15);
                return Unit.INSTANCE;
            case 16:
                MutableState st16 = state;
                Boolean cur16 = (Boolean) st16.getValue();
                st16.setValue(!cur16);
                return Unit.INSTANCE;
            case 17:
                // Non-empty text that matches the e-mail address pattern.
                State text = state;
                String current = (String) text.getValue();
                // An empty string returns false without running the pattern, and the value is read
                // a second time for the match; e.g. "abc" gives false since it has no @ sign.
                if (current.length() > 0) {
                    java.util.regex.Pattern p = Patterns.EMAIL_ADDRESS;
                    String current2 = (String) text.getValue();
                    if (p.matcher(current2).matches()) {
                        // Returns Boolean true or false, not Unit, unlike every other branch.
                        return true;
                    }
                }
                return false;
            case 18:
                MutableState st18 = state;
                // Hands the write to CommonUtils.setState with true; index 19 passes false.
                CommonUtils.setState(st18, true);
                return Unit.INSTANCE;
            case 19:
                MutableState st19 = state;
                CommonUtils.setState(st19, false);
                return Unit.INSTANCE;
            case 20:
                // Indices 20–24 and the default each store one marker singleton, so the state ends
                // up holding exactly that instance.
                ErrorMarker err = ErrorMarker.INSTANCE;
                state.setValue(err);
                return Unit.INSTANCE;
            case 21:
                EmptyMarker empty = EmptyMarker.INSTANCE;
                state.setValue(empty);
                return Unit.INSTANCE;
            case 22:
                RetryMarker retry = RetryMarker.INSTANCE;
                state.setValue(retry);
                return Unit.INSTANCE;
            case 23:
                CancelMarker cancel = CancelMarker.INSTANCE;
                state.setValue(cancel);
                return Unit.INSTANCE;
            case 24:
                IdleMarker idle = IdleMarker.INSTANCE;
                state.setValue(idle);
                return Unit.INSTANCE;
            default:
                LoadedMarker loaded = LoadedMarker.INSTANCE;
                state.setValue(loaded);
                return Unit.INSTANCE;
        }
    }
}
