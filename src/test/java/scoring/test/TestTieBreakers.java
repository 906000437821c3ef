package scoring.test;

import junit.framework.TestCase;

import scoring.HandValuator;
import scoring.IHandValuator;

import util.Hand;
import util.test.AllCards;

/**
 * This class contains methods to test if the tie-breaking logic embedded in the
 * code of a poker hand evaluator handles tie-breaks (constellations where 2 or
 * more poker hands with the same rank appear; in that case the rules determine
 * which one of the hands wins).
 */
public class TestTieBreakers extends TestCase {

	/**
	 * Only the sign of compareTo is ever checked: positive means the first hand wins, negative
	 * means the second wins, and zero is a tie. Any magnitude the valuation returns is accepted.
	 */
	private IHandValuator aValuator;

	/**
	 * JUnit 3 runs setUp before every test method, so each test gets a fresh valuator and no state
	 * carries over between tests.
	 */
	protected void setUp() throws Exception {
		// Arrange, instantiate a hand valuator implementation to use for
		// testing
		this.aValuator = new HandValuator();
	}

	/**
	 * This test checks the rules for comparing 2 poker hands that are both
	 * straight flushes. The hand with the highest value wins, e.g. A-high
	 * straight flush beats K-high straight flush.
	 * */
	public void testStraightFlush1() {
		// Arrange, create 2 hands
		// A-high straight flush
		Hand lHigherHand = new Hand();
		lHigherHand.add(AllCards.aAC);
		lHigherHand.add(AllCards.aKC);
		lHigherHand.add(AllCards.aQC);
		lHigherHand.add(AllCards.aJC);
		lHigherHand.add(AllCards.aTC);
		// K-high straight flush
		Hand lLowerHand = new Hand();
		lLowerHand.add(AllCards.aKC);
		lLowerHand.add(AllCards.aQC);
		lLowerHand.add(AllCards.aJC);
		lLowerHand.add(AllCards.aTC);
		lLowerHand.add(AllCards.a9C);
		// Assert, the A-high straight flush should win
		assertTrue(this.aValuator.valuateHand(lHigherHand).compareTo(
				this.aValuator.valuateHand(lLowerHand)) > 0);
	}

	/**
	 * This test checks the rules for comparing 2 poker hands that are both
	 * straight flushes, where one of the hands is "the wheel", i.e. a 5-high
	 * straight flush using cards A-2-3-4-5. The wheel loses to the A-high
	 * straight flush. Note that the A plays the role of the lowest card
	 * instead of 'one higher than the king'!
	 * */
	public void testStraightFlush2() {
		// Arrange, create 2 hands
		// A-high straight flush
		Hand lHigherHand = new Hand();
		lHigherHand.add(AllCards.aAC);
		lHigherHand.add(AllCards.aKC);
		lHigherHand.add(AllCards.aQC);
		lHigherHand.add(AllCards.aJC);
		lHigherHand.add(AllCards.aTC);
		// 5-high straight flush (the wheel)
		Hand lLowerHand = new Hand();
		// The wheel only counts as a straight if the ace plays low. Its top card is then 5, which
		// is why it loses to the A-high straight flush below it in rank.
		lLowerHand.add(AllCards.a5C);
		lLowerHand.add(AllCards.a4C);
		lLowerHand.add(AllCards.a3C);
		lLowerHand.add(AllCards.a2C);
		// The same ace-of-clubs constant is also in lHigherHand. Each hand is valued on its own,
		// so sharing a card between the two hands is harmless here.
		lLowerHand.add(AllCards.aAC);
		// Assert, the A-high straight flush should win
		assertTrue(this.aValuator.valuateHand(lHigherHand).compareTo(
				this.aValuator.valuateHand(lLowerHand)) > 0);
	}

	/**
	 * Test 2 straight flushes with the same 'high card' (9 in this case),
	 * should be a tie.
	 */
	public void testStraightFlush3() {
		// Arrange, create 2 hands
		Hand lHand1 = new Hand();
		// A 9-high straight flush in clubs. It is compared against the same ranks in hearts below.
		lHand1.add(AllCards.a9C);
		lHand1.add(AllCards.a8C);
		lHand1.add(AllCards.a7C);
		lHand1.add(AllCards.a6C);
		lHand1.add(AllCards.a5C);
		// Same values as lHand1 but different suit
		Hand lHand2 = new Hand();
		// Same ranks in another suit must tie, so suits never break a tie.
		lHand2.add(AllCards.a9H);
		lHand2.add(AllCards.a8H);
		lHand2.add(AllCards.a7H);
		lHand2.add(AllCards.a6H);
		lHand2.add(AllCards.a5H);
		// Assert, the 2 straight flushes should tie because they're made of
		// cards with the same numeric value
		assertTrue(this.aValuator.valuateHand(lHand1).compareTo(
				this.aValuator.valuateHand(lHand2)) == 0);
	}

	/**
	 * This test checks the rules for comparing 2 poker hands that are both of
	 * the 'four of a kind' type.
	 * */
	public void testFourOfaKind() {
		// Arrange, create two hands
		// AAAA10
		Hand lAAAA10Hand = new Hand();
		lAAAA10Hand.add(AllCards.aAC);
		lAAAA10Hand.add(AllCards.aAH);
		lAAAA10Hand.add(AllCards.aAS);
		lAAAA10Hand.add(AllCards.aAD);
		// Both quads carry a ten as the fifth card, so only the rank of the four (A against 5) can
		// decide.
		lAAAA10Hand.add(AllCards.aTC);
		// 5555-10
		Hand l5555TenHand = new Hand();
		l5555TenHand.add(AllCards.a5C);
		l5555TenHand.add(AllCards.a5S);
		l5555TenHand.add(AllCards.a5D);
		l5555TenHand.add(AllCards.a5H);
		l5555TenHand.add(AllCards.aTH);
		// Assert, four-of-a-kind Aces should win
		assertTrue(this.aValuator.valuateHand(lAAAA10Hand).compareTo(
				this.aValuator.valuateHand(l5555TenHand)) > 0);
	}

	/**
	 * This test checks the rules for comparing 2 poker hands that are both of
	 * the 'full house' type.
	 * */
	public void testFullHouse1() {
		// Arrange, create two hands
		// AAAKK
		Hand lAAKK3Hand = new Hand();
		lAAKK3Hand.add(AllCards.aAC);
		lAAKK3Hand.add(AllCards.aAH);
		lAAKK3Hand.add(AllCards.aAS);
		lAAKK3Hand.add(AllCards.aKD);
		lAAKK3Hand.add(AllCards.aKC);
		// QQQJJ
		Hand lQQJJTwoHand = new Hand();
		lQQJJTwoHand.add(AllCards.aQC);
		lQQJJTwoHand.add(AllCards.aQS);
		lQQJJTwoHand.add(AllCards.aQD);
		lQQJJTwoHand.add(AllCards.aJH);
		lQQJJTwoHand.add(AllCards.aJC);
		// Assert, the higher three of a kind should win
		assertTrue(this.aValuator.valuateHand(lAAKK3Hand).compareTo(
				this.aValuator.valuateHand(lQQJJTwoHand)) > 0);
	}

	/**
	 * This test checks that 2 low full-house Hands are handled properly.
	 * 33344 beats 222AA.
	 * */
	public void testFullHouse2() {
		// 222AA
		Hand lHand = new Hand();
		// The triple outranks the pair: 222AA loses to 33344 even though its pair is aces. The
		// pair only matters once the triples are equal.
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a2H);
		lHand.add(AllCards.a2S);
		lHand.add(AllCards.aAD);
		lHand.add(AllCards.aAC);
		// 33344
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.a3C);
		lHand2.add(AllCards.a3S);
		lHand2.add(AllCards.a3D);
		lHand2.add(AllCards.a4H);
		lHand2.add(AllCards.a4C);
		// Assert: 33344 beats 222AA
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * This test checks that 2 full-house Hands are handled properly. 66622
	 * beats 44422.
	 * */
	public void testFullHouse3() {
		// 44422
		Hand lHand = new Hand();
		lHand.add(AllCards.a4C);
		lHand.add(AllCards.a4H);
		lHand.add(AllCards.a4S);
		lHand.add(AllCards.a2D);
		// Both hands carry a pair of twos, so only the triple separates them: 666 beats 444.
		lHand.add(AllCards.a2S);
		// 66622
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.a6C);
		lHand2.add(AllCards.a6S);
		lHand2.add(AllCards.a6D);
		lHand2.add(AllCards.a2H);
		lHand2.add(AllCards.a2C);
		// Assert: 66622 beats 44422
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * This test checks that flushes are handled properly, particularly tie
	 * breaks.
	 * */
	public void testFlush1() {
		// AQ652
		Hand lHand = new Hand();
		// Cards go in unsorted, so the valuation must not depend on the order cards are added.
		lHand.add(AllCards.aAC);
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a5C);
		lHand.add(AllCards.a6C);
		lHand.add(AllCards.aQC);
		// KQJ98
		Hand lHand2 = new Hand();
		// Without a ten this is a plain flush, not a straight flush. Putting in the ten of spades
		// would change the rank and make the assertion fail.
		lHand2.add(AllCards.aKS);
		lHand2.add(AllCards.aQS);
		lHand2.add(AllCards.aJS);
		lHand2.add(AllCards.a9S);
		lHand2.add(AllCards.a8S);
		// Assert: AQ652 beats KQJ98 because the high card is an Ace
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) > 0);
	}

	/**
	 * This test checks that flushes are handled properly, particularly tie
	 * breaks.
	 * */
	public void testFlush2() {
		// AQ652
		Hand lHand = new Hand();
		lHand.add(AllCards.aAC);
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a5C);
		lHand.add(AllCards.a6C);
		lHand.add(AllCards.aQC);
		// KQJ98
		Hand lHand2 = new Hand();
		// Both flushes are clubs, and the queen of clubs is in both hands, so only the ranks
		// separate them: A against K on the first card.
		lHand2.add(AllCards.aKC);
		lHand2.add(AllCards.aQC);
		lHand2.add(AllCards.aJC);
		lHand2.add(AllCards.a9C);
		lHand2.add(AllCards.a8C);
		// Assert: AQ652 beats KQJ98 because the high card is an Ace
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) > 0);
	}

	/**
	 * This test checks that flushes are handled properly, particularly tie
	 * breaks.
	 * */
	public void testFlush3() {
		// AQ652
		Hand lHand = new Hand();
		lHand.add(AllCards.aAC);
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a5C);
		lHand.add(AllCards.a6C);
		lHand.add(AllCards.aQC);
		// AQ653
		Hand lHand2 = new Hand();
		// Flush cards are compared from the highest down: A=A, Q=Q, 6=6, 5=5, then 3 beats 2. The
		// spade hand wins only on its fifth card.
		lHand2.add(AllCards.aAS);
		lHand2.add(AllCards.a5S);
		lHand2.add(AllCards.a3S);
		lHand2.add(AllCards.aQS);
		lHand2.add(AllCards.a6S);
		// Assert: AQ653 beats AQ652 because they tie on the first four cards
		// and the lowest spade (3) > lowest club (2)
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * This test checks that flushes are handled properly, particularly tie
	 * breaks. <BR>
	 * */
	public void testFlush4() {
		// AQ652
		Hand lHand = new Hand();
		lHand.add(AllCards.aAC);
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a5C);
		lHand.add(AllCards.a6C);
		lHand.add(AllCards.aQC);
		// AQ652
		Hand lHand2 = new Hand();
		// Same five ranks in a different suit and a different insertion order must compare as
		// exactly zero.
		lHand2.add(AllCards.aAS);
		lHand2.add(AllCards.a5S);
		lHand2.add(AllCards.a2S);
		lHand2.add(AllCards.aQS);
		lHand2.add(AllCards.a6S);
		// Assert: the flushes have the same values in different suits, so
		// they tie
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) == 0);
	}

	/**
	 * A2345 vs AKQJT. <BR>
	 * Straights: the wheel loses to the ace-high straight.
	 * */
	public void testStraight1() {
		// A2345
		Hand lHand = new Hand();
		// The wheel is added out of order (A, 2, 4, 5, 3), so straight detection must sort or
		// count ranks rather than rely on insertion order.
		lHand.add(AllCards.aAC);
		lHand.add(AllCards.a2H);
		lHand.add(AllCards.a4D);
		lHand.add(AllCards.a5S);
		lHand.add(AllCards.a3C);
		// AKQJT
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.aAH);
		lHand2.add(AllCards.aKC);
		lHand2.add(AllCards.aQS);
		lHand2.add(AllCards.aTD);
		lHand2.add(AllCards.aJD);
		// Assert: AKQJT (Ace-high straight) beats A2345 (5-high straight)
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * 23456 vs 23456. <BR>
	 * Straights: straights with equal high cards are a push.
	 * */
	public void testStraight2() {
		// 23456
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a3H);
		lHand.add(AllCards.a4D);
		lHand.add(AllCards.a5S);
		lHand.add(AllCards.a6C);
		// 23456
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.a2H);
		lHand2.add(AllCards.a3C);
		lHand2.add(AllCards.a4S);
		lHand2.add(AllCards.a5D);
		lHand2.add(AllCards.a6D);
		// Assert: push! the hands are of the same rank and the top card of each
		// is the same
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) == 0);
	}

	/**
	 * 23456 vs 56789. <BR>
	 * Straights: higher straights beat lower straights.
	 * */
	public void testStraight3() {
		// 23456
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a3H);
		lHand.add(AllCards.a4D);
		lHand.add(AllCards.a5S);
		lHand.add(AllCards.a6C);
		// 56789
		Hand lHand2 = new Hand();
		// The two straights overlap on 5 and 6. Only the top card counts, and 9 beats 6.
		lHand2.add(AllCards.a5H);
		lHand2.add(AllCards.a6D);
		lHand2.add(AllCards.a7S);
		lHand2.add(AllCards.a8D);
		lHand2.add(AllCards.a9H);
		// Assert: 56789 (9-high straight) wins
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * 222AK vs 55589. <BR>
	 * Three of a kind: the higher three of a kind wins regardless of kickers.
	 * */
	public void testThreeOfaKind() {
		// 222AK
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a2H);
		lHand.add(AllCards.a2D);
		// The A and K kickers must be ignored, because differing triples decide before any kicker
		// is looked at.
		lHand.add(AllCards.aAS);
		lHand.add(AllCards.aKC);
		// 55589
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.a5H);
		lHand2.add(AllCards.a5D);
		lHand2.add(AllCards.a5S);
		lHand2.add(AllCards.a8D);
		lHand2.add(AllCards.a9H);
		// Assert: 555 with an 89 kicker beats 222 with an AK kicker
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * 22446 vs AAKK9. <BR>
	 * Two Pair: the hand with the higher pairs wins.
	 * */
	public void testTwoPairs1() {
		// 22446 holds fours and twos, against aces and kings below. The higher top pair decides
		// before the second pair is compared.
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a4H);
		lHand.add(AllCards.a2D);
		// The pairs are split across the hand (2, 4, 2, 4), so pair detection must group ranks
		// rather than look at neighbouring cards.
		lHand.add(AllCards.a4S);
		lHand.add(AllCards.a6C);
		// AAKK9
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.aAH);
		lHand2.add(AllCards.aAD);
		lHand2.add(AllCards.aKS);
		lHand2.add(AllCards.aKD);
		lHand2.add(AllCards.a9H);
		// Assert: hand with the lowest pair loses
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * 22AA6 vs KKQQ9. <BR>
	 * Two Pair: the highest pair decides.
	 * */
	public void testTwoPairs2() {
		// Aces-up with only a pair of twos and a 6 still beats KKQQ9, so the top pair is compared
		// before the second pair and the kicker.
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.aAH);
		lHand.add(AllCards.a2D);
		lHand.add(AllCards.aAS);
		lHand.add(AllCards.a6C);
		// KKQQ9
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.aQH);
		lHand2.add(AllCards.aKD);
		lHand2.add(AllCards.aKS);
		lHand2.add(AllCards.aQD);
		lHand2.add(AllCards.a9H);
		// Assert: aces-up beats kings-up
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) > 0);
	}

	/**
	 * QQ226 vs QQ339. <BR>
	 * Two Pair: with equal high pairs, the second pair decides.
	 * */
	public void testTwoPairs3() {
		Hand lHand = new Hand();
		lHand.add(AllCards.aQC);
		lHand.add(AllCards.aQH);
		// The queens are equal, so 33 against 22 is compared next.
		lHand.add(AllCards.a2D);
		lHand.add(AllCards.a2S);
		lHand.add(AllCards.a6C);
		// QQ339
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.aQS);
		lHand2.add(AllCards.aQD);
		lHand2.add(AllCards.a3S);
		lHand2.add(AllCards.a3D);
		lHand2.add(AllCards.a9H);
		// Assert: hand with the lowest pair loses
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * QQ226 vs TT229. <BR>
	 * Two Pair: queens-up beat tens-up.
	 * */
	public void testTwoPairs4() {
		Hand lHand = new Hand();
		lHand.add(AllCards.aQC);
		lHand.add(AllCards.aQH);
		// The second pair is twos in both hands and the kicker 9 favours the other hand. Queens
		// over tens must still win, so the top pair outranks the kicker.
		lHand.add(AllCards.a2D);
		lHand.add(AllCards.a2S);
		lHand.add(AllCards.a6C);
		// TT229
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.aTS);
		lHand2.add(AllCards.aTD);
		lHand2.add(AllCards.a2C);
		lHand2.add(AllCards.a2H);
		lHand2.add(AllCards.a9H);
		// Assert: hand with the lower top pair loses
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) > 0);
	}

	/**
	 * 22AA6 vs AA227. <BR>
	 * Two Pair: with the same pairs, the kicker decides.
	 * */
	public void testTwoPairs5() {
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.aAH);
		lHand.add(AllCards.a2D);
		lHand.add(AllCards.aAS);
		lHand.add(AllCards.a6C);
		// AA227
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.aAD);
		lHand2.add(AllCards.a2H);
		lHand2.add(AllCards.a2S);
		lHand2.add(AllCards.aAC);
		lHand2.add(AllCards.a7H);
		// Assert: hand with the lower kicker loses
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * 22QQ6 vs QQ22A. <BR>
	 * Two Pair: with the same pairs, the kicker decides.
	 * */
	public void testTwoPairs6() {
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.aQH);
		lHand.add(AllCards.a2D);
		lHand.add(AllCards.aQS);
		lHand.add(AllCards.a6C);
		// QQ22A
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.aQD);
		lHand2.add(AllCards.a2H);
		lHand2.add(AllCards.a2S);
		lHand2.add(AllCards.aQC);
		lHand2.add(AllCards.aAH);
		// Assert: hand with the lower kicker loses
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * TO BE VERIFIED?. <BR>
	 * Hands that share the same pairs with the same kicker are evaluated as
	 * tie.
	 * */
	public void testTwoPairs7() {
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.aAH);
		lHand.add(AllCards.a2D);
		lHand.add(AllCards.aAS);
		lHand.add(AllCards.a9C);
		// AA229
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.aAD);
		lHand2.add(AllCards.a2H);
		lHand2.add(AllCards.a2S);
		lHand2.add(AllCards.aAC);
		lHand2.add(AllCards.a9H);
		// Assert: hand value tie
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) == 0);
	}

	/**
	 * TO BE VERIFIED?. <BR>
	 * 22789 vs TT2AK.
	 */
	public void testPair1() {
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a2H);
		lHand.add(AllCards.a7D);
		lHand.add(AllCards.a8S);
		lHand.add(AllCards.a9C);
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.aTD);
		lHand2.add(AllCards.aTH);
		// A pair of tens beats a pair of twos no matter that the first hand's kickers are lower
		// than A, K, 2.
		lHand2.add(AllCards.a2S);
		lHand2.add(AllCards.aAD);
		lHand2.add(AllCards.aKH);
		// Assert: hand with the lowest pair loses
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * TO BE VERIFIED?. <BR>
	 * 22789 vs 2278T.
	 */
	public void testPair2() {
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a2H);
		lHand.add(AllCards.a7D);
		lHand.add(AllCards.a8S);
		lHand.add(AllCards.a9C);
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.a2D);
		lHand2.add(AllCards.a2S);
		lHand2.add(AllCards.a7S);
		lHand2.add(AllCards.a8D);
		// The pair of twos and the 8 and 7 are equal, so the top kicker decides: T beats 9.
		lHand2.add(AllCards.aTH);
		// Assert: with the same pair, the hand with the lower top kicker loses
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * TO BE VERIFIED?. <BR>
	 * 2278T vs 2268T. <BR>
	 * Pair: with the same pair and top kickers, the next kicker decides.
	 * */
	public void testPair3() {
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a2H);
		lHand.add(AllCards.a7D);
		lHand.add(AllCards.a8S);
		lHand.add(AllCards.aTC);
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.a2D);
		lHand2.add(AllCards.a2S);
		// The pair, T and 8 are equal, so the third kicker decides: 7 in the first hand beats 6,
		// and the sign is positive.
		lHand2.add(AllCards.a6S);
		lHand2.add(AllCards.a8D);
		lHand2.add(AllCards.aTH);
		// Assert: hand with the lower third kicker loses
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) > 0);
	}

	/**
	 * TO BE VERIFIED?. <BR>
	 * 23789 vs AQT87. <BR>
	 * High card: the higher top card wins.
	 * */
	public void testHighCard1() {
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a3H);
		lHand.add(AllCards.a7D);
		lHand.add(AllCards.a8S);
		lHand.add(AllCards.a9C);
		// AQT87
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.aTD);
		lHand2.add(AllCards.aQS);
		lHand2.add(AllCards.a7S);
		lHand2.add(AllCards.a8D);
		// Cards are added unsorted, and the ace must be picked out as the top card to beat the
		// 9-high hand.
		lHand2.add(AllCards.aAH);
		// Assert: the Ace-high hand wins
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * TO BE VERIFIED. <BR>
	 * 3568J vs 4568J. <BR>
	 * High card: with equal higher cards, the lowest card decides.
	 * */
	public void testHighCard2() {
		Hand lHand = new Hand();
		lHand.add(AllCards.a3C);
		lHand.add(AllCards.a5H);
		lHand.add(AllCards.a6D);
		lHand.add(AllCards.a8S);
		lHand.add(AllCards.aJC);
		Hand lHand2 = new Hand();
		// J, 8, 6 and 5 are equal, so the lowest card decides: 4 beats 3. All five cards can
		// matter in a high-card comparison.
		lHand2.add(AllCards.a4D);
		lHand2.add(AllCards.a5S);
		lHand2.add(AllCards.a6S);
		lHand2.add(AllCards.a8D);
		lHand2.add(AllCards.aJH);
		// Assert: hand with the lower last card loses
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) < 0);
	}

	/**
	 * TO BE VERIFIED. <BR>
	 * 2458J vs 2457J. <BR>
	 * High card: with equal top cards, the second highest card decides.
	 * */
	public void testHighCard3() {
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a4H);
		lHand.add(AllCards.a5D);
		lHand.add(AllCards.a8S);
		lHand.add(AllCards.aJC);
		Hand lHand2 = new Hand();
		lHand2.add(AllCards.a2D);
		lHand2.add(AllCards.a4S);
		lHand2.add(AllCards.a5S);
		// J is equal, then 8 in the first hand beats 7. The lower cards are never reached, and the
		// first hand wins with a positive sign.
		lHand2.add(AllCards.a7D);
		lHand2.add(AllCards.aJH);
		// Assert: hand with the lower second card loses
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) > 0);
	}

	/**
	 * TO BE VERIFIED. <BR>
	 * 23789 vs 23789 <BR>
	 * Hands that share the exact same high cards evaluate as tie.
	 * */
	public void testHighCard4() {
		Hand lHand = new Hand();
		lHand.add(AllCards.a2C);
		lHand.add(AllCards.a3H);
		lHand.add(AllCards.a7D);
		lHand.add(AllCards.a8S);
		lHand.add(AllCards.a9C);
		Hand lHand2 = new Hand();
		// Same ranks in different suits must compare as a tie, not as a win for either side.
		lHand2.add(AllCards.a2D);
		lHand2.add(AllCards.a3S);
		lHand2.add(AllCards.a7S);
		lHand2.add(AllCards.a8D);
		lHand2.add(AllCards.a9H);
		// Assert: hand value tie
		assertTrue(this.aValuator.valuateHand(lHand).compareTo(
				this.aValuator.valuateHand(lHand2)) == 0);
	}

}
