/*
 * Immutable value of three ints with structural equality. equals compares maxWeight, ratio and
 * maxCycle in that order and stops at the first difference, hashCode folds all three, and toString
 * prints them. DEFAULT holds 4096, 5 and 2.
 */
package app.workspace2;

import util.HashCombiner;

public final class CompressionDomainModel {
   public static final CompressionDomainModel DEFAULT = new CompressionDomainModel(4096, 5, 2);
   public final int maxWeight;
   public final int ratio;
   public final int maxCycle;

   public CompressionDomainModel(int maxWeight, int ratio, int maxCycle) {
      this.maxWeight = maxWeight;
      this.ratio = ratio;
      this.maxCycle = maxCycle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompressionDomainModel)) {
         return false;
      } else {
         CompressionDomainModel model = (CompressionDomainModel)other;
         if (this.maxWeight != model.maxWeight) {
            return false;
         } else if (this.ratio != model.ratio) {
            return false;
         } else {
            return this.maxCycle == model.maxCycle;
         }
      }
   }

   @Override
   public final int hashCode() {
      // maxWeight's hash times 31 seeds the fold; Integer.hashCode returns the int itself, so for
      // DEFAULT the seed is 4096 * 31 = 126976. HashCombiner.hashStep then takes ratio, that seed
      // and 31, and maxCycle's hash is added to its result.
      int result = Integer.hashCode(this.maxWeight) * 31;
      int mixed = HashCombiner.hashStep(this.ratio, result, 31);
      return Integer.hashCode(this.maxCycle) + mixed;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CompressionDomainModel(maxWeight=");
      builder.append(this.maxWeight);
      builder.append(", ratio=");
      builder.append(this.ratio);
      builder.append(", maxCycle=");
      builder.append(this.maxCycle);
      builder.append(')');
      return builder.toString();
   }
}
