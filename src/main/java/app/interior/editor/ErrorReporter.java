/*
 * Completion handler for a coroutine Job. It ignores the Throwable it receives, which may be null
 * on normal completion, and checks the sheet instead. Only when the SheetState is not visible does
 * it build a RenameSaveClicked event and pass it to the callback.
 */
package app.interior.editor;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import album.RenameSaveClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorReporter implements Function1 {
   public final Function1 callback;
   public final int code;
   public final SheetState connection;
   public final MutableState messageSource;
   public final boolean retry;

   public ErrorReporter(SheetState connection, Function1 callback, boolean retry, int code, MutableState messageSource) {
      this.connection = connection;
      this.callback = callback;
      this.retry = retry;
      this.code = code;
      this.messageSource = messageSource;
   }

   @Override
   public Object invoke(Object error) {
      this.invoke((Throwable)error);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      if (!this.connection.isVisible()) {
         // The message is read when the Job completes, not at construction, so edits made to
         // messageSource while the coroutine ran are included in the event.
         RenameSaveClicked event = new RenameSaveClicked(this.code, this.retry, (String)this.messageSource.getValue());
         this.callback.invoke(event);
      }
   }
}
