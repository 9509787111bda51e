/*
 * Stand-in for the online leaderboard service, which is not rebuilt here:
 * it records each submitted score.
 */
package leaderboard;

import java.util.ArrayList;
import java.util.List;

public class Leaderboard {

    public final List<Integer> scores = new ArrayList<Integer>();

    public void submitScore(int score) {
        scores.add(score);
    }
}
