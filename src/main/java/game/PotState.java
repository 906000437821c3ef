/*
 * Snapshot of a pot for players to see. Each eligible player's name, stack and current bid are
 * copied into new VisiblePlayer objects, together with the pot's value, so later changes to the
 * pot's value or player list do not alter the snapshot.
 */
package game;

import java.util.ArrayList;

public class PotState {
	private ArrayList<VisiblePlayer> players;
	private int value;
	
	public PotState(Pot p){
		assert(p.getPlayers() != null);
		players = new ArrayList<VisiblePlayer>(p.getPlayers().size());
		for(PlayerModel pm : p.getPlayers()){
			players.add(new VisiblePlayer(pm.getName(), pm.getTotalMoney(), pm.getCurBid()));
		}
		value = p.getValue();
	}
	
	public ArrayList<VisiblePlayer> getPlayers(){
		return players;
	}
	
	public int getValue(){
		return value;
	}
	
}
