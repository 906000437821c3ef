/*
 * Records how many cards a player wants to exchange, along with that player's name. The
 * one-argument constructor fills the name with a fixed placeholder.
 */
package game;

public class Exchange {
	private int NumberOfCards;
	private final String playerName;

	public Exchange(int numCards) {
		NumberOfCards = numCards;
		playerName = "???";
	}

	public Exchange(int numCards, String playerName) {
		NumberOfCards = numCards;
		this.playerName = playerName;
	}

	public int getNumOfCards() {
		return NumberOfCards;
	}

	public String getPlayerName() {
		return playerName;
	}
}
