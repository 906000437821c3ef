/*
 * Runs a whole game. It wraps each player in a PlayerModel with the starting stack, then plays
 * rounds until the round limit is reached or only one player has money left. Each round reshuffles
 * the shared deck and builds a Round around the current dealer. The Round then goes through antes,
 * dealing, bidding, exchanges, a second bidding when needed, and pot distribution. getWinner reads
 * the final stacks, so its result is meaningful only after runGame.
 */
package game;

import java.util.ArrayList;

import util.Deck;

public class GameModel {
	private ArrayList<PlayerModel> pModels;
	private PlayerModel dealer;
	
	private final int startMoney;
	private final int numRounds;
	private final int ante;
	
	public GameModel(int startMoney, int numRounds, int ante){
		this.startMoney = startMoney;
		this.numRounds = numRounds;
		this.ante = ante;
	}

	public void runGame(ArrayList<IPlayer> players){
		runGame(players, startMoney, numRounds, ante);
	}
	
	/**
	 * These arguments override the values given to the constructor. The asserts only run when
	 * assertions are enabled.
	 */
	public void runGame(ArrayList<IPlayer> players, int startmoney, int numRounds, int ante){
		assert (startmoney >= 0 && numRounds >= 0 && ante >= 0);
		U.pl("Game begins.");
		pModels = new ArrayList<PlayerModel>();
		Deck deck = new Deck();
		ArrayList<PlayerModel> playersInThisRound;
		int i;
		
		deck.shuffle();
		for(IPlayer p : players){
			pModels.add(new PlayerModel(p, startmoney));
		}
		
		dealer = pModels.get(0);

		for(i=1;i<=numRounds;i++){
			playersInThisRound = getRemainingPlayers();
			assert(playersInThisRound.size() != 0);
			// A single player with money left ends the game early; having no such players is
			// caught only by the assert.
			if(playersInThisRound.size() == 1)
				break;
			U.pl("********Beginning round " + i + "********");
			playRound(playersInThisRound, deck, ante);
			rotateDealer();
		}
	}

	public IPlayer getWinner(){
		// Starting at zero means only a strictly positive stack can win, and ties keep the earlier
		// player. For example, stacks 0, 150, 150 pick the second player.
		int maxStack = 0;
		IPlayer winner = null;
		for(PlayerModel p : pModels){
			if(p.getTotalMoney() > maxStack){
				maxStack = p.getTotalMoney();
				winner = p.getPlayer();
			}
		}
		return winner;
	}

	
	/**
	 * Plays one round with the given players, reshuffling the shared deck
	 * beforehand.
	 * @param playersInThisRound
	 * @param deck
	 * @param ante
	 */
	public void playRound(ArrayList<PlayerModel> playersInThisRound, Deck deck, int ante){
		assert (playersInThisRound != null);
		assert (deck != null);
		assert (ante >= 0);
		deck.shuffle();
		Round round = new Round(playersInThisRound, dealer, ante, deck);
		U.pl(round.toString(), 15);
		
		//begin round
		//collect antes, deal
		assert(round.getCurPot().getPlayers().size()>0);
		U.pl("Entering Round.collectAntes.");
		round.collectAntes();
		U.pl(round.toString(), 15);
		assert(round.getCurPot().getPlayers().size()>0);
		U.pl("Entering Round.dealCards.");
		round.dealCards();
		U.pl(round.toString(), 15);
		//bidding
		assert(round.getCurPot().getPlayers().size()>0);
		U.pl("Entering Round.roundOfBidding.");
		round.roundOfBidding();
		U.pl(round.toString(), 15);
		//exchanges
		U.pl("Entering Round.roundOfExchanges.");
		round.roundOfExchanges();
		// Counts players with money left across the whole game, not only those still in this
		// round's pot.
		if(getRemainingPlayers().size() > 1){
			U.pl("Entering Round.roundOfBidding.");
			round.roundOfBidding();
		}
		//Distribute pots
		U.pl("Entering Round.distributePots.");
		U.pl(round.toString(), 15);
		round.distributePots();
		U.pl(round.toString(), 15);
		assert round.moneyInvariantSatisfied();
		assert round.moneyAmountsNonNegativeInvariant();
	}
	
	public ArrayList<PlayerModel> getRemainingPlayers(){
		assert(pModels != null);
		ArrayList<PlayerModel> remaining = new ArrayList<PlayerModel>();
		for(PlayerModel pM : pModels){
			assert(pM != null);
			assert pM.getTotalMoney() >= 0;
			if(pM.getTotalMoney()>0)
				remaining.add(pM);
		}
		return remaining;
	}
	
	/**
	 * Passes dealership to the next player, wrapping around to the first.
	 */
	public void rotateDealer(){
		assert (pModels != null);
		assert (pModels.contains(dealer));
		// Seat order includes players who are out of money, so the dealer can pass to a player
		// with an empty stack.
		int dealerIndex = pModels.indexOf(dealer);
		// Wraps around: with four players, the dealer at index 3 passes to index 0.
		if(dealerIndex == pModels.size() - 1)
			dealer = pModels.get(0);
		else
			dealer = pModels.get(dealerIndex+1);
	}
}
