/*
 * Wraps each of the four shared StatusMessage renderers in a Y.b_2 once, at class load.
 * BulletinDialogs.showSegment passes the first pair to its title f0_2.b call and the second pair
 * to its content call, as the two composable slot arguments.
 */
package app.bulletin;

public abstract class BulletinComposables {
    public static final Y.b_2 firstLambda;
    public static final Y.b_2 secondLambda;
    public static final Y.b_2 thirdLambda;
    public static final Y.b_2 fourthLambda;

    static {
        StatusMessage statusMessage = StatusMessage.firstMessage;
        firstLambda = new Y.b_2(-1895264642, statusMessage, false);
        StatusMessage statusMessage2 = StatusMessage.secondMessage;
        secondLambda = new Y.b_2(-629193857, statusMessage2, false);
        StatusMessage statusMessage3 = StatusMessage.thirdMessage;
        thirdLambda = new Y.b_2(-2106010521, statusMessage3, false);
        StatusMessage statusMessage4 = StatusMessage.fourthMessage;
        fourthLambda = new Y.b_2(-887730904, statusMessage4, false);
    }
}
