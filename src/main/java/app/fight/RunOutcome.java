package app.fight;

import app.session.GameRequestHandler;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.security.NativeGuard;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Set;
import javax.net.ssl.SSLException;
import app.security.NativeState;
import app.security.PolicyGuard;

/**
 * Base of run-hoop outcomes, plus shared static helpers for logging, status text and stamina
 * items.
 */
public abstract class RunOutcome {
   public static void logInfo(String tag, String message, String detail) {
      Logger logger = LoggerHolder.instance;
      logger.debug(tag, message, detail);
   }

   public static TaskScope currentScope() {
      return (TaskScope)TaskScope.CURRENT.get();
   }

   /**
    * Category and flag are narrowed to one byte each, so values above 255 wrap. Messages over 4096
    * encoded bytes never reach native code.
    */
   public static RunOutcome resolveOutcome(String message, int category, int flag) {
      byte[] messageBytes = message.getBytes(S4.a_2.a);
      byte[] request;
      if (messageBytes.length > 4096) {
         request = null;
      } else {
         // Frame layout: 1, category, flag, 0, then the little-endian length and the message
         // bytes. A 5-byte message gives a 13-byte frame.
         ByteBuffer buffer = ByteBuffer.allocate(messageBytes.length + 8).order(ByteOrder.LITTLE_ENDIAN);
         buffer.put((byte)1);
         buffer.put((byte)category);
         buffer.put((byte)flag);
         buffer.put((byte)0);
         buffer.putInt(messageBytes.length);
         buffer.put(messageBytes);
         request = buffer.array();
      }

      RunOutcome outcome = CombatLogger.INSTANCE;
      RunOutcome skipOutcome = SkipOutcome.INSTANCE;
      RunOutcome stopOutcome = MailLogger.INSTANCE;
      if (request == null) {
         // messages too long for the native policy get a fixed outcome per category
         if (category != 2) {
            if (category != 3) {
               if (category != 4) {
                  outcome = stopOutcome;
               } else {
                  outcome = skipOutcome;
               }
            }
         } else {
            outcome = new RetryOutcome(3);
         }

         return outcome;
      }

      // Dereferencing loader throws if it is null, before any native call is made.
      if (!NativeState.NATIVE_SAFE) {
         NativeState.loader.getClass();
      }

      byte[] policy = NativeGuard.decideRunHoopPolicy(request);
      PolicyGuard.checkRaw("run.hoop", policy);
      // Only a 20-byte reply starting 1, code, 0, 0 is accepted. Byte 1 picks the outcome, and
      // offsets 4, 8, 12 and 16 hold little-endian ints.
      if (policy.length == 20 && (policy[0] & 255) == 1 && policy[2] == 0 && policy[3] == 0) {
         int valueAt4 = readIntAt(4, policy);
         int valueAt8 = readIntAt(8, policy);
         int valueAt12 = readIntAt(12, policy);
         int valueAt16 = readIntAt(16, policy);
         switch(policy[1] & 255) {
         // Code 1 keeps the CombatLogger default.
         case 1:
            break;
         case 2:
            outcome = stopOutcome;
            break;
         case 3:
            // A retry uses only the int at offset 12.
            outcome = new RetryOutcome(valueAt12);
            break;
         case 4:
            outcome = RingDoneOutcome.INSTANCE;
            break;
         case 5:
            outcome = new FightProgress(valueAt4, valueAt8, valueAt12, valueAt16);
            break;
         case 6:
            outcome = skipOutcome;
            break;
         default:
            outcome = null;
         }
      } else {
         outcome = null;
      }

      // A malformed reply or unknown code fails closed. throw null raises NullPointerException, so
      // null is never returned.
      if (outcome == null) {
         PolicyGuard.failClosed("run.hoop");
         throw null;
      }

      return outcome;
   }

   public static void logWarn(String tag, String message, String detail) {
      Logger logger = LoggerHolder.instance;
      logger.info(tag, message, detail);
   }

   public static void logError(String tag, String message, Throwable error) {
      Logger logger = LoggerHolder.instance;
      logger.error(tag, message, error);
   }

   /**
    * Precedence: error text, then manual stop, then known reason codes, then failure text. A
    * completed task uses success text or the default. Null inputs count as empty. Red lines carry
    * true, green ones false.
    */
   public static final ColoredLine buildStatus(boolean stoppedManually, boolean completed, String errorText, String failureText, String reason, String successText) {
      String trimmed;
      if (errorText != null) {
         trimmed = S4.i_2.P0(errorText).toString();
      } else {
         trimmed = null;
      }

      String error = trimmed;
      if (trimmed == null) {
         error = "";
      }

      if (error.length() > 0) {
         return new ColoredLine(error, "red", true);
      } else if (stoppedManually) {
         return new ColoredLine("任务已停止：已手动停止", "red", true);
      } else {
         String text;
         if (!completed) {
            if (reason != null) {
               // Reasons other than these three fall through to the failure text.
               switch(reason.hashCode()) {
               case -1191036372:
                  if (reason.equals("combat-defeat")) {
                     return new ColoredLine("任务已停止：战斗失败", "red", true);
                  }
                  break;
               case -994047851:
                  if (reason.equals("fight-entry-failed")) {
                     return new ColoredLine("任务异常结束：连续进战失败", "red", true);
                  }
                  break;
               case 1881422498:
                  if (reason.equals("dungeon-entry-refused")) {
                     return new ColoredLine("副本已停止：未能进入副本", "red", true);
                  }
               }
            }

            if (failureText != null) {
               trimmed = S4.i_2.P0(failureText).toString();
            } else {
               trimmed = null;
            }

            text = trimmed;
            if (trimmed == null) {
               text = "";
            }

            if (text.length() == 0) {
               trimmed = "任务异常结束";
            } else {
               trimmed = "任务异常结束：".concat(text);
            }

            return new ColoredLine(trimmed, "red", true);
         } else {
            if (successText != null) {
               trimmed = S4.i_2.P0(successText).toString();
            } else {
               trimmed = null;
            }

            text = trimmed;
            if (trimmed == null) {
               text = "";
            }

            if (text.length() > 0) {
               return new ColoredLine(text, "#20a53a", false);
            } else {
               return new ColoredLine("任务已完成", "#20a53a", false);
            }
         }
      }
   }

   /**
    * Walks the cause chain from the outermost throwable, and the first recognised cause wins.
    * Order matters: SocketTimeoutException is an InterruptedIOException, ConnectException is a
    * SocketException, and all of them are IOExceptions. Moving a broader check earlier would hide
    * a narrower one.
    */
   public static String describeError(Throwable error) {
      String description;
      for(Throwable current = error; current != null; current = current.getCause()) {
         if (current instanceof SocketTimeoutException) {
            description = "网络超时，正在自动重试";
         } else if (current instanceof InterruptedIOException) {
            description = "任务正在停止，本次请求已取消";
         } else if (current instanceof UnknownHostException) {
            description = "无法连接服务器，请检查网络";
         } else if (current instanceof ConnectException) {
            description = "连接服务器失败，请检查网络或代理";
         } else if (current instanceof SocketException) {
            description = "网络连接中断，正在自动恢复";
         } else if (current instanceof SSLException) {
            description = "安全连接失败，请检查网络环境";
         } else if (current instanceof IOException) {
            description = "网络传输异常，正在自动重试";
         } else if (current.getClass().getSimpleName().equals("CoordinatorBusyException")) {
            description = current.getMessage();
            if (description == null || S4.i_2.u0(description)) {
               description = "当前账号正在执行其他任务，请停止后再试。";
            }
         } else if (!(current instanceof IndexOutOfBoundsException) && !(current instanceof NullPointerException) && !(current instanceof IllegalStateException) && !(current instanceof ClassCastException) && !(current instanceof NumberFormatException)) {
            String className = current.getClass().getName();
            if (!S4.i_2.l0(className, "JSON", false) && !S4.i_2.l0(className, "Json", false)) {
               description = null;
            } else {
               description = "服务器返回异常数据，已自动跳过本次";
            }
         } else {
            description = "服务器数据异常，已自动跳过本次";
         }

         if (description != null) {
            return description;
         }
      }

      // Reached when no throwable in the chain is recognised, including a null error.
      return "出现错误（已自动记录），将继续尝试";
   }

   /**
    * Null or empty text, or an empty colour, returns text unchanged. "red" becomes #FF0000; other
    * colours are written as given.
    */
   public static String colorize(String color, String text) {
      if (text != null && text.length() != 0) {
         String trimmed = S4.i_2.P0(color).toString();
         String colorName = trimmed;
         if (trimmed == null) {
            colorName = "";
         }

         if (colorName.length() != 0 && !S4.i_2.l0(text, "<font", true)) {
            StringBuilder builder = new StringBuilder("<font color='");
            String fontColor;
            if (colorName.equals("red")) {
               fontColor = "#FF0000";
            } else {
               fontColor = colorName;
            }

            builder.append(fontColor);
            builder.append("'>");
            builder.append(text);
            builder.append("</font>");
            return builder.toString();
         } else {
            return text;
         }
      } else {
         return text;
      }
   }

   /**
    * Reads the first run of ASCII digits anywhere in the text and stops at the next non-digit.
    * "第12环3" gives 12, while "abc" and null give 0. Signs are ignored, so "-5" gives 5. More than
    * ten digits wrap past Integer.MAX_VALUE.
    */
   public static int parseLeadingInt(String text) {
      if (text == null) {
         return 0;
      } else {
         int length = text.length();
         int result = 0;
         boolean found = false;

         for(int index = 0; index < length; ++index) {
            int ch = text.charAt(index);
            if (ch >= 48 && ch <= 57) {
               result = result * 10 + ch - 48;
               found = true;
            } else if (found) {
               break;
            }
         }

         int value = result;
         if (!found) {
            value = 0;
         }

         return value;
      }
   }

   /**
    * Little-endian: bytes 0x10, 0x27, 0, 0 give 10000. Needs offset + 3 inside the array.
    */
   public static int readIntAt(int offset, byte[] bytes) {
      return bytes[offset] & 255 | ((bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16 | (bytes[offset + 3] & 255) << 24);
   }

   /**
    * Tries stocked item 151, then 82. Only when both fail and buyIfMissing is set does it send a
    * purchase and retry 82. Every result carries 27.
    */
   public static final GameRequestHandler tryBuyAndUse(GameGateway gateway, boolean buyIfMissing) {
      String staminaMessage = findStaminaMessage(gateway, 151);
      if (staminaMessage != null) {
         gateway.setName(staminaMessage);
         return new GameRequestHandler(BuyResult.USED_STOCK, 27, staminaMessage);
      } else {
         staminaMessage = findStaminaMessage(gateway, 82);
         if (staminaMessage != null) {
            gateway.setName(staminaMessage);
            return new GameRequestHandler(BuyResult.USED_STOCK, 27, staminaMessage);
         } else {
            String message;
            if (buyIfMissing) {
               // A null bean or blank reply still retries item 82 instead of failing at once.
               UnpackBean bean = gateway.request("1", 1203, 82);
               if (bean != null) {
                  message = bean.message;
               } else {
                  message = null;
               }

               if (message != null && !S4.i_2.u0(message)) {
                  gateway.setName(message);
                  if (S4.i_2.l0(message, "没有足够", false)) {
                     return new GameRequestHandler(BuyResult.BUY_FAILED_NO_LINGSHI, 27, message);
                  }

                  if (S4.i_2.l0(message, "成功", false)) {
                     message = findStaminaMessage(gateway, 82);
                     if (message != null) {
                        gateway.setName(message);
                        return new GameRequestHandler(BuyResult.BOUGHT_AND_USED, 27, message);
                     } else {
                        return new GameRequestHandler(BuyResult.FAILED, 27, null);
                     }
                  } else {
                     return new GameRequestHandler(BuyResult.FAILED, 27, message);
                  }
               } else {
                  message = findStaminaMessage(gateway, 82);
                  if (message != null) {
                     gateway.setName(message);
                     return new GameRequestHandler(BuyResult.BOUGHT_AND_USED, 27, message);
                  } else {
                     return new GameRequestHandler(BuyResult.FAILED, 27, null);
                  }
               }
            } else {
               return new GameRequestHandler(BuyResult.NO_STOCK_NO_BUY, 27, null);
            }
         }
      }
   }

   /**
    * Idempotent: the stopped flag is checked and set under the lock, so a second call returns at
    * once. Actions run after the lock is released, and other threads locking the scope are not
    * held up by them.
    */
   public static void closeScope(TaskScope scope) {
      Iterable actions;
      synchronized(scope.lock) {
         if (scope.closed) {
            return;
         }

         scope.closed = true;
         Set closeActions = scope.stopCallbacks;
         actions = p3.o_2.L0((Iterable)closeActions);
         scope.stopCallbacks.clear();
         scope.childStops.clear();
      }

      for(B3.a_2 action : (Iterable<B3.a_2>)actions) {
         try {
            action.e();
         } catch (Throwable error) {
            // a failing close action must not keep the others from running
         }
      }
   }

   /**
    * Returns the reply only when it passes both the 体力 and 增加 checks. A null bean or any other
    * reply gives null.
    */
   public static String findStaminaMessage(GameGateway gateway, int itemId) {
      UnpackBean bean = gateway.request("", 1075, itemId);
      if (bean != null) {
         String message = bean.message;
         if (message != null && S4.i_2.l0(message, "体力", false) && S4.i_2.l0(message, "增加", false)) {
            return message;
         }
      }

      return null;
   }
}
