/*
 * Holds fixed status texts for the power-challenge flow, each built once at class load through
 * AccountFightSupport formatting helpers, plus CHECK_DELAYS, a five-step increasing delay table
 * from 5 to 20.
 */
package app.fight;

public abstract class ChallengeMessages {

    public static final String SEARCH_MESSAGE = AccountFightSupport.executedMessage("战力挑战", "开始寻找可挑战的对手");

    public static final String NO_OPPONENT_MESSAGE = AccountFightSupport.completedMessage("战力挑战", "连续多场没有可挑战的对手，本轮结束");

    public static final String CONSECUTIVE_LIMIT_MESSAGE = AccountFightSupport.formatMessage("战力挑战", "已连续挑战3场，休息片刻再继续");

    public static final String CONFIRMED_MESSAGE = AccountFightSupport.executedMessage("战力挑战", "对手已确认，开打");

    public static final int[] CHECK_DELAYS = new int[]{5, 8, 12, 16, 20};
}
