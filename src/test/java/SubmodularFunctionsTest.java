/*
 * Checks seven Submodular implementations on six elements: the empty set gives 0, and over 200
 * random pairs of sets, adding an element never lowers the value and f(S) + f(T) is at least f(S ∩
 * T) + f(S ∪ T). A second test runs each class's main and reads the last number it prints.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import org.junit.jupiter.api.Test;

class SubmodularFunctionsTest {
  @Test
  void everyFunctionIsNormalizedMonotoneAndSubmodular() {
    final int size = 6;
    // The fixed seed makes the random sets the same on every run.
    Random random = new Random(7);
    Submodular[] functions = {new GraphicMatroid(size), new MaxSubmodular(size), new Kcover(size),
        new Sqrt(size), new Log(size), new Logdet(size), new Entropy(size)};
    for (Submodular f : functions) {
      String name = f.getClass().getName();
      assertEquals(0, f.getValue(new int[size]), 1e-9, name);
      for (int k = 0; k < 200; k++) {
        int[] s = new int[size], t = new int[size];
        for (int i = 0; i < size; i++) {
          s[i] = random.nextInt(2);
          t[i] = random.nextInt(2);
        }
        double fs = f.getValue(s), ft = f.getValue(t);
        int[] sPlus = s.clone();
        // The chosen element may already be 1, in which case sPlus equals s and the check holds
        // trivially.
        sPlus[random.nextInt(size)] = 1;
        assertTrue(f.getValue(sPlus) >= fs - 1e-9, name + " is not monotone");
        // The 1e-9 slack absorbs floating-point rounding in the values.
        assertTrue(fs + ft >= f.getValue(MyUtil.array_intersect(s, t)) + f.getValue(MyUtil.array_union(s, t)) - 1e-9,
            name + " is not submodular");
      }
    }
  }

  @Test
  void checkMainsShowSubmodularity() {
    String[] args = new String[0];
    Runnable[] mains = {() -> Entropy.main(args), () -> GraphicMatroid.main(args), () -> Kcover.main(args),
        () -> Log.main(args), () -> Logdet.main(args), () -> MaxSubmodular.main(args), () -> Sqrt.main(args)};
    for (Runnable main : mains) {
      String[] printed = EllipsoidalApproxTest.captured(main).trim().split("\\s+");
      // The last whitespace-separated token is parsed as a number and must not fall below -1e-6.
      assertTrue(Double.parseDouble(printed[printed.length - 1]) >= -1e-6, String.join(" ", printed));
    }
  }
}
