/*
 * Gives each index a random 0/1 row of collection over size elements. getValue counts the elements
 * covered by the union of the rows whose eu entry is 1. main prints the submodularity difference
 * for two fixed length-10 selections.
 */
import java.util.Arrays;

public class Kcover extends Submodular {
  public double getValue(int[] eu) {
      double answer = 0.0;

      int[] sub = new int[size];
      int countIdx = 0;
      for (int i = 0 ; i < size ; ++i) {
        if (eu[i] == 1) {
          sub = MyUtil.array_union(sub, collection[i]);
        }
      }
      // Example: rows {1,0,1} and {0,0,1} union to {1,0,1}, so the value is 2.
      for (int i = 0; i < size; i++) {
        if (sub[i] == 1) countIdx++;
      }

      answer = countIdx;
      return answer;
  }

  int[][] collection;

  Kcover(final int size) {
    super(size);

    collection = new int[size][size];
    for (int i = 0; i < size; i++) {
      for (int j = 0; j < size; j++) {
        collection[i][j] = (int)Math.round(Math.random());
      }
    }
  }

  public void print() {
    for (int i = 0; i < size; i++) {
      System.out.println(Arrays.toString(collection[i]));
    }
  }

  public static void main(String[] args) {
    final int size = 10;
    Kcover kcover = new Kcover(size);

    int[] s = new int[]{0, 1, 0, 1, 1, 0, 1, 0, 1, 0};
    int[] t = new int[]{1, 0, 1, 0, 1, 1, 0, 1, 0, 1};

    int[] s_cap_t = MyUtil.array_intersect(s, t);
    int[] s_cup_t = MyUtil.array_union(s, t);

    // test submodular
    System.out.println(((kcover.getValue(s)) + (kcover.getValue(t))) - (kcover.getValue(s_cap_t)) - kcover.getValue(s_cup_t));
  }
}
