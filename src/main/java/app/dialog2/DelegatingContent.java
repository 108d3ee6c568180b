/*
 * Re-invokes one of twenty-six composables with arguments captured earlier, picking the target by
 * kind. invoke receives a composer and a boxed Integer, dereferences the Integer without using its
 * value, and passes Q.d_2.X of the stored changed value with its lowest bit set as the last
 * argument. The two stored objects are cast to whatever the chosen target takes, so first and
 * second must hold the types that kind expects. Some targets are static functions in
 * RowComposables, AccountScreens, TextComposables or MainScreen; the others are instance methods
 * called on first.
 */
package app.dialog2;

import Q.Y_2;
import Q.e0_2;
import Q.h0_2;

import app.account.ui.AccountScreen;
import app.account.ui.AccountScreens;
import app.account.ui.DetailUiModel;
import app.account.ui.MessageField;
import app.account.ui.MessageField2;
import app.account.ui.ProxySettingsState;
import app.account.ui.ProxySettingsState2;
import app.account.ui.ResultsViewModel2;
import app.account.ui.SelectionState;
import app.account.ui.TaskAction;
import app.account.ui.TextSpec;
import app.account.ui.TextState;
import app.account.ui.TextState2;
import app.bulletin.BulletinDialogs;
import app.compose.util.TextComposables;
import app.fairy.PetInfo2;
import app.main.DrugResponse;
import app.main.MainScreen;
import app.character.ui.PetPanel2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DelegatingContent implements Function2 {
    // Selects which composable invoke() delegates to.
    public final int kind;
    /**
     * first holds the receiver for kinds 3, 5 and 9 to 21, and one of the target's arguments for
     * the rest.
     */
    public final Object first;
    /**
     * second holds the other value passed to the target, such as a label, content lambda, model or
     * modifier.
     */
    public final Object second;
    /**
     * changed is kept as given; each call passes Q.d_2.X(changed | 1), so changed = 4 becomes X(5)
     * and changed = 5 stays X(5).
     */
    public final int changed;

    /**
     * Argument order here is changed, kind, first, second, unlike the Serializable constructor
     * below.
     */
    public DelegatingContent(int i, int i1, Object obj, Object obj1) {
        this.kind = i1;
        this.first = obj;
        this.second = obj1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        int kind = this.kind;
        // composer is cast before the switch, so every kind needs a Q.q_2 as the first argument.
        Q.q_2 composer = (Q.q_2) obj;
        Integer changedBox = (Integer) obj1;
        switch (kind) {
            case 0: {
                // getClass() here and intValue() in other cases only force a null check on the
                // boxed argument; its value is not used.
                changedBox.getClass();
                int updated = Q.d_2.X(this.changed | 1);
                String label = (String) this.second;
                RowComposables.labeledInput((h0_2) (Y_2) this.first, label, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                changedBox.getClass();
                int updated = Q.d_2.X(this.changed | 1);
                // The content is cast through Function3 to Y.b_2, so kind 1 needs an object of
                // both types; kind 2 needs a Y.b_2 that is a Function2.
                Y.b_2 content = (Y.b_2) (Function3) this.second;
                RowComposables.scopedContainer((d0.q_2) this.first, content, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                changedBox.getClass();
                int updated = Q.d_2.X(this.changed | 1);
                Y.b_2 content = (Y.b_2) (Function2) this.second;
                RowComposables.container((d0.q_2) this.first, content, composer, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((PetPanel2) this.first).renderPet((PetInfo2) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 4: {
                changedBox.getClass();
                int updated = Q.d_2.X(this.changed | 1);
                // labelText takes second before first, unlike the static calls in kinds 0 to 2.
                TextComposables.labelText((String) this.second, (d0.q_2) this.first, composer, updated);
                return Unit.INSTANCE;
            }
            case 5: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((BulletinDialogs) this.first).bulletinText((String) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 6: {
                changedBox.getClass();
                int updated = Q.d_2.X(this.changed | 1);
                Function0 action = (Function0) this.second;
                AccountScreens.actionField((h0_2) (Y_2) this.first, action, composer, updated);
                return Unit.INSTANCE;
            }
            case 7: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                AccountScreens.tabs((String[]) this.first, (Function2) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 8: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                // Kind 8 also passes second, the title, before first, the content.
                AccountScreens.titledSection((String) this.second, (Function2) this.first, composer, updated);
                return Unit.INSTANCE;
            }
            case 9: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((TaskAction) this.first).renderResults((ResultsViewModel2) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 10: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((TaskAction) this.first).renderDetail((DetailUiModel) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 11: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((TaskAction) this.first).renderMessageField((MessageField) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 12: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((TaskAction) this.first).renderLine((String) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 13: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((TaskAction) this.first).renderTextState((TextState) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 14: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((TaskAction) this.first).renderTextState2((TextState2) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 15: {
                changedBox.getClass();
                int updated = Q.d_2.X(this.changed | 1);
                ((TaskAction) this.first).renderTextSpec((TextSpec) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 16: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((TaskAction) this.first).renderMessageField2((MessageField2) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 17: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((AccountScreen) this.first).renderTitle((String) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 18: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((AccountScreen) this.first).renderProxySettings2((ProxySettingsState2) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 19: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((AccountScreen) this.first).renderProxySettings((ProxySettingsState) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 20: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((AccountScreen) this.first).renderKeys((Set) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 21: {
                changedBox.intValue();
                int updated = Q.d_2.X(this.changed | 1);
                ((AccountScreen) this.first).renderSelection((SelectionState) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 22: {
                changedBox.getClass();
                int updated = Q.d_2.X(this.changed | 1);
                // second must be an ArrayList, not just any List, and first an e0_2, or the casts
                // throw.
                AccountScreens.selectionList((ArrayList) (List) this.second, (e0_2) (Y_2) this.first, composer, updated);
                return Unit.INSTANCE;
            }
            case 23: {
                changedBox.getClass();
                int updated = Q.d_2.X(this.changed | 1);
                // Both slots must hold h0_2 states for kind 23.
                MainScreen.stateRow((h0_2) (Y_2) this.first, (h0_2) (Y_2) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            case 24: {
                changedBox.getClass();
                int updated = Q.d_2.X(this.changed | 1);
                MainScreen.drugResponse((DrugResponse) this.first, (d0.q_2) this.second, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                changedBox.getClass();
                int updated = Q.d_2.X(this.changed | 1);
                // Any kind above 24 ends here and needs a Function0 in first and a modifier in
                // second.
                MainScreen.actionButton((Function0) this.first, (d0.q_2) this.second, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Serializable form: the serializable value becomes second and obj becomes first, with changed
     * given before kind.
     */
    public DelegatingContent(Serializable serializable, Object obj, int i, int i1) {
        this.kind = i1;
        this.second = serializable;
        this.first = obj;
        this.changed = i;
    }
}
