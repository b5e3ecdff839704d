/*
 * Scores a selection by the square root of the summed weights of entries equal to 1, with weights
 * drawn in [0, 10000); an empty selection gives sqrt(0) = 0 without a special case.
 */
import java.util.Arrays;

public class Sqrt extends Submodular {
  public double getValue(int[] eu) {
    double answer = 0.0;
    double fx = 0.0;
    for (int k = 0; k < size; ++k) {
      fx += eu[k] == 1 ? array[k]: 0.0;
    }
    // Example: selected weights 400 and 500 give sqrt(900) = 30.
    answer = Math.sqrt(fx);
    return answer;
  }

  double[] array;
  Sqrt(final int size) {
    super(size);

    array = new double[size];
    for (int i = 0; i < size; i++) {
      array[i] = 10000 * Math.random();
    }
  }

  public void print() {
    System.out.println(Arrays.toString(array));
  }

  public static void main(String[] args) {
    final int size = 10;
    Sqrt sqrt = new Sqrt(size);

    int[] s = new int[size];
    int[] t = new int[size];

    for (int i = 0; i < size; i++) {
      s[i] = (int)Math.round(Math.random()); // binary only
      t[i] = (int)Math.round(Math.random());
    }

    int[] s_cap_t = MyUtil.array_intersect(s,t);
    int[] s_cup_t = MyUtil.array_union(s,t);

    // test submodular
    System.out.println(((sqrt.getValue(s)) + (sqrt.getValue(t))) - (sqrt.getValue(s_cap_t)) - sqrt.getValue(s_cup_t));
  }
}
