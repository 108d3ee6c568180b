/*
 * Renders one of two sections of a pet's character card on the composer passed in; which one
 * depends on the constructor that built the callback. Mode 0 draws a title and label/value rows
 * for the card's title, rank, id and optional subtitle. The other mode sorts the card's tags into
 * three lists and draws one row per tag, each with a text column and a button whose click runs an
 * ItemActionRunnable against the owning PetPanel2. It then adds the marked entry groups and, when
 * none of that appeared, a notice. Groups and nodes are opened and closed in matched pairs within
 * each branch.
 */
package app.character.ui;

import app.checks.Equality;
import app.core.DrugCounts;
import app.core.UnitValue;
import app.fairy.Catalog;
import app.fairy.Entry;
import app.fairy.EntryGroup;
import app.fairy.ItemCategory;
import app.fairy.Label2;
import app.fonts.TextWeight;
import app.functions.ClickAction;
import app.functions.ContentCallback;
import app.keepalive.AppHelpers;
import app.layout.Arrangements;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.messages.FightMessages;
import app.node.NodeFactory;
import app.node.NodeSetters;
import app.node.NodeUpdater;
import app.resources.StringResources;
import app.runtime.ComposeSupport;
import app.runtime.ComposerValues;
import app.runtime.EmptyMarker;
import app.runtime.LocalKey;
import app.runtime.LocalsMap;
import app.runtime.NodeApplier;
import app.runtime.ResourceGroups;
import app.runtime.UiComposer;
import app.text.StringUtils;
import app.theme.Palette;
import app.theme.ThemeProvider;
import app.ui.Alignments;
import app.ui.HorizontalAlignment;
import app.ui.ModifierMaterializer;
import app.ui.ModifierRoot;
import app.ui.UiModifier;
import app.ui.VerticalAlignment;

import java.util.ArrayList;
import java.util.List;

public final class CharacterCardContent implements ContentCallback {
    /**
     * 0 selects the info section and any other value selects the tag section; being final, it is
     * set only by the constructors.
     */
    public final int mode;
    public final Catalog card;
    public final PetPanel2 owner;

    /**
     * Catalog first gives mode 1, the tag section; argument order alone picks the mode.
     */
    public CharacterCardContent(Catalog catalog, PetPanel2 petPanel2) {
        mode = 1;
        card = catalog;
        owner = petPanel2;
    }

    /**
     * Panel first gives mode 0, the info section.
     */
    public CharacterCardContent(PetPanel2 petPanel2, Catalog catalog) {
        mode = 0;
        owner = petPanel2;
        card = catalog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final UnitValue unit = UnitValue.INSTANCE;
        final PetPanel2 owner2 = owner;
        final Catalog card2 = card;
        switch (mode) {
            case 0: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Rendering is skipped only when bit 0 is clear, bit 4 is set and the composer
                // reports it is skipping. An int of 16 masks to 16 and skips if the composer
                // allows it, while 17 masks to 17 and always renders.
                if ((intValue & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The formatted title takes the pet name when it is nonempty; an empty pet
                    // name falls back to card2.title.
                    UiComponents.sectionTitle(StringResources.formattedStringResource(2131755216,
                            new Object[]{owner2.getPetName().length() > 0 ? owner2.getPetName() : card2.title}, composer),
                            composer, 0);
                    // Rows are collected as DrugCounts pairs of a resource label and a value
                    // string, in the order they are passed on.
                    ArrayList<DrugCounts> arrayList2 = new ArrayList<>();
                    arrayList2.add(new DrugCounts(StringResources.stringResource(2131755200, composer), card2.title));
                    // Rank and id are turned into text with String.valueOf, so a rank of 7 becomes
                    // the string 7.
                    arrayList2.add(new DrugCounts(StringResources.stringResource(2131755198, composer), String.valueOf(card2.rank)));
                    arrayList2.add(new DrugCounts(StringResources.stringResource(2131755197, composer), String.valueOf(card2.id)));
                    // The subtitle check sits in its own group, which is opened and closed whether
                    // or not a row is added.
                    composer.startGroup(1167234089);
                    String subtitle = card2.subtitle;
                    // Only a nonempty subtitle adds a fourth row; subtitle must not be null here,
                    // since length() is called on it.
                    if (subtitle.length() > 0) {
                        arrayList2.add(new DrugCounts(StringResources.stringResource(2131755201, composer), subtitle));
                    }
                    composer.endGroup(false);
                    // The three or four collected pairs are handed to infoRows in a single call.
                    UiComponents.infoRows(arrayList2, 3, composer, 48);
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Renders unless the mode 0 skip condition holds. When it does hold, control drops
                // to skipToGroupEnd at the end of this branch.
                if ((intValue & 0x11) != 16 || !composer.isSkipping()) {
                    UiComponents.sectionTitle(StringResources.stringResource(2131755218, composer), composer, 0);

                    // Tags that belong to a known category
                    ArrayList<Label2> categorized = new ArrayList<>();
                    // card2.tags is iterated as raw objects and cast to Label2, so any other
                    // element type fails with ClassCastException.
                    for (Object item : card2.tags) {
                        Label2 label = (Label2) item;
                        String text = label.text;
                        // Null or empty text is dropped before categoryOf is called, so categoryOf
                        // only sees nonempty strings and every kept label has a category other
                        // than UNKNOWN.
                        if (text != null && text.length() != 0 && AppHelpers.categoryOf(text) != ItemCategory.UNKNOWN) {
                            categorized.add(label);
                        }
                    }

                    // Tags about going into battle, joining battle or resting
                    ArrayList<Label2> stateLabels = new ArrayList<>();
                    // The three filters are independent, so a label can land in more than one list
                    // and is then drawn once per list.
                    for (Object item : card2.tags) {
                        String text = ((Label2) item).text;
                        // A label is kept when its text is non-null and contains at least one of
                        // the three substrings; null text is skipped before any contains call.
                        if (text == null || !StringUtils.contains(text, "\u51fa\u6218", false)
                                && !StringUtils.contains(text, "\u53c2\u6218", false)
                                && !StringUtils.contains(text, "\u4f11\u606f", false)) {
                            continue;
                        }
                        stateLabels.add((Label2) item);
                    }

                    // Tags about dismissing or releasing
                    ArrayList<Label2> releaseLabels = new ArrayList<>();
                    // Same rule as the previous loop, but with two substrings: non-null text
                    // matching either one adds the label.
                    for (Object item : card2.tags) {
                        String text = ((Label2) item).text;
                        if (text == null || !StringUtils.contains(text, "\u89e3\u96c7", false)
                                && !StringUtils.contains(text, "\u653e\u751f", false)) {
                            continue;
                        }
                        releaseLabels.add((Label2) item);
                    }

                    // One group wraps the whole categorized loop, so rows for a varying number of
                    // labels sit inside a single group.
                    composer.startGroup(1167282157);
                    // Sentinel compared against rememberedValue to tell that no click action has
                    // been stored yet in a slot.
                    EmptyMarker emptyMarker = ComposerValues.EMPTY;
                    HorizontalAlignment columnAlignment = Alignments.COLUMN_ALIGNMENT;
                    VerticalAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    // The applier is read once and checked with instanceof before each node is
                    // started.
                    NodeApplier applier = composer.applier;
                    for (Label2 label : categorized) {
                        // The category is looked up again for each label; the filter above ensures
                        // it is not UNKNOWN.
                        ItemCategory itemCategory = AppHelpers.categoryOf(label.text);
                        // Row node: a text column followed by an action button
                        UiModifier rowModifier = androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                        // The row's measure policy is built from the row arrangement and the
                        // vertical alignment.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_ARRANGEMENT, rowAlignment, composer, 48);
                        // Key hash and locals are read before startNode, so they describe the
                        // position where the row node is placed.
                        int rowHash = composer.compoundKeyHash;
                        LocalsMap rowLocals = composer.currentLocals();
                        // The modifier is materialized against the composer before the node
                        // starts, and the result is the value SET_MODIFIER writes below.
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                        boolean validApplier = applier instanceof NodeApplier;
                        if (!validApplier) {
                            ComposeSupport.invalidApplier();
                            // Throwing null raises NullPointerException, so the node code below is
                            // never reached with an applier of another type.
                            throw null;
                        }
                        // A new node is created only while the composer is inserting; otherwise
                        // the node already at this position is reused.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        // Node properties are written in the order measure policy, locals, key
                        // hash, modifier, the same order used for every row and column node in
                        // this method.
                        ComposeSupport.updateNode(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater setLocals = NodeSetters.SET_LOCALS;
                        ComposeSupport.updateNode(setLocals, composer, rowLocals);
                        NodeUpdater setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        // The key hash is written when inserting or when the stored value differs
                        // from rowHash, so an unchanged hash on recomposition skips the call.
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowHash)) {
                            FightMessages.setCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
                        }
                        NodeUpdater setModifier = NodeSetters.SET_MODIFIER;
                        ComposeSupport.updateNode(setModifier, composer, rowMaterialized);

                        // Column node holding the texts
                        UiModifier columnModifier = FightMessages.weight(modifierRoot, 1.0F);
                        // The column uses the column arrangement and the horizontal alignment,
                        // with a modifier given weight 1.0.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, columnAlignment, composer, 0);
                        int columnHash = composer.compoundKeyHash;
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        // validApplier was computed for the row; the applier has not changed, so
                        // the same check is repeated here.
                        if (!validApplier) {
                            ComposeSupport.invalidApplier();
                            throw null;
                        }
                        // The column node is started while the row node is still open, so it nests
                        // inside the row ahead of the button.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.updateNode(setMeasurePolicy, composer, columnPolicy);
                        ComposeSupport.updateNode(setLocals, composer, columnLocals);
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnHash)) {
                            FightMessages.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                        }
                        ComposeSupport.updateNode(setModifier, composer, columnMaterialized);

                        // The title is chosen by category ordinal: 0 and 1 share one resource, 2
                        // and 3 each have their own, and any higher ordinal shows the label's raw
                        // text. For example, ordinal 2 reads resource 2131755244 under its own
                        // group key.
                        int ordinal = itemCategory.ordinal();
                        String title;
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // An empty group is opened and closed here before the raw
                                    // label text is used.
                                    composer.startGroup(508447777);
                                    composer.endGroup(false);
                                    title = label.text;
                                } else {
                                    title = ResourceGroups.groupedString(composer, 508444685, 2131755237, composer, false);
                                }
                            } else {
                                title = ResourceGroups.groupedString(composer, 508431217, 2131755244, composer, false);
                            }
                        } else {
                            title = ResourceGroups.groupedString(composer, 508439723, 2131755235, composer, false);
                        }
                        // The palette is read from the LOCAL_PALETTE key inside its own group each
                        // time a text needs a color.
                        composer.startGroup(1117908553);
                        LocalKey paletteKey = ThemeProvider.LOCAL_PALETTE;
                        Palette palette = (Palette) composer.consume(paletteKey);
                        composer.endGroup(false);
                        // The title is drawn with the primary text color at sp(12) and the title
                        // weight.
                        UiComponents.text(title, palette.textPrimary, AppHelpers.sp(12), null, TextWeight.TITLE_WEIGHT, null, 0, 0L, null,
                                composer, 24960, 488);

                        // The detail line is chosen by ordinal: 2 and 3 each read one resource,
                        // higher ordinals get null and show no detail, and 0 and 1 pick between
                        // two resources below.
                        int ordinal1 = itemCategory.ordinal();
                        String detail;
                        if (ordinal1 != 0 && ordinal1 != 1) {
                            if (ordinal1 != 2) {
                                if (ordinal1 != 3) {
                                    composer.startGroup(-1416867167);
                                    composer.endGroup(false);
                                    detail = null;
                                } else {
                                    detail = ResourceGroups.groupedString(composer, 508481135, 2131755232, composer, false);
                                }
                            } else {
                                detail = ResourceGroups.groupedString(composer, 508459471, 2131755231, composer, false);
                            }
                        } else {
                            composer.startGroup(508467685);
                            int groupKey;
                            int resId;
                            // When sameText says the card title matches defaultTitle, resource
                            // 2131755230 is used; otherwise 2131755229 is used, each under its own
                            // group key.
                            if (AppHelpers.sameText(card2.title, card2.defaultTitle)) {
                                groupKey = -1417308606;
                                resId = 2131755230;
                            } else {
                                groupKey = -1417172020;
                                resId = 2131755229;
                            }
                            // The chosen resource is read inside the group opened just above,
                            // which is closed right after.
                            detail = ResourceGroups.groupedString(composer, groupKey, resId, composer, false);
                            composer.endGroup(false);
                        }
                        // This group is emitted even when detail is null, so the optional line
                        // always sits inside a group.
                        composer.startGroup(508486021);
                        if (detail != null) {
                            composer.startGroup(1117908553);
                            Palette detailPalette = (Palette) composer.consume(paletteKey);
                            composer.endGroup(false);
                            UiComponents.text(detail, detailPalette.textSecondary, AppHelpers.spDecimal(10.5),
                                    androidx.compose.foundation.layout.b_2.j(modifierRoot, 0.0F, 2, 0.0F, 0.0F, 13), null,
                                    null, 0, 0L, null, composer, 3456, 496);
                        }
                        composer.endGroup(false);
                        // Closes the column node started above; the row node stays open for the
                        // button.
                        composer.endGroup(true);

                        // The button text comes from owner.actionLabel for this label.
                        String buttonLabel = owner2.actionLabel(label);
                        composer.startGroup(-1702683239);
                        // The single | evaluates both changed checks on every pass instead of
                        // stopping after the first true one.
                        boolean changed = composer.changedInstance(owner2) | composer.changed(label);
                        Object remembered = composer.rememberedValue();
                        // A new mode 0 ItemActionRunnable is built and stored only if the owner or
                        // label changed or nothing is stored yet; otherwise the stored action is
                        // reused.
                        if (changed || remembered == emptyMarker) {
                            remembered = new ItemActionRunnable(0, label, owner2);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickAction onClick = (ClickAction) remembered;
                        composer.endGroup(false);
                        // The button is drawn inside the row after the column, so each row reads
                        // as text and then button.
                        UiComponents.actionButton(0, 12, onClick, composer, null, buttonLabel, false);
                        // Closes the row node for this label.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);

                    // State rows use the same row and column layout, but they show actionLabel as
                    // the title, have no detail line and use click mode 1.
                    composer.startGroup(1167370125);
                    // Each state label adds its row inside this one group; an empty stateLabels
                    // list leaves the group empty.
                    for (Label2 label : stateLabels) {
                        UiModifier rowModifier = androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_ARRANGEMENT, rowAlignment, composer, 48);
                        int rowHash = composer.compoundKeyHash;
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                        boolean validApplier = applier instanceof NodeApplier;
                        if (!validApplier) {
                            ComposeSupport.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeSupport.updateNode(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater setLocals = NodeSetters.SET_LOCALS;
                        ComposeSupport.updateNode(setLocals, composer, rowLocals);
                        NodeUpdater setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowHash)) {
                            FightMessages.setCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
                        }
                        NodeUpdater setModifier = NodeSetters.SET_MODIFIER;
                        ComposeSupport.updateNode(setModifier, composer, rowMaterialized);

                        UiModifier columnModifier = FightMessages.weight(modifierRoot, 1.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, columnAlignment, composer, 0);
                        int columnHash = composer.compoundKeyHash;
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        if (!validApplier) {
                            ComposeSupport.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.updateNode(setMeasurePolicy, composer, columnPolicy);
                        ComposeSupport.updateNode(setLocals, composer, columnLocals);
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnHash)) {
                            FightMessages.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                        }
                        ComposeSupport.updateNode(setModifier, composer, columnMaterialized);

                        // Title and button both come from actionLabel, so the same text appears
                        // twice in each state row.
                        String title = owner2.actionLabel(label);
                        composer.startGroup(1117908553);
                        Palette palette = (Palette) composer.consume(ThemeProvider.LOCAL_PALETTE);
                        composer.endGroup(false);
                        UiComponents.text(title, palette.textPrimary, AppHelpers.sp(12), null, TextWeight.TITLE_WEIGHT, null, 0, 0L, null,
                                composer, 24960, 488);
                        composer.endGroup(true);

                        String buttonLabel = owner2.actionLabel(label);
                        composer.startGroup(-1702657767);
                        boolean changed = composer.changedInstance(owner2) | composer.changed(label);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            // Mode 1 here; ItemActionRunnable sends it to startPetOperation, just
                            // like modes 0 and 2.
                            remembered = new ItemActionRunnable(1, label, owner2);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickAction onClick = (ClickAction) remembered;
                        composer.endGroup(false);
                        UiComponents.actionButton(0, 12, onClick, composer, null, buttonLabel, false);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);

                    // Release rows show fixed resource texts for the title, hint and button; the
                    // label itself only reaches the click action, which is built with mode 2.
                    composer.startGroup(1167395945);
                    for (Label2 label : releaseLabels) {
                        UiModifier rowModifier = androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_ARRANGEMENT, rowAlignment, composer, 48);
                        int rowHash = composer.compoundKeyHash;
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                        boolean validApplier = applier instanceof NodeApplier;
                        if (!validApplier) {
                            ComposeSupport.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeSupport.updateNode(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater setLocals = NodeSetters.SET_LOCALS;
                        ComposeSupport.updateNode(setLocals, composer, rowLocals);
                        NodeUpdater setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowHash)) {
                            FightMessages.setCompositeKeyHash(rowHash, composer, rowHash, setKeyHash);
                        }
                        NodeUpdater setModifier = NodeSetters.SET_MODIFIER;
                        ComposeSupport.updateNode(setModifier, composer, rowMaterialized);

                        UiModifier columnModifier = FightMessages.weight(modifierRoot, 1.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, columnAlignment, composer, 0);
                        int columnHash = composer.compoundKeyHash;
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        if (!validApplier) {
                            ComposeSupport.invalidApplier();
                            throw null;
                        }
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.updateNode(setMeasurePolicy, composer, columnPolicy);
                        ComposeSupport.updateNode(setLocals, composer, columnLocals);
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnHash)) {
                            FightMessages.setCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
                        }
                        ComposeSupport.updateNode(setModifier, composer, columnMaterialized);

                        String title = StringResources.stringResource(2131755223, composer);
                        composer.startGroup(1117908553);
                        LocalKey paletteKey = ThemeProvider.LOCAL_PALETTE;
                        Palette palette = (Palette) composer.consume(paletteKey);
                        composer.endGroup(false);
                        UiComponents.text(title, palette.textPrimary, AppHelpers.sp(12), null, TextWeight.TITLE_WEIGHT, null, 0, 0L, null,
                                composer, 24960, 488);
                        String hint = StringResources.stringResource(2131755222, composer);
                        composer.startGroup(1117908553);
                        Palette hintPalette = (Palette) composer.consume(paletteKey);
                        composer.endGroup(false);
                        UiComponents.text(hint, hintPalette.textSecondary, AppHelpers.spDecimal(10.5),
                                androidx.compose.foundation.layout.b_2.j(modifierRoot, 0.0F, 2, 0.0F, 0.0F, 13), null, null,
                                0, 0L, null, composer, 3456, 496);
                        composer.endGroup(true);

                        // Here the button text is a fixed resource, unlike in the other two lists.
                        String buttonLabel = StringResources.stringResource(2131755219, composer);
                        composer.startGroup(-1702621159);
                        boolean changed = composer.changedInstance(owner2) | composer.changed(label);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new ItemActionRunnable(2, label, owner2);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickAction onClick = (ClickAction) remembered;
                        composer.endGroup(false);
                        UiComponents.actionButton(0, 12, onClick, composer, null, buttonLabel, false);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);

                    // True when any entry of any group is marked
                    List groups = card2.groups;
                    // Set only when some entry in some group of card2.groups is marked; an empty
                    // group list leaves it false.
                    boolean hasMarkedEntries = false;
                    searchGroups:
                    for (Object group : groups) {
                        for (Object entry : ((EntryGroup) group).entries) {
                            if (((Entry) entry).marked) {
                                hasMarkedEntries = true;
                                // The labeled break leaves both loops at the first marked entry.
                                break searchGroups;
                            }
                        }
                    }

                    // The marked-entry section is wrapped in a group that is emitted whether or
                    // not the section is shown.
                    composer.startGroup(1167437542);
                    // The header, hint and entry groups are drawn only when a marked entry was
                    // found.
                    if (hasMarkedEntries) {
                        String header = StringResources.stringResource(2131755277, composer);
                        composer.startGroup(1117908553);
                        LocalKey paletteKey = ThemeProvider.LOCAL_PALETTE;
                        Palette palette = (Palette) composer.consume(paletteKey);
                        composer.endGroup(false);
                        // The header is drawn in the palette's highlight color with the header
                        // weight, unlike the row titles.
                        long highlight = palette.highlight;
                        long size = AppHelpers.sp(12);
                        TextWeight headerWeight = TextWeight.HEADER_WEIGHT;
                        UiComponents.text(header, highlight, size,
                                androidx.compose.foundation.layout.b_2.j(modifierRoot, 0.0F, 10, 0.0F, 2, 5), headerWeight,
                                null, 0, 0L, null, composer, 28032, 480);
                        String hint = StringResources.stringResource(2131755247, composer);
                        composer.startGroup(1117908553);
                        Palette hintPalette = (Palette) composer.consume(paletteKey);
                        composer.endGroup(false);
                        UiComponents.text(hint, hintPalette.textSecondary, AppHelpers.spDecimal(10.5),
                                androidx.compose.foundation.layout.b_2.j(modifierRoot, 0.0F, 0.0F, 0.0F, 4, 7), null, null, 0,
                                0L, null, composer, 3456, 496);
                        // renderEntryGroups receives every group, not just those holding marked
                        // entries, with the flag set to true.
                        PetPanel2.renderEntryGroups(owner2, groups, true, composer);
                    }
                    composer.endGroup(false);

                    // The notice appears only when all three lists are empty and no entry is
                    // marked; a single categorized tag, for instance, suppresses it.
                    if (categorized.isEmpty() && stateLabels.isEmpty() && releaseLabels.isEmpty() && !hasMarkedEntries) {
                        // The notice uses the secondary color at spDecimal(10.5), like the detail
                        // lines.
                        String empty = StringResources.stringResource(2131755238, composer);
                        composer.startGroup(1117908553);
                        Palette palette = (Palette) composer.consume(ThemeProvider.LOCAL_PALETTE);
                        composer.endGroup(false);
                        UiComponents.text(empty, palette.textSecondary, AppHelpers.spDecimal(10.5),
                                androidx.compose.foundation.layout.b_2.j(modifierRoot, 0.0F, 8, 0.0F, 0.0F, 13), null, null,
                                0, 0L, null, composer, 3456, 496);
                    }
                    return unit;
                }
                // Reached only when the test at the top of this branch chose to skip.
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
