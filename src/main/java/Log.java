/*
 * Scores a selection by the natural log of the sum of its weights, each drawn in [10, 110), so any
 * non-empty selection scores at least ln 10, about 2.30.
 */
import java.util.Arrays;

public class Log extends Submodular {
  public double getValue(int[] eu) {
    double answer = 0.0;
    // 对于大多数算法，若出现 log(0) 是不合理的
    double fx = 0.0;
    for (int k = 0; k < size; ++k) {
      fx += eu[k] == 1 ? array[k]: 0.0;
    }
    // An empty selection returns 0 directly; a single weight of 20 scores ln 20, about 3.00.
    if (fx == 0.0) return 0.0;
    answer = Math.log(fx);
    return answer;
  }

  double[] array;
  Log(final int size) {
    super(size);

    array = new double[size];
      for (int i = 0; i < size; i++) {
      // values in [10, 110)
      array[i] = 10 + 100 * Math.random();
    }
  }

  public void print() {
    System.out.println(Arrays.toString(array));
  }

  public static void main(String[] args) {
    final int size = 10;
    Log log = new Log(size);

    int[] s = new int[size];
    int[] t = new int[size];

    for (int i = 0; i < size; i++) {
      s[i] = (int)Math.round(Math.random()); // binary only
      t[i] = (int)Math.round(Math.random());
    }

    int[] s_cap_t = MyUtil.array_intersect(s, t);
    int[] s_cup_t = MyUtil.array_union(s,t);

    // Prints f(S), then f(S)+f(T)-f(S∩T)-f(S∪T), which is never negative for a submodular
    // function.
    System.out.println(log.getValue(s));
    System.out.println(((log.getValue(s)) + (log.getValue(t))) - (log.getValue(s_cap_t)) - log.getValue(s_cup_t));
  }
}
