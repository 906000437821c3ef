/*
 * Collects a player name, a starting amount and a card-back file name, then starts the game.
 * initComponents lays the form out on a null-layout green panel with the amount prefilled to 300
 * and the first back preselected. The three radio handlers keep one back selected and store its
 * file name in cardChoice. The Begin handler validates the input, passes amount, name and
 * cardChoice to a new Driver run on its own thread, then disposes this window.
 */
package ui;

import game.Driver;

import java.awt.Toolkit;

import javax.swing.JOptionPane;

public class GameSetupGUI extends javax.swing.JFrame
{
  private final int DEFAULT_STARTING_MONEY = 300;
  private int inputtedAmount;
  /**
   * These names match the preview images b1 to b3 shown beside the buttons; cardChoice starts as
   * classicRed to agree with Back1Button being preselected.
   */
  private String classicRed = "b1.png",diamondBlue = "b2.png";
  private String blueBicycle = "b3.png",cardChoice = classicRed;
  private Driver driver;
  
  /**
   * @param args the command line arguments
   */
  public static void main(String args[]) 
  {
    java.awt.EventQueue.invokeLater(new Runnable() 
    {
      public void run() 
      {
        new GameSetupGUI().setVisible(true);
      }
    });
  }
  
  /** Creates new form GameSetupGUI */
  public GameSetupGUI() 
  {
    initComponents();
    setIconImage(Toolkit.getDefaultToolkit().getImage(
                    getClass().getResource("/images/spade.jpg")));
  }
  
  private void initComponents() {

    jPanel1 = new javax.swing.JPanel();
    ChipField = new javax.swing.JTextField();
    ChipLabel = new javax.swing.JLabel();
    NameField = new javax.swing.JTextField();
    NameLabel = new javax.swing.JLabel();
    // The radio buttons are not joined in a ButtonGroup, so each handler clears the other two
    // itself.
    Back1Button = new javax.swing.JRadioButton();
    Back2Button = new javax.swing.JRadioButton();
    Back3Button = new javax.swing.JRadioButton();
    CardBackLabel = new javax.swing.JLabel();
    Back1Pic = new javax.swing.JLabel();
    Back2Pic = new javax.swing.JLabel();
    Back3Pic = new javax.swing.JLabel();
    BeginButton = new javax.swing.JButton();

    getContentPane().setLayout(null);

    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("Poker Night - Start Game");
    setBackground(new java.awt.Color(0, 180, 0));
    setName("Poker Night Start Game"); // NOI18N
    setResizable(false);

    jPanel1.setLayout(null);

    jPanel1.setBackground(new java.awt.Color(0, 180, 0));

    // Prefills the amount field with 300, which passes validation if left unchanged.
    ChipField.setText(Integer.toString(DEFAULT_STARTING_MONEY));
    jPanel1.add(ChipField);
    ChipField.setBounds(220, 70, 120, 19);

    ChipLabel.setForeground(new java.awt.Color(0, 0, 0));
    ChipLabel.setText("Choose the starting amount:");
    jPanel1.add(ChipLabel);
    ChipLabel.setBounds(20, 70, 180, 15);

    jPanel1.add(NameField);
    NameField.setBounds(220, 30, 120, 19);

    NameLabel.setForeground(new java.awt.Color(0, 0, 0));
    NameLabel.setText("Please enter your name:");
    jPanel1.add(NameLabel);
    NameLabel.setBounds(30, 30, 148, 15);

    Back1Button.setBackground(new java.awt.Color(0, 180, 0));
    // If a named font is not installed, Java substitutes a default font, so only the look changes.
    Back1Button.setFont(new java.awt.Font("Vn URW Chancery L", 1, 14)); // NOI18N
    Back1Button.setForeground(new java.awt.Color(0, 0, 0));
    Back1Button.setSelected(true);
    Back1Button.setText("Classic Red");
    Back1Button.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    Back1Button.setMargin(new java.awt.Insets(0, 0, 0, 0));
    // Each listener only forwards to its named handler method below.
    Back1Button.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        Back1ButtonActionPerformed(evt);
      }
    });
    jPanel1.add(Back1Button);
    Back1Button.setBounds(20, 150, 120, 18);

    Back2Button.setBackground(new java.awt.Color(0, 180, 0));
    Back2Button.setFont(new java.awt.Font("Vn Century Schoolbook L", 1, 12)); // NOI18N
    Back2Button.setForeground(new java.awt.Color(0, 0, 0));
    Back2Button.setText("Diamond Blue");
    Back2Button.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    Back2Button.setMargin(new java.awt.Insets(0, 0, 0, 0));
    Back2Button.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        Back2ButtonActionPerformed(evt);
      }
    });
    jPanel1.add(Back2Button);
    Back2Button.setBounds(170, 150, 104, 16);

    Back3Button.setBackground(new java.awt.Color(0, 180, 0));
    Back3Button.setFont(new java.awt.Font("Verdana", 1, 11)); // NOI18N
    Back3Button.setForeground(new java.awt.Color(0, 0, 0));
    Back3Button.setText("Blue Bicycle");
    Back3Button.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
    Back3Button.setMargin(new java.awt.Insets(0, 0, 0, 0));
    Back3Button.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        Back3ButtonActionPerformed(evt);
      }
    });
    jPanel1.add(Back3Button);
    Back3Button.setBounds(320, 150, 100, 15);

    CardBackLabel.setForeground(new java.awt.Color(0, 0, 0));
    CardBackLabel.setText("You have the option to select a deck background:");
    jPanel1.add(CardBackLabel);
    CardBackLabel.setBounds(30, 120, 310, 15);

    // Each preview loads the same file that its radio button stores in cardChoice.
    Back1Pic.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                                                                     "/images/b1.png"))); // NOI18N
    jPanel1.add(Back1Pic);
    Back1Pic.setBounds(20, 180, 80, 100);

    Back2Pic.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                                                                     "/images/b2.png"))); // NOI18N
    jPanel1.add(Back2Pic);
    Back2Pic.setBounds(170, 180, 80, 100);

    Back3Pic.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                                                                     "/images/b3.png"))); // NOI18N
    jPanel1.add(Back3Pic);
    Back3Pic.setBounds(320, 180, 80, 100);

    BeginButton.setText("Begin");
    BeginButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        BeginButtonActionPerformed(evt);
      }
    });
    jPanel1.add(BeginButton);
    BeginButton.setBounds(120, 320, 200, 25);

    getContentPane().add(jPanel1);
    jPanel1.setBounds(0, 0, 450, 380);

    java.awt.Dimension screenSize =
    java.awt.Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the 452 by 404 frame, for example on a 1920x1080 screen at x=734 and y=338.
    setBounds((screenSize.width-452)/2, (screenSize.height-404)/2, 452, 404);
  }

  private void BeginButtonActionPerformed(java.awt.event.ActionEvent evt){
    try
    {
      // The amount is parsed before the name is checked, so a bad number is reported even when the
      // name is also blank. Blank text, spaces, a decimal point or a value outside int range
      // throws NumberFormatException.
      inputtedAmount = Integer.parseInt(ChipField.getText());
      // Only an empty name is rejected; a name made of spaces passes, and zero or negative amounts
      // are caught by the next test.
      if(NameField.getText().equals(""))
        JOptionPane.showMessageDialog(this, "Please enter a name.", 
                "Input Error", JOptionPane.ERROR_MESSAGE);
      else if(inputtedAmount <= 0)
        JOptionPane.showMessageDialog(this, "Please enter a starting amount above zero.", 
                "Input Error", JOptionPane.ERROR_MESSAGE);
      else
      {
        // Driver runs on its own thread, off the event dispatch thread, and this window closes,
        // so one click on Begin starts one game.
        new Thread(new Driver(inputtedAmount, NameField.getText(),
                           cardChoice)).start();
        dispose();
      }
    }
    catch(NumberFormatException e)
    {
      JOptionPane.showMessageDialog(this, 
              "Please enter a number for the starting amount."
              , "Input Error", JOptionPane.ERROR_MESSAGE);
      // Clears the field after a bad number so the user types a fresh value.
      ChipField.setText("");
    }
  }
  
  /**
   * Each handler sets all three buttons explicitly, so clicking an already selected button keeps
   * it selected.
   */
  private void Back3ButtonActionPerformed(java.awt.event.ActionEvent evt){
    Back1Button.setSelected(false);
    Back2Button.setSelected(false);
    Back3Button.setSelected(true);
    
    cardChoice = blueBicycle;
  }

  private void Back2ButtonActionPerformed(java.awt.event.ActionEvent evt){
    Back1Button.setSelected(false);
    Back2Button.setSelected(true);
    Back3Button.setSelected(false);
    
    cardChoice = diamondBlue;
  }
  

  private void Back1ButtonActionPerformed(java.awt.event.ActionEvent evt){
    Back1Button.setSelected(true);
    Back2Button.setSelected(false);
    Back3Button.setSelected(false);
    
    cardChoice = classicRed;
  }
  
  /**
   * 
   * @return card back choice string 
   */
  protected String getCardSelection()
  {
    // Returns the file name of the back currently chosen, classicRed until another button is
    // clicked.
    return cardChoice;
  }
  // Variables declaration
  private javax.swing.JRadioButton Back1Button;
  private javax.swing.JLabel Back1Pic;
  private javax.swing.JRadioButton Back2Button;
  private javax.swing.JLabel Back2Pic;
  private javax.swing.JRadioButton Back3Button;
  private javax.swing.JLabel Back3Pic;
  private javax.swing.JButton BeginButton;
  private javax.swing.JLabel CardBackLabel;
  private javax.swing.JTextField ChipField;
  private javax.swing.JLabel ChipLabel;
  private javax.swing.JTextField NameField;
  private javax.swing.JLabel NameLabel;
  private javax.swing.JPanel jPanel1;
  
}
