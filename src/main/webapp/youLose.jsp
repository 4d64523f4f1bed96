<%@page contentType="text/html" pageEncoding="UTF-8" import="myPackage.Spiel"%>
<!DOCTYPE html>
<html>
    <head>
        <title>Verloren</title>
    </head>
    <body>
        <h1>Falsch geraten.</h1>
        <p>Verbleibende Versuche: <%= Spiel.getVersuche() %></p>
        <% if (Spiel.getVersuche() > 0) { %>
        <%@include file="WEB-INF/raten.jspf"%>
        <% } else { %>
        <p>Die gesuchte Zahl war <%= Spiel.getGesuchterWert() %>.</p>
        <% } %>
        <a href="index.jsp">Zurück</a>
    </body>
</html>
