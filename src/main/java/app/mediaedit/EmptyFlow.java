/*
 * Interaction source that discards everything. emit returns Unit without suspending, tryEmit
 * reports success for every interaction, and getInteractions returns an empty flow, so collectors
 * see no interactions and complete immediately.
 */
package app.mediaedit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.Interaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyFlow implements MutableInteractionSource {
   @Override
   public final Object emit(Interaction edition, Continuation continuation) {
      return Unit.INSTANCE;
   }

   @Override
   public final boolean tryEmit(Interaction edition) {
      return true;
   }

   @Override
   public final Flow getInteractions() {
      return FlowKt.emptyFlow();
   }
}
