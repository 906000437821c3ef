package game.test;

import ai.DummyPlayer;

import game.Action;
import game.Exchange;
import game.IPlayer;
import game.PlayerModel;
import game.Round;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import junit.framework.TestCase;

import util.Deck;

public class TestRound extends TestCase implements ActionPlayerEtcConstants {

    /**
     * Ante given to every Round built by round(int, IPlayer, IPlayer...).
     */
    private final int ante = 3;

    protected void setUp() throws Exception { }

    //Check, Call, Raise and Fold in a single round of bidding
    public void testRoundOfBidding() {

        //Currently checks should pass for two players
        DummyPlayer d1 = dummy(3, "d1", ch);
        DummyPlayer d2 = dummy(3, "d2", ch);
        // d1 is both dealer and first player, so it gets two separate PlayerModels, each holding
        // 50.
        Round round = round(50, d1, d1, d2);
        round.roundOfBidding();

        d1 = dummy(3, "d1", fo);
        d2 = dummy(3, "d2", fo);
        round = round(50, d1, d1, d2);
        round.roundOfBidding();

        // Java assert statements run only with -ea; without it these checks are skipped.
        assert round.getCurPot().getWinners().size() == 1;
        assert round.getCurPot().getWinners().get(0).getPlayer() == d2;

        d1 = dummy(3, "d1", ca);
        d2 = dummy(3, "d2", ca);
        round = round(50, d1, d1, d2);
        round.roundOfBidding();

        d1 = dummy(3, "d1", r5);
        d2 = dummy(3, "d2", fo);
        round = round(50, d1, d1, d2);
        round.roundOfBidding();

        d1 = dummy(3, "d1", fo);
        d2 = dummy(3, "d2", r5);
        round = round(50, d1, d1, d2);
        round.roundOfBidding();

    }

    // A player alone in a side pot who folds on the next street takes that pot back.
    public void testFoldAloneInSidePot() {
        PlayerModel shortStack = new PlayerModel(dummy(0, "short", ch, ca), 20);
        PlayerModel bigStack = new PlayerModel(dummy(0, "big", r50, fo), 100);
        Round round = round(bigStack, ante, new Deck(), shortStack, bigStack);
        round.collectAntes();
        round.dealCards();
        // short calls 50 all-in for 17: pots (40, [short, big]) and (33, [big])
        round.roundOfBidding();
        assertEquals(2, round.getPots().size());
        // short has no money left, so big alone is asked, and folds
        round.roundOfBidding();
        round.distributePots();
        assertEquals(40, shortStack.getTotalMoney());
        assertEquals(80, bigStack.getTotalMoney());
        assertEquals(20 + 100, shortStack.getTotalMoney() + bigStack.getTotalMoney());
    }

    // A player put all-in by the ante sits out the betting, so the two others are asked once each.
    public void testEachActingPlayerIsAskedOncePerStreet() {
        PlayerModel allIn = new PlayerModel(dummy(0, "allIn"), 2);
        PlayerModel a = new PlayerModel(dummy(0, "a", ch), 50);
        PlayerModel b = new PlayerModel(dummy(0, "b", ch), 50);
        Round round = round(b, ante, new Deck(), allIn, a, b);
        round.collectAntes();
        round.dealCards();
        // a second question would run past the one-action scripts and throw
        round.roundOfBidding();
        assertEquals(47 + 47, a.getTotalMoney() + b.getTotalMoney());
    }

    /**
     * Creates a PlayerModel with initMoney for the dealer and for every
     * player in this round, and builds a Round from them with a new Deck.
     */
    private Round round(int initMoney, IPlayer dealer, IPlayer... playersInThisRound) {
    		// The dealer's model is built apart from the player list, so the dealer is in that
    		// list only if also passed as a player.
    		PlayerModel dealerModel = new PlayerModel(dealer, initMoney);
    		ArrayList<PlayerModel> players = new ArrayList<>();
    		for(IPlayer p : playersInThisRound)
    			players.add(new PlayerModel(p , initMoney));
    		
        return new Round(new ArrayList<>(players), dealerModel, ante, new Deck());
    }

    private Round round(PlayerModel dealer, int ante,  Deck deck, PlayerModel... playersInThisRound){
        return new Round(new ArrayList<>(Arrays.asList(playersInThisRound)), dealer, ante, deck);
    }

    /**
     * Wraps the int in a new Exchange; Arrays.asList makes the action list fixed-size.
     */
    private DummyPlayer dummy(int e, String n, Action... actions){
        return new DummyPlayer(
                Arrays.asList(actions),
                new Exchange(e),
                n);
    }

    private DummyPlayer dummy(Exchange e, String n, Action... actions){
        return new DummyPlayer(
                Arrays.asList(actions),
                e,
                n);
    }

}
