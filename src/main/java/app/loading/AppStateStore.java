/*
 * Holds one shared P0_2 instance built from StartupSupplier with argument 25.
 */
package app.loading;

import app.bridge.StartupSupplier;

import Q.P0_2;

public abstract class AppStateStore {
    public static final P0_2 appStateStore = new P0_2(new StartupSupplier(25));
}
