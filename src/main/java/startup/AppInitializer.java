/*
 * Lazily created singleton that finds startup components listed in a Bundle and initializes each
 * one once, dependencies first. discoverComponents keeps the keys whose value equals a string
 * resource and whose class is assignable to b_2. initialize builds each class with its no-arg
 * constructor, first initializes the classes returned by its a(), then caches the result of
 * b(context) in components. A HashSet passed through the recursion holds the classes still in
 * progress, which detects dependency cycles.
 */
package startup;

import H0.e_2;

import V1.b_2;

import app.assistant2.a_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    public final HashMap components;
    public final Context context;
    public final HashSet discovered;
    public static volatile AppInitializer instance;

    public AppInitializer(Context context) {
        // Stores the application context, so the singleton holds the app-wide context rather than
        // whichever context was passed in.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.components = new HashMap();
    }

    /**
     * Double-checked locking on the volatile instance creates the initializer only once; contexts
     * passed after that are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle bundle) {
        String string = this.context.getString(2131755077);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String key : bundle.keySet()) {
                    // Keys are read as fully qualified class names. Keys whose value differs from
                    // the resource string are skipped, and an unknown class name is rethrown
                    // wrapped in e_2.
                    if (string.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (b_2.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // Classes already built as dependencies of earlier ones come back from the
                // components cache instead of being built again.
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    initialize((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new e_2(e);
            }
        }
    }

    public final Object initialize(Class cls, HashSet hashSet) {
        boolean traceEnabled = a_2.R();
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Cycle example: if A lists B and B lists A, initializing A marks A, initializing B
            // marks B, and reaching A again finds it marked and throws. The caller's catch below
            // then wraps that exception in e_2.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            HashMap hashMap = this.components;
            if (hashMap.containsKey(cls)) {
                return hashMap.get(cls);
            }
            // The class is marked in progress before its constructor and dependencies run, and it
            // is unmarked only after b succeeds and its result is cached.
            hashSet.add(cls);
            try {
                b_2 component = (b_2) cls.getDeclaredConstructor(new Class[0]).newInstance(null);
                List<Class> dependencies = component.a();
                if (!dependencies.isEmpty()) {
                    for (Class<?> dependency : dependencies) {
                        if (!hashMap.containsKey(dependency)) {
                            initialize(dependency, hashSet);
                        }
                    }
                }
                Object obj = component.b(this.context);
                hashSet.remove(cls);
                hashMap.put(cls, obj);
                return obj;
            } catch (Throwable th) {
                throw new e_2(th);
            }
        } finally {
            Trace.endSection();
        }
    }
}
