/*
 * Fold action. Unlike the other actions, its toString prints only FOLD, without the player name.
 */
package game;

public class Fold extends Action {
	public Fold(String name) {
		super(Action.ActionType.FOLD, name);
	}
	
	public Fold() {
		super(Action.ActionType.FOLD);
	}

	@Override
	public String toString() {
		return Action.ActionType.FOLD.toString();
	}
}
