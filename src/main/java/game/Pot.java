/*
 * Holds the chips in one pot and the players eligible to win it, and pays it out to the best hand
 * or hands. getWinners values each hand with HandValuator and keeps every player tied with the
 * best. distributePot then splits the value evenly among those winners.
 */
package game;

import java.util.ArrayList;
import java.util.Iterator;

import scoring.HandValuator;
import scoring.IHandValuator;

public class Pot {
	private ArrayList<PlayerModel> players;
	private int value = 0;
	ArrayList<PlayerModel> minPlayers;
	
	
	public Pot(ArrayList<PlayerModel> p){
		// Shallow copy of the list, so removing a player from this pot leaves the caller's list
		// unchanged while the PlayerModel objects stay shared.
		players = (ArrayList<PlayerModel>)p.clone();
	}

	public void addMoney(int amount){
		value += amount;
	}
	
	public int getValue(){
		return value;
	}
	
	public ArrayList<PlayerModel> getPlayers(){
		return players;
	}
	
	/**
	 * Distributes the total value of the pot to the winner(s)
	 */
	public void distributePot(){
		assert (players.size() > 0);
		ArrayList<PlayerModel> winners = getWinners();
		int div = value / winners.size();
		// Leftover chips go one each to the first winners in list order. For example, a value of
		// 10 with three winners gives div 3 and rem 1, so the first winner gets 4 and the others
		// get 3.
		int rem = value - div * winners.size();

		PlayerModel temp;
		assert( rem + div * winners.size() == value) : "num winners: " + winners.size() +
				". value: " + value;

		for(Iterator<PlayerModel> it = winners.iterator(); it.hasNext(); ){
			temp = it.next();
			if(rem > 0){
				temp.setTotalMoney(temp.getTotalMoney() + 1);
				rem--;
			}
			temp.setTotalMoney(temp.getTotalMoney() + div);
			assert temp.getCurBid() == 0 : "Player " + temp.getName() +
					" has non-zero current (" + temp.getCurBid()+") " +
					"bid while distributing bods " +
					"(after all bids should have been collected).";
		}	}
	
	public void removePlayer(PlayerModel p){
		players.remove(p);
	}

	public ArrayList<PlayerModel> getWinners() {
		assert(players.size() > 0);
		// A lone eligible player wins without any hand being valued, and the pot's own list is
		// returned.
		if(players.size() == 1)
			return players;
		ArrayList<PlayerModel> winners= new ArrayList<PlayerModel>(); 
		IHandValuator valuator = new HandValuator();
		Iterator<PlayerModel> it = players.iterator();
		PlayerModel temp1, temp2, temp;
		temp1 = it.next();
		temp2 = it.next();
		int com = valuator.valuateHand(temp1.getHand()).compareTo(valuator.valuateHand(temp2.getHand()));
		if(com > 0)
			winners.add(temp1);
		else if(com < 0)
			winners.add(temp2);
		else{
			winners.add(temp1);
			winners.add(temp2);
		}
		
		while(it.hasNext()){
			temp = it.next();
			// Every current winner holds an equal hand, so comparing against the first one stands
			// for them all.
			com = valuator.valuateHand(winners.get(0).getHand()).compareTo(valuator.valuateHand(temp.getHand()));
			if(com > 0)
				continue;
			else if(com < 0){
				winners.clear();
				winners.add(temp);
			}
			else
				winners.add(temp);
		}
		
		return winners;
	}
	
	@Override
	public String toString(){
		ArrayList<String> playerNames = new ArrayList<String>(players.size());
		for(PlayerModel p : players){
			playerNames.add(p.getName());
		}
		return "(pot value: " + value + ", players: " + playerNames + ")";
	}

	public int getNumPlayersInPot() {
		return players.size();
	}
}
