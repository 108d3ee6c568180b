/*
 * Mutable holder for one public label string, null until assigned.
 */
package app.fight;

public final class LabelHolder {
    public String label;
}
