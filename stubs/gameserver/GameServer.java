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
 * sites with doors and NPCs, a bag and a 童子 warehouse of items by category (1 药品, 2 装备, 3 矿石, 4
 * 宝石), pets with skills, mail and combat-power opponents. Acts: 2 login, 3 role list, 5 role
 * online, 390 role creation, 11 WeChat QR ticket (831), 12 QR poll, 100 scene (a door id moves
 * through it), 1437 teleport, 310 role info and pets, 780/1000 status, 1055 bag tab, 1252
 * recycle, 1484 warehouse tab, 1511/1505/1486 take out (1511 id 0: the warehouse page named by
 * offset), 1498/1504/1485 store, 1304/1283 sell, 1075 use, 1203/1249 shop purchase (shop items
 * keep their catalog id in the bag), 1284 gem bag pages, 1286 gem combine, 1064 item detail, 1289
 * ore combine, 1294 ore purchase, 1170 mail tabs, 1185 mail open/extract/buy, 2050 own skills,
 * 1009 pet status with skills, 1106 skill detail, 1382 learnt skills, 1396/2000 study and choice,
 * 1397 upgrade, 1100 pets, 6087 combat-power page and challenge, 721 point allocation, and the
 * quests: 1150 main-line page, 231 route to an NPC, 206 NPC dialog (205 frame; the 钱庄 shows
 * balances; 1459/1457 silver and 1462/1460 spirit stones in and out), 205 step reward (main line,
 * then ring), 7002 ring start (120 mark); scenes carry the main line's mark; 4424 free mount,
 * 4419 mount page and riding. Fights: 500 with a battle NPC of the scene (or 6087 with an
 * opponent) starts one, 503 shows it again, 508 plays a round (510) until the enemy falls (590).
 * Dungeons: 1800 menu (or the "副本已开始" message inside), 1803 entry points, 1331 daily points, 1809
 * team page, 1805 enter (a scene with the stage's guard), 231 999999 exit, 1813 clear reward,
 * 3062 stamina. A request with an unknown or expired sid gets the expiry message, except 310,
 * 2050 and 1106, which get an empty body (the reply the client's TaskSlot.recoverIfNeeded reads
 * as a lost session on those acts).
 * Start with start(); the base URL is url().
 */
public final class GameServer {
    public static final String SESSION_EXPIRED = "登录已失效，请重新登录";

    public static final class Role {
        public final int id;
        public final String name;
        public int grade;
        public int experience;
        public int siteId = 1;
        public int silver = 1200;
        public int stamina;
        /** Steps done of the main line and of the day's ring (跑环). */
        public int mainStep;
        public int ringStep;
        public int bankSilver = 5000;
        public int lingshi = 30;
        public int bankLingshi = 0;
        /** 进本点数, whether today's points were claimed, the dungeon stage entered (0 none) and cleared, stamina use. */
        public int dungeonPoints = 1;
        public boolean pointsClaimed;
        public int dungeonStage;
        public int dungeonCleared;
        public boolean staminaOff;
        /** Free points, then 体质, 力量, 法力, 敏捷. */
        public final int[] attributes = {10, 12, 12, 12, 12};
        /** Skill id -> name; each skill has a level, proficiency and mana cost from its id. */
        public final Map<Integer, String> skills = new LinkedHashMap<>();
        public final Map<Integer, Integer> skillLevels = new LinkedHashMap<>();
        /** The skill chosen for fights (1396 with p2 2). */
        public int chosenSkill;
        /** Mounts owned (id -> name) and the one ridden (0 none). */
        public final Map<Integer, String> mounts = new LinkedHashMap<>();
        public int riding;

        Role(int id, String name, int grade) {
            this.id = id;
            this.name = name;
            this.grade = grade;
            this.stamina = 100 - grade;
        }
    }

    /** A stack of one item: grade 0 for ungraded items; gems also have a stat. */
    public static final class Item {
        public final int id;
        public final int category;
        public final String base;
        public final String stat;
        public final int grade;
        public int count;

        Item(int id, int category, String base, String stat, int grade, int count) {
            this.id = id;
            this.category = category;
            this.base = base;
            this.stat = stat;
            this.grade = grade;
            this.count = count;
        }

        public String name() {
            String name = grade > 0 ? grade + "级" + base : base;
            return stat == null ? name : name + "(" + stat + "+" + grade * 10 + ")";
        }
    }

    public static final class Pet {
        public final int id;
        public final String name;
        public final int grade;
        public final Map<Integer, String> skills = new LinkedHashMap<>();
        public final int[] attributes = {5, 8, 8, 8, 8};

        Pet(int id, String name, int grade) {
            this.id = id;
            this.name = name;
            this.grade = grade;
        }
    }

    public static final class Mail {
        public final int id;
        public final String title;
        public final String text;
        public final List<Item> attachments = new ArrayList<>();
        /** An item offered for sale in the mail, and its unit price in silver. */
        public Item offer;
        public int price;
        public boolean read;

        Mail(int id, String title, String text) {
            this.id = id;
            this.title = title;
            this.text = text;
        }
    }

    public static final class Account {
        public final String name;
        public final String password;
        public final List<Role> roles = new ArrayList<>();
        public final List<Item> bag = new ArrayList<>();
        public final List<Item> warehouse = new ArrayList<>();
        public final List<Pet> pets = new ArrayList<>();
        public final List<Mail> mail = new ArrayList<>();
        /** Combat-power opponents: id -> name and power. */
        public final Map<Integer, Object[]> opponents = new LinkedHashMap<>();
        public String sid;
        public Role online;
        /** The running fight: enemy id, name, grade, hit points left, full hit points; null when none. */
        public Object[] fight;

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

    /** Shop items by name: their fixed id, category and price in silver; bag stacks of them carry that id. */
    private static final Map<String, Object[]> CATALOG = Map.of("金创药", new Object[]{61, 1, 20}, "回蓝丹", new Object[]{62, 1, 30},
            "强体丹", new Object[]{82, 1, 200}, "强体丹(绑)", new Object[]{151, 1, 200}, "青铜剑", new Object[]{301, 2, 500});
    /** Skills a role can learn, by their place in the study page (1-based): id and name. */
    private static final Object[][] LEARNABLE = {{103, "五雷咒"}, {104, "天罗地网"}, {105, "金刚护体"}};
    private static final String[] DUNGEONS = {"花果山", "水帘洞", "东海龙宫", "森罗殿", "南天门"};
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<Integer, Site> sites = new LinkedHashMap<>();
    /** Quest steps (npc id, task text, reward id) of the main line and of the ring, done in order. */
    public final List<Object[]> mainLine = new ArrayList<>();
    public final List<Object[]> ring = new ArrayList<>();
    /** QR tickets: ticket -> the account that confirmed it, "" while unconfirmed. */
    public final Map<String, String> tickets = new LinkedHashMap<>();
    private HttpServer server;

    public GameServer() {
        Account alice = account("alice", "secret");
        Role qingyun = new Role(7001, "青云", 12);
        qingyun.skills.put(101, "三昧真火");
        qingyun.skills.put(102, "龙卷雨击");
        alice.roles.add(qingyun);
        alice.roles.add(new Role(7002, "紫霞", 5));
        item(alice.bag, 1, "金创药", null, 0, 12);
        item(alice.bag, 1, "回蓝丹", null, 0, 3);
        item(alice.bag, 1, "强体丹", null, 0, 2);
        item(alice.bag, 2, "青铜剑", null, 0, 1);
        item(alice.bag, 3, "矿石", null, 1, 7);
        for (String[] gem : new String[][]{{"红宝石", "攻击"}, {"红宝石", "攻击"}, {"红宝石", "攻击"}, {"蓝宝石", "防御"}, {"蓝宝石", "防御"}, {"红宝石", "攻击"}, {"绿宝石", "速度"}}) {
            item(alice.bag, 4, gem[0], gem[1], 3, 1);
        }
        item(alice.warehouse, 1, "金创药", null, 0, 37);
        item(alice.warehouse, 3, "矿石", null, 2, 4);
        item(alice.warehouse, 4, "红宝石", "攻击", 2, 1);
        Pet pet = new Pet(8001, "小白龙", 8);
        pet.skills.put(201, "龙腾");
        pet.skills.put(202, "逆鳞");
        alice.pets.add(pet);
        Mail gift = new Mail(1, "系统补偿", "服务器维护补偿，请查收附件。");
        gift.attachments.add(new Item(0, 1, "金创药", null, 0, 5));
        alice.mail.add(gift);
        Mail sale = new Mail(2, "商城特惠", "特惠回蓝丹，限时购买。");
        sale.offer = new Item(0, 1, "回蓝丹", null, 0, 5);
        sale.price = 50;
        alice.mail.add(sale);
        alice.mail.add(new Mail(3, "好友留言", "明日一起跑环。"));
        alice.mail.get(2).read = true;
        alice.opponents.put(9101, new Object[]{"牛魔王", 5200});
        alice.opponents.put(9102, new Object[]{"红孩儿", 3100});
        Site town = site(1, "长安城");
        Site village = site(2, "东海渔村");
        site(47, "铁匠铺");
        door(town, 11, "东门", village);
        door(village, 21, "西门", town);
        town.npcs.put(5001, new Object[]{"袁守诚", 4});
        town.npcs.put(5003, new Object[]{"钱庄老板", 4});
        village.npcs.put(5002, new Object[]{"虾兵", 1});
        village.npcs.put(5004, new Object[]{"渔夫", 4});
        mainLine.add(new Object[]{5001, "拜见长安城的袁守诚", 11});
        mainLine.add(new Object[]{5004, "把卦签交给东海渔村的渔夫", 12});
        ring.add(new Object[]{5004, "向东海渔村的渔夫打听消息", 53});
        ring.add(new Object[]{5001, "回长安城禀报袁守诚", 54});
    }

    private int nextItemId = 9001;

    /** Adds count of the item to the list: to its stack when one exists, else as a new stack. */
    private Item item(List<Item> items, int category, String base, String stat, int grade, int count) {
        for (Item item : items) {
            if (item.category == category && item.base.equals(base) && item.grade == grade && stat == null && item.stat == null) {
                item.count += count;
                return item;
            }
        }
        Object[] listed = CATALOG.get(base);
        Item item = new Item(listed != null && grade == 0 ? (Integer) listed[0] : nextItemId++, category, base, stat, grade, count);
        items.add(item);
        return item;
    }

    private static Item find(List<Item> items, int id) {
        for (Item item : items) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    /** Takes count from the stack (at most what it holds) and drops an emptied stack; returns what was taken. */
    private static int take(List<Item> items, Item item, int count) {
        int taken = Math.min(count, item.count);
        item.count -= taken;
        if (item.count <= 0) {
            items.remove(item);
        }
        return taken;
    }

    private static int number(String text, int fallback) {
        String digits = text.replaceAll("[^0-9]", "");
        return digits.isEmpty() || digits.length() > 9 ? fallback : Integer.parseInt(digits);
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
        String input = names[0];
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
            // The role and skill queries answer a lost session with an empty body, the rest with the message.
            return act == 310 || act == 2050 || act == 1106 ? new byte[0] : out.message(SESSION_EXPIRED).bytes();
        }
        Role role = account.online;
        switch (act) {
            case 3:
                return roles(account, out).bytes();
            case 390: {
                // Creates a role of class p1 with appearance p2; the reply is the new role list, a refusal ends with 391.
                if (account.fight != null) {
                    return out.message("正在战斗中，无法创建角色").begin(391).end().bytes();
                }
                if (account.roles.size() >= 3 || p[0] < 1 || p[1] < 1) {
                    return out.message(account.roles.size() >= 3 ? "角色数量已达上限" : "职业或形象不存在").begin(391).end().bytes();
                }
                int id = 7001;
                for (Role r : account.roles) {
                    id = Math.max(id, r.id + 1);
                }
                Role created = new Role(id, "新秀" + (account.roles.size() + 1), 1);
                account.roles.add(created);
                return roles(account, out).bytes();
            }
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
                return mark(role, site(sites.get(role.siteId), out)).bytes();
            }
            case 1437:
                if (!sites.containsKey(p[0])) {
                    return out.message("无法传送到该地图").bytes();
                }
                role.siteId = p[0];
                return site(sites.get(role.siteId), out).bytes();
            case 310:
                userInfo(role, out);
                out.begin(320).b(0);
                for (Pet pet : account.pets) {
                    out.i(pet.id).s(pet.name).h(pet.grade).b(0).b(0).h(0).i(300).i(100).i(300).i(100).i(0).i(0).i(0);
                }
                return out.end().bytes();
            case 780:
            case 1000:
                return status(0, role.id, role.name, role.grade, List.of("体力：" + role.stamina + "/100", "会员等级：VIP1", "银两：" + role.silver), role.skills, out).bytes();
            case 1009:
                for (Pet pet : account.pets) {
                    if (pet.id == p[0]) {
                        return status(pet.id, pet.id, pet.name, pet.grade, List.of(), pet.skills, out).bytes();
                    }
                }
                return out.message("宠物不存在").bytes();
            case 2050: {
                out.page("技能").tab(1, "拥有技能").h(role.skills.size() * 3);
                for (Map.Entry<Integer, String> skill : role.skills.entrySet()) {
                    out.b(0).b(1).ls(skill.getValue()).action(1106, skill.getKey(), 0);
                    out.b(10).b(0).ls("熟练度：" + skill.getKey() * 3 + "/1000");
                    out.b(10).b(1).ls("内力消耗：" + skill.getKey() % 100 * 10);
                }
                return out.end().bytes();
            }
            case 1106: {
                Map<Integer, String> skills = p[1] == 0 ? role.skills : Map.of();
                for (Pet pet : account.pets) {
                    if (p[1] != 0 && pet.id == p[0]) {
                        skills = pet.skills;
                    }
                }
                int skillId = p[1] != 0 ? p[1] : p[0];
                String name = skills.get(skillId);
                if (name == null) {
                    return out.message("技能不存在").bytes();
                }
                out.page(name).tab(1, name).h(5);
                out.b(10).b(1).ls("等级:" + (p[1] == 0 ? role.skillLevels.getOrDefault(skillId, 1) : 1) + "级");
                out.b(10).b(1).ls("熟练度：" + skillId * 3 + "/1000");
                out.b(10).b(1).ls("类型：法术");
                out.b(10).b(1).ls("目标：单体");
                out.b(10).b(1).ls("内力消耗：" + skillId % 100 * 10);
                return out.end().bytes();
            }
            case 1055: {
                // p1 names the category; 0 is the whole bag. Each row recycles (1252) its stack.
                List<Item> rows = new ArrayList<>();
                for (Item item : account.bag) {
                    if (p[0] == 0 || item.category == p[0]) {
                        rows.add(item);
                    }
                }
                String[] titles = {"全部", "药品", "装备", "矿石", "宝石"};
                String title = p[0] >= 0 && p[0] < titles.length ? titles[p[0]] : "全部";
                return items(out.page("背包").tab(2, title), rows, "回收", 1252, 2, 1).end().bytes();
            }
            case 1252: {
                Item item = find(account.bag, p[0]);
                if (item == null) {
                    return out.message("物品不存在").bytes();
                }
                String name = item.name();
                int count = take(account.bag, item, Math.max(number(input, 1), 1));
                role.silver += count * 10 * Math.max(item.grade, 1);
                return out.message("回收成功：" + name + "×" + count + "，获得银两" + count * 10 * Math.max(item.grade, 1)).bytes();
            }
            case 1484:
                return warehouse(account, p[0], 0, out).bytes();
            case 1511:
            case 1505:
            case 1486: {
                // 1511 takes the text parameter's count (at most 10); 1505 (equipment) and 1486 (pet items) one.
                if (act == 1511 && p[0] == 0) {
                    return warehouse(account, p[1], p[3], out).bytes();
                }
                Item item = find(account.warehouse, p[0]);
                if (item == null) {
                    return out.message("童子仓库中没有该物品").bytes();
                }
                int count = take(account.warehouse, item, act == 1511 ? Math.min(Math.max(number(input, 1), 1), 10) : 1);
                item(account.bag, item.category, item.base, item.stat, item.grade, count);
                return out.message("取出成功：" + item.name() + "×" + count).bytes();
            }
            case 1498:
            case 1504:
            case 1485: {
                // 1498 stores the whole stack, 1504 the text parameter's count, 1485 (pet items) one.
                Item item = find(account.bag, p[0]);
                if (item == null) {
                    return out.message("物品不存在").bytes();
                }
                int count = take(account.bag, item, act == 1498 ? item.count : act == 1485 ? 1 : Math.max(number(input, item.count), 1));
                item(account.warehouse, item.category, item.base, item.stat, item.grade, count);
                return out.message("存入童子成功：" + item.name() + "×" + count).bytes();
            }
            case 1304:
            case 1283: {
                // Sells one of the bag stack p1 to the shop (p2 9) for half its worth.
                Item item = find(account.bag, p[0]);
                if (item == null) {
                    return out.message("包里没有该物品").bytes();
                }
                Object[] listed = CATALOG.get(item.base);
                int price = Math.max(listed != null ? (Integer) listed[2] / 2 : 25 * Math.max(item.grade, 1), 1);
                take(account.bag, item, 1);
                role.silver += price;
                return out.message("出售成功：" + item.name() + "，获得银两" + price).bytes();
            }
            case 1284: {
                // Gem bag pages of five; the page index (p5) wraps, so the listing starts over.
                List<Item> gems = new ArrayList<>();
                for (Item item : account.bag) {
                    if (item.category == 4) {
                        gems.add(item);
                    }
                }
                int pages = Math.max((gems.size() + 4) / 5, 1);
                int from = Math.floorMod(p[4], pages) * 5;
                List<Item> page = gems.subList(Math.min(from, gems.size()), Math.min(from + 5, gems.size()));
                out.page("宝石").tab(1, "宝石 第" + (from / 5 + 1) + "/" + pages + "页").h(page.size());
                for (Item gem : page) {
                    out.b(0).b(1).ls(gem.name()).action(1064, gem.id, 0, 99);
                }
                return out.end().bytes();
            }
            case 1286: {
                Item base = find(account.bag, p[0]);
                Item partner = find(account.bag, p[1]);
                if (base == null || partner == null || base == partner || base.category != 4 || partner.category != 4) {
                    return out.message("宝石不存在，合成失败").bytes();
                }
                if (base.grade != partner.grade || !base.base.equals(partner.base)) {
                    return out.message("只能合成同等级同种宝石").bytes();
                }
                // The partner is used up and the base gem, keeping its id, rises one grade.
                Item merged = new Item(base.id, 4, base.base, base.stat, base.grade + 1, 1);
                account.bag.set(account.bag.indexOf(base), merged);
                account.bag.remove(partner);
                return out.message("合成成功，获得" + merged.name()).bytes();
            }
            case 1064: {
                Item item = find(account.bag, p[0]);
                if (item == null) {
                    return out.message("物品不存在").bytes();
                }
                out.page(item.name()).tab(1, "详细").h(1).b(10).b(1).ls("数量：" + item.count);
                return out.end().bytes();
            }
            case 1289: {
                // Three ores of grade p1 make one of the next grade, as many times as the bag allows.
                Item ore = null;
                for (Item item : account.bag) {
                    if (item.category == 3 && item.grade == p[0]) {
                        ore = item;
                    }
                }
                if (ore == null || ore.count < 3) {
                    return out.message(p[0] + "级矿石不足3个，无法合成").bytes();
                }
                int made = ore.count / 3;
                take(account.bag, ore, made * 3);
                Item result = item(account.bag, 3, ore.base, null, p[0] + 1, made);
                return out.message("合成成功，获得" + result.name() + "×" + made).bytes();
            }
            case 1294: {
                int count = Math.max(number(input, 1), 1);
                int cost = count * 100 * Math.max(p[0], 1);
                if (p[0] <= 0) {
                    return out.message("没有可购买的矿石").bytes();
                }
                if (role.silver < cost) {
                    return out.message("银两不足，购买失败").bytes();
                }
                role.silver -= cost;
                Item ore = item(account.bag, 3, "矿石", null, p[0], count);
                return out.message("购买成功，获得" + ore.name() + "×" + count + "，花费银两" + cost).bytes();
            }
            case 1170: {
                // Tab 0 lists all mail, tab 1 the unread; p1 2 opens the unread tab, otherwise the first.
                List<Mail> unread = new ArrayList<>();
                for (Mail mail : account.mail) {
                    if (!mail.read) {
                        unread.add(mail);
                    }
                }
                out.page("邮件");
                if (p[0] == 2) {
                    out.tab(3, "全部邮件(" + account.mail.size() + ")").action(1170, 0);
                    mails(out.tab(2, "未读邮包(" + unread.size() + ")"), unread);
                } else {
                    mails(out.tab(2, "全部邮件(" + account.mail.size() + ")"), account.mail);
                    out.tab(3, "未读邮包(" + unread.size() + ")").action(1170, 2);
                }
                return out.end().bytes();
            }
            case 1185:
                for (Mail mail : account.mail) {
                    if (mail.id == p[0]) {
                        return mail(account, role, mail, p[1], p[2] == 1 ? number(input, 0) : 0, out).bytes();
                    }
                }
                return out.message("邮件不存在").bytes();
            case 6087: {
                if (p[0] == 0) {
                    out.page("战力挑战").tab(1, "对手").h(account.opponents.size());
                    for (Map.Entry<Integer, Object[]> opponent : account.opponents.entrySet()) {
                        out.b(0).b(1).ls(opponent.getValue()[0] + " 战力：" + opponent.getValue()[1]).action(6087, opponent.getKey());
                    }
                    return out.end().bytes();
                }
                Object[] opponent = account.opponents.get(p[0]);
                if (opponent == null) {
                    return out.message("对手不存在").bytes();
                }
                account.fight = new Object[]{p[0], opponent[0], role.grade + 2, 500, 500};
                return fight(role, account.fight, "战力挑战", out).bytes();
            }
            case 1150: {
                out.page("任务").tab(1, "主线");
                if (role.mainStep >= mainLine.size()) {
                    return out.h(1).b(10).b(1).ls("主线任务已全部完成").end().bytes();
                }
                Object[] step = mainLine.get(role.mainStep);
                Site at = siteOf((Integer) step[0]);
                out.h(3).b(10).b(1).ls("任务要求：" + step[1]);
                out.b(10).b(1).ls("任务提示：" + at.npcs.get(step[0])[0] + "在" + at.name);
                return out.b(0).b(1).ls("寻路").action(231, (Integer) step[0]).end().bytes();
            }
            case 231: {
                if (p[0] == 999999) {
                    // In a dungeon its menu offers "退出"; the button (p2 1) leaves for 长安城.
                    if (role.dungeonStage == 0) {
                        return out.message("不在副本中").bytes();
                    }
                    if (p[1] != 1) {
                        return out.page("副本").tab(1, DUNGEONS[role.dungeonStage - 1]).h(1).b(0).b(1).ls("退出副本").action(231, 999999, 1).end().bytes();
                    }
                    role.dungeonStage = 0;
                    role.siteId = 1;
                    return site(sites.get(1), out.message("已退出副本")).bytes();
                }
                Site at = siteOf(p[0]);
                if (at == null) {
                    return out.message("找不到寻路目标").bytes();
                }
                role.siteId = at.id;
                return mark(role, site(at, out.message("已寻路到" + at.name + "的" + at.npcs.get(p[0])[0]))).bytes();
            }
            case 206: {
                Site here = sites.get(role.siteId);
                if (!here.npcs.containsKey(p[0])) {
                    return out.message("距离太远，无法对话").bytes();
                }
                String npc = (String) here.npcs.get(p[0])[0];
                if (npc.contains("钱庄")) {
                    return reward(out, 0, List.of(npc + "：客官要办理什么业务？", "存款银两：" + role.bankSilver, "随身银两：" + role.silver,
                            "存款灵石：" + role.bankLingshi, "随身灵石：" + role.lingshi), null).bytes();
                }
                Object[] step = role.mainStep < mainLine.size() ? mainLine.get(role.mainStep) : null;
                if (step == null || (Integer) step[0] != p[0]) {
                    return reward(out, 0, List.of(here.npcs.get(p[0])[0] + "：少侠今日可好？"), null).bytes();
                }
                return reward(out, (Integer) step[2], List.of((String) step[1]), new int[]{205, p[0], 2, (Integer) step[2]}).bytes();
            }
            case 205: {
                // p1 the NPC, p3 the reward id the step expects; the main line is tried first, then the ring.
                Object[] main = role.mainStep < mainLine.size() ? mainLine.get(role.mainStep) : null;
                Object[] hoop = role.ringStep < ring.size() ? ring.get(role.ringStep) : null;
                if (main != null && (Integer) main[0] == p[0] && (Integer) main[2] == p[2]) {
                    role.mainStep++;
                    role.experience += 100;
                    role.silver += 100;
                    return mark(role, reward(out, 0, List.of("任务完成：经验+100", "银两+100"), null)).bytes();
                }
                if (hoop == null || (Integer) hoop[0] != p[0] || (Integer) hoop[2] != p[2]) {
                    return out.message("这个NPC暂时没有任务奖励").bytes();
                }
                role.ringStep++;
                role.experience += 50;
                Object[] next = role.ringStep < ring.size() ? ring.get(role.ringStep) : null;
                reward(out, next == null ? 0 : (Integer) next[2], List.of(next == null ? "本环完成：经验+50" : "跑环奖励：经验+50"), null);
                return out.begin(120).b(2).i(next == null ? -1 : (Integer) next[0]).s(next == null ? "本环完成" : (String) next[1]).end().bytes();
            }
            case 500: {
                Object[] npc = sites.get(role.siteId).npcs.get(p[0]);
                if (account.fight != null) {
                    return out.message("你正在战斗中").bytes();
                }
                if (npc == null || (Integer) npc[1] != 1) {
                    return out.message("无法与该目标战斗").bytes();
                }
                account.fight = new Object[]{p[0], npc[0], role.grade, 400, 400};
                return fight(role, account.fight, "战斗", out).bytes();
            }
            case 503:
                return account.fight == null ? out.message("当前没有战斗").bytes() : fight(role, account.fight, "战斗", out).bytes();
            case 508:
                // The fight command's ids and option are not in the request body; every round is the role's strike.
                return account.fight == null ? out.message("当前没有战斗").bytes() : round(account, role, out).bytes();
            case 1800:
                if (role.dungeonStage > 0) {
                    return out.message("副本已开始，当前在" + DUNGEONS[role.dungeonStage - 1]).bytes();
                }
                out.page("副本").tab(1, "副本").h(DUNGEONS.length);
                for (int i = 0; i < DUNGEONS.length; i++) {
                    out.b(0).b(1).ls(DUNGEONS[i] + "（" + (i + 1) * 10 + "级）").action(1809, i + 1);
                }
                return out.end().bytes();
            case 1803:
                return out.message("进本点数：" + role.dungeonPoints + "/5").bytes();
            case 1331:
                if (role.pointsClaimed) {
                    return out.message("今日已经领取过进本点数").bytes();
                }
                role.pointsClaimed = true;
                role.dungeonPoints = Math.min(role.dungeonPoints + 2, 5);
                return out.message("领取成功，进本点数+2").bytes();
            case 1809:
                // A team page for region p1; its "进入副本" line carries the team id (region + 100) as otherId.
                if (p[0] < 1 || p[0] > DUNGEONS.length) {
                    return out.message("副本不存在").bytes();
                }
                if (role.grade < p[0] * 10) {
                    return out.message("等级不足" + p[0] * 10 + "级，无法进入" + DUNGEONS[p[0] - 1]).bytes();
                }
                out.page(DUNGEONS[p[0] - 1]).tab(1, "队伍").h(2).b(10).b(1).ls("队长：" + role.name);
                return out.b(0).b(1).ls("进入副本").action(1805, p[0], p[0] + 100).end().bytes();
            case 1805: {
                if (p[0] < 1 || p[0] > DUNGEONS.length || p[1] != p[0] + 100) {
                    return out.message("队伍不存在").bytes();
                }
                if (role.dungeonPoints < 1) {
                    return out.message("进本点数不足，无法进入副本").bytes();
                }
                role.dungeonPoints--;
                role.dungeonStage = p[0];
                Site inside = sites.computeIfAbsent(900 + p[0], id -> new Site(id, DUNGEONS[id - 901]));
                inside.npcs.put(6000 + p[0], new Object[]{DUNGEONS[p[0] - 1] + "守将", 1});
                role.siteId = inside.id;
                return site(inside, out.message("副本已开始，消耗进本点数1")).bytes();
            }
            case 1813: {
                if (role.dungeonCleared != p[0] || p[0] == 0) {
                    return out.message("没有可领取的通关奖励").bytes();
                }
                role.dungeonCleared = 0;
                role.experience += 500 * p[0];
                return out.message("领取通关奖励：经验+" + 500 * p[0]).bytes();
            }
            case 3062:
                role.staminaOff = p[1] == 1;
                return out.message(role.staminaOff ? "已关闭体力消耗" : "已开启体力消耗").bytes();
            case 1075: {
                Item item = find(account.bag, p[0]);
                if (item == null) {
                    return out.message("背包中没有该物品").bytes();
                }
                take(account.bag, item, 1);
                if (item.base.startsWith("强体丹")) {
                    role.stamina = Math.min(role.stamina + 20, 100);
                    return out.message("使用" + item.name() + "，体力增加20").bytes();
                }
                return out.message("使用" + item.name() + "成功").bytes();
            }
            case 1203:
            case 1249: {
                // Buys count (the text parameter) of the shop item with id p1.
                Map.Entry<String, Object[]> listed = null;
                for (Map.Entry<String, Object[]> entry : CATALOG.entrySet()) {
                    if ((Integer) entry.getValue()[0] == p[0]) {
                        listed = entry;
                    }
                }
                if (listed == null) {
                    return out.message("商店没有该物品").bytes();
                }
                int count = Math.max(number(input, 1), 1);
                int cost = count * (Integer) listed.getValue()[2];
                if (role.silver < cost) {
                    return out.message("银两不足，没有足够的银两购买" + listed.getKey()).bytes();
                }
                role.silver -= cost;
                item(account.bag, (Integer) listed.getValue()[1], listed.getKey(), null, 0, count);
                return out.message("购买成功：" + listed.getKey() + "×" + count + "，花费银两" + cost).bytes();
            }
            case 1382:
                out.page("技能").tab(1, "已学技能").h(role.skills.size());
                for (Map.Entry<Integer, String> skill : role.skills.entrySet()) {
                    out.b(0).b(1).ls(skill.getValue() + " 等级：" + role.skillLevels.getOrDefault(skill.getKey(), 1)).action(1106, skill.getKey());
                }
                return out.end().bytes();
            case 1396:
            case 2000: {
                // 1396 with p2 0 is the study page; p2 1 (or 2000) learns the skill at place p1; p2 2 chooses skill p1.
                if (act == 1396 && p[1] == 2) {
                    if (!role.skills.containsKey(p[0])) {
                        return out.message("尚未学会该技能").bytes();
                    }
                    role.chosenSkill = p[0];
                    return out.message("设置成功，战斗技能：" + role.skills.get(p[0])).bytes();
                }
                if (act == 1396 && p[1] == 0) {
                    out.page("学习技能").tab(1, "可学技能").h(LEARNABLE.length);
                    for (int i = 0; i < LEARNABLE.length; i++) {
                        boolean known = role.skills.containsKey((Integer) LEARNABLE[i][0]);
                        out.b(0).b(1).ls(known ? LEARNABLE[i][1] + "（已学会）" : "学习" + LEARNABLE[i][1]).action(1396, i + 1, 1);
                    }
                    return out.end().bytes();
                }
                if (p[0] < 1 || p[0] > LEARNABLE.length) {
                    return out.message("没有该技能").bytes();
                }
                Object[] skill = LEARNABLE[p[0] - 1];
                if (role.skills.containsKey((Integer) skill[0])) {
                    return out.message("已经学会" + skill[1]).bytes();
                }
                if (role.silver < 300) {
                    return out.message("银两不足，学习" + skill[1] + "需要300银两").bytes();
                }
                role.silver -= 300;
                role.skills.put((Integer) skill[0], (String) skill[1]);
                return out.message("学习成功：" + skill[1]).bytes();
            }
            case 1397: {
                if (p[0] == 0) {
                    out.page("升级技能").tab(1, "升级技能").h(role.skills.size());
                    for (Map.Entry<Integer, String> skill : role.skills.entrySet()) {
                        out.b(0).b(1).ls("升级" + skill.getValue()).action(1397, skill.getKey());
                    }
                    return out.end().bytes();
                }
                if (!role.skills.containsKey(p[0])) {
                    return out.message("尚未学会该技能").bytes();
                }
                int level = role.skillLevels.getOrDefault(p[0], 1);
                if (role.silver < level * 100) {
                    return out.message("银两不足，升级需要" + level * 100 + "银两").bytes();
                }
                role.silver -= level * 100;
                role.skillLevels.put(p[0], level + 1);
                return out.message("升级成功：" + role.skills.get(p[0]) + " 等级" + (level + 1)).bytes();
            }
            case 1100:
                // The pet page: one row per pet with its detail (1009) and point allocation (721).
                out.page("宠物").tab(2, "宠物").h(account.pets.size());
                for (Pet pet : account.pets) {
                    out.b(2).b(0).b(0).ls(pet.name).b(0).b(0).ls("等级：" + pet.grade).b(2).s("详细").action(1009, pet.id).s("加点").action(721, pet.id);
                }
                return out.end().bytes();
            case 4424:
                // The free mount: once, from grade 15.
                if (role.mounts.containsKey(1)) {
                    return out.message("已经领取过免费坐骑").bytes();
                }
                if (role.grade < 15) {
                    return out.message("等级达到15级才能领取免费坐骑").bytes();
                }
                role.mounts.put(1, "小白马");
                return out.message("领取成功，获得坐骑小白马").bytes();
            case 4419:
                // p1 0 the mount page (a "骑乘" line per mount, otherId its id); p1 2 rides mount p2.
                if (p[0] == 2) {
                    if (!role.mounts.containsKey(p[1])) {
                        return out.message("没有该坐骑").bytes();
                    }
                    role.riding = p[1];
                    return out.message("骑乘" + role.mounts.get(p[1]) + "成功").bytes();
                }
                out.page("坐骑").tab(1, "坐骑").h(role.mounts.size() * 2);
                for (Map.Entry<Integer, String> mount : role.mounts.entrySet()) {
                    out.b(10).b(1).ls(mount.getValue() + (role.riding == mount.getKey() ? "（骑乘中）" : ""));
                    out.b(0).b(0).ls("骑乘").action(4419, 2, mount.getKey());
                }
                return out.end().bytes();
            case 1459:
            case 1457:
            case 1462:
            case 1460: {
                // The 钱庄: 1459/1457 deposit/withdraw silver, 1462/1460 spirit stones; the amount is the text parameter.
                int amount = number(input, 0);
                boolean silver = act == 1459 || act == 1457;
                boolean deposit = act == 1459 || act == 1462;
                String unit = silver ? "银两" : "灵石";
                int carried = silver ? role.silver : role.lingshi;
                int banked = silver ? role.bankSilver : role.bankLingshi;
                if (amount <= 0) {
                    return out.message("请输入正确的数量").bytes();
                }
                if ((deposit ? carried : banked) < amount) {
                    return out.message((deposit ? "随身" : "存款") + unit + "不足").bytes();
                }
                carried += deposit ? -amount : amount;
                banked += deposit ? amount : -amount;
                if (silver) {
                    role.silver = carried;
                    role.bankSilver = banked;
                } else {
                    role.lingshi = carried;
                    role.bankLingshi = banked;
                }
                return out.message((deposit ? "存入" : "取出") + unit + amount + "成功，存款" + unit + "：" + banked).bytes();
            }
            case 721: {
                // Point allocation: p1 the role or a pet id, p2..p5 the points for the four attributes.
                int[] attributes = role.attributes;
                for (Pet pet : account.pets) {
                    if (pet.id == p[0]) {
                        attributes = pet.attributes;
                    }
                }
                int sum = p[1] + p[2] + p[3] + p[4];
                if (p[1] < 0 || p[2] < 0 || p[3] < 0 || p[4] < 0 || sum == 0) {
                    return out.message("请先分配属性点").bytes();
                }
                if (sum > attributes[0]) {
                    return out.message("可分配点数不足，剩余" + attributes[0] + "点").bytes();
                }
                attributes[0] -= sum;
                for (int i = 1; i <= 4; i++) {
                    attributes[i] += p[i];
                }
                return out.message("加点成功，剩余可分配点数" + attributes[0]).bytes();
            }
            case 7002: {
                if (role.ringStep >= ring.size()) {
                    return out.message("今日跑环已完成").bytes();
                }
                Object[] step = ring.get(role.ringStep);
                return out.begin(120).b(2).i((Integer) step[0]).s((String) step[1]).end().bytes();
            }
            default:
                return out.message("未知的操作 act=" + act).bytes();
        }
    }

    /** A 童子 warehouse page of one category, eight rows a page; a "更多" row (1511 with id 0) opens the next. */
    private Frames warehouse(Account account, int category, int page, Frames out) {
        String[] titles = {"全部", "药品", "装备", "矿石", "宝石"};
        List<Item> rows = new ArrayList<>();
        for (Item item : account.warehouse) {
            if (item.category == category) {
                rows.add(item);
            }
        }
        int from = Math.min(Math.max(page, 0) * 8, rows.size());
        boolean more = rows.size() > from + 8;
        List<Item> shown = rows.subList(from, Math.min(from + 8, rows.size()));
        out.page("童子").tab(2, category > 0 && category < titles.length ? titles[category] : "全部");
        items(out, shown, "取出", 1511, category, 0, more ? 1 : 0);
        if (more) {
            out.b(1).b(0).b(0).ls("更多").b(1).s("更多").action(1511, 0, category, 0, page + 1);
        }
        return out.end();
    }

    /** Rows of (name, "数量：n") with one action each: act(id, otherId, flags). */
    private static Frames items(Frames out, List<Item> rows, String op, int act, int otherId, int flags) {
        return items(out, rows, op, act, otherId, flags, 0);
    }

    private static Frames items(Frames out, List<Item> rows, String op, int act, int otherId, int flags, int extraRows) {
        out.h(rows.size() + extraRows);
        for (Item item : rows) {
            out.b(2).b(0).b(0).ls(item.name()).b(0).b(0).ls("数量：" + item.count).b(1).s(op).action(act, item.id, otherId, flags);
        }
        return out;
    }

    private static void mails(Frames out, List<Mail> mails) {
        out.h(mails.size());
        for (Mail mail : mails) {
            out.b(2).b(0).b(0).ls(mail.title).b(0).b(0).ls(mail.read ? "已读" : "未读").b(1).s("查看").action(1185, mail.id);
        }
    }

    /** Mode 0 opens the mail, 1 extracts its attachments, 2 buys count of its offer. */
    private Frames mail(Account account, Role role, Mail mail, int mode, int count, Frames out) {
        if (mode == 1) {
            if (mail.attachments.isEmpty()) {
                return out.message("附件已提取");
            }
            StringBuilder got = new StringBuilder();
            for (Item item : mail.attachments) {
                item(account.bag, item.category, item.base, item.stat, item.grade, item.count);
                got.append(item.name()).append('×').append(item.count).append(' ');
            }
            mail.attachments.clear();
            return out.message("提取成功：" + got.toString().trim());
        }
        if (mode == 2) {
            if (mail.offer == null || mail.offer.count == 0 || count <= 0) {
                return out.message("没有可购买的物品");
            }
            int bought = Math.min(count, mail.offer.count);
            if (role.silver < bought * mail.price) {
                return out.message("银两不足，购买失败");
            }
            role.silver -= bought * mail.price;
            mail.offer.count -= bought;
            item(account.bag, mail.offer.category, mail.offer.base, mail.offer.stat, mail.offer.grade, bought);
            return out.message("购买成功：" + mail.offer.name() + "×" + bought);
        }
        mail.read = true;
        boolean attached = !mail.attachments.isEmpty();
        int rows = 1 + mail.attachments.size() + (attached ? 1 : 0) + (mail.offer != null && mail.offer.count > 0 ? 3 : 0);
        out.page(mail.title).tab(1, mail.title).h(rows).b(10).b(1).ls(mail.text);
        for (Item item : mail.attachments) {
            out.b(10).b(1).ls(item.name() + "×" + item.count);
        }
        if (attached) {
            out.b(0).b(0).ls("提取").action(1185, mail.id, 1);
        }
        if (mail.offer != null && mail.offer.count > 0) {
            out.b(10).b(1).ls(mail.offer.name() + " 数量：" + mail.offer.count).b(10).b(0).ls("单价：" + mail.price + "银两");
            out.b(0).b(0).ls("购买").action(1185, mail.id, 2);
        }
        return out.end();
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

    private Site siteOf(int npcId) {
        for (Site site : sites.values()) {
            if (site.npcs.containsKey(npcId)) {
                return site;
            }
        }
        return null;
    }

    /** The current main-line step's mark (120) when its NPC is on the role's site. */
    private Frames mark(Role role, Frames out) {
        if (role.mainStep < mainLine.size()) {
            Object[] step = mainLine.get(role.mainStep);
            if (sites.get(role.siteId).npcs.containsKey(step[0])) {
                out.begin(120).b(1).i((Integer) step[0]).s("主线：" + step[1]).end();
            }
        }
        return out;
    }

    /** An NPC dialog (205): reward id, text lines, and an option sending option[] (act and parameters) back. */
    private static Frames reward(Frames out, int id, List<String> lines, int[] option) {
        out.begin(205).h(0).i(0).s("").b(0).h(id).b(lines.size());
        for (String line : lines) {
            out.b(0).ls(line).h(0).h(0);
        }
        if (option != null) {
            out.action(option[0], option[1], option[2], option[3]).h(0).b(0).s("确定").b(0);
        }
        return out.end();
    }

    /** Status (780) of the role (owner 0) or a pet: info lines, then one "技能：" row per skill opening 1106. */
    private static Frames status(int owner, int id, String name, int grade, List<String> lines, Map<Integer, String> skills, Frames out) {
        out.begin(780).s("").i(id).i(0).i(0).s(name).b(grade).h(0).b(0).s("").b(0).h(0).h(0).h(0).h(0).i(0).action(0).b(0);
        out.b(lines.size() + skills.size());
        for (String line : lines) {
            out.s(line).b(0).s("").action(0);
        }
        for (Map.Entry<Integer, String> skill : skills.entrySet()) {
            out.s("技能：" + skill.getValue()).b(0).s("详细");
            if (owner == 0) {
                out.action(1106, skill.getKey());
            } else {
                out.action(1106, owner, skill.getKey());
            }
        }
        return out.end();
    }

    /** A fight (500): the role in slot 0 against the enemy in slot 5. */
    private static Frames fight(Role role, Object[] enemy, String title, Frames out) {
        out.begin(500).i(0).h(0).s(title).s((String) enemy[1]);
        for (int i = 0; i < 15; i++) {
            out.b(0);
        }
        out.b(2);
        out.b(0).h(0).b(0).b(0).h(0).s(role.name).h(role.grade).i(300 + role.grade * 10).i(120).i(300 + role.grade * 10).i(120).b(10).i(0).i(0).i(0);
        out.b(0).b(0).b(0).b(0).b(0).i(role.id);
        out.b(5).h(0).b(0).b(0).h(0).s((String) enemy[1]).h((Integer) enemy[2]).i((Integer) enemy[4]).i(200).i((Integer) enemy[3]).i(200).b(8).i(0).i(0).i(0);
        out.b(0).b(0).b(0).b(0).b(0).i((Integer) enemy[0]);
        return out.end();
    }

    /** One round (510): the role strikes the enemy; at 0 hit points the fight ends (590) with its experience. */
    private static Frames round(Account account, Role role, Frames out) {
        Object[] enemy = account.fight;
        int damage = 100 + role.grade * 10;
        int left = Math.max((Integer) enemy[3] - damage, 0);
        enemy[3] = left;
        out.begin(510).b(1).b(0).b(0).b(0).h(0).s("普通攻击").b(0).b(0).s("").b(1).b(5).i(0).i(damage).i(0).i(0);
        out.b(2).b(0).i(0).i(300 + role.grade * 10).i(120).b(0).b(5).i(left == 0 ? 1 : 0).i(left).i(200).b(0).end();
        if (left > 0) {
            return out;
        }
        int experience = (Integer) enemy[2] * 20;
        role.experience += experience;
        if ((Integer) enemy[0] == 6000 + role.dungeonStage) {
            role.dungeonCleared = role.dungeonStage;
        }
        account.fight = null;
        return out.begin(590).b(1).h(508).b(1).b(1).s("经验+" + experience).b(1).ls("战斗胜利，击败" + enemy[1]).end();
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

        /** An action: short act and five int parameters (missing ones 0). */
        Frames action(int act, int... params) {
            h(act);
            for (int i = 0; i < 5; i++) {
                i(i < params.length ? params[i] : 0);
            }
            return this;
        }

        /** Begins a tab page (600) titled name; tabs follow. */
        Frames page(String name) {
            return begin(600).h(0).s(name).b(0).b(0).action(0).b(0);
        }

        /** A tab's head: type (1 text lines, 2 rows, other: a single action) and title. */
        Frames tab(int type, String title) {
            return b(0).b(type).s(title).b(0);
        }

        byte[] bytes() {
            return all.toByteArray();
        }
    }
}
