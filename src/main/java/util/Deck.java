package util;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The 52 cards. shuffle gathers every card back before mixing, so one deck serves many rounds.
 */
public class Deck {
	private final ArrayList<Card> cards = new ArrayList<Card>(52);

	public Deck() {
		gather();
	}

	public void shuffle() {
		gather();
		Collections.shuffle(cards);
	}

	/**
	 * Removes and returns the top card.
	 */
	public Card draw() {
		return cards.remove(cards.size() - 1);
	}

	private void gather() {
		cards.clear();
		for (Card.Suit s : Card.Suit.values())
			for (Card.Rank r : Card.Rank.values())
				cards.add(new Card(r, s));
	}
}
