package app.mediaedit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlaceholderStyles {
   public static final ComposableLambda placeholder;

   static {
      // One shared instance: OutlinedButtonLambda's floor-button row itself, a composable lambda already
      // (wrapped in another one, Kotlin's cast of its three arguments sees Function2's arity and fails).
      placeholder = (ComposableLambda) (Object) OutlinedButtonLambda.INSTANCE.getOutlinedButton();
   }
}
