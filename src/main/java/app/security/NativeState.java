package app.security;

import com.caltavik.xiyou.security.NativeGuard;

/**
 * The native guard object as the policy callers hold it, and whether its library was loaded.
 * The callers touch the holder before a native call, so a missing holder fails fast.
 */
public final class NativeState {
    public static final NativeGuard INSTANCE = NativeGuard.INSTANCE;
    public static final NativeGuard instance = INSTANCE;
    public static final NativeGuard loader = INSTANCE;
    public static final NativeGuard policyProvider = INSTANCE;
    public static final NativeGuard policy = INSTANCE;
    public static final boolean NATIVE_SAFE = NativeGuard.isNativeAvailable();
    public static final boolean ready = NATIVE_SAFE;
    public static final boolean loaded = NATIVE_SAFE;

    private NativeState() {
    }
}
