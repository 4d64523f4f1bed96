/*
 * Registers a visitor from the name, passwort1 and passwort2 request parameters and writes a
 * German HTML page reporting the outcome. Only when both passwords are present and equal does
 * processRequest echo the escaped name, pass the raw name and password to
 * BesucherManagerLocal.registriere and link back to index.jsp; otherwise it prints an error. GET
 * and POST behave the same.
 */
package login;

import business.BesucherManagerLocal;

import java.io.IOException;
import java.io.PrintWriter;

import javax.ejb.EJB;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Diese Klasse sorgt für die Registrierung eines neuen Benutzers.
 * 
 * Dazu wird dem Bean BesucherManager die Benuztzer Daten mitgegeben.
 * 
 * @see BesucherManagerLocal
 * 
 */
@WebServlet(name = "register", urlPatterns = {"/register"})
public class register extends HttpServlet {

    @EJB
    private BesucherManagerLocal besucherManager;

    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // Content type and charset must be set before getWriter so the writer encodes the umlauts
        // as UTF-8.
        response.setContentType("text/html;charset=UTF-8");
        PrintWriter out = response.getWriter();
        try {
            out.println("<html><head><title>LonIn Beispiel</title></head><body>");
            out.println("<h1>Willkommen</h1><br>");

            // A missing or mismatched password prints an error and registers nothing.
            if (request.getParameter("passwort1") == null || !request.getParameter("passwort1").equals(request.getParameter("passwort2")))
                out.println("<h2><font color=\"red\">Fehler Passwörter sind nicht gleich.<br> Korrigieren Sie Ihre Eingabe.</font></h2>");
            else {
                // The name is escaped for display only; registriere below receives it unescaped.
                out.println("<h1>" + escapeHtml(request.getParameter("name")) + "</h1><br>");

                besucherManager.registriere(request.getParameter("name"), request.getParameter("passwort1"));

                out.println("<h2>Daten OK</h2>");
                out.println("<a href=\"index.jsp\"><h2>LogIn</a></h2>");
            }
            out.println("</body></html>");
        } finally {
            // Closing in finally flushes and ends the response even if registriere throws.
            out.close();
        }
    }

    /**
     * Maskiert HTML-Sonderzeichen in Benutzereingaben vor der Ausgabe.
     */
    private static String escapeHtml(String value) {
        // A missing name prints as the text null, as string concatenation of a null would.
        if (value == null) {
            return "null";
        }
        // Capacity is only the input length; escaping grows the output, e.g. "a<b" becomes
        // "a&lt;b", six characters instead of three.
        StringBuilder sb = new StringBuilder(value.length());
        // Each listed markup character becomes its entity; all others pass through unchanged, e.g.
        // Tom & "Jo" becomes Tom &amp; &quot;Jo&quot;.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    // Both request methods run the same handler, so the form may submit by either.
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        processRequest(request, response);
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        processRequest(request, response);
    }

    @Override
    public String getServletInfo() {
        return "Short description";
    }

}
