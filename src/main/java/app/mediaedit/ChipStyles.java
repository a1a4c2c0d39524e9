package app.mediaedit;

import lambdas.ComposableLambda;

/**
 * Shared composable instances. chipDisabled through chipAccent wrap SlotRenderer.slot0 to slot6 in
 * order, so chipDisabled renders nothing.
 */
public abstract class ChipStyles {
   public static final ComposableLambda chipAccent;
   /**
    * chipDefault and chipSelected are set in their declarations and do not depend on SlotRenderer.
    */
   public static final ComposableLambda chipDefault = new ComposableLambda(-1232428018, AnimatedTitleLambda.standard, false);
   public static final ComposableLambda chipDisabled;
   public static final ComposableLambda chipError;
   public static final ComposableLambda chipInfo;
   public static final ComposableLambda chipNeutral;
   public static final ComposableLambda chipSelected = new ComposableLambda(-1647669235, OutlinedButtonLambda.selected, false);
   public static final ComposableLambda chipSuccess;
   public static final ComposableLambda chipWarning;

   static {
      chipDisabled = new ComposableLambda(-1315878708, SlotRenderer.slot0, false);
      chipError = new ComposableLambda(881886949, SlotRenderer.slot1, false);
      chipWarning = new ComposableLambda(962473756, SlotRenderer.slot2, false);
      chipInfo = new ComposableLambda(-851318947, SlotRenderer.slot3, false);
      chipSuccess = new ComposableLambda(1629855646, SlotRenderer.slot4, false);
      chipNeutral = new ComposableLambda(-183937057, SlotRenderer.slot5, false);
      chipAccent = new ComposableLambda(-1997729760, SlotRenderer.slot6, false);
   }
}
