/*
 * Restart callback for the contentWrapper composable. It holds every argument of one call plus its
 * flag word. When Compose invokes it with a Composer, it replays Resources2.contentWrapper with
 * the same arguments. The generic two-argument invoke unboxes the Integer and hands off to the
 * typed overload, which copies each field into a local before making the call.
 */
package app.interior.editor;

import runtime.ComposeKey;
import androidx.compose.runtime.Composer;
import composables.Resources2;

import album.Theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentWrapperInvoker implements Function2 {
   public final boolean enabled;
   public final int flags;
   public final Function3 content;
   public final String label;
   public final Function1 onChange;
   public final Function0 onDismiss;
   public final EditorViewModel owner;
   public final int size;
   public final Theme style;

   public ContentWrapperInvoker(boolean enabled, EditorViewModel owner, String label, int size, Theme style, Function3 content, Function1 onChange, Function0 onDismiss, int flags) {
      this.enabled = enabled;
      this.owner = owner;
      this.label = label;
      this.size = size;
      this.style = style;
      this.content = content;
      this.onChange = onChange;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      boolean enabled = this.enabled;
      EditorViewModel owner = this.owner;
      String label = this.label;
      int size = this.size;
      Theme style = this.style;
      Function3 content = this.content;
      Function1 onChange = this.onChange;
      Function0 onDismiss = this.onDismiss;
      // The changed argument is not used; the flag word captured at construction is used instead,
      // with bit 0 set by OR and then passed through ComposeKey.updateChangedFlags. For example,
      // stored flags 6 become 7 before that update, and stored flags 7 stay 7.
      int updatedFlags = ComposeKey.updateChangedFlags(this.flags | 1);
      Resources2.contentWrapper(enabled, owner, label, size, style, content, onChange, onDismiss, composer, updatedFlags);
   }
}
