/*
 * Builds the composable pieces of a result screen: a scrollable panel with two titled, bordered
 * sections, a labelled input row with a confirm button, one row layout per item status,
 * pill-shaped buttons and section titles. showResultPanel composes showSectionTitle and
 * showSection, and showInputRow and showStatus place their buttons through showActionButton. Every
 * function follows the same protocol. It opens a restart group, folds each parameter's change
 * state into a bitmask and skips when nothing changed. Otherwise it emits layout nodes in nested
 * start/end pairs, then registers a restart lambda holding the same arguments so the runtime can
 * run it again. Shared inputs are the five color constants and the theme colors, shapes and
 * typography read through composition locals.
 */
package app.account.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.bridge.ParamInvoker;
import app.bridge.TaskCallback;
import app.character.ui.DispatchLambda;
import app.dialog2.ContentRenderer;
import app.dialog2.TextFieldContent;
import app.fairy.ItemStatus;
import app.fairy.ListItem;
import app.font.FontWeight;
import app.imagecache.UninitializedMessageException;
import app.jobs.Alignments;
import app.jobs.EmptyModifier;
import app.jobs.Modifier2;
import app.jobs.ModifierHelper;
import ui.VerticalAlignment;
import app.keepalive.AppHelpers;
import app.text.style.TextStyle;
import app.ui.actions.StateValueSetter;
import data.ClickAction;
import data.Function1;
import data.Function2;
import foundation.BorderDefaults;
import app.compose.util.ComposeUtils;
import foundation.ScrollKt;
import graphics.ColorOps;
import graphics.ColorValue;
import graphics.Colors;
import helpers.NodeHelpers;
import io.KeyboardOptions;
import io.TextFieldKt;
import java.util.List;
import lambda.ComposableLambda;
import lambda.ComposableLambda2;
import lang.Intrinsics;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.PaddingValues;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;
import material.BasicText;
import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonKt;
import measure.MeasurePolicy;
import node.ComposeNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdaters;
import panel.PanelRestartLambda;
import resources.StringResources;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionContext;
import runtime.CompositionLocal;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RecomposeScope;
import shape.CornerShape;
import shape.CornerSize;
import shape.Shapes;
import text.StringUtils;
import theme.ThemeColors;
import theme.ThemeProvider;
import theme.ThemeShapes;
import theme.ThemeTypography;

/**
 * Composable UI components for result panels, sections, input rows, and status displays.
 */
public abstract class ResultComponents {

    /**
     * Fill color behind every showSection card; the section's border uses borderColor on top of
     * this background.
     */
    public static final long surfaceColor = Colors.fromLong(4_294_966_518L);
    /**
     * One-unit outline color shared by section cards and by the input box in showInputRow, so
     * changing it restyles both.
     */
    public static final long borderColor = Colors.fromLong(4_292_793_798L);
    /**
     * Background of the input box in showInputRow and of the status rows for ordinals 2, 3 and 5
     * in showStatus (read there through the local accent).
     */
    public static final long accentColor = Colors.fromLong(4_294_373_862L);
    /**
     * Background used only by the ordinal 4 status row in showStatus.
     */
    public static final long highlightColor = Colors.fromLong(4_294_307_551L);
    /**
     * Color of the thin vertical bar at the start of the ordinal 4 status row.
     */
    public static final long secondaryColor = Colors.fromLong(4_290_946_923L);

    /**
     * Draws one full-width line of text in the theme's primary text color and body size. Bits 1 to
     * 3 of changedFlags describe the text argument, and the same value is handed to the restart
     * lambda unchanged.
     */
    public static void showLabel(String text, Composer composer, int changedFlags) {
        composer.startRestartGroup(681377152);
        // Fills the text slot only when the caller left bits 1 to 2 empty: 4 means the text
        // differs from the stored value and 2 means it is the same. For example, a caller passing
        // 0 with an unchanged text gets flags = 2.
        int flags = (changedFlags & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changedFlags : changedFlags;
        // Skipping is allowed only when the text is reported unchanged (bit 1 set) and bit 0 is
        // clear. Recorded output is then reused and no theme locals are read.
        if ((flags & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each theme lookup sits in its own replaceable group so the local's read has a fixed
            // place in the slot table. The same key is reused everywhere in this file for the
            // colors local.
            composer.startReplaceableGroup(1117908553);
            ThemeColors colors = (ThemeColors) composer.consume(ThemeProvider.LocalColors);
            composer.endGroup(false);
            long textColor = colors.primaryText;

            composer.startReplaceableGroup(1047747664);
            ThemeTypography typography = (ThemeTypography) composer.consume(ThemeProvider.LocalTypography);
            composer.endGroup(false);
            long bodySize = typography.bodySize;

            // flags & 14 forwards only the text's change bits into the text call. The other
            // arguments are fixed per call site.
            BasicText.basicText(text,
                    PaddingKt.padding(SizeKt.fillMaxWidth(EmptyModifier.companion, 1.0f), 0.0f, 10, 1),
                    textColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    flags & 14 | 48, 0, 131056);
        }
        // endRestartGroup returns null when nothing read state in this group. Otherwise the block
        // is rerun on invalidation with the original changedFlags, not the computed flags.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda(text, changedFlags, 10);
        }
    }

    /**
     * Wraps caller content in a full-width column that has a rounded surfaceColor background, a
     * one-unit borderColor outline using the same corner radius, and 16 units of inner padding.
     * The content lambda is invoked inside the column node, so everything it emits becomes
     * children of the card.
     */
    public static void showSection(ComposableLambda content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-316219567);
        // The content lambda is compared by instance identity, not equality. A new lambda instance
        // each composition would defeat skipping, which is why callers wrap it with
        // composableLambda.
        int flags = (changedFlags & 6) == 0 ? (composer.changedInstance(content) ? 4 : 2) | changedFlags : changedFlags;
        if ((flags & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 fillMaxWidth = SizeKt.fillMaxWidth(EmptyModifier.companion, 1.0f);

            composer.startReplaceableGroup(1474003436);
            CompositionLocal localShapes = ThemeProvider.LocalShapes;
            ThemeShapes shapes = (ThemeShapes) composer.consume(localShapes);
            composer.endGroup(false);
            // The corner radius comes from the theme shapes local, so background and border follow
            // theme changes together.
            CornerShape backgroundShape = Shapes.roundedShape(shapes.cornerRadius);

            // The background is applied before the border and padding. The border then draws over
            // the filled shape, and the padding of 16 sits inside both, insetting only the
            // content.
            Modifier2 background = BackgroundKt.background(fillMaxWidth, surfaceColor, backgroundShape);

            // The shapes local is read a second time under the same group key to build an
            // identical shape for the border. Both reads must return the same radius or the
            // outline and fill would differ.
            composer.startReplaceableGroup(1474003436);
            ThemeShapes shapes2 = (ThemeShapes) composer.consume(localShapes);
            composer.endGroup(false);
            CornerShape roundedShape = Shapes.roundedShape(shapes2.cornerRadius);

            Modifier2 modifierWithBorder = ComposeUtils.withBorder(background, 1, borderColor, roundedShape);
            Modifier2 padded = PaddingKt.padding(modifierWithBorder, 16);

            // Children are stacked from the top and aligned to the start edge. The trailing 0
            // passes no change flags for the policy arguments.
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.start, composer, 0);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.getCompositionContext();

            // The modifier chain is resolved against the current composition before it is stored
            // on the node below.
            Modifier2 materialized = ModifierHelper.materialize(composer, padded);

            ComposeNode.companion.getClass();
            NodeFactory constructor = NodeUpdaters.constructor;
            // Nodes can only be emitted into an Applier. Any other applier type ends in
            // throwInvalidNodeType, and the following throw null only satisfies the compiler's
            // flow analysis because that call does not return.
            if (composer.applier instanceof Applier) {
                composer.startReusableNode();
                // On first composition a node is created from the factory. On recomposition the
                // existing node at this position is reused, so the setters below must run in the
                // same order every time.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The measure policy and composition context are written through ComposerKt.set,
                // which updates the node only when the value differs from the one stored.
                ComposerKt.set(NodeUpdaters.setMeasurePolicy, composer, measurePolicy);
                ComposerKt.set(NodeUpdaters.setDensity, composer, compositionContext);

                NodeSetter setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
                // The compound key hash is written when inserting or when the slot's stored hash
                // no longer matches, for example when this call moves to a different position in
                // its parent.
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash)) {
                    NodeHelpers.updateNode(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                ComposerKt.set(NodeUpdaters.setModifier, composer, materialized);

                // Child content is emitted between node start and endGroup(true). Moving this call
                // after endGroup would place the children outside the card.
                content.invoke(composer, flags & 14);
                // endGroup(true) closes the reusable node opened by startReusableNode. Every node
                // start in this file is paired with one of these.
                composer.endGroup(true);
            } else {
                ComposerKt.throwInvalidNodeType();
                throw null;
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the content and original flags so only this card is rerun
            // when state read inside it changes.
            endRestartGroup.block = new ThemeWrapper(content, changedFlags, 0);
        }
    }

    /**
     * Lays out the scrollable result screen. A title and a section show the items through
     * TextFieldContent with itemCallback, then a second title and a section show the options built
     * from both states and the two remaining callbacks. Each of the six parameters owns a 3-bit
     * slot in changedFlags, starting at bits 1, 4, 7, 10, 13 and 16.
     */
    public static void showResultPanel(MutableState firstState, MutableState secondState, List items, Function2 pairCallback, Function1 callback, Function1 itemCallback, Composer composer, int changedFlags) {
        composer.startRestartGroup(1383567065);
        // States are compared with changed while the list and callbacks use changedInstance. A new
        // list holding equal items therefore counts as changed and triggers recomposition.
        int flags = (changedFlags & 6) == 0 ? (composer.changed(firstState) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            flags |= composer.changed(secondState) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composer.changedInstance(items) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            flags |= composer.changedInstance(pairCallback) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            flags |= composer.changedInstance(callback) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            flags |= composer.changedInstance(itemCallback) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the two slot bits that carry the unchanged marker for all six
        // slots. 74898 requires every unchanged bit set and bit 0 clear. For example, if only
        // callback changed, its slot holds 16384 instead of 8192, the comparison fails and the
        // panel is rebuilt.
        if ((flags & 74899) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scroll state is remembered by the composer, so scroll position survives
            // recomposition as long as this call keeps its position in the tree.
            Modifier2 scrolled = ScrollKt.verticalScroll(EmptyModifier.companion, ScrollKt.rememberScrollState(composer));

            composer.startReplaceableGroup(1474003436);
            ThemeShapes shapes = (ThemeShapes) composer.consume(ThemeProvider.LocalShapes);
            composer.endGroup(false);
            float padding = shapes.padding;

            // Horizontal padding comes from the theme's padding value. The trailing 4 is the
            // default mask for the padding call, not a size.
            Modifier2 padded = PaddingKt.padding(scrolled, padding, 4);

            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.start, composer, 0);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.getCompositionContext();

            Modifier2 materialized = ModifierHelper.materialize(composer, padded);

            ComposeNode.companion.getClass();
            NodeFactory constructor = NodeUpdaters.constructor;
            if (composer.applier instanceof Applier) {
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(NodeUpdaters.setMeasurePolicy, composer, measurePolicy);
                ComposerKt.set(NodeUpdaters.setDensity, composer, compositionContext);

                NodeSetter setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash)) {
                    NodeHelpers.updateNode(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                ComposerKt.set(NodeUpdaters.setModifier, composer, materialized);

                // The first title passes defaultFlags 2, so showSectionTitle uses its default top
                // padding of 0. The second title passes an explicit 14 with changedFlags 48
                // marking that value as fixed.
                showSectionTitle(StringResources.getString(2131755695, composer), 0.0f, composer, 0, 2);
                // Passing 6 fills showSection's content slot so its changedInstance check is
                // skipped. The lambda is created through composableLambda with a fixed key, so it
                // stays stable across recompositions.
                showSection(ComposableLambda2.composableLambda(-1561654067, new TextFieldContent(items, 1, itemCallback), composer), composer, 6);
                showSectionTitle(StringResources.getString(2131755694, composer), 14, composer, 48, 0);
                // The options section receives both states and both callbacks. Anything inside
                // OptionsSectionContent that reads them is recomposed through that lambda, not
                // through this panel.
                showSection(ComposableLambda2.composableLambda(-1507650556, new OptionsSectionContent(firstState, pairCallback, secondState, callback), composer), composer, 6);
                composer.endGroup(true);
            } else {
                ComposerKt.throwInvalidNodeType();
                throw null;
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // All six arguments and the original flags are captured so the whole panel can be
            // rerun when its restart scope is invalidated.
            endRestartGroup.block = new PanelRestartLambda(firstState, secondState, items, pairCallback, callback, itemCallback, changedFlags, 2);
        }
    }

    /**
     * Emits a labelled column. Below the label sits a row holding a bordered, 44-unit-high text
     * field box that takes the remaining width, a gap, and a compact confirm button. The text
     * field reads and writes inputState, and the button's click action is built from onConfirm and
     * inputState.
     */
    public static void showInputRow(String label, MutableState inputState, Function1 onConfirm, Composer composer, int changedFlags) {
        composer.startRestartGroup(1324764814);
        int flags = (changedFlags & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            flags |= composer.changed(inputState) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        // 147 checks bit 0 and the unchanged bit of the three slots (label, inputState,
        // onConfirm). When all three are unchanged, the row, box and field are not rebuilt.
        if ((flags & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier companion = EmptyModifier.companion;
            Modifier2 fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);

            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.start, composer, 0);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier2 materialized = ModifierHelper.materialize(composer, fillMaxWidth);

            ComposeNode.companion.getClass();
            NodeFactory constructor = NodeUpdaters.constructor;
            // The applier check is done once and reused for the nested row and box nodes, because
            // all three nodes go into the same applier.
            boolean isApplier = composer.applier instanceof Applier;
            if (isApplier) {
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                ComposerKt.set(setMeasurePolicy, composer, measurePolicy);
                NodeSetter setDensity = NodeUpdaters.setDensity;
                ComposerKt.set(setDensity, composer, compositionContext);
                NodeSetter setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash)) {
                    NodeHelpers.updateNode(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                NodeSetter setModifier = NodeUpdaters.setModifier;
                ComposerKt.set(setModifier, composer, materialized);

                composer.startReplaceableGroup(1117908553);
                CompositionLocal localColors = ThemeProvider.LocalColors;
                ThemeColors colors = (ThemeColors) composer.consume(localColors);
                composer.endGroup(false);
                long labelColor = colors.secondaryText;
                // The label uses the theme's secondary text color at size 13 with medium weight.
                // The bottom padding of 6 separates it from the input row below.
                long labelSize = AppHelpers.sp(13);
                FontWeight medium = FontWeight.Medium;
                BasicText.basicText(label, PaddingKt.padding(companion, 0.0f, 0.0f, 0.0f, 6, 7), labelColor, labelSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, flags & 14 | 199728, 0, 131024);

                VerticalAlignment verticalCenter = Alignments.verticalCenter;
                // The row centres its children vertically, so the 44-unit box and the button of
                // height 34 line up on their midlines.
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalCenter, composer, 48);
                int compoundKeyHash2 = composer.compoundKeyHash;
                CompositionContext compositionContext2 = composer.getCompositionContext();
                Modifier2 materialized2 = ModifierHelper.materialize(composer, companion);
                // The inner nodes repeat the applier guard before starting. The failure path
                // throws before any node is started, so no group is left open.
                if (!isApplier) {
                    ComposerKt.throwInvalidNodeType();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(setMeasurePolicy, composer, rowPolicy);
                ComposerKt.set(setDensity, composer, compositionContext2);
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash2)) {
                    NodeHelpers.updateNode(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
                }
                ComposerKt.set(setModifier, composer, materialized2);

                // weight(1) makes the box take all row width left after the spacer and button.
                Modifier2 tall = SizeKt.height(NodeHelpers.weight(companion, 1.0f), 44);
                // used for the corner radius and the gap before the button
                float gap = 10;
                CornerShape shape = Shapes.roundedShape(gap);
                Modifier2 background = BackgroundKt.background(tall, accentColor, shape);
                CornerShape shape2 = Shapes.roundedShape(gap);
                Modifier2 withBorder = ComposeUtils.withBorder(background, 1, borderColor, shape2);
                // Only horizontal padding of 12 is applied inside the border, so text sits 12
                // units from both inner edges.
                Modifier2 padded = PaddingKt.padding(withBorder, 12, 0.0f, 2);

                // The box centres its single child, the text field that fills the width.
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
                int compoundKeyHash3 = composer.compoundKeyHash;
                CompositionContext compositionContext3 = composer.getCompositionContext();
                Modifier2 materialized3 = ModifierHelper.materialize(composer, padded);
                if (!isApplier) {
                    ComposerKt.throwInvalidNodeType();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(setMeasurePolicy, composer, boxPolicy);
                ComposerKt.set(setDensity, composer, compositionContext3);
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash3)) {
                    NodeHelpers.updateNode(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
                }
                ComposerKt.set(setModifier, composer, materialized3);

                // The current text is read from inputState during composition. That read ties this
                // restart group to the state, so typing reruns showInputRow.
                String value = (String) inputState.getValue();

                Modifier2 fillMaxWidth2 = SizeKt.fillMaxWidth(companion, 1.0f);

                long packedInt = AppHelpers.sp(13);

                composer.startReplaceableGroup(1117908553);
                ThemeColors colors2 = (ThemeColors) composer.consume(localColors);
                composer.endGroup(false);
                long secondaryText = colors2.secondaryText;

                // The field text uses the secondary text color at size 13. The trailing constant
                // is the default mask for the other style fields.
                TextStyle textStyle = new TextStyle(secondaryText, packedInt, null, 0L, 0, 0L, null, 16777212);
                KeyboardOptions keyboardOptions = new KeyboardOptions(3, 123);

                composer.startReplaceableGroup(1117908553);
                ThemeColors colors3 = (ThemeColors) composer.consume(localColors);
                composer.endGroup(false);
                long primaryColor = colors3.primaryColor;

                // The caret or selection brush is a solid color taken from the theme primary
                // color.
                ColorValue brush = new ColorValue(primaryColor);
                composer.startReplaceableGroup(631580579);
                // (flags & 112) == 32 is true only when the inputState slot reported a different
                // state object. That, or an empty slot on first composition, rebuilds the
                // value-change handler.
                boolean stateChanged = (flags & 112) == 32;
                Object nextSlot = composer.nextSlot();
                EmptyMarker emptyMarker = ComposerEmpty.marker;
                // The handler is remembered in the composer's slot table, so the same instance is
                // passed to textField until inputState is replaced.
                if (stateChanged || nextSlot == emptyMarker) {
                    nextSlot = new StateValueSetter(inputState, 12);
                    composer.updateRememberedValue(nextSlot);
                }
                Function1 onValueChange = (Function1) nextSlot;
                composer.endGroup(false);

                // The composable lambda built from inputState is passed as the field's decoration
                // content. The three trailing integers are change and default masks for
                // textField's many parameters.
                TextFieldKt.textField(value, onValueChange, fillMaxWidth2, false, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, brush, ComposableLambda2.composableLambda(1690539435, new ContentRenderer(inputState, 3), composer), composer, 102236544, 196608, 16024);

                // Closes the box node. The spacer and button that follow become row children, not
                // box children.
                composer.endGroup(true);

                // Reuses the 10-unit gap from the corner radius for the horizontal space before
                // the button.
                SpacerKt.Spacer(composer, SizeKt.width(companion, gap));

                String string = StringResources.getString(2131755696, composer);

                composer.startReplaceableGroup(-626827193);
                // The click action depends on both inputState and onConfirm, so either slot
                // reporting a change rebuilds it. Otherwise the remembered instance is reused.
                boolean callbackChanged = (flags & 896) == 256;
                boolean changed2 = stateChanged | callbackChanged;
                Object nextSlot2 = composer.nextSlot();
                if (changed2 || nextSlot2 == emptyMarker) {
                    nextSlot2 = new TaskCallback(onConfirm, 11, inputState);
                    composer.updateRememberedValue(nextSlot2);
                }
                ClickAction clickAction = (ClickAction) nextSlot2;
                composer.endGroup(false);

                // changedFlags 24576 fills the compact slot, so compact=true is taken as given.
                // defaultFlags 12 sets bits 4 and 8, so the modifier defaults to empty and filled
                // defaults to true. The result is a compact filled button.
                showActionButton(24576, 12, clickAction, composer, null, string, false, true);

                // Closes the row node, then the next line closes the outer column. The order must
                // mirror the three node starts above.
                composer.endGroup(true);
                composer.endGroup(true);
            } else {
                ComposerKt.throwInvalidNodeType();
                throw null;
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-invokes this function with label, inputState and onConfirm and
            // the original flags.
            endRestartGroup.block = new ParamInvoker(changedFlags, 13, label, inputState, onConfirm);
        }
    }

    /**
     * Renders one list item according to the ordinal of its status. 0 is a header row with a dot.
     * 1 is a full-width filled button showing the title. 2 is a row with dot, title and an
     * optional compact outlined action button. 3 is a row with a translucent dot and smaller text.
     * 4 is a highlighted row with a side bar. 5 is a box whose text color depends on its content.
     * Any other ordinal throws. Each branch uses its own replaceable group key, so switching
     * status replaces that subtree.
     */
    public static void showStatus(ListItem listItem, ItemStatus itemStatus, Function1 onAction, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1594727612);
        int flags = (changedFlags & 6) == 0 ? (composer.changed(listItem) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            flags |= composer.changed(itemStatus) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((flags & 147) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = listItem.title;
            // A null title is shown as an empty string, so every branch below can pass text
            // without null checks.
            String text = title == null ? "" : title;

            // Dispatch is by ordinal, so reordering the status constants changes which layout each
            // status gets.
            int ordinal = itemStatus.ordinal();

            VerticalAlignment verticalCenter = Alignments.verticalCenter;

            EmptyModifier companion = EmptyModifier.companion;

            Applier applier = composer.applier;

            // Every branch ends with endGroup(false) for its own replaceable group. For ordinals
            // 3, 4 and 5 that close is the shared call after their if/else, and each of the other
            // branches closes its own.
            if (ordinal != 0) {
                EmptyMarker emptyMarker = ComposerEmpty.marker;
                if (ordinal != 1) {
                    long accent = accentColor;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Ordinal 4: the row aligns to the top, not the centre, so a
                            // multi-line text stays aligned with the bar at its first line.
                            if (ordinal == 4) {
                                composer.startReplaceableGroup(642628348);
                                Modifier2 fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                                Modifier2 padded = PaddingKt.padding(fillMaxWidth, 0.0f, 4, 1);

                                // The 10 is used both as the corner radius and as horizontal inner
                                // padding, and 9 is the vertical padding and the gap after the
                                // bar.
                                float cornerRadius = 10;
                                CornerShape shape = Shapes.roundedShape(cornerRadius);
                                Modifier2 background = BackgroundKt.background(padded, highlightColor, shape);
                                float gap = 9;
                                Modifier2 padded2 = PaddingKt.padding(background, cornerRadius, gap);

                                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignments.top, composer, 0);
                                int compoundKeyHash = composer.compoundKeyHash;
                                CompositionContext compositionContext = composer.getCompositionContext();
                                Modifier2 materialized = ModifierHelper.materialize(composer, padded2);
                                ComposeNode.companion.getClass();
                                NodeFactory constructor = NodeUpdaters.constructor;
                                if (applier instanceof Applier) {
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(constructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposerKt.set(NodeUpdaters.setMeasurePolicy, composer, rowPolicy);
                                    ComposerKt.set(NodeUpdaters.setDensity, composer, compositionContext);
                                    NodeSetter setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
                                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash)) {
                                        NodeHelpers.updateNode(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                                    }
                                    ComposerKt.set(NodeUpdaters.setModifier, composer, materialized);

                                    // A bar 3 wide, with 18 handed to the size helper, drawn in
                                    // secondaryColor with radius 2.
                                    Modifier2 bar = SizeKt.g(SizeKt.width(companion, 3), 18, 0.0f, 2);
                                    CornerShape shape2 = Shapes.roundedShape(2);
                                    BoxKt.Box(BackgroundKt.background(bar, secondaryColor, shape2), composer, 0);

                                    SpacerKt.Spacer(composer, SizeKt.width(companion, gap));

                                    composer.startReplaceableGroup(1117908553);
                                    ThemeColors colors = (ThemeColors) composer.consume(ThemeProvider.LocalColors);
                                    composer.endGroup(false);
                                    // Text size 12 with line height 19. The flags 3072 and 6 are
                                    // fixed masks for this call.
                                    BasicText.basicText(text, null, colors.primaryText, AppHelpers.sp(12), null, null, null, 0L, null, null, AppHelpers.sp(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);

                                    composer.endGroup(true);
                                } else {
                                    ComposerKt.throwInvalidNodeType();
                                    throw null;
                                }
                            } else {
                                // Any ordinal other than 3, 4 or 5 reaches this point. An empty
                                // replaceable group is opened and closed so the slot table stays
                                // balanced, then the exception is thrown.
                                if (ordinal != 5) {
                                    composer.startReplaceableGroup(-672099592);
                                    composer.endGroup(false);
                                    throw new UninitializedMessageException(0);
                                }
                                composer.startReplaceableGroup(643370953);
                                // The title is checked case-sensitively for a fixed substring.
                                // When it is present, the text below is drawn in the theme error
                                // color instead of primary text.
                                boolean isFailure = StringUtils.contains(text, "失败", false);

                                Modifier2 fillMaxWidth2 = SizeKt.fillMaxWidth(companion, 1.0f);
                                Modifier2 padded3 = PaddingKt.padding(fillMaxWidth2, 0.0f, 4, 1);
                                Modifier2 background3 = BackgroundKt.background(padded3, accent, Shapes.roundedShape(10));
                                Modifier2 padded4 = PaddingKt.padding(background3, 12, 11);

                                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.centerStart, false);
                                int compoundKeyHash2 = composer.compoundKeyHash;
                                CompositionContext compositionContext2 = composer.getCompositionContext();
                                Modifier2 materialized2 = ModifierHelper.materialize(composer, padded4);

                                ComposeNode.companion.getClass();
                                NodeFactory constructor2 = NodeUpdaters.constructor;
                                if (applier instanceof Applier) {
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(constructor2);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposerKt.set(NodeUpdaters.setMeasurePolicy, composer, boxPolicy);
                                    ComposerKt.set(NodeUpdaters.setDensity, composer, compositionContext2);
                                    NodeSetter setCompositeKeyHash2 = NodeUpdaters.setCompositeKeyHash;
                                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash2)) {
                                        NodeHelpers.updateNode(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash2);
                                    }
                                    ComposerKt.set(NodeUpdaters.setModifier, composer, materialized2);

                                    long textColor;
                                    // Each color choice reads the colors local inside its own
                                    // replaceable group with a distinct key. The slot layout
                                    // changes cleanly when isFailure flips between compositions.
                                    if (isFailure) {
                                        composer.startReplaceableGroup(3986780);
                                        composer.startReplaceableGroup(1117908553);
                                        ThemeColors colors2 = (ThemeColors) composer.consume(ThemeProvider.LocalColors);
                                        composer.endGroup(false);
                                        textColor = colors2.errorText;
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceableGroup(3988676);
                                        composer.startReplaceableGroup(1117908553);
                                        ThemeColors colors3 = (ThemeColors) composer.consume(ThemeProvider.LocalColors);
                                        composer.endGroup(false);
                                        textColor = colors3.primaryText;
                                        composer.endGroup(false);
                                    }

                                    // Font size 12.5 is packed into the long form used for text
                                    // sizes, since sp accepts only whole numbers here.
                                    long packedDouble = AppHelpers.packDouble(12.5d);
                                    BasicText.basicText(text, null, textColor, packedDouble, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                                    composer.endGroup(true);
                                } else {
                                    ComposerKt.throwInvalidNodeType();
                                    throw null;
                                }
                            }
                        } else {
                            // Ordinal 3: same accent background and padding as ordinal 5, but laid
                            // out as a row with a dot.
                            composer.startReplaceableGroup(641795037);
                            Modifier2 fillMaxWidth3 = SizeKt.fillMaxWidth(companion, 1.0f);
                            Modifier2 padded5 = PaddingKt.padding(fillMaxWidth3, 0.0f, 4, 1);

                            float gap = 10;
                            Modifier2 background4 = BackgroundKt.background(padded5, accent, Shapes.roundedShape(gap));
                            Modifier2 padded6 = PaddingKt.padding(background4, 12, 11);

                            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalCenter, composer, 48);
                            int compoundKeyHash3 = composer.compoundKeyHash;
                            CompositionContext compositionContext3 = composer.getCompositionContext();
                            Modifier2 materialized3 = ModifierHelper.materialize(composer, padded6);

                            ComposeNode.companion.getClass();
                            NodeFactory constructor3 = NodeUpdaters.constructor;
                            if (applier instanceof Applier) {
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor3);
                                } else {
                                    composer.useNode();
                                }
                                ComposerKt.set(NodeUpdaters.setMeasurePolicy, composer, rowPolicy);
                                ComposerKt.set(NodeUpdaters.setDensity, composer, compositionContext3);
                                NodeSetter setCompositeKeyHash3 = NodeUpdaters.setCompositeKeyHash;
                                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash3)) {
                                    NodeHelpers.updateNode(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash3);
                                }
                                ComposerKt.set(NodeUpdaters.setModifier, composer, materialized3);

                                Modifier2 dot = SizeKt.size(companion, 6);
                                composer.startReplaceableGroup(1117908553);
                                CompositionLocal localColors = ThemeProvider.LocalColors;
                                ThemeColors colors4 = (ThemeColors) composer.consume(localColors);
                                composer.endGroup(false);
                                // The 6-unit dot uses the theme primary color at 60% alpha, which
                                // dims it next to the fully opaque dot of ordinal 2.
                                BoxKt.Box(BackgroundKt.background(dot, ColorOps.withAlpha(0.6f, colors4.primaryColor), Shapes.circle), composer, 0);

                                SpacerKt.Spacer(composer, SizeKt.width(companion, gap));

                                composer.startReplaceableGroup(1117908553);
                                ThemeColors colors5 = (ThemeColors) composer.consume(localColors);
                                composer.endGroup(false);
                                long secondaryText2 = colors5.secondaryText;

                                long fontSize = AppHelpers.sp(13);
                                long lineHeight = AppHelpers.sp(19);
                                // weight(1) lets the text take the remaining width, so long titles
                                // wrap rather than push the row wider.
                                BasicText.basicText(text, NodeHelpers.weight(companion, 1.0f), secondaryText2, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
                                composer.endGroup(true);
                            } else {
                                ComposerKt.throwInvalidNodeType();
                                throw null;
                            }
                        }
                        // Closes the replaceable group opened by whichever of ordinals 3, 4 or 5
                        // ran.
                        composer.endGroup(false);
                    } else {
                        // Ordinal 2: like ordinal 3, but the vertical padding is 10 instead of 11,
                        // the dot is fully opaque, the text is size 14 with medium weight, and an
                        // action button may follow.
                        composer.startReplaceableGroup(640658918);
                        Modifier2 fillMaxWidth4 = SizeKt.fillMaxWidth(companion, 1.0f);
                        Modifier2 padded7 = PaddingKt.padding(fillMaxWidth4, 0.0f, 4, 1);

                        float gap = 10;
                        Modifier2 background5 = BackgroundKt.background(padded7, accent, Shapes.roundedShape(gap));
                        Modifier2 padded8 = PaddingKt.padding(background5, 12, gap);

                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalCenter, composer, 48);
                        int compoundKeyHash4 = composer.compoundKeyHash;
                        CompositionContext compositionContext4 = composer.getCompositionContext();
                        Modifier2 materialized4 = ModifierHelper.materialize(composer, padded8);

                        ComposeNode.companion.getClass();
                        NodeFactory constructor4 = NodeUpdaters.constructor;
                        if (applier instanceof Applier) {
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor4);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(NodeUpdaters.setMeasurePolicy, composer, rowPolicy);
                            ComposerKt.set(NodeUpdaters.setDensity, composer, compositionContext4);
                            NodeSetter setCompositeKeyHash4 = NodeUpdaters.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash4)) {
                                NodeHelpers.updateNode(compoundKeyHash4, composer, compoundKeyHash4, setCompositeKeyHash4);
                            }
                            ComposerKt.set(NodeUpdaters.setModifier, composer, materialized4);

                            Modifier2 dot = SizeKt.size(companion, 6);
                            composer.startReplaceableGroup(1117908553);
                            CompositionLocal localColors = ThemeProvider.LocalColors;
                            ThemeColors colors6 = (ThemeColors) composer.consume(localColors);
                            composer.endGroup(false);
                            BoxKt.Box(BackgroundKt.background(dot, colors6.primaryColor, Shapes.circle), composer, 0);

                            SpacerKt.Spacer(composer, SizeKt.width(companion, gap));

                            composer.startReplaceableGroup(1117908553);
                            ThemeColors colors7 = (ThemeColors) composer.consume(localColors);
                            composer.endGroup(false);
                            long secondaryText3 = colors7.secondaryText;

                            long fontSize = AppHelpers.sp(14);
                            FontWeight medium = FontWeight.Medium;

                            BasicText.basicText(text, NodeHelpers.weight(companion, 1.0f), secondaryText3, fontSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);

                            // This group wraps the optional button so the slot structure after it
                            // is the same whether or not actionLabel is null.
                            composer.startReplaceableGroup(3908676);

                            String actionLabel = listItem.actionLabel;

                            // The button appears only when the item carries an action label. A
                            // null label leaves the row with just dot and text.
                            if (actionLabel != null) {
                                composer.startReplaceableGroup(3913311);
                                // (flags & 14) == 4 means listItem changed, and (flags & 896) ==
                                // 256 means onAction changed. Either one rebuilds the remembered
                                // click action so it never refers to a stale item or handler.
                                boolean changed2 = ((flags & 14) == 4) | ((flags & 896) == 256);
                                Object nextSlot3 = composer.nextSlot();
                                if (changed2 || nextSlot3 == emptyMarker) {
                                    nextSlot3 = new ItemActionCallback(onAction, listItem, 1);
                                    composer.updateRememberedValue(nextSlot3);
                                }
                                ClickAction clickAction2 = (ClickAction) nextSlot3;
                                composer.endGroup(false);
                                // 27648 fills the filled and compact slots, so false and true are
                                // used as passed. defaultFlags 4 gives the default empty modifier,
                                // producing a compact outlined button.
                                showActionButton(27648, 4, clickAction2, composer, null, actionLabel, false, true);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                            // The three closes end the optional-button group, the row node and
                            // this branch's replaceable group, in that order.
                            composer.endGroup(false);
                        } else {
                            ComposerKt.throwInvalidNodeType();
                            throw null;
                        }
                    }
                } else {
                    // Ordinal 1: the status is shown as a button labelled with the item title. Its
                    // click action is remembered under the same listItem and onAction keys as
                    // ordinal 2, but with a different ItemActionCallback variant.
                    composer.startReplaceableGroup(640321235);
                    composer.startReplaceableGroup(-672078528);
                    boolean changed3 = ((flags & 14) == 4) | ((flags & 896) == 256);
                    Object nextSlot4 = composer.nextSlot();
                    if (changed3 || nextSlot4 == emptyMarker) {
                        nextSlot4 = new ItemActionCallback(onAction, listItem, 0);
                        composer.updateRememberedValue(nextSlot4);
                    }
                    ClickAction clickAction3 = (ClickAction) nextSlot4;
                    composer.endGroup(false);

                    Modifier2 fillMaxWidth6 = SizeKt.fillMaxWidth(companion, 1.0f);
                    Modifier2 padded9 = PaddingKt.padding(fillMaxWidth6, 0.0f, 4, 1);

                    // 384 fills the modifier slot for the padded full-width modifier. defaultFlags
                    // 24 sets bits 8 and 16, so filled defaults to true and compact to false,
                    // giving a full-size filled button.
                    showActionButton(384, 24, clickAction3, composer, padded9, text, false, false);
                    composer.endGroup(false);
                }
            } else {
                // Ordinal 0: a header-like row with top padding 12 and bottom padding 6, a 5-unit
                // primary dot, and semibold muted text.
                composer.startReplaceableGroup(639678295);
                Modifier2 fillMaxWidth7 = SizeKt.fillMaxWidth(companion, 1.0f);
                float gap = 6;
                // The 6 is both the bottom padding and the width of the spacer after the dot.
                Modifier2 padded10 = PaddingKt.padding(fillMaxWidth7, 0.0f, 12, 0.0f, gap, 5);

                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalCenter, composer, 48);
                int compoundKeyHash5 = composer.compoundKeyHash;
                CompositionContext compositionContext5 = composer.getCompositionContext();
                Modifier2 materialized5 = ModifierHelper.materialize(composer, padded10);

                ComposeNode.companion.getClass();
                NodeFactory constructor5 = NodeUpdaters.constructor;
                if (applier instanceof Applier) {
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor5);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(NodeUpdaters.setMeasurePolicy, composer, rowPolicy);
                    ComposerKt.set(NodeUpdaters.setDensity, composer, compositionContext5);
                    NodeSetter setCompositeKeyHash5 = NodeUpdaters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash5)) {
                        NodeHelpers.updateNode(compoundKeyHash5, composer, compoundKeyHash5, setCompositeKeyHash5);
                    }
                    ComposerKt.set(NodeUpdaters.setModifier, composer, materialized5);

                    Modifier2 dot = SizeKt.size(companion, 5);

                    composer.startReplaceableGroup(1117908553);
                    CompositionLocal localColors = ThemeProvider.LocalColors;
                    ThemeColors colors8 = (ThemeColors) composer.consume(localColors);
                    composer.endGroup(false);
                    long primaryColor = colors8.primaryColor;

                    BoxKt.Box(BackgroundKt.background(dot, primaryColor, Shapes.circle), composer, 0);

                    SpacerKt.Spacer(composer, SizeKt.width(companion, gap));

                    composer.startReplaceableGroup(1117908553);
                    ThemeColors colors9 = (ThemeColors) composer.consume(localColors);
                    composer.endGroup(false);
                    long mutedColor = colors9.mutedColor;

                    long packedInt2 = AppHelpers.sp(13);
                    FontWeight semibold = FontWeight.SemiBoldAlias;

                    BasicText.basicText(text, null, mutedColor, packedInt2, null, semibold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    ComposerKt.throwInvalidNodeType();
                    throw null;
                }
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda rebuilds the row for the same item, status and handler with the
            // original flags.
            endRestartGroup.block = new ParamInvoker(changedFlags, 12, listItem, itemStatus, onAction);
        }
    }

    /**
     * Draws a pill-shaped button whose label text is produced by ResultPanelLambda. defaultFlags
     * bits 4, 8 and 16 mark modifier, filled and compact as not supplied, which selects the empty
     * modifier, true and false. filled picks a solid primary Button or an outlined one, and
     * compact shrinks height, padding and font size.
     */
    public static void showActionButton(int changedFlags, int defaultFlags, ClickAction clickAction, Composer composer, Modifier2 modifier, String label, boolean filled, boolean compact) {
        Modifier2 modifierLocal;
        composer.startRestartGroup(-1711392124);
        int flags = (changedFlags & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            flags |= composer.changedInstance(clickAction) ? 32 : 16;
        }
        // A defaulted modifier slot is forced to 384 so the composer never compares the passed
        // value, which callers send as null.
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            flags |= 384;
        } else if ((changedFlags & 384) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        int filledDefault = defaultFlags & 8;
        if (filledDefault != 0) {
            flags |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            flags |= composer.changed(filled) ? 2048 : 1024;
        }
        // The same pattern as for filled: a defaulted compact is marked fixed and later forced to
        // false.
        int compactDefault = defaultFlags & 16;
        if (compactDefault != 0) {
            flags |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            flags |= composer.changed(compact) ? 16384 : 8192;
        }
        // 9363 covers bit 0 and the unchanged bit of all five parameter slots. When skipping,
        // modifierLocal keeps the passed modifier so the restart lambda receives what the caller
        // gave.
        if ((flags & 9363) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            modifierLocal = modifier;
        } else {
            // Defaults are applied only on the non-skipping path, after the change comparison.
            // That comparison therefore ran against the raw arguments.
            modifierLocal = modifierDefault != 0 ? EmptyModifier.companion : modifier;
            if (filledDefault != 0) {
                filled = true;
            }
            if (compactDefault != 0) {
                compact = false;
            }

            CornerShape circle = Shapes.circle;
            CornerSize cornerSize = new CornerSize(50);
            // A 50 corner size on all four corners makes the ends fully round at any height.
            CornerShape pillShape = new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);

            // Height 34 when compact, otherwise 42, applied on top of the caller's modifier.
            Modifier2 size = SizeKt.g(modifierLocal, compact ? 34 : 42, 0.0f, 2);
            float padding = compact ? 14 : 16;
            float verticalPadding = 0;
            // Only horizontal padding is set: 14 when compact, 16 otherwise, with zero top and
            // bottom.
            PaddingValues paddingValues = new PaddingValues(padding, verticalPadding, padding, verticalPadding);

            // Label size 12.5 when compact and 13.5 otherwise, packed into the long text-size form
            // and captured by the label lambda.
            long packedDouble = AppHelpers.packDouble(compact ? 12.5d : 13.5d);

            // Each style branch opens its own replaceable group with a distinct key. The shared
            // endGroup after the if/else closes whichever one ran.
            if (filled) {
                composer.startReplaceableGroup(-1916855229);

                PaddingValues contentPadding = ButtonDefaults.contentPadding;

                composer.startReplaceableGroup(1117908553);
                CompositionLocal localColors = ThemeProvider.LocalColors;
                ThemeColors colors = (ThemeColors) composer.consume(localColors);
                composer.endGroup(false);
                long primaryColor = colors.primaryColor;

                composer.startReplaceableGroup(1117908553);
                ThemeColors colors2 = (ThemeColors) composer.consume(localColors);
                composer.endGroup(false);

                // (flags >> 3) & 14 moves the clickAction slot (bits 4 to 6) down into the first
                // slot of Button. For example, a changed action contributes 32, which becomes 4.
                // The container uses primaryColor and the content uses onPrimaryColor.
                ButtonKt.Button(clickAction, size, false, pillShape, ButtonDefaults.buttonColors(primaryColor, colors2.onPrimaryColor, 0L, 0L, composer, 12), null, null, paddingValues, null, ComposableLambda2.composableLambda(-527307057, new ResultPanelLambda(packedDouble, 0, label), composer), composer, (flags >> 3) & 14 | 805306368, 356);
            } else {
                composer.startReplaceableGroup(-1916419555);

                PaddingValues contentPadding2 = ButtonDefaults.contentPadding;

                long transparent = ColorOps.unspecified;

                composer.startReplaceableGroup(1117908553);
                CompositionLocal localColors = ThemeProvider.LocalColors;
                ThemeColors colors3 = (ThemeColors) composer.consume(localColors);
                composer.endGroup(false);

                // The outlined variant leaves the container color unspecified and uses the theme
                // muted color for content.
                ButtonColors buttonColors2 = ButtonDefaults.outlinedButtonColors(transparent, colors3.mutedColor, 0L, 0L, composer, 12);

                composer.startReplaceableGroup(1117908553);
                ThemeColors colors4 = (ThemeColors) composer.consume(localColors);
                composer.endGroup(false);

                // The outline is one unit wide in primary color at 55% alpha. The click slot is
                // forwarded the same way as for the filled button.
                ButtonKt.OutlinedButton(clickAction, size, false, pillShape, buttonColors2, null, BorderDefaults.borderStroke(1, ColorOps.withAlpha(0.55f, colors4.primaryColor)), paddingValues, null, ComposableLambda2.composableLambda(-1476495974, new ResultPanelLambda(packedDouble, 1, label), composer), composer, (flags >> 3) & 14 | 805306368, 292);
            }
            composer.endGroup(false);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved modifier and the possibly defaulted filled
            // and compact values together with the original flag words. A rerun with the same
            // defaultFlags reapplies the same defaults.
            endRestartGroup.block = new BoxWrapper(label, clickAction, modifierLocal, filled, compact, changedFlags, defaultFlags);
        }
    }

    /**
     * Draws a section heading as a row holding a 3 by 14 primary bar, an 8-unit gap and bold muted
     * text at the theme heading size. topPadding sets the space above it, and bit 2 of
     * defaultFlags means no value was supplied.
     */
    public static void showSectionTitle(String title, float topPadding, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-1458215216);
        int flags = (changedFlags & 6) == 0 ? changedFlags | (composer.changed(title) ? 4 : 2) : changedFlags;
        // When topPadding is defaulted, its slot is forced to 48 so the passed float is never
        // compared. The 0 is substituted only after the skip decision.
        int paddingDefault = defaultFlags & 2;
        if (paddingDefault != 0) {
            flags |= 48;
        } else if ((changedFlags & 48) == 0) {
            flags |= composer.changed(topPadding) ? 32 : 16;
        }
        if ((flags & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reassigning the parameter here means the restart lambda below receives 0 rather than
            // the caller's value when the padding was defaulted.
            if (paddingDefault != 0) {
                topPadding = 0;
            }

            EmptyModifier companion = EmptyModifier.companion;
            Modifier2 fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            float gap = 8;
            // Top padding is caller-controlled and the bottom is always 8, matching the gap after
            // the bar.
            Modifier2 padded = PaddingKt.padding(fillMaxWidth, 0.0f, topPadding, 0.0f, gap, 5);

            VerticalAlignment verticalCenter = Alignments.verticalCenter;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalCenter, composer, 48);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier2 materialized = ModifierHelper.materialize(composer, padded);

            ComposeNode.companion.getClass();
            NodeFactory constructor = NodeUpdaters.constructor;
            if (composer.applier instanceof Applier) {
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(NodeUpdaters.setMeasurePolicy, composer, rowPolicy);
                ComposerKt.set(NodeUpdaters.setDensity, composer, compositionContext);

                NodeSetter setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compoundKeyHash)) {
                    NodeHelpers.updateNode(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                ComposerKt.set(NodeUpdaters.setModifier, composer, materialized);

                // A bar 3 wide and 14 tall with radius 2 gives the title a fixed marker
                // independent of font size.
                Modifier2 bar = SizeKt.size(companion, 3, 14);

                composer.startReplaceableGroup(1117908553);
                CompositionLocal localColors = ThemeProvider.LocalColors;
                ThemeColors colors = (ThemeColors) composer.consume(localColors);
                composer.endGroup(false);
                long primaryColor = colors.primaryColor;

                CornerShape shape = Shapes.roundedShape(2);
                BoxKt.Box(BackgroundKt.background(bar, primaryColor, shape), composer, 0);

                SpacerKt.Spacer(composer, SizeKt.width(companion, gap));

                composer.startReplaceableGroup(1117908553);
                ThemeColors colors2 = (ThemeColors) composer.consume(localColors);
                composer.endGroup(false);
                long mutedColor = colors2.mutedColor;

                composer.startReplaceableGroup(1047747664);
                ThemeTypography typography = (ThemeTypography) composer.consume(ThemeProvider.LocalTypography);
                composer.endGroup(false);

                FontWeight bold = FontWeight.Bold;

                // (flags & 14) forwards the title's change bits. 196608 is the fixed mask for this
                // call's remaining arguments.
                BasicText.basicText(title, null, mutedColor, typography.headingSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (flags & 14) | 196608, 0, 131026);
                composer.endGroup(true);
            } else {
                ComposerKt.throwInvalidNodeType();
                throw null;
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda reruns the title with the resolved top padding and the original
            // changedFlags and defaultFlags.
            endRestartGroup.block = new TitleRestartLambda(title, topPadding, changedFlags, defaultFlags, 2);
        }
    }
}
