/*
 * Runs one of three actions when invoked, chosen by type: binding a value to one or more keys
 * through a RoleManager, reporting a selection and a built config to optional receivers, or
 * validating a form held in a SearchState and queuing its entries on a ProxyRepository. The four
 * Object fields take a different meaning for each type and are cast inside each branch, so a
 * caller must pair each type with matching objects. Types 0 and 1 end with handle.remove() on
 * success, and type 0 shows a toast instead when a bind fails.
 */
package app.account.ui;

import android.content.Context;

import app.bulletin.BulletinHandle;

import app.card.ProxyHolder;

import app.session.GameRequestHandler;

import common.Toaster;

import app.bridge.AccountManager;

import logging.LoggerFactoryA;

import app.proxy.ProbeInfo;

import app.task.RoleManager;
import app.task.ModifierChain;
import protocol.ProxyRepository;
import app.task.TaskRunnable3;

import text.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ProxyActionHandler implements Function0 {
    public final int type;
    public final Object first;
    public final BulletinHandle handle;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes type to 2, the form branch; the Context and LoggerFactoryA are kept only to build an
     * AccountManager on each invoke.
     */
    public ProxyActionHandler(SearchState searchState, BulletinHandle bulletinHandle, ModifierChain modifierChain, LoggerFactoryA loggerFactoryA, Context context) {
        this.type = 2;
        this.first = searchState;
        this.handle = bulletinHandle;
        this.second = modifierChain;
        this.third = loggerFactoryA;
        this.fourth = context;
    }

    /**
     * For type 0, first is a Q.Y_2 holding the value, second a List of String keys, third a
     * RoleManager and fourth an optional Function0. For type 1, first and third are an optional
     * SelectionChangeListener and ConfigConsumer, second an AccountManager and fourth a
     * ProxyHolder.
     */
    public ProxyActionHandler(Object first, Object second, Object third, Object fourth, BulletinHandle handle, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                String currentValue = (String) ((Q.Y_2) this.first).getValue();
                List keys = (List) this.second;
                int size = keys.size();
                RoleManager serviceHolder = (RoleManager) this.third;
                String resultMessage;
                // The first failing bind leaves its error message in resultMessage
                bound: {
                    // A single key gets the raw value, and onProxyBound runs only after a null
                    // result when S4.i_2.u0(currentValue) is false. Several keys get the value
                    // after S4.i_2.P0 instead.
                    if (size == 1) {
                        String key = (String) keys.get(0);
                        RoleManager accountSessionManager = (RoleManager) serviceHolder;
                        resultMessage = accountSessionManager.bindProxy(key, currentValue);
                        if (resultMessage == null && !S4.i_2.u0(currentValue)) {
                            accountSessionManager.onProxyBound((String) keys.get(0));
                        }
                    } else {
                        RoleManager accountSessionManager = (RoleManager) serviceHolder;
                        if (!keys.isEmpty()) {
                            String trimmed = S4.i_2.P0(currentValue).toString();
                            // Keys are bound in list order and the loop stops at the first error,
                            // so earlier keys stay bound. For example, with keys [a, b, c] and b
                            // failing, a is bound, b's message is kept and c is never tried.
                            for (String next : (List<String>) keys) {
                                resultMessage = accountSessionManager.bindProxy(next, trimmed);
                                if (resultMessage != null) {
                                    break bound;
                                }
                                if (trimmed.length() > 0) {
                                    accountSessionManager.onProxyBound(next);
                                }
                            }
                        }
                        // Reached only when every key bound or the list was empty, so an empty
                        // list also counts as success.
                        resultMessage = null;
                    }
                }
                if (resultMessage != null) {
                    Toaster.show(resultMessage);
                } else {
                    // The optional callback runs before the dialog handle is removed.
                    Function0 proxyActionCallback = (Function0) this.fourth;
                    if (proxyActionCallback != null) {
                        proxyActionCallback.invoke();
                    }
                    this.handle.remove();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SelectionChangeListener currentChangeListener = (SelectionChangeListener) this.first;
                if (currentChangeListener != null) {
                    // Each receiver is null-checked on its own, so either can be omitted; the
                    // handle is removed regardless.
                    currentChangeListener.onChange(((AccountManager) this.second).getSelectedKey());
                }
                ConfigConsumer builtFilterConsumer = (ConfigConsumer) this.third;
                if (builtFilterConsumer != null) {
                    builtFilterConsumer.accept(((ProxyHolder) this.fourth).buildConfig());
                }
                this.handle.remove();
                return Unit.INSTANCE;
            }
            default: {
                SearchState searchState = (SearchState) this.first;
                int index = searchState.index.getValue();
                BulletinHandle bulletinHandle = this.handle;
                // Index 2 only closes the dialog. Other indices hide the panel before validating,
                // so visible is already false even when a message is shown next.
                if (index == 2) {
                    bulletinHandle.remove();
                } else {
                    searchState.visible.setValue(Boolean.FALSE);
                    // This AccountManager, built with code 21, receives the validation messages
                    // and is also given to the queued task.
                    AccountManager accountManager2 = new AccountManager(searchState, (LoggerFactoryA) this.third, (Context) this.fourth, bulletinHandle, 21);
                    int currentIndex = searchState.index.getValue();
                    ModifierChain modifierChain = (ModifierChain) this.second;
                    // Index 0 validates the four separate fields; any other value parses the text
                    // in filter with parseDraft.
                    if (currentIndex == 0) {
                        String hostValue = (String) searchState.query.getValue();
                        String portValue = (String) searchState.keyword.getValue();
                        String userValue = (String) searchState.hint.getValue();
                        String passwordValue = (String) searchState.password.getValue();
                        ProxyRepository repository = (ProxyRepository) modifierChain;
                        String host = S4.i_2.P0(hostValue).toString();
                        String port = S4.i_2.P0(portValue).toString();
                        String user = S4.i_2.P0(userValue).toString();
                        String password = S4.i_2.P0(passwordValue).toString();
                        // Checks run in order and stop at the first failure: an empty host or
                        // port, then a port that is not all digits, then a forbidden character in
                        // any of the four fields. The pattern must match the whole port, so "80a"
                        // fails, and user and password may be empty.
                        if (host.length() == 0 || port.length() == 0) {
                            accountManager2.showMessage("\u8bf7\u586b\u5199 IP \u548c\u7aef\u53e3\uff1b\u514d\u8ba4\u8bc1\u4ee3\u7406\u7684\u7528\u6237\u540d\u548c\u5bc6\u7801\u53ef\u7559\u7a7a\u3002", false);
                        } else if (!Pattern.compile("\\d+").matcher(port).matches()) {
                            accountManager2.showMessage("\u7aef\u53e3\u5fc5\u987b\u662f\u6570\u5b57\u3002", false);
                        } else if (StringUtils.containsForbidden(host) || StringUtils.containsForbidden(port) || StringUtils.containsForbidden(user) || StringUtils.containsForbidden(password)) {
                            accountManager2.showMessage("\u5b57\u6bb5\u4e0d\u80fd\u5305\u542b - : / | \u5b57\u7b26\uff0c\u5426\u5219\u4fdd\u5b58\u540e\u65e0\u6cd5\u6b63\u786e\u89e3\u6790\u3002", false);
                        } else {
                            ProbeInfo probeInfo = new ProbeInfo();
                            probeInfo.host = host;
                            probeInfo.port = port;
                            probeInfo.user = user;
                            probeInfo.password = password;
                            // A one-element list is queued, so both paths hand TaskRunnable3 a
                            // list under mode 11 on repository.delayedLauncher.
                            ArrayList arrayList = new ArrayList<>();
                            arrayList.add(probeInfo);
                            repository.delayedLauncher.execute(new TaskRunnable3(repository, accountManager2, arrayList, 11));
                        }
                    } else {
                        String str = (String) searchState.filter.getValue();
                        ProxyRepository repository = (ProxyRepository) modifierChain;
                        if (S4.i_2.P0(str).toString().length() == 0) {
                            accountManager2.showMessage("\u8bf7\u5148\u8f93\u5165\u8981\u5bfc\u5165\u7684\u4ee3\u7406\u3002", false);
                        } else {
                            // parseDraft yields either an error in secondaryState or an ArrayList
                            // of entries in primaryState; a non-null error wins and nothing is
                            // queued.
                            GameRequestHandler parsed = StringUtils.parseDraft(str);
                            String error = (String) parsed.secondaryState;
                            if (error != null) {
                                accountManager2.showMessage(error, false);
                            } else {
                                ArrayList entries = (ArrayList) parsed.primaryState;
                                repository.delayedLauncher.execute(new TaskRunnable3(repository, accountManager2, entries, 11));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

}
