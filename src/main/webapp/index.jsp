<%@page contentType="text/html" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
    <head>
        <title>Spiele</title>
    </head>
    <body>
        <p>${msg}</p>
        <a href="SecurityServlet">SecurityServlet</a>
    </body>
</html>
