/*
 * Checks the EllipsoidalApprox main's printed output, the -1 result of getApproxRate, MaxNorm for
 * Kcover and Sqrt, and the MyUtil ellipsoid expand and allign steps. The output of a main is
 * caught by captured, which swaps System.out for a buffer; the other test classes reuse it.
 */
import static org.junit.jupiter.api.Assertions.*;

import Jama.Matrix;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class EllipsoidalApproxTest {
  // runs a main and returns what it printed
  static String captured(Runnable main) {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // The stream autoflushes, and the finally block puts the saved stream back even if main
    // throws, so later tests still print to the console.
    System.setOut(new PrintStream(buffer, true));
    try {
      main.run();
    } finally {
      System.setOut(out);
    }
    return buffer.toString();
  }

  @Test
  void mainPrintsRatioAndCountsForEachSize() {
    // 100 lines means 50 sizes with two lines each: a ratio line, then a line of three
    // comma-separated counts.
    String[] lines = captured(() -> EllipsoidalApprox.main(new String[0])).trim().split("\\R");
    assertEquals(100, lines.length);
    for (int k = 0; k < 50; k++) {
      assertTrue(lines[2 * k].startsWith("approximation raio = "), lines[2 * k]);
      double ratio = Double.parseDouble(lines[2 * k].substring("approximation raio = ".length()));
      assertTrue(Double.isFinite(ratio) && ratio >= 1, lines[2 * k]);
      String[] counts = lines[2 * k + 1].split(",");
      assertEquals(3, counts.length);
      // The third count rises by one every ten sizes: k = 0..9 expects 5, k = 10..19 expects 6, up
      // to 9 for k = 40..49.
      assertEquals(5 + k / 10, Integer.parseInt(counts[2]));
    }
  }

  @Test
  void approxRateIsMinusOneWhenAnswerExceedsTheFunction() {
    Sqrt sqrt = new Sqrt(4);
    SubmodularAnswer answer = new SubmodularAnswer(4);
    // An answer value of 1e-9 times the identity must make getApproxRate return -1.
    answer.setValue(Matrix.identity(4, 4).times(1e-9));
    assertEquals(-1, sqrt.getApproxRate(answer));
  }

  @Test
  void maxNormCountsEveryElement() {
    Kcover kcover = new Kcover(5);
    kcover.collection = new int[5][5];
    // Each element sits alone in its own set, so the identity input should give a norm of exactly
    // 1 for every element.
    for (int i = 0; i < 5; i++) kcover.collection[i][i] = 1;
    assertArrayEquals(new double[]{1, 1, 1, 1, 1}, kcover.MaxNorm(Matrix.identity(5, 5)), 1e-12);

    for (double value : new Sqrt(5).MaxNorm(Matrix.identity(5, 5))) assertTrue(value > 0);
  }

  @Test
  void ellipsoidStepsExpandToThePointAndKeepTheAxes() {
    Matrix e = new Matrix(new double[][]{{2, 0, 0}, {0, 3, 0}, {0, 0, 5}});
    Matrix q = new Matrix(new double[][]{{1}, {2}, {1}});
    Matrix expanded = MyUtil.ellipsoid_expand(e, q);
    // The expanded matrix must give q an e_norm_2 of 3.
    assertEquals(3, MyUtil.e_norm_2(expanded, q), 1e-9);

    Matrix alligned = MyUtil.ellipsoid_allign(expanded);
    Matrix inverse = expanded.inverse(), allignedInverse = alligned.inverse();
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 3; j++) {
        if (i != j) assertEquals(0, alligned.get(i, j), 1e-12);
      }
      // The alligned matrix must be diagonal, and the diagonal of its inverse must match that of
      // the expanded matrix's inverse.
      assertEquals(inverse.get(i, i), allignedInverse.get(i, i), 1e-9);
    }
  }
}
