// Stand-in for androidx.fragment.app.FragmentManager under its minified name K1.G_2: v = the parent
// fragment, t = the host (h = its context), l = the lifecycle-callbacks dispatcher.
package K1;

import android.content.Context;

import app.session.TaskSlot;

public class G_2 {
    public p_2 v;
    public Host t = new Host();
    public final TaskSlot l = new TaskSlot(this);

    public static class Host {
        public Context h;
    }
}
