/*
 * Click handler that acts only when the enabled flag is false: it wraps the stored Context in a
 * RenameLocationRequested event and hands that to the callback. When enabled is true it does
 * nothing, and either way it returns Unit.
 */
package app.interior.editor;

import album.RenameLocationRequested;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextCallback implements Function0 {
   public final Function1 callback;
   public final Context context;
   public final boolean enabled;

   public ContextCallback(boolean enabled, Function1 callback, Context context) {
      this.enabled = enabled;
      this.callback = callback;
      this.context = context;
   }

   @Override
   public Object invoke() {
      if (!this.enabled) {
         RenameLocationRequested event = new RenameLocationRequested(this.context);
         this.callback.invoke(event);
      }
      return Unit.INSTANCE;
   }
}
