package scoring;

import util.Hand;

/**
 * Responsible for evaluating the strength of a hand.
 * 
 */
public interface IHandValuator {

	/**
	 * Examine the hand and determine the HandValue it represents.
	 */
	public HandValue valuateHand(Hand hand);
	
}
