/*
 * Scores a selection by -s·ln(s/total), where s sums the random weights in [0, 100) of the chosen
 * entries and total sums all the weights. getValue returns the inherited toMonotone result, and
 * main prints prefix values and a submodularity difference.
 */
import java.util.Arrays;

public class Entropy extends Submodular {
  double[] array;
  public double _getValue(int[] eu) {
      double answer = 0.0;
      double fx = 0.0;
      for (int k = 0; k < size; ++k) {
        fx += eu[k] == 1 ? array[k]: 0.0;
      }
      // An empty selection returns 0 instead of evaluating log(0); the full set also scores 0,
      // since ln(total/total) is 0.
      if (fx == 0.0) return 0.0;
      answer = -1 * Math.log(fx / total) * fx;
      return answer;
  }

  public double getValue(int[] eu) {
    return toMonotone(eu);
  }

  /**
   * The initializer runs after super(size) and before the loop adds each weight, so total starts
   * at 0.
   */
  double total = 0.0;
  Entropy(final int size) {
    super(size);

    array = new double[size];
    for (int i = 0; i < size; i++) {
      array[i] = 100 * Math.random();
      total += array[i];
    }
  }

  public void print() {
    System.out.println(Arrays.toString(array));
  }

  public static void main(String[] args) {
    final int size = 20;
    Entropy entropy = new Entropy(size);

    int[] s = new int[size];
    int[] t = new int[size];

    for (int i = 0; i < size; i++) {
      s[i] = (int)Math.round(Math.random()); // binary only
      t[i] = (int)Math.round(Math.random());
    }

    int[] s_cap_t = MyUtil.array_intersect(s, t);
    int[] s_cup_t = MyUtil.array_union(s, t);

    entropy.print();
    int a[] = new int[size];
    // test submodular
    for (int i = 0; i < size; i ++) {
      a[i] = 1;
      System.out.println(entropy.getValue(a));

    }

    System.out.print("submo ? ");
    System.out.println(((entropy.getValue(s)) + (entropy.getValue(t))) - (entropy.getValue(s_cap_t)) - entropy.getValue(s_cup_t));
  }
}
