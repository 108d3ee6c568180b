/*
 * Extras map that starts as a copy of another extras object's entries, or of DefaultExtras.EMPTY
 * when built with an int.
 */
package app.util.extras;

import app.extras.BaseExtras;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CopiedExtras extends BaseExtras {
    /**
     * The int argument is ignored.
     */
    public CopiedExtras(int i) {
        this(DefaultExtras.EMPTY);
    }

    /**
     * putAll copies the entries into this object's own map, so later additions to either map stay
     * separate.
     */
    public CopiedExtras(BaseExtras initialExtras) {
        super(1);
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        ((LinkedHashMap) this.map).putAll((LinkedHashMap) initialExtras.map);
    }
}
