/*
 * Wraps one CookedSkillPick so that candidates compare, hash and print by that pick alone.
 */
package app.fight;

public final class Candidate extends AccountFightSupport {
    public final CookedSkillPick pick;

    public Candidate(CookedSkillPick cookedSkillPick) {
        this.pick = cookedSkillPick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Candidate)) {

            return false;
        } else {
            Candidate task = (Candidate) other;

            // Equality rests only on this check of the two picks, so hashCode must stay in step
            // with it.
            if (!C3.k_2.a(this.pick,task.pick)){

                return false;
            }
        }
        return true;

    }

    @Override
    public final int hashCode() {
        // Hashes the pick alone, matching equals.
        return this.pick.hashCode();
    }

    @Override
    public final String toString() {
        return "Candidate(pick=" + this.pick + ")";
    }


}
