/*
 * Opens a fixed-size window showing the 500, 100, 25, 5 and 1 chip images as a legend. The
 * constructor builds everything in initComponents and then sets the window icon; main shows a
 * window on the event dispatch thread. Every component sits on a null layout, so positions come
 * only from the setBounds calls.
 */
package ui;

import java.awt.Toolkit;

public class ChipLegendGUI extends javax.swing.JFrame
{

  /*
   * Creates new form ChipLegendGUI
   */
  public ChipLegendGUI() 
  {
    initComponents();
    setIconImage(Toolkit.getDefaultToolkit().getImage(
                    getClass().getResource("/images/spade.jpg")));
  }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  @SuppressWarnings("unchecked")
  private void initComponents() {

    jLabel1 = new javax.swing.JLabel();
    jLabel2 = new javax.swing.JLabel();
    jLabel3 = new javax.swing.JLabel();
    jLabel4 = new javax.swing.JLabel();
    jLabel5 = new javax.swing.JLabel();
    jPanel1 = new javax.swing.JPanel();

    getContentPane().setLayout(null);

    // Closing disposes only this window rather than exiting the program.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setBackground(new java.awt.Color(0, 0, 0));
    setTitle("Poker Night - Chip Legend");
    setResizable(false);

    jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/500chip.png"))); // NOI18N
    getContentPane().add(jLabel1);
    jLabel1.setBounds(0, 0, 200, 200);

    jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/100chip.png"))); // NOI18N
    getContentPane().add(jLabel2);
    jLabel2.setBounds(290, 10, 260, 180);

    jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/25chip.png"))); // NOI18N
    getContentPane().add(jLabel3);
    jLabel3.setBounds(0, 200, 260, 210);

    jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/5chip.png"))); // NOI18N
    getContentPane().add(jLabel4);
    jLabel4.setBounds(290, 210, 200, 200);

    jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/1chip.png"))); // NOI18N
    getContentPane().add(jLabel5);
    jLabel5.setBounds(140, 420, 210, 200);

    jPanel1.setBackground(new java.awt.Color(0, 0, 0));

    // This GroupLayout only gives jPanel1 a preferred size; the null-layout content pane ignores
    // it and uses the 490 by 650 bounds set below.
    javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
    jPanel1.setLayout(jPanel1Layout);
    jPanel1Layout.setHorizontalGroup(
      jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGap(0, 490, Short.MAX_VALUE)
    );
    jPanel1Layout.setVerticalGroup(
      jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGap(0, 630, Short.MAX_VALUE)
    );

    // Added last, jPanel1 is painted beneath the labels added before it, so it acts as the black
    // backdrop.
    getContentPane().add(jPanel1);
    jPanel1.setBounds(0, 0, 490, 650);

    java.awt.Dimension screenSize =
    java.awt.Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the window, for example on a 1920x1080 screen at x=(1920-495)/2=712 and
    // y=(1080-650)/2=215.
    setBounds((screenSize.width-495)/2, (screenSize.height-650)/2, 495, 650);
  }

  public static void main(String args[])
  {
    java.awt.EventQueue.invokeLater(new Runnable() {
      public void run() {
          new ChipLegendGUI().setVisible(true);
      }
    });
  }

  // Variables declaration
  private javax.swing.JLabel jLabel1;
  private javax.swing.JLabel jLabel2;
  private javax.swing.JLabel jLabel3;
  private javax.swing.JLabel jLabel4;
  private javax.swing.JLabel jLabel5;
  private javax.swing.JPanel jPanel1;
}
