package util;

/**
 * One playing card. Cards compare by rank alone: compareTo gives this rank's ordinal minus the
 * other's, so neighbouring ranks differ by 1 and equal ranks give 0.
 */
public class Card implements Comparable<Card> {
	public enum Rank { TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, JACK, QUEEN, KING, ACE }
	public enum Suit { CLUBS, DIAMONDS, HEARTS, SPADES }

	private final Rank rank;
	private final Suit suit;

	public Card(Rank rank, Suit suit) {
		this.rank = rank;
		this.suit = suit;
	}

	public Rank getRank() {
		return rank;
	}

	public Suit getSuit() {
		return suit;
	}

	@Override
	public int compareTo(Card other) {
		return rank.ordinal() - other.rank.ordinal();
	}

	@Override
	public Card clone() {
		return new Card(rank, suit);
	}
}
