/*
 * Groups one-argument callbacks over a single captured source, selected by variant. Variant 0
 * requests WeChat QR data through the main activity's gateway and either returns the parsed data
 * or throws IOException. Variant 1 sends a captured snapshot through the given client, and variant
 * 2 formats a slot description. Variants 3 and 4 update UI state, and the remaining variants
 * return effect cleanups.
 */
package app.bridge;

import kotlin.jvm.functions.Function1;

import state.ComposeScope;

import app.account.ui.ControllerState;
import app.account.ui.ItemState;
import app.account.ui.MessageField;
import app.account.ui.SessionHolder;
import app.battle.drugplan.SlotAction;
import app.json.JsonUtils;
import app.protocol.parse.StateSnapshot;
import app.task.AccountManager2;
import app.transport.AccountBridge;

import effect.EffectCleanup;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.ClientVersion;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

import app.api.ApiClient;

import wechat.WeChatQrData;

import C3.s_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import java.io.IOException;
import java.util.Map;

/**
 * One-argument function over a single captured value; the work done is chosen by {@link #variant}.
 */
public final class WeChatQrFetcher implements Function1 {


    /**
     * Values 0 to 7 have their own branch; any other value returns an AccountManager2 cleanup.
     */
    public final int variant;
    public final Object source;

    public WeChatQrFetcher(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AccountBridge gameGateways = ((MainActivity) this.source).gameGateways;
                WeChatQrData weChatQrData = null;
                if (gameGateways == null) {
                    // An uninitialized gateway throws here before anything is sent.
                    Intrinsics.throwUninitializedPropertyAccessException("gameGateways");
                    throw null;
                }
                UserData userData = gameGateways.user;
                // The gateway's user object itself is changed: its proxy flag, its version and, if
                // its account is empty, the placeholder account wxqr.
                userData.setProxy(booleanValue);
                userData.setVersion(ClientVersion.OFFICIAL_WEI_XIN);
                if (userData.getAccount().length() == 0) {
                    userData.setAccount("wxqr");
                }
                StateSnapshot snapshot = new StateSnapshot();
                snapshot.typeId = 11;
                UnpackBean send = gameGateways.clientFor(userData).send(snapshot);
                String str = send.wxQrJson;
                // QR data is built only when wxQrJson is non-empty and non-blank, parses to a map,
                // and has non-empty n, t and s values; for example, a payload missing s leaves the
                // data null and falls through to the error below.
                if (str != null && str.length() != 0) {
                    String str2 = send.wxQrJson;
                    if (str2 != null && !StringUtils.isBlank(str2)) {
                        Map parseJsonMap = JsonUtils.parseJsonMap(str2);
                        if (parseJsonMap != null) {
                            String stringValue = JsonUtils.toStringValue(parseJsonMap.get("n"), false);
                            String str3 = "";
                            if (stringValue == null) {
                                stringValue = "";
                            }
                            String stringValue2 = JsonUtils.toStringValue(parseJsonMap.get("t"), false);
                            if (stringValue2 == null) {
                                stringValue2 = "";
                            }
                            String stringValue3 = JsonUtils.toStringValue(parseJsonMap.get("s"), false);
                            if (stringValue3 != null) {
                                str3 = stringValue3;
                            }
                            if (stringValue.length() != 0 && stringValue2.length() != 0 && str3.length() != 0) {
                                weChatQrData = new WeChatQrData(stringValue, stringValue2, str3);
                            }
                        }
                    }
                    if (weChatQrData != null) {
                        return weChatQrData;
                    }
                }
                // The server's message becomes the IOException text when present; otherwise a
                // fixed message is used.
                String str4 = send.message;
                if (str4 != null && str4.length() != 0) {
                    // sneakyThrow lets the checked IOException leave invoke, which declares no
                    // checked exceptions.
                    throw sneakyThrow(new IOException(str4));
                }
                throw sneakyThrow(new IOException("微信取签失败，请稍后重试"));
            case 1:
                ApiClient apiClient = (ApiClient) obj;
                Intrinsics.checkNotNullParameter(apiClient, "client");
                return apiClient.send((StateSnapshot) this.source);
            case 2:
                SlotAction slotAction = (SlotAction) obj;
                Intrinsics.checkNotNullParameter(slotAction, "action");
                // The source array is read at (slot - 4) * 5, so slot 6 reads index 10 and yields
                // text like s6:planned=<target>/fd=<value>. A slot below 4 gives a negative index
                // and throws ArrayIndexOutOfBoundsException.
                return "s" + slotAction.slot + ":planned=" + slotAction.targetId + "/fd=" + ((int[]) this.source)[(slotAction.slot - 4) * 5];
            case 3:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "value");
                // Input longer than count is ignored, and the field keeps its previous value.
                if (str5.length() <= ((MessageField) this.source).count) {
                    ((MessageField) this.source).state.setValue(str5);
                }
                return Unit.INSTANCE;
            case 4:
                Boolean bool = (Boolean) obj;
                // The getClass call throws on a null Boolean before the state is set.
                bool.getClass();
                ((ItemState) this.source).expanded.setValue(bool);
                return Unit.INSTANCE;
            case 5:
                // Variants 5 to 7 and the default each wrap their source in an EffectCleanup with
                // their own kind number, 9 to 12.
                Intrinsics.checkNotNullParameter((ComposeScope) obj, "$this$DisposableEffect");
                return new EffectCleanup((SessionHolder) this.source, 9);
            case 6:
                Intrinsics.checkNotNullParameter((ComposeScope) obj, "$this$DisposableEffect");
                return new EffectCleanup((s_2) this.source, 10);
            case 7:
                Intrinsics.checkNotNullParameter((ComposeScope) obj, "$this$DisposableEffect");
                return new EffectCleanup((ControllerState) this.source, 11);
            default:
                Intrinsics.checkNotNullParameter((ComposeScope) obj, "$this$DisposableEffect");
                return new EffectCleanup((AccountManager2) this.source, 12);
        }
    }

    // Rethrows a checked exception from invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op at run time, so the original exception object is
        // thrown unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
