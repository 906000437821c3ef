package ai;

import game.Action;
import game.Call;
import game.Check;
import game.Fold;
import game.IPlayer;
import game.Raise;
import game.Round.RoundEvent;
import game.VisibleState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import scoring.HandValuator;
import scoring.HandValue;

import util.Card;
import util.Hand;

/**
 * A ConservativePlayer only plays it safe. The player will calculate
 * evaluate it's own hand and other parameters and only take an action
 * if it has good odds of succeeding. The player will try to exchange
 * as good cards as possible and then stay in the game until it's
 * absolut clear that there is no chance of winning.
 */
public class ConservativePlayer implements IPlayer {
  /**
   * Set only through notify; getAction and getCardsToExchange both read it, so notify must run
   * before either of them.
   */
  private VisibleState myState;
  private HandValuator handValuator = new HandValuator();
  private Random random = new Random();
  private String name;
  /**
   * Set by getCardsToExchange and cleared by notify when a new round starts, so only the betting
   * after the exchange uses the post-exchange odds.
   */
  private boolean hasExchanged = false;

  /**
   * Constructor.
   * name - The name of the player.
   */
  public ConservativePlayer(String name) {
    this.name = name;
  }

  /**
   * When no raise is pending, potOdds returns 0, so any non-negative hand estimate passes the odds
   * test. The raise is the average of a random float in [0, 1) and handOdds, times the pot: 0.4
   * and 0.6 with a pot of 200 give 100.
   */
  @Override
  public Action getAction() {
    if (hasExchanged) {
      // have exchanged
      if (myState.getCurrentRaisedBid() == 0) {
        // not raised bid
        if (handOdds() >= potOdds()) {
          // good odds
          int raise = (int) (((random.nextFloat() + handOdds()) / 2) 
              * myState.getPot());
          return new Raise(raise);
        } else {
          // not good odds
          return new Check();
        }
      } else {
        // raised bid
        if (handOdds() >= potOdds()) {
          return new Call();
        } else {
          return new Fold();
        }
      }
    } else if (myState.getCurrentRaisedBid() == 0) {
      // not raised bid
      if (handOddsPreExchange() >= potOdds()) {
        // good odds
        int raise = (int) (((random.nextFloat() + handOdds()) / 2) 
            * myState.getPot());
        return new Raise(raise);
      } else {
        // not good odds
        return new Check();
      }
    } else {
      // raised bid
      if (handOddsPreExchange() >= potOdds()) {
        return new Call();
      } else {
        return new Fold();
      }
    }
  }

  /**
   * Post-exchange estimate. The loose factor of 0.1 is added only to high card and pair, so a pair
   * with a rank ordinal of 12 reaches 0.5 + 13 * 0.0325 + 0.1, about 1.02. Categories not listed
   * stay at 0.0.
   */
  private double handOdds() {
    double handOdds = 0.0;
    double looseFactor = 0.1;
    switch(handValuator.valuateHand(myState.getHand()).getCategory()) {
      // Ordinal 12 gives 13 * 0.25 / 6.5 = 0.5 and ordinal 0 gives about 0.038, each before the
      // loose factor.
      case HIGH_CARD:
        // between 0 and 0.5 calculated from the high card
        handOdds = ((myState.getHand().getHighCard().getRank().ordinal() + 1) 
        * (0.25 / 6.5)) + looseFactor;
        break;
      case PAIR:
        // 0.5 from having a pair + a part calculated from 
        // the high card
        handOdds = 0.50 + ((myState.getHand().getHighCard().getRank()
            .ordinal() + 1) * 0.03253846153846154) + looseFactor;
        break;
      // Uses the rank of the first tie-breaker card. Ordinal 12 adds 12 * 0.0036, about 0.043, for
      // a total of about 0.9857.
      case TWO_PAIRS:
        handOdds = 0.9423 + ((handValuator
            .valuateHand(myState.getHand()).getTieBreaker().get(0))
            .getRank().ordinal() * 0.0036153846153846154);
        break;
      case THREE_OF_A_KIND:
        handOdds = 0.971;
        break;
      case STRAIGHT:
        handOdds = 0.9786;
        break;
      case FLUSH:
        handOdds = 0.98227;
        break;
      case FULL_HOUSE:
        handOdds = 0.98397;
        break;
      case FOUR_OF_A_KIND:
        handOdds = 0.9893;
        break;
      case STRAIGHT_FLUSH:
        handOdds = 1.0;
        break;
      default:
        break;
    }

    return handOdds;
  }

  /**
   * Pre-exchange estimate. It uses the same table without the loose factor, plus draw bonuses for
   * a high-card hand.
   */
  private double handOddsPreExchange() {
    double handOdds = 0.0;
    switch(handValuator.valuateHand(myState.getHand()).getCategory()) {
      case HIGH_CARD:
        // between 0 and 0.5 calculated from the high card
        handOdds = ((myState.getHand().getHighCard().getRank().ordinal() + 1) 
            * (0.25 / 6.5));
        break;
      case PAIR:
        // 0.5 from having a pair + a part calculated from 
        // the high card
        handOdds = 0.50 + ((myState.getHand().getHighCard().getRank()
            .ordinal() + 1) * 0.03253846153846154);
        break;
      case TWO_PAIRS:
        handOdds = 0.9423 + ((handValuator
            .valuateHand(myState.getHand()).getTieBreaker().get(0))
            .getRank().ordinal() * 0.0036153846153846154);
        break;
      case THREE_OF_A_KIND:
        handOdds = 0.971;
        break;
      case STRAIGHT:
        handOdds = 0.9786;
        break;
      case FLUSH:
        handOdds = 0.98227;
        break;
      case FULL_HOUSE:
        handOdds = 0.98397;
        break;
      case FOUR_OF_A_KIND:
        handOdds = 0.9893;
        break;
      case STRAIGHT_FLUSH:
        handOdds = 1.0;
        break;
      default:
        break;
    }

    // Flush and Straight handling
    if (handValuator.valuateHand(myState.getHand()).getCategory() 
        == HandValue.Category.HIGH_CARD) {
      // The bonuses stack, so a high-card hand with both draws gains 0.3 on top of at most 0.5.
      if (getFlushDrawSuit(myState.getHand(), 4) != null) {
        // 4 cards of the same suit in hand, high chance of flush
        handOdds += 0.2;
      }
      // check for a straight draw
      if (hasStraightDraw(myState.getHand())) {
        handOdds += 0.1;
      }
    }
    return handOdds;

  }

  /**
   * Share of the new total that the player must put in: a raised bid of 50 into a pot of 150 gives
   * 50 / 200 = 0.25. Returns 0 when no raise is pending, and also when the denominator is not
   * positive, which avoids a division by zero.
   */
  private double potOdds() {
    double denom = myState.getCurrentRaisedBid() + myState.getPot();
    if (denom <= 0) {
      return 0.0;
    }
    // When the current bid exceeds the player's money, the whole stack takes the place of the
    // raised bid in the denominator.
    if (myState.getCurrentBid() > myState.getTotalMoney()) {
      // will go all-in
      return (myState.getCurrentRaisedBid()
          / ((double) myState.getTotalMoney() + myState.getPot()) 
        );
    } else {
      return (myState.getCurrentRaisedBid() 
          / ((double) myState.getCurrentRaisedBid() + myState.getPot())
        );
    }
  }

  /**
   * Returns the cards to discard; straights and better return an empty list. hasExchanged is set
   * first, so it is set on every path.
   */
  @Override
  public ArrayList<Card> getCardsToExchange() {
    hasExchanged = true;
    switch (handValuator.valuateHand(myState.getHand()).getCategory()) {
      case HIGH_CARD:
        return getWorstCards();

      case PAIR:
        return getPairKicker();
        
      case TWO_PAIRS:
        return getTwoPairKicker();
      
      case THREE_OF_A_KIND:
        return getThreeKicker();

      default:
        return new ArrayList<Card>();
    }

  }
  
  /**
   * Treats the third tie-breaker card as the kicker. Any kicker other than an ace or king is
   * always exchanged.
   */
  private ArrayList<Card> getTwoPairKicker() {
    ArrayList<Card> ret = new ArrayList<Card>();
    Card temp = handValuator.valuateHand(myState.getHand())
        .getTieBreaker().get(2);
    if (temp.getRank() == Card.Rank.ACE 
        || temp.getRank() == Card.Rank.KING) {
      // good card, keep it half of the time
      if (random.nextInt(2) == 1) {
        ret.add(temp);
      }
    } else {
      ret.add(temp);
    }
    return ret;
  }
  
  /**
   * Each card whose rank differs from the first tie-breaker card's is exchanged with probability
   * 1/2, so zero to two cards go.
   */
  private ArrayList<Card> getThreeKicker() {
    ArrayList<Card> ret = new ArrayList<Card>();
    Iterator<Card> iter = myState.getHand().iterator();
    while (iter.hasNext()) {
      Card temp = iter.next();
      if (temp.getRank() != handValuator.valuateHand(myState.getHand())
          .getTieBreaker().get(0).getRank()) {
        if (random.nextInt(2) == 1) {
          ret.add(temp);
        }
      }
    }
    return ret;
  }

  /**
   * Each card whose rank differs from the first tie-breaker card's is exchanged with probability
   * 1/2, so zero to three cards go.
   */
  private ArrayList<Card> getPairKicker() {
    ArrayList<Card> ret = new ArrayList<Card>();
    Iterator<Card> iter = myState.getHand().iterator();
    while (iter.hasNext()) {
      Card temp = iter.next();
      if (temp.getRank() != handValuator.valuateHand(myState.getHand())
          .getTieBreaker().get(0).getRank()) {
        if (random.nextInt(2) == 1) {
          ret.add(temp);
        }
      }
    }
    return ret;
  }

  /**
   * Priority: a four-card flush draw, then a straight draw, otherwise the first three cards in
   * iteration order.
   */
  private ArrayList<Card> getWorstCards() {
    ArrayList<Card> ret = new ArrayList<Card>();
    if (getFlushDrawSuit(myState.getHand(), 4) != null) {
      // 4 cards of the same suit in hand, high chance of flush
      Card.Suit suit = getFlushDrawSuit(myState.getHand(), 4);
      // With four cards of one suit in a five-card high-card hand, only one card is off-suit, so
      // exactly one card is exchanged.
      for (Card c : myState.getHand()) {
        if (c.getSuit() != suit) {
          ret.add(c);
        }
      }
      return ret;
    } else if (hasStraightDraw(myState.getHand())) {
      return getExchangeStraight(myState.getHand());
    } else {
      Iterator<Card> iter = myState.getHand().iterator();
      for (int i = 1; i < 4; i++) {
        ret.add(iter.next());
      }
      return ret;
    }
  }
  
  /**
   * Walks neighbouring cards, treating compareTo as the rank gap. A gap of 1 always counts and one
   * gap of 2 is tolerated. straightCheck starts at 1, sums the accepted gaps and starts again at 1
   * after any other gap. It returns true at 4 when no gap was used, or at 5, as with 5, 6, 8, 9
   * (1 + 1 + 2 + 1).
   */
  private boolean hasStraightDraw(Hand hand) {
    boolean noGapUsed = true;
    boolean twoLow = false;
    Iterator<Card> i = hand.iterator();
    Card c1 = i.next();
    int cardMatch = 1;
    // A leading two lets an ace that follows two accepted steps count as a low straight draw, as
    // with 2, 3, 4, ace.
    if (c1.getRank() == Card.Rank.TWO) {
      twoLow = true;
    }
    int straightCheck = 1;
    while (i.hasNext()) {
      Card c2 = i.next();
      if ((c2.compareTo(c1) == 1) || ((c2.compareTo(c1) == 2) && noGapUsed)) {
        if (c2.compareTo(c1) == 2) {
          noGapUsed = false;
        }
        straightCheck = straightCheck + c2.compareTo(c1);
        cardMatch++;
        if ((straightCheck == 4 && noGapUsed) || straightCheck == 5) {
          return true;
        }
      } else if (cardMatch == 3 && c2.getRank() == Card.Rank.ACE 
          && twoLow) {
        return true;
      } else {
        // a break starts a new run
        straightCheck = 1;
      }
      c1 = c2;
    }
    return false;
  }
  /**
   * Needs at least five cards. Returns the first card that breaks a gap of 1 or 2. When the break
   * is between the first two cards, the lower card goes; otherwise the later one goes. Returns an
   * empty list when no break is found.
   */
  private ArrayList<Card> getExchangeStraight(Hand hand) {
    ArrayList<Card> ret = new ArrayList<Card>();
    Iterator<Card> i = hand.iterator();
    Card c1 = i.next();
    Card c2 = i.next();
    Card c3 = i.next();
    Card c4 = i.next();
    Card c5 = i.next();
    if ((!(c2.compareTo(c1) == 1)) && (!(c2.compareTo(c1) == 2))) {
      ret.add(c1);
      return ret;
    }
    if ((!(c3.compareTo(c2) == 1)) && (!(c3.compareTo(c2) == 2))) {
      ret.add(c3);
      return ret;
    }
    if ((!(c4.compareTo(c3) == 1)) && (!(c4.compareTo(c3) == 2))) {
      ret.add(c4);
      return ret;
    }
    if ((!(c5.compareTo(c4) == 1)) && (!(c5.compareTo(c4) == 2))) {
      ret.add(c5);
      return ret;
    }
    return ret;
    
  }
  /**
   * Counts suits over myState's hand and returns the first suit with at least min cards, checked
   * in the order clubs, diamonds, hearts, spades, or null if none qualifies.
   */
  private Card.Suit getFlushDrawSuit(Hand hand, int min) {
    int clubs = 0, hearts = 0, diamonds = 0, spades = 0;
    Iterator<Card> iter = myState.getHand().iterator();
    while (iter.hasNext()) {
      Card temp = iter.next();
      switch(temp.getSuit()) {
        case CLUBS:
          clubs++;
          break;
        case DIAMONDS:
          diamonds++;
          break;
        case HEARTS:
          hearts++;
          break;
        case SPADES:
          spades++;
          break;
        default:
          break;
      }
    }
    if (clubs >= min) {
      return Card.Suit.CLUBS;
    } else if (diamonds >= min) {
      return Card.Suit.DIAMONDS;
    } else if (hearts >= min) {
      return Card.Suit.HEARTS;
    } else if (spades >= min) {
      return Card.Suit.SPADES;
    } else {
      return null;
    }
  }

  @Override
  public void notify(VisibleState state) {
    this.myState = state;
    if (state.getLastEvent() == RoundEvent.START) {
      hasExchanged = false;
    }
  }

  @Override
  public String getPlayerName() {
    return name;
  }

  public String toString() {
    return name;
  }

}
