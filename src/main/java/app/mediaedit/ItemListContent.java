package app.mediaedit;

import app.miverel.MiveRelViewState;
import app.theme.ColorPalette;
import feature.event.EditionType;
import app.ui.zoomable.GestureController;

import material.Tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.FloatProvider;
import runtime.MutableState2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import components.CollectionIndexKt;

import foundation.Pager;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable body that draws one tab for each ContactDetails entry, in entry order. A tab is
 * selected when its position equals state.selectedTabIndex.
 */
public final class ItemListContent implements Function2 {
   public final FloatProvider bounds;
   public final GestureController gestureFirst;
   public final GestureController gestureSecond;
   public final MutableState2 mutableState;
   public final Pager pager;
   public final Function1 onTabClicked;
   public final CoroutineScope scope;
   public final MiveRelViewState state;

   public ItemListContent(MiveRelViewState state, CoroutineScope scope, Pager pager, Function1 onTabClicked, GestureController gestureFirst, GestureController gestureSecond, FloatProvider bounds, MutableState2 mutableState) {
      this.state = state;
      this.scope = scope;
      this.pager = pager;
      this.onTabClicked = onTabClicked;
      this.gestureFirst = gestureFirst;
      this.gestureSecond = gestureSecond;
      this.bounds = bounds;
      this.mutableState = mutableState;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      ComposerImpl skipping;
      // Skips the whole body when the low two bits equal 2 and the composer is skipping. Any other
      // value redraws every tab.
      if ((changed & 3) == 2 && (skipping = (ComposerImpl)composer).getSkipping()) {
         skipping.skipToGroupEnd();
      } else {
         Iterator iterator = EditionType.getEntries().iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after wrapping past Integer.MAX_VALUE entries. If
            // throwIndexOverflow returns, throw null raises a NullPointerException.
            if (index < 0) {
               CollectionIndexKt.throwIndexOverflow();
               throw null;
            }

            EditionType tab = (EditionType)item;
            MiveRelViewState state = this.state;
            boolean selected = state.selectedTabIndex == index;
            ComposableLambda content = tab.content;
            long selectedColor = ColorPalette.paletteN;
            long unselectedColor = ColorPalette.paletteZ;
            // Each tab gets its own EmptyFlow on every pass.
            EmptyFlow interactions = new EmptyFlow();
            ComposerImpl tabComposer = (ComposerImpl)composer;
            // Each tab opens its own replaceable group, so its remembered click handler keeps a
            // separate slot. The group is closed by end(false) before Tabs.tab.
            tabComposer.startReplaceableGroup(2142504374);
            // invalid is set when state, scope, pager, index, onTabClicked, tab or either gesture
            // controller changed. A change only to bounds or mutableState keeps the remembered
            // RowTask.
            boolean invalid = tabComposer.changed(state);
            CoroutineScope scope = this.scope;
            invalid |= tabComposer.changedInstance(scope);
            Pager pager = this.pager;
            invalid = invalid | tabComposer.changed(pager) | tabComposer.changedInt(index);
            Function1 onTabClicked = this.onTabClicked;
            invalid = invalid | tabComposer.changed(onTabClicked) | tabComposer.changed(tab);
            GestureController gestureFirst = this.gestureFirst;
            invalid |= tabComposer.changed(gestureFirst);
            GestureController gestureSecond = this.gestureSecond;
            invalid |= tabComposer.changed(gestureSecond);
            Object remembered = tabComposer.rememberedValue();
            // A RowTask is built on first composition, when nothing has been remembered yet, or
            // when any compared input changed. Otherwise the earlier instance is reused.
            if (invalid || remembered == Composer.ComposerEmpty.EMPTY) {
               remembered = new RowTask(state, scope, onTabClicked, index, tab, pager, gestureFirst, gestureSecond, this.bounds, this.mutableState);
               tabComposer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            tabComposer.end(false);
            Tabs.tab(selected, onClick, null, false, selectedColor, unselectedColor, interactions, content, tabComposer, 0);
            index = nextIndex;
         }
      }
   }
}
