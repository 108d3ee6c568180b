/*
 * Unchecked exception that TaskRunner4 throws when the NPC count is zero.
 */
package app.fight;

public final class AssetUnavailableException extends RuntimeException {
    public AssetUnavailableException(String message) {
        super(message);
    }
}
