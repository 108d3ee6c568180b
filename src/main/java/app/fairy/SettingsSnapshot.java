package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsSnapshot {
    public final boolean active;
    public final int amount;
    public final String availability;
    public final String availabilityDetail;
    public final String buttonEmoji;
    public final String buttonQuantity;
    public final String description;
    public final String emoji;
    public final String exchangeCost;
    public final boolean isEmpty;
    public final int level;
    public final List primaryList;
    public final int rank;
    public final String requiredQuantity;
    public final List secondaryList;
    public final boolean selected;
    public final List tertiaryList;

    /**
     * Parameters don't fill same-named fields: costText fills availability, reason
     * availabilityDetail, availability emoji, emoji buttonEmoji, note exchangeCost, exchangeText
     * requiredQuantity, cost amount, addable selected, and the three item lists fill primary,
     * secondary and tertiary.
     */
    public SettingsSnapshot(boolean active, boolean empty, String description, String quantityText, String costText, String reason,
                            int level, int rank, int cost, String availability, String emoji, String note, String exchangeText,
                            ArrayList giveItems, ArrayList receiveItems, ArrayList costItems, boolean addable) {
        List list;
        this.active = active;
        this.isEmpty = empty;
        this.description = description == null ? "" : description;
        // buttonQuantity is stored as given and may be null.
        this.buttonQuantity = quantityText;
        this.availability = costText == null ? "" : costText;
        this.availabilityDetail = reason == null ? "" : reason;
        this.level = level;
        this.rank = rank;
        this.amount = cost;
        // emoji is stored as given and may be null; the other text fields become "".
        this.emoji = availability;
        this.buttonEmoji = emoji == null ? "" : emoji;
        this.exchangeCost = note == null ? "" : note;
        this.requiredQuantity = exchangeText != null ? exchangeText : "";
        // Null lists become empty; others are copied so caller changes don't show.
        if (giveItems == null) {
            list = Collections.emptyList();
        } else {
            list = Collections.unmodifiableList(new ArrayList<>(giveItems));
        }
        this.primaryList = list;
        if (receiveItems == null) {
            list = Collections.emptyList();
        } else {
            list = Collections.unmodifiableList(new ArrayList<>(receiveItems));
        }
        this.secondaryList = list;
        if (costItems == null) {
            list = Collections.emptyList();
        } else {
            list = Collections.unmodifiableList(new ArrayList<>(costItems));
        }
        this.tertiaryList = list;
        this.selected = addable;
    }
}
