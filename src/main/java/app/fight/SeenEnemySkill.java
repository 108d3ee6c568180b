/*
 * An immutable record of an enemy skill seen in a fight, holding its ability number, name and last
 * damage, with value equality over all three.
 */
package app.fight;

public final class SeenEnemySkill {
    public final int ability;
    public final String name;
    public final int lastDamage;

    /**
     * The constructor takes name first, unlike the field order. name goes through C3.k_2.e and
     * hashCode uses it directly.
     */
    public SeenEnemySkill(String name, int ability, int lastDamage) {
        C3.k_2.e(name, "name");
        this.ability = ability;
        this.name = name;
        this.lastDamage = lastDamage;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SeenEnemySkill)) {
            return false;
        }
        SeenEnemySkill seenEnemySkill = (SeenEnemySkill)object;
        if (this.ability != seenEnemySkill.ability) {
            return false;
        }
        if (!C3.k_2.a(this.name, seenEnemySkill.name)) {
            return false;
        }
        int n = this.lastDamage;
        int n2 = seenEnemySkill.lastDamage;
        return n == n2;
    }

    public final int hashCode() {
        int n = this.ability;
        // For example, ability 2, a name with hash h and damage 10 give (2·31 + h)·31 + 10, so two
        // records that differ only in damage hash differently.
        return (n * 31 + this.name.hashCode()) * 31 + this.lastDamage;
    }

    public final String toString() {
        int n = this.ability;
        String string = this.name;
        int n2 = this.lastDamage;
        StringBuilder builder = new StringBuilder();
        // The output lists the fields in declaration order, not in constructor order.
        builder.append("SeenEnemySkill(ability=");
        builder.append(n);
        builder.append(", name=");
        builder.append(string);
        builder.append(", lastDamage=");
        builder.append(n2);
        builder.append(')');
        return builder.toString();
    }
}
