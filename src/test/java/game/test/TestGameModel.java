/*
 * Tests GameModel through runGame: one test seats two scripted players and checks that a player
 * whose money is set to zero drops out of getRemainingPlayers; the other plays fifty full games
 * among three computer players and checks the chip total and the winner's stack.
 */
package game.test;

import ai.AgressivePlayer;
import ai.ConservativePlayer;
import ai.DummyPlayer;
import ai.RandomPlayer;

import game.Action;
import game.Exchange;
import game.GameModel;
import game.IPlayer;
import game.PlayerModel;

import java.util.ArrayList;
import java.util.Arrays;

import junit.framework.TestCase;

public class TestGameModel extends TestCase{

    protected void setUp() throws Exception {
	}

	public void testGetRemainingPlayers() {
		IPlayer a = new DummyPlayer(new ArrayList<Action>(), new Exchange(0), "a");
		IPlayer b = new DummyPlayer(new ArrayList<Action>(), new Exchange(0), "b");
		GameModel game = new GameModel(50, 0, 3);
		// No round is played, so this only seats the players.
		game.runGame(new ArrayList<IPlayer>(Arrays.asList(a, b)));
		assertEquals(2, game.getRemainingPlayers().size());

		// Zeroing a stack through the returned model shows in the next getRemainingPlayers call,
		// which then holds only b.
		game.getRemainingPlayers().get(0).setTotalMoney(0);
		ArrayList<PlayerModel> remaining = game.getRemainingPlayers();
		assertEquals(1, remaining.size());
		assertSame(b, remaining.get(0).getPlayer());
    }

	/**
	 * Whole games at the table Driver seats: the chips are conserved and the winner holds the
	 * largest stack.
	 */
	public void testRunGameWithComputerPlayers() {
		for (int i = 0; i < 50; i++) {
			GameModel game = new GameModel(200, 1000, 3);
			game.runGame(new ArrayList<IPlayer>(Arrays.asList(new RandomPlayer(0.2, 0.3, "Morgan"),
					new ConservativePlayer("Riley"), new AgressivePlayer("Quinn"))));
			int sum = 0, largest = 0, winnerStack = -1;
			for (PlayerModel p : game.getRemainingPlayers()) {
				sum += p.getTotalMoney();
				largest = Math.max(largest, p.getTotalMoney());
				if (p.getPlayer() == game.getWinner())
					winnerStack = p.getTotalMoney();
			}
			// The total is checked against three players times 200, the first constructor
			// argument, so a game must neither create nor lose chips.
			assertEquals(3 * 200, sum);
			// The winner's stack must equal the largest remaining stack.
			assertEquals(largest, winnerStack);
		}
	}

}
