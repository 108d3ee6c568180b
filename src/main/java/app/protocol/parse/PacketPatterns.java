package app.protocol.parse;

import text.Pattern2;

/** Patterns PacketParser matches status lines against. */
public final class PacketPatterns {
    /** A skill line without the word 技能: a name with its level, such as "烈火诀 3级" or "烈火诀(Lv3)". */
    public static final Pattern2 skillPattern = new Pattern2("\\S+\\s*[（(]?(?:Lv\\.?\\s*\\d+|\\d+\\s*级)[)）]?$");

    private PacketPatterns() {
    }
}
