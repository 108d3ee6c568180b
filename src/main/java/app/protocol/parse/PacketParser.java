/*
 * Decodes binary protocol response bodies into UnpackBean objects. parse walks the body's
 * sub-packet frames and hands each bounded slice to handlePacket. handlePacket switches on the
 * protocol id and reads that packet's fields in wire order into the matching UnpackBean field. For
 * several ids it also appends a GameProtocolEvent or pushes site, map and position data into
 * CurrentSceneHolder under the given scene key. One bean collects every sub-packet of a body, so a
 * later sub-packet can see what an earlier one stored, as id 391 does with message.
 * extractAfterColon, findConfirmAction and isSkillText are static text helpers used on parsed
 * values.
 */
package app.protocol.parse;

import io.ByteReader;

import text.Pattern2;
import text.RegexMatch;
import text.StringUtils;

import app.transport.ResponseCollector;

import com.caltavik.xiyou.game.model.Area;
import com.caltavik.xiyou.game.model.AttrInfo;
import com.caltavik.xiyou.game.model.CurrentSceneHolder;
import com.caltavik.xiyou.game.model.DrugInfo;
import com.caltavik.xiyou.game.model.FightEnd;
import com.caltavik.xiyou.game.model.FightInfo;
import com.caltavik.xiyou.game.model.FightResult;
import com.caltavik.xiyou.game.model.FightRewardSummary;
import com.caltavik.xiyou.game.model.FightSettlement;
import com.caltavik.xiyou.game.model.FightUserInfo;
import com.caltavik.xiyou.game.model.GameProtocolEvent;
import com.caltavik.xiyou.game.model.Gourd;
import com.caltavik.xiyou.game.model.InfoItem;
import com.caltavik.xiyou.game.model.MapChangeSnapshot;
import com.caltavik.xiyou.game.model.MapDoorSnapshot;
import com.caltavik.xiyou.game.model.NpcInfo;
import com.caltavik.xiyou.game.model.NpcSnapshot;
import com.caltavik.xiyou.game.model.RewardInfo;
import com.caltavik.xiyou.game.model.SiteSnapshot;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.TaskMarkSnapshot;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserInfo;
import com.caltavik.xiyou.game.model.UserRole;
import com.caltavik.xiyou.game.model.UserStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.CollectionSizes;
import util.CollectionUtils;
import util.EmptyLists;

/**
 * Only parse uses the instance fields. handlePacket and the helpers are static and take the scene
 * key as an argument, so they can run without an instance.
 */
public final class PacketParser {
    /** The account's scene key; sub-packets 100, 150, 300 and 305 update CurrentSceneHolder under it. */
    public String sceneKey;
    /** Set by the caller for one parse to collect each sub-packet read. */
    public ResponseCollector sink;

    /**
     * Parses one response body: a run of sub-packets, each a short protocol id and an int length
     * followed by that many bytes, read by handlePacket into one UnpackBean. parseComplete is set
     * when the body ends exactly after its last sub-packet; a cut or failing sub-packet stops the
     * parse and names the reason.
     */
    public UnpackBean parse(int act, byte[] data) {
        UnpackBean bean = new UnpackBean();
        bean.decryptionByte = data;
        ByteReader frames = new ByteReader(data, 0, data.length);
        // A frame header is a short id plus an int length, so fewer than six bytes cannot start
        // another frame. Such leftovers fall through to the trailing check below.
        while (frames.remaining() >= 6) {
            int protocol = frames.readShort();
            int length = frames.readInt();
            // A negative or overlong length means the body was cut. The bean is returned as is,
            // with no later frames read and parseComplete left unset.
            if (length < 0 || length > frames.remaining()) {
                bean.parseIncompleteReason = "act=" + act + " protocol=" + protocol + " truncated";
                return bean;
            }
            try {
                // The sub-reader ends at this frame's last byte, so handlePacket cannot read into
                // the next frame. The outer reader does not move while it runs.
                handlePacket(protocol, new ByteReader(data, frames.pos, frames.pos + length), bean, sceneKey);
            } catch (RuntimeException e) {
                // Any RuntimeException from a field read ends the whole parse. Fields set by
                // earlier frames, and by this frame before the failure, remain in the bean.
                bean.parseIncompleteReason = "act=" + act + " protocol=" + protocol + " " + e;
                return bean;
            }
            // The sink only hears about frames that handlePacket finished without throwing.
            if (sink != null) {
                sink.accept(protocol, length);
            }
            // The skip uses the declared length, not how much handlePacket read. Unknown ids and
            // partly read frames therefore still leave the reader at the next header.
            frames.skip(length);
        }
        // Example: a 20-byte body with one frame of length 12 ends exactly at 0 remaining and is
        // complete. Two extra bytes would give trailing=2.
        bean.parseComplete = frames.remaining() == 0;
        if (!bean.parseComplete) {
            bean.parseIncompleteReason = "act=" + act + " trailing=" + frames.remaining();
        }
        return bean;
    }

    /**
     * Returns the trimmed text after the first colon, either full-width or ASCII, or "" when the
     * input is null, has no colon, or ends at the colon. Example: "体力：80/100" gives "80/100".
     */
    public static String extractAfterColon(String text) {
        int full;
        int search;
        if (text == null) {
            return "";
        }
        // 65306 is U+FF1A, the full-width colon used in CJK text.
        int fullColon = StringUtils.indexOf(text, (char) 65306, 0, false, 6);
        int ascColon = StringUtils.indexOf(text, ':', 0, false, 6);
        if (fullColon >= 0) {
            full = fullColon;
        } else {
            full = -1;
        }
        if (full < 0) {
            search = ascColon;
        } else if (ascColon < 0) {
            search = full;
        } else {
            // When both kinds of colon are present, the earlier one wins. Example: "a:b：c" has the
            // ASCII colon at 1 and the full-width one at 3, so the result is "b：c".
            search = Math.min(full, ascColon);
        }
        if (search < 0) {
            return "";
        }
        int index = search + 1;
        // A colon in the last position leaves nothing after it, so "" is returned rather than an
        // empty substring.
        if (index >= text.length()) {
            return "";
        }
        String substring = text.substring(index);
        return StringUtils.trim(substring).toString();
    }

    /**
     * Finds the action of a confirmation dialog in a parsed bean: the sendData of the first
     * message-box button, or null when there is no box, no button, no sendData or a zero typeId.
     */
    public static StateSnapshot findConfirmAction(UnpackBean bean) {
        StateSnapshot stateSnapshot;
        if (bean == null) {
            return null;
        }
        UnpackBean.MsgBox msgBox = bean.msgBox;
        if (msgBox == null) {
            return null;
        }
        String text = msgBox.text;
        if (text == null) {
            text = "";
        }
        UnpackBean.MsgBoxButton msgBoxButton = (UnpackBean.MsgBoxButton) CollectionUtils.firstOrNull(msgBox.buttons);
        // A box counts as a confirmation when its type is 2, or when its text contains "确定要"
        // together with "吗", "？" or "?". Type-2 boxes from id 15 keep their first button
        // unchanged, and that button's action is the one returned.
        if ((msgBox.type != 2 && (!StringUtils.contains(text, "确定要", false) || (!StringUtils.contains(text, "吗", false) && !StringUtils.contains(text, "？", false) && !StringUtils.contains(text, "?", false)))) || msgBoxButton == null || (stateSnapshot = msgBoxButton.sendData) == null || stateSnapshot.typeId == 0) {
            return null;
        }
        return stateSnapshot;
    }

    /**
     * Each case consumes its fields in strict wire order. Reads whose values are dropped must
     * stay, or every later field shifts. List loops stop at a count cap or when r runs dry, so a
     * large count cannot drive reads past the slice. Unknown ids return without reading, and parse
     * then skips their bytes.
     */
    public static final void handlePacket(int protocol, ByteReader r, UnpackBean unpackBean, String currentSceneKey) {
        switch (protocol) {
            // Id 1: an int id, then area records until the slice ends or 80 areas are read.
            case 1:
                unpackBean.id = r.readInt();
                r.readByte();
                ArrayList<Area> areaList = new ArrayList<>();
                // Only the 80-area cap and the end of the slice stop this loop, because no area
                // count is sent.
                while (r.remaining() > 0 && areaList.size() < 80) {
                    Area area = new Area();
                    area.id = r.readByte();
                    area.name = r.readString();
                    r.readByte();
                    r.readByte();
                    area.href = r.readString();
                    r.readByte();
                    r.readByte();
                    r.readByte();
                    r.readString();
                    // Peek ahead: an optional extra block follows when the buffer ends here
                    // or the next string starts with one of the known prefixes.
                    int start = r.pos;
                    int end = r.limit;
                    // At least four bytes must remain before the length bytes at start+1 and
                    // start+2 can be read directly from the buffer.
                    if (start + 4 <= end) {
                        byte[] data = (byte[]) r.buffer;
                        // Builds a big-endian 16-bit length from the two bytes after the marker
                        // byte. Example: bytes 0x01,0x02 give 258.
                        int lenSize = start + 1 >= 0 && start + 1 + 2 <= end ? ((data[start + 1] & 255) << 8) | (data[start + 1 + 1] & 255) : -1;
                        // The block spans the length plus four bytes. Example: start 10, lenSize 5
                        // gives lenTotal 9 and afterLen 19.
                        int lenTotal = lenSize + 1 + 1 + 1 + 1;
                        int afterLen = start + lenTotal;
                        if (afterLen <= end) {
                            // When the block ends exactly at the end of the slice, it is consumed
                            // without any further check.
                            if (afterLen == end) {
                                r.readByte();
                                r.readLongString();
                                r.readByte();
                            } else if (afterLen + 2 <= end) {
                                // Otherwise the next record's first string is found from the
                                // length byte at afterLen+1. Example: afterLen 19 and data[20]=3
                                // give fieldEnd 22, a text length byte at 26, and text starting at
                                // 27.
                                int fieldEnd = afterLen + (data[afterLen + 1] & 255);
                                int textLenPos = fieldEnd + 4;
                                if (textLenPos < end) {
                                    int textLen = data[textLenPos] & 255;
                                    int spriteStart = fieldEnd + 5;
                                    // The block is consumed only if that following text starts
                                    // with one of the three prefixes. If not, the block is left
                                    // for the next area read.
                                    if (spriteStart + textLen <= end && (r.matchesAt("http", spriteStart, textLen) || r.matchesAt("Star", spriteStart, textLen) || r.matchesAt("xiyo", spriteStart, textLen))) {
                                        r.readByte();
                                        r.readLongString();
                                        r.readByte();
                                    }
                                }
                            }
                        }
                    }
                    areaList.add(area);
                }
                unpackBean.areaList = areaList;
                return;
            // Id 3: a session string, then up to three roles, whatever player count is sent.
            case 3:
                unpackBean.sid = r.readLongString();
                int playersNum = r.readByte();
                r.readString();
                ArrayList<Object> userList = new ArrayList<>();
                int count = Math.min(playersNum, 3);
                for (int c = 0; c < count && r.remaining() > 0; c++) {
                    UserRole role = new UserRole();
                    role.id = r.readInt();
                    role.name = r.readString();
                    r.readShort();
                    role.grade = r.readString();
                    r.readInt();
                    r.readInt();
                    role.type = r.readByte();
                    r.readString();
                    userList.add(role);
                }
                unpackBean.userList = userList;
                return;
            case 15:
                UnpackBean.MsgBox msgBox = new UnpackBean.MsgBox();
                msgBox.identifying = r.readShort();
                msgBox.type = r.readByte();
                // The text is stored both as the bean-wide message and as the box text. A later id
                // 391 in the same body checks message.
                unpackBean.message = r.readLongString();
                msgBox.text = unpackBean.message;
                int type = msgBox.type;
                // Types 20 to 99 send their own button count. Every other type is read as exactly
                // two buttons. Example: type 25 with a count of 3 reads three buttons, while type
                // 1 always reads two.
                int actions2 = (20 <= type && type < 100) ? r.readShort() : 2;
                // The count is clamped to 0..8, so a negative or huge short reads no more than
                // eight buttons.
                int buttonCount = Math.min(Math.max(actions2, 0), 8);
                ArrayList<UnpackBean.MsgBoxButton> tmp2 = new ArrayList<>(buttonCount);
                for (int c2 = 0; c2 < buttonCount && r.remaining() > 0; c2++) {
                    UnpackBean.MsgBoxButton b = new UnpackBean.MsgBoxButton();
                    b.name = r.readString();
                    b.sendData = r.readAction();
                    tmp2.add(b);
                }
                // Type 1 keeps only the first button and renames it "确认". Type 2 keeps the first
                // button and turns the second into "取消" with an empty StateSnapshot. Other types
                // keep every button read.
                int i = msgBox.type;
                if (i != 1) {
                    if (i != 2) {
                        msgBox.buttons.addAll(tmp2);
                    } else {
                        if (!tmp2.isEmpty()) {
                            msgBox.buttons.add(tmp2.get(0));
                        }
                        if (tmp2.size() >= 2) {
                            UnpackBean.MsgBoxButton msgBoxButton = (UnpackBean.MsgBoxButton) tmp2.get(1);
                            msgBoxButton.name = "取消";
                            msgBoxButton.sendData = new StateSnapshot();
                            msgBox.buttons.add(msgBoxButton);
                        }
                    }
                } else if (!tmp2.isEmpty()) {
                    UnpackBean.MsgBoxButton msgBoxButton2 = (UnpackBean.MsgBoxButton) tmp2.get(0);
                    msgBoxButton2.name = "确认";
                    msgBox.buttons.add(msgBoxButton2);
                }
                // The image id is optional and is read only when a full int remains.
                if (r.remaining() >= 4) {
                    msgBox.imgId = r.readInt();
                }
                unpackBean.msgBox = msgBox;
                return;
            // Id 100: the current map, with up to eight doors, published as a Site event and to
            // CurrentSceneHolder.
            case 100:
                // Only the last three digits of the site id are kept. Java's % keeps the sign, so
                // a negative int gives a negative remainder.
                int siteId = r.readInt() % 1000;
                r.readByte();
                r.skip(4);
                String mapName = r.readString();
                int wildness = r.readByte();
                r.readShort();
                r.readShort();
                int doorsCount = r.readByte();
                ArrayList<MapDoorSnapshot> tmp4 = new ArrayList<>();
                // Doors beyond eight are not read. The score read after the loop then comes from
                // the wrong position if more doors were sent.
                int count2 = Math.min(doorsCount, 8);
                for (int c4 = 0; c4 < count2 && r.remaining() > 0; c4++) {
                    int doorId = r.readShort();
                    boolean enabled = r.readByte() != 0;
                    String doorName = r.readString();
                    int doorKind = r.readByte();
                    r.readLongString();
                    r.readShort();
                    r.readShort();
                    int targetId = r.readInt();
                    r.readShort();
                    tmp4.add(new MapDoorSnapshot(doorId, enabled, doorName, doorKind, targetId));
                }
                r.readByte();
                int areaScore = r.readInt();
                // Example: 12345 becomes 345, and the uid becomes 1000345. That uid goes into both
                // the snapshot and CurrentSceneHolder.
                int uid = siteId % 1000 + 1000000;
                unpackBean.currentMap = mapName;
                // The door list is wrapped read-only before it is shared through the snapshot and
                // the event.
                List<MapDoorSnapshot> unmodifiableList = Collections.unmodifiableList(tmp4);
                unpackBean.siteSnapshot = new SiteSnapshot(uid, areaScore, wildness, mapName, unmodifiableList, 0L);
                unpackBean.protocolEvents.add(new GameProtocolEvent.Site(unpackBean.siteSnapshot));
                CurrentSceneHolder.onSite(currentSceneKey, uid);
                return;
            // Id 120: a task mark for an NPC, stored on the bean and sent as a TaskMark event.
            case 120:
                UnpackBean.MarkInfo markInfo = new UnpackBean.MarkInfo();
                markInfo.type = r.readByte();
                markInfo.npcId = r.readInt();
                markInfo.text = r.readString();
                unpackBean.markInfo = markInfo;
                unpackBean.protocolEvents.add(new GameProtocolEvent.TaskMark(new TaskMarkSnapshot(markInfo.type, markInfo.npcId, markInfo.text, 0L)));
                return;
            case 150:
                // Java evaluates constructor arguments left to right, so the reads happen in wire
                // order: byte, int, short, short.
                unpackBean.mapChangeSnapshot = new MapChangeSnapshot(r.readByte(), r.readInt(), r.readShort(), r.readShort(), 0L);
                unpackBean.protocolEvents.add(new GameProtocolEvent.MapChange(unpackBean.mapChangeSnapshot));
                CurrentSceneHolder.onMapChange(currentSceneKey, unpackBean.mapChangeSnapshot.getTargetMapId(), unpackBean.mapChangeSnapshot.getX(), unpackBean.mapChangeSnapshot.getY());
                return;
            // Id 205: reward text plus up to eight follow-up options.
            case 205:
                RewardInfo rewardInfo = new RewardInfo();
                r.readShort();
                r.readInt();
                r.readString();
                r.readByte();
                rewardInfo.id = r.readShort();
                int actions3 = r.readByte();
                StringBuilder rewardsStr = new StringBuilder();
                // At most ten reward lines are read. Each is followed by a full-width semicolon
                // (U+FF1B), including the last one.
                int repeat = Math.min(actions3, 10);
                for (int c7 = 0; c7 < repeat && r.remaining() > 0; c7++) {
                    r.readByte();
                    rewardsStr.append(r.readLongString()).append((char) 65307);
                    // The two trailing shorts are skipped only when four bytes remain, so a final
                    // line without them does not throw.
                    if (r.remaining() >= 4) {
                        r.readShort();
                        r.readShort();
                    }
                }
                rewardInfo.text = rewardsStr.toString();
                ArrayList<TabInfo.ListText> tmp7 = new ArrayList<>();
                // Each option record needs at least 27 bytes. Shorter leftovers end the loop
                // instead of throwing mid-record.
                for (int i2 = 0; i2 < 8 && r.remaining() >= 27; i2++) {
                    StateSnapshot sendData = r.readAction();
                    r.readShort();
                    r.readByte();
                    String text = r.readString();
                    r.readByte();
                    // Options with neither an action type nor text are dropped. Example: typeId 0
                    // with empty text is skipped, while typeId 0 with text "Leave" is kept.
                    if (sendData.typeId > 0 || text.length() > 0) {
                        TabInfo.ListText option = new TabInfo.ListText();
                        option.text = text;
                        option.name = text;
                        option.sendData = sendData;
                        option.act_id = sendData.typeId;
                        option.id = sendData.subType;
                        option.otherId = sendData.count;
                        tmp7.add(option);
                    }
                }
                // rewardInfo.options is assigned only when at least one option survived. Otherwise
                // it keeps its default.
                if (!tmp7.isEmpty()) {
                    rewardInfo.options = tmp7;
                }
                unpackBean.rewardInfo = rewardInfo;
                return;
            // Id 220: NPC list. The count is not capped, but the loop still stops when the slice
            // ends.
            case 220:
                int actions4 = r.readByte();
                ArrayList<NpcInfo> npcInfos = new ArrayList<>();
                for (int i3 = 0; i3 < actions4 && r.remaining() > 0; i3++) {
                    NpcInfo info = new NpcInfo();
                    info.id = r.readInt();
                    info.name = r.readString();
                    info.type = r.readShort();
                    info.isType = r.readInt();
                    info.x = r.readShort();
                    info.y = r.readShort();
                    r.readInt();
                    r.readInt();
                    r.readByte();
                    r.readInt();
                    info.otherName = r.readLongString();
                    // Skips one byte and one short after the long string.
                    r.skip(1 + 2);
                    npcInfos.add(info);
                }
                unpackBean.npcList = npcInfos;
                // Each NpcInfo is mirrored into an NpcSnapshot with null names replaced by "". All
                // are published as one Npcs event.
                ArrayList<GameProtocolEvent> arrayList = unpackBean.protocolEvents;
                Iterable iterable = npcInfos;
                int capacity = CollectionSizes.sizeOf(iterable);
                ArrayList arrayList2 = new ArrayList(capacity);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    NpcInfo npcInfo = (NpcInfo) it.next();
                    int i4 = npcInfo.id;
                    String str = npcInfo.name;
                    String str2 = str == null ? "" : str;
                    int i5 = npcInfo.type;
                    int i6 = npcInfo.isType;
                    String str3 = npcInfo.otherName;
                    arrayList2.add(new NpcSnapshot(i4, str2, i5, i6, str3 == null ? "" : str3));
                }
                arrayList.add(new GameProtocolEvent.Npcs(arrayList2));
                return;
            // Id 300 only forwards one int to CurrentSceneHolder. Nothing is stored on the bean.
            case 300:
                int attackBase = r.readInt();
                CurrentSceneHolder.onMyBasicInfo(currentSceneKey, attackBase);
                return;
            // Id 305 forwards two shorts to CurrentSceneHolder, the first read first.
            case 305:
                int collapsesAt = r.readShort();
                int y = r.readShort();
                CurrentSceneHolder.onMyPos(currentSceneKey, collapsesAt, y);
                return;
            // Id 310: the player's current and maximum stats, level and money, read in that order.
            case 310:
                UserInfo userInfo = new UserInfo();
                userInfo.currentBlood = r.readInt();
                userInfo.currentLaw = r.readInt();
                userInfo.blood = r.readInt();
                userInfo.law = r.readInt();
                userInfo.experience = r.readInt();
                userInfo.grade = r.readShort();
                userInfo.metals = r.readInt();
                userInfo.silver = r.readInt();
                r.readShort();
                r.readByte();
                unpackBean.userInfo = userInfo;
                return;
            // Id 320: up to three pets, read until the slice ends. No pet count is used.
            case 320:
                r.readByte();
                ArrayList<UnpackBean.Pet> petList = new ArrayList<>();
                while (r.remaining() > 0 && petList.size() < 3) {
                    UnpackBean.Pet pet = new UnpackBean.Pet();
                    pet.id = r.readInt();
                    pet.name = r.readString();
                    pet.grade = r.readShort();
                    r.readByte();
                    r.readByte();
                    r.readShort();
                    pet.currentBlood = r.readInt();
                    pet.currentLaw = r.readInt();
                    pet.blood = r.readInt();
                    pet.law = r.readInt();
                    pet.experience = r.readInt();
                    r.readInt();
                    r.readInt();
                    petList.add(pet);
                }
                unpackBean.petList = petList;
                return;
            // Id 391 supplies a default failure text, but only if an earlier sub-packet in the
            // same body set no message. A message box sent before it therefore keeps its own text.
            case 391:
                if (unpackBean.message == null) {
                    unpackBean.message = "创建角色失败";
                    return;
                }
                return;
            // Id 500: fight start. Fighters are keyed by slot number, and a repeated slot replaces
            // the earlier entry.
            case 500:
                ConcurrentHashMap<Integer, FightUserInfo> fightUserMap = new ConcurrentHashMap<>();
                r.skip(6);
                r.readString();
                r.readString();
                r.skip(9 + 2 + 4);
                int actionsUserInfoNum = r.readByte();
                // The fighter count is not capped. The loop ends early only when the slice runs
                // out.
                for (int fi = 0; fi < actionsUserInfoNum && r.remaining() > 0; fi++) {
                    FightUserInfo userInfo2 = new FightUserInfo();
                    userInfo2.current = r.readByte();
                    r.readShort();
                    r.readByte();
                    r.readByte();
                    r.readShort();
                    userInfo2.name = r.readString();
                    FightUserInfo firstFighter;
                    // Same name as fighter 0: append the slot number to tell them apart
                    if (userInfo2.current > 0 && userInfo2.current < 4 && (firstFighter = fightUserMap.get(0)) != null) {
                        // Example: fighter 0 is "Wolf" and slot 2 is also "Wolf", so slot 2
                        // becomes "Wolf2". The check runs only once slot 0 has been read.
                        if (firstFighter.name == null ? userInfo2.name == null : firstFighter.name.equals(userInfo2.name)) {
                            userInfo2.name += userInfo2.current;
                        }
                    }
                    userInfo2.grade = r.readShort();
                    userInfo2.blood = r.readInt();
                    userInfo2.law = r.readInt();
                    userInfo2.currentBlood = r.readInt();
                    userInfo2.currentLaw = r.readInt();
                    userInfo2.speed = r.readByte();
                    r.readInt();
                    r.readInt();
                    r.readInt();
                    r.skip(5);
                    userInfo2.id = r.readInt();
                    int readIndex2 = userInfo2.current;
                    fightUserMap.put(readIndex2, userInfo2);
                }
                unpackBean.fightUserMap = fightUserMap;
                unpackBean.protocolEvents.add(GameProtocolEvent.FightStarted.INSTANCE);
                return;
            // Id 510: one fight round, with damage entries grouped by attacker, then per-fighter
            // status.
            case 510:
                FightInfo fightInfo = new FightInfo();
                ArrayList<FightInfo.Damage> damageList = new ArrayList<>();
                ArrayList<String> resultList = new ArrayList<>();
                ArrayList<FightInfo.Status> statusList = new ArrayList<>();
                fightInfo.damageList = damageList;
                fightInfo.resultList = resultList;
                fightInfo.statusList = statusList;
                int damageUserNum = r.readByte();
                // At most 16 attackers are read. Each one's target count is not capped.
                int count3 = Math.min(damageUserNum, 16);
                for (int damageFrom = 0; damageFrom < count3 && r.remaining() > 0; damageFrom++) {
                    int from = r.readByte();
                    r.readByte();
                    r.readByte();
                    int ability = r.readShort();
                    String type2 = r.readString();
                    r.readByte();
                    r.readByte();
                    r.readString();
                    int num = r.readByte();
                    for (int damageTo = 0; damageTo < num && r.remaining() > 0; damageTo++) {
                        FightInfo.Damage damage = new FightInfo.Damage();
                        damage.from = from;
                        damage.type = type2;
                        damage.ability = ability;
                        damage.to = r.readByte();
                        damage.aimState = r.readInt();
                        damage.num = r.readInt();
                        r.readInt();
                        damage.hurtType = r.readInt();
                        fightInfo.damageList.add(damage);
                    }
                    // Attack labels containing "失败" or "招降" are also recorded as round results.
                    if (StringUtils.contains(type2, "失败", false) || StringUtils.contains(type2, "招降", false)) {
                        resultList.add(type2);
                    }
                }
                int actionsFighterStatusNum = r.readByte();
                // At most eight status entries are read.
                int count4 = Math.min(actionsFighterStatusNum, 8);
                for (int fightStatus = 0; fightStatus < count4 && r.remaining() > 0; fightStatus++) {
                    FightInfo.Status status = new FightInfo.Status();
                    status.id = r.readByte();
                    status.state = r.readInt();
                    status.blood = r.readInt();
                    status.law = r.readInt();
                    r.readByte();
                    fightInfo.statusList.add(status);
                }
                unpackBean.fightInfo = fightInfo;
                return;
            // Id 515: two single-byte counts, stored as silver and gold.
            case 515:
                Gourd gourd = new Gourd();
                gourd.silver = r.readByte();
                gourd.gold = r.readByte();
                unpackBean.gourd = gourd;
                return;
            // Id 516: item list. A count of zero or less stores null, not an empty list.
            case 516:
                int galnum = r.readShort();
                ArrayList<DrugInfo> drugInfos = null;
                if (galnum > 0) {
                    ArrayList<DrugInfo> drugInfos2 = new ArrayList<>();
                    for (int fi2 = 0; fi2 < galnum && r.remaining() > 0; fi2++) {
                        DrugInfo drugInfo = new DrugInfo();
                        drugInfo.type = r.readByte();
                        drugInfo.id = r.readInt();
                        drugInfo.name = r.readString();
                        drugInfo.num = r.readShort();
                        r.readInt();
                        drugInfo.joinNum = r.readString();
                        drugInfos2.add(drugInfo);
                    }
                    drugInfos = drugInfos2;
                }
                unpackBean.drugList = drugInfos;
                return;
            // Id 590: fight end, with up to four rewards and any number of message strings.
            case 590:
                FightEnd fightEnd = new FightEnd();
                ArrayList<FightEnd.Reward> rewardList = new ArrayList<>();
                ArrayList<Object> messageList = new ArrayList<>();
                fightEnd.rewardList = rewardList;
                fightEnd.messageList = messageList;
                fightEnd.result = r.readByte();
                fightEnd.actId = r.readShort();
                int rewardsSize = r.readByte();
                int reward = Math.min(rewardsSize, 4);
                for (int i5 = 0; i5 < reward && r.remaining() > 0; i5++) {
                    FightEnd.Reward rewentem = new FightEnd.Reward();
                    rewentem.id = r.readByte();
                    rewentem.experience = r.readString();
                    fightEnd.rewardList.add(rewentem);
                }
                int messagesSize = r.readByte();
                int message = messagesSize;
                for (int i6 = 0; i6 < message && r.remaining() > 0; i6++) {
                    fightEnd.messageList.add(r.readLongString());
                }
                unpackBean.fightEnd = fightEnd;
                // The reward and message lists are copied into a FightSettlement. Null entries
                // become "".
                Iterable iterable2 = unpackBean.fightEnd.rewardList;
                if (iterable2 == null) {
                    iterable2 = EmptyLists.INSTANCE;
                }
                int capacity2 = CollectionSizes.sizeOf(iterable2);
                ArrayList arrayList3 = new ArrayList(capacity2);
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    FightEnd.Reward reward2 = (FightEnd.Reward) it2.next();
                    arrayList3.add(new FightRewardSummary(reward2.id, reward2.experience == null ? "" : reward2.experience));
                }
                Iterable iterable3 = unpackBean.fightEnd.messageList;
                if (iterable3 == null) {
                    iterable3 = EmptyLists.INSTANCE;
                }
                int capacity3 = CollectionSizes.sizeOf(iterable3);
                ArrayList arrayList4 = new ArrayList(capacity3);
                Iterator it3 = iterable3.iterator();
                while (it3.hasNext()) {
                    Object messageItem = it3.next();
                    String messageText = messageItem == null ? null : messageItem.toString();
                    arrayList4.add(messageText == null ? "" : messageText);
                }
                ArrayList<GameProtocolEvent> arrayList5 = unpackBean.protocolEvents;
                // Result byte 0 maps to LOSS and 1 to WIN. Any other value maps to UNKNOWN.
                FightResult fightResult = fightEnd.result == 0 ? FightResult.LOSS : fightEnd.result == 1 ? FightResult.WIN : FightResult.UNKNOWN;
                arrayList5.add(new GameProtocolEvent.FightSettled(new FightSettlement(fightResult, unpackBean.fightEnd.actId, arrayList3, arrayList4, 0L)));
                return;
            // Id 600: a page of tabs, read until the slice ends. The header also carries a default
            // tab and an action.
            case 600:
                TabInfo tabInfo = new TabInfo();
                ArrayList<TabInfo.TabList> tabList = new ArrayList<>();
                tabInfo.tabList = tabList;
                r.readShort();
                tabInfo.name = r.readString();
                r.readByte();
                tabInfo.defTab = r.readByte();
                tabInfo.glnSendData = r.readAction();
                r.readByte();
                while (r.remaining() > 0) {
                    TabInfo.TabList tab = new TabInfo.TabList();
                    // Each tab is added before its fields are read, so a partly read last tab
                    // stays in the list if the slice ends inside it.
                    tabList.add(tab);
                    r.readByte();
                    tab.type = r.readByte();
                    tab.title = r.readString();
                    tab.bgColor = r.readByte();
                    int r1 = tab.type;
                    // Type 1 tabs hold text lines. Each line carries an action unless its type is
                    // excluded as noted below.
                    if (r1 == 1) {
                        int listTextCount = r.readShort();
                        for (int ft = 0; ft < listTextCount && r.remaining() > 0; ft++) {
                            TabInfo.ListText listText = new TabInfo.ListText();
                            tab.listText.add(listText);
                            listText.type = r.readByte();
                            listText.newLine = r.readByte();
                            listText.text = r.readLongString();
                            int i7 = listText.type;
                            // Types 10..20 and 80 carry no action
                            if (i7 != 80 && (i7 < 10 || i7 > 20)) {
                                StateSnapshot sendData2 = r.readAction();
                                listText.sendData = sendData2;
                                listText.act_id = sendData2.typeId;
                                listText.id = sendData2.subType;
                                listText.otherId = sendData2.count;
                            }
                        }
                    } else if (r1 == 2 || r1 == 5) {
                        int listTextSize = r.readShort();
                        for (int size2 = 0; size2 < listTextSize && r.remaining() > 0; size2++) {
                            TabInfo.OperateList operateList = new TabInfo.OperateList();
                            tab.operateList.add(operateList);
                            int size3 = r.readByte();
                            // At least one string is read even when the count is 0. Example: a
                            // count of 0 still reads one string, and a count of 3 reads three.
                            int outCount = Math.max(size3, 1);
                            for (int size4 = 0; size4 < outCount && r.remaining() > 0; size4++) {
                                r.readByte();
                                r.readByte();
                                operateList.stringList.add(r.readLongString());
                            }
                            int listTextSize2 = r.readByte();
                            for (int size5 = 0; size5 < listTextSize2 && r.remaining() > 0; size5++) {
                                TabInfo.ListText listText2 = new TabInfo.ListText();
                                operateList.operate.add(listText2);
                                listText2.name = r.readString();
                                StateSnapshot sendData3 = r.readAction();
                                listText2.sendData = sendData3;
                                listText2.act_id = sendData3.typeId;
                                listText2.id = sendData3.subType;
                                listText2.otherId = sendData3.count;
                            }
                            // Type 5 groups carry extra trailing fields that are read and dropped.
                            if (tab.type == 5) {
                                r.readInt();
                                r.readInt();
                                r.readString();
                                r.readString();
                                r.skip(0 + 1 + 2);
                            }
                        }
                    } else {
                        r.readAction();
                    }
                }
                unpackBean.tabInfo = tabInfo;
                unpackBean.protocolEvents.add(new GameProtocolEvent.Page(unpackBean.tabInfo));
                return;
            // Id 720: an attribute sheet. Only the named fields are kept, and the closing action
            // is read and dropped.
            case 720:
                AttrInfo attrInfo = new AttrInfo();
                r.readInt();
                attrInfo.name = r.readString();
                r.readShort();
                r.readByte();
                r.readByte();
                r.readInt();
                attrInfo.addABit = r.readShort();
                attrInfo.body = r.readShort();
                attrInfo.force = r.readShort();
                attrInfo.law = r.readShort();
                attrInfo.sensitive = r.readShort();
                r.readString();
                attrInfo.blood = r.readInt();
                attrInfo.mana = r.readInt();
                attrInfo.attack = r.readInt();
                attrInfo.defense = r.readShort();
                attrInfo.speed = r.readShort();
                attrInfo.load = r.readShort();
                r.readAction();
                unpackBean.attrInfo = attrInfo;
                return;
            // Id 780: player status, including info lines from which the VIP level, stamina text,
            // blood-pack text and skill ids are pulled.
            case 780:
                UserStatus userStatus = new UserStatus();
                // -1 stands for "no VIP level found". It stays -1 unless a VIP line is parsed.
                userStatus.vip = -1;
                ArrayList<Object> skillId = new ArrayList<>();
                ArrayList<InfoItem> infoItems = new ArrayList<>();
                userStatus.skillId = skillId;
                userStatus.infoItems = infoItems;
                r.readString();
                userStatus.id = r.readInt();
                r.readInt();
                r.readInt();
                userStatus.name = r.readString();
                userStatus.grade = r.readByte();
                r.readShort();
                r.readByte();
                r.readString();
                r.readByte();
                r.readShort();
                r.readShort();
                r.readShort();
                r.readShort();
                r.skip(4);
                r.readAction();
                int infoItemCount = r.readByte();
                for (int infoItemScoop = 0; infoItemScoop < infoItemCount && r.remaining() > 0; infoItemScoop++) {
                    InfoItem item = new InfoItem();
                    item.operateName = r.readString();
                    StateSnapshot operateAction = r.readAction();
                    item.operateAction = operateAction;
                    item.operateActId = operateAction.typeId;
                    item.id = operateAction.subType;
                    infoItems.add(item);
                }
                int operateSize = r.readByte();
                for (int i8 = 0; i8 < operateSize && r.remaining() > 0; i8++) {
                    InfoItem infoItem = new InfoItem();
                    String name2 = r.readString();
                    infoItem.name = name2;
                    // Example: "会员等级：VIP5" gives "VIP5" after the colon. The first digit run is
                    // "5", so vip becomes 5.
                    if (StringUtils.contains(name2, "会员等级", false) || StringUtils.contains(infoItem.name, "VIP", false) || StringUtils.contains(infoItem.name, "vip", false)) {
                        String vipStr = extractAfterColon(infoItem.name);
                        int vipInt;
                        // Empty text after the colon, or text containing "非", gives -1.
                        if (vipStr.length() == 0 || StringUtils.contains(vipStr, "非", false)) {
                            vipInt = -1;
                        } else {
                            Pattern digitPattern = Pattern.compile("\\d+");
                            Matcher matcher = digitPattern.matcher(vipStr);
                            RegexMatch match = matcher.find(0) ? new RegexMatch(matcher, vipStr) : null;
                            String group = match != null ? match.matcher.group() : null;
                            try {
                                if (group != null) {
                                    group = StringUtils.trim(group).toString();
                                } else {
                                    // With no digits at all, the whole trimmed text is parsed. If
                                    // it is not a number, the exception sets -1.
                                    String trimmed = StringUtils.trim(vipStr).toString();
                                    group = StringUtils.trim(trimmed).toString();
                                }
                                vipInt = Integer.parseInt(group);
                            } catch (RuntimeException e) {
                                vipInt = -1;
                            }
                        }
                        userStatus.vip = vipInt;
                    }
                    if (StringUtils.contains(name2, "体力", false)) {
                        userStatus.physical = extractAfterColon(infoItem.name);
                    }
                    if (StringUtils.contains(name2, "乾坤血包", false)) {
                        userStatus.qiankunBloodPackText = extractAfterColon(infoItem.name);
                    }
                    r.readByte();
                    infoItem.operateName = r.readString();
                    StateSnapshot action = r.readAction();
                    infoItem.operateAction = action;
                    // Skill ids are collected only for lines that isSkillText accepts.
                    if (PacketParser.isSkillText(name2)) {
                        // Skill id comes from otherId, or from id for action 1106
                        int possibleId = action.count;
                        if (possibleId == 0) {
                            if (action.typeId == 1106) {
                                if (action.subType == 0) {
                                    possibleId = 0;
                                } else {
                                    possibleId = action.subType;
                                }
                            } else {
                                possibleId = 0;
                            }
                        }
                        // A result of 0 means no id was found, so nothing is added.
                        if (possibleId != 0) {
                            skillId.add(Integer.valueOf(possibleId));
                        }
                    }
                    infoItem.operateActId = action.typeId;
                    infoItem.id = action.subType;
                    infoItems.add(infoItem);
                }
                unpackBean.userStatus = userStatus;
                return;
            // Id 831: a one-byte prefix, then the wxQrJson string.
            case 831:
                r.readByte();
                unpackBean.wxQrJson = r.readString();
                return;
            // Unknown ids read nothing. parse skips their bytes.
            default:
                return;
        }
    }

    /**
     * A line counts as skill text when it contains "技能" or when PacketPatterns.skillPattern finds
     * a match in the trimmed text. Null or empty text returns false.
     */
    public static boolean isSkillText(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        if (StringUtils.contains(text, "技能", false)) {
            return true;
        }
        Pattern2 skillPattern = PacketPatterns.skillPattern;
        // find() accepts a match anywhere in the trimmed text, not only a match of the whole line.
        return skillPattern.pattern.matcher(StringUtils.trim(text).toString()).find();
    }
}
