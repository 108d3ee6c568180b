package app.character.ui;

/**
 * Marker type of the character panel's event payloads (LabelEvent, TextEvent, PetBundle).
 */
public interface Handle {
}
