// Stand-in for androidx.recyclerview.widget.ViewInfoStore.InfoRecord under its minified name T1.h0_2:
// a = flags, b = pre-layout info, c = post-layout info; d = the record pool (c = release), a() = obtain.
package T1;

import java.util.ArrayDeque;

public final class h0_2 {
    public static final Pool d = new Pool();
    public int a;
    public D_2 b;
    public D_2 c;

    public static h0_2 a() {
        h0_2 record = d.acquire();
        return record != null ? record : new h0_2();
    }

    public static final class Pool {
        private final ArrayDeque<h0_2> free = new ArrayDeque<>();

        synchronized h0_2 acquire() {
            return free.poll();
        }

        public synchronized void c(h0_2 record) {
            if (free.size() < 20) {
                free.push(record);
            }
        }
    }
}
