/*
 * Checks what MyUtil.main prints, how MyUtil.asort handles ties, and how Graph connects nodes,
 * dumps its edges and prints a traced path.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class MyUtilGraphTest {
  @Test
  void mainVisitsEveryNonEmptySubsetOnceAndSortsWithIndices() {
    String[] lines = EllipsoidalApproxTest.captured(() -> MyUtil.main(new String[0])).trim().split("\\R");
    // 127 = 2^7 - 1 non-empty subsets of seven elements, followed by two lines for a sort: the
    // index order, then the sorted values.
    assertEquals(127 + 2, lines.length);
    Set<String> subsets = new HashSet<>(Arrays.asList(lines).subList(0, 127));
    assertEquals(127, subsets.size());
    // The all-zero array stands for the empty subset, which must not be printed.
    assertFalse(subsets.contains(Arrays.toString(new int[7])));
    assertEquals("[7, 0, 5, 2, 1, 3, 4, 6]", lines[127]);
    assertEquals("[0.0, 1.0, 3.0, 4.0, 5.0, 6.0, 8.0, 9.0]", lines[128]);

    double[] withDuplicates = {3, 1, 3, 2};
    // The two 3s at indices 0 and 2 stay in their first order, and asort also sorts the passed
    // array in place.
    assertArrayEquals(new int[]{1, 3, 0, 2}, MyUtil.asort(withDuplicates));
    assertArrayEquals(new double[]{1, 2, 3, 3}, withDuplicates);
  }

  @Test
  void graphConnectsDumpsAndTracesFromNodeOneAndNodeZero() {
    Graph graph = new Graph(5);
    graph.connect(1, 2);
    graph.connect(1, 2);
    graph.connect(2, 3);
    graph.connect(3, 4);
    assertEquals(4, graph.size());
    assertTrue(graph.connected(2, 3));
    // Edges are directed: 2 to 3 does not give 3 to 2.
    assertFalse(graph.connected(3, 2));
    // \r is removed so the expected text holds under Windows line endings too.
    assertEquals("0:\n1: 2\n2: 3\n3: 4\n4:\n", EllipsoidalApproxTest.captured(graph::dump).replace("\r", ""));
    // travx prints the path from 1 to 4 from the end back to the start.
    assertEquals("4 3 2 1", EllipsoidalApproxTest.captured(() -> graph.travx(1, 1, 4)).trim());

    Graph fromZero = new Graph(3);
    fromZero.connect(0, 1);
    fromZero.connect(1, 2);
    assertEquals("2 1 0", EllipsoidalApproxTest.captured(() -> fromZero.travx(0, 0, 2)).trim());
  }
}
