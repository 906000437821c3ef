package ui;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import util.Card;

/**
 * This class displays poker chips and cards in their appropriate positions for each of the different players at the poker
 * table.
 */
public class PlayerGUI extends JPanel {

    /** this is essentially the enum that is used to determine which of the four locations the user is at */
    public static enum Location {
        /**
         * TOP and BOTTOM lay the cards out in a row; RIGHT and LEFT lay them out in a column, and
         * their panel has width and height swapped.
         */
        TOP, BOTTOM, RIGHT, LEFT
    };

    /** The backgroundColor is the green color in the poker table */
    private final Color backgroundColor = new Color(0, 180, 0);

    /** The distance between the edge of the frame and the edge of the panel */
    protected final int gap = 100;

    /** The height of the frame minus the gap on the top multiplied by two */
    private final int height = 297;

    /** Width of the frame minus the gap on the right multiplied by two */
    private final int width = 365;

    /** A CardGUI occupying position one */
    protected CardGUI card1 = null;

    /** A CardGUI occupying position two */
    protected CardGUI card2 = null;

    /** A CardGUI occupying position three */
    protected CardGUI card3 = null;

    /** A CardGUI occupying position four */
    protected CardGUI card4 = null;

    /** A CardGUI occupying position five */
    protected CardGUI card5 = null;

    /** Chips that display the amount bid */
    protected ChipsGUI bid = null;

    /** A picture of the players money that will be updated */
    protected ChipsGUI money = null;

    /** position of player defined by which side they are sitting on */
    protected Location position;

    /**
     * A label that displays the player's name
     */
    protected JLabel PlayerName;

    /** players name */
    private String name;

    /**
     * Constructor that determines what direction the player is facing
     * @param location player is the north south east or west
     * @param name the player's Name
     */
    protected PlayerGUI(Location location, String name) {
        this.name = name;
        //Basic Variables
        this.setBackground(backgroundColor);
        position = location;

        //No layout manager; components are placed with absolute bounds
        this.setLayout(null);

        //based on the position of the player, the size of the GUI is set
        if (position == Location.TOP || position == Location.BOTTOM) {
            // TOP and BOTTOM panels are 365 wide and 297 tall; the side panels are 297 wide and
            // 365 tall.
            this.setSize(width, height);
        } else {
            this.setSize(height, width);
        }

        //creates player name
        PlayerName = new JLabel();
        PlayerName.setText(name);
        this.add(PlayerName);
    }

    /**
     * Sets the amount being bid by the player to the value of param. Displays this GUI.
     * @param amount Used to display chips with the amount of money being bid
     */
    protected void setBid(int amount) {
        //removes the old contents
        if (bid != null) {
            // The old chips are removed first so that only one bid display stays on the panel;
            // otherwise each call would stack another ChipsGUI.
            remove(bid);
        }

        //creates a new GUI
        bid = new ChipsGUI(amount);

        //sets position and text based on the position of the player
        this.add(bid);
        // position must not be null here; switching on a null enum throws a NullPointerException.
        switch (position) {
            case TOP:
                // The bid is centered in the 100-pixel strip on the table side, away from the
                // money. For example, with a chip height of 40, y = 297 - 70 = 227, which puts its
                // center 50 pixels above the bottom edge.
                bid.setBounds((this.getWidth() - bid.getWidth()) / 2, (this.getHeight() - (gap + bid.getHeight()) / 2), bid.getWidth(),
                        bid.getHeight());
                PlayerName.setBounds((getWidth() - 50) / 2, 3, 150, 30);
                break;
            case BOTTOM:
                // The bid is centered in the top strip, y = (100 - h) / 2, on the table side of
                // the cards, while the money sits at the bottom.
                bid.setBounds((this.getWidth() - bid.getWidth()) / 2, (gap - bid.getHeight()) / 2, bid.getWidth(), bid.getHeight());
                PlayerName.setBounds((getWidth() - 50) / 2, 265, 150, 30);
                break;
            case RIGHT:
                bid.setBounds((gap - bid.getWidth()) / 2, (this.getHeight() - bid.getHeight()) / 2, bid.getWidth(), bid.getHeight());
                // The name is placed at x 220, just below the vertical center of the bid.
                PlayerName.setBounds(220, (this.getHeight() + bid.getHeight() + 30) / 2, 150, 30);
                break;
            case LEFT:
                // The bid goes in the right-hand strip. For example, with a chip width of 40 and a
                // panel width of 297, x = 297 - 70 = 227.
                bid.setBounds(this.getWidth() - (gap + bid.getWidth()) / 2, (this.getHeight() - bid.getHeight()) / 2, bid.getWidth(), bid.getHeight());
                PlayerName.setBounds(20, (getHeight() + bid.getHeight() + 30) / 2, 150, 30);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the amount of money in this player's possession to the value of param. Displays this GUI.
     * @param amount displays the amount of money to be set
     */
    protected void setMoney(int amount) {
        //removes the old contents
        if (money != null) {
            remove(money);
        }

        //creates a new gui
        money = new ChipsGUI(amount);

        //adds it to the panel
        this.add(money);

        //sets it based on the player's position
        switch (position) {
            case TOP:
                // On TOP the money goes in the outer top strip, the opposite side from the bid.
                money.setBounds((this.getWidth() - money.getWidth()) / 2, (gap - money.getHeight()) / 2, money.getWidth(), money.getHeight());
                break;
            case BOTTOM:
                // On BOTTOM the money goes in the outer bottom strip, the opposite side from the
                // bid.
                money.setBounds((this.getWidth() - money.getWidth()) / 2, this.getHeight() - (gap + money.getHeight()) / 2, money.getWidth(),
                        money.getHeight());
                break;
            case RIGHT:
                money.setBounds(this.getWidth() - (gap + money.getWidth()) / 2, (this.getHeight() - money.getHeight()) / 2, money.getWidth(),
                        money.getHeight());
                break;
            case LEFT:
                money.setBounds((gap - money.getWidth()) / 2, (this.getHeight() - money.getHeight()) / 2, money.getWidth(), money.getHeight());
                break;
            default:
                break;
        }
    }

    /**
     * Re-initiates a hand. Does not set the visual property of the hand. Repaints the panel
     */
    protected void initializeCards() {
        boolean horizontal;
        if (position == Location.BOTTOM || position == Location.TOP) {
            horizontal = true;
        } else {
            horizontal = false;
        }

        //declares new card GUI's
        card1 = new CardGUI(!horizontal);
        card2 = new CardGUI(!horizontal);
        card3 = new CardGUI(!horizontal);
        card4 = new CardGUI(!horizontal);
        card5 = new CardGUI(!horizontal);

        //initialize the location based on the position of the player and the orientation of the card
        if (horizontal) {
            // The cards form a row at y = gap, with x equal to index times the card width.
            card1.setBounds(0, gap, card1.getWidth(), card1.getHeight());
            card2.setBounds(card2.getWidth(), gap, card2.getWidth(), card2.getHeight());
            card3.setBounds(2 * card3.getWidth(), gap, card3.getWidth(), card3.getHeight());
            card4.setBounds(3 * card4.getWidth(), gap, card4.getWidth(), card4.getHeight());
            card5.setBounds(4 * card5.getWidth(), gap, card5.getWidth(), card5.getHeight());
        } else {
            // The cards form a column at x = gap, with y equal to index times the card height.
            card1.setBounds(gap, 0, card1.getWidth(), card1.getHeight());
            card2.setBounds(gap, card2.getHeight(), card2.getWidth(), card2.getHeight());
            card3.setBounds(gap, 2 * card3.getHeight(), card3.getWidth(), card3.getHeight());
            card4.setBounds(gap, 3 * card4.getHeight(), card4.getWidth(), card4.getHeight());
            card5.setBounds(gap, 4 * card5.getHeight(), card5.getWidth(), card5.getHeight());
        }

        //Adds cards to the panel
        this.add(card1);
        this.add(card2);
        this.add(card3);
        this.add(card4);
        this.add(card5);

        //repaints panel
        this.repaint();
        // Components were added after the panel was shown, so it is refreshed here to make the new
        // cards appear.
        this.updateUI();

        //sets the panel to be visible
        setVisible(true);
    }

    /**
     * sets the front of the card shown.
     * @param c1 first card displayed
     * @param c2 second card displayed
     * @param c3 third card displayed
     * @param c4 fourth card displayed
     * @param c5 fifth card displayed
     */
    protected void setHand(Card c1, Card c2, Card c3, Card c4, Card c5) {
        // initializeCards must have run first; otherwise the card fields are null and this throws.
        card1.setCard(c1);
        card2.setCard(c2);
        card3.setCard(c3);
        card4.setCard(c4);
        card5.setCard(c5);
        repaint();
    }

    /**
     * Makes the card visible on the table.
     * @param visable Determines which side of the card is shown (flipped, or not flipped)
     */
    protected void setHandVisible(boolean visable) {
        // The assert is checked only when assertions are enabled; otherwise a null card fails on
        // the next line.
        assert (card1 != null && card2 != null && card3 != null && card4 != null && card5 != null);
        card1.setCardVisable(visable);
        card2.setCardVisable(visable);
        card3.setCardVisable(visable);
        card4.setCardVisable(visable);
        card5.setCardVisable(visable);
        this.repaint();
    }

    /**
     * A for each loop that will check through all cards, and remove them from view.
     */
    protected void clearCards() {
        // The null checks let this run before initializeCards. The fields still refer to the
        // removed cards afterward.
        for (CardGUI c : new CardGUI[]{card1, card2, card3, card4, card5}) {
            if (c != null) {
                this.remove(c);
            }
        }
        this.updateUI();
    }

    /**
     * Simple getter for getting the player's name
     * @return The player's name
     */
    protected String getPlayerName() {
        return name;
    }
}
