/*
 * JUnit TestCase whose setUp prepares nothing before each test.
 */
package game.test;

import junit.framework.TestCase;

public class TestPlayerModel extends TestCase{
	
	protected void setUp() throws Exception{
		
	}
}
