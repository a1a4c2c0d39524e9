package app.ui.onboarding;

import app.onboarding.ContactStage;
import app.onboarding.ContactState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

    /**
     * Passes the intro step from contactState to the callback; every variant does exactly the same.
     */
    public final class StateValueCallback implements Function0 {
        public final int variant;
        public final Function1 callback;
        public final ContactState contactState;

        public StateValueCallback(Function1 function1, ContactState contactState, int i) {
            this.variant = i;
            this.callback = function1;
            this.contactState = contactState;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // The branches are identical, so variant has no effect on behaviour.
            switch (this.variant) {
                case 0: {
                    // The step is read when invoked, not when constructed, so a step
                    // replaced after construction is the one delivered; it is passed
                    // on unchecked.
                    ContactStage contact = this.contactState.getStage();
                    this.callback.invoke(contact);
                    break;
                }
                case 1: {
                    ContactStage contact = this.contactState.getStage();
                    this.callback.invoke(contact);
                    break;
                }
                case 2: {
                    ContactStage contact = this.contactState.getStage();
                    this.callback.invoke(contact);
                    break;
                }
                case 3: {
                    ContactStage contact = this.contactState.getStage();
                    this.callback.invoke(contact);
                    break;
                }
                default: {
                    ContactStage contact = this.contactState.getStage();
                    this.callback.invoke(contact);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }
