/*
 * Shared test constants: one Check, Call and Fold instance, Exchange values 1 to 3, Raise amounts
 * from 5 to 70, and two scripted DummyPlayers built from these actions. TestRound implements this
 * interface so its tests can use the short names directly.
 */
package game.test;

import ai.DummyPlayer;

import game.Action;
import game.Call;
import game.Check;
import game.Exchange;
import game.Fold;
import game.Raise;

import java.util.Arrays;

public interface ActionPlayerEtcConstants {
    /**
     * Player & Action constants
     * to avoid redundancy
     */
    public static final Check ch = new Check();
    public static final Call ca = new Call();
    public static final Fold fo = new Fold();
    public static final Exchange e1 = new Exchange(1);
    public static final Exchange e2 = new Exchange(2);
    public static final Exchange e3 = new Exchange(3);
    public static final  Raise r5 = new Raise(5);
    public static final  Raise r10 = new Raise(10);
    public static final  Raise r15 = new Raise(15);
    public static final  Raise r20 = new Raise(20);
    public static final  Raise r25 = new Raise(25);
    public static final  Raise r30 = new Raise(30);
    public static final  Raise r35 = new Raise(35);
    public static final  Raise r40 = new Raise(40);
    public static final  Raise r50 = new Raise(50);
    public static final  Raise r60 = new Raise(60);
    public static final  Raise r70 = new Raise(70);
    
    /**
     * Scripted with eighteen calls and an Exchange of 2.
     */
    public static final DummyPlayer dCall = new DummyPlayer(Arrays.asList(
		ca, ca, ca, ca, ca, ca, ca, ca, ca, ca, ca, ca, ca, ca, ca, ca, ca, ca),
         e2, "DummyAlwaysCall");
    /**
     * Script alternates a raise of 5 with a call over twenty actions, also with an Exchange of 2.
     */
    public static final DummyPlayer dR5Call = new DummyPlayer(Arrays.asList(
		r5, ca, r5, ca, r5, ca, r5, ca, r5, ca, r5, ca, r5, ca, r5, ca, r5, ca, r5, ca),
         e2, "DummyRaise5Call");
}
