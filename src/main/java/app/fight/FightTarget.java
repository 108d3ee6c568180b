package app.fight;

import util.StringBuilderHelper;

/**
 * Equal only when both mapId and npcId match. The hash is mapId * 31 + npcId, so (2, 5) gives 67,
 * the same as (0, 67). Equals still tells such pairs apart.
 */
public final class FightTarget extends AccountFightSupport {
   public final int mapId;
   public final int npcId;

   public FightTarget(int mapId, int npcId) {
      super();
      this.mapId = mapId;
      this.npcId = npcId;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FightTarget)) {
         return false;
      } else {
         FightTarget target = (FightTarget)other;
         if (this.mapId != target.mapId) {
            return false;
         } else {
            return this.npcId == target.npcId;
         }
      }
   }

   public final String toString() {
      StringBuilder builder = (new StringBuilder("Fight(mapId=")).append(this.mapId).append(", npcId=");
      return StringBuilderHelper.appendAndClose(builder, this.npcId, ')');
   }

   public final int hashCode() {
      return this.mapId * 31 + this.npcId;
   }
}
