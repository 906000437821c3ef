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

import util.Hand;
import util.test.AllCards;

/**
 * The bots facing a raise of 40 into a pot of 60 (a share of 0.4) with a jack-high hand and no
 * draw, which both value at about 0.385 before the exchange.
 */
public class TestBots extends TestCase {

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

	private VisibleState state(IPlayer bot, RoundEvent event) {
		Hand hand = new Hand();
		hand.add(AllCards.a2C);
		hand.add(AllCards.a4D);
		hand.add(AllCards.a7H);
		hand.add(AllCards.a9S);
		hand.add(AllCards.aJC);
		Pot pot = new Pot(new ArrayList<PlayerModel>(Arrays.asList(new PlayerModel(bot, 100))));
		pot.addMoney(60);
		ArrayList<Action> actions = new ArrayList<Action>(Arrays.asList(new Raise(40, "x")));
		VisiblePlayer me = new VisiblePlayer(bot.getPlayerName(), 100, 0);
		return new VisibleState(new ArrayList<PotState>(Arrays.asList(new PotState(pot))), actions,
				new ArrayList<Exchange>(), 0, bot.getPlayerName(), hand, 40, 100, event,
				new ArrayList<VisiblePlayer>(Arrays.asList(me)), me);
	}
}
