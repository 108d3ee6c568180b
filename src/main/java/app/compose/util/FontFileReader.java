package app.compose.util;

import android.content.Context;
import android.util.TypedValue;

import app.json.JsonUtils;

import common.ProxyField;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A member signature (the field and method forms, p4.d_2 and p4.e_2, are its kinds), and the
 * static helpers merged under the same name.
 */
public abstract class FontFileReader {
    /** The theme's value of attr, null when the theme does not set it. */
    public static TypedValue resolveAttribute(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attr, typedValue, true) ? typedValue : null;
    }

    /** The stored assistant accounts file, null when it is absent or unreadable. */
    public static byte[] readAccounts(File filesDir) {
        File file = new File(filesDir, "assistant_accounts.json");
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Every key is an account id (a non-empty string) and every value an account object; an
     * empty map passes only when allowEmpty is set.
     */
    public static boolean validate(LinkedHashMap accounts, boolean allowEmpty) {
        if (accounts.isEmpty()) {
            return allowEmpty;
        }
        Iterator it = accounts.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!(entry.getKey() instanceof String) || ((String) entry.getKey()).length() == 0
                    || !(entry.getValue() instanceof Map)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The file form of an encoded account map: {"version":"1","accounts":{...}}, the form
     * SessionStore.loadAssistantAccounts reads. Null when the bytes are no valid account map;
     * marked empty when the map holds no account.
     */
    public static ProxyField parseUpdate(byte[] accountsJson) {
        LinkedHashMap accounts = JsonUtils.parseJsonMap(new String(accountsJson, StandardCharsets.UTF_8));
        if (accounts == null) {
            return null;
        }
        if (accounts.isEmpty()) {
            return new ProxyField(true, null);
        }
        if (!validate(accounts, false)) {
            return null;
        }
        LinkedHashMap root = new LinkedHashMap();
        root.put("version", "1");
        root.put("accounts", accounts);
        return new ProxyField(false, JsonUtils.toJsonBytes(root));
    }

    /** Writes the accounts file over the stored one; a failed write is dropped. */
    public static void writeAccounts(File filesDir, byte[] bytes) {
        try {
            Files.write(new File(filesDir, "assistant_accounts.json").toPath(), bytes);
        } catch (IOException e) {
        }
    }
}
