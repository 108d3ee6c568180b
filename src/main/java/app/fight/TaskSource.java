/*
 * Contract a task uses to reach its user data and skill option, show status text, load unpack
 * beans by three ids, bind a user and apply skills.
 */
package app.fight;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.SkillOption;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.ArrayList;

public interface TaskSource {
    UserData getUserData();

    void showStatus(String text);

    UnpackBean loadUnpackBean(int templateId, int subId, int grade);

    SkillOption getSkillOption();

    void bindUser(UserData userData);

    void applySkills(SkillOption skillOption, ArrayList ids);
}
