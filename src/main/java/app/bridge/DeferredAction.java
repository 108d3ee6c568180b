/*
 * Packs one of six deferred actions into a Function0 chosen by kind, with an int index and two
 * untyped slots whose real types depend on that kind. Kinds 0 and 2 pass index to a Function1,
 * kind 1 forwards a selection to a PetPanel2, kind 3 schedules a ProxyTask on a BoundedCache's
 * executor and kind 4 hands index to the first slot. Any other kind changes the global TimeScale
 * pace, saves it and shows a toast. A slot holding the wrong type for its kind fails with
 * ClassCastException.
 */
package app.bridge;

import app.account.ActivityHost;
import app.account.FunctionSelector;
import app.account.ui.DetailContent;
import app.account.ui.ResultForwarder;
import app.account.ui.ResultSink;
import app.account.ui.Widgets;
import app.bulletin.BulletinHandle;
import app.character.ui.PetPanel2;
import app.error.BranchMismatchException;
import app.fight.PaceLevel;
import app.fight.TimeScale;
import app.task.BoundedCache;
import app.task.CacheHolder;
import app.task.ProxyTask;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.caltavik.xiyou.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final int index;
    public final Object second;

    /**
     * General constructor: the first int is index and the second is kind; kinds 1, 3 and the
     * default path come only from here.
     */
    public DeferredAction(int i, int i1, Object obj, Object obj1) {
        this.kind = i1;
        this.first = obj;
        this.index = i;
        this.second = obj1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((BulletinHandle) this.first).remove();
                // The bulletin is removed before the callback receives the index.
                Integer num = this.index;
                ((Function1) this.second).invoke(num);
                return Unit.INSTANCE;
            case 1:
                ((PetPanel2) this.first).onItemSelected(this.index, (String) this.second, true);
                return Unit.INSTANCE;
            case 2:
                // The callback gets the index first, then the first slot's value is set to false.
                Integer num2 = this.index;
                ((Function1) this.second).invoke(num2);
                E.d_2 style = Widgets.style;
                ((Q.Y_2) this.first).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                ResultForwarder forwarder = new ResultForwarder((ResultSink) this.second, 1);
                // The holder must be a BoundedCache for this cast; the sink is wrapped in a
                // ResultForwarder with argument 1 and handed to the ProxyTask with index and the
                // cache.
                BoundedCache boundedCache = (BoundedCache) ((CacheHolder) this.first);
                boundedCache.getClass();
                ProxyTask task = new ProxyTask(this.index, boundedCache, forwarder);
                boundedCache.executor.execute(task);
                return Unit.INSTANCE;
            case 4:
                int value = DetailContent.value;
                ((Q.e0_2) this.first).h(this.index);
                ((Q.Y_2) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                FunctionSelector.setFlag((Q.Y_2) this.second, false);
                MainActivity mainActivity = (MainActivity) ((ActivityHost) this.first);
                mainActivity.getClass();
                int i2 = this.index;
                PaceLevel current = TimeScale.pace;
                v3.b_2 entries = PaceLevel.entries;
                // An index outside the entries falls back to PaceLevel.NORMAL, so -1 or any value
                // not below entries.d() selects NORMAL instead of throwing.
                PaceLevel paceLevel = i2 >= 0 && i2 < entries.d() ? (PaceLevel) entries.get(i2) : PaceLevel.NORMAL;
                Intrinsics.checkNotNullParameter(paceLevel, "<set-?>");
                // The static pace is updated before persisting, and apply() then writes the
                // ordinal under "pace_level" asynchronously.
                TimeScale.pace = paceLevel;
                ((SharedPreferences) mainActivity.paceLevelPrefs.getValue()).edit().putInt("pace_level", paceLevel.ordinal()).apply();
                StringBuilder sb = new StringBuilder();
                sb.append(mainActivity.getString(2131755704));
                sb.append((char) 65306);
                int ordinal = paceLevel.ordinal();
                int textId;
                // Ordinals 0, 1 and 2 each map to one text resource; any other ordinal throws
                // BranchMismatchException, so a further PaceLevel entry needs its own branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new BranchMismatchException(0);
                        }
                        textId = 2131755808;
                    } else {
                        textId = 2131755809;
                    }
                } else {
                    textId = 2131755810;
                }
                StringBuilder append = sb.append(mainActivity.getString(textId));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(mainActivity, append.toString(), 0).show();
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 4: index goes to the first slot's h call, after which the second slot is set to
     * false.
     */
    public DeferredAction(int index, Q.e0_2 first, Q.Y_2 second) {
        this.kind = 4;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public DeferredAction(Function1 second, int index, Q.Y_2 first) {
        this.kind = 2;
        this.second = second;
        this.index = index;
        this.first = first;
    }

    public DeferredAction(BulletinHandle first, Function1 second, int index) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
