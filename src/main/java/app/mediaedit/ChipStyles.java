package app.mediaedit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable instances. chipDisabled through chipAccent wrap SlotRenderer.slot0 to slot6 in
 * order, so chipDisabled renders nothing.
 */
public abstract class ChipStyles {
   public static final ComposableLambda chipAccent;
   /**
    * chipDefault and chipSelected are set in their declarations and do not depend on SlotRenderer:
    * they are those composable lambdas themselves (a composable lambda wrapped in another one reports
    * Function2's arity to Kotlin's cast for its three or four arguments, and fails).
    */
   public static final ComposableLambda chipDefault = (ComposableLambda) (Object) AnimatedTitleLambda.INSTANCE.getContent();
   public static final ComposableLambda chipDisabled;
   public static final ComposableLambda chipError;
   public static final ComposableLambda chipInfo;
   public static final ComposableLambda chipNeutral;
   public static final ComposableLambda chipSelected = (ComposableLambda) (Object) OutlinedButtonLambda.INSTANCE.getListContent();
   public static final ComposableLambda chipSuccess;
   public static final ComposableLambda chipWarning;

   static {
      chipDisabled = ComposableLambdaKt.composableLambdaInstance(-1315878708, false, SlotRenderer.slot0);
      chipError = ComposableLambdaKt.composableLambdaInstance(881886949, false, SlotRenderer.slot1);
      chipWarning = ComposableLambdaKt.composableLambdaInstance(962473756, false, SlotRenderer.slot2);
      chipInfo = ComposableLambdaKt.composableLambdaInstance(-851318947, false, SlotRenderer.slot3);
      chipSuccess = ComposableLambdaKt.composableLambdaInstance(1629855646, false, SlotRenderer.slot4);
      chipNeutral = ComposableLambdaKt.composableLambdaInstance(-183937057, false, SlotRenderer.slot5);
      chipAccent = ComposableLambdaKt.composableLambdaInstance(-1997729760, false, SlotRenderer.slot6);
   }
}
