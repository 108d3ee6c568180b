/*
 * Holds the state of a settings form, seeded once from an ItemLoadout and two string arrays read
 * from resources. Stored values are wrapped with Q.d_2.N under policy Q.T_2.f, and selection
 * indices with Q.d_2.M after being brought into range. As a result the form starts from the saved
 * values even when a stored index is out of bounds.
 */
package app.account.ui;

import android.content.Context;

import app.dialog.ExitTracker;
import app.fairy.ActionModeCallback;
import app.fairy.AnchorInfo;
import app.fairy.IntFlagPair;
import app.fairy.ItemLoadout;

import model.ProxyField;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class ProxySettingsState {
    public final List typeNames;
    public final Q.h0_2 hostState;
    public final Q.h0_2 userLabelState;
    public final Q.h0_2 portLabelState;
    public final Q.h0_2 localState;
    public final Q.e0_2 portIndexState;
    public final Q.e0_2 retryState;
    public final List schemeNames;
    public final Q.h0_2 hostLabelState;
    public final Q.e0_2 schemeIndexState;
    public final HashSet excludeSet;
    public final Q.e0_2 typeIndexState;
    public final Q.h0_2 passwordLabelState;
    public final Q.h0_2 timeoutState;
    public final Q.h0_2 noteState;
    public final Q.h0_2 passwordState;
    public final Q.h0_2 bypassState;
    public final Q.h0_2 enabledState;
    public final Q.e0_2 modeState;
    public final Q.h0_2 authState;
    public final Q.h0_2 portState;
    public final Q.h0_2 userState;
    public final Q.h0_2 remarkState;

    public ProxySettingsState(Context context, ItemLoadout itemLoadout) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both lists must be read before the index bounds below, which use their sizes.
        String[] stringArray = context.getResources().getStringArray(2130903047);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        this.schemeNames = p3.l_2.m0(stringArray);
        stringArray = context.getResources().getStringArray(2130903045);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        this.typeNames = p3.l_2.m0(stringArray);
        ExitTracker exitTracker = itemLoadout.header;
        Boolean bool = exitTracker.enabled;
        Q.T_2 policy = Q.T_2.f;
        this.enabledState = Q.d_2.N(bool, policy);
        // exitTracker.stateDir, host, source and last each supply one flag holder and one text
        // holder, for the host, port, user and password pairs in that order.
        ProxyField proxyField = (ProxyField) exitTracker.stateDir;
        this.hostState = Q.d_2.N(proxyField.flag, policy);
        this.hostLabelState = Q.d_2.N((String) proxyField.text, policy);
        proxyField = (ProxyField) exitTracker.host;
        this.portState = Q.d_2.N(proxyField.flag, policy);
        this.portLabelState = Q.d_2.N((String) proxyField.text, policy);
        proxyField = (ProxyField) exitTracker.source;
        this.userState = Q.d_2.N(proxyField.flag, policy);
        this.userLabelState = Q.d_2.N((String) proxyField.text, policy);
        proxyField = (ProxyField) exitTracker.last;
        this.passwordState = Q.d_2.N(proxyField.flag, policy);
        this.passwordLabelState = Q.d_2.N((String) proxyField.text, policy);
        IntFlagPair intFlagPair1 = itemLoadout.first;
        this.authState = Q.d_2.N(intFlagPair1.state, policy);
        int i = intFlagPair1.index;
        // Out-of-range stored indices fall back to defaults
        if (i < 0 || i >= 6) {
            i = 2;
        }
        this.modeState = Q.d_2.M(i);
        intFlagPair1 = itemLoadout.second;
        this.timeoutState = Q.d_2.N(intFlagPair1.state, policy);
        i = intFlagPair1.index;
        if (i < 0 || i >= 4) {
            i = 3;
        }
        this.retryState = Q.d_2.M(i);
        AnchorInfo anchorInfo = itemLoadout.anchorInfo;
        this.bypassState = Q.d_2.N(anchorInfo.layoutFromEnd, policy);
        this.localState = Q.d_2.N(anchorInfo.valid, policy);
        // portIndexState takes anchorInfo.position with bounds from schemeNames, while
        // typeIndexState takes anchorInfo.coordinate with bounds from typeNames. Both pass 0 and
        // the list size minus one to E3.a_2.E.
        i = this.schemeNames.size() - 1;
        int i2 = anchorInfo.position;
        this.portIndexState = Q.d_2.M(E3.a_2.E(i2, 0, i));
        i = this.typeNames.size() - 1;
        i2 = anchorInfo.coordinate;
        this.typeIndexState = Q.d_2.M(E3.a_2.E(i2, 0, i));
        this.remarkState = Q.d_2.N((String) anchorInfo.helper, policy);
        ActionModeCallback actionModeCallback = itemLoadout.extras;
        // schemeIndexState takes its upper bound from typeNames, not schemeNames.
        this.schemeIndexState = Q.d_2.M(E3.a_2.E(actionModeCallback.index, 0, this.typeNames.size() - 1));
        this.noteState = Q.d_2.N(actionModeCallback.note, policy);
        // Copies excluded into a new HashSet, so duplicates collapse and later changes to
        // excludeSet leave the loadout's collection as it was.
        this.excludeSet = new HashSet((Collection) actionModeCallback.excluded);
    }

    /**
     * Writes the index to modeState without the 0 to 5 check that the constructor applies.
     */
    public final void setMode(int i) {
        this.modeState.h(i);
    }
}
