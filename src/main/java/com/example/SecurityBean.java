/*
 * Returns a greeting that names the authenticated caller and whether that caller holds the admin
 * role, for callers in the admin or user role only.
 */
package com.example;

import javax.annotation.Resource;
import javax.annotation.security.DeclareRoles;
import javax.annotation.security.RolesAllowed;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

@Stateless
@DeclareRoles({"admin", "user"})
public class SecurityBean {

    @Resource
    SessionContext ctx;

    @RolesAllowed({"admin", "user"})
    public String getText() {

        String username = ctx.getCallerPrincipal().getName();
        boolean isAdmin = ctx.isCallerInRole("admin");

        return username + ", your admin status is: " + isAdmin;
    }
}
