/*
 * One guessing round: hidden target and remaining guesses.
 */
package game;

public class GameLogic {

    /**
     * Math.random() below 1 gives 0 to 4.99, truncated to 0..4, plus 1: range 1..5.
     */
    private int number = (int) (Math.random()*5)+1;
    private int remainingGuesses = 3;

    public GameLogic(){
    }

    public int getNumber() {
        return number;
    }

    public int getRemainingGuesses() {
        return remainingGuesses;
    }

    public boolean guess(int number) {
        remainingGuesses--;
        return this.number == number;
    }
}
