/*
 * Holds settings keyed by accountKey in final fields, filling name, note and label with empty
 * strings when they are null and clamping level. getKind turns the stored kindKey into an
 * EnemyState.
 */
package app.fairy;

import java.util.Objects;

public final class FairyConfig {
   public final String accountKey;
   public final boolean active;
   public final boolean ready;
   public final boolean done;
   public final String name;
   public final String detail;
   public final String note;
   public final String label;
   public final int level;
   public final String kindKey;
   public final int slot;

   /**
    * accountKey, detail and kindKey are stored as given and may be null.
    */
   public FairyConfig(String accountKey, boolean active, String name, String detail, String note, boolean ready, String label, int level, String kindKey, boolean done, int slot) {
      this.accountKey = accountKey;
      this.active = active;
      this.ready = ready;
      this.done = done;
      if(name == null) {
         name = "";
      }

      this.name = name;
      this.detail = detail;
      if(note == null) {
         note = "";
      }

      this.note = note;
      if(label == null) {
         label = "";
      }

      this.label = label;
      // level is clamped to 0..100
      this.level = Math.max(0, Math.min(100, level));
      this.kindKey = kindKey;
      this.slot = slot;
   }

   /**
    * Scans EnemyState.values() in order and returns the first state whose key equals kindKey; a
    * null kindKey or no match gives NONE.
    */
   public final EnemyState getKind() {
      String key = this.kindKey;
      if(key != null) {
         EnemyState[] states = EnemyState.values();
         int count = states.length;

         for(int index = 0; index < count; ++index) {
            EnemyState state = states[index];
            if(Objects.equals(state.key, key)) {
               return state;
            }
         }
      }

      return EnemyState.NONE;
   }
}
