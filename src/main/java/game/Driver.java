/*
 * Sets up and starts a poker game with one human player using the GUI and three computer players,
 * then records the winner. main puts the default settings in static fields and then runs the game.
 * The constructor and run read and overwrite those same static fields, so every Driver instance
 * shares one configuration. The game runs on the calling thread right after the window is made
 * visible.
 */
package game;

import ai.AgressivePlayer;
import ai.ConservativePlayer;
import ai.RandomPlayer;

import java.util.ArrayList;
import java.util.Arrays;

import ui.GameGUI;

public class Driver implements Runnable {
	public static String pic;
	private static int startMoney;
	private static String humanPlayerName;

	private static final String DEFAULT_PIC = "b1.png";
	private static final String DEFAULT_HUMAN_PLAYER_NAME = "hp";
	private static final int DEFAULT_STARTMONEY = 200;
	private static final int NUMROUNDS = 1000;
	private static final int ANTE = 3;
	private static final int NUM_GAMES = 1;

	private static ArrayList<IPlayer> gameWinnerHistory = new ArrayList<IPlayer>(
			NUM_GAMES);

	public static void main(String[] args) {
		pic = DEFAULT_PIC;
		startMoney = DEFAULT_STARTMONEY;
		humanPlayerName = DEFAULT_HUMAN_PLAYER_NAME;

		// The new instance is thrown away; the call only writes the same defaults into the static
		// fields again.
		new Driver(DEFAULT_STARTMONEY,
				DEFAULT_HUMAN_PLAYER_NAME, pic);
		oneRandomOneAggressiveOneConservativeOneHumanGame(startMoney,
				humanPlayerName);
	}

	public Driver(int amount, String name, String picture) {
		// These are static fields, so a later Driver replaces the settings that every other
		// instance and run will use.
		this.humanPlayerName = name;
		this.startMoney = amount;
		this.pic = picture;
	}

	private static void oneRandomOneAggressiveOneConservativeOneHumanGame(
			int StartMoney, String name) {

		RandomPlayer randomPlayer = new RandomPlayer(0.2, 0.3, "Morgan");
		ConservativePlayer conservativePlayer = new ConservativePlayer("Riley");
		AgressivePlayer aggressivePlayer = new AgressivePlayer("Quinn");
		GameGUI gui = new GameGUI(name, randomPlayer.getPlayerName(),
				conservativePlayer.getPlayerName(), aggressivePlayer.getPlayerName());
		U.pl("In oneRandom...");
		gui.setVisible(true);
		U.pl("In oneRandom... two lines later");

		GameModel gModel = new GameModel(StartMoney, NUMROUNDS, ANTE);
		// The GUI is listed first, so GameModel makes the human the first dealer.
		gModel.runGame(new ArrayList<IPlayer>(Arrays.asList(new IPlayer[] {
				gui, randomPlayer, conservativePlayer, aggressivePlayer })));
		// getWinner returns null when no stack is above zero, and that null is still added to the
		// history.
		gameWinnerHistory.add(gModel.getWinner());

	}

	/**
	 * Reads the static startMoney rather than a parameter, so it relies on main or the constructor
	 * having set it first.
	 */
	private static void randomGame() {
		RandomPlayer player1 = new RandomPlayer(0.2, 0.3, "r1");
		RandomPlayer player2 = new RandomPlayer(0.1, 0.5, "r2");
		RandomPlayer player3 = new RandomPlayer(0.1, 0.6, "r3");

		GameModel gModel = new GameModel(startMoney, NUMROUNDS, ANTE);
		gModel.runGame(new ArrayList<IPlayer>(Arrays.asList(new IPlayer[] {
				player1, player2, player3 })));
	}

	@Override
	public void run() {
		oneRandomOneAggressiveOneConservativeOneHumanGame(startMoney,
				humanPlayerName);
	}
}
