/*
 * Gives tests one shared instance per card. Card does not override equals, so a test that compares
 * lists of cards must reuse these exact objects. compareTo looks only at rank, so cards of equal
 * rank in different suits compare as 0.
 */
package util.test;

import static util.Card.Rank.*;
import static util.Card.Suit.*;

import util.Card;

/**
 * One constant for each of the 52 cards, named a + rank (2-9, T, J, Q, K, A) + suit (C, D, H, S).
 */
public class AllCards {
	/**
	 * The constants come suit by suit, clubs, diamonds, hearts, then spades, each from two up to
	 * ace, which is the order Deck.gather builds its cards in.
	 */
	public static final Card a2C = new Card(TWO, CLUBS);
	public static final Card a3C = new Card(THREE, CLUBS);
	public static final Card a4C = new Card(FOUR, CLUBS);
	public static final Card a5C = new Card(FIVE, CLUBS);
	public static final Card a6C = new Card(SIX, CLUBS);
	public static final Card a7C = new Card(SEVEN, CLUBS);
	public static final Card a8C = new Card(EIGHT, CLUBS);
	public static final Card a9C = new Card(NINE, CLUBS);
	public static final Card aTC = new Card(TEN, CLUBS);
	public static final Card aJC = new Card(JACK, CLUBS);
	public static final Card aQC = new Card(QUEEN, CLUBS);
	public static final Card aKC = new Card(KING, CLUBS);
	/**
	 * The ace has the highest rank ordinal, 12, so aAC.compareTo(a2C) gives 12 - 0 = 12.
	 */
	public static final Card aAC = new Card(ACE, CLUBS);
	/**
	 * Diamonds begin here, with ordinals again running from 0 for the two to 12 for the ace.
	 */
	public static final Card a2D = new Card(TWO, DIAMONDS);
	public static final Card a3D = new Card(THREE, DIAMONDS);
	public static final Card a4D = new Card(FOUR, DIAMONDS);
	public static final Card a5D = new Card(FIVE, DIAMONDS);
	public static final Card a6D = new Card(SIX, DIAMONDS);
	public static final Card a7D = new Card(SEVEN, DIAMONDS);
	public static final Card a8D = new Card(EIGHT, DIAMONDS);
	public static final Card a9D = new Card(NINE, DIAMONDS);
	public static final Card aTD = new Card(TEN, DIAMONDS);
	public static final Card aJD = new Card(JACK, DIAMONDS);
	public static final Card aQD = new Card(QUEEN, DIAMONDS);
	public static final Card aKD = new Card(KING, DIAMONDS);
	public static final Card aAD = new Card(ACE, DIAMONDS);
	/**
	 * Hearts, the third suit in Suit order, so hearts sort after clubs and diamonds of equal rank
	 * in a Hand.
	 */
	public static final Card a2H = new Card(TWO, HEARTS);
	public static final Card a3H = new Card(THREE, HEARTS);
	public static final Card a4H = new Card(FOUR, HEARTS);
	public static final Card a5H = new Card(FIVE, HEARTS);
	public static final Card a6H = new Card(SIX, HEARTS);
	public static final Card a7H = new Card(SEVEN, HEARTS);
	public static final Card a8H = new Card(EIGHT, HEARTS);
	public static final Card a9H = new Card(NINE, HEARTS);
	public static final Card aTH = new Card(TEN, HEARTS);
	public static final Card aJH = new Card(JACK, HEARTS);
	public static final Card aQH = new Card(QUEEN, HEARTS);
	public static final Card aKH = new Card(KING, HEARTS);
	public static final Card aAH = new Card(ACE, HEARTS);
	/**
	 * Spades come last in Suit order, so within any rank in a Hand a spade sorts after every other
	 * suit.
	 */
	public static final Card a2S = new Card(TWO, SPADES);
	public static final Card a3S = new Card(THREE, SPADES);
	public static final Card a4S = new Card(FOUR, SPADES);
	public static final Card a5S = new Card(FIVE, SPADES);
	public static final Card a6S = new Card(SIX, SPADES);
	public static final Card a7S = new Card(SEVEN, SPADES);
	public static final Card a8S = new Card(EIGHT, SPADES);
	public static final Card a9S = new Card(NINE, SPADES);
	public static final Card aTS = new Card(TEN, SPADES);
	public static final Card aJS = new Card(JACK, SPADES);
	public static final Card aQS = new Card(QUEEN, SPADES);
	public static final Card aKS = new Card(KING, SPADES);
	public static final Card aAS = new Card(ACE, SPADES);
}
