/*
 * Serves as the human seat of a four-player, five-card poker game in one Swing window. The game
 * engine drives it through three calls: notify with each new VisibleState, getAction to wait for a
 * Call, Fold or Raise click, and getCardsToExchange. Three opponent PlayerGUIs sit left, top and
 * right, the HumanGUI sits at the bottom, and a square centre panel holds the pots and the dealer
 * chip. Button listeners write myNextAction and the volatile flags. getAction and the START branch
 * of notify spin on those flags, so notify and getAction only return after the human clicks.
 */
package ui;

import game.Action;
import game.Call;
import game.Exchange;
import game.Fold;
import game.IPlayer;
import game.PotState;
import game.Raise;
import game.U;
import game.VisiblePlayer;
import game.VisibleState;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextField;

import util.Card;

public class GameGUI extends JFrame implements IPlayer {
	private final Image cardBack = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/b2.png"));
	private final Color backgroundColor = new Color(0,180,0);
	/**
	 * Shown on the start button as "Start round N", so the first START event labels it "Start
	 * round 1".
	 */
	private int roundNumber;	// increments start of every round
	/**
	 * Latest state passed to notify; each notify call overwrites it.
	 */
	private VisibleState vs;
	/**
	 * Set by the Call, Fold and Raise listeners before they set actionEntered. A thread that reads
	 * the volatile flag as true therefore also sees the new action.
	 */
	private Action myNextAction;
	// written by the event thread, polled by the waiting game thread
	private volatile boolean actionEntered = false;
	/**
	 * Cleared in the START branch of notify before its wait loop and set only by the start-round
	 * button.
	 */
	private volatile boolean startButtonPressed = false;
	private ImageIcon dealerChipImage;
	private JLabel dealerChip = new JLabel();
	private boolean cardsDealt;

	/**
	 * Outer window size, derived from the human panel's size in the constructor.
	 */
	private final int playerGUIWidth;
	private final int playerGUIHeight;
	
	private PlayerGUI oppL;
	private PlayerGUI oppT;
	private PlayerGUI oppR;
	private HumanGUI human;
	/**
	 * Pot displays currently in centerPanel, in PotState order. setPots empties and refills it on
	 * every call, so the four zero-valued ones below only last until the first notify.
	 */
	private ArrayList<ChipsGUI> potGUIs;
	private ChipsGUI mainpot;
	private ChipsGUI spot1;
	private ChipsGUI spot2;
	private ChipsGUI spot3;

	// Variables declaration
	private JPanel Background;
	private JPanel actionButtons;
	private JPanel lowLeftPanel;
	private JPanel centerPanel;
	private JButton raiseButton;
	private JButton callButton;
	private JButton foldButton;
	private JSlider raiseSlider;
	private JTextField raiseTextField;
	private JButton startRoundButton;
	private JEditorPane msgEditorPane;
	private JScrollPane msgScrollPane;
	// End of variables declaration

	
	public GameGUI(String humanName, String oppLname, String oppTname, String oppRname) {
		// Must run first, because it creates Background, centerPanel and the other widgets that
		// the rest of the constructor positions.
		initComponents();
		roundNumber = 0;
		cardsDealt = false;
		
		dealerChipImage = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/images/dealerchipSmall.png")));
		dealerChip.setIcon(dealerChipImage);
		dealerChip.setSize(40,40);
		dealerChip.setVisible(true);
		
		// init players
		oppL = new PlayerGUI(PlayerGUI.Location.LEFT, oppLname);
		oppT = new PlayerGUI(PlayerGUI.Location.TOP, oppTname);
		oppR = new PlayerGUI(PlayerGUI.Location.RIGHT, oppRname);
		human = new HumanGUI(humanName);
		mainpot= new ChipsGUI(0); 
		spot1= new ChipsGUI(0); 
		spot2= new ChipsGUI(0); 
		spot3= new ChipsGUI(0); 
		potGUIs = new ArrayList<ChipsGUI>();
		potGUIs.add(mainpot);
		potGUIs.add(spot1);
		potGUIs.add(spot2);
		potGUIs.add(spot3);
		
		
		// set sizes, locations
		playerGUIWidth = 2*human.getHeight()+human.getWidth();
		playerGUIHeight = 2*human.getHeight()+human.getWidth()+22;
		setSize(playerGUIWidth, playerGUIHeight);
		
		Background.setSize(2*human.getHeight()+human.getWidth(), 2*human.getHeight()+human.getWidth());
		
		
		Background.add(oppL);
		// Each seat's thickness becomes the border strip. With the 400x150 example, the human
		// panel lands at (150, 550), the top seat at x=150, and the left seat at y equal to its
		// own width.
		oppL.setBounds(0, oppL.getWidth(), oppL.getWidth(), oppL.getHeight());
		
		Background.add(oppT);
		oppT.setBounds(oppT.getHeight(), 0, oppT.getWidth(), oppT.getHeight());
		
		Background.add(oppR);
		oppR.setBounds(oppR.getWidth()+oppR.getHeight(), oppR.getWidth(), oppR.getWidth(), oppR.getHeight());
		
		Background.add(human);
		human.setBounds(human.getHeight(), human.getWidth()+human.getHeight(), human.getWidth(), human.getHeight());
		
		// Centres actionButtons in the bottom-right corner square. With a 200x170 panel and h=150,
		// w=400, x = 550+(150-200)/2 = 525 and y = 550+(150-170)/2 = 540.
		actionButtons.setBounds(human.getWidth()+human.getHeight()+(human.getHeight()-actionButtons.getWidth())/2, human.getWidth()+human.getHeight()+(human.getHeight()-actionButtons.getHeight())/2, actionButtons.getWidth(), actionButtons.getHeight());
		lowLeftPanel.setBounds(0, human.getWidth()+human.getHeight(), lowLeftPanel.getWidth(), lowLeftPanel.getHeight());
		centerPanel.setBounds(human.getHeight(), human.getHeight(), centerPanel.getWidth(), centerPanel.getHeight());
		// Overrides the size given by setBounds just above, making the centre panel a w-by-w
		// square. setDealerChip and setPots both measure against that square.
		centerPanel.setSize(human.getWidth(),human.getWidth());
		centerPanel.add(dealerChip);
		// The chip sits on the left until the first START event moves it to the actual dealer.
		setDealerChip(PlayerGUI.Location.LEFT);
		
		// Coordinates are relative to lowLeftPanel, centred in an h-by-h corner. The start button
		// sits 100 pixels above the centre of that corner.
		msgScrollPane.setBounds((human.getHeight()-250)/2,(human.getHeight()-150)/2,250,150);
		startRoundButton.setBounds((human.getHeight()-150)/2,(human.getHeight()-30)/2-100,150,30);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the finished window on the screen, replacing the provisional bounds set in
		// initComponents.
		setBounds((screenSize.width-playerGUIWidth) / 2, (screenSize.height-playerGUIHeight) / 2, playerGUIWidth, playerGUIHeight);
		setVisible(true);
		
		
	}
	
	/**
	 * Places the 40x40 chip on the edge of the centre square that faces the dealer's seat. With
	 * w=400, TOP gives (180, 0) and RIGHT gives (360, 180).
	 */
	private void setDealerChip(PlayerGUI.Location l) {
		switch (l) {
			case TOP:
				dealerChip.setBounds((human.getWidth()-40)/2,0,40,40);
				break;
			case BOTTOM:
				dealerChip.setBounds((human.getWidth()-40)/2,human.getWidth()-40,40,40);
				break;
			case RIGHT:
				dealerChip.setBounds(human.getWidth()-40,(human.getWidth()-40)/2,40,40);
				break;
			case LEFT:
				dealerChip.setBounds(0,(human.getWidth()-40)/2,40,40);
				break;
		}	
	}

	/**
	 * Creates every widget with null layouts and wires the listeners. The bounds given here are
	 * provisional, and the constructor repositions most panels afterwards.
	 */
	private void initComponents() {
		Background = new JPanel();
		actionButtons = new javax.swing.JPanel();
		lowLeftPanel = new javax.swing.JPanel();
		centerPanel = new JPanel();
		// Horizontal slider (orientation 0) with range 0 to 100 and value 0. configureControls
		// replaces the maximum on every notify.
		raiseSlider = new javax.swing.JSlider(0, 0, 100, 0);
		raiseTextField = new javax.swing.JTextField();
		callButton = new javax.swing.JButton();
		foldButton = new javax.swing.JButton();
		raiseButton = new javax.swing.JButton();
		msgEditorPane = new javax.swing.JEditorPane();
		msgScrollPane = new javax.swing.JScrollPane();
		startRoundButton = new javax.swing.JButton();

		getContentPane().setLayout(null);

		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setResizable(false);

		Background.setLayout(null);
		Background.setBackground(backgroundColor);


		actionButtons.setLayout(null);
		actionButtons.setBackground(backgroundColor);

		lowLeftPanel.setLayout(null);
		lowLeftPanel.setBackground(backgroundColor);
		
		centerPanel.setLayout(null);
		centerPanel.setBackground(backgroundColor);

		raiseSlider.setBounds(0, 40, 160, 30);
		raiseSlider.setValue(0);
		raiseSlider.setBackground(backgroundColor);
		actionButtons.add(raiseSlider);
		raiseSlider.addChangeListener(new javax.swing.event.ChangeListener() {

			@Override
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				// Mirrors the slider into the text field and enables Raise only for a nonzero
				// amount. A zero raise therefore cannot be submitted with the button.
				int sliderVal = raiseSlider.getValue();
				raiseTextField.setText(Integer.toString(sliderVal));
				if (sliderVal==0) {
					raiseButton.setEnabled(false);
				}
				else {
					raiseButton.setEnabled(true);
				}
			}
		});

		raiseTextField.setBounds(10, 10, 60, 30);
		actionButtons.add(raiseTextField);
		raiseTextField.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// On Enter, the typed amount is parsed and capped at the slider maximum, and
				// non-numeric text falls back to the minimum. For example, with a maximum of 50,
				// typing 80 sets the slider to 50. Setting the slider value in finally lets the
				// change listener rewrite the text and the Raise button state.
				int raiseAmount = raiseSlider.getMinimum();
				try {
					raiseAmount = Integer.valueOf(raiseTextField.getText());
					if (raiseAmount > raiseSlider.getMaximum())
						raiseAmount = raiseSlider.getMaximum();
				} 
				catch (NumberFormatException exc) {
					raiseAmount = raiseSlider.getMinimum();
				} finally {
					raiseSlider.setValue(raiseAmount);
				}
			}
		});

		callButton.setText("Call");
		actionButtons.add(callButton);
		callButton.setBounds(0, 70, 160, 29);
		callButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				// The action carries the human's name, and getAction returns it once actionEntered
				// is seen.
				myNextAction = new Call(human.getPlayerName());
				actionEntered = true;
			}
		});

		foldButton.setText("Fold");
		actionButtons.add(foldButton);
		foldButton.setBounds(0, 100, 160, 29);
		foldButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				myNextAction = new Fold(human.getPlayerName());
				actionEntered = true;
			}
		});

		raiseButton.setText("Raise");
		raiseButton.setEnabled(false);
		actionButtons.add(raiseButton);
		raiseButton.setBounds(80, 10, 70, 30);
		raiseButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				// Checked only when assertions are enabled. It expects the text field to have been
				// synced by the slider listener.
				assert Integer.toString(raiseSlider.getValue()).equals(raiseTextField.getText());
				myNextAction = new Raise(raiseSlider.getValue(),human.getPlayerName());
				actionEntered = true;
			}
		});
		
		lowLeftPanel.add(startRoundButton);
		startRoundButton.addActionListener(new java.awt.event.ActionListener() {

			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				// Releases the wait loop in the START branch of notify.
				startButtonPressed = true; 
			}
		});
		
		msgScrollPane.setViewportView(msgEditorPane);
		msgEditorPane.setEditable(false);
		lowLeftPanel.add(msgScrollPane);

		Background.add(actionButtons);
		// Placeholder positions; the constructor moves actionButtons, lowLeftPanel and centerPanel
		// to computed spots.
		actionButtons.setBounds(600, 400, 200, 170);
		Background.add(lowLeftPanel);
		lowLeftPanel.setBounds(600, 50, 250, 170);
		Background.add(centerPanel);
		centerPanel.setBounds(600, 50, 250, 170);

		getContentPane().add(Background);
		Background.setBounds(0, 0, 800, 600);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Initial 798x624 frame; the constructor's final setBounds replaces it.
		setBounds((screenSize.width-798) / 2, (screenSize.height-624) / 2, 798, 624);
		// End of GUI initialization code



	}

	@Override
	public Action getAction() {
		actionEntered= false;
		
		raiseSlider.setEnabled(true);
		raiseTextField.setEnabled(true);
		foldButton.setEnabled(true);
		callButton.setEnabled(true);
		
		// pause until move is made
		while (!actionEntered) {
			;
		}
		return myNextAction;
	}

	@Override
	public ArrayList<Card> getCardsToExchange() {
		// disable action buttons
		raiseSlider.setEnabled(false);
		raiseTextField.setEnabled(false);
		raiseButton.setEnabled(false);
		callButton.setEnabled(false);
		foldButton.setEnabled(false);
		return human.getCardsToExchange();
	}

	@Override
	public void notify(VisibleState state) {
		Background.updateUI();
		vs = state;
		U.pl("Last event: "+vs.getLastEvent());
		
		// Call amount is the raised bid minus this player's current bid. The slider maximum is the
		// money left after matching the raised bid, or 0 if the player cannot cover it. With money
		// 100, raised bid 30 and own bid 10, the call shows 20 and raises go up to 70. With money
		// 20, the maximum is 0.
		if (vs.getTotalMoney() >= vs.getCurrentRaisedBid())
			configureControls(vs.getCurrentRaisedBid()-vs.getCurrentBid(), vs.getTotalMoney()-vs.getCurrentRaisedBid());
		else 
			configureControls(vs.getCurrentRaisedBid()-vs.getCurrentBid(),0);
		
		// Seats in left, top, right, bottom order, used to refresh each displayed bid and money
		// amount.
		ArrayList<PlayerGUI> pGUIs = new ArrayList<PlayerGUI>(4);
		pGUIs.add(oppL);
		pGUIs.add(oppT);
		pGUIs.add(oppR);
		pGUIs.add(human);
		
			
		ArrayList<PotState> potstates = vs.getPotStates();
		// set up pot GUI's if there are any new
		setPots(potstates);
		
		// Reset the amount of money each player has
		for (int i = 0; i < pGUIs.size(); i++) {
			// A seat whose name is not found in the state is left untouched.
			VisiblePlayer vp = vs.getVisiblePlayerByName(pGUIs.get(i).getPlayerName());
			if (vp != null) {			
				pGUIs.get(i).setBid(vp.getBid());
				pGUIs.get(i).setMoney(vp.getMoney());
				pGUIs.get(i).updateUI();
			}	
		}

		centerPanel.updateUI();
		Background.updateUI();
		
		// Only show appropriate cards and handle events
		VisiblePlayer dealer = vs.getDealer();
		U.pl("just before switch");
		// Every event first gets the common refresh above; this switch adds the event-specific
		// drawing and messages.
		switch (vs.getLastEvent()) {
		case START:
			// The dealer's name is matched against every seat, and the chip moves to the matching
			// edge.
			if (dealer.getName().equals(oppL.getPlayerName()))
				setDealerChip(PlayerGUI.Location.LEFT);
			if (dealer.getName().equals(oppR.getPlayerName()))
				setDealerChip(PlayerGUI.Location.RIGHT);
			if (dealer.getName().equals(oppT.getPlayerName()))
				setDealerChip(PlayerGUI.Location.TOP);
			if (dealer.getName().equals(human.getPlayerName()))
				setDealerChip(PlayerGUI.Location.BOTTOM);	
			Background.updateUI();
			U.pl("end setDealerChip part of START case");

			roundNumber++;
			startRoundButton.setText("Start round "+roundNumber);
			startRoundButton.setEnabled(true);
			startRoundButton.updateUI();
			// Reset before the wait, so a stray earlier click cannot skip the start prompt of this
			// round.
			startButtonPressed = false;

			// disable action buttons
			raiseButton.setEnabled(false);
			callButton.setEnabled(false);
			raiseSlider.setEnabled(false);
			raiseTextField.setEnabled(false);
			foldButton.setEnabled(false);

			Background.updateUI();
			setVisible(true);
			// notify does not return until the start button is pressed, which holds the game at
			// the start of each round.
			while (startButtonPressed == false) {
				; // pause program until start button is pressed
			}
			
			// Remove All Visible cards
			oppL.clearCards();
			oppT.clearCards();
			oppR.clearCards();
			human.clearCards();

			// loop through players to refresh bid and money
			for (int i = 0; i < pGUIs.size(); i++) {
				VisiblePlayer vp = vs.getVisiblePlayerByName(pGUIs.get(i).getPlayerName());
				if (vp != null) {			
					pGUIs.get(i).setBid(vp.getBid());
					pGUIs.get(i).setMoney(vp.getMoney());
					pGUIs.get(i).updateUI();
				}	
			}			

			Background.updateUI();
			startRoundButton.setEnabled(false);
			U.pl("end START case of switch");
			break;
		case DISTRIBUTED_POTS:

			// Shows every shown hand face up. Each shown hand must hold at least five cards, or
			// Iterator.next throws NoSuchElementException.
			for (VisiblePlayer p: vs.getVisiblePlayers()) {
				PlayerGUI pg = getPlayerByName(p.getName());
				assert pg != null : "Didn't find "+p.getName();
				if (p.getShownHand() != null ) {
					Iterator<Card> it = p.getShownHand().iterator();
					pg.setHand(it.next(), it.next(), it.next(), it.next(), it.next()); //load all players' hands
					pg.setHandVisible(true);
					pg.repaint();
				}
			}

			// end the game if the human is out of money
			if (vs.getVisiblePlayerByName(human.getPlayerName()).getMoney() == 0) {
				int n = JOptionPane.showConfirmDialog(this, "Loser! ... Would you like to play again?", "Game Over", JOptionPane.YES_NO_OPTION);
				if (n == JOptionPane.YES_OPTION) {
					GameSetupGUI gsu = new GameSetupGUI();
					gsu.setVisible(true);
					dispose();
				} 
				else
					System.exit(0);
			} else {			//prompt if there is a winner
				// The game ends once no other player has money left. Yes opens a new setup window
				// and disposes this frame; no exits the process.
				if (vs.getVisiblePlayers().stream().filter(p -> p.getMoney() > 0).count() < 2) {
					if (vs.getVisiblePlayers().get(0).getName().equals(human.getPlayerName())) {
						int n = JOptionPane.showConfirmDialog(this, "Congrats! ... Would you like to play again?", "Game Over", JOptionPane.YES_NO_OPTION);
						if (n == JOptionPane.YES_OPTION) {
							GameSetupGUI gsu = new GameSetupGUI();
							gsu.setVisible(true);
							dispose();
						} 
						else
							System.exit(0);
					}

					else {
						int n = JOptionPane.showConfirmDialog(this, "Congrats! ... Would you like to play again?", "Game Over", JOptionPane.YES_NO_OPTION);
						if (n == JOptionPane.YES_OPTION) {
							GameSetupGUI gsu = new GameSetupGUI();
							gsu.setVisible(true);
							dispose();
						} 
						else
							System.exit(0);
					}
				}
			}
			break;			
		case COLLECTED_ANTES:
			// loop through players to refresh bid and money
			for (int i = 0; i < pGUIs.size(); i++) {
				VisiblePlayer vp = vs.getVisiblePlayerByName(pGUIs.get(i).getPlayerName());
				if (vp != null) {			
					pGUIs.get(i).setBid(vp.getBid());
					pGUIs.get(i).setMoney(vp.getMoney());
					pGUIs.get(i).updateUI();
				}	
			}	
			
			// add message
			msgEditorPane.setText(" Antes collected\n"+"\n"+msgEditorPane.getText());
			
			Background.updateUI();
			break;
		case DEALT_CARDS:
			// reset all cards
			oppL.initializeCards();
			oppT.initializeCards();
			oppR.initializeCards();
			human.initializeCards();
			// set own cards visible
			Iterator<Card> hIt = vs.getHand().iterator();
			human.setHand(hIt.next(), hIt.next(), hIt.next(), hIt.next(), hIt.next());
			human.setHandVisible(true);
			break;
		case FIRST_BET:
		case SECOND_BET:
			// Only the last actor's bid and money are redrawn here. The message depends on the
			// action type, and other types add no message.
			setPots(vs.getPotStates());
			Action lastAction = vs.getLastAction();
			if (lastAction != null) { 
				PlayerGUI actingPlayer = this.getPlayerByName(lastAction.getName());
				assert actingPlayer != null: "actingPlayer name: "+lastAction.getName()+
						", oppL name: "+oppL.getPlayerName()+
						", oppT name: "+oppT.getPlayerName()+
						", oppR name: "+oppR.getPlayerName()+
						", self name: "+human.getPlayerName();
				VisiblePlayer vp = vs.getVisiblePlayerByName(lastAction.getName());
				actingPlayer.setBid(vp.getBid());
				actingPlayer.setMoney(vp.getMoney());
				actingPlayer.updateUI();
				Background.updateUI();
				switch(lastAction.getType()) {
				case FOLD:
					// clear out the folding player's cards
					actingPlayer.clearCards();
					// add message
					msgEditorPane.setText(" "+actingPlayer.getPlayerName()+ " folds\n"+msgEditorPane.getText());
					break;
				case RAISE:
					// add message
					msgEditorPane.setText(" "+actingPlayer.getPlayerName()+" raises "+((Raise)lastAction).getRaise()+"\n"+msgEditorPane.getText());
					break;
				case CALL:
					// add message
					msgEditorPane.setText(" "+actingPlayer.getPlayerName()+ " calls\n"+msgEditorPane.getText());
					break;
				case CHECK:
					// add message
					msgEditorPane.setText(" "+actingPlayer.getPlayerName()+ " checks\n"+msgEditorPane.getText());
					break;
				default:break;
				}
			}
			break;
		case EXCHANGED_CARDS:
			// Add hand if own exchange
			Exchange exchange = vs.getExchangeHist().get(vs.getExchangeHist().size()-1);
			PlayerGUI actingPlayer = this.getPlayerByName(exchange.getPlayerName());
			if (exchange.getPlayerName().equals(human.getPlayerName())) {
				Iterator<Card> hIt2 = vs.getHand().iterator();
				human.setHand(hIt2.next(), hIt2.next(), hIt2.next(), hIt2.next(), hIt2.next());
				human.setHandVisible(true);
			}

			// add message
			msgEditorPane.setText(" "+actingPlayer.getPlayerName()+ " exchanges "+exchange.getNumOfCards()+" cards\n"+msgEditorPane.getText());


			break;
		default:
			break;
		}
		U.pl("exiting notify");
	}

	/**
	 * Replaces the pot GUI components in the center panel and recalculates their positions
	 * @param potstates: an ArrayList of PotState
	 */
	private void setPots(ArrayList<PotState> potstates) {
		// Rebuilds one ChipsGUI per PotState, in order, and stacks them vertically with their left
		// edge at the horizontal centre. The vertical offsets are: one pot sits at the centre, two
		// at -30 and +30, three at -20, 0 and +20, and four at -50, -20, +20 and +50. For example,
		// in a 400 square, two pots sit at y=170 and y=230. A fifth pot or later is added without
		// bounds being set.
		for (int i = 0; i < potGUIs.size(); i++) {
			centerPanel.remove(potGUIs.get(i));
		}
		potGUIs.clear();
		for (int i =0; i < potstates.size(); i++) {
			potGUIs.add(new ChipsGUI(potstates.get(i).getValue()));
			centerPanel.add(potGUIs.get(potGUIs.size()-1));
		}
		if (potGUIs.size() == 1) {
			// set bounds
			potGUIs.get(0).setBounds(centerPanel.getWidth()/2, centerPanel.getHeight()/2, potGUIs.get(0).getWidth(), potGUIs.get(0).getHeight());
		}
		if(potGUIs.size() == 2) {
			// set bounds
			potGUIs.get(0).setBounds(centerPanel.getWidth()/2, centerPanel.getHeight()/2-30, potGUIs.get(0).getWidth(), potGUIs.get(0).getHeight());
			potGUIs.get(1).setBounds(centerPanel.getWidth()/2, centerPanel.getHeight()/2+30, potGUIs.get(1).getWidth(), potGUIs.get(1).getHeight());
		}
		if(potGUIs.size() == 3) {
			// set bounds
			potGUIs.get(0).setBounds(centerPanel.getWidth()/2, centerPanel.getHeight()/2-20, potGUIs.get(0).getWidth(), potGUIs.get(0).getHeight());	
			potGUIs.get(1).setBounds(centerPanel.getWidth()/2, centerPanel.getHeight()/2, potGUIs.get(1).getWidth(), potGUIs.get(1).getHeight());
			potGUIs.get(2).setBounds(centerPanel.getWidth()/2, centerPanel.getHeight()/2+20, potGUIs.get(2).getWidth(), potGUIs.get(2).getHeight()); 
		}
		if(potGUIs.size() == 4) {
			// set bounds
			potGUIs.get(0).setBounds(centerPanel.getWidth()/2, centerPanel.getHeight()/2-50, potGUIs.get(0).getWidth(), potGUIs.get(0).getHeight());
			potGUIs.get(1).setBounds(centerPanel.getWidth()/2, centerPanel.getHeight()/2-20, potGUIs.get(1).getWidth(), potGUIs.get(1).getHeight());
			potGUIs.get(2).setBounds(centerPanel.getWidth()/2, centerPanel.getHeight()/2+20, potGUIs.get(2).getWidth(), potGUIs.get(2).getHeight());
			potGUIs.get(3).setBounds(centerPanel.getWidth()/2, centerPanel.getHeight()/2+50, potGUIs.get(3).getWidth(), potGUIs.get(3).getHeight());
		}
	}
		
	/**
	 * returns which PlayerGUI has the name passed or null if it can't find it
	 * @param pname
	 */
	private PlayerGUI getPlayerByName(String pname) {
		// Seats are checked in left, top, right, human order, so a repeated name resolves to the
		// earliest seat. pname must be non-null.
		if (pname.equals(oppL.getPlayerName())) {
			return oppL;
		}
		if (pname.equals(oppT.getPlayerName())) {
			return oppT;
		}
		if (pname.equals(oppR.getPlayerName())) {
			return oppR;
		}
		if (pname.equals(human.getPlayerName())) {
			return human;
		}
		return null;
	}
	
	@Override
	public String toString() {
		// The seat is named by the human's name, the same name put into the Call, Fold and Raise
		// actions.
		return human.getPlayerName();
	}
	
	/**
	 * Prevent people from raising more in a bet than they have or calling
	 * more than in the pot
	 * @param callAmount the amount that will be added to the pot if the player calls
	 * @param maxBid the maximum amount of bid the player can contribute
	 */
	private void configureControls(int callAmount, int maxBid) {
		// A positive amount shows, for example, "Call (20)". Zero or less relabels the same button
		// as Check.
		if (callAmount > 0) {
			callButton.setText("Call ("+ callAmount+")");
		} else {
			callButton.setText("Check");
		}
		// If the new maximum is below the current slider value, the slider's model lowers the
		// value, and the change listener updates the text and the Raise button.
		raiseSlider.setMaximum(maxBid);
		// for GUI purposes
		callButton.repaint();
		// disable raise button if nothing is bet
		try {
			// Reads the text field rather than the slider. Text that is not a number leaves the
			// Raise button as it was.
			int raiseAmount = Integer.valueOf(raiseTextField.getText());		
			if (raiseAmount == 0) {
				raiseButton.setEnabled(false);
			} else {
				raiseButton.setEnabled(true);
			}
			U.pl("In configureControls. raisebutton is: "+raiseButton.isEnabled(),5);
		} catch (NumberFormatException e) {}
		actionButtons.updateUI();
		raiseButton.updateUI();

	}

	/*
	 * returns the name of the human player
	 */
	@Override
	public String getPlayerName() {
		// Same name as toString: the human's name, used for this seat in actions and for lookups
		// in the visible state.
		return human.getPlayerName();
	}

}
