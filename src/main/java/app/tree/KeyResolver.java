/*
 * Looks up the value a node holds for a given key holder.
 */
package app.tree;

public interface KeyResolver {
    Object resolve(KeyHolder keyHolder);
}
