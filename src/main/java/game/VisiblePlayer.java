package game;

import util.Hand;

public class VisiblePlayer {
	private int money;
	private int bid;
	private String name;
	private Hand shownHand;

	/**
	 * Leaves shownHand null, which marks the hand as hidden.
	 */
	public VisiblePlayer(String n, int m, int b) {
		money = m;
		bid = b;
		name = n;
	}
	
	/**
	 * Round uses this only to reveal hands after pots are distributed.
	 */
	public VisiblePlayer(String n, int m, int b, Hand h) {
		money = m;
		bid = b;
		name = n;
		shownHand = h;
	}
	
	public int getMoney() {
		return money;
	}

	public int getBid() {
		return bid;
	}
	
	public String getName() {
		return name;
	}

	/** 
	 * The player's hand if it is shown, null otherwise.
	 */
	public Hand getShownHand() {
		return shownHand;
	}

	/**
	 * Returns the player's name
	 */
	@Override
	public String toString() {
		return getName();
	}
}
