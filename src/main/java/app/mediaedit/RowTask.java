/*
 * Click handler for one tab, built and remembered by ItemListContent with that tab's index and
 * EditionType. When the view state allows tab clicks, it launches DelayedRefreshAction on the
 * pager for that index and reports OnTabClicked with the index and the entry's name. It then
 * launches ResetZoomAction on both ZoomStates, bounds and mutableState. When tab clicks are
 * disabled it does nothing.
 */
package app.mediaedit;

import app.miverel.MiveRelViewState;
import app.miverel.OnTabClicked;
import feature.event.EditionType;
import net.engawapg.lib.zoomable.ZoomState;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;

public final class RowTask implements Function0 {
   public final MutableFloatState bounds;
   public final ZoomState gestureFirst;
   public final ZoomState gestureSecond;
   public final int index;
   public final MutableState mutableState;
   public final PagerState pager;
   public final Function1 onTabClicked;
   public final CoroutineScope scope;
   public final MiveRelViewState state;
   public final EditionType tab;

   public RowTask(MiveRelViewState state, CoroutineScope scope, Function1 onTabClicked, int index, EditionType tab, PagerState pager, ZoomState gestureFirst, ZoomState gestureSecond, MutableFloatState bounds, MutableState mutableState) {
      this.state = state;
      this.scope = scope;
      this.onTabClicked = onTabClicked;
      this.index = index;
      this.tab = tab;
      this.pager = pager;
      this.gestureFirst = gestureFirst;
      this.gestureSecond = gestureSecond;
      this.bounds = bounds;
      this.mutableState = mutableState;
   }

   @Override
   public Object invoke() {
      if (this.state.getTabClickEnabled()) {
         DelayedRefreshAction refresh = new DelayedRefreshAction(this.pager, this.index);
         // Neither launched Job is kept, so both coroutines run on their own; the click event is
         // sent without waiting for the pager refresh to finish.
         CoroutineLauncher.launch(this.scope, null, null, refresh, 3);
         // name() returns the enum constant's declared name, so renaming a constant changes the
         // string carried by the event.
         String tabName = this.tab.name();
         OnTabClicked event = new OnTabClicked(this.index, tabName);
         this.onTabClicked.invoke(event);
         CoroutineLauncher.launch(this.scope, null, null, new ResetZoomAction(this.gestureFirst, this.gestureSecond, this.bounds, this.mutableState), 3);
      }
      return Unit.INSTANCE;
   }
}
