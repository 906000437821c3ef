/*
 * A five-card draw poker bot that picks betting actions and discards from the VisibleState that
 * notify last stored. getAction splits first on whether the player has already exchanged this
 * round, then on the type of the last action seen. It weighs a heuristic hand strength from
 * handOdds against pot odds and a random roll. getCardsToExchange marks the exchange as done and
 * picks discards by hand category, with helpers that share four suit counters with hasFlushDraw.
 * notify must run before either decision method, since both read myState.
 */
package ai;

import game.Action;
import game.Action.ActionType;
import game.Call;
import game.Check;
import game.Fold;
import game.IPlayer;
import game.Raise;
import game.Round.RoundEvent;
import game.VisibleState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import scoring.HandValuator;

import util.Card;
import util.Card.Rank;
import util.Card.Suit;

public class AgressivePlayer implements IPlayer {
	
	private VisibleState myState;
	private HandValuator handValuator = new HandValuator();
	/**
	 * getCardsToExchange sets this, and notify clears it when a new round starts.
	 */
	boolean hasExchanged = false;
	private Random random = new Random();
	private String name;
	
	//result variables for flush
	private int clubs = 0;
	private int hearts = 0;
	private int spades = 0;
	private int diamonds = 0;
	

	public AgressivePlayer(String name) {
		this.name = name;
	}

	@Override
	public Action getAction() {
		// roll is uniform in [0,1) and gates the random branches. factor lies in [0.5,1.0) and
		// scales every sized raise, so a pot of 100 with factor 0.8 gives raisePot 80,
		// raiseHalfPot 40 and raiseDoublePot 160.
		double roll = random.nextFloat();
		double factor = 0.5 + ((random.nextFloat() / 2));
		
		Check check = new Check(name);
		Call call = new Call(name);
		Fold fold = new Fold(name);
		Raise raisePot =  new Raise((int) (factor * myState.getPot()),name);
		Raise raiseHalfPot = new Raise((int) ((factor / 2) * (myState.getPot())),name);
		Raise raiseDoublePot = new Raise((int) ((factor * 2) * myState.getPot()),name);
		Raise raiseTotal= new Raise((int) (factor * myState.getTotalMoney()),name);
		Raise raiseHalfTotal = new Raise((int) ((factor / 2) * (myState.getTotalMoney())),name);
		// All candidate actions are built up front from the current pot and total money, and the
		// branches below only pick one; raiseAll is the only raise not scaled by factor.
		Raise raiseAll = new Raise(myState.getTotalMoney(),name);

		// This flag is true only after getCardsToExchange and until the next round START, so this
		// first half is the betting strategy before the exchange.
		if (!hasExchanged) {
			if (myState.getLastAction() == null) {
				if (hasFlushDraw())
					return raiseHalfPot;
				if (hasStraightDraw())
					return raiseHalfPot;
				//Values over 50%
				if (handOdds() >= 0.5)
					return raisePot;
				//else raise half pot
				else
					return raiseHalfPot;
			} else if (myState.getLastAction().getType() == ActionType.CHECK) {
				if (hasFlushDraw())
					return raiseHalfPot;
				if (hasStraightDraw())
					return raiseHalfPot;
				//Values over 50%
				if (handOdds() >= 0.5) 
					return raisePot;
				//else start random checking
				else {
					// The handOdds() <= 0.5 test cannot fail here because 0.5 and above already
					// returned, so this is a 60 percent chance (roll above 0.4) of raising half
					// the pot instead of checking.
					if (handOdds() <= 0.5 && roll > 0.4)
						return raiseHalfPot;
					else
						return check;
				}
			} else if (myState.getLastAction().getType() == ActionType.CALL) {
				// A draw is chased by calling only while the bid to match stays below half of the
				// player's total money; with 200 in total, a raised bid of 99 is called and 100 is
				// not.
				if (hasFlushDraw() && myState.getCurrentRaisedBid() < 0.5 * myState.getTotalMoney())
					return call;
				if (hasStraightDraw() && myState.getCurrentRaisedBid() < 0.5 * myState.getTotalMoney())
					return call;
				//Values over 50 % but pretty much the nuts
				if (handOdds() > 0.99)
					return raisePot;
				else if (handOdds() > potOdds() && roll > 0.2)
					//random halfpot bet
					return raiseHalfPot;				
				//else call
				return call;
			} else if (myState.getLastAction().getType() == ActionType.RAISE) {
				if (hasFlushDraw() && myState.getCurrentRaisedBid() < 0.5 * myState.getTotalMoney())
					return call;
				if (hasStraightDraw() && myState.getCurrentRaisedBid() < 0.5 * myState.getTotalMoney())
					return call;
				//Values over 50 % but nuts
				if (handOdds() > 0.975) {
						return raiseDoublePot;
				}
				//Value pretty good
				else if (handOdds() >= 0.5 && roll > 0.9)
					return raiseHalfTotal;
				//get pot odds
				else if (handOdds() > potOdds())
					return raiseHalfPot;
				//else call
				return call;
			} else if (myState.getLastAction().getType() == ActionType.FOLD) {
				if (hasFlushDraw() && myState.getCurrentRaisedBid() < 0.5 * myState.getTotalMoney())
					return call;
				if (hasStraightDraw() && myState.getCurrentRaisedBid() < 0.5 * myState.getTotalMoney())
					return call;
				//random big raise from 50% odds
				if (handOdds() >= 0.5 && roll > 0.85)
					return raiseTotal;
				else if (handOdds() > 0.99)
					return raiseDoublePot;
				else if (handOdds() > potOdds()) {
					return raiseDoublePot;
				}
				return call;
			}
		}
		else {
			//after exchange
			if (myState.getLastAction() == null) {
				// After the exchange there are no draw checks, since the hand is final. Raises
				// grow larger, and several branches below can fall through to the closing fold.
				if (handOdds() > 0.9) {
					//raise doublePot
					return raiseDoublePot;
				}
				//big bet
				else if (handOdds() >= 0.5 && roll > 0.25) 
					return raiseTotal;
				//else random raise
				else if (roll > 0.4) {
						return raiseDoublePot;
				}
				//else random check
				else
					return check;
			} else if (myState.getLastAction().getType() == ActionType.CHECK) {
				if (handOdds() > 0.9) {
					return raiseHalfTotal;
				}
				else if (handOdds() >= 0.5 && roll > 0.25) 
					return raiseTotal;
				//else random raise
				else if (roll > 0.4) {
						return raiseHalfTotal;
				}
				//else check
				else
					return check;
			} else if (myState.getLastAction().getType() == ActionType.CALL) {
				//big bet
				if (handOdds() > 0.9) 
					return raiseTotal;
				//random call
				else if (handOdds() > potOdds() && roll > 0.4)
				return call;
				//half pot if we think we are right
				else if (handOdds() > potOdds() || roll > 0.8)
					return raiseHalfPot;			
			} else if (myState.getLastAction().getType() == ActionType.RAISE) {
				//all in
				if (handOdds() > 0.975)
					//All IN
					return raiseAll;
				//random allIn
				else if (roll > 0.95)
					return raiseAll;
				//random support bet
				else if (handOdds() > potOdds() && roll > 0.5)
					return raiseDoublePot;
				//random support bet
				else if (handOdds() > potOdds())
					return call;
			} else if (myState.getLastAction().getType() == ActionType.FOLD) {
				//aufjeden
				if (handOdds() > 0.99)
					return raiseAll;				
				//maybe
				else if (roll > 0.85)
					return raiseAll;
				else if (roll > 0.8)
					return raiseTotal;				
			}
		}	
		//nothing seems right fold
		return fold;
	}

	// TODO Look up valuation
	private double handOdds() {
		// Strength runs from 0 to 1. A high-card hand scales with the high card's rank as (ordinal
		// + 1) / 26, so ordinal 5 gives about 0.23. Pairs start at 0.5 and add (ordinal + 1) ×
		// 0.0325 for the hand's high card. Two pairs start at 0.9423 plus a small step for the
		// first tiebreaker's rank. Stronger categories get fixed values up to 1.0, and any other
		// category stays 0.
		double handOdds = 0;		
		
		switch(handValuator.valuateHand(myState.getHand()).getCategory()) {
		case HIGH_CARD: 	handOdds = (myState.getHand().getHighCard().getRank().ordinal() + 1) * 0.038461538461538464; break;
		case PAIR: 			handOdds = 0.5 + (myState.getHand().getHighCard().getRank().ordinal() + 1) * 0.03253846153846154; break;
		case TWO_PAIRS: 	handOdds = 0.9423 + handValuator.valuateHand(myState.getHand()).getTieBreaker().get(0).getRank().ordinal() * 0.0036153846153846154; break;
		case THREE_OF_A_KIND: handOdds = 0.971; break;
		case STRAIGHT: handOdds = 0.9786; break;
		case FLUSH: handOdds = 0.98227; break;
		case FULL_HOUSE: handOdds = 0.98397; break;
		case FOUR_OF_A_KIND: handOdds = 0.9893; break;
		case STRAIGHT_FLUSH: handOdds = 1.0; break;
		default: break;
		}
		
			
		return handOdds;		
	}

	private double potOdds() {
		// Pot odds are the bid to match as a share of bid plus pot; a bid of 20 into a pot of 80
		// gives 20 / 100 + 0.001 = 0.201. Because of the 0.001, a strength exactly equal to the
		// plain ratio does not beat the odds.
		double denom = myState.getCurrentRaisedBid() + myState.getPot();
		// With no pot and no bid this returns 0 instead of dividing by zero, so any positive hand
		// strength then beats the pot odds.
		if (denom <= 0) {
			return 0;
		}
		
		return (myState.getCurrentRaisedBid() / denom) + 0.001;
	}

	@Override
	public ArrayList<Card> getCardsToExchange() {
		// Setting the flag switches getAction to its after-exchange strategy until the next round
		// START. The reset clears suit counts that an earlier true result from hasFlushDraw left
		// behind, which flushDraw would otherwise read.
		hasExchanged = true;
		resetFlush(); 
		ArrayList<Card> toExchange = new ArrayList<>();
		switch (handValuator.valuateHand(myState.getHand()).getCategory()) {
		//HighCard --> get 3 worst
		case HIGH_CARD : toExchange = getWorstCards();
			break;
		//keep the pair
		case PAIR : toExchange = getPairKicker();
			break;
		case TWO_PAIRS : toExchange = getTwoPairKicker();
			break;
		case THREE_OF_A_KIND : toExchange = getThreeKicker();
			break;
		//no exchange
		default : toExchange = new ArrayList<>();
		}

		// A pair keeps at least two cards, two pairs and three of a kind give up one card each,
		// and the high-card helpers return at most three.
		assert toExchange.size() <= 3 : "Hand: " + myState.getHand();
		
		return toExchange;
	}
    

	private ArrayList<Card> getTwoPairKicker() {
		ArrayList<Card> ret = new ArrayList<>();
		
		// The tiebreaker list holds three cards here, and index 2 is taken as the lone kicker, so
		// both pairs are kept and one card is drawn.
		ArrayList<Card> tiebreakers = handValuator.valuateHand(myState.getHand()).getTieBreaker();
		assert tiebreakers.size() == 3 : "Hand: " + myState.getHand() + ". Tiebreaker: " + tiebreakers;
		
		//exchange the kicker, keep both pairs
		ret.add(tiebreakers.get(2));
		return ret;
	}

	private ArrayList<Card> getThreeKicker() {
		ArrayList<Card> ret = new ArrayList<>();
		//exchange the first card that is not part of the three of a kind
		for (Card temp : myState.getHand()) {
			//get Kicker
			if (temp.getRank() != handValuator.valuateHand(myState.getHand()).getTieBreaker().get(0).getRank()) {
				ret.add(temp);
				break;
			}
		}
		return ret;
	}

	private ArrayList<Card> getPairKicker() {
		ArrayList<Card> ret = new ArrayList<>();
		//exchange every card that is neither part of the pair nor a high card
		for (Card temp : myState.getHand()) {
			//Don't delete Pair(s)
			//Don't delete high cards
			if (temp.getRank() == handValuator.valuateHand(myState.getHand()).getTieBreaker().get(0).getRank() || temp.getRank() == Rank.ACE || temp.getRank() == Rank.KING || temp.getRank() == Rank.QUEEN) {
				continue;
			}
			else
				ret.add(temp);
		}
		return ret;
	}

	private ArrayList<Card> getWorstCards() {
		ArrayList<Card> ret = new ArrayList<>();
		//Get Straightdraw
		if (hasStraightDraw())
			return straightDraw();
		if (hasFlushDraw())
			return flushDraw();
		for (Card temp : myState.getHand()) {
			if (ret.size() > 2) break;
			ret.add(temp);
		}
		return ret;
	}
	

	private boolean hasFlushDraw() {
		//Check for 4 cards of the same suit
		for (Card temp : myState.getHand()) {
			// Counts build up in the shared fields, and the method returns as soon as any suit
			// passes three, leaving the counts in place for flushDraw; only a false result resets
			// them here.
			switch(temp.getSuit()) {
			case CLUBS : clubs++; break;
			case DIAMONDS : diamonds++; break;
			case HEARTS : hearts++; break;
			case SPADES : spades++; break;
			}
			if (clubs > 3 || hearts > 3 || spades > 3 || diamonds > 3) {
				return true;
			}
		}
		resetFlush();
		return false;
	}
	
	private ArrayList<Card> flushDraw() {
		ArrayList<Card> ret = new ArrayList<>();
		for (Card tempflush : myState.getHand()) {
			// Every card outside the suit counted above three is discarded, which for a five-card
			// hand with four of one suit is the single odd card; the counters are cleared
			// afterwards.
			if (clubs > 3 && tempflush.getSuit() != Suit.CLUBS) {
				ret.add(tempflush);
				continue;
			}
			if (hearts > 3 && tempflush.getSuit() != Suit.HEARTS) {
				ret.add(tempflush);
				continue;
			}
			if (spades > 3 && tempflush.getSuit() != Suit.SPADES) {
				ret.add(tempflush);
				continue;
			}
			if (diamonds > 3 && tempflush.getSuit() != Suit.DIAMONDS) {
				ret.add(tempflush);
			}
		}
		resetFlush();
		return ret;
	}

	private boolean hasStraightDraw() {
		//Straight draw: four consecutive cards at the bottom or at the top of the hand
		//TODO Ace <-> 2
		
		Iterator<Card> iterator = myState.getHand().iterator();
		// Five cards are read in one pass, so the hand must hold at least five. The check asks
		// whether the lower four or the upper four, in hand order, each compare to their
		// predecessor as exactly 1.
		while (iterator.hasNext()) {
			Card card1 = iterator.next();
			Card card2 = iterator.next();
			Card card3 = iterator.next();
			Card card4 = iterator.next();
			Card card5 = iterator.next();
			
			if (card2.compareTo(card1) == 1 && card3.compareTo(card2) == 1  && card4.compareTo(card3) == 1) {
				return true;
			} else if (card3.compareTo(card2) == 1 && card4.compareTo(card3) == 1  && card5.compareTo(card4) == 1) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}
	
	private ArrayList<Card> straightDraw() {
		ArrayList<Card> ret = new ArrayList<>();
		Iterator<Card> iterator = myState.getHand().iterator();
		while (iterator.hasNext()) {
			Card card1 = iterator.next();
			Card card2 = iterator.next();
			iterator.next();
			Card card4 = iterator.next();
			Card card5 = iterator.next();
			// If the bottom two cards step up, the run is taken to sit low and the top card is
			// discarded; otherwise, if the top two step up, the bottom card goes. The third card
			// is skipped because it belongs to either run.
			if (card2.compareTo(card1) == 1) {
				ret.add(card5);
				break;
			} else if (card5.compareTo(card4) == 1) {
				ret.add(card1);
				break;
			}
		}
		return ret;
	}
	
	private void resetFlush() {
		clubs = 0;
		diamonds = 0;
		hearts = 0;
		spades = 0;				
	}

	@Override
	public void notify(VisibleState state) {
		// The latest state replaces the previous one. A START event clears hasExchanged, so each
		// new round begins with the strategy for before the exchange.
		myState = state;
		if (state.getLastEvent() == RoundEvent.START)
			hasExchanged = false;
	}

	@Override
	public String getPlayerName() {
		// The same name is stamped on every action built in getAction.
		return name;
	}
	
	@Override
	public String toString() {
		return name;
	}
}
