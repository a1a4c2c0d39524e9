/*
 * Immutable bundle of seven numeric persistence limits, with value-based equals, hashCode and
 * toString over every field. The short constructor fills six of the limits with fixed values and
 * takes the first from either a bitmask default or the argument.
 */
package storage.file;

import util.hash.HashCombiner;

public final class FilePersistenceConfig {
   public final long recentDelayMs;
   public final long maxBatchSize;
   public final long maxItemSize;
   public final int maxItemsPerBatch;
   public final long oldFileThreshold;
   public final long maxDiskSpace;
   public final long cleanupFrequencyThreshold;

   public FilePersistenceConfig(long recentDelayMs, long maxBatchSize, long maxItemSize, int maxItemsPerBatch, long oldFileThreshold, long maxDiskSpace, long cleanupFrequencyThreshold) {
      this.recentDelayMs = recentDelayMs;
      this.maxBatchSize = maxBatchSize;
      this.maxItemSize = maxItemSize;
      this.maxItemsPerBatch = maxItemsPerBatch;
      this.oldFileThreshold = oldFileThreshold;
      this.maxDiskSpace = maxDiskSpace;
      this.cleanupFrequencyThreshold = cleanupFrequencyThreshold;
   }


   // Bit 0 of the mask selects the default recent delay instead of the given one.
   public FilePersistenceConfig(int defaultsMask, long recentDelayMs) {
      // Other mask bits are ignored: mask 1 yields 5000 whatever delay is passed, and mask 2 keeps
      // the passed value. The fixed values are 4,194,304 and 524,288 for the two sizes, 500 items,
      // 64,800,000 for the old-file threshold, 536,870,912 for disk space and 1000 for the cleanup
      // threshold.
      this((defaultsMask & 1) != 0 ? 5000L : recentDelayMs, 4L * 1024L * 1024L, 512L * 1024L, 500, 18L * 60L * 60L * 1000L, 512L * 1024L * 1024L, 1000L);
   }

   /**
    * Each long field adds its Long.hashCode and the running value is multiplied by 31; the int
    * field is folded in through HashCombiner.combine instead, so that helper's result feeds every
    * hash.
    */
   public int hashCode() {
      int result = Long.hashCode(this.recentDelayMs) * 31;
      result = (result + Long.hashCode(this.maxBatchSize)) * 31;
      result = (result + Long.hashCode(this.maxItemSize)) * 31;
      result = HashCombiner.combine(this.maxItemsPerBatch, result, 31);
      result = (result + Long.hashCode(this.oldFileThreshold)) * 31;
      result = (result + Long.hashCode(this.maxDiskSpace)) * 31;
      return result + Long.hashCode(this.cleanupFrequencyThreshold);
   }

   /**
    * Compares all seven fields by value and stops at the first difference; a field added to the
    * class has to be added here and in hashCode together to keep the two consistent.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilePersistenceConfig)) {
         return false;
      } else {
         FilePersistenceConfig that = (FilePersistenceConfig)other;
         if (this.recentDelayMs != that.recentDelayMs) {
            return false;
         } else if (this.maxBatchSize != that.maxBatchSize) {
            return false;
         } else if (this.maxItemSize != that.maxItemSize) {
            return false;
         } else if (this.maxItemsPerBatch != that.maxItemsPerBatch) {
            return false;
         } else if (this.oldFileThreshold != that.oldFileThreshold) {
            return false;
         } else if (this.maxDiskSpace != that.maxDiskSpace) {
            return false;
         } else {
            return this.cleanupFrequencyThreshold == that.cleanupFrequencyThreshold;
         }
      }
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("FilePersistenceConfig(recentDelayMs=");
      builder.append(this.recentDelayMs).append(", maxBatchSize=");
      builder.append(this.maxBatchSize).append(", maxItemSize=");
      builder.append(this.maxItemSize).append(", maxItemsPerBatch=");
      builder.append(this.maxItemsPerBatch).append(", oldFileThreshold=");
      builder.append(this.oldFileThreshold).append(", maxDiskSpace=");
      builder.append(this.maxDiskSpace).append(", cleanupFrequencyThreshold=");
      builder.append(this.cleanupFrequencyThreshold);
      builder.append(')');
      return builder.toString();
   }
}
