// Stand-in for Compose's ModifierLocalProvider under the readable name app.tree.KeyValueEntry: a provided
// modifier local's key (KeyHolder) and its value.
package app.tree;

public interface KeyValueEntry {
    KeyHolder getKey();

    Object getValue();
}
