// Stand-in for androidx.compose.runtime.ComposerImpl under its minified name Q.q_2; also carries the readable member names.
package Q;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * The one composer of the Compose stand-in. It keeps a tree of groups; each group holds its
 * remembered slots in call order and its child groups matched by key, so remembered values and
 * state survive recomposition. It never skips: {@code D()}/{@code getSkipping()} answer false, so
 * each branch runs on every pass; {@code changed*} compare with the value seen at the same position
 * in the previous pass (kept apart from the remembered slots), so keyed remembers keep their value. Nodes, layout and
 * drawing are no-ops. {@code androidx.compose.runtime.Composer}, {@code runtime.Composer},
 * {@code Q.Composer} and {@code runtime.ComposeHost} extend this class.
 */
public class q_2 {
    /** A group of the slot table: key, remembered slots, child groups. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        /** Values the changed* questions compared last time, in call order (kept apart from remembered slots). */
        final ArrayList<Object> compared = new ArrayList<>();
        int comparedCursor;
        int slotCursor;
        int childCursor;
        int pendingWrite = -1;
        boolean skipped;
        int keyHash;
        IdentityHashMap<Object, Object> provided;
        runtime.RecomposeScope scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }

        boolean matches(int k, Object d) {
            return key == k && java.util.Objects.equals(dataKey, d);
        }
    }

    /** inserting: answered true so node creation and key-hash updates take their first-pass branch (both are no-ops here). */
    public boolean O = true;
    public boolean inserting = true;
    /** compoundKeyHash of the current group. */
    public int P;
    public int compoundKeyHash;
    public int currentCompositeKeyHash;
    /** The applier; an instance of every applier name so the code's instanceof checks pass. */
    public androidx.compose.runtime.AppliedNodes a = androidx.compose.runtime.AppliedNodes.INSTANCE;
    public androidx.compose.runtime.AppliedNodes applier = androidx.compose.runtime.AppliedNodes.INSTANCE;
    /** Android context of the host (for string resources); may be null. */
    public android.content.Context context;

    private final Group root = new Group(0, null);
    private final ArrayList<Group> stack = new ArrayList<>();
    private Group current = root;

    /** Click handlers of the nodes materialized in the last pass, in call order (input is not dispatched here). */
    private final ArrayList<androidx.compose.foundation.ClickableElement> clickables = new ArrayList<>();
    private final ArrayList<String> texts = new ArrayList<>();

    /** Called by the host before each composition pass. */
    protected void beginPass() {
        clickables.clear();
        texts.clear();
        stack.clear();
        current = root;
        resetCursors(root);
        setKeyHash(0);
    }

    /** Called by the host after each composition pass. */
    protected void endPass() {
        while (!stack.isEmpty()) {
            endGroupInternal();
        }
        trim(root);
    }

    private static void resetCursors(Group g) {
        g.slotCursor = 0;
        g.comparedCursor = 0;
        g.childCursor = 0;
        g.pendingWrite = -1;
        g.skipped = false;
    }

    private void setKeyHash(int h) {
        P = h;
        compoundKeyHash = h;
        currentCompositeKeyHash = h;
    }

    private void startGroup(int key, Object dataKey) {
        Group parent = current;
        Group found = null;
        for (int i = parent.childCursor; i < parent.children.size(); i++) {
            Group c = parent.children.get(i);
            if (c.matches(key, dataKey)) {
                found = c;
                if (i != parent.childCursor) {
                    parent.children.remove(i);
                    parent.children.add(parent.childCursor, c);
                }
                break;
            }
        }
        if (found == null) {
            found = new Group(key, dataKey);
            parent.children.add(parent.childCursor, found);
        }
        parent.childCursor++;
        resetCursors(found);
        found.keyHash = Integer.rotateLeft(parent.keyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        stack.add(parent);
        current = found;
        setKeyHash(found.keyHash);
    }

    private Group endGroupInternal() {
        Group g = current;
        trim(g);
        if (stack.isEmpty()) {
            return g;
        }
        current = stack.remove(stack.size() - 1);
        setKeyHash(current.keyHash);
        return g;
    }

    /** Drops slots and child groups that this pass did not reach (a branch that went away). */
    private static void trim(Group g) {
        if (g.skipped) {
            return;
        }
        while (g.children.size() > g.childCursor) {
            g.children.remove(g.children.size() - 1);
        }
        while (g.slots.size() > g.slotCursor) {
            Object gone = g.slots.remove(g.slots.size() - 1);
            forget(gone);
        }
        while (g.compared.size() > g.comparedCursor) {
            g.compared.remove(g.compared.size() - 1);
        }
    }

    /** Compares a value with the one compared at this position last pass and stores it; true when new or different. */
    private boolean compare(Object value, boolean identity) {
        Group g = current;
        int index = g.comparedCursor++;
        if (index >= g.compared.size()) {
            g.compared.add(value);
            return true;
        }
        Object old = g.compared.set(index, value);
        return identity ? old != value : !java.util.Objects.equals(old, value);
    }

    private static void forget(Object gone) {
        if (gone instanceof androidx.compose.runtime.RememberedEffect) {
            ((androidx.compose.runtime.RememberedEffect) gone).onForgotten();
        }
    }

    /** The value remembered in the next slot of the current group, or the Empty marker. */
    public Object N() {
        Group g = current;
        Object v;
        if (g.slotCursor < g.slots.size()) {
            v = g.slots.get(g.slotCursor);
        } else {
            g.slots.add(m_2.a);
            v = m_2.a;
        }
        g.pendingWrite = g.slotCursor;
        g.slotCursor++;
        return v;
    }

    /** Stores a value in the slot just read, or in the next slot when none was read. */
    public void i0(Object value) {
        Group g = current;
        if (g.pendingWrite >= 0) {
            Object old = g.slots.set(g.pendingWrite, value);
            if (old != value) {
                forget(old);
            }
            g.pendingWrite = -1;
            return;
        }
        if (g.slotCursor < g.slots.size()) {
            Object old = g.slots.set(g.slotCursor, value);
            if (old != value) {
                forget(old);
            }
        } else {
            g.slots.add(value);
        }
        g.slotCursor++;
    }

    // ---- groups (minified names) ----
    public q_2 a0(int key) {
        startGroup(key, null);
        return this;
    }

    public void Y(int key) {
        startGroup(key, null);
    }

    public void W(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void U() {
        startGroup(-127, null);
    }

    public void r() {
        endGroupInternal();
    }

    public void c0() {
        startGroup(125, null);
    }

    public void q(boolean isNode) {
        endGroupInternal();
    }

    public void s() {
        endGroupInternal();
    }

    public void t() {
        endGroupInternal();
    }

    /** endRestartGroup: closes the group and returns its recompose scope. */
    public runtime.RecomposeScope u() {
        Group g = endGroupInternal();
        if (g.scope == null) {
            g.scope = new runtime.RecomposeScope();
        }
        return g.scope;
    }

    /** skipToGroupEnd: keeps what the current group already holds. */
    public void S() {
        current.skipped = true;
        current.slotCursor = current.slots.size();
        current.childCursor = current.children.size();
        current.comparedCursor = current.compared.size();
    }

    // ---- questions: never skip, so every branch runs; changed* compare with the last pass ----
    public boolean D() {
        return false;
    }

    public boolean B() {
        return true;
    }

    public boolean C() {
        return O;
    }

    public boolean g(Object value) {
        return compare(value, false);
    }

    public boolean h(boolean value) {
        return compare(value, false);
    }

    public boolean d(float value) {
        return compare(value, false);
    }

    public boolean e(int value) {
        return compare(value, false);
    }

    public boolean f(long value) {
        return compare(value, false);
    }

    public boolean i(Object value) {
        return compare(value, true);
    }

    // ---- nodes (no-ops) ----
    public void m(Object factory) {
    }

    public void l0() {
    }

    public androidx.compose.runtime.AppliedNodes y() {
        return a;
    }

    /** A node's modifier was materialized: its click handlers stay reachable through {@link #clickables()}. */
    public void materialized(Object modifier) {
        if (modifier instanceof d0.ModifierChain) {
            for (Object e : ((d0.ModifierChain) modifier).elements) {
                if (e instanceof androidx.compose.foundation.ClickableElement) {
                    clickables.add((androidx.compose.foundation.ClickableElement) e);
                }
            }
        } else if (modifier instanceof androidx.compose.foundation.ClickableElement) {
            clickables.add((androidx.compose.foundation.ClickableElement) modifier);
        }
    }

    /** A text node was composed with this text. */
    public void shownText(String text) {
        texts.add(text);
    }

    /** The texts composed in the last pass, in order. */
    public java.util.List<String> texts() {
        return new ArrayList<>(texts);
    }

    /** The clickable elements of the nodes composed in the last pass. */
    public java.util.List<androidx.compose.foundation.ClickableElement> clickables() {
        return new ArrayList<>(clickables);
    }

    // ---- composition locals ----
    public androidx.compose.runtime.CompositionLocalMapImpl n() {
        return new androidx.compose.runtime.CompositionLocalMapImpl(this);
    }

    public androidx.compose.runtime.CompositionLocalMapImpl z() {
        return n();
    }

    /** consume: the value provided by an enclosing provider, else the local's default. */
    public Object l(Object local) {
        for (int i = stack.size(); i >= 0; i--) {
            Group g = i == stack.size() ? current : stack.get(i);
            if (g.provided != null && g.provided.containsKey(local)) {
                return g.provided.get(local);
            }
        }
        if (local instanceof y_2) {
            return ((y_2) local).defaultValue();
        }
        return null;
    }

    /** Provides values to the content composed inside the current group. */
    public void provide(Object local, Object value) {
        if (current.provided == null) {
            current.provided = new IdentityHashMap<>();
        }
        current.provided.put(local, value);
    }

    // ---- the composition: runs the content, again when a state it read changes ----
    private static final ThreadLocal<q_2> COMPOSING = new ThreadLocal<>();
    private static final java.util.Set<q_2> ACTIVE =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<q_2, Boolean>());
    private final java.util.Set<Object> reads = java.util.Collections.synchronizedSet(
            java.util.Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    private Object content;
    private boolean composing;
    private boolean invalid;
    private boolean scheduled;
    private boolean disposed;
    private int passes;
    private android.os.Handler handler;
    private Y4.d_2 effectScope;
    private final java.util.ArrayList<Runnable> afterPass = new java.util.ArrayList<>();

    /** Queues work (effects) to run once the current composition pass has finished. */
    public void afterPass(Runnable work) {
        afterPass.add(work);
    }

    /** The coroutine scope effects of this composition are launched in. */
    public Y4.d_2 effectScope() {
        if (effectScope == null) {
            effectScope = new Y4.d_2(s3.j.a);
        }
        return effectScope;
    }

    /** Sets the root content (a composable Function2 of composer and changed flags) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        synchronized (ACTIVE) {
            ACTIVE.add(this);
        }
        composeNow();
    }

    /** Number of composition passes run so far. */
    public int getPassCount() {
        return passes;
    }

    /** Runs one composition pass of the root content. */
    public void composeNow() {
        if (disposed || content == null) {
            return;
        }
        if (composing) {
            invalid = true;
            return;
        }
        q_2 outer = COMPOSING.get();
        COMPOSING.set(this);
        composing = true;
        invalid = false;
        reads.clear();
        try {
            beginPass();
            androidx.compose.runtime.ComposableLambdas.invokeComposable(content, this, 1);
            endPass();
            passes++;
        } finally {
            composing = false;
            COMPOSING.set(outer);
        }
        while (!afterPass.isEmpty()) {
            java.util.ArrayList<Runnable> work = new java.util.ArrayList<>(afterPass);
            afterPass.clear();
            for (Runnable r : work) {
                r.run();
            }
        }
        if (invalid) {
            schedule();
        }
    }

    /** Stops the composition; remembered effects are forgotten. */
    public void dispose() {
        disposed = true;
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
        root.childCursor = 0;
        root.slotCursor = 0;
        root.skipped = false;
        trim(root);
    }

    private void schedule() {
        if (scheduled || disposed) {
            return;
        }
        android.os.Looper main = android.os.Looper.getMainLooper();
        if (main == null) {
            composeNow();
            return;
        }
        if (handler == null) {
            handler = new android.os.Handler(main);
        }
        scheduled = true;
        handler.post(() -> {
            scheduled = false;
            composeNow();
        });
    }

    /** A state object was read; the composition running on this thread will recompose when it changes. */
    public static void stateRead(Object state) {
        q_2 c = COMPOSING.get();
        if (c != null) {
            c.reads.add(state);
        }
    }

    /** A state object changed; every composition that read it recomposes. */
    public static void stateChanged(Object state) {
        java.util.ArrayList<q_2> hit = new java.util.ArrayList<>();
        synchronized (ACTIVE) {
            for (q_2 c : ACTIVE) {
                if (c.reads.contains(state)) {
                    hit.add(c);
                }
            }
        }
        for (q_2 c : hit) {
            if (c.composing) {
                c.invalid = true;
            } else {
                c.schedule();
            }
        }
    }

    /** The composition currently running on this thread, or null. */
    public static q_2 currentComposer() {
        return COMPOSING.get();
    }

    // ---- readable names of the same members ----
    public q_2 startRestartGroup(int key) { return a0(key); }
    public runtime.RecomposeScope endRestartGroup() { return u(); }
    public void startReplaceGroup(int key) { Y(key); }
    public void startReplaceableGroup(int key) { Y(key); }
    public void startMovableGroup(int key, Object dataKey) { W(key, dataKey); }
    public void startDefaults() { U(); }
    public void endDefaults() { r(); }
    public void startReusableNode() { c0(); }
    public void startNode() { c0(); }
    public void end(boolean isNode) { q(isNode); }
    public void endGroup(boolean isNode) { q(isNode); }
    public void endBlock(boolean isNode) { q(isNode); }
    public void endReplaceGroup(boolean isNode) { q(isNode); }
    public void endReplaceGroup() { t(); }
    public void endReplaceableGroup() { t(); }
    public void endNode() { s(); }
    public Object rememberedValue() { return N(); }
    public Object nextSlot() { return N(); }
    public void updateRememberedValue(Object value) { i0(value); }
    public boolean getSkipping() { return D(); }
    public boolean isSkipping() { return D(); }
    public boolean getDefaultsInvalid() { return B(); }
    public boolean getInserting() { return C(); }
    public void skipToGroupEnd() { S(); }
    public void skipGroup() { S(); }
    public boolean changed(Object value) { return g(value); }
    public boolean changed(boolean value) { return h(value); }
    public boolean changed(float value) { return d(value); }
    public boolean changed(int value) { return e(value); }
    public boolean changed(long value) { return f(value); }
    public boolean changed(double value) { return compare(value, false); }
    public boolean changed(char value) { return compare(value, false); }
    public boolean changed(byte value) { return compare(value, false); }
    public boolean changed(short value) { return compare(value, false); }
    public boolean changedFlag(boolean value) { return h(value); }
    public boolean changedInstance(Object value) { return i(value); }
    public boolean changedRef(Object value) { return i(value); }
    public boolean changedValue(Object value) { return g(value); }
    public void createNode(Object factory) { m(factory); }
    public void useNode() { l0(); }
    public androidx.compose.runtime.AppliedNodes getApplier() { return y(); }
    public int getCompoundKeyHash() { return P; }
    public Object consume(Object local) { return l(local); }
    public androidx.compose.runtime.CompositionLocalMapImpl currentCompositionLocalMap() { return n(); }
    public androidx.compose.runtime.CompositionLocalMapImpl getCurrentCompositionLocalMap() { return n(); }
    public androidx.compose.runtime.CompositionLocalMapImpl getCurrentCompositionLocalScope() { return n(); }
    public androidx.compose.runtime.CompositionLocalMapImpl getCompositionContext() { return n(); }
    public androidx.compose.runtime.CompositionLocalMapImpl getCurrentCompositionContext() { return n(); }
    public androidx.compose.runtime.CompositionLocalMapImpl currentContext() { return n(); }
}
