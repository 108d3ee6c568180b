/*
 * Runs one of six click actions against a PetPanel2, picked by kind. The actions change shared
 * screen state: requestSeq, the detail-state holders and the busy and refreshing flags. Bumping
 * requestSeq makes any sequence number captured earlier stale, and SetIndexAction's kind 1 checks
 * for that before it reloads.
 */
package app.character.ui;

import app.task.LabelFormatter;
import app.task.SettingsComponents;
import app.task.ProgressCallback;
import app.task.ResultCallback;

/** Click handlers of the character screen, chosen by kind. */
public final class ActionRunner implements B3.a_2 {

    public final int kind;

    public final PetPanel2 owner;

    public ActionRunner(PetPanel2 characterScreen, int i) {
        this.kind = i;
        this.owner = characterScreen;
    }

    @Override
    public final Object e() {
        switch (kind) {
            case 0:
                PetPanel2 characterScreen = owner;
                // The increment comes first, so a pending SetIndexAction that holds the old number
                // no longer matches. For example, a captured 3 against a new requestSeq of 4 skips
                // its reload.
                characterScreen.requestSeq++;
                characterScreen.scope.a.a();
                return o3.p_2.a;
            case 1:
                // reset the detail state
                Boolean hidden = Boolean.FALSE;
                PetPanel2 characterScreen1 = owner;
                characterScreen1.showEmpty.setValue(hidden);
                characterScreen1.petIdState.h(0);
                characterScreen1.petName.setValue("");
                characterScreen1.petDetailState.setValue(null);
                characterScreen1.inFlight.setValue(hidden);
                characterScreen1.setDetailLoaded(false);
                return o3.p_2.a;
            case 2:
                PetPanel2 characterScreen2 = owner;
                // Works as a toggle: when the detail is loaded it clears the same state as kind 1,
                // and otherwise it starts over like kind 0.
                if (characterScreen2.isDetailLoaded()) {
                    Boolean off = Boolean.FALSE;
                    characterScreen2.showEmpty.setValue(off);
                    characterScreen2.petIdState.h(0);
                    characterScreen2.petName.setValue("");
                    characterScreen2.petDetailState.setValue(null);
                    characterScreen2.inFlight.setValue(off);
                    characterScreen2.setDetailLoaded(false);
                } else {
                    characterScreen2.requestSeq++;
                    characterScreen2.scope.a.a();
                }
                return o3.p_2.a;
            case 3:
                // Kinds 3 and 4 differ only in the boolean passed to loadStatus.
                owner.loadStatus(null, false);
                return o3.p_2.a;
            case 4:
                owner.loadStatus(null, true);
                return o3.p_2.a;
            default:
                PetPanel2 characterScreen3 = owner;
                // The busy check keeps a second tap from sending another request while one is
                // marked as running. Busy and refreshing are both set before the request goes out.
                if (!characterScreen3.isBusy()) {
                    characterScreen3.setBusy(true);
                    characterScreen3.setRefreshing(true);
                    // The callback captures requestSeq as it stands now, which ties it to this
                    // request.
                    int i = characterScreen3.requestSeq;
                    DialogCallback callback = new DialogCallback(characterScreen3, i);
                    SettingsComponents loader = (SettingsComponents) characterScreen3.bridge;
                    // The result of this call is not used, but it throws NullPointerException if
                    // bridge is null. The cast above throws ClassCastException if bridge is not a
                    // SettingsComponents.
                    loader.getClass();
                    loader.requestSkillData(callback, "领取请求失败", new LabelFormatter(5), new ProgressCallback(loader, 1), new ResultCallback(loader, 2));
                }
                return o3.p_2.a;
        }
    }
}
