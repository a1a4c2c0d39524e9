package app.mediaedit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlaceholderStyles {
   public static final ComposableLambda placeholder;

   static {
      // One shared instance wrapping OutlinedButtonLambda.placeholder, created at class load.
      placeholder = ComposableLambdaKt.composableLambdaInstance(1625193117, false, OutlinedButtonLambda.placeholder);
   }
}
