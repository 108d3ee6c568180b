/*
 * Builds reusable composable widgets as static methods that all follow one sequence. Each checks
 * its required arguments with C3.k_2.e and folds the caller's changed bits and per-argument
 * composer comparisons into a bitmask. It jumps to composer.S() when every checked slot passes;
 * otherwise it resolves defaulted arguments and emits nested layout nodes. Finally it hands a
 * restart object to the scope returned by composer.u(). The static E.d_2 values from the
 * initializer and the WidgetColors and ThemeColors constants are the state the methods share, and
 * SegmentedToggle builds both of its halves through SelectableTextRow.
 */
package app.account.ui;

import app.bulletin.DialogContentLambda;
import app.bulletin.DialogContentLambda2;
import app.character.ui.BooleanActionAdapter;
import app.character.ui.BooleanActionAdapter2;
import app.shared.TextContent;
import app.account.ui.ThemeColors;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members and, being abstract, cannot be instantiated itself; the fields below
 * are shared by every widget method.
 */
public abstract class Widgets {
	/**
	 * Built from the same value 16 as innerPadding and borderPadding; OptionSelector gives it to
	 * both its background call and its border call, so a change here moves both together.
	 */
	public static final E.d_2 outerPadding;
	public static final E.d_2 innerPadding;
	public static final E.d_2 smallPadding;
	public static final E.d_2 largePadding;
	public static final E.d_2 borderPadding;
	public static final E.d_2 iconPadding;
	/**
	 * A z.P_2 of 10, 6, 10, 6: the horizontal value sits in the first and third places and the
	 * vertical value in the second and fourth.
	 */
	public static final z.P_2 contentPadding;
	public static final float spacing;
	
	static{
		// One value, 16, feeds outerPadding, innerPadding and borderPadding, so those three stay
		// equal; smallPadding, largePadding and iconPadding take their own literals of 12, 18 and
		// 13.
		final float cornerRadius = 16;
		outerPadding = E.e_2.a(cornerRadius);
		innerPadding = E.e_2.a(cornerRadius);
		
		smallPadding = E.e_2.a( 12 );
		largePadding = E.e_2.a(18);
		borderPadding = E.e_2.a( cornerRadius );
		iconPadding = E.e_2.a( 13 );
		final float horizontal = 10;
		final float vertical = 6;
		contentPadding = new z.P_2( horizontal, vertical, horizontal, vertical );
		spacing = 8;
	}
	
	/**
	 * Lays out a row holding an N.t_2.a control followed by the text. The row's own modifier
	 * carries the selection.a_2 element built from checked, enabled and onCheckedChange, while the
	 * inner control gets null as its second argument. changed holds the caller's per-argument
	 * bits. In defaultValue, bit 8 marks an omitted modifier, 0x10 an omitted enabled and 0x20 an
	 * omitted color.
	 */
	public static final void CheckboxWithText(
	final String text,
	final boolean checked,
	final B3.k_2 onCheckedChange,
	d0.q_2 modifier,
	boolean enabled,
	long color,
	Q.q_2 composer,
	int changed,
	final int defaultValue
	){
		int flags;
		
		C3.k_2.e(text, "text");
		C3.k_2.e(onCheckedChange, "onCheckedChange");
		composer.a0(1746686310);
		// Each argument owns a three-bit slot of flags: text 0x6, checked 0x30, onCheckedChange
		// 0x180, modifier 0xc00, enabled 0x6000, color 0x30000. When the caller left a slot empty,
		// the composer comparison fills it with the higher value if it returns true (4 for text)
		// and the lower one otherwise (2); a slot the caller already filled is copied unchanged.
		if((changed & 6) == 0){
			flags = changed | (composer.g(text) ? 4 : 2);
		}
		else{
			flags = changed;
		}
		if((changed & 0x30) == 0){
			flags |= composer.h(checked) ? 32 : 16;
		}
		if((changed & 0x180) == 0){
			flags |= composer.i(onCheckedChange) ? 256 : 128;
		}
		// A defaulted argument sets both bits of its slot, here 0xc00, which includes the low bit
		// the skip test looks at, so a defaulted argument never holds the skip back and the
		// composer is not asked about it.
		final int modifierDefault = defaultValue & 8;
		if( modifierDefault != 0 ){
			flags |= 0xc00;
		}
		else if((changed & 0xc00) == 0){
			flags |= composer.g(modifier) ? 2048 : 1024;
		}
		final int enabledDefault = defaultValue & 0x10;
		if( enabledDefault != 0 ){
			flags |= 0x6000;
		}
		else if( (changed & 0x6000) == 0 ){
			flags |= composer.h(enabled) ? 16384 : 8192;
		}
		final int colorDefault = defaultValue & 0x20;
		if( colorDefault != 0 ){
			flags |= 0x30000;
		}
		else if((0x30000 & changed) == 0 ){
			flags |= composer.f(color) ? 131072 : 65536;
		}
		// 0x12493 picks bit 0 plus the low bit of each of the six slots, and the result must equal
		// 0x12492 (74898): bit 0 clear and every slot at its lower value or defaulted. Example:
		// with the checked slot left empty and composer.h(checked) true, that slot is 32, bit 0x10
		// is missing and the body runs.
		if((0x12493 & flags) == 74898 && composer.D()){
			composer.S();
		}
		else{
			// Defaults are resolved only in this branch: modifier becomes d0.n_2.b, enabled
			// becomes true and color becomes WidgetColors.accent. These reassigned parameters are
			// what the restart object receives after a full run.
			final d0.n_2 emptyModifier = d0.n_2.b;
			if( modifierDefault != 0 ){
				modifier = emptyModifier;
			}
			if( enabledDefault != 0 ){
				enabled = true;
			}
			if( colorDefault != 0 ){
				color = WidgetColors.accent;
			}
			// Starts from modifier, sets one b_2.j padding argument to 8 and a height of 48
			// through c_2.g, then applies a4.r_2.b with 1.0 when enabled and 0.45 when not;
			// enabled changes only that factor, not the size arguments.
			final d0.q_2 rowModifier = a4.r_2.b( androidx.compose.foundation.layout.c_2.g( androidx.compose.foundation.layout.b_2.j( modifier, 0.0F, 0.0F, 8, 0.0F, 11 ), 48, 0.0F, 2 ), enabled ? 1.0F : 0.45F );

			final J0.f role = new J0.f( 1 );
			final d0.q_2 toggleModifier = d0.a_2.b( rowModifier, new androidx.compose.foundation.selection.a_2( checked, enabled, role, onCheckedChange, 1 ) );

			final d0.h_2 verticalAlignment = d0.b_2.u;
			final z.V_2 rowPolicy = z.U_2.b(z.i_2.a, verticalAlignment, composer, 48);
			// The node sequence repeated by the layout methods reads composer.P and composer.n()
			// and materializes the modifier. It then opens a node with c0 and calls either
			// m(constructor) or l0, depending on composer.O, before writing policy, locals, key
			// hash and modifier through Q.d_2.U. Each opening is balanced by a later
			// composer.q(true).
			final int compositeKeyHash = composer.P;
			final Q.k0_2 locals = composer.n();
			final d0.q_2 materialized = d0.a_2.d(composer, toggleModifier);
			C0.k_2.i.getClass();
			final C0.i_2 constructor = C0.j.b;
			// If composer.a is not a Q.e_2, Q.d_2.I() runs, and should it return, throw null
			// raises a NullPointerException, so no node is opened.
			if (!(composer.a instanceof Q.e_2)) {
				Q.d_2.I();
				throw null;
			}
			composer.c0();
			if (composer.O) {
				composer.m(constructor);
			}
			else {
				composer.l0();
			}
			Q.d_2.U(C0.j.f, composer, rowPolicy);
			Q.d_2.U(C0.j.e, composer, locals);
			final C0.h_2 setCompositeKeyHash = C0.j.g;
			// The key hash is written only when composer.O is set or the value read by
			// composer.N() differs from compositeKeyHash; an equal stored hash costs just the
			// comparison.
			if (composer.O || !C3.k_2.a(composer.N(), compositeKeyHash)) {
				e1.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
			}
			Q.d_2.U(C0.j.d, composer, materialized);
			final d0.q_2 checkboxModifier = androidx.compose.foundation.layout.c_2.k(emptyModifier, 36);
			final N.o_2 checkboxColors = N.u0_2.e(
				color,
				WidgetColors.uncheckedControl,
				k0.u_2.c,
				composer,
				56
			);
			// Shifting by three lines slots up with the callee's argument positions. Through & 0xe
			// the checked slot 0x30 lands in the first slot, and through & 0x1c00 the enabled slot
			// 0x6000 lands in the fourth slot, where enabled is passed. Example: a checked slot of
			// 32 gives 32 >> 3 = 4. The constant 0x1b0 fills the second and third slots.
			final int shifted = flags >> 3;
			N.t_2.a(checked, null, checkboxModifier, enabled, checkboxColors, null, composer, shifted & 0xe | 0x1b0 | shifted & 0x1c00, 32);

			// text label
			N.T0_2.b(
				text,
				null,
				WidgetColors.textPrimary,
				I3.F_2.G( 15 ),
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				flags & 0xe | 0xd80,
				0,
				131058
			);
			// Balances the single c0 opened for the row, after both the control and the label were
			// emitted inside it.
			composer.q(true);
		}
		// composer.u() may return null, and then nothing is registered. Otherwise d receives a
		// CheckboxWithTextRestart holding the arguments as they stand now, plus the caller's
		// original changed and defaultValue rather than the computed flags.
		final Q.p0_2 scope = composer.u();
		if (scope != null) {
			scope.d = new CheckboxWithTextRestart(text, checked, onCheckedChange, modifier, enabled, color, changed, defaultValue);
		}
	}
	
	/**
	 * Shows the list entry at selected in a fixed-height field above an N.d_2 menu whose items
	 * come from OptionMenuItems, built from list, selected, onSelect and the shared expanded
	 * state. Only bit 8 of flags, for modifier, is read. The local dirty carries the per-argument
	 * slots.
	 */
	public static final void OptionSelector(
	final List list,
	final int selected,
	final B3.k_2 onSelect,
	d0.q_2 modifier,
	boolean enabled,
	Q.q_2 composer,
	int changed,
	int flags
	){
		int dirty;

		C3.k_2.e(list, "options");
		C3.k_2.e(onSelect, "onSelect");
		composer.a0(732927892);
		// Slots: list 0x6 (compared through composer.i), selected 0x30 (compared as an int through
		// composer.e), onSelect 0x180, modifier 0xc00; enabled gets no comparison.
		if((changed & 6) == 0){
			dirty = changed | (composer.i(list) ? 4 : 2);
		}
		else{
			dirty = changed;
		}
		if((changed & 0x30) == 0){
			dirty |= composer.e(selected) ? 32 : 16;
		}
		if((changed & 0x180) == 0){
			dirty |= composer.i(onSelect) ? 256 : 128;
		}
		final int modifierDefault = flags & 8;
		if( modifierDefault != 0 ){
			dirty |= 0xc00;
		}
		else if((changed & 0xc00) == 0){
			dirty |= composer.g(modifier) ? 2048 : 1024;
		}
		// OR-ing 0x6000 sets the enabled slot's low bit 0x2000 before masking, so enabled never
		// blocks skipping. The rest must read 0x2492 (9362): bit 0 clear and list, selected,
		// onSelect and modifier at their lower value or defaulted.
		if(((dirty | 0x6000) & 0x2493) == 9362 && composer.D()){
			composer.S();
		}
		else{
			final d0.n_2 emptyModifier = d0.n_2.b;
			if( modifierDefault != 0 ){
				modifier = emptyModifier;
			}
			// remembered expanded state of the dropdown
			composer.Y(-1301609253);
			Object stateValue = composer.N();
			final Q.T_2 empty = Q.m_2.a;
			if(stateValue == empty){
				stateValue = Q.d_2.N(Boolean.FALSE, Q.T_2.f);
				composer.i0(stateValue);
			}
			final Q.Y_2 expandedState = (Q.Y_2)stateValue;
			composer.q(false);
			// An out-of-range index shows an empty string instead of throwing: with three options,
			// selected 3 or -1 both give "", while selected 1 gives list.get(1). The cast expects
			// String entries.
			final String selectedText = selected >= 0 && selected < list.size() ? (String)list.get(selected) : "";
			final A0.J_2 outerPolicy = z.m_2.e(d0.b_2.a, false);
			final int outerKeyHash = composer.P;
			final Q.k0_2 outerLocals = composer.n();
			final d0.q_2 outerMaterialized = d0.a_2.d(composer, modifier);
			C0.k_2.i.getClass();
			final C0.i_2 constructor = C0.j.b;
			// Computed once and rechecked before each of the three nested nodes this method opens.
			final boolean validApplier = composer.a instanceof Q.e_2;
			if(!validApplier){
				Q.d_2.I();
				throw null;
			}
			composer.c0();
			if(composer.O){
				composer.m(constructor);
			}
			else{
				composer.l0();
			}
			final C0.h_2 setMeasurePolicy = C0.j.f;
			Q.d_2.U(setMeasurePolicy, composer, outerPolicy);
			final C0.h_2 setLocals = C0.j.e;
			Q.d_2.U(setLocals, composer, outerLocals);
			final C0.h_2 setCompositeKeyHash = C0.j.g;
			if(composer.O || !C3.k_2.a(composer.N(), outerKeyHash)){
				e1.c_2.t(outerKeyHash, composer, outerKeyHash, setCompositeKeyHash);
			}
			final C0.h_2 setModifier = C0.j.d;
			Q.d_2.U(setModifier, composer, outerMaterialized);
			// The anchor's fill width and height of fieldHeight (52) are repeated for the inner
			// field further down, so the clickable anchor and the drawn field get the same size
			// arguments.
			final d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
			final float fieldHeight = 52;
			final d0.q_2 anchorModifier = androidx.compose.foundation.layout.c_2.g(fullWidth, fieldHeight, 0.0F, 2);
			// Like the state, the MenuStateAction built with 1 is stored on the first pass and
			// read back afterwards; expandedState and that number are all it is given.
			composer.Y(-198217269);
			Object toggleValue = composer.N();
			if(toggleValue == empty){
				toggleValue = new MenuStateAction(expandedState, 1);
				composer.i0(toggleValue);
			}
			final B3.a_2 toggle = (B3.a_2)toggleValue;
			composer.q(false);
			// toggle is attached here to the anchor's modifier, one level above the row that holds
			// the text and the icon.
			final d0.q_2 clickableModifier = androidx.compose.foundation.a_2.d(6, toggle, anchorModifier, null, true);
			final A0.J_2 anchorPolicy = z.m_2.e(d0.b_2.e, false);
			final int anchorKeyHash = composer.P;
			final Q.k0_2 anchorLocals = composer.n();
			final d0.q_2 anchorMaterialized = d0.a_2.d(composer, clickableModifier);
			if( !validApplier ){
				Q.d_2.I();
				throw null;
			}
			composer.c0();
			if(composer.O){
				composer.m(constructor);
			}
			else{
				composer.l0();
			}
			Q.d_2.U(setMeasurePolicy, composer, anchorPolicy);
			Q.d_2.U(setLocals, composer, anchorLocals);
			if(composer.O || !C3.k_2.a(composer.N(), anchorKeyHash)){
				e1.c_2.t(anchorKeyHash, composer, anchorKeyHash, setCompositeKeyHash);
			}
			Q.d_2.U(setModifier, composer, anchorMaterialized);
			final d0.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), fieldHeight, 0.0F, 2);
			final long background = WidgetColors.fieldBackground;
			final E.d_2 shape = outerPadding;
			final d0.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(fieldModifier, background, shape);
			final float borderWidth = 1;
			// The border is 1 wide, and its color follows the state: fieldBorderFocused while the
			// value is true, fieldBorder otherwise. The background and the border share
			// outerPadding as shape, and b_2.h then adds 12.
			final d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(app.compose.util.E_2.k(backgroundModifier, borderWidth, ((Boolean)expandedState.getValue()).booleanValue() ? WidgetColors.fieldBorderFocused : WidgetColors.fieldBorder, shape), 12, 0.0F, 2);
			final d0.h_2 verticalAlignment = d0.b_2.u;
			final z.V_2 rowPolicy = z.U_2.b(z.i_2.a, verticalAlignment, composer, 48);
			final int rowKeyHash = composer.P;
			final Q.k0_2 rowLocals = composer.n();
			final d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
			if( !validApplier ){
				Q.d_2.I();
				throw null;
			}
			composer.c0();
			if(composer.O){
				composer.m(constructor);
			}
			else{
				composer.l0();
			}
			Q.d_2.U(setMeasurePolicy, composer, rowPolicy);
			Q.d_2.U(setLocals, composer, rowLocals);
			if(composer.O || !C3.k_2.a(composer.N(), rowKeyHash)){
				e1.c_2.t(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
			}
			Q.d_2.U(setModifier, composer, rowMaterialized);
			N.T0_2.b( selectedText, e1.c_2.z( emptyModifier, 1.0F ), WidgetColors.textPrimary, I3.F_2.G( 15 ), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120816 );
			N.H_2.b( a.a_2.C(), null, null, WidgetColors.textSecondary, composer, 3120, 4 );
			// These calls close the row and then the anchor, so the menu below sits directly under
			// the outer node as a sibling of the anchor.
			composer.q(true);
			composer.q(true);
			// The same Boolean state that the toggle and dismiss actions wrap decides the first
			// argument of N.d_2.a.
			final boolean expanded = (Boolean)expandedState.getValue();
			final d0.q_2 menuModifier = androidx.compose.foundation.layout.c_2.g( emptyModifier, 0.0F, 260, 1 );
			// The dismiss action is built with 2 and cached the same way as the toggle built with
			// 1; both wrap expandedState.
			composer.Y( -198176116 );
			Object dismissValue = composer.N();
			if(dismissValue == empty){
				dismissValue = new MenuStateAction( expandedState, 2 );
				composer.i0(dismissValue);
			}
			final B3.a_2 dismiss = (B3.a_2)dismissValue;
			composer.q( false );
			// dropdown menu with one item per option
			N.d_2.a( expanded, dismiss, menuModifier, 0L, null, null, null, background, 0.0F, 0.0F, null, Y.g_2.c( 327232639, new OptionMenuItems( list, selected, onSelect, expandedState ), composer ), composer, 12583344, 48, 1912 );
			// Closes the outer node after the menu, balancing the first of this method's three c0
			// calls.
			composer.q(true);
			enabled = true;
		}
		final Q.p0_2 scope = composer.u();
		if( scope != null ){
			scope.d = new OptionSelectorRestart( list, selected, onSelect, modifier, enabled, changed, flags );
		}
	}
	
	/**
	 * Draws a node whose colors switch on selected. True gives ThemeColors.primary background,
	 * onPrimary text and primary border; false gives WidgetColors.chipBackground, textPrimary and
	 * ThemeColors.outline. changed and defaultFlags come first in the parameter list, and only bit
	 * 0x10 of defaultFlags, for enabled, is read.
	 */
	public static final void TextButton(
	final int changed, final int defaultFlags, final B3.a_2 onClick, final Q.q_2 composer, d0.q_2 modifier,
	final String text,
	final boolean selected,
	boolean enabled
	){
		int flags;

		C3.k_2.e(text, "text");
		C3.k_2.e(onClick, "onClick");
		composer.a0(-1898169716);
		if((changed & 6) == 0){
			flags = changed | (composer.g(text) ? 4 : 2);
		}
		else{
			flags = changed;
		}
		if((changed & 0x30) == 0){
			flags |= composer.h(selected) ? 32 : 16;
		}
		if((changed & 0x180) == 0){
			flags |= composer.i(onClick) ? 256 : 128;
		}
		// The modifier slot is always filled with 0xc00, so modifier is never compared; with the
		// enabled default the enabled slot is filled as well, giving flags | 0x6c00.
		int dirty = flags | 0xc00;
		final int enabledDefault = defaultFlags & 0x10;
		if( enabledDefault != 0 ){
			dirty = flags | 0x6c00;
		}
		else if((changed & 0x6000) == 0){
			dirty |= composer.h(enabled) ? 16384 : 8192;
		}
		// The mask must read 0x2492 (9362): bit 0 clear and the low bits of the text, selected,
		// onClick, modifier and enabled slots set. The modifier bit is always set, so the other
		// four slots and bit 0 decide.
		if((dirty & 0x2493) == 9362 && composer.D()){
			composer.S();
		}
		else{
			final d0.n_2 emptyModifier = d0.n_2.b;
			if( enabledDefault != 0 ){
				enabled = true;
			}
			final long background = selected ? ThemeColors.primary : WidgetColors.chipBackground;
			final long textColor = selected ? ThemeColors.onPrimary : WidgetColors.textPrimary;
			final long borderColor = selected ? ThemeColors.primary : ThemeColors.outline;

			// Unlike CheckboxWithText, padding and height start from emptyModifier instead of the
			// modifier parameter, and the height is 44.
			final d0.q_2 rowModifier = a4.r_2.b( androidx.compose.foundation.layout.c_2.g( androidx.compose.foundation.layout.b_2.j( emptyModifier, 0.0F, 0.0F, 8, 0.0F, 11 ), 44, 0.0F, 2 ), enabled ? 1.0F : 0.45F );
			final J0.f role = new J0.f( 1 );
			composer.Y(-1597220647);
			// The test is true when the onClick slot holds exactly 256, as when
			// composer.i(onClick) returned true. In that case, or on the first pass, a new
			// BooleanActionAdapter around onClick is built and stored; otherwise the stored one is
			// reused. Example: a slot of 128 with an adapter already stored keeps that adapter.
			final boolean onClickChanged = (dirty & 0x380) == 256;
			Object callback = composer.N();
			if( onClickChanged || callback == Q.m_2.a ){
				callback = new BooleanActionAdapter( onClick, 1 );
				composer.i0(callback);
			}
			final B3.k_2 onValueChange = (B3.k_2)callback;
			composer.q(false);
			// The adapter takes the argument position where CheckboxWithText passes
			// onCheckedChange, so onClick reaches the selection element only through
			// BooleanActionAdapter.
			final d0.q_2 toggleModifier = d0.a_2.b( rowModifier, new androidx.compose.foundation.selection.a_2( selected, enabled, role, onValueChange, 1 ) );
			final d0.i_2 center = d0.b_2.e;
			final A0.J_2 outerPolicy = z.m_2.e(center, false);
			final int outerKeyHash = composer.P;
			final Q.k0_2 outerLocals = composer.n();
			final d0.q_2 outerMaterialized = d0.a_2.d(composer, toggleModifier);
			C0.k_2.i.getClass();
			final C0.i_2 constructor = C0.j.b;
			final boolean validApplier = composer.a instanceof Q.e_2;
			if(!validApplier){
				Q.d_2.I();
				throw null;
			}
			composer.c0();
			if(composer.O){
				composer.m(constructor);
			}
			else{
				composer.l0();
			}
			final C0.h_2 setMeasurePolicy = C0.j.f;
			Q.d_2.U(setMeasurePolicy, composer, outerPolicy);
			final C0.h_2 setLocals = C0.j.e;
			Q.d_2.U(setLocals, composer, outerLocals);
			final C0.h_2 setCompositeKeyHash = C0.j.g;
			if(composer.O || !C3.k_2.a(composer.N(), outerKeyHash)){
				e1.c_2.t(outerKeyHash, composer, outerKeyHash, setCompositeKeyHash);
			}
			final C0.h_2 setModifier = C0.j.d;
			Q.d_2.U(setModifier, composer, outerMaterialized);
			// Inner node: c_2.g sets 32 and c_2.a adds 64 and Float.NaN, then largePadding serves
			// as shape for both the background and the 1-wide border in borderColor, and b_2.h
			// adds 12.
			final d0.q_2 chipSize = androidx.compose.foundation.layout.c_2.a( androidx.compose.foundation.layout.c_2.g( emptyModifier, 32, 0.0F, 2 ), 64, Float.NaN );
			final E.d_2 shape = largePadding;
			final d0.q_2 chipModifier = androidx.compose.foundation.layout.b_2.h( app.compose.util.E_2.k( androidx.compose.foundation.a_2.b( chipSize, background, shape ), 1, borderColor, shape ), 12, 0.0F, 2 );
			final A0.J_2 chipPolicy = z.m_2.e(center, false);
			final int chipKeyHash = composer.P;
			final Q.k0_2 chipLocals = composer.n();
			final d0.q_2 chipMaterialized = d0.a_2.d(composer, chipModifier);
			if(!validApplier){
				Q.d_2.I();
				throw null;
			}
			composer.c0();
			if(composer.O){
				composer.m(constructor);
			}
			else{
				composer.l0();
			}
			Q.d_2.U(setMeasurePolicy, composer, chipPolicy);
			Q.d_2.U(setLocals, composer, chipLocals);
			if(composer.O || !C3.k_2.a(composer.N(), chipKeyHash)){
				e1.c_2.t(chipKeyHash, composer, chipKeyHash, setCompositeKeyHash);
			}
			Q.d_2.U(setModifier, composer, chipMaterialized);
			// Selected text uses Q0.k_2.e and unselected text Q0.k_2.c, at size 12; dirty & 0xe
			// carries text's slot into the callee's first slot.
			N.T0_2.b( text, null, textColor, I3.F_2.G( 12 ), null, selected ? Q0.k_2.e : Q0.k_2.c, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, dirty & 0xe | 0xc00, 3120, 120786 );
			// Closes the inner node and then the outer node.
			composer.q(true);
			composer.q(true);
			modifier = emptyModifier;
		}
		final Q.p0_2 scope = composer.u();
		if( scope != null ){
			scope.d = new TextButtonRestart( text, selected, onClick, modifier, enabled, changed, defaultFlags );
		}
	}

	/**
	 * Builds a row of an N.s0_2 control and a label; u0.c_2.f0 attaches selected, a J0.f built
	 * from 3 and onClick to the row's modifier. Only bit 8 of defaultFlags, for modifier, is read.
	 */
	public static final void IconTextButton(final int changed, final int defaultFlags, final B3.a_2 onClick, final Q.q_2 composer, d0.q_2 modifier, final String text, final boolean selected){
		int flags;

		C3.k_2.e(text, "text");
		C3.k_2.e(onClick, "onClick");
		composer.a0(1808366821);
		if((changed & 6) == 0){
			flags = changed | (composer.g(text) ? 4 : 2);
		}
		else{
			flags = changed;
		}
		if((changed & 0x30) == 0){
			flags |= composer.h(selected) ? 32 : 16;
		}
		if((changed & 0x180) == 0){
			flags |= composer.i(onClick) ? 256 : 128;
		}
		final int modifierDefault = defaultFlags & 8;
		if( modifierDefault != 0 ){
			flags |= 0xc00;
		}
		else if((changed & 0xc00) == 0){
			flags |= composer.g(modifier) ? 2048 : 1024;
		}
		// 0x493 covers bit 0 and the low bits of the text, selected, onClick and modifier slots,
		// and the result must read 0x492 (1170).
		if((flags & 0x493) == 1170 && composer.D()){
			composer.S();
		}
		else{
			final d0.n_2 emptyModifier = d0.n_2.b;
			if( modifierDefault != 0 ){
				modifier = emptyModifier;
			}

			// Uses the same 8 padding and 48 height as CheckboxWithText, but with no enabled
			// argument there is no 1.0 or 0.45 factor.
			final d0.q_2 rowModifier = u0.c_2.f0( androidx.compose.foundation.layout.c_2.g( androidx.compose.foundation.layout.b_2.j( modifier, 0.0F, 0.0F, 8, 0.0F, 11 ), 48, 0.0F, 2 ), selected, new J0.f( 3 ), onClick );
			final d0.h_2 verticalAlignment = d0.b_2.u;
			final z.V_2 rowPolicy = z.U_2.b(z.i_2.a, verticalAlignment, composer, 48);
			final int compositeKeyHash = composer.P;
			final Q.k0_2 locals = composer.n();
			final d0.q_2 materialized = d0.a_2.d(composer, rowModifier);
			C0.k_2.i.getClass();
			final C0.i_2 constructor = C0.j.b;
			if (!(composer.a instanceof Q.e_2)) {
				Q.d_2.I();
				throw null;
			}
			composer.c0();
			if (composer.O) {
				composer.m(constructor);
			}
			else {
				composer.l0();
			}
			Q.d_2.U(C0.j.f, composer, rowPolicy);
			Q.d_2.U(C0.j.e, composer, locals);
			final C0.h_2 setCompositeKeyHash = C0.j.g;
			if (composer.O || !C3.k_2.a(composer.N(), compositeKeyHash)) {
				e1.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
			}
			Q.d_2.U(C0.j.d, composer, materialized);
			// flags >> 3 & 0xe moves selected's slot to the callee's first position, for example
			// 32 becomes 4; the colors are always accent and uncheckedControl, with no parameter
			// to change them.
			N.s0_2.a(selected, androidx.compose.foundation.layout.c_2.k( emptyModifier, 36 ), false, N.u0_2.f( WidgetColors.accent, WidgetColors.uncheckedControl, composer ), null, composer, flags >> 3 & 0xe | 0x1b0, 40);
			N.T0_2.b(
				text,
				null,
				WidgetColors.textPrimary,
				I3.F_2.G( 15 ),
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				flags & 0xe | 0xd80,
				0,
				131058
			);
			// Closes the row node opened above.
			composer.q(true);
		}
		final Q.p0_2 scope = composer.u();
		if( scope != null ){
			// The restart here is a BooleanActionAdapter2 built from text, selected, onClick, the
			// resolved modifier and the caller's changed and defaultFlags; TextLinkButton uses
			// another constructor of the same class.
			scope.d = new BooleanActionAdapter2( text, selected, onClick, modifier, changed, defaultFlags );
		}

	}
	
	/**
	 * Draws a column whose background is a k0.E_2 from headerGradientStart to headerGradientEnd.
	 * Inside it, a row holds a small box filled with color and then the title, and content follows
	 * the row. In defaultValue, 2 marks modifier, 4 color and 8 textColor; title and content have
	 * no default bit.
	 */
	public static final void SectionHeader(
	final String title,
	d0.q_2 modifier,
	long color,
	long textColor,
	final Y.b_2 content,
	Q.q_2 composer,
	int changed,
	final int defaultValue
	){
		int flags;

		C3.k_2.e( title, "title" );
		composer.a0( 1918421857 );
		if((changed & 6) == 0){
			flags = changed | (composer.g( title ) ? 4 : 2);
		}
		else{
			flags = changed;
		}
		// Slots: title 0x6, modifier 0x30, color 0x180, textColor 0xc00, content 0x6000. Colors
		// compare through composer.f and content through composer.i, and the skip test below needs
		// 9362 across all five slots and bit 0.
		final int modifierDefault = defaultValue & 2;
		if( modifierDefault != 0 ){
			flags |= 0x30;
		}
		else if((changed & 0x30) == 0){
			flags |= composer.g(modifier) ? 32 : 16;
		}
		final int colorDefault = defaultValue & 4;
		if( colorDefault != 0 ){
			flags |= 0x180;
		}
		else if((changed & 0x180) == 0){
			flags |= composer.f(color) ? 256 : 128;
		}
		final int textColorDefault = defaultValue & 8;
		if( textColorDefault != 0 ){
			flags |= 0xc00;
		}
		else if((changed & 0xc00) == 0){
			flags |= composer.f( textColor ) ? 2048 : 1024;
		}
		if((changed & 0x6000) == 0){
			flags |= composer.i( content ) ? 16384 : 8192;
		}
		if((flags & 0x2493) == 9362 && composer.D()){
			composer.S();
		}
		else{
			final d0.n_2 emptyModifier = d0.n_2.b;
			if( modifierDefault != 0 ){
				modifier = emptyModifier;
			}
			// color tints only the small box and textColor only the title; the gradient ends and
			// the border use fixed WidgetColors values.
			if( colorDefault != 0 ){
				color = WidgetColors.accent;
			}
			if( textColorDefault != 0 ){
				textColor = WidgetColors.titleText;
			}
			final d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c( modifier, 1.0F );
			final long startColor = WidgetColors.headerGradientStart;
			final k0.u_2 start = new k0.u_2( startColor );
			final long endColor = WidgetColors.headerGradientEnd;
			final List gradientColors = p3.p_2.S(new k0.u_2[] { start, new k0.u_2( endColor ) } );
			// The gradient receives just the two colors, with null for the stop list and the long
			// constant passed unchanged.
			final k0.E_2 gradient = new k0.E_2( gradientColors, null, 0L, 9187343241974906880L, 0 );
			final E.d_2 shape = innerPadding;
			// The column modifier applies fill width, the gradient in innerPadding's shape and a
			// 1-wide WidgetColors.border on that same shape, then 12 and 10 through b_2.g.
			final d0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.g( app.compose.util.E_2.k( androidx.compose.foundation.a_2.a( fullWidth, gradient, shape, 4 ), 1, WidgetColors.border, shape ), 12, 10 );
			final z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
			final int columnKeyHash = composer.P;
			final Q.k0_2 columnLocals = composer.n();
			final d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
			C0.k_2.i.getClass();
			final C0.i_2 constructor = C0.j.b;
			final boolean validApplier = composer.a instanceof Q.e_2;
			if(!validApplier){
				Q.d_2.I();
				throw null;
			}
			composer.c0();
			if(composer.O){
				composer.m(constructor);
			}
			else{
				composer.l0();
			}
			final C0.h_2 setMeasurePolicy = C0.j.f;
			Q.d_2.U(setMeasurePolicy, composer, columnPolicy);
			final C0.h_2 setLocals = C0.j.e;
			Q.d_2.U(setLocals, composer, columnLocals);
			final C0.h_2 setCompositeKeyHash = C0.j.g;
			if(composer.O || !C3.k_2.a(composer.N(), columnKeyHash)){
				e1.c_2.t(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
			}
			final C0.h_2 setModifier = C0.j.d;
			Q.d_2.U(setModifier, composer, columnMaterialized);
			final z.s_2 columnScope = z.s_2.a;
			final d0.h_2 verticalAlignment = d0.b_2.u;
			final d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.j(emptyModifier, 0.0F, 0.0F, 0.0F, 6, 7);
			final z.V_2 rowPolicy = z.U_2.b(z.i_2.a, verticalAlignment, composer, 48);
			final int rowKeyHash = composer.P;
			final Q.k0_2 rowLocals = composer.n();
			final d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
			if(!validApplier){
				Q.d_2.I();
				throw null;
			}
			composer.c0();
			if(composer.O){
				composer.m(constructor);
			}
			else{
				composer.l0();
			}
			Q.d_2.U(setMeasurePolicy, composer, rowPolicy);
			Q.d_2.U(setLocals, composer, rowLocals);
			if(composer.O || !C3.k_2.a(composer.N(), rowKeyHash)){
				e1.c_2.t(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
			}
			Q.d_2.U(setModifier, composer, rowMaterialized);
			// small colored bar in front of the title
			z.m_2.a( androidx.compose.foundation.a_2.b( androidx.compose.foundation.layout.c_2.e( androidx.compose.foundation.layout.c_2.n( emptyModifier, 3 ), 14 ), color, E.e_2.a(2) ), composer, 0 );
			
			final long titleSize = I3.F_2.G( 17 );
			final Q0.k_2 titleWeight = Q0.k_2.e;
			// Title bits: 0xe & flags carries title's slot, and flags >> 3 & 0x380 moves
			// textColor's slot from 0xc00 to 0x180, the callee's third slot where textColor is
			// passed; 0x30c30 fills slots for constant arguments.
			N.T0_2.b( title, androidx.compose.foundation.layout.b_2.j( emptyModifier, 8, 0.0F, 0.0F, 0.0F, 14 ), textColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0xe & flags | 0x30c30 | flags >> 3 & 0x380, 0, 131024);
			// Closes the row, so content is emitted inside the column after the title row, not
			// inside the row.
			composer.q(true);
			// content gets columnScope and 6 | flags >> 9 & 0x70: the content slot shifted by nine
			// lands in the callee's second slot. Example: 16384 becomes 32.
			content.v(columnScope, composer, 6 | flags >> 9 & 0x70);
			composer.q(true);
		}
		final Q.p0_2 scope = composer.u();
		if(scope != null){
			scope.d = new SectionHeaderRestart( title, modifier, color, textColor, content, changed, defaultValue );
		}
	}
	
	/**
	 * A node of height 38 carrying a selection element built from selected, enabled, a J0.f built
	 * from 3 and onClick. It is filled with ThemeColors.primary when selected and with k0.u_2.f_2
	 * otherwise, using iconPadding as shape. It has no default mask and no C3.k_2.e checks.
	 */
	public static final void SelectableTextRow(
	final String text,
	final boolean selected,
	final B3.a_2 onClick,
	final boolean enabled,
	final d0.q_2 modifier,
	Q.q_2 composer,
	int changed
	){
		int flags;

		composer.a0( -2106376155 );
		// Slots: text 0x6, selected 0x30, onClick 0x180, enabled 0xc00, modifier 0x6000; each is
		// compared whenever the caller left it empty.
		if((changed & 6) == 0){
			flags = changed | (composer.g( text ) ? 4 : 2);
		}
		else{
			flags = changed;
		}
		if((changed & 0x30) == 0){
			flags |= composer.h(selected) ? 32 : 16;
		}
		if((changed & 0x180) == 0){
			flags |= composer.i(onClick) ? 256 : 128;
		}
		if((changed & 0xc00) == 0){
			flags |= composer.h(enabled) ? 2048 : 1024;
		}
		if((changed & 0x6000) == 0){
			flags |= composer.g(modifier) ? 16384 : 8192;
		}
		// The mask 0x2493 must read 9362, covering all five slots and bit 0.
		if((flags & 0x2493) == 9362 && composer.D()){
			composer.S();
		}
		else{
			final d0.q_2 heightModifier = androidx.compose.foundation.layout.c_2.g(modifier, 38, 0.0F, 2);
			final J0.f role = new J0.f( 3 );
			final d0.q_2 boxModifier = androidx.compose.foundation.a_2.b( d0.a_2.b( heightModifier, new androidx.compose.foundation.selection.a_2( selected, enabled, role, onClick, 0 ) ), selected ? ThemeColors.primary : k0.u_2.f_2, iconPadding );
			final A0.J_2 boxPolicy = z.m_2.e( d0.b_2.e, false);
			final int compositeKeyHash = composer.P;
			final Q.k0_2 locals = composer.n();
			final d0.q_2 materialized = d0.a_2.d(composer, boxModifier);
			C0.k_2.i.getClass();
			final C0.i_2 constructor = C0.j.b;
			if(!(composer.a instanceof Q.e_2)){
				Q.d_2.I();
				throw null;
			}
			composer.c0();
			if(composer.O){
				composer.m(constructor);
			}
			else{
				composer.l0();
			}
			Q.d_2.U(C0.j.f, composer, boxPolicy);
			Q.d_2.U(C0.j.e, composer, locals);
			final C0.h_2 setCompositeKeyHash = C0.j.g;
			if(composer.O || !C3.k_2.a(composer.N(), compositeKeyHash)){
				e1.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
			}
			Q.d_2.U(C0.j.d, composer, materialized);
			// Text color and weight switch together: onPrimary with Q0.k_2.e when selected,
			// textPrimary with Q0.k_2.c otherwise, at size 13.
			N.T0_2.b( text, null, selected ? ThemeColors.onPrimary : WidgetColors.textPrimary, I3.F_2.G( 13 ), null, selected ? Q0.k_2.e : Q0.k_2.c, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, flags & 0xe | 0xc00, 3120, 120786 );
			composer.q( true );
		}
		final Q.p0_2 scope = composer.u();
		if( scope != null ){
			scope.d = new SelectableTextRowRestart( text, selected, onClick, enabled, modifier, changed );
		}
	}

	/**
	 * Splits one clipped, bordered row of height 44 into two SelectableTextRow halves, each given
	 * e1.c_2.z with 1.0. The left half shows leftLabel and receives selected, and the right half
	 * shows rightLabel and receives !selected, so exactly one half is selected; onLeft and onRight
	 * go to their own halves.
	 */
	public static final void SegmentedToggle(
	final String leftLabel,
	final String rightLabel,
	final boolean selected,
	final B3.a_2 onLeft,
	final B3.a_2 onRight,
	final d0.q_2 modifier,
	boolean enabled,
	Q.q_2 composer,
	int changed
	){
		int flags;

		C3.k_2.e( leftLabel, "leftLabel" );
		C3.k_2.e( rightLabel, "rightLabel" );
		C3.k_2.e( onLeft, "onLeft" );
		C3.k_2.e( onRight, "onRight" );
		composer.a0( -1648445747 );
		// Slots: leftLabel 0x6, rightLabel 0x30, selected 0x180, onLeft 0xc00, onRight 0x6000,
		// modifier 0x30000. The enabled slot 0x180000 is always filled, so enabled is never
		// compared.
		if((changed & 6) == 0){
			flags = changed | (composer.g( leftLabel ) ? 4 : 2);
		}
		else{
			flags = changed;
		}
		if((changed & 0x30) == 0){
			flags |= composer.g( rightLabel ) ? 32 : 16;
		}
		if((changed & 0x180) == 0){
			flags |= composer.h(selected) ? 256 : 128;
		}
		if((changed & 0xc00) == 0){
			flags |= composer.i(onLeft) ? 2048 : 1024;
		}
		if((changed & 0x6000) == 0){
			flags |= composer.i(onRight) ? 16384 : 8192;
		}
		if((0x30000 & changed) == 0){
			flags |= composer.g(modifier) ? 131072 : 65536;
		}
		flags |= 0x180000;
		// The mask must read 0x92492 (599186). The enabled bit 0x80000 is always present, so the
		// other six slots and bit 0 decide.
		if((0x92493 & flags) == 599186 && composer.D()){
			composer.S();
		}
		else{
			final d0.n_2 emptyModifier = d0.n_2.b;
			// Applies fill width, height 44, J0.j.a with D.a_2.b, and a4.r_2.b with a constant
			// 1.0; the enabled parameter never reaches that factor.
			final d0.q_2 clipped = a4.r_2.b( J0.j.a( androidx.compose.foundation.layout.c_2.g( androidx.compose.foundation.layout.c_2.c( modifier, 1.0F ), 44, 0.0F, 2 ), D.a_2.b ), 1.0F );
			final long background = WidgetColors.toggleBackground;
			final E.d_2 shape = borderPadding;
			// toggleBackground and a 1-wide WidgetColors.border both use borderPadding as shape,
			// and b_2.f adds 3 around the two halves.
			final d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.f( app.compose.util.E_2.k( androidx.compose.foundation.a_2.b( clipped, background, shape ), 1, WidgetColors.border, shape ), 3 );
			final d0.h_2 verticalAlignment = d0.b_2.u;
			final z.V_2 rowPolicy = z.U_2.b(z.i_2.a, verticalAlignment, composer, 48);
			final int compositeKeyHash = composer.P;
			final Q.k0_2 locals = composer.n();
			final d0.q_2 materialized = d0.a_2.d(composer, rowModifier);
			C0.k_2.i.getClass();
			final C0.i_2 constructor = C0.j.b;
			if ( !(composer.a instanceof Q.e_2) ) {
				Q.d_2.I();
				throw null;
			}
			composer.c0();
			if (composer.O) {
				composer.m(constructor);
			}
			else {
				composer.l0();
			}
			Q.d_2.U(C0.j.f, composer, rowPolicy);
			Q.d_2.U(C0.j.e, composer, locals);
			final C0.h_2 setCompositeKeyHash = C0.j.g;
			if (composer.O || !C3.k_2.a(composer.N(), compositeKeyHash)) {
				e1.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
			}
			Q.d_2.U(C0.j.d, composer, materialized);
			final d0.q_2 leftModifier = e1.c_2.z( emptyModifier, 1.0F );
			// Left half bits: flags & 0xe carries leftLabel as text, and shifted & 0x70 moves
			// selected from 0x380 to the child's selected slot. shifted & 0x380 moves onLeft from
			// 0x1c00 to the child's onClick slot. enabledBits brings the 0x380000 slot down nine
			// bits to the child's 0x1c00 enabled slot. Example: an onLeft slot of 2048 becomes
			// 256.
			final int shifted = flags >> 3;
			final int enabledBits = flags >> 9 & 0x1c00;
			SelectableTextRow( leftLabel, selected, onLeft, true, leftModifier, composer, flags & 0xe | shifted & 0x70 | shifted & 0x380 | enabledBits );
			// The right half gets rightLabel's slot (0x70 >> 3 lands in 0xe) and onRight's slot
			// (0xe000 >> 6 lands in 0x380), but no selected bits, since !selected is a new value
			// the child compares itself. Neither half gets modifier bits, and both receive the
			// literal true for enabled.
			SelectableTextRow( rightLabel, !selected, onRight, true, e1.c_2.z( emptyModifier, 1.0F ), composer, shifted & 0xe | flags >> 6 & 0x380 | enabledBits );
			composer.q(true);
			enabled = true;
		}
		final Q.p0_2 scope = composer.u();
		if( scope != null ){
			scope.d = new SegmentedToggleRestart( leftLabel, rightLabel, selected, onLeft, onRight, modifier, enabled, changed );
		}

	}

	/**
	 * Calls N.u0_2.c with a modifier of height 44, a 1-wide border from app.compose.util.G_2.b,
	 * colors from N.f.d, padding of 12 horizontal and 0 vertical, and a label lambda holding text.
	 * defaultFlags bit 4 resets modifier and bit 8 resets highlighted to false.
	 */
	public static final void TextLinkButton(
	final int changed, final int defaultFlags, final B3.a_2 onClick, final Q.q_2 composer, d0.q_2 modifier,
	final String text,
	boolean highlighted
	){
		int flags;

		C3.k_2.e( text, "text" );
		C3.k_2.e(onClick, "onClick");
		composer.a0( 974367931 );
		// Slots: text 0x6, onClick 0x30, modifier 0x180, highlighted 0xc00; the mask 0x493 against
		// 1170 below covers all four and bit 0.
		if((changed & 6) == 0){
			flags = changed | (composer.g( text ) ? 4 : 2);
		}
		else{
			flags = changed;
		}
		if((changed & 0x30) == 0){
			flags |= composer.i(onClick) ? 32 : 16;
		}
		final int modifierDefault = defaultFlags & 4;
		if( modifierDefault != 0 ){
			flags |= 0x180;
		}
		else if((changed & 0x180) == 0){
			flags |= composer.g(modifier) ? 256 : 128;
		}
		final int highlightedDefault = defaultFlags & 8;
		if( highlightedDefault != 0 ){
			flags |= 0xc00;
		}
		else if((changed & 0xc00) == 0){
			flags |= composer.h(highlighted) ? 2048 : 1024;
		}
		if((flags & 0x493) == 1170 && composer.D()){
			composer.S();
		}
		else{
			if( modifierDefault != 0 ){
				modifier = d0.n_2.b;
			}
			if( highlightedDefault != 0 ){
				highlighted = false;
			}
			// highlighted swaps all three colors together: highlightedContainer,
			// highlightedContent and highlightedBorder when true; buttonContainer, accent and
			// buttonBorder when false.
			final long container = highlighted ? WidgetColors.highlightedContainer : WidgetColors.buttonContainer;
			final long contentColor = highlighted ? WidgetColors.highlightedContent : WidgetColors.accent;
			final long borderColor = highlighted ? WidgetColors.highlightedBorder : WidgetColors.buttonBorder;
			final d0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.g( modifier, 44, 0.0F, 2 );
			final v.u_2 border = app.compose.util.G_2.b(1, borderColor);
			final N.e_2 colors = N.f.d( container, contentColor, 0L, 0L, composer, 12 );
			final float horizontal = 12;
			final float vertical = 0;
			final z.P_2 padding = new z.P_2( horizontal, vertical, horizontal, vertical );
			final Y.b_2 label = Y.g_2.c( 669770377, new DialogContentLambda(text, 5), composer );
			// flags >> 3 & 0xe moves onClick's slot from 0x30 into the callee's first slot,
			// matching onClick as its first argument; smallPadding goes in the fourth position.
			N.u0_2.c( onClick, buttonModifier, false, smallPadding, colors, null, border, padding, null, label, composer, flags >> 3 & 0xe | 0x30c00c00, 292 );
		}
		final Q.p0_2 scope = composer.u();
		if( scope != null ){
			scope.d = new BooleanActionAdapter2( text, onClick, modifier, highlighted, changed, defaultFlags, 2 );
		}
	}

	/**
	 * Emits one text call with padding from b_2.j. topPadding takes the second float position
	 * beside a fixed 4; it defaults to 8 when bit 2 of flags is set and is otherwise compared
	 * through composer.d.
	 */
	public static final void SmallCaption( final String text, float topPadding, Q.q_2 composer, int changed, int flags ){
		int dirty;

		C3.k_2.e( text, "text" );
		composer.a0( 1279638844 );
		if((changed & 6) == 0){
			dirty = changed | (composer.g( text ) ? 4 : 2);
		}
		else{
			dirty = changed;
		}
		final int paddingDefault = flags & 2;
		if( paddingDefault != 0 ){
			dirty |= 0x30;
		}
		else if((changed & 0x30) == 0){
			dirty |= composer.d( topPadding ) ? 32 : 16;
		}
		// The mask 0x13 covers bit 0 and the low bits of the text and topPadding slots, and must
		// equal 0x12 (18).
		if((dirty & 0x13) == 18 && composer.D()){
			composer.S();
		}
		else{
			if( paddingDefault != 0 ){
				topPadding = 8;
			}
			final d0.q_2 paddingModifier = androidx.compose.foundation.layout.b_2.j( d0.n_2.b, 0.0F, topPadding, 0.0F, 4, 5 );
			N.T0_2.b( text, paddingModifier, WidgetColors.textSecondary, I3.F_2.G( 15 ), null, Q0.k_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30d80, 0, 131024 );
		}
		final Q.p0_2 scope = composer.u();
		if( scope != null ){
			// LabelContent receives the resolved topPadding (8 when defaulted), the caller's
			// changed and flags, and a trailing 0.
			scope.d = new LabelContent( text, topPadding, changed, flags, 0 );
		}
	}
	
	/**
	 * Passes value and onValueChange to N.O0_2.b together with a text style copied from
	 * composer.l(N.T0_2.a) with size 15 and textAlign. It also passes an optional placeholder
	 * lambda, keyboard options built from keyboardType, and colors from fieldBackground, accent
	 * and fieldBorder. In flags, 8 marks placeholder, 0x20 keyboardType and 0x40 textAlign.
	 */
	public static final void LabeledTextField(
	final String value,
	final B3.k_2 onValueChange,
	final d0.q_2 modifier,
	String placeholder,
	boolean singleLine,
	int keyboardType,
	int textAlign,
	Q.q_2 composer,
	int changed,
	int flags
	){
		int dirty;
		
		C3.k_2.e( value, "value" );
		C3.k_2.e( onValueChange, "onValueChange" );
		composer.a0( -912561180 );
		// Slots: value 0x6, onValueChange 0x30, modifier 0x180, placeholder 0xc00, singleLine
		// 0x6000 (always filled), keyboardType 0x30000, textAlign 0x180000.
		if((changed & 6) == 0){
			dirty = changed | (composer.g(value) ? 4 : 2);
		}
		else{
			dirty = changed;
		}
		if( (changed & 0x30) == 0 ){
			dirty |= composer.i( onValueChange ) ? 32 : 16;
		}
		if((changed & 0x180) == 0){
			dirty |= composer.g( modifier ) ? 256 : 128;
		}
		final int placeholderDefault = flags & 8;
		if( placeholderDefault != 0 ){
			dirty |= 0xc00;
		}
		else if((changed & 0xc00) == 0){
			dirty |= composer.g(placeholder) ? 2048 : 1024;
		}
		dirty |= 0x6000;
		final int keyboardTypeDefault = flags & 0x20;
		if( keyboardTypeDefault != 0 ){
			dirty |= 0x30000;
		}
		else if( (0x30000 & changed) == 0 ){
			dirty |= composer.e( keyboardType ) ? 131072 : 65536;
		}
		// The textAlign slot gets 1048576 only when bit 0x40 of flags is clear and
		// composer.e(textAlign) returns true; a defaulted textAlign always gets the lower value
		// 524288.
		if( ( 0x180000 & changed ) == 0 ){
			int alignBits;
			if( (flags & 0x40) == 0 && composer.e( textAlign ) ){
				alignBits = 1048576;
			}
			else{
				alignBits = 524288;
			}
			dirty |= alignBits;
		}
		// The skip test needs 0x92492 (599186) under 0x92493: bit 0 clear and the low bit of all
		// seven slots set.
		if((0x92493 & dirty) == 599186 && composer.D()){
			composer.S();
		}
		else{
			composer.U();
			// When bit 0 of changed is set and composer.B() is false, composer.S() runs and the
			// passed arguments stay as given, singleLine included; only the textAlign slot bits
			// are cleared when textAlign was defaulted.
			if( (changed & 1) != 0 && !composer.B() ){
				composer.S();
				if( (flags & 0x40) != 0 ){
					dirty &= ~0x380000;
				}
			}
			else{
				// Defaults here are placeholder null, keyboardType 1 and, with bit 0x40, textAlign
				// 5. singleLine is set to true on both arms of the inner if, so on this path the
				// passed value is replaced.
				if( placeholderDefault != 0 ){
					placeholder = null;
				}
				if( keyboardTypeDefault != 0 ){
					keyboardType = 1;
				}
				if( (flags & 0x40) != 0 ){
					dirty &= ~0x380000;
					singleLine = true;
					textAlign = 5;
				}
				else{
					singleLine = true;
				}
			}
			composer.r();
			final L0.K textStyle = L0.K.a( (L0.K)composer.l(N.T0_2.a), 0L, I3.F_2.G( 15 ), null, null, 0L, null, textAlign, 0L, null, null, 16744445 );
			composer.Y(410886771);
			// No placeholder lambda is built when placeholder is null, its default; the Y and
			// q(false) calls bracket this conditional either way.
			final Y.b_2 placeholderContent = placeholder == null ? null : Y.g_2.c( 1191916362, new TextContent( placeholder, 2 ), composer );
			composer.q( false );
			// keyboardType goes into F.e0_2 together with the fixed 123; with the default this is
			// F.e0_2(1, 123).
			final F.e0_2 keyboardOptions = new F.e0_2( keyboardType, 123 );
			final N.L0_2 defaults = N.L0_2.a;
			final long background = WidgetColors.fieldBackground;
			final long accent = WidgetColors.accent;
			// dirty & 0x3fe forwards the value, onValueChange and modifier slots, which sit in the
			// same positions here. dirty << 9 & 0x1c00000 moves singleLine's slot 0xe000 up nine
			// bits. The color call receives background twice, accent twice and then fieldBorder.
			N.O0_2.b( value, onValueChange, modifier, false, false, textStyle, null, placeholderContent, null, null, null, null, null, false, null, keyboardOptions, null, singleLine, 0, 0, null, null, N.L0_2.c( background, background, accent, accent, WidgetColors.fieldBorder, composer ), composer, dirty & 0x3fe, dirty << 9 & 0x1c00000, 0, 4030296 );
		}
		final Q.p0_2 scope = composer.u();
		if( scope != null ){
			scope.d = new LabeledTextFieldRestart( value, onValueChange, modifier, placeholder, singleLine, keyboardType, textAlign, changed, flags );
		}
	}
	
	/**
	 * Emits nothing when visible is false. When it is true, it draws a fill-width box with 24
	 * passed to c_2.e, painted with a k0.E_2 from k0.u_2.f_2 at stop 0 to DividerColors.highlight
	 * at stop 1, between E_2.b(0, 0) and E_2.b(0, infinity).
	 */
	public static final void GradientDivider(final boolean visible, final d0.q_2 modifier, Q.q_2 composer, int changed){
		int flags;

		composer.a0( 95063517 );
		if( (changed & 6) == 0 ){
			flags = changed |(composer.h( visible ) ? 4 : 2);
		}
		else{
			flags = changed;
		}
		if( (changed & 0x30) == 0 ){
			flags |= composer.g( modifier ) ? 32 : 16;
		}
		// The mask 0x13 must read 18: bit 0 clear and the low bits of the visible and modifier
		// slots set.
		if( (flags & 0x13) == 18 && composer.D() ){
			composer.S();
		}
		else if( visible ){
			final d0.q_2 dividerModifier = androidx.compose.foundation.layout.c_2.e( androidx.compose.foundation.layout.c_2.c( modifier, 1.0F ), 24 );
			// vertical gradient from transparent to the highlight color
			final Float startStop = 0.0F;
			final long transparent = k0.u_2.f_2;
			final k0.u_2 startColor = new k0.u_2( transparent );
			final o3.h_2 startPair = new o3.h_2( startStop, startColor );
			final Float endStop = 1.0F;
			final long highlight = DividerColors.highlight;
			final k0.u_2 endColor = new k0.u_2( highlight );
			// Arrays.copyOf with length 2 returns a same-length copy, so colorStops holds exactly
			// the two pairs in order.
			final o3.h_2[] colorStops = Arrays.copyOf( new o3.h_2[]{ startPair, new o3.h_2( endStop, endColor ) }, 2 );
			final long start = app.compose.util.E_2.b( 0.0F, 0.0F );
			final long end = app.compose.util.E_2.b( 0.0F, Float.POSITIVE_INFINITY );
			// The loops split the pairs, reading each pair's b as a k0.u_2 and its a as a Number.
			// This gives colors [f_2, highlight] and stops [0.0, 1.0] at matching indexes.
			final int colorCount = colorStops.length;
			final ArrayList colors = new ArrayList<>( colorCount );
			for( int index = 0; index < colorCount; index++ ){
				final long colorValue = ((k0.u_2)colorStops[index].b).a;
				colors.add( new k0.u_2( colorValue ) );
			}
			final int stopCount = colorStops.length;
			final ArrayList stops = new ArrayList<>( stopCount );
			for( int index = 0; index < stopCount; index++ ){
				stops.add( Float.valueOf( ((Number)colorStops[index].a).floatValue() ) );
			}
			z.m_2.a( androidx.compose.foundation.a_2.a( dividerModifier, new k0.E_2( colors, stops, start, end, 0 ), null, 6 ), composer, 0 );
		}
		final Q.p0_2 scope = composer.u();
		if( scope != null ){
			// The restart object is registered whether or not the divider was drawn, carrying
			// visible, modifier and changed.
			scope.d = new DialogContentLambda2( visible, modifier, changed );
		}

	}
}
