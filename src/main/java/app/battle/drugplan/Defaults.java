/*
 * Holds the shared default preset, read once from SecurityHelper.QIANKUN_BLOOD when the class
 * initialises.
 */
package app.battle.drugplan;

import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;

public abstract class Defaults {
    public static final SimpleTextProtocolSpec defaultPreset = SecurityHelper.QIANKUN_BLOOD;
}
