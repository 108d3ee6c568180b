package app.fight;

import java.util.WeakHashMap;

public abstract class LockCache {
   public static final Object lock = new Object();
   /**
    * WeakHashMap is unsynchronized; entries drop once their key is otherwise unreachable.
    */
   public static final WeakHashMap cache = new WeakHashMap();
}
