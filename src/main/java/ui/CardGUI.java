/*
 * Draws one playing card as a fixed-size panel, face up from a per-card image or face down from
 * the card-back image. The card constructor maps rank and suit to a file name through getCardFile,
 * loads it from /images and stores a clone of the card; setCard later swaps both. paintComponent
 * reads the hidden and horizontal flags, so flip and setCardVisable decide which image shows on
 * the next repaint.
 */
package ui;

import game.Driver;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;

import javax.swing.JPanel;

import util.Card;

public class CardGUI extends JPanel
{
  private Card card;
  /**
   * cardBack is looked up from Driver.pic as each instance is built, so a later change to
   * Driver.pic reaches only cards created afterwards.
   */
  private Image image, cardBack = Toolkit.getDefaultToolkit().
               getImage(getClass().getResource("/images/"
                        +Driver.pic));
  private boolean hidden, selected, horizontal;
  
  /**
   * Leaves card and image unset and starts hidden, so only cardBack is painted; horizontal panels
   * swap the size to 97 wide by 73 high.
   */
  protected CardGUI(boolean isHorizontal)
  {
    hidden = true;
    horizontal = isHorizontal;
    if(horizontal)
      this.setSize(97,73);
    else
      this.setSize(73,97);
  }
  
  /**
   * Returns the image file name of that card
   */
  private String getCardFile(Card card)
  {
    // Rank letter then suit letter, for example a ten of hearts gives "th.gif" and a queen of
    // spades "qs.gif".
    String iFile = "";
    
    switch(card.getRank())
    {
      case TWO: iFile += "2"; break;
      case THREE: iFile += "3"; break;
      case FOUR: iFile+= "4"; break;
      case FIVE: iFile += "5"; break;
      case SIX: iFile += "6"; break;
      case SEVEN: iFile += "7"; break;
      case EIGHT: iFile += "8"; break;
      case NINE: iFile += "9"; break;
      case TEN: iFile += "t"; break;
      case JACK: iFile += "j"; break;
      case QUEEN: iFile += "q"; break;
      case KING: iFile += "k"; break;
      case ACE: iFile += "a"; break;
    }
    switch(card.getSuit())
    {
      case CLUBS: iFile += "c"; break;
      case DIAMONDS: iFile += "d"; break;
      case HEARTS: iFile += "h"; break;
      case SPADES: iFile += "s"; break;
    }
    iFile += ".gif";
    
    return iFile;
  }
  
  protected CardGUI(Card newCard)
  {
    selected = false;
    card = newCard.clone();
    horizontal = false;
    hidden = false;
    String file = getCardFile(newCard);
    image = Toolkit.getDefaultToolkit().
                getImage(getClass().getResource("/images/"
                         +file));

    setSize(73,97);
    setVisible(true);
  }
  
  protected void setCard(Card newCard)
  {
    String file = getCardFile(newCard);
    image = Toolkit.getDefaultToolkit().
                getImage(getClass().getResource("/images/"
                         +file));
    // Unlike the constructor, keeps newCard itself rather than a clone, and does not repaint.
    card = newCard;
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if(hidden)
    {
      if(horizontal)
      {
        // Rotating a quarter turn maps the 73x97 image to x from -97 to 0; translating by 97
        // brings it back to 0..97 by 0..73, filling the horizontal panel at natural size.
        AffineTransform affineTransform = new AffineTransform();
        affineTransform.translate(97, 0);
        affineTransform.rotate(Math.toRadians(90));
        ((Graphics2D) g).drawImage(cardBack, affineTransform, this);
      }
      else
        g.drawImage(cardBack, 0, 0, getWidth(),getHeight(),this);
    }
    else
    {
      if(horizontal)
      {
        AffineTransform affineTransform = new AffineTransform();
        affineTransform.translate(97, 0);
        affineTransform.rotate(Math.toRadians(90));
        ((Graphics2D) g).drawImage(image, affineTransform, this);
      }
      else
        g.drawImage(image, 0, 0, getWidth(),getHeight(),this);
    }
    
  }
  
  protected Card getCard()
  {
    return card;
  }
  
  protected void flip()
  {
    hidden = !hidden;
  }
  
  protected boolean isSelected()
  {
    return selected;
  }
  
  protected void setCardVisable(boolean visible)
  {
    hidden = !visible;
  }
  
  protected void flipSelected()
  {
    selected = !selected;
  }
}
