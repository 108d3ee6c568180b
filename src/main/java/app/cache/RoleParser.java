/*
 * Converts loosely typed values, such as maps of fields, into Integer and UserRole, returning null
 * rather than throwing when the input has the wrong shape.
 */
package app.cache;

import S4.i_2;
import S4.p_2;

import com.caltavik.xiyou.game.model.UserRole;

import java.util.Map;

public final class RoleParser {
    public static Integer toInteger(Object num) {
        if (num != null) {
            if (num instanceof Number) {
                // Any Number is truncated by intValue, so 3.9 becomes 3.
                return Integer.valueOf(((Number) num).intValue());
            }
            if (num instanceof String) {
                return p_2.j0(i_2.P0((String) num).toString());
            }
            return null;
        }
        return null;
    }

    public static UserRole toUserRole(Object obj) {
        if (obj != null) {
            if (obj instanceof UserRole) {
                return (UserRole) obj;
            }
            // Apart from an existing UserRole, which is passed through unchanged, only a Map can
            // yield a role.
            if (!(obj instanceof Map)) {
                return null;
            }
            Map map = (Map) obj;
            Integer id = toInteger(map.get("id"));
            if (id == null) {
                return null;
            }
            int intValue = id.intValue();
            // A role needs a positive id; a missing, unconvertible, zero or negative id rejects
            // the whole map. For example {id: 7L, grade: 12} yields id 7, grade "12", a null name
            // and type 0.
            if (intValue <= 0) {
                return null;
            }
            UserRole userRole = new UserRole();
            userRole.id = intValue;
            Object nameValue = map.get("name");
            // Non-string name and grade values are kept through their toString.
            userRole.name = nameValue == null ? null : nameValue instanceof String ? (String) nameValue : nameValue.toString();
            Object gradeValue = map.get("grade");
            userRole.grade = gradeValue == null ? null : gradeValue instanceof String ? (String) gradeValue : gradeValue.toString();
            Integer type = toInteger(map.get("type"));
            userRole.type = type != null ? type.intValue() : 0;
            return userRole;
        }
        return null;
    }
}
