/*
 * Represents a betting move as one of four action types plus the acting player's name. The
 * subclasses fix the type, and clone makes a shallow field-by-field copy.
 */
package game;

public class Action implements Cloneable{
	public enum ActionType { FOLD, RAISE, CALL, CHECK }
	private ActionType myType;
	private String playerName;

	public Action(ActionType type, String name){
		myType = type;
		playerName = name;
	}

	/**
	 * Leaves playerName null, so getName and toString report null for such actions.
	 */
	public Action(ActionType type){
		myType = type;
	}

	public ActionType getType(){
		return myType;
	}

	@Override
	public Action clone(){
		Action lReturn;
		try{
			lReturn = (Action)super.clone();
		} catch(CloneNotSupportedException e){
			lReturn = null;
		}
		return lReturn;
	}

	public String getName(){
		return playerName;
	}

	@Override
	public String toString(){
		return myType.toString() + "(" + getName() + ")";
	}
}
