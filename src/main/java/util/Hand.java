package util;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The cards a player holds, always kept in ascending rank order (suit order within a rank), so
 * that iteration puts equal ranks next to each other.
 */
public class Hand implements Iterable<Card> {
	private static final int FULL = 5;
	private final ArrayList<Card> cards = new ArrayList<Card>(FULL);

	public void add(Card c) {
		int i = 0;
		while (i < cards.size() && order(cards.get(i), c) <= 0)
			i++;
		cards.add(i, c);
	}

	/**
	 * Removes the card of the same rank and suit, if the hand holds it.
	 */
	public void remove(Card c) {
		for (Iterator<Card> it = cards.iterator(); it.hasNext();) {
			Card held = it.next();
			if (held.getRank() == c.getRank() && held.getSuit() == c.getSuit()) {
				it.remove();
				return;
			}
		}
	}

	public boolean isFull() {
		return cards.size() == FULL;
	}

	public int size() {
		return cards.size();
	}

	/**
	 * A card of the highest rank in the hand.
	 */
	public Card getHighCard() {
		return cards.get(cards.size() - 1);
	}

	@Override
	public Iterator<Card> iterator() {
		return cards.iterator();
	}

	private static int order(Card a, Card b) {
		int byRank = a.compareTo(b);
		return byRank != 0 ? byRank : a.getSuit().compareTo(b.getSuit());
	}
}
