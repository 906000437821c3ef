package scoring;

import java.util.ArrayList;

import util.Card;

public class HandValue implements Comparable<HandValue> {
    /**
     * compareTo ranks by ordinal, so declaration order is the ranking order; reordering constants
     * changes results.
     */
    public enum Category {
        HIGH_CARD,
        PAIR,
        TWO_PAIRS,
        THREE_OF_A_KIND,
        STRAIGHT,
        FLUSH,
        FULL_HOUSE,
        FOUR_OF_A_KIND,
        STRAIGHT_FLUSH
    }
    private Category HCategory;
    private ArrayList<Card> TieBreaker;

    @Override
    public int compareTo(HandValue pValue) {
        // first: compare category (an int value)
        // second: TieBreakers if categories are equal store in a list and the tie breaker value is in order of lead card
        int rv = getCategory().ordinal() - pValue.getCategory().ordinal();
        if (rv ==0){
            // Equal categories must carry tie-breakers of equal length, with the deciding card
            // first.
            assert getTieBreaker().size() == pValue.getTieBreaker().size();
            for(int it =0; it<getTieBreaker().size(); it++){
                int x = getTieBreaker().get(it).compareTo(pValue.getTieBreaker().get(it));
                if(x !=0) return x;
            }
            return 0; //all tie breakers are equal
        }
        else return rv;
    }

    public Category getCategory() {
        return HCategory;
    }

    public void setCategory(Category cat) {
        this.HCategory = cat;
    }

    public ArrayList<Card> getTieBreaker() {
        return TieBreaker;
    }

    public void setTieBreaker(ArrayList <Card> tb){
        // Stores a shallow copy, so later changes to the caller's list are not seen; the getter
        // returns the stored list itself.
        this.TieBreaker = (ArrayList) tb.clone();
    }
}
