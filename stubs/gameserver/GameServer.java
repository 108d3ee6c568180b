// Stand-in for the game server (xiyou_main/StartSF): plain HTTP on loopback with a small in-memory world.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Reads each POSTed request (short act, five ints, text parameters nameA..nameD and input, then
 * sid, userId and accountId) and answers with sub-packet frames (short protocol, int length,
 * payload) computed from the request and the world: accounts with passwords and roles, areas,
 * sites with doors and NPCs, a bag, pets and mail. Acts: 2 login, 3 role list, 5 role online,
 * 11 WeChat QR ticket (831), 12 QR poll, 100 scene (a door id moves through it), 310 role info
 * and pets, 780 status, 1055 bag, 1284 mail. A request with an unknown or expired sid gets the
 * expiry message. Start with start(); the base URL is url().
 */
public final class GameServer {
    public static final String SESSION_EXPIRED = "登录已失效，请重新登录";

    public static final class Role {
        public final int id;
        public final String name;
        public int grade;
        public int experience;
        public int siteId = 1;

        Role(int id, String name, int grade) {
            this.id = id;
            this.name = name;
            this.grade = grade;
        }
    }

    public static final class Account {
        public final String name;
        public final String password;
        public final List<Role> roles = new ArrayList<>();
        public final Map<String, Integer> bag = new LinkedHashMap<>();
        public final Map<String, Integer> pets = new LinkedHashMap<>();
        public final List<String> mail = new ArrayList<>();
        public String sid;
        public Role online;

        Account(String name, String password) {
            this.name = name;
            this.password = password;
        }
    }

    /** A site: its doors lead (door id -> target site id), its NPCs are (id, name, type). */
    public static final class Site {
        public final int id;
        public final String name;
        public final Map<Integer, int[]> doors = new LinkedHashMap<>();
        public final Map<Integer, String> doorNames = new LinkedHashMap<>();
        public final Map<Integer, Object[]> npcs = new LinkedHashMap<>();

        Site(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<Integer, Site> sites = new LinkedHashMap<>();
    /** QR tickets: ticket -> the account that confirmed it, "" while unconfirmed. */
    public final Map<String, String> tickets = new LinkedHashMap<>();
    private HttpServer server;

    public GameServer() {
        Account alice = account("alice", "secret");
        alice.roles.add(new Role(7001, "青云", 12));
        alice.roles.add(new Role(7002, "紫霞", 5));
        alice.bag.put("金创药", 12);
        alice.bag.put("回蓝丹", 3);
        alice.pets.put("小白龙", 8);
        alice.mail.add("系统补偿：金创药×5");
        Site town = site(1, "长安城");
        Site village = site(2, "东海渔村");
        door(town, 11, "东门", village);
        door(village, 21, "西门", town);
        town.npcs.put(5001, new Object[]{"袁守诚", 4});
        village.npcs.put(5002, new Object[]{"虾兵", 1});
    }

    public Account account(String name, String password) {
        Account account = new Account(name, password);
        accounts.put(name, account);
        return account;
    }

    private Site site(int id, String name) {
        Site site = new Site(id, name);
        sites.put(id, site);
        return site;
    }

    private static void door(Site from, int doorId, String name, Site to) {
        from.doors.put(doorId, new int[]{to.id});
        from.doorNames.put(doorId, name);
    }

    /** Ends the account's session: its old sid is answered with the expiry message. */
    public synchronized void expire(String accountName) {
        accounts.get(accountName).sid = "expired-" + UUID.randomUUID();
    }

    /** What the phone's WeChat does when its user confirms the QR: binds the ticket to the account. */
    public synchronized void confirmQr(String ticket, String accountName) {
        if (tickets.containsKey(ticket) && accounts.containsKey(accountName)) {
            tickets.put(ticket, accountName);
        }
    }

    public GameServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** Runs the stand-in until stopped and prints the value for -Dxiyou.game.url. */
    public static void main(String[] args) throws IOException {
        System.out.println("xiyou.game.url=" + new GameServer().start().url());
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/xiyou_main/StartSF";
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        try (InputStream in = exchange.getRequestBody()) {
            reply = answer(ByteBuffer.wrap(in.readAllBytes()));
        } catch (RuntimeException e) {
            reply = new byte[0];
        }
        exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String text(ByteBuffer in) {
        byte[] bytes = new byte[in.getShort() & 0xffff];
        in.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    synchronized byte[] answer(ByteBuffer in) {
        int act = in.getShort();
        int[] p = {in.getInt(), in.getInt(), in.getInt(), in.getInt(), in.getInt()};
        String[] names = {text(in), text(in), text(in), text(in)};
        text(in);
        String sid = text(in);
        Frames out = new Frames();
        switch (act) {
            case 2: {
                Account account = accounts.get(names[0]);
                if (account == null || !account.password.equals(names[1])) {
                    return out.message("账号或密码错误").bytes();
                }
                return loggedIn(account, out);
            }
            case 11: {
                String ticket = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                tickets.put(ticket, "");
                out.begin(831).b(0).s("{\"n\":\"wx-login\",\"t\":\"" + ticket + "\",\"s\":\"wxqr://login?uuid=" + ticket + "\"}");
                return out.end().bytes();
            }
            case 12: {
                String owner = tickets.get(names[0]);
                if (owner == null) {
                    return out.message("二维码已过期").bytes();
                }
                if (owner.isEmpty()) {
                    return out.message("等待微信扫码确认").bytes();
                }
                tickets.remove(names[0]);
                return loggedIn(accounts.get(owner), out);
            }
            default:
                break;
        }
        Account account = null;
        for (Account a : accounts.values()) {
            if (sid.length() > 0 && sid.equals(a.sid)) {
                account = a;
            }
        }
        if (account == null) {
            return out.message(SESSION_EXPIRED).bytes();
        }
        Role role = account.online;
        switch (act) {
            case 3:
                return roles(account, out).bytes();
            case 5:
                for (Role r : account.roles) {
                    if (r.id == p[0]) {
                        account.online = r;
                    }
                }
                if (account.online == null) {
                    return out.message("角色不存在").bytes();
                }
                return userInfo(account.online, out).message("欢迎回来，" + account.online.name).bytes();
            default:
                break;
        }
        if (role == null) {
            return out.message("请先选择角色").bytes();
        }
        switch (act) {
            case 100: {
                Site here = sites.get(role.siteId);
                if (p[0] != 0 && here.doors.containsKey(p[0])) {
                    role.siteId = here.doors.get(p[0])[0];
                }
                return site(sites.get(role.siteId), out).bytes();
            }
            case 310:
                userInfo(role, out);
                out.begin(320).b(0);
                int petId = 1;
                for (Map.Entry<String, Integer> pet : account.pets.entrySet()) {
                    out.i(petId++).s(pet.getKey()).h(pet.getValue()).b(0).b(0).h(0).i(300).i(100).i(300).i(100).i(0).i(0).i(0);
                }
                return out.end().bytes();
            case 780:
                out.begin(780).s("").i(role.id).i(0).i(0).s(role.name).b(role.grade).h(0).b(0).s("").b(0).h(0).h(0).h(0).h(0).i(0).action(0, 0, 0).b(0);
                out.b(2).s("体力：" + (100 - role.grade) + "/100").b(0).s("").action(0, 0, 0);
                out.s("会员等级：VIP1").b(0).s("").action(0, 0, 0);
                return out.end().bytes();
            case 1055:
                return tab("背包", account.bag, 1075, out).bytes();
            case 1284: {
                Map<String, Integer> rows = new LinkedHashMap<>();
                for (String letter : account.mail) {
                    rows.put(letter, 1);
                }
                return tab("邮件", rows, 1286, out).bytes();
            }
            default:
                return out.message("未知的操作 act=" + act).bytes();
        }
    }

    private byte[] loggedIn(Account account, Frames out) {
        account.sid = UUID.randomUUID().toString().replace("-", "");
        account.online = null;
        out.begin(1).i(1).b(0);
        String base = url().replace("/xiyou_main/StartSF", "");
        int areaId = 1;
        for (String area : new String[]{"一区 花果山", "二区 水帘洞"}) {
            out.b(areaId).s(area).b(0).b(0).s(base + "/area" + areaId + "/xiyou_main/StartSF").b(0).b(0).b(0).s("");
            areaId++;
        }
        out.end();
        return roles(account, out).bytes();
    }

    private static Frames roles(Account account, Frames out) {
        out.begin(3).ls(account.sid).b(account.roles.size()).s("");
        for (Role role : account.roles) {
            out.i(role.id).s(role.name).h(0).s(String.valueOf(role.grade)).i(0).i(0).b(0).s("");
        }
        return out.end();
    }

    private static Frames userInfo(Role role, Frames out) {
        out.begin(310).i(300).i(120).i(300 + role.grade * 10).i(120).i(role.experience).h(role.grade).i(500).i(1200).h(0).b(0);
        return out.end();
    }

    private static Frames site(Site site, Frames out) {
        out.begin(100).i(2001000 + site.id).b(0).i(0).s(site.name).b(0).h(0).h(0).b(site.doors.size());
        for (Map.Entry<Integer, int[]> door : site.doors.entrySet()) {
            out.h(door.getKey()).b(1).s(site.doorNames.get(door.getKey())).b(1).ls("").h(0).h(0).i(door.getValue()[0]).h(0);
        }
        out.b(0).i(site.id).end();
        out.begin(220).b(site.npcs.size());
        for (Map.Entry<Integer, Object[]> npc : site.npcs.entrySet()) {
            out.i(npc.getKey()).s((String) npc.getValue()[0]).h((Integer) npc.getValue()[1]).i(0).h(10).h(10).i(0).i(0).b(0).i(0).ls("").b(0).h(0);
        }
        return out.end();
    }

    /** A type 2 tab page: one row per entry ("name×count"), each with an action (act, row number, count). */
    private static Frames tab(String title, Map<String, Integer> rows, int act, Frames out) {
        out.begin(600).h(0).s(title).b(0).b(0).action(0, 0, 0).b(0);
        out.b(0).b(2).s(title).b(0).h(rows.size());
        int row = 1;
        for (Map.Entry<String, Integer> entry : rows.entrySet()) {
            out.b(1).b(0).b(0).ls(entry.getKey() + "×" + entry.getValue()).b(1).s("使用").action(act, row++, entry.getValue());
        }
        return out.end();
    }

    /** Sub-packet frames: begin(protocol) ... end() wraps the payload in short protocol, int length. */
    static final class Frames {
        private final ByteArrayOutputStream all = new ByteArrayOutputStream();
        private ByteArrayOutputStream frame;
        private int protocol;

        Frames begin(int protocol) {
            this.protocol = protocol;
            frame = new ByteArrayOutputStream();
            return this;
        }

        Frames end() {
            byte[] payload = frame.toByteArray();
            all.write(protocol >> 8);
            all.write(protocol);
            all.writeBytes(ByteBuffer.allocate(4).putInt(payload.length).array());
            all.writeBytes(payload);
            return this;
        }

        Frames message(String text) {
            return begin(15).h(0).b(0).ls(text).end();
        }

        Frames b(int v) {
            frame.write(v);
            return this;
        }

        Frames h(int v) {
            frame.write(v >> 8);
            frame.write(v);
            return this;
        }

        Frames i(int v) {
            frame.writeBytes(ByteBuffer.allocate(4).putInt(v).array());
            return this;
        }

        Frames s(String v) {
            byte[] bytes = v.getBytes(StandardCharsets.UTF_8);
            frame.write(bytes.length);
            frame.writeBytes(bytes);
            return this;
        }

        Frames ls(String v) {
            byte[] bytes = v.getBytes(StandardCharsets.UTF_8);
            h(bytes.length);
            frame.writeBytes(bytes);
            return this;
        }

        Frames action(int act, int id, int otherId) {
            return h(act).i(id).i(otherId).i(0).i(0).i(0);
        }

        byte[] bytes() {
            return all.toByteArray();
        }
    }
}
