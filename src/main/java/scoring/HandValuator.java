package scoring;

import static util.Card.Rank.ACE;
import static util.Card.Rank.TWO;

import java.util.ArrayList;
import java.util.Iterator;

import scoring.HandValue.Category;
import util.Card;
import util.Card.Suit;
import util.Hand;

/**
 * Scores a hand by comparing each card with the one before it in iteration order. Equal ranks must
 * be adjacent and ranks ascending, since pairs are found only between neighbours and straights
 * count compareTo == 1 steps.
 */
public class HandValuator implements IHandValuator {

    @Override
    public  HandValue valuateHand(Hand hand) {
    	assert hand.isFull();
    	assert hand != null;

        HandValue HValue = new HandValue();

        // pair is set again after threeKind to mark a full house.
        boolean pair          = false,
                twoPair       = false,
                threeKind     = false,
                fourKind      = false,
                straight      = false,
                flush         = false,
                same          = true,  //used to differentiate whether a pair was found with two cards or with four or five
                twoLow        = false;

        // Both counts start at 1 because the first card counts toward its own suit and run.
        int     flushCheck    = 1,	
                straightCheck = 1;

        Card    firstPair     = null,
                secondPair    = null,
                trip          = null,
                quad          = null,
                straightHigh  = null;

        ArrayList<Card> cardlist = new ArrayList<Card>();

        //initialize the Hand for iteration
        Iterator<Card> i = hand.iterator();
        Card c1 = i.next();
        Suit suit = c1.getSuit(); //used to check for flushes

        // A leading TWO lets a trailing ACE finish a low straight.
        if(c1.getRank() == TWO)
            twoLow = true; //used to check for low straights
        while(i.hasNext()){
            Card c2 = i.next();

            //if the first card matches the second
            if (c1.compareTo(c2) == 0){

                //check for what value of hand this might be
                if(pair){
                    // same stays true while matches continue: 5,5,5 gives three of a kind, 5,5,9,9
                    // gives two pair.
                    if(same){
                        threeKind = true;
                        pair = false;
                        trip = c1;
                    }
                    else{
                        twoPair = true;
                        pair = false;
                        secondPair = c1;
                    }
                }
                else if (twoPair){
                    // A third match after two pairs, e.g. 4,4,9,9,9, leaves pair and threeKind
                    // both set: a full house with trip 9.
                    threeKind = true;
                    pair = true;
                    trip = c1;

                }
                else if (threeKind){
                    // 3,3,3,8,8 takes the else path: a full house with trip 3.
                    if(same){
                        fourKind = true;
                        threeKind = false;
                        quad = c1;

                    }
                    else{
                        pair = true;
                        secondPair = c1;
                    }

                }
                else{
                    pair = true;
                    same = true;
                    firstPair = c1;
                }
            }

            //if the cards don't match, check what three card high hand we have (pair, three of a kind, four of a kind), or if this is still good
            //for two pair or full house if we found two pairs, or for having four to a straight, or a straight we found without having two low
            else { //c1.compareTo(c2)!=0
                same = false;
                // Once a pair, trips or quads is open, counting stops; the results check those
                // categories before straight and flush.
                if (pair || threeKind || fourKind){
                    c1 = c2;
                    continue;
                }

                //count cards of the same suit toward a flush
                if(c2.getSuit() == suit){
                    flushCheck++;
                    //five cards of the same suit make a flush
                    if (flushCheck == 5) {
                        flush = true;
                    }
                }

                //or if we have four toward a straight (taking acelos into account)
                if (c2.compareTo(c1) == 1){
                        // Five cards give four steps, so straightCheck reaches 5 only if every
                        // step is +1, and it never needs a reset.
                        straightCheck++;
                        if (straightCheck == 5) {
                            straight = true;
                            straightHigh = c2;
                        }
                }
                //if the cards don't match because of consecutive twos and aces, this is still a straight
                    else if (straightCheck == 4 && twoLow && c2.getRank() == ACE){
                        // For 2,3,4,5,A, three steps bring straightCheck to 4, then the ace
                        // completes the straight with 5 as high card.
                        straight = true;
                        straightHigh = c1;
                    }
            }
            c1 = c2;
        }


        ///////////////////////////check results/////////////////////////
        if(pair){
            // if there was a pair but not three of a kind from gettign pair twice, or two pairs, then set to pair
            if (!threeKind){
                HValue.setCategory(Category.PAIR);

                //set tiebreaker to set of cards minus the pair
                Iterator<Card> j = hand.iterator();
                Card temp;
                while(j.hasNext()){
                    temp = j.next();
                    if (temp.getRank() != firstPair.getRank()){
                        // Inserting at index 0 reverses iteration order, so kickers end up highest
                        // first: 3,3,7,9,K gives 3,K,9,7.
                        cardlist.add(0, temp);
                    }
                }
                //add the pair last
                cardlist.add(0, firstPair);
                HValue.setTieBreaker(cardlist);
            }

            else {
                //if two of our three cards matched, it's a full house
                HValue.setCategory(Category.FULL_HOUSE);
                // One card is the whole tie-breaker for full house, trips, quads and straights.
                cardlist.add(trip);
                HValue.setTieBreaker(cardlist);
            }
        }

        else if(twoPair){
            HValue.setCategory(Category.TWO_PAIRS);

            //add the remaining card first
            Iterator<Card> j = hand.iterator();
            Card temp;
            while(j.hasNext()){
                temp = j.next();
                if (!(temp.getRank() == secondPair.getRank() || temp.getRank() == firstPair.getRank())){
                    cardlist.add(0, temp);
                }
            }
            //add pairs last
            cardlist.add(0, firstPair);
            // For 4,4,9,9,K the list is 9,4,K.
            cardlist.add(0, secondPair);
            HValue.setTieBreaker(cardlist);
        }

        else if(threeKind){
            //we made it through matching with three but no pair or quad so set to three of a kind
            HValue.setCategory(Category.THREE_OF_A_KIND);
            cardlist.add(trip);
            HValue.setTieBreaker(cardlist);
        }

        else if(fourKind){
            HValue.setCategory(Category.FOUR_OF_A_KIND);
            cardlist.add(quad);
            HValue.setTieBreaker(cardlist);
        }

        else if (!straight){
            //if we did not have a three of a kind category, then check for flush
            if(flush){
                HValue.setCategory(Category.FLUSH);

                Iterator<Card> j = hand.iterator();
                while(j.hasNext()){
                    cardlist.add(0, j.next());
                }
                HValue.setTieBreaker(cardlist);
            }

            else{
            //otherwise, set high card and add all cards
            HValue.setCategory(Category.HIGH_CARD);
            Iterator<Card> j = hand.iterator();
            while(j.hasNext()){
                cardlist.add(0, j.next());
            }
            HValue.setTieBreaker(cardlist);
            }
        }

        else if(flush){
            HValue.setCategory(Category.STRAIGHT_FLUSH);
            cardlist.add(straightHigh);
            HValue.setTieBreaker(cardlist);
        }

        else{ //!flush
            HValue.setCategory(Category.STRAIGHT);
            cardlist.add(straightHigh);
            HValue.setTieBreaker(cardlist);

        }

        assert HValue != null;
        return HValue;
    }

}
