/*
 * Builds mat = A·Aᵀ from a random symmetric A and scores a selection by the log-determinant of the
 * principal submatrix on the chosen indices. getValue returns the inherited toMonotone result, and
 * main prints prefix values and a submodularity difference.
 */
import Jama.Matrix;

public class Logdet extends Submodular {
  public double _getValue(int[] eu) {
    if (eu.length != size) return -1;

      double answer = 0;

      int count = 0;
      for (int i = 0; i < eu.length; i++) {
        if (eu[i] == 1) count++;
      }

      // An empty selection returns 0, which is ln of the determinant 1 of an empty matrix.
      if (count == 0) return 0;

      int[] ori = new int[count];
      int c = 0;
      for (int i = 0; i < eu.length; i++) {
        if (eu[i] == 1) {
          ori[c] = i;
          c++;
        }
      }
      // getMatrix(ori, ori) takes the same rows and columns, for example ori {0,2} keeps entries
      // (0,0), (0,2), (2,0) and (2,2).
      answer = Math.log(mat.getMatrix(ori, ori).det());

      return answer;
  }

  public double getValue(int[] eu) {
    return toMonotone(eu);
  }


  Matrix mat;
  Logdet(final int size) {
    super(size);

    Matrix A;
    A = new Matrix(size, size);

    for (int i = 0; i < size; i++) { // row, col
      for (int j = i; j < size; j++) { // symmetric A, so A*A' is symmetric
        double tmp =  Math.random();
        A.set(i, j, tmp);
        A.set(j, i, tmp);
      }
    }

    // A·Aᵀ is a Gram matrix, so mat is symmetric positive semidefinite.
    mat = A.times(A.transpose());
  }

  public void print() {
    mat.print(10, 10);
  }

  public static void main(String[] args) {
    final int size = 100;
    Logdet logdet = new Logdet(size);

    int[] s = new int[size];
    int[] t = new int[size];

    for (int i = 0; i < size; i++) {
      s[i] = (int)Math.round(Math.random()); // binary only
      t[i] = (int)Math.round(Math.random());
    }

    int[] s_cap_t = MyUtil.array_intersect(s, t);
    int[] s_cup_t = MyUtil.array_union(s,t);

    // test submodular
    int a[] = new int[size];
    for (int i = 0; i < size; i ++) {
      a[i] = 1;
      System.out.println(logdet.getValue(a));
    }
    System.out.println(((logdet.getValue(s)) + (logdet.getValue(t))) - (logdet.getValue(s_cap_t)) - logdet.getValue(s_cup_t));
  }
}
