/*
 * Scores a selection by the largest weight among the chosen indices, with weights drawn in [0,
 * 49); an empty selection scores 0.
 */
import java.util.Arrays;

public class MaxSubmodular extends Submodular {
  public double getValue(int[] eu) {
    double answer = 0.0;
    for (int i = 0; i < size; i++) {
      // Any positive entry counts as chosen here, while the other functions test for exactly 1;
      // for example weights {3,7,5} with eu {1,0,1} give 5.
      if (eu[i] > 0 && answer < array[i])
        answer = array[i];
    }
    return answer;
  }

  double[] array;

  MaxSubmodular(final int size) {
    super(size);

    array = new double[size];
    for (int i = 0; i < size; i++) {
      array[i] = 49 * Math.random();
    }
  }

  public void print() {
    System.out.println(Arrays.toString(array));
  }

  public static void main(String[] args) {
    MaxSubmodular submodular = new MaxSubmodular(10);

    int[] s = new int[]{0, 1, 0, 1, 1, 0, 1, 0, 1, 0};
    int[] t = new int[]{1, 0, 1, 0, 1, 1, 0, 1, 0, 1};

    int[] s_cap_t = MyUtil.array_intersect(s, t);
    int[] s_cup_t = MyUtil.array_union(s,t);

    // test submodular
    System.out.println(((submodular.getValue(s)) + (submodular.getValue(t))) - (submodular.getValue(s_cap_t)) - submodular.getValue(s_cup_t));
  }
}
