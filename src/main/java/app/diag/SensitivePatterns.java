/*
 * Two fixed patterns: integrity and guard phrases matched case-insensitively, and a capture of the
 * text after "accountRef=" up to whitespace or a comma.
 */
package app.diag;

/** 敏感关键词/正则。 */
public abstract class SensitivePatterns {
    public static final S4.g_2 INTEGRITY_PATTERN = new S4.g_2(
            "(?i)integrity|native[\\s_]*验签|guard[\\s_]*check|tripwire|guard_root|root_sig|sig_mismatch|" +
            "策略核|安全环境校验|环境校验未过|policyTripped|policy-unavailable"
    );

    public static final S4.g_2 ACCOUNT_REF_PATTERN = new S4.g_2("accountRef=([^\\s,]+)");
}
