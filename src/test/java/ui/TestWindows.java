/*
 * Drives real Swing windows from the test thread: the start screen, the setup form and a whole
 * round against three bots. Every change to the UI goes through onEdt, find walks the component
 * tree to reach controls by type and text, and waitFor polls until the UI reaches the state a test
 * expects. Modal dialogs are spotted and answered with optionPane. tearDown disposes every window
 * so that showing and optionPane never find a window left by an earlier test.
 */
package ui;

import ai.AgressivePlayer;
import ai.ConservativePlayer;
import ai.RandomPlayer;

import game.Driver;
import game.GameModel;
import game.IPlayer;
import game.PlayerModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * Presses the windows' own buttons as a user would. Needs a display (Xvfb in CI).
 */
public class TestWindows extends TestCase {
	/**
	 * Milliseconds, shared by waitFor and by the deadline of the round loop.
	 */
	private static final long TIMEOUT = 60000;

	protected void tearDown() throws Exception {
		onEdt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	public void testStartScreenOpensItsWindows() throws Exception {
		onEdt(() -> {
			StartScreen start = new StartScreen();
			start.setVisible(true);
			// the logo lies under every button
			for (String text : new String[] { "Start Game", "Hand Rankings", "Chip Legend", "Exit" }) {
				JButton b = button(start, text);
				// The button's centre is turned into the start screen's coordinates, because
				// getDeepestComponentAt takes points in the container it searches.
				Point centre = SwingUtilities.convertPoint(b, b.getWidth() / 2, b.getHeight() / 2, start);
				assertSame(text, b, SwingUtilities.getDeepestComponentAt(start, centre.x, centre.y));
			}
			button(start, "Start Game").doClick();
			button(start, "Hand Rankings").doClick();
			button(start, "Chip Legend").doClick();
		});
		for (Class<?> type : new Class<?>[] { GameSetupGUI.class, HelpGUI.class, ChipLegendGUI.class })
			assertNotNull(type.getName(), showing(type));
	}

	public void testSetupRefusesAnEmptyNameAndAnAmountThatIsNoNumber() throws Exception {
		GameSetupGUI setup = new GameSetupGUI();
		onEdt(() -> setup.setVisible(true));
		// The two fields are told apart by their starting text, so both must be found before any
		// text is typed into them.
		JTextField name = find(setup, JTextField.class, f -> f.getText().isEmpty());
		JTextField amount = find(setup, JTextField.class, f -> f.getText().equals("300"));
		JButton begin = button(setup, "Begin");

		// Answering the dialog ends the click, and no game window may open afterwards.
		assertEquals("Please enter a name.", pressAndAnswer(begin));
		assertNull(showing(GameGUI.class));

		onEdt(() -> { name.setText("Ann"); amount.setText("abc"); });
		assertEquals("Please enter a number for the starting amount.", pressAndAnswer(begin));
		// Polls instead of checking at once, because the field is cleared on the EDT and not in
		// step with the test thread.
		waitFor(() -> amount.getText().isEmpty());
		assertNull(showing(GameGUI.class));
	}

	public void testOneRoundAtTheTable() throws Exception {
		new Driver(200, "hp", "b2.png");
		GameGUI gui = new GameGUI("hp", "Morgan", "Riley", "Quinn");
		ArrayList<IPlayer> players = new ArrayList<IPlayer>(Arrays.asList(gui,
				new RandomPlayer(0.2, 0.3, "Morgan"), new ConservativePlayer("Riley"), new AgressivePlayer("Quinn")));
		GameModel game = new GameModel(200, 1, 3);
		// The game runs on its own thread, so the test thread stays free to poll and to press
		// buttons.
		Thread table = new Thread(() -> game.runGame(players));
		table.start();

		HumanGUI human = find(gui, HumanGUI.class, h -> true);
		JButton start = waitFor(() -> button(gui, "Start round 1"));
		// The button's label is either Call or Check, so the search matches both, and the
		// reference is kept for the whole loop.
		JButton call = find(gui, JButton.class, b -> b.getText().startsWith("Call") || b.getText().equals("Check"));
		// the betting controls sit in the middle of the square table's bottom-right corner
		Rectangle controls = call.getParent().getBounds();
		assertEquals(controls.getCenterX(), controls.getCenterY(), 1);
		long end = System.currentTimeMillis() + TIMEOUT;
		// Each pass checks the deadline first, answers any game-over dialog with YES, presses
		// whichever of start and call is enabled, does the exchange when it is offered, and then
		// sleeps for 20 ms.
		while (table.isAlive()) {
			assertTrue("the round did not end", System.currentTimeMillis() < end);
			JOptionPane gameOver = optionPane();
			if (gameOver != null)
				onEdt(() -> gameOver.setValue(JOptionPane.YES_OPTION));
			onEdt(() -> {
				if (start.isEnabled())
					start.doClick();
				if (call.isEnabled())
					call.doClick();
			});
			// The exchange happens only after all five cards paint face up. A single release on
			// card1 then selects one card, which is what the log check "exchanges 1 cards"
			// expects.
			if (human.exchangeButton.isVisible()) {
				for (CardGUI card : new CardGUI[] { human.card1, human.card2, human.card3, human.card4, human.card5 })
					assertTrue(waitFor(() -> faceUp(card)));
				onEdt(() -> {
					human.card1.dispatchEvent(new MouseEvent(human.card1, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
					human.exchangeButton.doClick();
				});
			}
			Thread.sleep(20);
		}

		String log = find(gui, JEditorPane.class, e -> true).getText();
		assertTrue(log, log.contains("Antes collected"));
		assertTrue(log, log.contains("hp exchanges 1 cards"));
		int chips = 0;
		for (PlayerModel p : game.getRemainingPlayers())
			chips += p.getTotalMoney();
		// The chips are conserved: whatever was won or lost, the players still holding money share
		// the four starting stakes of 200, which makes 800.
		assertEquals(4 * 200, chips);
	}

	/**
	 * Presses the button, which shows a dialog, and answers it. Returns the dialog's message.
	 */
	private static Object pressAndAnswer(JButton button) throws Exception {
		// invokeLater is used here because the modal dialog keeps doClick from returning until it
		// is answered, and invokeAndWait would hang the test thread.
		SwingUtilities.invokeLater(button::doClick);
		JOptionPane pane = waitFor(TestWindows::optionPane);
		Object message = pane.getMessage();
		// Setting the value closes the dialog that JOptionPane built for the pane.
		onEdt(() -> pane.setValue(JOptionPane.OK_OPTION));
		return message;
	}

	/**
	 * A pane is answered only once its dialog has the focus: the dialog resets the pane's value
	 * when the window system reports it shown, which comes before the focus. A hidden dialog may
	 * still report the focus for a moment, so it must be showing too.
	 */
	private static JOptionPane optionPane() {
		for (Window w : Window.getWindows())
			if (w.isShowing() && w.isFocused() && find(w, JOptionPane.class, p -> true) != null)
				return find(w, JOptionPane.class, p -> true);
		return null;
	}

	/**
	 * A face is white where the back is a plain colour.
	 */
	private static Boolean faceUp(CardGUI card) {
		// Paints the card into an off-screen image of its own size. getRGB returns ARGB, so opaque
		// white at pixel (3, 3) reads as 0xFFFFFFFF.
		BufferedImage image = new BufferedImage(card.getWidth(), card.getHeight(), BufferedImage.TYPE_INT_RGB);
		card.paint(image.getGraphics());
		return image.getRGB(3, 3) == 0xFFFFFFFF;
	}

	private static Window showing(Class<?> type) {
		for (Window w : Window.getWindows())
			if (w.isShowing() && type.isInstance(w))
				return w;
		return null;
	}

	private static JButton button(Container c, String text) {
		return find(c, JButton.class, b -> text.equals(b.getText()));
	}

	/**
	 * The search is depth first and returns the first match in child order. It does not look
	 * inside a component that matches, and it returns null when nothing matches.
	 */
	private static <T> T find(Container c, Class<T> type, Predicate<T> test) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && test.test(type.cast(child)))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type, test);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/**
	 * Polls until the value is there (not null, not false), for at most TIMEOUT.
	 */
	private static <T> T waitFor(Supplier<T> value) throws Exception {
		// Tries every 20 ms. faceUp returns Boolean.FALSE rather than null, so the FALSE check
		// keeps it polling, and a timeout ends in an AssertionError.
		for (long end = System.currentTimeMillis() + TIMEOUT; System.currentTimeMillis() < end; Thread.sleep(20)) {
			T v = value.get();
			if (v != null && !Boolean.FALSE.equals(v))
				return v;
		}
		throw new AssertionError("timed out");
	}

	/**
	 * invokeAndWait passes an exception from r back as an InvocationTargetException, so a failed
	 * assertion on the EDT still fails the test.
	 */
	private static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}
}
