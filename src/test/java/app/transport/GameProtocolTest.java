/*
 * Runs a local GameServer and points the client at it through the xiyou.game.url system property.
 * Each request is built as a StateSnapshot, executed by RequestDispatcher, and its result bytes
 * are parsed by PacketParser for the same act. The shared UserData carries state between the calls
 * of one test: once login stores the first area and the session id, every later send attaches
 * them. The tests cover password and WeChat QR login, role and site queries, mail tabs, skill
 * rows, NPC dialogs and a truncated body.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.protocol.parse.PacketParser;
import app.protocol.parse.StateSnapshot;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.Area;
import com.caltavik.xiyou.game.model.RewardInfo;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserRole;

import gameserver.GameServer;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Requests go out through RequestDispatcher to the game-server stand-in and come back through PacketParser. */
public class GameProtocolTest {
    /**
     * JUnit builds a new instance for each test method, so server, dispatcher, parser and user
     * never carry over from one test to the next.
     */
    private GameServer server;
    private final RequestDispatcher dispatcher = new RequestDispatcher();
    private final PacketParser parser = new PacketParser();
    private final UserData user = new UserData();

    @Before
    public void start() throws Exception {
        server = new GameServer().start();
        System.setProperty("xiyou.game.url", server.url());
    }

    @After
    public void stop() {
        // Cleared before stopping, so a later test never resolves the url of a server that is
        // already down.
        System.clearProperty("xiyou.game.url");
        server.stop();
    }

    /**
     * Puts act in typeId, p1 in subType and the two names in nameA and nameB, so send(2, 0,
     * "alice", "secret") is a password login.
     */
    private UnpackBean send(int act, int p1, String nameA, String nameB) throws Exception {
        StateSnapshot snapshot = new StateSnapshot();
        snapshot.typeId = act;
        snapshot.subType = p1;
        snapshot.nameA = nameA;
        snapshot.nameB = nameB;
        return send(snapshot);
    }

    private UnpackBean send(StateSnapshot snapshot) throws Exception {
        // Before login the area is null, so login and QR requests go out without areaHref and sid.
        if (user.getArea() != null) {
            snapshot.areaHref = user.getArea().href;
            snapshot.sid = user.getSid();
        }
        // The act of the request also chooses how the reply bytes are parsed.
        return parser.parse(snapshot.typeId, dispatcher.execute(user, snapshot, null, "").result);
    }

    /**
     * Keeps only the first area of the login reply together with its session id, and every later
     * send uses both.
     */
    private void login(UnpackBean bean) {
        user.setArea(bean.areaList.get(0));
        user.setSid(bean.sid);
    }

    @Test
    public void passwordLoginGivesAreasRolesAndSession() throws Exception {
        // A wrong password still parses completely, but the bean carries the server's error text
        // and no session.
        UnpackBean refused = send(2, 0, "alice", "wrong");
        assertTrue(refused.parseComplete);
        assertEquals("账号或密码错误", refused.message);
        assertNull(refused.sid);

        UnpackBean bean = send(2, 0, "alice", "secret");
        assertTrue(bean.parseComplete);
        assertEquals(2, bean.areaList.size());
        Area area = bean.areaList.get(0);
        assertTrue(area.href.startsWith("http://127.0.0.1:"));
        assertEquals(2, bean.userList.size());
        assertEquals("青云", ((UserRole) bean.userList.get(0)).name);
        assertFalse(bean.sid.isEmpty());
    }

    @Test
    public void roleInfoStatusAndSiteWithDoors() throws Exception {
        login(send(2, 0, "alice", "secret"));
        // Every test that reads role data sends act 5 with 7001 right after login.
        assertEquals("欢迎回来，青云", send(5, 7001, "", "").message);

        UnpackBean info = send(310, 0, "", "");
        assertEquals(12, info.userInfo.grade);
        assertEquals(1, info.petList.size());
        UnpackBean status = send(780, 0, "", "");
        assertEquals("88/100", status.userStatus.physical);
        assertEquals(1, status.userStatus.vip);

        UnpackBean site = send(100, 0, "", "");
        assertEquals("长安城", site.currentMap);
        assertEquals(1, site.siteSnapshot.getDoors().size());
        assertEquals(11, site.siteSnapshot.getDoors().get(0).getExitId());
        // Sending the door's exit id 11 as the subtype of act 100 returns the site that door leads
        // to.
        assertEquals("东海渔村", send(100, 11, "", "").siteSnapshot.getMapName());
    }

    @Test
    public void mailTabsRowsAndLinesCarryTheActionsSentBack() throws Exception {
        login(send(2, 0, "alice", "secret"));
        send(5, 7001, "", "");
        TabInfo tabs = send(1170, 2, "", "").tabInfo;
        assertEquals("未读邮包(2)", tabs.tabList.get(1).title);
        TabInfo.OperateList row = tabs.tabList.get(1).operateList.get(0);
        assertEquals("系统补偿", row.stringList.get(0));
        // Each row action carries a ready StateSnapshot to send back unchanged, and opening this
        // mail is act 1185.
        StateSnapshot open = ((TabInfo.ListText) row.operate.get(0)).sendData;
        assertEquals(1185, open.typeId);

        List<TabInfo.ListText> lines = send(open).tabInfo.tabList.get(0).listText;
        assertEquals("金创药×5", lines.get(1).text);
        // The item line has act_id 0, while the third line holds the sendData that collects the
        // item.
        assertEquals(0, lines.get(1).act_id);
        assertEquals("提取", lines.get(2).text);
        assertEquals("提取成功：金创药×5", send(lines.get(2).sendData).message);
    }

    @Test
    public void statusSkillRowsGiveSkillIdsFromEitherActionField() throws Exception {
        login(send(2, 0, "alice", "secret"));
        send(5, 7001, "", "");
        assertEquals(List.of(101, 102), send(780, 0, "", "").userStatus.skillId);
        // The two acts put their skill actions in different fields, and both must still fill
        // skillId.
        assertEquals(List.of(201, 202), send(1009, 8001, "", "").userStatus.skillId);
    }

    @Test
    public void npcDialogOptionSendsTheStepRewardBack() throws Exception {
        login(send(2, 0, "alice", "secret"));
        send(5, 7001, "", "");
        RewardInfo dialog = send(206, 5001, "", "").rewardInfo;
        assertEquals(11, dialog.id);
        assertEquals("拜见长安城的袁守诚；", dialog.text);
        StateSnapshot option = dialog.options.get(0).sendData;
        assertEquals(205, option.typeId);
        // The option sends act 205 and carries the dialog id 11 in flags.
        assertEquals(11, option.flags);

        UnpackBean done = send(option);
        assertEquals("任务完成：经验+100；银两+100；", done.rewardInfo.text);
        // After the step completes, the reward offers no further options.
        assertNull(done.rewardInfo.options);
        assertEquals(5004, send(7002, 0, "", "").markInfo.npcId);
    }

    @Test
    public void weChatQrTicketIsConfirmedIntoASession() throws Exception {
        UnpackBean qr = send(11, 0, "", "");
        // The QR reply is JSON holding the ticket under t and a non-empty s.
        JSONObject json = new JSONObject(qr.wxQrJson);
        String ticket = json.getString("t");
        assertFalse(json.getString("s").isEmpty());
        // Polling act 12 with the ticket before it is confirmed only returns a waiting message.
        assertEquals("等待微信扫码确认", send(12, 0, ticket, "").message);

        // Binds the ticket to alice on the server, so the next poll returns a session and her two
        // roles.
        server.confirmQr(ticket, "alice");
        UnpackBean bean = send(12, 0, ticket, "");
        assertFalse(bean.sid.isEmpty());
        assertEquals(2, bean.userList.size());
    }

    @Test
    public void cutBodyStopsTheParseAsIncomplete() {
        // A hand-made body too short for act 15, for which parse still returns a bean, marked
        // incomplete with a reason naming the act and the protocol.
        byte[] body = {0, 15, 0, 0, 0, 9, 0, 0, 0, 0, 2};
        UnpackBean bean = parser.parse(15, body);
        assertFalse(bean.parseComplete);
        assertEquals("act=15 protocol=15 truncated", bean.parseIncompleteReason);
    }
}
