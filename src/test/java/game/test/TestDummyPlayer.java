/*
 * Builds a DummyPlayer from a three-action script before each test and asks it for an action.
 */
package game.test;

import ai.DummyPlayer;

import game.Action;
import game.Check;
import game.Exchange;
import game.IPlayer;
import game.Raise;

import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

public class TestDummyPlayer extends TestCase {
	
	private IPlayer dumbdumb;
	
	List<Action> dumbdumbActions = Arrays.asList(
		new Raise(25),
		new Raise(34),
		new Check()
	);
	
	protected void setUp() throws Exception {
		dumbdumb = new DummyPlayer(dumbdumbActions, new Exchange(1), "Bob");
	}
	
	Exception e = new Exception();
	
	/**
	 * Passes as long as getAction returns without an exception; the returned action is not
	 * checked.
	 */
	public void testaction(){
		dumbdumb.getAction();
	}
}
