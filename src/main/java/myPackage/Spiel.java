package myPackage;

public class Spiel {

    /**
     * Static state: one target number and one guess count are shared by every caller until the
     * class is reloaded.
     */
    private static int versuche = 3;
    private static int gesuchterWert = (int) (Math.random()*5)+1;

    /**
     * Liefert eine Zufallszahl zwischen 1-5 zum raten für den User
     * @return gesuchter Wert als int Wert
     */
    public static int getGesuchterWert() {
        return gesuchterWert;
    }

    /**
     * Liefert die Anzahl der verbleibenden Versuche zurück
     * @return Anzahl an Versuchen als int
     */
    public static int getVersuche() {
        return versuche;
    }

    /**
     * erniedrigt die Versuche um eins, solange sie nicht null sind
     */
    public static void decVersuche() {
        // Stops at zero, so the count never goes negative.
        if(versuche != 0)
            versuche--;
    }

    /**
     * Methode vergleicht den vom Benutzer eingegebenen wert mit der Zufallszahl
     * @param zahl1 erster Wert
     * @param zahl2 zweiter Wert
     * @return Name der Ergebnisseite
     */
    public String ergebnis(int zahl1, int zahl2){
        // Only chooses the page name; the caller supplies both numbers to compare.
        if(zahl1 == zahl2){
            return "youWin.jsp";
        }
        else
            return "youLose.jsp";
    }
}
