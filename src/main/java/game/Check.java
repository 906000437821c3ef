/*
 * Check action. Its toString prints CHECK with the player name, or null when built without a name.
 */
package game;

public class Check extends Action{
	public Check(String name){
		super(Action.ActionType.CHECK, name);
	}
	public Check(){
		super(Action.ActionType.CHECK);
	}

	@Override
	public String toString(){
		return "CHECK(" + getName() + ")";
	}
}
