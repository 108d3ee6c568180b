/*
 * Runs one power-challenge step and reports the outcome as a StepOutcome. It sends a first request
 * through facade.context and relays any message that fails the S4.i_2.u0 check, ending the step
 * there. Otherwise it searches the reply's tabs for a target entry. With a target it sends a
 * second request built from that entry's act_id and id, and fights with whichever reply carries a
 * fightUserMap. The returned count is unchanged, advanced by one, or reset to 0, depending on
 * which branch ends the step.
 */
package app.fight;

import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 挑战执行器
 */
public abstract class ChallengeStep {
    public static StepOutcome attemptChallenge(TaskFacade facade, int challengeCount) {
        UnpackBean bean = facade.context.requestUnpack(6087, 0, 0, 0, 0, 0, "");
        String message = bean.message;
        // An early message ends the step with MESSAGE and leaves the caller's count unchanged.
        if (message != null && !S4.i_2.u0(message)) {
            facade.sendMessage(message);
            return new StepOutcome(StepResult.MESSAGE, challengeCount);
        }
        TabInfo.ListText target = null;
        TabInfo tabInfo = bean.tabInfo;
        // The label is on the if, so break outer leaves the whole nested search at the first
        // match; later tabs and entries are not examined.
        outer:
        if (tabInfo != null) {
            ArrayList<TabInfo.TabList> tabList = tabInfo.tabList;
            if (tabList != null) {
                Iterator<TabInfo.TabList> tabIterator = tabList.iterator();
                while (tabIterator.hasNext()) {
                    TabInfo.TabList next = tabIterator.next();
                    Iterator<TabInfo.ListText> it = next.listText.iterator();
                    while (it.hasNext()) {
                        TabInfo.ListText listText = it.next();
                        String text = listText.text;
                        // An entry qualifies only when its text is non-null and loading it with
                        // mode 1 yields symbol 4; other entries are passed over.
                        if (text == null || CombatPowerLoader.loadCombatPower(text, 1, 0).symbol != 4) {
                        } else {
                            target = listText;
                            break outer;
                        }
                    }
                }
            }
        }

        TabInfo.ListText listText2 = target;
        if (listText2 == null) {
            // With no target, the first reply can still hold fight data; it is fought directly and
            // the count is not advanced.
            if (bean.fightUserMap != null) {
                facade.sendMessage(ChallengeMessages.CONFIRMED_MESSAGE);
                facade.challengeFight(bean);
                return new StepOutcome(StepResult.FOUGHT, challengeCount);
            }
            return new StepOutcome(StepResult.NO_TARGET, challengeCount);
        }

        // Mode 3 is given the current count; when its symbol is 4 the step is skipped and the
        // count returned to the caller is reset to 0.
        boolean skipped = CombatPowerLoader.loadCombatPower("", 3, challengeCount).symbol == 4;
        if (skipped) return new StepOutcome(StepResult.SKIPPED, 0);

        // Example: with challengeCount 2 the message reads "发起第3次挑战", and FOUGHT or RETRY both
        // carry 3.
        int nextCount = challengeCount + 1;
        facade.sendMessage(AccountFightSupport.executedMessage("战力挑战", "找到对手，发起第" + nextCount + "次挑战"));
        int actId = listText2.act_id;
        int id = listText2.id;
        UnpackBean challengeBean = facade.context.requestUnpack(actId, id, 0, 0, 0, 0, "");
        String challengeMessage = challengeBean.message;
        if (challengeMessage != null && !S4.i_2.u0(challengeMessage)) {
            facade.sendMessage(challengeBean.message);
        }

        // The second reply's fight data wins when it has some; otherwise the first reply is
        // reused. If neither has fight data, the result is RETRY with the advanced count.
        if (challengeBean.fightUserMap != null) {
            bean = challengeBean;
        }
        UnpackBean fightBean = bean;
        if (fightBean.fightUserMap != null) {
            facade.sendMessage(ChallengeMessages.CONFIRMED_MESSAGE);
            facade.challengeFight(fightBean);
            return new StepOutcome(StepResult.FOUGHT, nextCount);
        }
        return new StepOutcome(StepResult.RETRY, nextCount);
    }
}
