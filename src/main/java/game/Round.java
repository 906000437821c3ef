package game;

import java.util.ArrayList;

import util.Card;
import util.Deck;
import util.Hand;

/**
 * Runs one hand with five cards per seat: antes, dealing, betting, exchanges, more betting, then
 * pot distribution. Every money move must keep the sum of all totalMoney, all curBid and all pot
 * values equal to moneyInRound.
 */
public class Round {
	private static final int NUM_CARDS = 5;
	private static final int MAX_CARDS_EXCHANGABLE = 3;

	// Stays the same each round
	private final ArrayList<PlayerModel> players;
	// Shrinks as people fold
	private final ArrayList<PlayerModel> actingPlayers;

	private PlayerModel dealer;
	private final int ante;
	// REFACTOR you could make this an ArrayDeque<Card> and shrink by one till you can't deal anymore
	private final Deck deck;
	private final ArrayList<Pot> pots;
	private Pot curPot;

	// Model related
	private RoundEvent lastEvent = RoundEvent.START;
	// REFACTOR make the internal state of this minimal
	private int curBid;
	private final int moneyInRound;
	private ArrayList<Exchange> exchangeHist;
	private ArrayList<Action> actHist;

	/**
	 * Seats are rotated to start after the dealer. Example: players A,B,C,D with dealer B give
	 * C,D,A,B. If dealer is not in the list, indexOf gives -1 and the original order is kept.
	 */
	public Round(ArrayList<PlayerModel> playersInThisRound, PlayerModel dealer, int ante, Deck deck) {
		this.players = new ArrayList<PlayerModel>(playersInThisRound.size());
		this.ante = ante;
		this.deck = deck;
		this.dealer = dealer;
		this.exchangeHist = new ArrayList<Exchange>(0);
		this.actHist = new ArrayList<Action>(0);

		// Seat order starts with the player after the dealer and ends with the dealer
		int dealerIndex = playersInThisRound.indexOf(dealer);
		for (int i = dealerIndex+1; i < playersInThisRound.size(); i++) {
			players.add(playersInThisRound.get(i));
		}
		for (int i = 0; i <= dealerIndex; i++) {
			players.add(playersInThisRound.get(i));
		}

		// A shallow copy: it shares the PlayerModel objects, but removing a player from it leaves
		// players untouched.
		this.actingPlayers = (ArrayList<PlayerModel>)players.clone();

		pots = new ArrayList<Pot>(players.size());

		// The first pot holds every seated player, including anyone later put all-in by the ante.
		curPot = new Pot(players);
		assert curPot.getPlayers().size() > 0; // A pot can't have 0 players
		pots.add(curPot);

		// REFACTOR to check the money amounts at every point
		int moneyInRound = 0;
		// Summed once, before any ante, so moneyInRound is the fixed total that every invariant
		// check compares against.
		for (PlayerModel pM : players) {
			moneyInRound += pM.getTotalMoney();
			// should be 0 currently but sanity's sake
			assert pM.getCurBid() == 0 : pM + "'s current bid should be 0, but it's "
					+ pM.getCurBid();
		}

		this.moneyInRound = moneyInRound;

		lastEvent = RoundEvent.START;
		// Notify the players of the state
		notifyAllPlayers();
	}

	/**
	 * Deal out the cards per player.
	 * Postcondition: Every player has as many cards as (s)he's supposed to
	 */
	public void dealCards() {
		for (PlayerModel pM : players) {
			Hand hand = new Hand();
			for (int i = 0; i < NUM_CARDS; i++) {
				hand.add(deck.draw());
			}
			pM.setHand(hand);
		}

		lastEvent = RoundEvent.DEALT_CARDS;
		// Notify the players of the state
		notifyAllPlayers();
	}

	/**
	 * Players who can't afford the ante get put all-in.
	 * collectAntes collects the antes from all the players for one round
	 * Postcondition: ante is collected from all players who have at least ante in their TotalMoney
	 * or if one player has less than ante in their TotalMoney then they are put all-in.
	 * ("put all-in" == get removed from actingPlayers and bet all their money)
	 * Postcondition: all-in players are only good for this round.
	 * Invariants: no players can have negative money
	 * 	Money is only moved from a totalMoney to a bet
	 */
	public void collectAntes() {
		assert moneyInvariantSatisfied();
		assert moneyAmountsNonNegativeInvariant();
		assert checkAllCurrentBidsZero();

		// A player short of the ante bets everything he has, even 0, and leaves actingPlayers. He
		// stays in players and in the first pot, so he can still win it. Example: ante 10 and
		// money 4 give bid 4 and money 0.
		for (PlayerModel pm : players) {
			// If they can afford the ante 
			if (pm.getTotalMoney() >= ante) {
				// Put it in their bid and subtract money
				pm.setCurBid(pm.getCurBid() + ante);
				pm.setTotalMoney(pm.getTotalMoney() - ante);
			} else { // Can't afford the ante
				// Put them all in
				pm.setCurBid(pm.getTotalMoney());
				pm.setTotalMoney(0);
				// Remove them as an acting player
				actingPlayers.remove(pm);
			}
		}

		// Add the collected antes to the pot
		// REFACTOR might change collectAntes and roundOfBidding to individual actions
		updateCurPots();

		lastEvent = RoundEvent.COLLECTED_ANTES;
		// Notify the players of the state
		notifyAllPlayers();

		assert moneyInvariantSatisfied();
		assert moneyAmountsNonNegativeInvariant();
	}

	/**
	 * If players have a losing hand or 2 cards to draw to,
	 *   then they can exchange with the pile to get better cards.
	 *  Postconditions: 
	 *   Nobody discards more cards than they're allowed.
	 *   For example, if 3 cards is the max discardable cards, then
	 *    nobody has discarded more than 3 cards.
	 *   Everybody has the same number of cards as they started with
	 *   Has to call dealCards before
	 */
	public void roundOfExchanges() {
		// Only actingPlayers exchange, so a player put all-in by the ante keeps his dealt hand.
		assert moneyInvariantSatisfied();
		assert moneyAmountsNonNegativeInvariant();

		// Repeat this for each player left
		for (PlayerModel pM : actingPlayers) {
			// Get the discarded cards from the player
			ArrayList<Card> discarded = pM.getPlayer().getCardsToExchange();
			// Assert that there are at most 3 discarded
			assert discarded.size() <= MAX_CARDS_EXCHANGABLE
					: "Player tried to discard " + discarded.size() + " cards.\n"
					+ "Had hand: " + pM.getHand();

			// Get the player's hand
			Hand h = pM.getHand();
			// For all discarded cards
			for (Card c : discarded) {
				// Check if the player has these cards
				assert handContainsByValue(h,c) : ("Player tried to discard a card (s)he didn't have");

				// If he does, replace the card from the original hand
				// with a new card drawn from the deck
				h.remove(c);
				// One card is drawn per discard, so every hand stays at NUM_CARDS.
				h.add(deck.draw());
			}

			// Now that this round's done:
			lastEvent = RoundEvent.EXCHANGED_CARDS;
			// Only the number of cards and the name are recorded, so other players never see which
			// cards were thrown away. Everyone is notified after each player's exchange.
			exchangeHist.add(new Exchange(discarded.size(), pM.getName()));
			// Notify the players of the state
			notifyAllPlayers();
		}
	}

	/**
	 * Postcondition: If a player folded, then he isn't in the next round's
	 *   starting players
	 * 
	 * The higher ups should react when there is 1 player left
	 *   and give him the pot.
	 * 
	 * Postcondition: Everybody who isn't folded has matched the bet.
	 * Invariant: No player has a negative amount of money
	 */
	public void roundOfBidding() {
		assert moneyInvariantSatisfied();
		assert moneyAmountsNonNegativeInvariant();

		U.pl("actingPlayers: " + actingPlayers);

		// curBid is the table bid for this street only. Ante bids were already moved into pots by
		// updateCurPots, so they do not count toward it.
		curBid = 0;
		int raise = 0;
		// Should be updated throughout the process
		int turnsOwed = actingPlayers.size();

		// next bet round is starting
		if (lastEvent == RoundEvent.EXCHANGED_CARDS)
			lastEvent = RoundEvent.SECOND_BET;
		else if (lastEvent == RoundEvent.DEALT_CARDS)
			lastEvent = RoundEvent.FIRST_BET;

		// A raise resets turnsOwed to actingPlayers.size()-1, so every other acting player must
		// answer again. Players outside actingPlayers are skipped without using a turn.
		while (turnsOwed > 0) {
			for (PlayerModel pM : players) {
				assert moneyInvariantSatisfied();
				if (!actingPlayers.contains(pM)) continue;

				// Stop when everyone has acted or only one player is left
				if (turnsOwed == 0 || actingPlayers.size() <= 1) {
					// Betting stops once one acting player remains; awarding him the pot is left
					// to the caller.
					turnsOwed = 0;
					break;
				}

				// otherwise do stuff
				turnsOwed -= 1;

				// A player with no money left uses up a turn without being asked for an action.
				if (pM.getTotalMoney() == 0) continue;

				// Get the pM's intended action
				Action a = pM.getPlayer().getAction();
				assert a != null;

				// If the action is a Raise,
				if (a.getType() == Action.ActionType.RAISE) {
					// then initiate it with this player as the agent
					a = new Raise(((Raise) a).getRaise(), pM.getName());
				} else {
					// Both branches rebuild the action under pM's name, so the history names the
					// seat that acted, whatever name the returned Action carried.
					a = new Action(a.getType(), pM.getName());
				}
				String pMname = a.getName();

				// A raiser who cannot even cover the call is turned into a Check, which the CHECK
				// case below puts all-in. A raise of 0 becomes a Check at curBid 0 and a Call
				// otherwise. A negative raise becomes a Fold.
				U.pl(pM.toString()+" wants to do Action " + a);
				// if the action is a raise and the player doesn't have enough money to raise
				if (a.getType() == Action.ActionType.RAISE) {
					// If he doesn't have enough money to possibly call
					if (pM.getTotalMoney() < (curBid - pM.getCurBid()))
						// Change his action to Check
						a = new Check(pMname);
					else if (((Raise)a).getRaise() == 0) {
						// If his intended action is a 0 Raise, and we've
						// already called or raised to the curBid
						if (curBid == 0)
							// then just check instead
							a = new Check(pMname);
						else
							// otherwise call.
							a = new Call(pMname);
					} else if (((Raise) a).getRaise() < 0) {
						a = new Fold(pMname);
					}
				}

				// If the player calls and the current bid is 0
				if (a.getType() == Action.ActionType.CALL && curBid == 0) {
					// Check instead
					a = new Check(pMname);
				}

				switch (a.getType()) {
				case FOLD:
					// The stop check above breaks when one player is left, so at least two are
					// acting here.
					assert actingPlayers.size() > 1 :
						"You need at least 2 players to play in order to fold";
					// remove pM from all pots
					foldPlayer(pM);
					break;
				case RAISE:
					// The cost is the call amount plus the raise. Example: curBid 10, own bid 4,
					// raise 5, money 20: the cost 11 is below 20, leaving money 9, bid 15 and
					// curBid 15. With money 11 the cost is not strictly less, so the else branch
					// runs: the raise becomes 11-6=5 and he is all-in at bid 15.
					raise = ((Raise) a).getRaise();

					// If they can bet (curBid - pM.getCurBid()) + raise
					// If players are already in a Check situation, then their raise is a bid
					if ((raise + curBid - pM.getCurBid()) < pM.getTotalMoney()) {
						// replaceRaise his money with his total money - Raise assuming he calls the current bid as well
						pM.setTotalMoney(pM.getTotalMoney() - raise - (curBid - pM.getCurBid()));
						pM.setCurBid(curBid + raise);
						// Set the current bid to this value
						curBid = raise + curBid;
						turnsOwed = actingPlayers.size()-1;
					} else {
						// Otherwise they raise by whatever they have left
						a = new Raise(pM.getTotalMoney() - (curBid - pM.getCurBid()), pMname);
						// Put their total money in their current bid (aka they're all-in)
						pM.setCurBid(pM.getCurBid()+pM.getTotalMoney());
						// Change their total money to 0
						pM.setTotalMoney(0);
						// Set the current bid to this value
						curBid = curBid+((Raise)a).getRaise();
						// An all-in raise lifts curBid only by what he had, and that is never
						// negative because a short raiser became a Check above. It reopens betting
						// like a full raise.
						turnsOwed = actingPlayers.size()-1;
					}

					assert moneyInvariantSatisfied();
					// the money shouldn't be negative
					assert moneyAmountsNonNegativeInvariant();
					break;
					// CALL and CHECK both call the current Bid to the pot
				case CALL:
				// A Check is paid like a Call, so he still pays the difference when curBid is
				// above his bid. Example: curBid 10, bid 4, money 20 give money 14 and bid 10. If
				// the difference is at least his money, he goes all-in and curBid stays unchanged.
				case CHECK:
					assert moneyInvariantSatisfied();
					assert moneyAmountsNonNegativeInvariant();

					// If pm can afford the current bid
					if ((curBid - pM.getCurBid()) < pM.getTotalMoney()) {
						// change his Money and bid to reflect the increase
						pM.setTotalMoney(pM.getTotalMoney() - (curBid - pM.getCurBid()));
						pM.setCurBid(curBid);
					} else {
						// otherwise they're all-in
						// Put their total money in their current bid
						pM.setCurBid(pM.getCurBid()+pM.getTotalMoney());
						// Change their total money to 0
						pM.setTotalMoney(0);
						// the current bid doesn't actually change
					}

					assert moneyInvariantSatisfied();
					// the money shouldn't be negative
					assert moneyAmountsNonNegativeInvariant();
					break;
				default: // No action other necessary
				}

				// Add action to history
				actHist.add(a);
				// Update each player of every action by every other player.
				// REFACTOR might change collectAntes and roundOfBidding to individual actions
				notifyAllPlayers();
				U.pl(pM.toString()+" did Action " + a);

				assert moneyInvariantSatisfied();
				// the money shouldn't be negative
				assert moneyAmountsNonNegativeInvariant();
			}
		}

		// This street's bids move into the pots, with side pots split off where an all-in player
		// bid less. curBid then resets for the next street.
		updateCurPots();
		curBid = 0;

		assert moneyInvariantSatisfied();
		// the money shouldn't be negative
		assert moneyAmountsNonNegativeInvariant();
	}

	/** 
	 * Build each player's visible state and send it to that player's notify.
	 */
	public void notifyAllPlayers() {
		// Every seated player is notified, including folded and all-in ones. Each state is built
		// for its receiver, so it carries only his own hand until hands are shown.
		for (PlayerModel pm : players) {
			VisibleState vs = constructVisibleState(pm);
			pm.getPlayer().notify(vs);
		}
	}

	private VisibleState constructVisibleState(PlayerModel pm) {
		assert moneyAmountsNonNegativeInvariant();
		assert moneyInvariantSatisfied();

		// The histories are copied, so this snapshot keeps the lists as they are now and later
		// actions do not show in it. The copy is shallow, so the Action and Exchange objects are
		// shared.
		ArrayList<Exchange> eHist = (ArrayList<Exchange>)exchangeHist.clone();
		ArrayList<Action> aHist = (ArrayList<Action>)actHist.clone();
		Hand h;
		if (pm.getHand() != null) {
			h = pm.getHand();
		} else {
			h = null;
		}

		// Hands of players still in are only shown once the pots are distributed
		ArrayList<VisiblePlayer> visp = new ArrayList<VisiblePlayer>(players.size());
		for (PlayerModel p : players) {
			// Hands are shown only after DISTRIBUTED_POTS, and only for players still in
			// actingPlayers. Players who folded or went all-in on the ante stay hidden.
			if(lastEvent.equals(RoundEvent.DISTRIBUTED_POTS) && actingPlayers.contains(p))
				visp.add(new VisiblePlayer(p.getName(), p.getTotalMoney(), p.getCurBid(), p.getHand()));
			else
				visp.add(new VisiblePlayer(p.getName(), p.getTotalMoney(), p.getCurBid()));
		}

		// sanity invariant checks
		assert moneyAmountsNonNegativeInvariant();
		assert moneyInvariantSatisfied();

		// The receiver's own bid goes in as curBid and the table bid as curRaisedBid, following
		// VisibleState's parameter order. The dealer is sent without a hand.
		return new VisibleState(getPotStates(), aHist, eHist, pm.getCurBid(), pm.getName(), h, curBid, pm.getTotalMoney(), lastEvent, visp, new VisiblePlayer(dealer.getName(), dealer.getTotalMoney(), dealer.getCurBid()));
	}

	private boolean checkAllCurrentBidsZero() {
		for (PlayerModel pM : players) {
			if (pM.getCurBid() > 0) return false;
		}
		return true;
	}

	/**
	 * Precondition: p is in actingPlayers
	 * Postcondition: p is not in actingPlayers
	 * @param p
	 */
	public void foldPlayer(PlayerModel p) {
		// The folder's whole current bid goes into curPot, and he is removed from every pot he
		// shares, so he can win none of them. A side pot that holds him alone is his own uncalled
		// money, so he stays in it and gets it back.
		assert moneyAmountsNonNegativeInvariant();
		assert moneyInvariantSatisfied();

		for(Pot pot : pots) {
			if (pot.getNumPlayersInPot() > 1)
				pot.removePlayer(p);
		}
		curPot.addMoney(p.getCurBid());
		p.setCurBid(0);
		actingPlayers.remove(p);

		assert moneyAmountsNonNegativeInvariant();
		assert moneyInvariantSatisfied();
	}

	/**
	 * Gives out as much money in the pot to each player as they've all matched
	 */
	public void distributePots() {
		// Bids must already be zero, so call this only after updateCurPots has run.
		assert checkAllCurrentBidsZero();
		assert moneyAmountsNonNegativeInvariant();
		assert moneyInvariantSatisfied();

		for(Pot pot : pots) {
			pot.distributePot();
		}
		// Can't use this pot again, the money's all gone
		pots.clear();

		lastEvent = RoundEvent.DISTRIBUTED_POTS;
		// Notify the players of the state
		notifyAllPlayers();

		// The cleared pots no longer count, so this invariant holds only if each distributePot
		// moved its pot's value into players' totals.
		assert moneyAmountsNonNegativeInvariant();
		assert checkAllCurrentBidsZero();
		assert moneyInvariantSatisfied() : "\n"
		+"players: " + players + "\n"
		+"pots: " + pots + "\n"
		+"actingPlayers: " + actingPlayers + "\n"
		+"ActionHistory: " + actHist;
	}

	/**
	 * The list must not be empty, or get(0) throws. The parameter hides the players field.
	 */
	private int getLowestBid(ArrayList<PlayerModel> players) {
		int min = players.get(0).getCurBid();
		for (PlayerModel p : players) {
			if(min > p.getCurBid()) min = p.getCurBid();
		}
		return min;
	}

	/* 
	 * @param h
	 * @param c
	 * @return true if the object passed in matches a reference (i.e. a card) inside the hand
	 * 		   false otherwise
	 */
	@SuppressWarnings("unused")
	private boolean handContainsByReference(Hand h, Card c){
		// Matches through Card.equals, whereas handContainsByValue compares rank and suit
		// directly.
		for (Card c2 : h) {
			if (c.equals(c2))
				return true;
		}
		return false;
	}

	/** 
	 *  Checks the hand by value, so 2 clubs will match for any 2 club card in the hand
	 * @param h
	 * @param c
	 * @return true if the object passed in matches a value (i.e. a card) inside the hand
	 * 		   false otherwise
	 */
	private boolean handContainsByValue(Hand h, Card c){
		for (Card c2 : h) {
			if ((c.getRank() == c2.getRank()) && (c.getSuit() == c2.getSuit()))
				return true;
		}
		return false;
	}

	/** Moves the players' current bids into the pots. 
	 * Will create a side pot if needed.
	 * Postcondition: curPot is now the new Pot that includes all the players that can match at least the
	 * minBid of the last pot.
	 * Postcondition: every player's current bid is 0.
	 */
	private void updateCurPots() {
		assert moneyAmountsNonNegativeInvariant();
		assert moneyInvariantSatisfied();
		assert curPot == pots.get(pots.size()-1);

		assert curPot.getNumPlayersInPot() > 0 : "All pots should have at least one player";
		// A copy, so removals below leave the list returned by getPlayers untouched.
		ArrayList<PlayerModel> curPotPlayers = (ArrayList<PlayerModel>) curPot.getPlayers().clone();

		// Each pass takes the smallest bid among the remaining pot players from each of them, adds
		// it to curPot, and drops those whose bid was exactly that. Example: bids A 10, B 30, C
		// 30. Pass one adds 30 and drops A, leaving B and C at 20 in a new pot. Pass two adds 40
		// and ends. Each pass drops at least one player, so the loop ends.
		while (!curPotPlayers.isEmpty()) {
			// Get the lowest common bid all players in this pot have
			int lowbid = getLowestBid(curPotPlayers);

			// Go around each player in the entire game
			for (PlayerModel p : players) {
				// If the player is in this pot
				if (curPotPlayers.contains(p)) {
					// If his bid is the lowest common bid
					if (p.getCurBid() == lowbid) {
						// remove him
						curPotPlayers.remove(p);
					}

					// Add lowbid to this pot
					// REFACTOR rename this to just "add"
					curPot.addMoney(lowbid);

					// Remove lowbid from the player's bid
					p.setCurBid(p.getCurBid() - lowbid);
				}
			}

			// A new pot is opened only for players who bid more. A player already all-in with bid
			// 0 gives lowbid 0 and is dropped, so he cannot win the side pot. If every bid is 0,
			// no new pot is made.
			if (!curPotPlayers.isEmpty()) {
				// Create a new pot
				curPot = new Pot(curPotPlayers);
				pots.add(curPot);
			}
		}

		assert moneyAmountsNonNegativeInvariant();
		assert moneyInvariantSatisfied();
		assert getCurPot().getPlayers().size() > 0;
		assert checkAllCurrentBidsZero() : "\n"
		+"players: " + players + "\n"
		+"pots: " + pots + "\n"
		+"actingPlayers: " + actingPlayers + "\n"
		+"curPotPlayers: " + curPotPlayers + "\n"
		+"ActionHistory: " + actHist;
	}

	/** Every single player is somewhere. If you add up the totaled amount of 
	 * money in every players hand, total bet, and the pot, it is equal to the moneyInRound. */
	protected boolean moneyInvariantSatisfied() {
		// In this class it is called only inside assert, so it must stay free of side effects.
		int tempSum = 0;
		for (PlayerModel p : players) {
			tempSum += p.getTotalMoney();
			tempSum += p.getCurBid();
		}
		for (Pot pot : pots) {
			tempSum += pot.getValue();
		}
		if (tempSum == moneyInRound) return true;
		return false;
	}

	/**
	 * Checks if any money due to a player is negative
	 * @return
	 */
	protected boolean moneyAmountsNonNegativeInvariant() {
		for (PlayerModel p : players) {
			if (p.getTotalMoney() < 0) return false;
			if (p.getCurBid() < 0) return false;
		}
		for (Pot p : pots) {
			if (p.getValue() < 0) return false;
		}
		if (moneyInRound < 0) return false;

		return true;
	}

	/** 
	 * Returns the current pot we are using
	 * @return curPot
	 */
	public Pot getCurPot() {
		return curPot;
	}

	public ArrayList<Pot> getPots() {
		return pots;
	}

	@Override
	public String toString() {
		String state = "Pots: " + pots.toString();
		for (PlayerModel pM : players) {
			state = state.concat(" " + pM.toString());
		}

		return state;
	}

	/**
	 * Round compares these only for equality, so the order of the constants does not matter here.
	 */
	public enum RoundEvent {START,COLLECTED_ANTES,DEALT_CARDS,FIRST_BET,EXCHANGED_CARDS,SECOND_BET,DISTRIBUTED_POTS};

	private ArrayList<PotState> getPotStates() {
		ArrayList<PotState> potStates = new ArrayList<PotState>(pots.size());
		for (Pot pot : pots) {
			potStates.add(new PotState(pot));
		}
		return potStates;
	}
}
