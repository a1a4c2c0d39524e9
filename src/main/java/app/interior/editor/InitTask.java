package app.interior.editor;

import material.CoroutineJob;
import runtime.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Starts RetryStateLambda for mode in scope, then attaches an ErrorReporter that may send
 * RenameSaveClicked when that job completes.
 */
public final class InitTask implements Function0 {
   public final Function1 callback;
   public final int code;
   public final CoroutineJob mode;
   public final MutableState2 messageSource;
   public final boolean retry;
   public final CoroutineScope scope;

   public InitTask(CoroutineScope scope, CoroutineJob mode, Function1 callback, boolean retry, int code, MutableState2 messageSource) {
      this.scope = scope;
      this.mode = mode;
      this.callback = callback;
      this.retry = retry;
      this.code = code;
      this.messageSource = messageSource;
   }

   @Override
   public Object invoke() {
      CoroutineJob mode = this.mode;
      RetryStateLambda retryState = new RetryStateLambda(mode, null);
      Job job = CoroutineLauncher.launch(this.scope, null, null, retryState, 3);
      int code = this.code;
      MutableState2 messageSource = this.messageSource;
      Function1 callback = this.callback;
      boolean retry = this.retry;
      // The handler is attached after launch and reads messageSource only at completion. It sends
      // its event only if mode is inactive by then.
      job.invokeOnCompletion(new ErrorReporter(mode, callback, retry, code, messageSource));
      return Unit.INSTANCE;
   }
}
