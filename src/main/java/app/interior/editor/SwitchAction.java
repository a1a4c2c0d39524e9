/*
 * Two-way action chosen by kind. Kind 0 sends RenameDismissed to the owning EditorViewModel's
 * handleInteraction. Any other value launches ShowStatusMessageLambda for the owner on
 * owner.dispatchers.io.
 */
package app.interior.editor;

import album.RenameDismissed;

import androidx.lifecycle.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;

public final class SwitchAction implements Function0 {
   public final int kind;
   public final EditorViewModel owner;

   public SwitchAction(EditorViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: {
            RenameDismissed event = RenameDismissed.INSTANCE;
            this.owner.handleInteraction(event);
            return Unit.INSTANCE;
         }
         // Every kind other than 0, negative values included, lands here; the returned Job is not
         // kept, so nothing waits on the status coroutine.
         default: {
            EditorViewModel owner = this.owner;
            CoroutineLauncher.launch(a0_2.i(owner), owner.dispatchers.io, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> ShowStatusMessageLambdaKt.ShowStatusMessageLambda(scope, owner, continuation), 2);
            return Unit.INSTANCE;
         }
      }
   }
}
