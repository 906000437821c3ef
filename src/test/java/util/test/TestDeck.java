package util.test;

import java.util.HashSet;

import junit.framework.TestCase;

import util.Card;
import util.Deck;

public class TestDeck extends TestCase {

	/**
	 * GameModel keeps one deck for the whole game, so shuffle must bring back the cards drawn.
	 */
	public void testShuffleDealsAllCardsAgain() {
		Deck deck = new Deck();
		for (int i = 0; i < 20; i++)
			deck.draw();
		deck.shuffle();
		HashSet<String> seen = new HashSet<String>();
		for (int i = 0; i < 52; i++) {
			Card c = deck.draw();
			seen.add(c.getRank() + " " + c.getSuit());
		}
		assertEquals(52, seen.size());
	}
}
