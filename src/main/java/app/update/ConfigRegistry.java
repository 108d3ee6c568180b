package app.update;

import java.util.HashMap;

/** Values taken from the remote assistant configuration, by key. */
public final class ConfigRegistry {
    public static final HashMap<String, Object> entries = new HashMap<>();

    private ConfigRegistry() {
    }
}
