/*
 * Fight-support variant pairing a required pet capture config with a fight target; equality and
 * hash cover both fields.
 */
package app.fight;

import com.caltavik.xiyou.account.config.FunctionOption;
import com.caltavik.xiyou.game.model.FightUserInfo;
import kotlin.jvm.internal.Intrinsics;

public final class Submit extends AccountFightSupport {
    public final FunctionOption.PetConfig capture;
    public final FightUserInfo target;

    public Submit(FunctionOption.PetConfig capture, FightUserInfo target) {
        // capture is rejected here when null, so hashCode can call capture.hashCode without a
        // guard.
        Intrinsics.checkNotNullParameter(capture, "capture");
        this.capture = capture;
        this.target = target;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Submit)) {
            return false;
        }
        Submit submit = (Submit) obj;
        if (!Intrinsics.areEqual(this.capture, submit.capture)) {
            return false;
        }
        return Intrinsics.areEqual(this.target, submit.target);
    }

    public int hashCode() {
        // target is dereferenced directly here, so hashing requires a non-null target, while
        // equals accepts null through areEqual.
        return (this.capture.hashCode() * 31) + this.target.hashCode();
    }

    public String toString() {
        return "Submit(capture=" + this.capture + ", target=" + this.target + ")";
    }
}
