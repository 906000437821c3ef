package ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * This screen displays hand ranking information. A pop up frame that shows a poker hand ranking picture.
 */
public class HelpGUI extends JFrame {

    /** Creates new HelpGUI */
    protected HelpGUI() {
        initComponents();
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/spade.jpg")));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        Background = new JLabel();

        // With no layout manager the label gets no size of its own; without the explicit bounds
        // below it has zero size and the picture does not show.
        getContentPane().setLayout(null);

        // Closing this window releases only this frame, so the start screen and game windows keep
        // running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Poker Night - Hand Rankings");
        setBackground(new Color(255, 255, 255));
        setName("Hand Rankings");
        setResizable(false);

        Background.setBackground(new Color(255, 255, 255));
        Background.setIcon(new ImageIcon(getClass().getResource("/images/PokerHandRankingsFullSmall.png"))); // NOI18N
        Background.setText("jLabel1");
        getContentPane().add(Background);
        // These bounds equal the frame size set below, so the picture covers the whole window.
        Background.setBounds(0, 0, 618, 850);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // The 618 by 850 size matches the label bounds above, so the picture fills the frame,
        // centred on the screen; setResizable(false) keeps it that way.
        setBounds((screenSize.width - 618) / 2, (screenSize.height - 850) / 2, 618, 850);
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new HelpGUI().setVisible(true);
            }
        });
    }

    private JLabel Background;
}
