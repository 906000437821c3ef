package game;

import java.util.ArrayList;

import util.Card;

/**
 * A seat at the table, human or computer. PlayerModel forwards its getAction to this interface.
 */
public interface IPlayer {
	/**
	 * Returns any action, as implemented in the Raise, Fold, Call
	 * subclasses of Action.
	 * 
	 * @return an Action
	 */
	public Action getAction();

	/**
	 * Modifies the internal game state for this IPlayer. Indicates what
	 * events have occurred.
	 */
	public void notify(VisibleState vs);

	/**
	 * Returns an ArrayList of cards to exchange. Must be valid
	 */
	public ArrayList<Card> getCardsToExchange();

	/**
	 * Returns the player name
	 */
	public String getPlayerName();

}
