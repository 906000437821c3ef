/*
 * Holds one player's read-only snapshot of a round: the pots, every player's money and bid, the
 * action and exchange histories, this player's own bid, hand and money, the last round event and
 * the dealer. Each field is set once in the constructor and only read by getters, and the list
 * getters return the very lists that were passed in.
 */
package game;

import java.util.ArrayList;
import java.util.Iterator;

import util.Hand;

public class VisibleState {
	private ArrayList<PotState> potStates;
	private ArrayList<VisiblePlayer> visPlayers;
	private ArrayList<Action> actHist;
	private ArrayList<Exchange> exchangeHist;
	/**
	 * The highest bid in the current betting round, whereas curBid holds only this player's own
	 * bid; the constructor takes them as separate parameters, so their order matters.
	 */
	private int curRaisedBid;
	private Round.RoundEvent lastEvent;
	private VisiblePlayer dealer;
	private int curBid;
	private String playerName;
	private Hand hand;
	private int totalMoney;
	
	/**
	 * @param potStates
	 * @param actHist
	 * @param exchangeHist
	 * @param curRaisedBid
	 * @param hand
	 * @param totalMoney
	 */
	public VisibleState(ArrayList<PotState> potStates, ArrayList<Action> actHist, 
			ArrayList<Exchange> exchangeHist, int curBid, String playerName, Hand hand, int curRaisedBid,
			int totalMoney, Round.RoundEvent lastEvent, ArrayList<VisiblePlayer> visPlayers, VisiblePlayer dealer) {
		this.potStates = potStates;
		this.visPlayers = visPlayers;
		this.actHist = actHist;
		this.exchangeHist = exchangeHist;
		this.curRaisedBid = curRaisedBid;
		this.lastEvent = lastEvent;
		this.dealer = dealer;
		this.playerName = playerName;
		this.curBid = curBid;
		this.hand = hand;
		this.totalMoney = totalMoney;
	}
	
	public Hand getHand() {
		return hand;
	}
	
	public int getCurrentBid() {
		return curBid;
	}
	
	public int getTotalMoney() {
		return totalMoney;
	}
	
	public Action getLastAction() {
		// Returns null before any action has been recorded.
		if (actHist.size() == 0) return null;
		return actHist.get(actHist.size()-1);
	}
		
	public int getCurrentRaisedBid() {
		return curRaisedBid;
	}
	
	public String getName() {
		return playerName;
	}
	
	public ArrayList<Action> getActionHist() {
		return actHist;
	}
	
	public ArrayList<Exchange> getExchangeHist(){
		return exchangeHist;
	}
	
	public ArrayList<PotState> getPotStates(){
		return potStates;
	}
	
	public ArrayList<VisiblePlayer> getVisiblePlayers(){
		return visPlayers;
	}
	
	/**
	 * @return the player with corresponding name
	 */
	public VisiblePlayer getVisiblePlayerByName(String n) {
		assert n != null : visPlayers.size()+", Players:" + visPlayers.toString();
		U.pl("Name n: " + n);
		
		// A null player list gives null, as an unknown name does; with duplicate names the first
		// match wins.
		if (visPlayers != null) {
			for (Iterator<VisiblePlayer> pi = visPlayers.iterator(); pi.hasNext();) {
				VisiblePlayer p = pi.next();
				if (n.equals(p.getName())) return p;
			}
		}
		
		U.pl("Name not in visPlayers: " + n);
		return null;
	}
	
	/** 
	 * @return the sum of the values of all pots this player is in
	 */
	public int getPot() {
		int pot = 0;
		
		for (PotState p : potStates) {
			for (VisiblePlayer vp : p.getPlayers()) {
				// Each pot that lists this player adds its whole value, not a share: pots of 30
				// and 10 that both include the player give 40.
				if (playerName.equals(vp.getName()))
					pot += p.getValue();
			}
		}
		
		return pot;
	}
	
	/**
	 * @return the last RoundEvent from Round
	 */
	public Round.RoundEvent getLastEvent() {
		return lastEvent;
	}
	
	/**
	 * @return the dealer
	 */
	public VisiblePlayer getDealer() {
		return dealer;
	}
}
