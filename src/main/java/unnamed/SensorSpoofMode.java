/*
 * Sensor spoofing modes in ordinal order FAKE, FUZZ, BLOCK, NONE, with an entry list built from
 * values() and a companion.
 */
package unnamed;

public enum SensorSpoofMode {
   FAKE,
   FUZZ,
   BLOCK,
   NONE;

   private static final EntryList $ENTRIES;
   public static final SensorSpoofModeCompanion Companion;

   static {
      $ENTRIES = new EntryArrayList(values());
      Companion = new SensorSpoofModeCompanion();
   }
}
