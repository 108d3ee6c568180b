/*
 * Plain extras type; EMPTY is one shared instance created with argument 1 when the class loads.
 */
package app.util.extras;

import app.extras.BaseExtras;

public final class DefaultExtras extends BaseExtras {
    public static final DefaultExtras EMPTY = new DefaultExtras(1);

    public DefaultExtras(int i) {
        super(i);
    }
}
