/*
 * Nested-scroll connection that moves an Animatable by the vertical scroll delta before the child
 * scrolls. Each pre-scroll adds the y delta to the Animatable's current value. It then either
 * animates toward that target and claims the delta, or claims nothing and leaves the scroll to the
 * child.
 */
package app.mediaedit;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;

import offsets.Offsets;

import geometry.Offset;

import androidx.compose.animation.core.Animatable;

import nestedscroll.ScrollConnection;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollEffect implements ScrollConnection {
   public final MutableFloatState bounds;
   public final CoroutineScope scope;
   public final State maxOffset;
   public final Animatable scrollState;

   public ScrollEffect(Animatable scrollState, MutableFloatState bounds, CoroutineScope scope, State maxOffset) {
      this.scrollState = scrollState;
      this.bounds = bounds;
      this.scope = scope;
      this.maxOffset = maxOffset;
   }

   // Consumes the vertical delta only while the new offset lies strictly between the bounds.
   @Override
   public final long onPreScroll(int source, long available) {
      float delta = Offset.getY(available);
      Animatable scrollState = this.scrollState;
      float target = ((Number)scrollState.getValue()).floatValue() + delta;
      long consumed;
      // Example: value 10, delta -4, bounds 0 and maxOffset 100 give target 6, which animates and
      // consumes (0, -4); with delta -12 the target -2 is at or below bounds, so 0L is returned, a
      // zero offset meaning nothing consumed.
      if (!(target <= this.bounds.getFloatValue()) && !(target >= ((Number)this.maxOffset.getValue()).floatValue())) {
         AnimateScrollLambda animation = new AnimateScrollLambda(scrollState, target);
         CoroutineLauncher.launch(this.scope, null, null, animation, 3);
         consumed = Offsets.of(0.0F, delta);
      } else {
         consumed = 0L;
      }

      return consumed;
   }
}
