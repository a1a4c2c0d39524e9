/*
 * Composable tab-row body that emits one Tabs.tab for every EditionType entry, with a running
 * index compared against the view state's selected index to mark the selected tab. Each tab's
 * click handler is a RowTask remembered inside a replaceable group. That RowTask is rebuilt only
 * when Compose's change checks flag the state, scope, pager, index, callback, entry or either
 * ZoomState, or when nothing is remembered yet. bounds and mutableState are captured but not
 * compared.
 */
package app.mediaedit;

import app.miverel.MiveRelViewState;
import app.theme.ColorPalette;
import feature.event.EditionType;
import net.engawapg.lib.zoomable.ZoomState;

import material.Tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable body that draws one tab for each ContactDetails entry, in entry order. A tab is
 * selected when its position equals state.getSelectedTabIndex().
 */
public final class ItemListContent implements Function2 {
   public final MutableFloatState bounds;
   public final ZoomState gestureFirst;
   public final ZoomState gestureSecond;
   public final MutableState mutableState;
   public final PagerState pager;
   public final Function1 onTabClicked;
   public final CoroutineScope scope;
   public final MiveRelViewState state;

   public ItemListContent(MiveRelViewState state, CoroutineScope scope, PagerState pager, Function1 onTabClicked, ZoomState gestureFirst, ZoomState gestureSecond, MutableFloatState bounds, MutableState mutableState) {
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
      // Low two bits of changed equal to 2 mean no parameter changed; if the composer is also
      // skipping, the whole body is skipped and the tabs from the last pass are kept.
      if ((changed & 3) == 2 && (skipping = (ComposerImpl)composer).getSkipping()) {
         skipping.skipToGroupEnd();
      } else {
         Iterator iterator = EditionType.getEntries().iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // Guards against the int index wrapping negative after Integer.MAX_VALUE entries;
            // throwIndexOverflow throws, so the throw null after it never runs.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            EditionType tab = (EditionType)item;
            MiveRelViewState state = this.state;
            boolean selected = state.getSelectedTabIndex() == index;
            ComposableLambda content = tab.content;
            long selectedColor = ColorPalette.paletteN;
            long unselectedColor = ColorPalette.paletteZ;
            // A new MutableInteractionSource is created on every pass and not remembered, so each
            // recomposition gives the tab a fresh source.
            MutableInteractionSource interactions = InteractionSourceKt.MutableInteractionSource();
            ComposerImpl tabComposer = (ComposerImpl)composer;
            // Each loop pass opens and closes one group with this fixed key, so the Nth tab's
            // remembered RowTask sits in the Nth group and lines up across recompositions.
            tabComposer.startReplaceableGroup(2142504374);
            boolean invalid = tabComposer.changed(state);
            CoroutineScope scope = this.scope;
            invalid |= tabComposer.changedInstance(scope);
            PagerState pager = this.pager;
            // The | operator is used instead of || so that every changed call runs on every pass;
            // each call records its argument in the slot table, and short-circuiting would shift
            // later slots.
            invalid = invalid | tabComposer.changed(pager) | tabComposer.changed(index);
            Function1 onTabClicked = this.onTabClicked;
            invalid = invalid | tabComposer.changed(onTabClicked) | tabComposer.changed(tab);
            ZoomState gestureFirst = this.gestureFirst;
            invalid |= tabComposer.changed(gestureFirst);
            ZoomState gestureSecond = this.gestureSecond;
            invalid |= tabComposer.changed(gestureSecond);
            Object remembered = tabComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               remembered = new RowTask(state, scope, onTabClicked, index, tab, pager, gestureFirst, gestureSecond, this.bounds, this.mutableState);
               tabComposer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            tabComposer.endReplaceableGroup();
            // The tab gets 0 as its changed flags, so it inherits no skip information from this
            // body and checks its own arguments.
            Tabs.tab(selected, onClick, null, false, selectedColor, unselectedColor, interactions, content, tabComposer, 0);
            index = nextIndex;
         }
      }
   }
}
