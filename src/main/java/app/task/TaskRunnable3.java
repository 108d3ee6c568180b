/*
 * Runs one of many small background or UI jobs, chosen by taskKind, on three untyped argument
 * slots whose meaning depends on that kind. Constructors fix the kind: the no-argument one selects
 * 20, which run() handles in its default branch; the view-transition one selects 19; the
 * session-panel one selects 12; the four-argument one accepts any kind. run() casts arg0–arg2 to
 * the types its branch expects, so a caller must fill the slots to match the kind or the branch
 * fails with a ClassCastException. Most branches hand their result onward by posting to a Handler,
 * delivering to a listener or service, or counting down a latch, rather than returning it. Kind 17
 * leads into kind 16 by building and running a second instance on the same thread.
 */
package app.task;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.api.ApiClient;
import app.account.ui.IndexedItem;
import app.assistant.AssistantUtils;
import app.auth.ActionTask;
import app.auth.AuthClient;
import app.auth.AuthSnapshot;
import app.auth.OnlineAuthGuard;
import app.bridge.AccountChannels;
import app.bridge.AccountManager;
import app.bridge.ActionPanel;
import app.bridge.AppBridge;
import app.bridge.AuthChecker;
import app.bridge.AuthEntry;
import app.bridge.TaskDispatcher2;
import app.bridge.UiHandler;
import app.dialog.Helpers;
import app.dialog.SessionController;
import app.dispatch.MultiKindHolder;
import app.fairy.ActionItem;
import app.fairy.ActivationStatus;
import app.fairy.BankBalances;
import app.fairy.Bundle2;
import app.fairy.Exchange;
import app.fairy.Group;
import app.fairy.Lists;
import app.fairy.MarketTab;
import app.fairy.ResultEvent;
import app.fairy.TabActions;
import app.fairy.TabEntry;
import app.json.JsonUtils;
import app.keepalive.AppHelpers;
import login.LoginController;
import login.LoginType;
import app.session.GameRequestHandler;
import app.session.SessionEntry;
import app.session.SessionPanel;
import app.support.BoolHolder;
import app.support.ObjectHolder;
import app.transport.AccountBridge;
import app.transport.AccountGateway;
import async.ReplyConsumer;
import app.game.util.GameNetworkUtils;
import app.dialog2.StateHolder;
import collections.Counting;
import collections.Iterables;
import data.ClickAction;
import dungeon.DungeonExecutionContext;
import lists.ListUtils;
import log.Diagnostics;
import app.proxy.ProbeInfo;
import proxy.util.ProxyPoolUtil;
import app.fight.AccountFightSupport;
import app.fight.AssistantTaskRunner;
import app.fight.BattleCapture;
import app.fight.CopyTaskHelper;
import app.fight.DungeonRunner;
import app.fight.LaneTask;
import app.fight.ListenerRegistry;
import app.fight.RunOutcome;
import app.fight.RunnableTask;
import app.fight.SessionRecovery;
import app.fight.SkillRefresher;
import app.fight.SwitchTask;
import app.fight.TaskCallbackAdapter;
import app.fight.TaskRunner2;
import app.fight.TaskRunner3;
import app.fight.TaskRunner5;
import app.fight.TaskRunnerFactory;
import app.fight.TaskScope;
import app.fight.TaskSupplierFactory;
import sequences.Sequences;
import text.StringUtils;
import ui.ViewTransition;
import util.CollectionUtils;

import com.caltavik.xiyou.account.FunctionKind;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.FunctionOption;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserInfo;
import com.caltavik.xiyou.game.model.UserRole;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance performs one job; run() does not change taskKind or the slots, so running the same
 * instance again repeats the job with the same inputs.
 */
public final class TaskRunnable3 implements Runnable {
   // Selects which task run() performs.
   public final int taskKind;
   /**
    * Generic slot; each run() branch gives arg0, arg1 and arg2 their own types, e.g. kind 1 reads
    * a RequestRunner, a key string and an AccountManager.
    */
   public Object arg0;
   public Object arg1;
   public Object arg2;

   /**
    * Kind 20 reaches run()'s default branch, which reads arg0 as a Callable, arg1 as a
    * ReplyConsumer and arg2 as a Handler, so these fields must be assigned before run().
    */
   public TaskRunnable3() {
      this.taskKind = 20;
   }

   public TaskRunnable3(Object first, Object second, Object third, int kind) {
      this.taskKind = kind;
      this.arg0 = first;
      this.arg1 = second;
      this.arg2 = third;
   }

   /**
    * The transition goes into arg2 and the views into arg0 and arg1, the slot order run()'s
    * kind-19 branch reads them in.
    */
   public TaskRunnable3(ViewTransition transition, View first, View second) {
      this.taskKind = 19;
      this.arg2 = transition;
      this.arg0 = first;
      this.arg1 = second;
   }

   /**
    * The entry goes into arg0 and the pending list into arg2; run()'s kind-12 branch reads only
    * those two, not the panel in arg1.
    */
   public TaskRunnable3(SessionPanel panel, ArrayList pending, SessionEntry entry) {
      this.taskKind = 12;
      this.arg1 = panel;
      this.arg2 = pending;
      this.arg0 = entry;
   }

   /**
    * Sends the trimmed key from arg1 to the activation endpoint, then posts exactly one ActionTask
    * of kind 6 to the RequestRunner in arg0, whatever the outcome: SUCCESS, DEVICE_MISMATCH,
    * FAILURE, or ERROR when anything throws.
    */
   private void activateKey() {
      GameRequestHandler result;
      try {
         AppBridge bridge = ((RequestRunner)this.arg0).worker;
         String keyCard = StringUtils.trim((String)this.arg1).toString();
         LinkedHashMap extraParams = new LinkedHashMap();
         LinkedHashMap response = JsonUtils.parseJsonMap(AuthClient.requestAuthorization((Context)bridge.extra, "/api/v1/assistant/auth/activate", 1, keyCard, (String)null, extraParams, "/api/v1/assistant/auth/challenge"));
         // A missing or non-JSON response and one without an integer code both throw here, so the
         // catch turns them into an ERROR result and logs them.
         if (response == null || JsonUtils.getInteger(response, "code") == null) {
            throw new IllegalArgumentException("授权响应无效");
         }

         String message = JsonUtils.getString(response, "msg");
         Integer code = JsonUtils.getInteger(response, "code");
         // Only code 1 counts as success; any other code, e.g. 0 or 2, gives a failure result that
         // carries the server's msg.
         if (code == null || code != 1) {
            // A mismatch message clears the stored key before reporting DEVICE_MISMATCH; any other
            // failure leaves the store untouched.
            if (message != null && StringUtils.contains(message, "DEVICE_MISMATCH", false)) {
               ((RequestRunner)this.arg0).store.clear();
               result = new GameRequestHandler(ActivationStatus.DEVICE_MISMATCH, 5, message);
            } else {
               result = new GameRequestHandler(ActivationStatus.FAILURE, 5, message);
            }
         } else {
            ((RequestRunner)this.arg0).store.save((String)this.arg1);
            // The new auth snapshot is written under the OnlineAuthGuard class lock, so code that
            // locks the same class reads either the old or the new snapshot.
            synchronized(OnlineAuthGuard.class) {
               OnlineAuthGuard.authState = new AuthSnapshot((String)null, 3, null);
            }
            result = new GameRequestHandler(ActivationStatus.SUCCESS, 5, message);
         }
      } catch (Exception e) {
         AppBridge.logError("auth.activate", "激活请求失败", e);
         result = new GameRequestHandler(ActivationStatus.ERROR, 5, RunOutcome.describeError(e));
      }

      // The post sits outside the try, so the success, failure and exception paths all end with
      // the same single post.
      RequestRunner.post((RequestRunner)this.arg0, new ActionTask((AccountManager)this.arg2, 6, result));
   }

   /**
    * Loops while the account stays running: recovers the session, keeps one maintenance thread per
    * task scope alive, runs the task, then, if role switching is enabled for the current function,
    * switches to the next eligible role and counts down for ten before repeating. A failed session
    * recovery calls finish() and returns at once.
    */
   private void autoSwitchRole() {
      boolean keepRunning;
      do {
         AssistantTaskRunner runner = (AssistantTaskRunner)this.arg0;
         if (!SessionRecovery.tryRecoverSession(runner.userData, new TaskCallbackAdapter(runner, 3))) {
            ((AssistantTaskRunner)this.arg0).finish();
            return;
         }

         AppBridge bridge = (AppBridge)this.arg1;
         AssistantTaskRunner owner = (AssistantTaskRunner)this.arg0;
         // IdentityHashMap is not thread-safe, so every read and write goes through its own
         // monitor; keys compare by identity, so each scope object gets its own thread entry.
         synchronized((IdentityHashMap)bridge.payload) {
            TaskScope scope = owner.taskRunScope;
            Thread thread = (Thread)((IdentityHashMap)bridge.payload).get(scope);
            // A new maintenance thread starts only when none is recorded or the recorded one has
            // died, so this path never starts a second live thread for one scope.
            if (thread == null || !thread.isAlive()) {
               ((IdentityHashMap)bridge.payload).put(scope, owner.startThread("assistant-maintenance", new TaskRunner3(owner, 4)));
            }
         }

         // The Runnable produced by arg2 is run directly, so the task body executes on this thread
         // before the switch logic below is reached.
         CopyTaskHelper.resumePendingFight((AssistantTaskRunner)this.arg0);
         ((Runnable)((ClickAction)this.arg2).invoke()).run();
         AssistantTaskRunner context = (AssistantTaskRunner)this.arg0;
         UserData userData = context.userData;
         // If the task stopped the account, keepRunning stays false and the loop ends without
         // switching roles.
         boolean running = userData.isStatus();
         keepRunning = false;
         if (running) {
            FunctionKind function = userData.getFunction();
            FunctionOption.ChangingCornersConfig config = userData.getFunctionOption().changingCornersConfig;
            boolean switchEnabled;
            // Each function maps to its own config flag; a null function, a null config or an
            // unlisted function disables switching, and the loop then ends after one pass.
            if (function != null && config != null) {
               switch (function) {
                  case AUTOMATIC_RUNNING_RING:
                     switchEnabled = config.runHoop;
                     break;
                  case AUTOMATIC_TREASURE_DIGGING:
                     switchEnabled = config.digTreasure;
                     break;
                  case AUTOMATIC_FIGHT_MONSTERS:
                     switchEnabled = config.fatigue;
                     break;
                  case AUTOMATIC_COPY:
                     switchEnabled = config.copy;
                     break;
                  case AUTO_HANG_UP:
                     switchEnabled = config.hangUp;
                     break;
                  default:
                     switchEnabled = false;
                     break;
               }
            } else {
               switchEnabled = false;
            }

            if (switchEnabled) {
               int userId = userData.getUserId();
               ArrayList<UserRole> roles = userData.getUserList();
               UserRole nextRole = null;
               if (roles != null && !roles.isEmpty()) {
                  int size = roles.size();
                  int current = 0;
                  // Linear search for the index of the role whose id equals the current user id;
                  // current becomes -1 when no role matches.
                  while (true) {
                     if (current >= size) {
                        current = -1;
                        break;
                     }
                     if (roles.get(current).id == userId) {
                        break;
                     }
                     current++;
                  }

                  // Search the roles after the current one, wrapping around.
                  int start = current >= 0 ? current + 1 : 0;
                  // Example: role ids [7, 8, 9] with userId 8 gives current 1 and start 2, so
                  // indexes 2, 0, 1 are tried in that order; with userId absent, start is 0 and
                  // the list is scanned from its head.
                  int count = roles.size();
                  for (int offset = 0; offset < count; offset++) {
                     UserRole candidate = roles.get((start + offset) % roles.size());
                     // Skips the current role and any role of type 5; when every role is skipped,
                     // nextRole stays null.
                     if (candidate.id != userId && candidate.type != 5) {
                        nextRole = candidate;
                        break;
                     }
                  }
               }

               if (nextRole == null) {
                  // With no other role to switch to, the loop still counts down and reruns the
                  // current role if the account is still running.
                  context.sendMessage("自动换角：没有其它可切换角色，倒计时后重跑当前角色");
               } else {
                  // One-element array so the SwitchTask can report whether the switch succeeded
                  // back to this frame.
                  boolean[] switched = new boolean[1];
                  // releaseUse runs on both paths. If runExclusive throws, releaseUse runs before the
                  // throwable is rethrown.
                  SessionRecovery.acquireUse(userData);
                  try {
                     SessionRecovery.runExclusive(userData, new SwitchTask(switched, context, nextRole, 1));
                  } catch (Throwable e) {
                     SessionRecovery.releaseUse(userData);
                     throw e;
                  }
                  SessionRecovery.releaseUse(userData);
                  // keepRunning is still false here, so a failed switch ends the loop.
                  if (!switched[0]) {
                     continue;
                  }

                  // Only a successful switch reaches here: the session is marked established, the
                  // new role is saved to the channels and the task restarts before the countdown.
                  SessionRecovery.markEstablished(userData, "auto-switch");
                  context.sendMessage("自动换角：已切换到 " + userData.getName() + "，继续任务");
                  context.channels.save(context.userData);
                  context.restartTask();
               }

               // Status is re-read after the countdown, so an account stopped while waiting ends
               // the loop instead of running again.
               context.countdown(10, true);
               keepRunning = userData.isStatus();
            }
         }
      } while (keepRunning);
   }

   /**
    * Lets a run-hoop start go ahead only when a grant key for the user is pending in
    * ListenerRegistry; otherwise it records and announces a rejection and returns. An admitted
    * start consumes the grant and runs the role-switch loop synchronously through a kind-16
    * instance.
    */
   private void checkRunHoopGrant() {
      String key = AccountFightSupport.grantKey((UserData)this.arg0);
      boolean granted;
      // A user with no grant key is treated as having no grant.
      if (key == null) {
         granted = false;
      } else {
         synchronized(ListenerRegistry.lock) {
            granted = ListenerRegistry.pendingKeys.contains(key);
         }
      }

      if (!granted) {
         AssistantTaskRunner runner = (AssistantTaskRunner)this.arg2;
         // Errors from recording or notifying are swallowed, so a rejection always returns
         // quietly.
         try {
            RunOutcome.record("runhoop.gate", "rejected", "跑环启动被门控拒绝 reason=no-manual-grant");
            runner.notifyUser("跑环许可已用完；如需继续跑环，请重新选择功能或再次点击启动。");
         } catch (Throwable ignored) {
         }
         return;
      }

      // The grant is consumed before the loop starts, not after it ends.
      AccountFightSupport.consumeGrant((UserData)this.arg0);
      AppBridge bridge = (AppBridge)this.arg1;
      AssistantTaskRunner runner = (AssistantTaskRunner)this.arg2;
      TaskSupplierFactory supplier = new TaskSupplierFactory(runner, 7);
      (new TaskRunnable3(runner, bridge, supplier, 16)).run();
   }

   /**
    * Dispatches on taskKind; each case casts the argument slots to its own types and returns after
    * its work, with kinds 1, 11, 16 and 17 delegated to private methods.
    */
   @Override
   public void run() {
      switch (this.taskKind) {
         case 0: {
            Object lock = ((AccountSessions)this.arg0).lock;
            ActivityHolder holder = (ActivityHolder)this.arg1;
            boolean closed;
            // The closed flag is read under the sessions lock, but the listener is called after
            // the lock is released, so a loader closed only at or after that read still receives
            // the list.
            synchronized(lock) {
               closed = holder.loader.closed;
            }

            if (!closed) {
               ((ActivityHolder)this.arg1).loader.listener.onLoaded((ArrayList)this.arg2);
            }
            return;
         }
         case 1:
            this.activateKey();
            return;
         // The busy flag is cleared before the listener runs, so the RequestRunner already reads
         // as idle while the result is handled.
         case 2:
            ((RequestRunner)this.arg0).busy.set(false);
            ((ResultListener)this.arg1).onResult((ResultEvent)this.arg2);
            return;
         case 3: {
            String key = (String)this.arg1;
            RoleManager manager = (RoleManager)this.arg0;
            try {
               UserData userData = (UserData)this.arg2;
               AppHelpers.ensureValidProxy(new ClientCallbacks(userData, manager));
            } finally {
               // The worker entry is removed only if it still maps to this thread, so a newer
               // worker registered under the same key is left in place.
               if (manager.workers.get(key) == Thread.currentThread()) {
                  manager.workers.remove(key);
               }
            }
            return;
         }
         // Builds the market page: user id 0 or below gives NOT_READY, an unauthorized user gives
         // AUTH_BLOCKED, and an authorized one gets a page with a single group holding one row per
         // tab type.
         case 4: {
            UserData userData = (UserData)this.arg0;
            int userId = userData.getUserId();
            ActionPanel panel = (ActionPanel)this.arg2;
            MarketPageService service = (MarketPageService)this.arg1;
            AccountChannels channels;
            if (userId <= 0) {
               channels = new AccountChannels(BattleLock.NOT_READY, null, null, null, null, 1);
            } else {
               AuthChecker checker = service.authChecker;
               if (CollectionUtils.isAuthorized((AuthEntry)checker.cache.lookup(userData))) {
                  ArrayList rows = new ArrayList();
                  // Each row holds one label and one placeholder TabEntry for its tab, so the page
                  // lists the tabs without their contents.
                  for (MarketTab tab : (List<MarketTab>)TabActions.tabTypes) {
                     Exchange exchange = new Exchange(tab, true, false, "", "", "", "");
                     TabEntry entry = new TabEntry(10, "", "", 0, 0, -1, exchange);
                     ArrayList labels = new ArrayList(ListUtils.listOf(tab.label));
                     ArrayList entries = new ArrayList(ListUtils.listOf(entry));
                     rows.add(new Lists(labels, entries));
                  }

                  ArrayList groups = new ArrayList(ListUtils.listOf(new Group("总览", 2, new ArrayList(), rows)));
                  Bundle2 page = new Bundle2("市场", null, groups, 1, null);
                  // The authorized path delivers its own result and returns, skipping the shared
                  // delivery below.
                  service.deliverResult(new AccountChannels(BattleLock.PAGE, page, null, null, null, 1), panel);
                  return;
               }

               channels = new AccountChannels(BattleLock.AUTH_BLOCKED, null, null, null, null, 1);
            }

            service.deliverResult(channels, panel);
            return;
         }
         case 5: {
            SessionController controller = (SessionController)this.arg0;
            AccountManager manager = (AccountManager)controller.target;
            UserData userData = (UserData)this.arg1;
            // Only the first bridge is consulted; a null first bridge counts as offline and
            // cancels the skill fetch with a notice.
            AccountBridge bridge = ((AccountBridge[])manager.bridges)[0];
            boolean online = false;
            if (bridge != null) {
               online = SessionRecovery.tryRecoverSession(userData, new AccountGateway(bridge, userData));
            }

            if (!online) {
               ((AccountManager)controller.target).notifyFailure(userData, "账号尚未上线，技能获取已取消，请稍后重试。", true);
            } else {
               ApiClient client = (ApiClient)this.arg2;
               SessionController clientController = new SessionController(client, 8);
               MultiKindHolder holder = new MultiKindHolder(controller, 18, userData);
               SkillRefresher.refresh(new AppBridge(userData, clientController, holder), true);
            }
            return;
         }
         // Reads body balances from a refresh and bank balances from collected dialog text; each
         // collection step swallows its exceptions, so whatever text was gathered is still parsed.
         case 6: {
            ApiClient client = (ApiClient)this.arg2;
            BankPanel flow = (BankPanel)this.arg0;
            ArrayList<String> texts = new ArrayList<>();
            Long silver = null;
            Long lingshi = null;
            try {
               UnpackBean bean = client.refresh();
               BankPanel.collectDialogText(bean, texts);
               UserInfo userInfo = bean != null ? bean.userInfo : null;
               if (userInfo != null) {
                  silver = (long)userInfo.silver;
                  lingshi = (long)userInfo.metals;
               }
            } catch (Exception e) {
            }

            try {
               BankPanel.collectNpcDialog(client, texts);
            } catch (Exception e) {
            }

            BankBalances parsed = ProxyPoolUtil.parseBalances(texts);
            // Body values from the refreshed user info win over parsed ones; parsed values fill in
            // only when the refresh gave none.
            BankBalances balances = BankBalances.copy(parsed, silver == null ? parsed.bodySilver : silver, lingshi == null ? parsed.bodyLingshi : lingshi, null, 44);
            // When either bank amount is missing, more action dialog text is gathered and
            // everything is parsed again; the second dialog is fetched only while bank lingshi
            // still does not parse.
            if (balances.bankSilver == null || balances.bankLingshi == null) {
               try {
                  BankPanel.collectActionDialog(client, texts, 1451);
                  if (ProxyPoolUtil.parseBalances(texts).bankLingshi == null) {
                     BankPanel.collectActionDialog(client, texts, 1453);
                  }
               } catch (Exception e) {
               }

               BankBalances reparsed = ProxyPoolUtil.parseBalances(texts);
               balances = BankBalances.copy(reparsed, silver == null ? reparsed.bodySilver : silver, lingshi == null ? reparsed.bodyLingshi : lingshi, null, 44);
            }

            // Only when both bank amounts are still missing does the result carry the retry
            // message.
            if (balances.bankSilver == null && balances.bankLingshi == null) {
               balances = BankBalances.copy(balances, null, null, "未能读取钱庄存款，可点刷新重试", 31);
            }

            // At most six filtered texts go into the sample and eight into the digits string, each
            // joined with "|", for the diagnostic log line only.
            String sample = Sequences.join(Sequences.take(Sequences.filter(Iterables.asSequence(texts), new TextSelector(10)), 6), "|", new TextSelector(11), 30);
            String digits = Sequences.join(Sequences.take(Sequences.filter(Iterables.asSequence(texts), new TextSelector(12)), 8), "|", new TextSelector(13), 30);
            StringBuilder builder = new StringBuilder("bodySilver=");
            builder.append(silver);
            builder.append(" bodyLingshi=");
            builder.append(lingshi);
            builder.append(" bankSilver=");
            builder.append(balances.bankSilver);
            builder.append(" bankLingshi=");
            builder.append(balances.bankLingshi);
            builder.append(" textCount=");
            // Counts non-blank texts for the log; the overflow call fires only if the counter
            // wraps negative.
            int textCount = 0;
            if (!texts.isEmpty()) {
               for (String text : texts) {
                  if (text != null && !StringUtils.isBlank(text) && ++textCount < 0) {
                     Counting.throwOverflow();
                  }
               }
            }

            Helpers.appendAll(builder, textCount, " sample=", sample, " digits=");
            Diagnostics.info("bank.balances", builder.append(digits).toString());
            flow.postFirstTask((StateHolder)this.arg1, balances);
            return;
         }
         // Splits arg2 on an ASCII or fullwidth comma and sends the parts as one request: the
         // first six as integers, the next three as strings, missing ones as 0 or "".
         case 7: {
            ApiClient client = (ApiClient)this.arg1;
            Pattern pattern = Pattern.compile(",|，");
            CharSequence input = (String)this.arg2;
            StringUtils.checkLimit(0);
            Matcher matcher = pattern.matcher(input);
            List parts;
            if (!matcher.find()) {
               // Input with no separator becomes a single part, so an empty string yields one
               // empty part, whose parseInt throws and is swallowed.
               parts = ListUtils.listOf(input.toString());
            } else {
               ArrayList split = new ArrayList(10);
               int start = 0;
               do {
                  split.add(input.subSequence(start, matcher.start()).toString());
                  start = matcher.end();
               } while (matcher.find());

               split.add(input.subSequence(start, input.length()).toString());
               parts = split;
            }

            // More than nine parts sends nothing. Example: "1564，1588" sends 1564, 1588, then four
            // zeros and three empty strings; a non-numeric value in any of the first six places
            // throws, and nothing is sent.
            if (parts.size() <= 9) {
               try {
                  client.send(Integer.parseInt((String)parts.get(0)), parts.size() > 1 ? Integer.parseInt((String)parts.get(1)) : 0, parts.size() > 2 ? Integer.parseInt((String)parts.get(2)) : 0, parts.size() > 3 ? Integer.parseInt((String)parts.get(3)) : 0, parts.size() > 4 ? Integer.parseInt((String)parts.get(4)) : 0, parts.size() > 5 ? Integer.parseInt((String)parts.get(5)) : 0, parts.size() > 6 ? (String)parts.get(6) : "", parts.size() > 7 ? (String)parts.get(7) : "", parts.size() > 8 ? (String)parts.get(8) : "");
               } catch (Exception e) {
               }
            }
            return;
         }
         case 8: {
            ApiClient client = (ApiClient)this.arg1;
            GatewayBinder binder = (GatewayBinder)this.arg0;
            UnpackBean bean = client.send(1558, 0, 0, 0, 0, 0, "", "", "");
            ArrayList items = TabParser.parseList(bean);
            IndexedItem target = (IndexedItem)this.arg2;
            UiHandler ui = binder.uiHandler;
            // A null list means parsing failed; the branch then reads bean.message directly and
            // shows it, or the default retry text when it is empty.
            if (items == null) {
               String message = bean.message;
               String shownMessage;
               if (message != null && message.length() > 0) {
                  shownMessage = bean.message;
               } else {
                  shownMessage = "加载失败，点击重试";
               }

               // postDelayed with zero delay moves the tip update onto the handler's thread
               // instead of touching the UI from this worker.
               ui.handler.postDelayed(new TipTask(target, 4, shownMessage), 0L);
            } else {
               ArrayList merged = new ArrayList(items);
               UnpackBean extraBean = client.send(1564, 1588, 0, 0, 0, 0, "", "", "");
               ArrayList extra = TabParser.parseList(extraBean);
               // A blank spacer and a header holding the second tab's name separate the two lists;
               // when the second request parses to null, only the first list is shown.
               if (extra != null) {
                  TabInfo.ListText spacer = new TabInfo.ListText();
                  spacer.name = "";
                  merged.add(spacer);
                  TabInfo.ListText header = new TabInfo.ListText();
                  TabInfo tabInfo = extraBean.tabInfo;
                  header.text = tabInfo.name;
                  merged.add(header);
                  merged.addAll(extra);
               }

               ArrayList actions = new ArrayList();
               for (TabInfo.ListText text : (ArrayList<TabInfo.ListText>)merged) {
                  String label = text == null ? null : text.text;
                  // A null list entry becomes an action with a null label and act id 0.
                  int actId = text == null ? 0 : text.act_id;
                  actions.add(new ActionItem(label, actId));
               }

               ui.handler.postDelayed(new TipTask(target, 6, actions), 0L);
            }
            return;
         }
         case 9: {
            ApiClient client = (ApiClient)this.arg1;
            GatewayBinder binder = (GatewayBinder)this.arg0;
            UnpackBean bean = client.send(1700, 0, 0, 0, 0, 0, "", "", "");
            ArrayList items = TabParser.parseList(bean);
            String message = "加载失败，点击重试";
            UiHandler ui = binder.uiHandler;
            IndexedItem target = (IndexedItem)this.arg2;
            TipTask failure;
            if (items == null) {
               String beanMessage = bean.message;
               if (beanMessage != null && beanMessage.length() > 0) {
                  message = bean.message;
               }

               failure = new TipTask(target, 5, message);
            } else {
               try {
                  ArrayList merged = new ArrayList(items);
                  // The first item's text supplies the tab id for the two follow-up requests; an
                  // empty list throws here and is caught below as a load failure.
                  Object first = merged.get(0);
                  int tabId = TabParser.parseId(((TabInfo.ListText)first).text);
                  ArrayList firstPage = TabParser.parseList(client.send(1705, tabId, 0, 0, 0, 0, "", "", ""));
                  if (firstPage != null) {
                     merged.addAll(firstPage);
                  }

                  ArrayList secondPage = TabParser.parseList(client.send(1706, tabId, 0, 0, 0, 0, "", "", ""));
                  if (secondPage != null) {
                     merged.addAll(secondPage);
                  }

                  ArrayList names = new ArrayList();
                  for (TabInfo.ListText text : (ArrayList<TabInfo.ListText>)merged) {
                     names.add(text == null ? null : text.text);
                  }

                  ui.handler.postDelayed(new TipTask(target, 7, names), 0L);
                  // Success posts its own tip and returns, skipping the failure post at the end of
                  // the branch.
                  return;
               } catch (Exception e) {
                  failure = new TipTask(target, 5, "加载失败，点击重试");
               }
            }

            ui.handler.postDelayed(failure, 0L);
            return;
         }
         case 10: {
            boolean flag = ((BoolHolder)this.arg1).value;
            String name = (String)this.arg2;
            ((AccountManager)this.arg0).applyOption(name, flag);
            return;
         }
         case 11:
            this.loadMergedList();
            return;
         case 12: {
            List pending = (List)this.arg2;
            SessionEntry entry = (SessionEntry)this.arg0;
            // The entry is removed and its id released only while it is still pending, so running
            // this again for the same entry does nothing.
            if (pending.contains(entry)) {
               pending.remove(entry);
               Helpers.release(entry.owner.registry, entry.id);
            }
            return;
         }
         // The latch is counted down on both paths, so a waiter is never left blocked; on failure
         // the throwable is stored in arg1[0] before the count drops and is then rethrown.
         case 13: {
            CountDownLatch latch = (CountDownLatch)this.arg2;
            try {
               TaskRunner5 lane = (TaskRunner5)this.arg0;
               ((AssistantTaskRunner)lane.owner).taskRunScope.post(new LaneTask(lane, 1));
            } catch (Throwable e) {
               try {
                  ((Throwable[])this.arg1)[0] = e;
                  throw e;
               } finally {
                  latch.countDown();
               }
            }

            latch.countDown();
            return;
         }
         case 14: {
            AssistantTaskRunner context = ((TaskRunnerFactory)this.arg0).context;
            TaskRunner5 lane = ((TaskRunner5[])this.arg2)[0];
            // The dungeon runner gets the lane's own cancelled flag rather than a fresh one.
            AtomicBoolean cancelled = (AtomicBoolean)lane.cancelled;
            DungeonExecutionContext dungeon = (DungeonExecutionContext)this.arg1;
            DungeonRunner.start(new TaskRunner2(context, dungeon, cancelled));
            return;
         }
         case 15: {
            AtomicReference pendingCapture = (AtomicReference)this.arg2;
            BattleCapture capture = (BattleCapture)this.arg1;
            try {
               ((AtomicReference)this.arg0).set(capture.snapshot());
            } finally {
               // Clears the pending reference only while it still holds this capture; the loop
               // retries a failed compare-and-set while the value is still this capture and stops
               // once it is cleared or replaced by another capture.
               while (!pendingCapture.compareAndSet(capture, null) && pendingCapture.get() == capture) {
               }
            }
            return;
         }
         case 16:
            this.autoSwitchRole();
            return;
         case 17:
            this.checkRunHoopGrant();
            return;
         case 18: {
            LoginController controller = (LoginController)this.arg1;
            LoginType type = (LoginType)this.arg2;
            TaskDispatcher2 task = new TaskDispatcher2(controller, 14, type);
            TaskScope scope = (TaskScope)this.arg0;
            // With a scope the login task is posted to it; without one it runs inline on this
            // thread.
            if (scope != null) {
               scope.post(new RunnableTask(task, 3));
            } else {
               task.run();
            }
            return;
         }
         case 19:
            ViewTransition.apply(((ViewTransition)this.arg2).target, (View)this.arg0, (View)this.arg1);
            return;
         default: {
            Object result = null;
            try {
               // Any exception from the Callable is swallowed, and the consumer then receives
               // null.
               result = ((Callable)this.arg0).call();
            } catch (Exception e) {
            }

            ReplyConsumer consumer = (ReplyConsumer)this.arg1;
            ((Handler)this.arg2).post(new TipTask(consumer, 21, result));
            return;
         }
      }
   }

   /**
    * Merges stored and extra probes under the loader lock and picks those whose saved entry is not
    * usable. With none pending the loader finishes at once with empty results; otherwise each
    * pending probe gets its own PageLoadTask on the loader's executor.
    */
   private void loadMergedList() {
      ObjectHolder merged = new ObjectHolder();
      ObjectHolder entries = new ObjectHolder();
      ArrayList pending = new ArrayList();
      DraftLoader loader = (DraftLoader)this.arg0;
      Object lock = loader.lock;
      List extra = (List)this.arg2;
      synchronized(lock) {
         ArrayList stored = CollectionUtils.toArrayList(loader.store.snapshot());
         LinkedHashMap byKey = new LinkedHashMap();
         // Stored pairs go in before extra pairs, so a key present in both stays in its stored
         // position in the LinkedHashMap, while the value put later replaces the earlier one.
         CollectionUtils.putAllPairs(byKey, stored);
         CollectionUtils.putAllPairs(byKey, (ArrayList)extra);
         merged.value = new ArrayList(byKey.values());
         entries.value = ProxyPoolUtil.loadEntries();
         for (ProbeInfo probe : (List<ProbeInfo>)merged.value) {
            String[] entry = (String[])((Map)entries.value).get(GameNetworkUtils.keyOf(probe));
            // A probe with no saved entry is checked as an empty string, the same way as an entry
            // whose first field is empty.
            if (!GameNetworkUtils.isUsable(entry == null ? "" : entry[0])) {
               pending.add(probe);
            }
         }
      }

      if (pending.isEmpty()) {
         DraftLoader.finish((DraftLoader)this.arg0, (List)merged.value, (Map)entries.value, new LinkedHashMap(), (AccountManager)this.arg1);
         return;
      }

      // Every task receives the same concurrent map, counter and total, since the tasks may run on
      // several executor threads at once.
      ConcurrentHashMap results = new ConcurrentHashMap();
      AtomicInteger done = new AtomicInteger(0);
      int total = pending.size();
      Iterator iterator = pending.iterator();
      while (iterator.hasNext()) {
         ProbeInfo probe = (ProbeInfo)iterator.next();
         DraftLoader owner = (DraftLoader)this.arg0;
         Executor executor = owner.executor;
         executor.execute(new PageLoadTask(results, probe, owner, done, total, merged, entries, (AccountManager)this.arg1));
      }
   }
}
