package app.fight;

import util.StringBuilderHelper;

/**
 * Equality and hash use npcId alone, so events for one NPC are interchangeable as set members or
 * map keys.
 */
public final class BuySimingEvent extends AccountFightSupport {
   public final int npcId;

   public BuySimingEvent(int npcId) {
      super();
      this.npcId = npcId;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BuySimingEvent)) {
         return false;
      } else {
         BuySimingEvent event = (BuySimingEvent)other;
         return this.npcId == event.npcId;
      }
   }

   public final String toString() {
      return StringBuilderHelper.appendAndClose(new StringBuilder("BuySimingFight(npcId="), this.npcId, ')');
   }

   public final int hashCode() {
      return this.npcId;
   }
}
