package game.test;

import junit.framework.TestCase;

/**
 * JUnit 3 runs each public test* method on a fresh instance, after setUp.
 */
public class TestGameModel extends TestCase{

    protected void setUp() throws Exception {
	}

	public void testGetRemainingPlayers() {
    }

}
