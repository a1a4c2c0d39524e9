package app.mediaedit;

import lambdas.ComposableLambda;

public abstract class PlaceholderStyles {
   public static final ComposableLambda placeholder;

   static {
      // One shared instance wrapping OutlinedButtonLambda.placeholder, created at class load.
      placeholder = new ComposableLambda(1625193117, OutlinedButtonLambda.placeholder, false);
   }
}
