/*
 * Seven shared composable slot bodies told apart by an int, used by ChipStyles as the bodies of
 * its composableLambdaInstance fields. Slot 0 only honours the skip check and draws nothing. Slots
 * 1 to 6 all draw IndicatorDefaults.indicator with the same fixed arguments.
 */
package app.mediaedit;

import material.IndicatorDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotRenderer implements Function2 {
   public static final SlotRenderer slot0;
   public static final SlotRenderer slot1;
   public static final SlotRenderer slot2;
   public static final SlotRenderer slot3;
   public static final SlotRenderer slot4;
   public static final SlotRenderer slot5;
   /**
    * slot6 is set at its declaration and the other six in the static block; Java runs both in
    * textual order, so all seven exist once class initialisation finishes, before ChipStyles reads
    * them.
    */
   public static final SlotRenderer slot6 = new SlotRenderer(6);
   public final int slot;

   static {
      slot0 = new SlotRenderer(0);
      slot1 = new SlotRenderer(1);
      slot2 = new SlotRenderer(2);
      slot3 = new SlotRenderer(3);
      slot4 = new SlotRenderer(4);
      slot5 = new SlotRenderer(5);
   }

   public SlotRenderer(int slot) {
      this.slot = slot;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.slot) {
         case 0: {
            Composer current = (Composer)composer;
            // Slot 0 draws nothing in either case; when the low two bits of changed are 2 and the
            // composer is skipping it calls skipToGroupEnd, otherwise it simply returns.
            if ((((Number)changed).intValue() & 3) == 2) {
               ComposerImpl impl = (ComposerImpl)current;
               if (impl.getSkipping()) {
                  impl.skipToGroupEnd();
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer current = (Composer)composer;
            ComposerImpl impl;
            // Skipping needs both conditions, changed bits equal to 2 and a skipping composer; on
            // a first composition the composer is not skipping, so the indicator is always drawn
            // then.
            if ((((Number)changed).intValue() & 3) == 2 && (impl = (ComposerImpl)current).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               IndicatorDefaults.INSTANCE.indicator(null, 0.0F, 0.0F, null, 0L, current, 196608);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Composer current = (Composer)composer;
            ComposerImpl impl;
            if ((((Number)changed).intValue() & 3) == 2 && (impl = (ComposerImpl)current).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               IndicatorDefaults.INSTANCE.indicator(null, 0.0F, 0.0F, null, 0L, current, 196608);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Composer current = (Composer)composer;
            ComposerImpl impl;
            if ((((Number)changed).intValue() & 3) == 2 && (impl = (ComposerImpl)current).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               IndicatorDefaults.INSTANCE.indicator(null, 0.0F, 0.0F, null, 0L, current, 196608);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Composer current = (Composer)composer;
            ComposerImpl impl;
            if ((((Number)changed).intValue() & 3) == 2 && (impl = (ComposerImpl)current).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               IndicatorDefaults.INSTANCE.indicator(null, 0.0F, 0.0F, null, 0L, current, 196608);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Composer current = (Composer)composer;
            ComposerImpl impl;
            if ((((Number)changed).intValue() & 3) == 2 && (impl = (ComposerImpl)current).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               IndicatorDefaults.INSTANCE.indicator(null, 0.0F, 0.0F, null, 0L, current, 196608);
            }

            return Unit.INSTANCE;
         }
         // Covers slot 6 and also any slot value outside 0 to 5, so an unexpected value renders
         // the indicator instead of failing.
         default: {
            Composer current = (Composer)composer;
            ComposerImpl impl;
            if ((((Number)changed).intValue() & 3) == 2 && (impl = (ComposerImpl)current).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               IndicatorDefaults.INSTANCE.indicator(null, 0.0F, 0.0F, null, 0L, current, 196608);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
