/*
 * Replays a fixed script of betting actions and card exchanges instead of deciding anything. Each
 * exchange comes either from one constant Exchange reused every time or from a list consumed in
 * order. Only the cards are taken from the hand handed over through giveNewHand, because notify
 * ignores the visible state, so giveNewHand must run before getCardsToExchange.
 */
package ai;

import game.Action;
import game.Exchange;
import game.IPlayer;
import game.VisibleState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.Card;
import util.Hand;

/**
 * A DummyPlayer returns a predefined series of actions and
 * exchanges, like a dummy. This dummy player
 * is intented to be used by only one thread.
 *
 */
public class DummyPlayer implements IPlayer {

  private List<Action> actionScript;
  private List<Exchange> exchangeScript;
  private final Iterator<Action> actionIter;
  private Iterator<Exchange> exchangeIter;
  /**
   * When set, used for every exchange; exchangeIter is then never created.
   */
  private Exchange constantExchange;
  private Hand playerHand;
  private final String name;
  


  public DummyPlayer(List<Action> actionScript, Exchange exchange, 
      String name) {
    this.name = name;
    this.actionScript = actionScript;
    actionIter = this.actionScript.iterator();
    constantExchange = exchange;

  }
  
  public DummyPlayer(List<Action> actionScript, 
      List<Exchange> exchangeScript, String name) {
    this.name = name;
    this.actionScript = actionScript;
    this.exchangeScript = exchangeScript;
    actionIter = this.actionScript.iterator();
    exchangeIter = this.exchangeScript.iterator();
  }
  
  /**
   * Gets the next predeterminded action.
   */
  @Override
  public Action getAction() {
    // Throws NoSuchElementException once the script is used up.
    return actionIter.next();
  }
  
  @Override
  public ArrayList<Card> getCardsToExchange() {
    Exchange exchange;
    if (constantExchange == null) {
      exchange = exchangeIter.next();
    } else {
      exchange = constantExchange;
    }
    // Picks the first num cards in the hand's iteration order, e.g. num 2 takes the first two; num
    // must not exceed the hand size.
    Iterator<Card> it = playerHand.iterator();
    int num = exchange.getNumOfCards();
    ArrayList<Card> ret = new ArrayList<Card>();
    while (num > 0) {
      ret.add(it.next());
      num--;
    }
    return ret;
  }

  public void giveNewHand(Hand hand) {
    playerHand = hand;
    
  }

  public void notify(VisibleState state) {
    return;
    
  }

  @Override
  public String getPlayerName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
