/*
 * Holds queues of nodes and key holders awaiting processing and walks a node tree to find the
 * keyed nodes that read a key. schedule posts one task to the owner's queue and sets a flag so
 * later calls do nothing. collectMatchingNodes walks depth-first with an explicit stack, stopping
 * below any node whose matcher provides the key.
 */
package app.tree;

import A0.Z;

import C0.H_2;
import C0.c_2;
import C0.f;
import C0.n0_2;
import C0.n_2;

import D0.z_2;

import S.d_2;

import a0.b_2;

import d0.p_2;

import java.util.HashSet;

import z.K;

public final class TreeVisitor {
    public boolean scheduled;
    public final n0_2 owner;
    /**
     * Each d_2 starts over an array of 16 slots.
     */
    public final d_2 updatedNodes = new d_2(new c_2[16]);
    public final d_2 removedNodes = new d_2(new KeyHolder[16]);
    public final d_2 invalidatedNodes = new d_2(new H_2[16]);
    public final d_2 keyNodes = new d_2(new KeyHolder[16]);

    public final void schedule() {
        // Only the first call builds and queues the task; later calls return at once.
        if (!this.scheduled) {
            this.scheduled = true;
            Z task = new Z(this, 5);
            // The owner must be a z_2, or the cast throws ClassCastException.
            d_2 queue = ((z_2) this.owner).z0;
            if (!queue.h(task)) {
                queue.b(task);
            }
        }
    }

    public TreeVisitor(n0_2 owner) {
        this.owner = owner;
    }

    /**
     * Adds to hashSet each keyed node below node that is a c_2 whose x is a K and whose z_3
     * contains keyHolder. The node's a_4 must have w set; otherwise b_2.C is called.
     */
    public static void collectMatchingNodes(p_2 node, KeyHolder keyHolder, HashSet hashSet) {
        p_2 root = node.a_4;
        if (root.w) {
            d_2 stack = new d_2(new p_2[16]);
            p_2 child = root.f_2;
            if (child == null) {
                f.b(stack, root);
            } else {
                stack.b(child);
            }
            outer:
            while (stack.l()) {
                p_2 current = (p_2) stack.n(stack.c - 1);
                // Mask 32 tests a single bit: on d it gates the whole chain, on c each node in it.
                if ((current.d & 32) != 0) {
                    for (p_2 head = current; head != null; head = head.f_2) {
                        if ((head.c & 32) != 0) {
                            d_2 branches = null;
                            p_2 part = head;
                            while (true) {
                                if (part == null) {
                                    break;
                                }
                                // A keyed node is recorded when it reads the key; a match of its
                                // matcher skips the rest of this chain and the f.b call for
                                // current.
                                if (part instanceof KeyedNode) {
                                    KeyedNode keyedNode = (KeyedNode) part;
                                    if ((keyedNode instanceof c_2) && (((c_2) keyedNode).x instanceof K) && ((c_2) keyedNode).z_3.contains(keyHolder)) {
                                        hashSet.add(keyedNode);
                                    }
                                    // a node that provides this key hides it from its subtree
                                    if (keyedNode.getMatcher().L(keyHolder)) {
                                        continue outer;
                                    }
                                } else if ((part.c & 32) != 0 && (part instanceof n_2)) {
                                    // An n_2 part is followed into its flagged delegates: with
                                    // exactly one, the walk moves to it directly; with two or
                                    // more, every one is pushed onto branches, so for flagged A
                                    // and B, part first becomes A, then A and B are pushed and
                                    // part is cleared.
                                    int count = 0;
                                    for (p_2 delegate = ((n_2) part).y; delegate != null; delegate = delegate.f_2) {
                                        if ((delegate.c & 32) != 0) {
                                            count++;
                                            if (count == 1) {
                                                part = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new d_2(new p_2[16]);
                                                }
                                                if (part != null) {
                                                    branches.b(part);
                                                    part = null;
                                                }
                                                branches.b(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached when a part gives no single next step; f.f(branches)
                                // supplies the next part, and a null result ends this head's inner
                                // loop.
                                part = f.f(branches);
                            }
                        }
                    }
                }
                // Only a pass not cut short by a providing node reaches this call.
                f.b(stack, current);
            }
            return;
        }
        b_2.C("visitSubtreeIf called on an unattached node");
        throw null;
    }
}
