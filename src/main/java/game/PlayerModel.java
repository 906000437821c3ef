package game;

import util.Hand;

/**
 * Game-side record of one seat: the player, hand, current bid and money left. Pot expects the bid
 * to be back at zero before it pays out.
 */
public class PlayerModel {
	private Hand hand;
	private final IPlayer player;
	private int curBid;
	private int totalMoney;
	
	/**
	 * @requires money >= 0 && player != null
	 */
	public PlayerModel(IPlayer player, int money){
		assert(money >= 0);
		assert(player != null);
		curBid = 0;
		this.player = player;
		totalMoney = money;
	}
	
	/**
	 * Hand can not be null and must be full.
	 * 
	 * @param hand
	 * @requires hand != null
	 */
	public void setHand(Hand hand){
		assert hand.isFull();
		this.hand = hand;
	}
	
	public Hand getHand(){
		return hand;
	}
	public IPlayer getPlayer(){
		return player;
	}
	
	public Action getAction(){
		return player.getAction();
	}
	
	public int getCurBid(){
		return curBid;
	}
	
	public int getTotalMoney(){
		return totalMoney;
	}
	
	/**
	 * There is no check here. GameModel asserts that balances never go below zero.
	 */
	public void setTotalMoney(int newTotalMoney){
		totalMoney = newTotalMoney;
	}
	
	public void setCurBid(int newBid){
		curBid = newBid;
	}
	
	/**
	 * returns <player.toString(), totalMoney, curBid>
	 */
	@Override
	public String toString(){
		return "<"+player.toString()+", money: " + totalMoney + ", bid: "+ curBid+">";
	}
	public String getName() {
		return player.getPlayerName();
	}
}
