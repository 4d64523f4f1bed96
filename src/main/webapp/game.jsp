<%@page contentType="text/html" pageEncoding="UTF-8"%>
<jsp:useBean id="gameLogic" class="game.GameLogic" scope="session"/>
<!DOCTYPE html>
<html>
    <head>
        <title>Guess the number</title>
    </head>
    <body>
        <%
            boolean hit = false;
            if (request.getParameter("number") != null && gameLogic.getRemainingGuesses() > 0) {
                hit = gameLogic.guess(Integer.parseInt(request.getParameter("number")));
        %>
        <p><%= hit ? "Hit!" : "Missed." %></p>
        <% } %>
        <p>Remaining guesses: <%= gameLogic.getRemainingGuesses() %></p>
        <% if (hit || gameLogic.getRemainingGuesses() == 0) { %>
        <p>The number is <%= gameLogic.getNumber() %>.</p>
        <% } %>
        <% if (gameLogic.getRemainingGuesses() > 0) { %>
        <form method="post">
            Number from 1 to 5: <input type="number" name="number" min="1" max="5" required>
            <input type="submit" value="Guess">
        </form>
        <% } %>
        <a href="index.jsp">Zurück</a>
    </body>
</html>
