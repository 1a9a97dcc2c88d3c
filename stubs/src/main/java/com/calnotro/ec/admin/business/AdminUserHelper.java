package com.calnotro.ec.admin.business;

import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Stand-in: the admin sign-in's helper. Reads the signed-in admin user from the HTTP session:
 * attribute "adminUserGroupIds" (the user's group ids, comma separated) and "adminSuperUser"
 * ("true" for a super admin). No session, or no attributes, is a user of no group.
 */
public class AdminUserHelper {
	public static final String USER_GROUP_IDS = "adminUserGroupIds";
	public static final String SUPER_USER = "adminSuperUser";

	private final HttpSession session;

	public AdminUserHelper(HttpServletRequest request, HttpServletResponse response) {
		session = request.getSession(false);
	}

	public HashSet<Integer> getUserGroupSet() {
		HashSet<Integer> groups = new HashSet<Integer>();
		Object ids = session == null ? null : session.getAttribute(USER_GROUP_IDS);
		if (ids != null) {
			for (String id : String.valueOf(ids).split(",")) {
				if (id.trim().length() > 0) {
					groups.add(Integer.valueOf(id.trim()));
				}
			}
		}
		return groups;
	}

	public boolean isSuperAdminUser() {
		return session != null && "true".equals(String.valueOf(session.getAttribute(SUPER_USER)));
	}
}
