/*
 * Launches one of three coroutines against the SheetState, picked by kind: StateAwaitJob for 0,
 * SuspendActionLambdaT for 1 and SuspendActionLambdaV for any other value. Each Job gets a
 * StateUpdater on completion. All three updaters share the same MutableState but use mode 0, 6 or
 * 7 respectively. The state change therefore happens only after the coroutine ends, whether it
 * finished, failed or was cancelled.
 */
package app.mediaedit;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class LoadAction implements Function0 {
   public final int kind;
   public final MutableState state;
   public final CoroutineScope scope;
   public final SheetState job;

   public LoadAction(CoroutineScope scope, SheetState job, MutableState state, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.job = job;
      this.state = state;
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
         case 0: {
            SheetState job = this.job;
            StateAwaitJob awaitJob = new StateAwaitJob(job);
            CoroutineLauncher.launch(this.scope, null, null, awaitJob, 3).invokeOnCompletion(new StateUpdater(job, this.state, 0));
            return Unit.INSTANCE;
         }
         case 1: {
            SheetState job = this.job;
            SuspendActionLambdaT action = new SuspendActionLambdaT(job);
            CoroutineLauncher.launch(this.scope, null, null, action, 3).invokeOnCompletion(new StateUpdater(job, this.state, 6));
            return Unit.INSTANCE;
         }
         default: {
            SheetState job = this.job;
            SuspendActionLambdaV action = new SuspendActionLambdaV(job);
            CoroutineLauncher.launch(this.scope, null, null, action, 3).invokeOnCompletion(new StateUpdater(job, this.state, 7));
            return Unit.INSTANCE;
         }
      }
   }
}
