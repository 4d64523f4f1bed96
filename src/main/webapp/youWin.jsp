<%@page contentType="text/html" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
    <head>
        <title>Gewonnen</title>
    </head>
    <body>
        <h1>Richtig geraten!</h1>
        <a href="index.jsp">Zurück</a>
    </body>
</html>
