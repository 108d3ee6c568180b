/*
 * Sends a list of item rows to another user in batches, reporting each reply through GoodsManager.
 * run first posts the list-reset notice, validates the user id and sends three setup requests. It
 * then walks the rows, issuing one request per batch of at most 20 until each row's count is used
 * up or the shared LoadState's inFlight flag is set. Any exception, including a bad id or a null
 * reply, ends the run through reportError under "goods.mail", while finishing every row just
 * returns.
 */
package app.task;

import app.account.ui.ConfirmHandler;
import app.api.ApiClient;
import app.fairy.Item;
import app.fairy.ItemHolder;
import app.security.SimpleTextProtocolSpec;
import app.tab.rows.OperateRules;
import com.caltavik.xiyou.game.model.UnpackBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MailGoodsTask implements Runnable {
    public final GoodsManager manager;
    public final ApiClient session;
    /**
     * 4 chooses one request type for every row; 1 and other values choose per row, partly by
     * keyword.
     */
    public final int mode;
    public final ArrayList rows;
    public final String userId;
    /**
     * Shared with GoodsManager.stateFor. cancelTasks sets its inFlight flag, which this task
     * checks before each batch.
     */
    public final LoadState cancelFlag;
    public final ConfirmHandler callback;

    public MailGoodsTask(GoodsManager manager, ApiClient session, int mode, ArrayList rows, String userId, LoadState cancelFlag, ConfirmHandler callback) {
        this.manager = manager;
        this.session = session;
        this.mode = mode;
        this.rows = rows;
        this.userId = userId;
        this.cancelFlag = cancelFlag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ApiClient session = this.session;
        Intrinsics.checkNotNull(session);
        List rows = this.rows;
        LoadState cancelFlag = this.cancelFlag;
        GoodsManager manager = this.manager;
        ConfirmHandler callback = this.callback;
        // Posted before any checks, so a loaded list is reset even when the id turns out invalid.
        manager.notifyDone(callback);
        String userId = this.userId;
        Integer parsedId;
        Exception error = null;
        try {
            parsedId = null;
            String validationError;
            // The id must be non-empty after P0 and parse to a positive int; "0", "-5" or "abc"
            // all fail.
            if (userId != null && S4.i_2.P0(userId).toString().length() != 0) {
                Integer parsedCheck;
                try {
                    int parseInt = Integer.parseInt(S4.i_2.P0(userId).toString());
                    if (parseInt > 0) {
                        parsedCheck = Integer.valueOf(parseInt);
                    } else {
                        parsedCheck = null;
                    }
                } catch (NumberFormatException ignored) {
                    parsedCheck = null;
                }
                if (parsedCheck == null) {
                    validationError = "请输入正确的用户ID！";
                } else {
                    validationError = null;
                }
            } else {
                validationError = "请输入用户ID！";
            }
            // The id is parsed a second time to get its value, and this parse succeeds only
            // because the check above did.
            if (validationError == null) {
                Intrinsics.checkNotNull(userId);
                try {
                    int parseInt = Integer.parseInt(S4.i_2.P0(userId).toString());
                    if (parseInt > 0) {
                        parsedId = Integer.valueOf(parseInt);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        } catch (Exception caughtError) {
            error = caughtError;
            manager.reportError(callback, "goods.mail", error);
            return;
        }
        // Every rejected id, whatever the reason, is reported with the same
        // IllegalArgumentException text.
        if (parsedId == null) {
            try {
                manager.reportError(callback, "goods.mail", new IllegalArgumentException("用户ID无效，请核对后重试"));
                return;
            } catch (Exception caughtError) {
                error = caughtError;
            }
        } else {
            int intValue;
            try {
                intValue = parsedId.intValue();
            } catch (Exception caughtError) {
                error = caughtError;
                manager.reportError(callback, "goods.mail", error);
                return;
            }
            sendBlock: {
                Iterator iterator;
                try {
                    // Setup requests go in a fixed order: the parsed id, then the raw userId text,
                    // then one with no arguments. A throw from any of them skips the rows.
                    session.send(780, intValue, 0, 0, 0, 0, "", "", "");
                    session.send(1172, 0, 0, 0, 0, 0, userId == null ? "" : userId, "", "");
                    session.send(1025, 0, 0, 0, 0, 0, "", "", "");
                    iterator = rows.iterator();
                } catch (Exception caughtError) {
                    error = caughtError;
                    break sendBlock;
                }
                rowLoop:
                while (true) {
                    int remaining;
                    ItemHolder holder;
                    try {
                        // Running out of rows returns without calling reportError or
                        // finishOperation.
                        if (!iterator.hasNext()) {
                            return;
                        }
                        holder = (ItemHolder) iterator.next();
                        remaining = holder.count;
                    } catch (Exception caughtError) {
                        error = caughtError;
                        break;
                    }
                    while (true) {
                        int batch;
                        try {
                            // Checked before every batch, so a cancel stops the current row
                            // between requests. Each later row then breaks here at once without
                            // sending anything.
                            if (remaining <= 0 || cancelFlag.inFlight.get()) {
                                break;
                            }
                            // E.g. a count of 45 is sent as 20, 20 and 5; a count of 0 or less
                            // sends nothing.
                            batch = Math.min(remaining, 20);
                        } catch (Exception caughtError) {
                            error = caughtError;
                            break rowLoop;
                        }
                        int mode = this.mode;
                        Item item = holder.item;
                        try {
                            UnpackBean bean;
                            // Mode 4 always uses 1184. Otherwise a keyword that
                            // OperateRules.matchKind(4, ...) maps to 4 uses 1183, mode 1 uses
                            // 1182, and any other mode uses 1181, the only request that carries
                            // the batch size.
                            if (mode == 4) {
                                bean = session.send(1184, item.id, 2, 0, 0, 0, "", "", "");
                            } else {
                                String keyword = item.keyword;
                                SimpleTextProtocolSpec spec = OperateRules.spec;
                                boolean matched = false;
                                if (keyword != null && keyword.length() != 0) {
                                    if (OperateRules.matchKind(4, keyword) == 4) {
                                        matched = true;
                                    }
                                }
                                if (!matched) {
                                    if (mode == 1) {
                                        bean = session.send(1182, item.id, 2, 0, 0, 0, "0", "", "");
                                    } else {
                                        bean = session.send(1181, item.id, 2, 0, 0, 0, String.valueOf(batch), "1", "");
                                    }
                                } else {
                                    bean = session.send(1183, item.id, 2, 0, 0, 0, "0", "", "");
                                }
                            }
                            // A null keyword or a null reply throws here and stops the whole run
                            // through reportError.
                            String keyword = item.keyword;
                            Intrinsics.checkNotNull(keyword);
                            manager.showResult(callback, keyword, batch, bean.message);
                            // remaining drops by batch even for requests that do not carry it, so
                            // a row of 45 still takes three requests in every mode.
                            remaining -= batch;
                        } catch (Exception caughtError) {
                            error = caughtError;
                            break rowLoop;
                        }
                    }
                }
            }
        }
        manager.reportError(callback, "goods.mail", error);
    }
}
