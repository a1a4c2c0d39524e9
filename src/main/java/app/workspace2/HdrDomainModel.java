/*
 * Immutable pair of booleans with structural equality; DEFAULT has both false. toString labels the
 * second field as default rather than defaultEnabled and finishes through
 * FormatCalls.appendAndClose with a closing parenthesis.
 */
package app.workspace2;

import formatutil.FormatCalls;

public final class HdrDomainModel {
   public static final HdrDomainModel DEFAULT = new HdrDomainModel(false, false);
   public final boolean enabled;
   public final boolean defaultEnabled;

   public HdrDomainModel(boolean enabled, boolean defaultEnabled) {
      this.enabled = enabled;
      this.defaultEnabled = defaultEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HdrDomainModel)) {
         return false;
      } else {
         HdrDomainModel model = (HdrDomainModel)other;
         if (this.enabled != model.enabled) {
            return false;
         } else {
            return this.defaultEnabled == model.defaultEnabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so DEFAULT hashes to 1237 * 31 +
      // 1237 = 39584, and (true, false) to 1231 * 31 + 1237 = 39398.
      return Boolean.hashCode(this.enabled) * 31 + Boolean.hashCode(this.defaultEnabled);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HdrDomainModel(enabled=");
      builder.append(this.enabled);
      builder.append(", default=");
      return FormatCalls.appendAndClose(builder, this.defaultEnabled, ')');
   }
}
