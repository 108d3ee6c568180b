package app.keepalive;

import app.cache.RoleParser;

import com.caltavik.xiyou.game.model.UserRole;

import java.util.ArrayList;
import java.util.List;

public final class AppHelpers {
    /**
     * Restored role lists may hold maps instead of roles; each entry goes through RoleParser and
     * the ones it rejects are dropped.
     */
    public static ArrayList<UserRole> toUserRoles(List<?> list) {
        if (list == null) return null;
        ArrayList<UserRole> roles = new ArrayList<>(list.size());
        for (Object item : list) {
            UserRole role = RoleParser.toUserRole(item);
            if (role != null) roles.add(role);
        }
        return roles;
    }
}
