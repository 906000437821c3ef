package game.test;

import junit.framework.TestCase;

/**
 * Basic unit test
 * 
 */
public class TestBasic extends TestCase {

	/**
	 * @throws java.lang.Exception
	 */
	protected void setUp() throws Exception {
	}
}
