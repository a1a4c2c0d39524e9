/*
 * Action over the two SnapshotStateLists of PathWithProperties held by a ZoomState, chosen by
 * kind. Kind 0 moves the last drawn item to the pending side and kind 1 moves the last pending
 * item back to the drawn list. Kinds 2, 3 and any other value only report whether a list is
 * non-empty.
 */
package app.mediaedit;

import app.miverel.PathWithProperties;
import app.zoom.ZoomState;

import components.ListUtils;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FrameAction implements Function0 {
   public final int kind;
   public final ZoomState state;

   public FrameAction(ZoomState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: {
            ZoomState state = this.state;
            SnapshotStateList items = state.getItems();
            // The emptiness check guards ListUtils.last, so an empty list leaves both lists
            // unchanged and the call still returns Unit.
            if (!items.isEmpty()) {
               PathWithProperties last = (PathWithProperties)ListUtils.last(items);
               items.remove(last);
               state.getPendingItemsView().add(last);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ZoomState state = this.state;
            SnapshotStateList pending = state.getPendingItems();
            if (!pending.isEmpty()) {
               PathWithProperties last = (PathWithProperties)ListUtils.last(pending);
               pending.remove(last);
               state.getItems().add(last);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            // Kinds 2 and 3 both report whether the pending list holds anything, and the default
            // reports the same for the drawn list; these branches return a boxed Boolean rather
            // than Unit.
            return !this.state.getPendingItems().isEmpty();
         }
         case 3: {
            return !this.state.getPendingItems().isEmpty();
         }
         default: {
            return !this.state.getItems().isEmpty();
         }
      }
   }
}
