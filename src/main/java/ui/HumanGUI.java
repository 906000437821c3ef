package ui;

import game.U;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JButton;

import util.Card;

/**
 * This class inherits from PlayerGUI and contains functionality that is specific to the human player. This GUI takes input from
 * the user that determines which cards the user wants to exchange.
 */
public class HumanGUI extends PlayerGUI {

    /** This is an ArrayList of cards that the player wants to exchange */
    private ArrayList<Card> cardList = new ArrayList<Card>();

    /** Allows the player to click cards when locked is false; read by the thread waiting in getCardsToExchange */
    private volatile boolean locked = true;

    /**
     * A button that the user clicks to exchanges cards.
     */
    JButton exchangeButton = new JButton("Exchange");

    /**
     * Constructor adds the exchange button to the panel and leaves it hidden and unclickable.
     */
    protected HumanGUI(String name) {
        // This panel always sits at BOTTOM, so its cards lie in a horizontal row at y gap (100),
        // which the y values 80 and gap used here depend on.
        super(PlayerGUI.Location.BOTTOM, name);
        //added to panel
        this.add(exchangeButton);

        //size, location
        exchangeButton.setBounds((this.getWidth() - 100) / 2, 0, 100, 28);
        exchangeButton.setBackground(new Color(0, 204, 0));

        //Adding an Action Listener
        exchangeButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                // This sets locked to true, which ends the wait loop in getCardsToExchange and
                // makes further card clicks be ignored.
                setExchangeMode(false);
            }
        });

        //initially locked
        setExchangeMode(false);
    }

    /**
     * Allows user to click on cards and with the press of a button, exchanges them.
     * @param evt The mouse clicked
     * @param card Use to access the CardGUI boolean isSelected
     */
    private void CardMouseReleased(MouseEvent evt, CardGUI card, int index) {
        //cards can only be selected or deselected while the player is in exchange mode
        if (!locked) {
            if (!card.isSelected()) {
                // At most three cards can be picked; a click on a fourth unselected card does
                // nothing.
                if (cardList.size() < 3) {
                    cardList.add(card.getCard());
                    exchangeButton.setEnabled(true);
                    // A picked card rises 20 pixels above the row at y 100 (gap); for example, the
                    // card at index 2 of width w moves to (2w, 80).
                    card.setBounds(index * card.getWidth(), 80, card.getWidth(), card.getHeight());
                    card.flipSelected();
                }
            } else {
                card.setBounds(index * card.getWidth(), gap, card.getWidth(), card.getHeight());
                card.flipSelected();
                cardList.remove(card.getCard());
            }
        } else {
            U.pl("Card " + card + " is locked.");
        }
    }

    /**
     * a method that makes the player able to choose cards to get rid of.
     * @param exchange Determines whether the player is allowed to click on cards.
     */
    private void setExchangeMode(boolean exchange) {
        // locked is always the inverse of exchange mode; the card clicks and the wait loop both
        // read it.
        locked = !exchange;

        if (exchange) {
            exchangeButton.setVisible(true);
            exchangeButton.setEnabled(true);
        } else {
            exchangeButton.setEnabled(false);
            exchangeButton.setVisible(false);
        }
    }

    /**
     * waits for player to click the button. Once the button is clicked, the cards are exchanged
     * @return The cards that the user wants to exchange
     */
    protected ArrayList<Card> getCardsToExchange() {
        // The calling thread spins until the Exchange handler sets locked back to true. That
        // handler runs on the event dispatch thread, so this method must be called from another
        // thread or the click can never arrive.
        setExchangeMode(true);

        while (!locked) {
        }

        // This lowers every picked card back to y 100 and clears its selected flag before the list
        // is handed out.
        resetCardPositions();

        // A copy is returned and the field cleared so the next exchange starts empty. The list may
        // be empty, since Exchange is enabled as soon as exchange mode starts, before any card is
        // picked.
        ArrayList<Card> temp = (ArrayList<Card>) cardList.clone();
        cardList.clear();
        return temp;
    }

    /**
     * calls the super class, and adds the mouselisteners
     */
    @Override
    protected void initializeCards() {
        // The superclass builds new CardGUI objects on every call, so the listeners must be
        // attached after it runs and again on each later call.
        super.initializeCards();

        card1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                // The index is the card's column, so its x position is index times the card width.
                CardMouseReleased(evt, card1, 0);
            }
        });

        card2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                CardMouseReleased(evt, card2, 1);
            }
        });

        card3.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                CardMouseReleased(evt, card3, 2);
            }
        });

        card4.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                CardMouseReleased(evt, card4, 3);
            }
        });

        card5.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                CardMouseReleased(evt, card5, 4);
            }
        });
    }

    /**
     * Only selected cards move; each returns to its own column at y 100 and is flagged unselected.
     */
    private void resetCardPositions() {
        if (card1.isSelected()) {
            card1.setBounds(0, gap, card1.getWidth(), card1.getHeight());
            card1.flipSelected();
        }
        if (card2.isSelected()) {
            card2.setBounds(1 * card2.getWidth(), gap, card2.getWidth(), card2.getHeight());
            card2.flipSelected();
        }
        if (card3.isSelected()) {
            card3.setBounds(2 * card3.getWidth(), gap, card3.getWidth(), card3.getHeight());
            card3.flipSelected();
        }
        if (card4.isSelected()) {
            card4.setBounds(3 * card4.getWidth(), gap, card4.getWidth(), card4.getHeight());
            card4.flipSelected();
        }
        if (card5.isSelected()) {
            card5.setBounds(4 * card5.getWidth(), gap, card5.getWidth(), card5.getHeight());
            card5.flipSelected();
        }
    }
}
