package ui;

import game.Driver;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is the key first panel on the UI. It relates buttons to leading users to other GUI's.
 */
public class StartScreen extends JFrame {

    private Driver outerDriver;

    public StartScreen() {

        initComponents();
        //This is the Icon that you see on the title bar of the window, as well as on the Taskbar
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/spade.jpg")));

        //centers the window
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // This runs after initComponents, so the final window is 798 by 624 rather than 800 by
        // 600. For example, on a 1920 by 1080 screen it is placed at (561, 228).
        this.setBounds((screenSize.width - 798) / 2, (screenSize.height - 624) / 2, 798, 624);
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        background = new JPanel();
        Help = new JButton();
        Exit = new JButton();
        Logo = new JLabel();
        Title = new JLabel();
        StartGame = new JButton();
        ChipLegend = new JButton();

        // With no layout manager, every child needs explicit setBounds calls to appear.
        getContentPane().setLayout(null);

        // Closing the start screen ends the whole program, including any help, legend or setup
        // windows opened from it.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Poker Night");
        setBackground(new java.awt.Color(0, 0, 0));
        setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        setForeground(new java.awt.Color(0, 0, 0));
        setResizable(false);

        // Children added earlier are painted on top, so every button and the title, which are
        // added before Logo, draw over the 800 by 600 logo image.
        background.add(Title);
        Title.setBounds(260, 0, 300, 75);
        // The image is set only as the disabled icon, so the label must stay disabled for it to be
        // shown.
        Title.setDisabledIcon(new ImageIcon(getClass().getResource("/images/Title1.jpg"))); // NOI18N
        Title.setEnabled(false);

        background.setLayout(null);

        background.setBackground(new java.awt.Color(0, 0, 0));
        Help.setText("Hand Rankings");
        //when clicked, invokes HelpActionPerformed
        Help.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                HelpActionPerformed(evt);
            }
        });

        background.add(Help);
        Help.setBounds(320, 290, 150, 29);
        Help.setBackground(new java.awt.Color(0, 0, 0));
        Help.setForeground(new java.awt.Color(255, 255, 255));

        Exit.setText("Exit");
        //when clicked, invokes ExitActionPerformed
        Exit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ExitActionPerformed(evt);
            }
        });

        background.add(Exit);
        Exit.setBounds(320, 370, 150, 29);
        Exit.setBackground(new java.awt.Color(0, 0, 0));
        Exit.setForeground(new java.awt.Color(255, 255, 255));

        // As with Title, the logo image shows only while the label stays disabled.
        Logo.setDisabledIcon(new ImageIcon(getClass().getResource("/images/StartScreen1.jpg"))); // NOI18N
        Logo.setEnabled(false);
        Logo.setBounds(140, 0, 800, 600);

        StartGame.setText("Start Game");
        //when clicked, invokes StartGameActionPerformed
        StartGame.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                StartGameActionPerformed(evt);
            }
        });

        background.add(StartGame);
        StartGame.setBounds(320, 250, 150, 29);
        StartGame.setBackground(new java.awt.Color(0, 0, 0));
        StartGame.setForeground(new java.awt.Color(255, 255, 255));

        ChipLegend.setText("Chip Legend");
        //when clicked, invokes ChipLegendActionPerformed
        ChipLegend.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ChipLegendActionPerformed(evt);
            }
        });

        background.add(ChipLegend);
        ChipLegend.setBounds(320, 330, 150, 29);
        ChipLegend.setBackground(new java.awt.Color(0, 0, 0));
        ChipLegend.setForeground(new java.awt.Color(255, 255, 255));
        background.add(Logo);
        background.updateUI();
        ChipLegend.setVisible(true);
        background.updateUI();

        getContentPane().add(background);
        background.setBounds(0, 0, 800, 600);
        background.validate();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // These bounds are replaced by the ones the constructor sets right after initComponents
        // returns.
        this.setBounds((screenSize.width - 800) / 2, (screenSize.height - 600) / 2, 800, 600);

        ChipLegend.setText(ChipLegend.getText());

    }

    /**
     * Toggles the card between its raised and lowered position
     * @param evt mouse released on card causes this.
     */
    private void CardMouseReleased(java.awt.event.MouseEvent evt) {
        if (cardLowered) {
            card.setBounds(210, 100, 73, 97);
            cardLowered = !cardLowered;
        } else {
            card.setBounds(210, 140, 73, 97);
            cardLowered = !cardLowered;
        }
    }

    /**
     * Toggles the second card between its raised and lowered position
     * @param evt mouse released on card causes this.
     */
    private void Card1MouseReleased(java.awt.event.MouseEvent evt) {
        if (card1Lowered) {
            card1.setBounds(240, 100, 73, 97);
            card1Lowered = !card1Lowered;
        } else {
            card1.setBounds(240, 140, 73, 97);
            card1Lowered = !card1Lowered;
        }
    }

    /**
     * Exits StartScreen
     * @param evt action on the Exit Button causes this.
     */
    private void ExitActionPerformed(java.awt.event.ActionEvent evt) {
        // This ends the JVM with status 0 and closes every open window.
        System.exit(0);
    }

    /**
     * Opens the HelpGUI
     * @param evt action on the Help Button causes this.
     */
    private void HelpActionPerformed(java.awt.event.ActionEvent evt) {
        // Each click opens a separate HelpGUI; closing one disposes only that window.
        new HelpGUI().setVisible(true);
    }

    /**
     * Goes to GameSetupGUI from StartScreen
     * @param evt action on the StartGame Button causes this.
     */
    private void StartGameActionPerformed(java.awt.event.ActionEvent evt) {
        // Each click opens a new setup window; the start screen stays open behind it.
        GameSetupGUI gameSetup = new GameSetupGUI();
        gameSetup.setVisible(true);
    }

    /**
     * Opens the chip legend image to show what the different chips mean.
     * @param evt action on ChipLegend causes this.
     */
    private void ChipLegendActionPerformed(java.awt.event.ActionEvent evt) {
        new ChipLegendGUI().setVisible(true);
    }

    /**
     * The main starts the StartScreen GUI.
     */
    public static void main(String args[]) {
        // invokeLater builds and shows the frame on the event dispatch thread, where Swing
        // components are meant to be created.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new StartScreen().setVisible(true);
            }
        });
    }

    boolean card1Lowered = true;
    boolean cardLowered = true;

    // Variables declaration
    private javax.swing.JButton ChipLegend;
    private javax.swing.JButton Exit;
    private javax.swing.JButton Help;
    private javax.swing.JLabel Logo;
    private javax.swing.JLabel Title;
    private javax.swing.JButton StartGame;
    private javax.swing.JPanel background;
    private CardGUI card1;
    private CardGUI card;
    // End of variables declaration
}
