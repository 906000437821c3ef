/*
 * Raise action carrying a non-negative amount, checked only by assert. Its toString prints the
 * player name and the amount, for example RAISE(r1,5).
 */
package game;

public class Raise extends Action{

	private int amount;

	public Raise(int val, String name){
		super(Action.ActionType.RAISE, name);
		assert(val >= 0);
		amount = val;
	}

	public Raise(int val){
		super(Action.ActionType.RAISE);
		assert(val >= 0);
		amount = val;
	}

	public int getRaise(){
		return amount;
	}

	@Override
	public String toString(){
		return "RAISE(" + getName() + "," + getRaise() + ")";
	}
}
