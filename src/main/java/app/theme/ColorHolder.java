// Composition local of the dialog colour scheme (ColorScheme2).
package app.theme;

import Q.P0_2;

public final class ColorHolder {
    private ColorHolder() {}

    public static final P0_2 localColors = new P0_2(ColorScheme2::new);
}
