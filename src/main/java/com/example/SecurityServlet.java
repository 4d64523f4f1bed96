/*
 * Handles requests to /SecurityServlet by asking the injected SecurityBean for its caller
 * greeting, storing it as the request attribute msg and forwarding to index.jsp for rendering. GET
 * and POST share one path through processRequest, differing only in their security annotations.
 */
package com.example;

import java.io.IOException;

import javax.annotation.security.DeclareRoles;
import javax.annotation.security.DenyAll;
import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This Servlet calls the EJB class SecurityBean and dispatches the result
 * to the index.jsp Page.
 * @see SecurityBean
 */

@DeclareRoles({"admin", "user"})
@WebServlet(name = "SecurityServlet", urlPatterns = {"/SecurityServlet"})
public class SecurityServlet extends HttpServlet {

    // Injected by the container; the bean's role check applies to the caller of this request.
    @EJB SecurityBean sb;

    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        String textMessage = sb.getText();

        request.setAttribute("msg", textMessage);

        // Forwarding keeps the same request, so the msg attribute set above is visible to
        // index.jsp.
        RequestDispatcher rd = request.getRequestDispatcher("index.jsp");
        rd.forward(request,response);
    }

    @RolesAllowed("admin")
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        processRequest(request, response);
    }

    @DenyAll
    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        processRequest(request, response);
    }
}
