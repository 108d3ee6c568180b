/*
 * One class plays many unrelated roles, chosen by kind, and keeps its state in two untyped slots,
 * primary and secondary. Each constructor sets kind and fills those slots with the objects that
 * role needs. Most methods then cast the slots to the types of one role and never check kind, so a
 * method called on an instance built for another role fails with a ClassCastException. The largest
 * role turns annotation data stored in protocol messages into annotation descriptors: a kind-21
 * instance picks the message extension to read and hands each entry to a nested kind-22 instance,
 * whose loadAnnotation, resolveValue and checkValueType build and check the values. Other roles
 * cover layout-node bookkeeping, account lookups and descriptions, latch signalling, name-to-id
 * assignment and text spans.
 */
package app.dispatch;

import A0.J_2;

import C0.H_2;
import C0.P_2;
import C0.y0_2;

import app.task.AccountManager2;
import app.task.AccountSkillStore;

import Q.T_2;
import Q.h0_2;

import R3.N_2;
import R3.O_2;

import U3.V_2;

import android.animation.Animator;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.caltavik.xiyou.account.UserData;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import app.account.AccountText;
import app.bridge.AccountManager;
import app.bridge.HomeActions;
import app.fight.TaskSink;
import app.port.ActionPort;
import app.transport.AccountBridge;
import login.LoginListener;

import l4.G_2;
import l4.Q_2;
import l4.W_2;
import l4.Z;

/**
 * The interfaces are implemented for all roles at once, so each interface method only works on
 * instances whose slots hold the types it casts to.
 */
public final class UseSkillAction implements TaskSink, LoginListener, D4.a_2, G1.p_2, s1.c_2 {
    // selects which role the shared methods play for this instance
    public final int kind;

    /**
     * Kind 0: secondary is the lazy value that getInputMethodManager reads through getValue. On
     * API level 30 and above a w1.w_2 is built around the view and its c field is set to the view;
     * this constructor keeps no reference to that object.
     */
    public UseSkillAction(View view) {
        this.kind = 0;
        this.primary = view;
        this.secondary = a4.G_2.K(o3.g_2.NONE, new A0.Z(this, 23));
        if (Build.VERSION.SDK_INT >= 30) {
            new w1.w_2(view, 27).c = view;
        }
    }

    /**
     * Untyped role state; its runtime type depends on kind, and each method casts it to what its
     * own role expects.
     */
    public Object primary;
    /**
     * Second role slot; for kind 21 it holds the nested kind-22 instance that does the annotation
     * work.
     */
    public Object secondary;

    /**
     * Kinds 9, 10 and 27 get dedicated containers; every other kind gets two fresh C0.o_2
     * instances, which is the state add, contains and hasPending expect.
     */
    public UseSkillAction(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.primary = new S.d_2(new H_2[16]);
                return;
            case 10:
                this.primary = new S.d_2(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            // The map and the counter starting at 0 are the state getOrAssignId shares, so the
            // first name ever requested gets id 0.
            case 27:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
            default:
                this.primary = new C0.o_2(0);
                this.secondary = new C0.o_2(0);
                return;
        }
    }

    /**
     * Kind 11 stores the selected key and the list as given; the list is not copied.
     */
    public UseSkillAction(String selectedKey, ArrayList skills) {
        this.kind = 11;
        C3.k_2.e(selectedKey, "selectedKey");
        this.primary = selectedKey;
        this.secondary = skills;
    }

    /**
     * Kind 15 rejects a null bridge with an IllegalArgumentException; homeActions is stored
     * unchecked and is only read later by load.
     */
    public UseSkillAction(AccountBridge bridge, HomeActions homeActions) {
        this.kind = 15;
        if (bridge == null) throw new IllegalArgumentException("\u684c\u9762\u52a8\u4f5c\u6865\u63a5\u8d26\u53f7\u7aef\u53e3\u4e0d\u80fd\u4e3a\u7a7a");
        this.primary = bridge;
        this.secondary = homeActions;
    }

    /**
     * Kinds 16, 17, 19 and 20 differ only in the type of the trailing marker parameter, whose
     * value is ignored; Java overloading on that type picks the kind.
     */
    public UseSkillAction(AccountBridge gateways, HomeActions host, byte primitive) {
        this.kind = 16;
        C3.k_2.e(gateways, "gateways");
        this.primary = gateways;
        this.secondary = host;
    }

    public UseSkillAction(AccountBridge gateways, HomeActions host, char primitive) {
        this.kind = 17;
        C3.k_2.e(gateways, "gateways");
        this.primary = gateways;
        this.secondary = host;
    }

    public UseSkillAction(AccountBridge gateways, HomeActions host, int primitive) {
        this.kind = 19;
        C3.k_2.e(gateways, "gateways");
        this.primary = gateways;
        this.secondary = host;
    }

    public UseSkillAction(AccountBridge gateways, HomeActions host, short primitive) {
        this.kind = 20;
        C3.k_2.e(gateways, "gateways");
        this.primary = gateways;
        this.secondary = host;
    }

    /**
     * Kind 21: primary is the protocol whose extension fields pick what each list method reads,
     * and secondary is a nested kind-22 instance built from the same module and AccountManager,
     * which does all loading and value resolution.
     */
    public UseSkillAction(R3.y_2 module, AccountManager notFoundClasses, C4.a_2 protocol) {
        this.kind = 21;
        C3.k_2.e(module, "module");
        C3.k_2.e(protocol, "protocol");
        this.primary = protocol;
        this.secondary = new UseSkillAction(module, notFoundClasses);
    }

    /**
     * Kind 22: loadAnnotation reads the module and AccountManager from these slots, and
     * resolveValue and checkValueType read the module from primary.
     */
    public UseSkillAction(R3.y_2 module, AccountManager notFoundClasses) {
        this.kind = 22;
        C3.k_2.e(module, "module");
        C3.k_2.e(notFoundClasses, "notFoundClasses");
        this.primary = module;
        this.secondary = notFoundClasses;
    }

    /**
     * Kind 25 records the thread that ran the constructor next to the identifier.
     */
    public UseSkillAction(Object identifier) {
        this.kind = 25;
        this.primary = identifier;
        this.secondary = Thread.currentThread();
    }

    /**
     * Kind 28 attaches an I1.i_2 watcher to the field and installs one I1.a_2 factory, shared by
     * all instances, as the field's editable factory.
     */
    public UseSkillAction(EditText activity) {
        this.kind = 28;
        this.primary = activity;
        I1.i_2 watcher = new I1.i_2(activity);
        this.secondary = watcher;
        activity.addTextChangedListener(watcher);
        // Double-checked creation under the lock on I1.a_2.a, so concurrent constructors create
        // only one shared factory.
        if (I1.a_2.b == null) {
            synchronized (I1.a_2.a) {
                if (I1.a_2.b == null) {
                    I1.a_2 factory = new I1.a_2();
                    try {
                        // The class is looked up without being initialized. Any failure is
                        // swallowed, which leaves I1.a_2.c unset, but the factory is still
                        // published and installed.
                        I1.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, I1.a_2.class.getClassLoader());
                    } catch (Throwable e) {
                    }
                    I1.a_2.b = factory;
                }
            }
        }
        activity.setEditableFactory(I1.a_2.b);
    }

    /**
     * Kind 5 pairs the file manager with an empty LinkedHashMap, which keeps insertion order.
     */
    public UseSkillAction(B.s_2 fileManager) {
        this.kind = 5;
        this.primary = fileManager;
        this.secondary = new LinkedHashMap<>();
    }

    /**
     * Kind 7: secondary comes from Q.d_2.N and is later read by getCurrentValue through getValue.
     */
    public UseSkillAction(H_2 mNavigator, J_2 accountManager) {
        this.kind = 7;
        this.primary = mNavigator;
        this.secondary = Q.d_2.N(accountManager, T_2.f);
    }

    /**
     * The caller picks kind directly. This is how roles such as kind 3, whose deliver and
     * describeAccount expect a UserData primary, get their slots.
     */
    public UseSkillAction(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    private final void discard(String message) {}

    /**
     * An empty list maps to the shared H4.H_2.c instance instead of a new wrapper, so callers can
     * get the same object for every empty input.
     */
    public static H4.H_2 createAttributes(List list) {
        return list.isEmpty() ? H4.H_2.c : new H4.H_2(list);
    }

    // notifies position-aware modifier nodes of the whole subtree, then clears the pending flag
    public static void dispatchPositioned(H_2 node) {
        // Position notification runs only when the layout delegate's c is 5, its e and d flags are
        // false, the node's N is false and E() returns true. In every case M is then cleared and
        // the children are visited.
        P_2 layoutDelegate = node.G;
        int state = layoutDelegate.c;
        int index = 0;
        if (state == 5 && !layoutDelegate.e && !layoutDelegate.d && !node.N && node.E()) {
            d0.p_2 head = (d0.p_2) node.F.f_2;
            // When head's d mask lacks bit 0x100, the whole modifier chain is skipped. The outer
            // loop also stops at the first node whose d mask lacks it.
            if ((head.d & 0x100) != 0) {
                for (; head != null; head = head.f_2) {
                    if ((head.c & 0x100) != 0) {
                        d0.p_2 current = head;
                        S.d_2 stack = null;
                        // Depth-first walk from one matching entry: C0.q_2 nodes are notified, and
                        // C0.n_2 nodes are opened so that their matching children get visited too.
                        while (current != null) {
                            if (current instanceof C0.q_2) {
                                C0.q_2 positionAware = (C0.q_2) current;
                                // The value C0.f.t computes for this node with the same 256
                                // (0x100) bit is passed to the node's y callback.
                                positionAware.y(C0.f.t(positionAware, 256));
                            } else if ((current.c & 0x100) != 0 && current instanceof C0.n_2) {
                                d0.p_2 child = ((C0.n_2) current).y;
                                int matched = 0;
                                for (; child != null; child = child.f_2) {
                                    if ((child.c & 0x100) != 0) {
                                        // The first matching child reuses current, so no stack is
                                        // allocated when a delegate has just one match.
                                        if (++matched == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new S.d_2(new d0.p_2[16]);
                                            }
                                            // On the second match, the child held in current is
                                            // pushed first so that it is not lost, and later
                                            // children are pushed after it.
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(child);
                                        }
                                    }
                                }
                                // With exactly one match the walk continues into that child
                                // without touching the stack. With zero or several matches the
                                // next node comes from the stack.
                                if (matched == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending node from the stack; the inner loop ends when
                            // this yields null.
                            current = C0.f.f(stack);
                        }
                    }
                    if ((head.d & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // M is cleared even when the notification above was skipped. The recursion then reaches
        // every child, so the call depth equals the tree depth.
        node.M = false;
        // The children's backing array a and count c are read directly; only the first c entries
        // are visited.
        S.d_2 children = node.v();
        int size = children.c;
        if (size > 0) {
            Object[] items = children.a;
            do {
                dispatchPositioned((H_2) items[index]);
            } while (++index < size);
        }
    }

    @Override
    public boolean i(CharSequence rawText, int regionStart, int regionEnd, G1.y_2 attrs) {
        // When bit 4 of attrs.c is set, no span is added, but the method still returns true so the
        // caller goes on.
        if ((attrs.c & 4) > 0) return true;
        // The span target is created once, on the first call. It reuses the text when it is
        // already Spannable and otherwise copies it into a SpannableString. Later calls add spans
        // to that same target even if rawText differs.
        if ((G1.B_2) this.primary == null) {
            this.primary = new G1.B_2(rawText instanceof Spannable ? (Spannable) rawText : new SpannableString(rawText));
        }
        ((u2.e_2) this.secondary).getClass();
        G1.z_2 glyphSpan = new G1.z_2(attrs);
        ((G1.B_2) this.primary).setSpan(glyphSpan, regionStart, regionEnd, 33);
        return true;
    }

    @Override
    public void deliver(String accountKey) {
        // Only kind 3 acts. A null key is ignored, and a non-null one updates the stored account
        // with false as the third argument.
        switch (this.kind) {
            case 3:
                if (accountKey != null) {
                    UserData matchedAccount = (UserData) this.primary;
                    ((AccountManager) this.secondary).updateAccount(matchedAccount, accountKey, false);
                }
                return;
            default:
                return;
        }
    }

    /**
     * With lookahead the node is added to primary and then also to secondary. Without lookahead it
     * goes only into secondary, and only when primary's e reports it absent. For example, add(n,
     * true) then add(n, false) leaves n in both, and the second call returns early.
     */
    public void add(H_2 node, boolean lookahead) {
        if (lookahead) {
            ((C0.o_2) this.primary).d(node);
        } else if (((C0.o_2) this.primary).e(node)) {
            return;
        }
        ((C0.o_2) this.secondary).d(node);
    }

    /**
     * With lookahead only primary is consulted; without it the result is true when either primary
     * or secondary reports the node.
     */
    public boolean contains(H_2 node, boolean lookahead) {
        boolean found = ((C0.o_2) this.primary).e(node);
        if (!lookahead) {
            if (!found && !((C0.o_2) this.secondary).e(node)) {
                found = false;
            } else {
                found = true;
            }
        }
        return found;
    }

    @Override
    public Object b() {
        // Returns the span target that i created, or null when i has not yet created one.
        return (G1.B_2) this.primary;
    }

    @Override
    public void onError(String code) {
        String message;
        // Null or empty codes are replaced by a fixed message, so a waiter never reads null from
        // slot 0.
        if (code != null && code.length() != 0) {
            message = code;
        } else {
            message = "\u6dfb\u52a0\u5931\u8d25\uff01";
        }
        ((String[]) this.primary)[0] = message;
        ((CountDownLatch) this.secondary).countDown();
    }

    @Override
    public void onCancel() {
        ((Animator) this.primary).end();
        // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is on for that
        // tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + (K1.Q_2) this.secondary + " has been canceled.");
        }
    }

    /**
     * The server list is ignored. This always writes the same fixed message as onError's fallback
     * and then releases the latch.
     */
    @Override
    public void onServerList(String[] servers) {
        ((String[]) this.primary)[0] = "\u6dfb\u52a0\u5931\u8d25\uff01";
        ((CountDownLatch) this.secondary).countDown();
    }

    public boolean hasPending() {
        // True when either set's d collection is non-empty, and false only when both are empty.
        return !(((y0_2) ((C0.o_2) this.secondary).d).isEmpty() && ((y0_2) ((C0.o_2) this.primary).d).isEmpty());
    }

    public J_2 getCurrentValue() {
        // Only valid for kind 7, whose secondary is the lazy value.
        return (J_2) ((h0_2) this.secondary).getValue();
    }

    @Override
    public String describeAccount() {
        // Kind 3 describes its own UserData primary. Every other kind expects an AccountManager2
        // primary, whose describer formats the UserData in secondary.
        switch (this.kind) {
            case 3:
                return AccountText.describe((UserData) this.primary);
            default:
                return ((AccountManager2) this.primary).describer.describe((UserData) this.secondary);
        }
    }

    @Override
    public ArrayList j(W_2 proto, n4.f nameResolver) {
        C3.k_2.e(proto, "proto");
        C3.k_2.e(nameResolver, "nameResolver");
        // Reads the list stored under the protocol's p extension and falls back to p3.w_2.a when
        // the message has none. The nested instance turns each entry into a descriptor, and output
        // order follows the stored order.
        Iterable iterable = (List) proto.k(((C4.a_2) this.primary).p);
        if (iterable == null) {
            iterable = p3.w_2.a;
        }
        ArrayList list = new ArrayList<>(p3.q_2.Y(iterable));
        for (l4.g_2 item : (Iterable<l4.g_2>) iterable) {
            list.add(((UseSkillAction) this.secondary).loadAnnotation(item, nameResolver));
        }
        return list;
    }

    @Override
    public ArrayList l(Q_2 proto, n4.f nameResolver) {
        C3.k_2.e(proto, "proto");
        C3.k_2.e(nameResolver, "nameResolver");
        // Same flow as j, but reads the protocol's o extension from this proto type.
        Iterable iterable = (List) proto.k(((C4.a_2) this.primary).o);
        if (iterable == null) {
            iterable = p3.w_2.a;
        }
        ArrayList list = new ArrayList<>(p3.q_2.Y(iterable));
        for (l4.g_2 item : (Iterable<l4.g_2>) iterable) {
            list.add(((UseSkillAction) this.secondary).loadAnnotation(item, nameResolver));
        }
        return list;
    }

    /**
     * Returns one stable id per distinct class name, handed out in order of first request. For
     * example, asking for A, then B, then A gives 0, 1, 0.
     */
    public int getOrAssignId(I3.d_2 kClass) {
        C3.k_2.e(kClass, "kClass");
        ConcurrentHashMap ids = (ConcurrentHashMap) this.primary;
        String name = kClass.l();
        C3.k_2.b(name);
        C3.k_2.e(ids, "<this>");
        // Lock-free fast path: names already seen never take the lock.
        Integer existing = (Integer) ids.get(name);
        int id;
        if (existing == null) {
            // The second lookup under the lock keeps two threads that both missed from drawing two
            // numbers; the counter only moves while the name is still absent, so ids have no gaps.
            synchronized (ids) {
                Number number = (Integer) ids.get(name);
                if (number == null) {
                    number = ((AtomicInteger) this.secondary).getAndIncrement();
                    ids.putIfAbsent(name, number.intValue());
                }
                id = number.intValue();
            }
        } else {
            id = existing;
        }
        return id;
    }

    /**
     * Only parameterProto and the container's b are read; callableProto is only passed to
     * C3.k_2.e, and callableKind to A.w_2.A. Annotations come from the protocol's n extension.
     */
    @Override
    public List d(D4.u_2 container, r4.b_2 callableProto, int callableKind, int parameterIndex, Z parameterProto) {
        C3.k_2.e(callableProto, "callableProto");
        A.w_2.A(callableKind, "kind");
        Iterable iterable = (List) parameterProto.k(((C4.a_2) this.primary).n);
        if (iterable == null) {
            iterable = p3.w_2.a;
        }
        ArrayList list = new ArrayList<>(p3.q_2.Y(iterable));
        for (l4.g_2 item : (Iterable<l4.g_2>) iterable) {
            list.add(((UseSkillAction) this.secondary).loadAnnotation(item, (n4.f) container.b));
        }
        return list;
    }

    @Override
    public ArrayList g(D4.s_2 container) {
        C3.k_2.e(container, "container");
        // Class-level annotations are read from container.e using the protocol's c extension and
        // are resolved with the container's b.
        r4.n_2 extension = ((C4.a_2) this.primary).c;
        Iterable iterable = (List) container.e.k(extension);
        if (iterable == null) {
            iterable = p3.w_2.a;
        }
        ArrayList list = new ArrayList<>(p3.q_2.Y(iterable));
        for (l4.g_2 item : (Iterable<l4.g_2>) iterable) list.add(((UseSkillAction) this.secondary).loadAnnotation(item, (n4.f) container.b));
        return list;
    }

    @Override
    public List a(D4.u_2 container, r4.b_2 proto, int callableKind) {
        C3.k_2.e(proto, "proto");
        A.w_2.A(callableKind, "kind");
        // Receiver annotations come from the protocol's e extension for l4.y_2 messages and from
        // its i extension for G_2 messages. Any other message type throws. A null extension yields
        // the fallback instead of a lookup.
        boolean isFunction = proto instanceof l4.y_2;
        Iterable iterable = null;
        C4.a_2 protocol = (C4.a_2) this.primary;
        r4.n_2 extension;
        r4.l_2 message;
        if (isFunction) {
            extension = protocol.e;
            if (extension != null) {
                message = (l4.y_2) proto;
                iterable = (List) message.k(extension);
            }
        } else {
            if (!(proto instanceof G_2)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            // A G_2 message is accepted only when u.i_2.d maps callableKind to ordinal 1, 2 or 3.
            // Otherwise the error names raw kinds 1 to 4 by the labels below and uses "null" for
            // any other value.
            int ordinal = u.i_2.d(callableKind);
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(callableKind != 1
                        ? callableKind != 2 ? callableKind != 3 ? callableKind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY"
                        : "FUNCTION").toString());
            }
            extension = protocol.i;
            if (extension != null) {
                message = (G_2) proto;
                iterable = (List) message.k(extension);
            }
        }
        if (iterable == null) {
            iterable = p3.w_2.a;
        }
        ArrayList list = new ArrayList<>(p3.q_2.Y(iterable));
        for (l4.g_2 item : (Iterable<l4.g_2>) iterable) {
            list.add(((UseSkillAction) this.secondary).loadAnnotation(item, (n4.f) container.b));
        }
        return list;
    }

    @Override
    public List f(D4.u_2 container, r4.b_2 proto, int callableKind) {
        C3.k_2.e(proto, "proto");
        A.w_2.A(callableKind, "kind");
        boolean isConstructor = proto instanceof l4.l_2;
        C4.a_2 protocol = (C4.a_2) this.primary;
        r4.l_2 message;
        r4.n_2 extension;
        // The extension is chosen by message type: l4.l_2 uses b, l4.y_2 uses d, and G_2 uses f, g
        // or h for ordinals 1, 2 and 3; anything else throws. Unlike a, these extensions are
        // passed to k without a null check.
        if (isConstructor) {
            message = (l4.l_2) proto;
            extension = protocol.b;
        } else if (proto instanceof l4.y_2) {
            message = (l4.y_2) proto;
            extension = protocol.d;
        } else {
            if (!(proto instanceof G_2)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            int ordinal = u.i_2.d(callableKind);
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new IllegalStateException("Unsupported callable kind with property proto".toString());
                    }
                    message = (G_2) proto;
                    extension = protocol.h;
                } else {
                    message = (G_2) proto;
                    extension = protocol.g;
                }
            } else {
                message = (G_2) proto;
                extension = protocol.f;
            }
        }
        Iterable iterable = (List) message.k(extension);
        if (iterable == null) {
            iterable = p3.w_2.a;
        }
        ArrayList list = new ArrayList<>(p3.q_2.Y(iterable));
        for (l4.g_2 item : (Iterable<l4.g_2>) iterable) {
            list.add(((UseSkillAction) this.secondary).loadAnnotation(item, (n4.f) container.b));
        }
        return list;
    }

    @Override
    public Object k(D4.u_2 container, G_2 proto, H4.w_2 expectedType) {
        // Always returns null once the proto has passed C3.k_2.e.
        C3.k_2.e(proto, "proto");
        return null;
    }

    @Override
    public Object m(D4.u_2 container, G_2 proto, H4.w_2 expectedType) {
        C3.k_2.e(proto, "proto");
        // Reads one l4.d_2 through the protocol's m extension. A missing value gives null; a
        // present one is resolved by the nested instance against expectedType.
        l4.d_2 value = (l4.d_2) app.compose.util.E_2.z(proto, ((C4.a_2) this.primary).m);
        return value == null ? null : ((UseSkillAction) this.secondary).resolveValue(expectedType, value, (n4.f) container.b);
    }

    @Override
    public List n(D4.u_2 container, G_2 proto) {
        C3.k_2.e(proto, "proto");
        // A null j extension is treated the same as a message with no value: the fallback is used
        // and the result is built from it.
        r4.n_2 extension = ((C4.a_2) this.primary).j;
        Iterable iterable;
        if (extension != null) {
            iterable = (List) proto.k(extension);
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = p3.w_2.a;
        }
        ArrayList list = new ArrayList<>(p3.q_2.Y(iterable));
        for (l4.g_2 item : (Iterable<l4.g_2>) iterable) {
            list.add(((UseSkillAction) this.secondary).loadAnnotation(item, (n4.f) container.b));
        }
        return list;
    }

    @Override
    public List q(D4.u_2 container, G_2 proto) {
        C3.k_2.e(proto, "proto");
        // Same as n, but reads the protocol's k extension.
        r4.n_2 extension = ((C4.a_2) this.primary).k;
        Iterable iterable;
        if (extension != null) {
            iterable = (List) proto.k(extension);
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = p3.w_2.a;
        }
        ArrayList list = new ArrayList<>(p3.q_2.Y(iterable));
        for (l4.g_2 item : (Iterable<l4.g_2>) iterable) {
            list.add(((UseSkillAction) this.secondary).loadAnnotation(item, (n4.f) container.b));
        }
        return list;
    }

    public InputMethodManager getInputMethodManager() {
        // Only valid for kind 0, whose secondary was set up by the View constructor.
        return (InputMethodManager) ((o3.f) this.secondary).getValue();
    }

    public ActionPort load(String accountKey) {
        // The key is passed to C3.k_2.e only for kinds 15, 16 and 19; kinds 17 and 20 go straight
        // to the lookup.
        switch (this.kind) {
            case 15:
            case 16:
            case 19:
                C3.k_2.e(accountKey, "accountKey");
                break;
            default:
                break;
        }
        HomeActions homeActions = (HomeActions) this.secondary;
        homeActions.getClass();
        AccountSkillStore accountSkillStore = homeActions.activity.homePorts;
        // A missing homePorts is passed to C3.k_2.i, and the throw null that follows raises a
        // NullPointerException if that call returns.
        if (accountSkillStore == null) {
            C3.k_2.i("homePorts");
            throw null;
        }
        // The lookup runs on the map copyAccounts returns, and an unknown key gives null instead
        // of a port.
        UserData accountData = (UserData) accountSkillStore.copyAccounts().get(accountKey);
        return accountData != null ? ((AccountBridge) this.primary).forAccount(accountData).actionPort : null;
    }

    public v4.g_2 resolveValue(H4.w_2 expectedType, l4.d_2 value, n4.f nameResolver) {
        C3.k_2.e(value, "value");
        C3.k_2.e(nameResolver, "nameResolver");
        // The unsigned flag comes from n4.e_2.M.c applied to value.w; it only matters for the
        // byte, short, int and long cases.
        boolean isUnsigned = n4.e_2.M.c(value.w);
        l4.c_2 valueType = value.c;
        v4.g_2 constant;
        // A null value type maps to -1 and lands in the default branch, which throws.
        switch (valueType == null ? -1 : D4.b_2.$SwitchMap$l4$c_2[valueType.ordinal()]) {
            case 1: {
                // The integer kinds narrow the stored long, so out-of-range data wraps; for
                // example d = 300 becomes byte 44. With the unsigned flag set, the narrowed value
                // goes into v4.x_2 instead of the signed type.
                byte byteValue = (byte) (int) value.d;
                constant = isUnsigned ? new v4.x_2(byteValue) : new v4.d_2(byteValue);
                break;
            }
            case 2: {
                Character character = (char) (int) value.d;
                constant = new v4.e_2(character);
                break;
            }
            case 3: {
                short shortValue = (short) (int) value.d;
                constant = isUnsigned ? new v4.x_2(shortValue) : new v4.u_2(shortValue);
                break;
            }
            case 4: {
                int intValue = (int) value.d;
                constant = isUnsigned ? new v4.x_2(intValue) : new v4.k_2(intValue);
                break;
            }
            case 5: {
                long longValue = value.d;
                constant = isUnsigned ? new v4.x_2(longValue) : new v4.s_2(longValue);
                break;
            }
            case 6: {
                float floatValue = value.e;
                constant = new v4.c_2(floatValue);
                break;
            }
            case 7: {
                double doubleValue = value.f_2;
                constant = new v4.c_2(doubleValue);
                break;
            }
            case 8: {
                // Any non-zero stored long means true.
                boolean booleanValue = value.d != 0L;
                constant = new v4.c_2(booleanValue);
                break;
            }
            case 9: {
                // Strings are stored as indexes resolved through nameResolver, not as inline text.
                String text = nameResolver.k(value.g);
                constant = new v4.v_2(text);
                break;
            }
            case 10: {
                q4.b_2 classId = a.a_2.F(nameResolver, value.h);
                // A class literal keeps its array dimension count from value.v next to the class
                // id.
                int dimensions = value.v;
                constant = new v4.r_2(classId, dimensions);
                break;
            }
            case 11: {
                q4.b_2 classId = a.a_2.F(nameResolver, value.h);
                q4.f entryName = a.a_2.M(nameResolver, value.s);
                constant = new v4.i_2(classId, entryName);
                break;
            }
            case 12: {
                l4.g_2 annotation = value.t;
                C3.k_2.d(annotation, "value.annotation");
                // Nested annotations recurse through this instance's own loadAnnotation, so this
                // case works only on a kind-22 instance.
                S3.c_2 descriptor = loadAnnotation(annotation, nameResolver);
                constant = new v4.a_2((Object) descriptor);
                break;
            }
            case 13: {
                Iterable elements = value.u;
                C3.k_2.d(elements, "value.arrayElementList");
                int capacity = p3.q_2.Y(elements);
                ArrayList list = new ArrayList<>(capacity);
                for (l4.d_2 element : (Iterable<l4.d_2>) elements) {
                    // Each element is resolved against the module's m().e() type instead of an
                    // element type taken from expectedType, and the list is wrapped with
                    // expectedType itself. Nested arrays recurse once per level.
                    H4.A_2 anyType = ((R3.y_2) this.primary).m().e();
                    C3.k_2.d(anyType, "builtIns.anyType");
                    C3.k_2.d(element, "it");
                    list.add(resolveValue(anyType, element, nameResolver));
                }
                constant = new v4.w_2(list, expectedType);
                break;
            }
            default: {
                String message = ("Unsupported annotation argument type: " + value.c + " (expected " + expectedType + ")")
                        .toString();
                throw new IllegalStateException(message);
            }
        }
        return constant;
    }

    public S3.c_2 loadAnnotation(l4.g_2 proto, n4.f nameResolver) {
        C3.k_2.e(proto, "proto");
        C3.k_2.e(nameResolver, "nameResolver");
        q4.b_2 classId = a.a_2.F(nameResolver, proto.c);
        // The annotation class is found from the resolved class id, using the module and
        // AccountManager slots.
        R3.e_2 annotationClass = k5.l_2.r((R3.y_2) this.primary, classId, (AccountManager) this.secondary);
        Map arguments = p3.x_2.a;
        // Arguments stay p3.x_2.a unless the proto carries arguments and the class passes both
        // J4.i_2.f and t4.d_2.n(annotationClass, 5).
        if (proto.d.size() != 0 && !J4.i_2.f(annotationClass) && t4.d_2.n(annotationClass, 5)) {
            Collection constructors = annotationClass.U();
            C3.k_2.d(constructors, "annotationClass.constructors");
            // Parameters come only from the constructor p3.o_2.E0 returns from the list; when it
            // returns null, arguments keep the default.
            U3.k_2 constructor = (U3.k_2) p3.o_2.E0((Iterable) constructors);
            if (constructor != null) {
                Iterable parameters = ((U3.v_2) constructor).D0();
                C3.k_2.d(parameters, "constructor.valueParameters");
                int capacity = p3.A_2.W(p3.q_2.Y(parameters));
                // Whatever p3.A_2.W returns for the parameter count is raised to at least 16.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap parametersByName = new LinkedHashMap<>(initialCapacity);
                for (Object parameter : parameters) {
                    parametersByName.put(((U3.o_2) (V_2) parameter).getName(), parameter);
                }
                Iterable argumentList = proto.d;
                C3.k_2.d(argumentList, "proto.argumentList");
                ArrayList list = new ArrayList<>();
                for (l4.e_2 argument : (Iterable<l4.e_2>) argumentList) {
                    C3.k_2.d(argument, "it");
                    V_2 parameter = (V_2) parametersByName.get(a.a_2.M(nameResolver, argument.c));
                    Object entry = null;
                    // Arguments whose name matches no constructor parameter give no entry and are
                    // dropped.
                    if (parameter != null) {
                        q4.f name = a.a_2.M(nameResolver, argument.c);
                        H4.w_2 parameterType = ((U3.W_2) parameter).h();
                        C3.k_2.d(parameterType, "parameter.type");
                        l4.d_2 argumentValue = argument.d;
                        C3.k_2.d(argumentValue, "proto.value");
                        v4.g_2 constant = resolveValue(parameterType, argumentValue, nameResolver);
                        // A value that fails the type check is not dropped. It is replaced by a
                        // v4.j value that carries the mismatch message, and the pair still gets
                        // its parameter name.
                        if (checkValueType(constant, parameterType, argumentValue)) {
                            entry = constant;
                        }
                        if (entry == null) {
                            String message = "Unexpected argument value: actual type " + argumentValue.c + " != expected type " + parameterType;
                            C3.k_2.e(message, "message");
                            entry = new v4.j(message);
                        }
                        entry = new o3.h_2(name, entry);
                    }
                    if (entry != null) {
                        list.add(entry);
                    }
                }
                // Built from the collected name-value pairs in argument order.
                arguments = p3.A_2.c0(list);
            }
        }
        H4.A_2 annotationType = annotationClass.s();
        N_2 source = O_2.a;
        return new S3.c_2(annotationType, arguments, source);
    }

    public boolean checkValueType(v4.g_2 constant, H4.w_2 expectedType, l4.d_2 value) {
        int typeIndex;
        // Uses the same type mapping as resolveValue, so 10 is the class-literal case and 13 the
        // array case.
        if (value.c == null) {
            typeIndex = -1;
        } else {
            typeIndex = D4.b_2.$SwitchMap$l4$c_2[value.c.ordinal()];
        }
        if (typeIndex == 10) {
            R3.g_2 descriptor = expectedType.T().q();
            R3.e_2 classDescriptor = descriptor instanceof R3.e_2 ? (R3.e_2) descriptor : null;
            // When the expected type's descriptor is not a class descriptor, the class literal is
            // accepted without further checks.
            if (classDescriptor == null) return true;
            q4.f name = O3.i_2.e;
            if (!O3.i_2.b(classDescriptor, O3.n_2.P)) {
                return false;
            }
        } else if (typeIndex == 13) {
            // An array must have been resolved into a v4.b_2 of the same length as the source
            // list. Otherwise, including any other constant type, the method throws instead of
            // returning false.
            boolean isArray = constant instanceof v4.b_2;
            R3.y_2 module = (R3.y_2) this.primary;
            if (isArray) {
                v4.b_2 array = (v4.b_2) constant;
                if (((List) array.a_4).size() == value.u.size()) {
                    H4.w_2 elementType = module.m().f(expectedType);
                    Collection elements = (Collection) array.a_4;
                    C3.k_2.e(elements, "<this>");
                    // Indices run from 0 to size − 1; each element is checked against the element
                    // type the module derives from expectedType, and the first mismatch returns
                    // false.
                    H3.b_2 range = new H3.d_2(0, elements.size() - 1, 1);
                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                        Iterator it = range.iterator();
                        while (((H3.c_2) it).c) {
                            int index = ((H3.c_2) it).b();
                            v4.g_2 element = (v4.g_2) ((List) array.a_4).get(index);
                            l4.d_2 elementValue = (l4.d_2) value.u.get(index);
                            C3.k_2.d(elementValue, "value.getArrayElement(i)");
                            if (!checkValueType(element, elementType, elementValue)) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
            throw new IllegalStateException(("Deserialized ArrayValue should have the same number of elements as the original array value: " + constant).toString());
        } else {
            // Every other case returns C3.k_2.a applied to the constant's type for the module and
            // expectedType.
            return C3.k_2.a(constant.a((R3.y_2) this.primary), expectedType);
        }
        return true;
    }

    @Override
    public List c(D4.u_2 container, l4.t_2 entryProto) {
        C3.k_2.e(container, "container");
        // Enum entry annotations come from the protocol's l extension; as in the other list
        // methods, a missing value gives the fallback and each entry goes through the nested
        // loadAnnotation.
        Iterable iterable = (List) entryProto.k(((C4.a_2) this.primary).l);
        if (iterable == null) {
            iterable = p3.w_2.a;
        }
        ArrayList list = new ArrayList<>(p3.q_2.Y(iterable));
        for (l4.g_2 item : (Iterable<l4.g_2>) iterable) {
            list.add(((UseSkillAction) this.secondary).loadAnnotation(item, (n4.f) container.b));
        }
        return list;
    }
}
