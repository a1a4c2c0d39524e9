package app.mediaedit;

import flows.FloorReplacementViewState;
import flows.Flow2;

import interaction.DataSource;
import interaction.MediaEdition;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data source that discards every edition. tryEmit always reports success, and getFlow always
 * returns FloorReplacementViewState.INSTANCE.
 */
public final class EmptyFlow implements DataSource {
   @Override
   public final Object emit(MediaEdition edition, Continuation continuation) {
      return Unit.INSTANCE;
   }

   @Override
   public final boolean tryEmit(MediaEdition edition) {
      return true;
   }

   @Override
   public final Flow2 getFlow() {
      return FloorReplacementViewState.INSTANCE;
   }
}
