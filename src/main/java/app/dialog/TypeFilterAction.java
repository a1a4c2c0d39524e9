/*
 * Zero-argument callback that turns a rating click into an event for onEvent, but only when the
 * feedback state is Enabled; any other state sends nothing. Case 0 builds a positive rating event
 * and every other value of i builds a negative one; both carry the media id, the Enabled id and
 * its version remote id.
 */
package app.dialog;

import app.media.detail.DisabledType;
import app.media.detail.Enabled;
import app.media.detail.WithFeedback;
import app.media.detail.FeedbackState;
import app.media.detail.LockedType;
import app.media.detail.OnNegativeRatingClicked;
import app.media.detail.OnPositiveRatingClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TypeFilterAction implements Function0 {

    public final FeedbackState feedbackState;
    public final Function1 onEvent;
    public final String mediaId;
    // Selects whether a positive or a negative rating is sent.
    public final int i;

    public TypeFilterAction(FeedbackState feedbackState, Function1 onEvent, String mediaId, int i) {
        this.feedbackState = feedbackState;
        this.onEvent = onEvent;
        this.mediaId = mediaId;
        this.i = i;
    }

    @Override
    public final Object invoke() {
        switch (i) {
            case 0:
                // A null feedbackState fails the instanceof check and sends nothing.
                if (feedbackState instanceof Enabled) {
                    Enabled enabled = (Enabled) feedbackState;
                    // A positive rating is blocked only by a LockedType, so a DisabledType still
                    // lets it through.
                    if (!(enabled.getType() instanceof LockedType)) {
                        OnPositiveRatingClicked event = new OnPositiveRatingClicked(mediaId, enabled.getId(), enabled.getVersionRemoteId());
                        onEvent.invoke(event);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (feedbackState instanceof Enabled) {
                    Enabled enabled = (Enabled) feedbackState;
                    // The negative branch checks DisabledType instead, so a LockedType still
                    // allows a negative rating.
                    if (!(enabled.getType() instanceof DisabledType)) {
                        // Follow-up feedback is requested only when the negative click behaviour
                        // is WithFeedback.
                        boolean showFeedback = enabled.getNegativeClickBehavior() instanceof WithFeedback;
                        // Argument order here is mediaId then id, as OnNegativeRatingClicked declares
                        // them, the same as OnPositiveRatingClicked.
                        OnNegativeRatingClicked event = new OnNegativeRatingClicked(
                                mediaId, enabled.getId(), enabled.getVersionRemoteId(), showFeedback);
                        // One event is sent per invocation, so repeated clicks send repeated
                        // events.
                        onEvent.invoke(event);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
