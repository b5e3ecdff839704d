/*
 * Models a graph as a random size×size incidence matrix in which each column holds +1 and -1 in
 * two distinct rows. A 0/1 selection of columns is scored by the rank of those columns, which for
 * an incidence matrix equals the number of edges in a spanning forest of the chosen edges. A
 * selection whose length differs from size returns -1.
 */
import Jama.Matrix;

public class GraphicMatroid extends Submodular {
  public double getValue(int[] eu) {
    if (eu.length != size) return -1;

      int answer = 0;

      int count = 0;
      for (int i = 0; i < eu.length; i++) {
        if (eu[i] == 1) count++;
      }

      // An empty selection returns 0 before a zero-column submatrix would be built.
      if (count == 0) return 0;

      int[] ori = new int[count];
      int c = 0;
      // ori lists the chosen columns in ascending order, for example {0,1,1} gives {1,2}.
      for (int i = 0; i < eu.length; i++) {
        if (eu[i] == 1) {
          ori[c] = i;
          c++;
        }
      }
      answer = mat.getMatrix(0, size - 1, ori).rank();

      return answer;
  }

  Matrix mat;

  GraphicMatroid(final int size) {
    super(size);

    mat = new Matrix(size, size);

    for (int i = 0; i < size; i++) { // row, col
      int idx1 = (int)(Math.random() * size);
      int idx2 = (int)(Math.random() * size);
      // Equal rows would make a self-loop column, so i-- redraws that column; a repeated row pair
      // is kept as a parallel edge.
      if (idx1 != idx2) {
        mat.set(idx1, i, 1);
        mat.set(idx2, i, -1);
      } else {
        i--;
      }
    }

    for (int i = size; i < size; i++) { // row, col
      int idx1 = (int)(Math.random() * size);
      int idx2 = (int)(Math.random() * size);
      if (idx1 != idx2) {
        mat.set(idx1, i, 1);
        mat.set(idx2, i, -1);
      } else {
        i--;
      }
    }
  }

  public void print() {
    mat.print(0, 0);
  }

  public static void main(String[] args) {
    final int size = 71;
    GraphicMatroid graphicMatroid = new GraphicMatroid(size);

    int s[] = new int[size];
    int t[] = new int[size];
    for (int i = 0; i < size; i++) {
      s[i] = (int)Math.round(Math.random()); // binary only
      t[i] = (int)Math.round(Math.random());
    }

    int[] s_cap_t = MyUtil.array_intersect(s, t);
    int[] s_cup_t = MyUtil.array_union(s, t);

    int a[] = new int[size];
    for (int i = 0; i < size; i ++) {
      a[i] = 1;
      System.out.println(graphicMatroid.getValue(a));
    }
    // test submodular
    System.out.println(((graphicMatroid.getValue(s)) + (graphicMatroid.getValue(t))) - (graphicMatroid.getValue(s_cap_t)) - graphicMatroid.getValue(s_cup_t));
  }
}
