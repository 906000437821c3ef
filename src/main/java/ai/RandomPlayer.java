package ai;

import game.Action;
import game.Call;
import game.Check;
import game.Fold;
import game.IPlayer;
import game.Raise;
import game.VisibleState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import util.Card;

/**
 * Implements the IPlayer interface with random actions
 * and exchanges.
 *
 */
public class RandomPlayer implements IPlayer {

  private final String name;
  private final Random rand;
  private VisibleState vs; 
  private double raiseProb;
  private double foldProb;
  
  /**
   * Creates a RandomPlayer with adjusted raise
   * and fold probabilities rates.
   * fold + raise has to be a probability in the range
   * {@code [0, 1]}
   * @param foldProb fold probability
   * @param raiseProb raise probability
   * @param name name of the player
   */
  public RandomPlayer(double foldProb, double raiseProb, String name) {
    this.raiseProb = raiseProb;
    this.foldProb = foldProb;
    this.name = name;
    // Seeded from the clock, so two players built in the same millisecond make identical choices.
    rand = new Random(System.currentTimeMillis());
  }
  
  /**
   * Gets a random action based on the wallet
   * and the current bids.
   */
  @Override
  public Action getAction() {
    // r lies in [0, 1). Below foldProb the player folds, above foldProb + raiseProb it checks or
    // calls, and in between it raises. A player with nothing left beyond the raised bid never
    // raises.
    float r = rand.nextFloat();
    Action newAct;
    if (r < foldProb) {
      newAct = new Fold(name);
    } else if (r > (foldProb + raiseProb) || 
                    vs.getTotalMoney() - vs.getCurrentRaisedBid() <= 0) {
      if (vs.getCurrentRaisedBid() == vs.getCurrentBid()) {
        newAct = new Check(name);
      } else {
        newAct = new Call(name);
      }
    } else {
      // The bound is at least 1 because the remaining money is positive on this path. Money 120
      // with a raised bid of 20 gives x in 1..10 and a raise of 1 to 100, never more than the
      // money left.
      int x = rand.nextInt((int)Math.sqrt(vs.getTotalMoney() 
          - vs.getCurrentRaisedBid())) + 1;
      newAct = new Raise(x * x, name);
    }
    return newAct;
  }

  /**
   * Gets a random selection of the cards in hand.
   */
  @Override
  public ArrayList<Card> getCardsToExchange() {
    assert (vs != null);
    assert (vs.getHand()!= null) : name +" has no hand.";
    ArrayList<Card> cards = new ArrayList<Card>(vs.getHand().size());
    Iterator<Card> it = vs.getHand().iterator();
    while (it.hasNext()) {
      cards.add(it.next());
    }
    
    // Removes 2 to 5 cards and returns the rest, so a five-card hand exchanges 0 to 3 cards. A
    // hand with fewer cards than num makes nextInt(0) throw.
    int num = 5 - rand.nextInt(4);
    for (int x = 0; x < num; x++) {
      cards.remove(rand.nextInt(cards.size()));
    }
    return cards;
  }

  @Override
  public void notify(VisibleState vs) {
    this.vs = vs;
  }

  @Override
  public String getPlayerName() {
    return name;
  }
  
  public String toString() {
    return name;
  }
}
