/*
 * Breaks an amount into 500, 100, 25, 5 and 1 chips and paints them as vertical stacks, one column
 * per denomination present, with the amount as a white label. The constructor does a greedy
 * breakdown, gives each present denomination a column in descending order and sizes the panel from
 * the column count and the tallest stack from getGreatest. paintComponent walks local copies of
 * the counts, drawing each chip a step higher than the last in its column.
 */
package ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ChipsGUI extends JPanel
{
  private final Color backgroundColor = new Color(0,180,0);
  private int chip500 = 0,  chip100 = 0;
  private int chip25 = 0, chip5 = 0, chip1 = 0;
  private int chipcount = 0, chipsize = 23, chipgapy = 5;
  private int chipgapx = 0, xpos = -1, xpos100 = 0;
  private int xpos25 = 0, xpos5 = 0, xpos1 = 0, labelspace = 20;
  
  protected ChipsGUI(int amount)
  {
    // Greedy breakdown, for example 637 gives one 500, one 100, one 25, two 5s and two 1s; zero or
    // a negative amount skips the loop and leaves every count at zero.
    int rem = amount;
    while(rem > 0)
    {
      if(rem >= 500)
      {
        chip500++;
        rem = rem - 500;
      }
      else if(rem >= 100)
      {
        chip100++;
        rem = rem - 100;
      }
      else if(rem >= 25)
      {
        chip25++;
        rem = rem - 25;
      }
      else if(rem >= 5)
      {
        chip5++;
        rem = rem - 5;
      }
      else if(rem >= 1)
      {
        chip1++;
        rem = rem - 1;
      }
    }
    
    // xpos starts at -1 so whichever denomination is present first lands in column 0; for 30 the
    // 25 takes column 0 and the 5 column 1.
    if(chip500 > 0)
    {
      chipcount++;
      xpos = 0;
    }
    if(chip100 > 0)
    {
      chipcount++;
      xpos++;
      xpos100 = xpos;
    }
    if(chip25 > 0)
    {
      chipcount++;
      xpos++;
      xpos25 = xpos;
    }
    if(chip5 > 0)
    {
      chipcount++;
      xpos++;
      xpos5 = xpos;
    }
    if(chip1 > 0)
    {
      chipcount++;
      xpos++;
      xpos1 = xpos;
    }
    // With chipgapx 0 the width is 23 per column; for 637 that is 115 wide and (2-1)*5+23+20=48
    // high, the 20 leaving room for the label.
    setSize(chipsize * chipcount + chipgapx * chipcount,
            (getGreatest() - 1) * chipgapy + chipsize + labelspace);
    setBackground(backgroundColor);  
    setVisible(true);
                
    // The label goes through JPanel's default FlowLayout, which places it along the top.
    JLabel labelAmount = new JLabel();
    labelAmount.setText(Integer.toString(amount));
    labelAmount.setForeground(new Color(255,255,255));
    labelAmount.setVisible(true);
    add(labelAmount);
  }
  
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    int chip500l = chip500, chip100l = chip100;
    int chip25l = chip25, chip5l = chip5, chip1l = chip1;
    int ygap500 = 0, ygap100 = 0, ygap25 = 0;
    int ygap5 = 0, ygap1 = 0;
    int xgap = chipgapx;
    // canvasHeight is the y of the lowest chip; each further chip in a column sits chipgapy
    // higher, as ygap goes 0, -5, -10.
    int canvasHeight = (int) this.getBounds().getHeight() - chipsize;
    
    
    // The else-if chain draws all 500s first, then 100s and so on; each pass lowers one count, so
    // the loop ends once all reach zero.
    while(chip500l != 0 || chip100l != 0 ||
          chip25l != 0 || chip5l != 0 ||
          chip1l != 0)
    {
      if(chip500l > 0)
      {
        Image image = Toolkit.getDefaultToolkit().
                getImage(getClass().getResource("/images/500chip.png"));
        // The 500 column is drawn at x 0 because 500 chips, when present, always take column 0.
        g.drawImage(image,0,canvasHeight + ygap500, chipsize,
                     chipsize, this);
        chip500l = chip500l - 1;
        ygap500 = -chipgapy + ygap500;
      }
      
      else if(chip100l > 0)
      {
        Image image = Toolkit.getDefaultToolkit().
                getImage(getClass().getResource("/images/100chip.png"));
        g.drawImage(image,xpos100 * (chipsize + xgap),
                    canvasHeight + ygap100, chipsize,
                     chipsize, this);
        chip100l = chip100l - 1;
        ygap100 = -chipgapy + ygap100;
      }
      
      else if(chip25l > 0)
      {
        Image image = Toolkit.getDefaultToolkit().
                getImage(getClass().getResource("/images/25chip.png"));
        g.drawImage(image,xpos25 * (chipsize + xgap),
                    canvasHeight + ygap25, chipsize,
                     chipsize, this);
        chip25l = chip25l - 1;
        ygap25 = -chipgapy + ygap25;
      }
      
      else if(chip5l > 0)
      {
        Image image = Toolkit.getDefaultToolkit().
                getImage(getClass().getResource("/images/5chip.png"));
        g.drawImage(image,xpos5 * (chipsize + xgap),canvasHeight
                   + ygap5, chipsize, chipsize, this);
        chip5l = chip5l - 1;
        ygap5 = -chipgapy + ygap5;
      }
      
      else if(chip1l > 0)
      {
        Image image = Toolkit.getDefaultToolkit().
                getImage(getClass().getResource("/images/1chip.png"));
        g.drawImage(image,xpos1 * (chipsize + xgap),
                    canvasHeight + ygap1, chipsize, chipsize, this);
        chip1l = chip1l - 1;
        ygap1 = -chipgapy + ygap1;
      }
    }
    
    
  }
  
  /**
   * Returns the largest count; for 637 the counts 1,1,1,2,2 fail the first three tests and chip5
   * >= chip1 gives 2, and all-zero counts give 0.
   */
  private int getGreatest()
  {
    int greatest = 0;
    if(chip500 >= chip100 && chip500 >= chip25 &&
       chip500 >= chip5 && chip500 >= chip1)
      greatest = chip500;
    else if(chip100 >= chip25 && chip100 >= chip5 &&
            chip100 >= chip1)
      greatest = chip100;
    else if(chip25 >= chip5 && chip25 >= chip1)
      greatest = chip25;
    else if(chip5 >= chip1)
      greatest = chip5;
    else
      greatest = chip1;
    
    return greatest;
  }
  
}
