/*
 * Restart callback for the flaggedContent composable. It stores all arguments of one call,
 * including the primary and secondary booleans, plus its flag word. When Compose invokes it with a
 * Composer, it calls Resources2.flaggedContent again with them. The generic invoke unboxes the
 * Integer and hands off to the typed overload, which copies each field into a local first.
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

public final class FlaggedContentInvoker implements Function2 {
   public final boolean enabled;
   public final int flags;
   public final String label;
   public final Function1 onChange;
   public final Function0 onDismiss;
   public final boolean primary;
   public final boolean secondary;
   public final int size;
   public final Theme style;

   public FlaggedContentInvoker(boolean enabled, Theme style, String label, int size, boolean primary, boolean secondary, Function1 onChange, Function0 onDismiss, int flags) {
      this.enabled = enabled;
      this.style = style;
      this.label = label;
      this.size = size;
      this.primary = primary;
      this.secondary = secondary;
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
      Theme style = this.style;
      String label = this.label;
      int size = this.size;
      boolean primary = this.primary;
      boolean secondary = this.secondary;
      Function1 onChange = this.onChange;
      Function0 onDismiss = this.onDismiss;
      // The incoming changed value is ignored; the stored flags get bit 0 set by OR and go through
      // ComposeKey.updateChangedFlags. For example, stored flags 4 become 5 before that update.
      int updatedFlags = ComposeKey.updateChangedFlags(this.flags | 1);
      Resources2.flaggedContent(enabled, style, label, size, primary, secondary, onChange, onDismiss, composer, updatedFlags);
   }
}
