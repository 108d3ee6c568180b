/*
 * Node that resolves keys and exposes the matcher TreeVisitor uses to decide whether it provides a
 * key.
 */
package app.tree;

import C0.m_2;

import E3.a_2;

public interface KeyedNode extends KeyResolver, m_2 {
    a_2 getMatcher();
}
