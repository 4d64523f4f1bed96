/*
 * Starts the web app once in embedded TomEE on a random port and drives it with plain HTTP
 * requests. Every request goes through send, which adds BASIC credentials, the remembered session
 * cookie and an optional form body. It then records the status and any new cookie in static
 * fields. Since these fields are shared by all tests, a test needing a fresh session clears cookie
 * first.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Base64;
import java.util.Scanner;

import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Boots the whole web app once in tomee-embedded and uses it over HTTP. */
public class WebAppTest {

    private static Container container;
    private static String base;
    /**
     * Status code of the last send call, read by tests right after calling send.
     */
    private static int status;
    /**
     * Session cookie as name=value, sent with every request until reset to null.
     */
    private static String cookie;

    @BeforeClass
    public static void start() {
        Configuration c = new Configuration().randomHttpPort();
        // Both users have the password geheim, which send hardcodes for BASIC login.
        c.user("admin", "geheim").role("admin", "admin");
        c.user("user", "geheim").role("user", "user");
        // The empty context name mounts the app at the root, so base ends in a bare slash.
        container = new Container(c).deployClasspathAsWebApp("", new File("src/main/webapp"));
        base = "http://localhost:" + c.getHttpPort() + "/";
    }

    @AfterClass
    public static void stop() throws Exception {
        container.close();
    }

    /** One request in the session of cookie; user logs in with BASIC, form is posted unless null. */
    static String send(String path, String user, String form) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(base + path).openConnection();
        if (user != null) {
            con.setRequestProperty("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString((user + ":geheim").getBytes()));
        }
        if (cookie != null) {
            con.setRequestProperty("Cookie", cookie);
        }
        if (form != null) {
            // Enabling output makes HttpURLConnection send a POST, so even an empty form turns the
            // request into a POST.
            con.setDoOutput(true);
            con.getOutputStream().write(form.getBytes("UTF-8"));
        }
        status = con.getResponseCode();
        String setCookie = con.getHeaderField("Set-Cookie");
        if (setCookie != null) {
            // Keeps only the part before the first semicolon, e.g. JSESSIONID=abc; Path=/ becomes
            // JSESSIONID=abc.
            cookie = setCookie.split(";")[0];
        }
        // getInputStream throws for error codes, so bodies of 401 or 403 responses come from the
        // error stream.
        InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
        // The beginning-of-input delimiter makes the whole body one token; an empty body yields an
        // empty string.
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    @Test
    public void greetingOnlyForAdminByGet() throws Exception {
        send("SecurityServlet", null, null);
        assertEquals(401, status);
        String body = send("SecurityServlet", "admin", null);
        assertEquals(200, status);
        assertTrue(body, body.contains("admin, your admin status is: true"));
        send("SecurityServlet", "user", null);
        assertEquals(403, status);
        // The empty form makes this a POST, which is refused even for admin.
        send("SecurityServlet", "admin", "");
        assertEquals(403, status);
    }

    @Test
    public void registrationStoresOnlyMatchingPasswords() throws Exception {
        // The name decodes to <b>Anna</b>; the page must show it HTML-escaped, while the database
        // keeps it raw.
        String body = send("register", null, "name=%3Cb%3EAnna%3C%2Fb%3E&passwort1=x&passwort2=x");
        assertTrue(body, body.contains("&lt;b&gt;Anna&lt;/b&gt;") && body.contains("Daten OK"));
        body = send("register", null, "name=Bert&passwort1=x&passwort2=y");
        assertTrue(body, body.contains("<font color=\"red\">Fehler"));
        // Without any form the servlet must still report an error and finish the page.
        body = send("register", null, null);
        assertTrue(body, body.contains("<font color=\"red\">Fehler") && body.contains("</html>"));
        // Reads the in-memory database directly: only Anna's row may exist, so mismatched and
        // missing input stored nothing.
        try (Connection db = DriverManager.getConnection("jdbc:hsqldb:mem:hsqldb", "sa", "");
                ResultSet rs = db.createStatement().executeQuery("SELECT name, passwort FROM Besucher")) {
            assertTrue(rs.next());
            assertEquals("<b>Anna</b>", rs.getString(1));
            assertEquals("x", rs.getString(2));
            assertFalse(rs.next());
        }
    }

    @Test
    public void sharedGameCountsTriesDownToZero() throws Exception {
        int wins = 0;
        for (int zahl = 1; zahl <= 5; zahl++) {
            String body = send("raten.jsp", null, "zahl=" + zahl);
            if (body.contains("Richtig geraten")) {
                wins++;
            } else {
                // Remaining tries are 3 minus the guess number, floored at 0, so guesses 1 to 5
                // expect 2, 1, 0, 0, 0. The trailing < keeps 1 from matching 10.
                assertTrue(body, body.contains("Verbleibende Versuche: " + Math.max(3 - zahl, 0) + "<"));
            }
        }
        // Exactly one of the five guesses must hit.
        assertEquals(1, wins);
    }

    @Test
    public void gamePerSessionTakesThreeGuesses() throws Exception {
        // Drops the session so this game starts fresh.
        cookie = null;
        String[] bodies = new String[4];
        for (int i = 0; i < 4; i++) {
            bodies[i] = send("game.jsp", null, "number=" + (i + 1));
            // Remaining guesses run 2, 1, 0, 0 for requests one to four.
            assertTrue(bodies[i], bodies[i].contains("Remaining guesses: " + Math.max(2 - i, 0) + "<"));
        }
        // (?s) lets the dot span lines; the single digit after "The number is" is the secret
        // revealed once guesses run out.
        int number = Integer.parseInt(bodies[3].replaceAll("(?s).*The number is (\\d).*", "$1"));
        for (int i = 0; i < 3; i++) {
            // Response i must say Hit! exactly when its guess i+1 was the secret.
            assertEquals(bodies[i], number == i + 1, bodies[i].contains("Hit!"));
        }
        cookie = null;
        // A new session gets its own game with the full count again.
        assertTrue(send("game.jsp", null, "number=1").contains("Remaining guesses: 2<"));
    }

    @Test
    public void startPageShowsSharedDog() throws Exception {
        // The root path serves the start page, which must name the shared dog Hans.
        assertTrue(send("", null, null).contains("Hund: Hans"));
    }
}
