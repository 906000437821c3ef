/*
 * Builds one fixed table view through state and passes it to a bot's notify with different round
 * events, then checks the action type from getAction or the cards from getCardsToExchange. The
 * cards field is shared by every state call, so a test that reassigns it changes the hand of each
 * later state it builds.
 */
package ai.test;

import ai.AgressivePlayer;
import ai.ConservativePlayer;

import game.Action;
import game.Action.ActionType;
import game.Exchange;
import game.IPlayer;
import game.PlayerModel;
import game.Pot;
import game.PotState;
import game.Raise;
import game.Round.RoundEvent;
import game.VisiblePlayer;
import game.VisibleState;

import java.util.ArrayList;
import java.util.Arrays;

import junit.framework.TestCase;

import util.Card;
import util.Hand;
import util.test.AllCards;

/**
 * The bots facing a raise of 40 into a pot of 60 (a share of 0.4) with a jack-high hand and no
 * draw, which both value at about 0.385 before the exchange.
 */
public class TestBots extends TestCase {

	/**
	 * The call must hold twice: in the first round and again after an exchange and a fresh START.
	 */
	public void testAgressivePlayerCallsWhenOddsAreBelowTheBidShare() {
		IPlayer bot = new AgressivePlayer("q");
		bot.notify(state(bot, RoundEvent.START));
		bot.notify(state(bot, RoundEvent.FIRST_BET));
		assertEquals(ActionType.CALL, bot.getAction().getType());

		bot.getCardsToExchange();
		bot.notify(state(bot, RoundEvent.START));
		bot.notify(state(bot, RoundEvent.FIRST_BET));
		assertEquals(ActionType.CALL, bot.getAction().getType());
	}

	/**
	 * The expected actions go fold, call, fold: only the SECOND_BET that follows
	 * getCardsToExchange sees a call, and the next START brings the fold back.
	 */
	public void testConservativePlayerUsesPostExchangeOddsOnlyAfterTheExchange() {
		IPlayer bot = new ConservativePlayer("r");
		bot.notify(state(bot, RoundEvent.FIRST_BET));
		assertEquals(ActionType.FOLD, bot.getAction().getType());

		bot.getCardsToExchange();
		bot.notify(state(bot, RoundEvent.SECOND_BET));
		assertEquals(ActionType.CALL, bot.getAction().getType());

		bot.notify(state(bot, RoundEvent.START));
		bot.notify(state(bot, RoundEvent.FIRST_BET));
		assertEquals(ActionType.FOLD, bot.getAction().getType());
	}

	// 3, 4 and 9, 10, J are two runs with a gap between them, no straight draw: the three lowest go
	public void testConservativePlayerSeesNoStraightDrawAcrossAGap() {
		cards = new Card[] { AllCards.a3C, AllCards.a4D, AllCards.a9H, AllCards.aTS, AllCards.aJC };
		IPlayer bot = new ConservativePlayer("r");
		bot.notify(state(bot, RoundEvent.DEALT_CARDS));
		// Card does not override equals, so this list comparison passes only if the bot returns
		// the very Card objects that state put into the hand.
		assertEquals(Arrays.asList(cards[0], cards[1], cards[2]), bot.getCardsToExchange());
	}

	/**
	 * Two, four, seven, nine and jack in four suits give no pair, no straight and no flush. JUnit
	 * 3 makes a new instance for each test method, so a reassignment made by one test never
	 * reaches another.
	 */
	private Card[] cards = { AllCards.a2C, AllCards.a4D, AllCards.a7H, AllCards.a9S, AllCards.aJC };

	/**
	 * Every call makes a fresh Hand, Pot and lists, so no two notifies share objects. Hand.add
	 * sorts the cards by rank, whatever the order of the cards array.
	 */
	private VisibleState state(IPlayer bot, RoundEvent event) {
		Hand hand = new Hand();
		for (Card c : cards)
			hand.add(c);
		Pot pot = new Pot(new ArrayList<PlayerModel>(Arrays.asList(new PlayerModel(bot, 100))));
		pot.addMoney(60);
		ArrayList<Action> actions = new ArrayList<Action>(Arrays.asList(new Raise(40, "x")));
		VisiblePlayer me = new VisiblePlayer(bot.getPlayerName(), 100, 0);
		return new VisibleState(new ArrayList<PotState>(Arrays.asList(new PotState(pot))), actions,
				new ArrayList<Exchange>(), 0, bot.getPlayerName(), hand, 40, 100, event,
				new ArrayList<VisiblePlayer>(Arrays.asList(me)), me);
	}
}
