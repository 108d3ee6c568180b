/*
 * Packs login data into small little-endian frames, sends them to NativeGuard and checks each
 * reply's shape strictly before using it. checkSessionState classifies a token, fetchAreaName
 * returns a name text and selectRole picks an index into a role list. Each reply first goes
 * through PolicyGuard.checkRaw, and a malformed reply calls failClosed with a per-call tag
 * followed by throw null.
 */
package login;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.security.PolicyGuard;
import app.security.NativeState;
import app.security.ProtocolHolder;
import app.security.SealCipher;
import app.security.SimpleTextProtocolSpec;

import com.caltavik.xiyou.game.model.UserRole;
import com.caltavik.xiyou.security.NativeGuard;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public abstract class NativeLoginHelper {
    public static final int[] levelSteps = {3, 5, 10, 15, 20};
    public static final int[] rewardSteps = {10, 20, 30};

    /**
     * Returns 0 for a null or empty token and 3 for one over 16384 UTF-8 bytes, both without
     * native code; otherwise returns the native state byte, or 3 for an inconsistent flag set.
     */
    public static int checkSessionState(String token) {
        if (token == null) {
            return 0;
        }
        if (token.length() == 0) {
            return 0;
        }
        byte[] bs = token.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bs, "getBytes(...)");
        if (bs.length > 16384) {
            return 3;
        }
        // For the token "abc" the buffer is 8 + 3 = 11 bytes: 01 00 00 00 03 00 00 00 followed by
        // the three token bytes.
        ByteBuffer bb = ByteBuffer.allocate(bs.length + 8).order(ByteOrder.LITTLE_ENDIAN);
        // 写入头部（版本 1 与三个保留字节），再写入小端序整数长度 (4字节)
        bb.put((byte) 1);
        bb.put((byte) 0);
        bb.put((byte) 0);
        bb.put((byte) 0);
        bb.putInt(bs.length);
        // 写入 Token 实际字节
        bb.put(bs);
        byte[] buf = bb.array();

        boolean nativeSafe = NativeState.NATIVE_SAFE;
        Intrinsics.checkNotNull(buf);
        if (!NativeState.NATIVE_SAFE) {
            // getClass throws NullPointerException here when policyProvider is null and native
            // code is not marked safe.
            NativeState.policyProvider.getClass();
        }
        buf = NativeGuard.classifySessionState(buf);
        PolicyGuard.checkRaw("login.session", buf);
        // Reply must be exactly 4 bytes: version 1, the state in byte 1, then two zero bytes.
        if (buf.length != 4 || (buf[0] & 0xFF) != 1 || buf[2] != 0 || buf[3] != 0) {
            PolicyGuard.failClosed("login.session");
            throw null;
        }
        int state = buf[1] & 0xFF;
        // 高位标志或不一致的标志组合视为无效状态
        if ((buf[1] & 0xF8) != 0) {
            return 3;
        }
        if ((buf[1] & 2) != 0 && (buf[1] & 1) == 0) {
            return 3;
        }
        return state;
    }

    /**
     * Null input gives null and a frame that can't be built gives an empty string; every other
     * path returns the decoded name or fails closed.
     */
    public static String fetchAreaName(String str) {
        SimpleTextProtocolSpec defaultProtocol = ProtocolHolder.DEFAULT_PROTOCOL;
        if (str == null) {
            return null;
        }
        byte[] frame = SealCipher.buildFrame(ProtocolHolder.DEFAULT_PROTOCOL, 1, str, 0);
        if (frame == null) {
            return "";
        }
        if (!NativeState.NATIVE_SAFE) {
            NativeState.policyProvider.getClass();
        }
        byte[] decided = NativeGuard.decideAreaNamePolicy(frame);
        PolicyGuard.checkRaw("area.name", decided);
        SimpleTextProtocolSpec spec = ProtocolHolder.DEFAULT_PROTOCOL;
        Pair namePair = null;
        // An accepted reply is 12 to 8192 bytes, starts with version 1, has zero bytes 2 and 3,
        // carries an outcome in byte 1 listed in the spec, and states a text length of 0 to 4096
        // that equals the bytes after the 12-byte header.
        if (spec.textResponse && decided.length >= 12 && decided.length <= 8192) {
            if ((decided[0] & 0xFF) == 1 && decided[2] == 0 && decided[3] == 0) {
                Integer num = decided[1] & 0xFF;
                int[] outcomes = spec.outcomes;
                if (ArraysKt.contains(outcomes, num)) {
                    // 偏移 8 处为小端序的文本长度
                    int offset = 8;
                    Integer encodedLength = null;
                    // Since the reply has at least 12 bytes, this bound always holds, so
                    // encodedLength is set whenever this point is reached.
                    if (offset <= decided.length - 4) {
                            encodedLength = (decided[offset + 0] & 0xFF)
                                  | (decided[offset + 1] & 0xFF) << 8
                                  | (decided[offset + 2] & 0xFF) << 16
                                  | (decided[offset + 3] & 0xFF) << 24;
                    }

                    if (encodedLength != null) {
                        int intValue = encodedLength.intValue();
                        if (intValue >= 0 && intValue <= 4096) {
                            // A 17-byte reply must state a length of 5, read as UTF-8 from offset
                            // 12.
                            if (intValue == decided.length - 12) {
                                namePair = new Pair(num, new String(decided, 12, intValue, Charsets.UTF_8));
                            }
                        }
                    }
                }
            }
        }
        if (namePair == null) {
            PolicyGuard.failClosed("area.name");
            throw null;
        }
        // Only the text is returned; the outcome code kept in the pair is dropped.
        return (String) namePair.getSecond();
    }

    /**
     * Returns null for a null list or when the reply selects no role; more than 1024 roles throws
     * IllegalStateException before any native call.
     */
    public static final RoleSelection selectRole(int selectedServerLevel, List availableRoles) {
        if (availableRoles == null) {
            return null;
        }

        final int MAX_ROLES = 1024;
        if (availableRoles.size() > MAX_ROLES) {
            throw new IllegalStateException("角色列表超过 native 策略上限".toString());
        }

        // Frame is version 1, three zero bytes, the level, the role count, then one id per role; 3
        // roles give 12 + 3 * 4 = 24 bytes.
        int headerSize = 12;
        int rolesSize = availableRoles.size() * 4;
        int offset = headerSize + rolesSize;

        ByteBuffer bb = ByteBuffer.allocate(offset).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte) 1);
        bb.put((byte) 0);
        bb.put((byte) 0);
        bb.put((byte) 0);
        bb.putInt(selectedServerLevel);
        bb.putInt(availableRoles.size());

        for (Object obj : availableRoles) {
            // Entries that are not UserRole are sent as Integer.MIN_VALUE, so each slot still
            // lines up with its list index.
            int id = (obj instanceof UserRole) ? ((UserRole) obj).id : Integer.MIN_VALUE;
            bb.putInt(id);
        }
        byte[] buf = bb.array();
        boolean nativeSafe = NativeState.NATIVE_SAFE;
        Intrinsics.checkNotNull(buf);
        if (!NativeState.NATIVE_SAFE) {
            NativeState.policyProvider.getClass();
        }
        buf = NativeGuard.selectRolePolicy(buf);
        PolicyGuard.checkRaw("login.role", buf);
        int size = availableRoles.size();
        // Reply must be 8 bytes: version 1, the mode in byte 1, two zero bytes, then a
        // little-endian index.
        if (buf.length != 8 || (buf[0] & 0xFF) != 1) {
            PolicyGuard.failClosed("login.role");
            throw null;
        }
        if (buf[2] != 0 || buf[3] != 0) {
            PolicyGuard.failClosed("login.role");
            throw null;
        }
        ByteBuffer indexBuffer = ByteBuffer.wrap(buf, 4, 4).order(ByteOrder.LITTLE_ENDIAN);
        int intValue = indexBuffer.getInt();
        int mode = buf[1] & 0xFF;
        boolean exactMatch = true;
        // 模式 0 表示未选中角色，此时索引必须为 -1
        if (mode != 0) {
            if (mode != 1 && mode != 2) {
                PolicyGuard.failClosed("login.role");
                throw null;
            }
            // For modes 1 and 2 the index must fall inside the list; with 3 roles only 0 to 2
            // pass.
            if (intValue < 0 || intValue >= size) {
                PolicyGuard.failClosed("login.role");
                throw null;
            }
            // exactExistingIdentity is true only for mode 2.
            RoleSelection roleSelection = new RoleSelection(intValue, mode != 2 ? false : exactMatch);
            return roleSelection;
        }
        if (intValue != -1) {
            PolicyGuard.failClosed("login.role");
            throw null;
        }
        return null;
    }
}
