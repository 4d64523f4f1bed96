<%@page import="myPackage.Spiel"%>
<%
    Spiel.decVersuche();
    String seite = new Spiel().ergebnis(Integer.parseInt(request.getParameter("zahl")), Spiel.getGesuchterWert());
%>
<jsp:forward page="<%= seite %>"/>
