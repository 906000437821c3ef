/*
 * Call action. The no-name constructor leaves the name null, so it prints as CALL(null).
 */
package game;

public class Call extends Action {
	public Call(String name){
		super(Action.ActionType.CALL, name);
	}
	public Call(){
		super(Action.ActionType.CALL);
	}
	
	@Override
	public String toString(){
		return "CALL(" + getName() + ")";
	}
}
