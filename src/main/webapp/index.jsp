<%@page contentType="text/html" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
    <head>
        <title>Spiele</title>
    </head>
    <body>
        <p>${msg}</p>
        <p>Hund: ${dog.name}</p>
        <a href="SecurityServlet">SecurityServlet</a>
        <h2>Registrierung</h2>
        <form action="register" method="post">
            Name: <input type="text" name="name">
            Passwort: <input type="password" name="passwort1">
            Passwort wiederholen: <input type="password" name="passwort2">
            <input type="submit" value="Registrieren">
        </form>
        <h2>Zahlenraten</h2>
        <%@include file="WEB-INF/raten.jspf"%>
        <p><a href="game.jsp">Guess the number</a> (your own game)</p>
    </body>
</html>
