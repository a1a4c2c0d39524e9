/*
 * Action that starts a coroutine in the stored scope running RetryStateLambda against the
 * SheetState, then attaches an ErrorReporter to the launched Job. When that Job finishes, whether
 * normally, by failure or by cancellation, the reporter checks whether the sheet is hidden. If it
 * is, the reporter sends RenameSaveClicked with the code, the retry flag and the current message.
 */
package app.interior.editor;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class InitTask implements Function0 {
   public final Function1 callback;
   public final int code;
   public final SheetState mode;
   public final MutableState messageSource;
   public final boolean retry;
   public final CoroutineScope scope;

   public InitTask(CoroutineScope scope, SheetState mode, Function1 callback, boolean retry, int code, MutableState messageSource) {
      this.scope = scope;
      this.mode = mode;
      this.callback = callback;
      this.retry = retry;
      this.code = code;
      this.messageSource = messageSource;
   }

   @Override
   public Object invoke() {
      SheetState mode = this.mode;
      Function2<CoroutineScope, Continuation<? super Unit>, Object> retryState = (s, continuation) -> RetryStateLambdaKt.RetryStateLambda(s, mode, continuation);
      Job job = CoroutineLauncher.launch(this.scope, null, null, retryState, 3);
      int code = this.code;
      MutableState messageSource = this.messageSource;
      Function1 callback = this.callback;
      boolean retry = this.retry;
      // The handler is registered after launch; if the Job has already completed by then,
      // invokeOnCompletion runs it at once, so the report is not lost.
      job.invokeOnCompletion(new ErrorReporter(mode, callback, retry, code, messageSource));
      return Unit.INSTANCE;
   }
}
