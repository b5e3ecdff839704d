/*
 * Collects static helpers used by the function classes and the driver: sums, 0/1 intersection and
 * union, an index-returning sort, reversal, the ellipsoid steps (quadratic form, initial diagonal
 * ellipsoid, rank-one expansion, axis alignment) and an enumerator of 0/1 selections grouped by
 * size.
 */
import Jama.Matrix;

import java.util.Arrays;

public class MyUtil {


  public static double array_sum(double[] arr) {
    double sum = 0;
    for (int i = 0; i < arr.length; i++) {
      sum += arr[i];
    }
    return sum;
  }

  public static int array_sum(int[] arr) {
    int sum = 0;
    for (int i = 0; i < arr.length; i++) {
      sum += arr[i];
    }
    return sum;
  }

  /**
   * Returns an empty array when the lengths differ; otherwise any nonzero entry counts as a
   * member, and the result holds only 0 and 1.
   */
  public static int[] array_intersect(int[] arr1, int[] arr2) {
    if (arr1.length != arr2.length) return new int[0];
    int[] arr = new int[arr1.length];
    for (int i = 0; i < arr1.length; i++) {
      if (arr1[i] != 0 && arr2[i] != 0) arr[i] = 1;
    }
    return arr;
  }

  public static int[] array_union(int[] arr1, int[] arr2) {
    if (arr1.length != arr2.length) return new int[0];
    int[] arr = new int[arr1.length];
    for (int i = 0; i < arr1.length; i++) {
      if (arr1[i] != 0 || arr2[i] != 0) arr[i] = 1;
    }
    return arr;
  }


  /////////////////////////////////////////////////////////////////////////////////////////

  public static int[] asort(double[] arr) {
    // Sorts arr ascending in place and returns in_ind, where in_ind[i] is the original index of
    // the i-th smallest value; used maps equal values to distinct indices, so {1,5,4,6,8,3,9,0}
    // yields {7,0,5,2,1,3,4,6}.
    int N = arr.length;
    int[] in_ind = new int[N];

    double[] ar = arr.clone();
    boolean[] used = new boolean[arr.length];
    Arrays.sort(ar);

    for (int i = 0; i < N; i++) {
      for (int j = 0; j < N; j++) {
        if (ar[i] == arr[j] && !used[j]) {
          in_ind[i] = j;
          used[j] = true;
          break;
        }
      }
    }

    for (int i = 0; i < N; i++) arr[i] = ar[i];

    return in_ind;
  }

  public static void reverse(double[] doub_arr) {
    double tmp[] = new double[doub_arr.length];
    for (int i = 0; i < doub_arr.length; i++) {
      tmp[doub_arr.length - i - 1] = doub_arr[i];
    }
    for (int i = 0; i < doub_arr.length; i++) doub_arr[i] = tmp[i];
  }

  public static void reverse(int[] int_arr) {
    int tmp[] = new int[int_arr.length];
    for (int i = 0; i < int_arr.length; i++) {
      tmp[int_arr.length - i - 1] = int_arr[i];
    }
    for (int i = 0; i < int_arr.length; i++) int_arr[i] = tmp[i];
  }

  /////////////////////////////////////////////////////////////////////////////////////////
  
  public static double e_norm_2(Matrix E, Matrix x) {
    // Returns xᵀEx for an n×1 column x; for example E = diag(2,3) and x = (1,1) give 5.
    return x.transpose().times(E).times(x).get(0, 0);
  }
    
  public static Matrix make_first_ellipsoid(Submodular sbm) {
    int size = sbm.getSize();
    Matrix ellipse = new Matrix(size, size);
    
    int[] tmp = new int[size];
    for (int i = 0 ; i < size; i++) {
      tmp[i] = 1;
      // The entry size/f({i})² puts the point f({i})·e_i at quadratic form size, so size 4 and
      // f({0}) = 2 give 1; a singleton value of 0 makes the entry infinite.
      ellipse.set(i, i, size / Math.pow(sbm.getValue(tmp), 2));
      tmp[i] = 0;
    }
    
    return ellipse;
  }

  /////////////////////////////////////////////////////////////////////////////////////////

  public static boolean next_combination(int[] tag) {
    // perform the combinations
    boolean next = false;
    // Scanning right to left, one_block counts the ones seen and next turns on at the first 0. The
    // first 1 found after that moves one place right, and the counted ones are packed just after
    // it, so {1,1,0,0} becomes {1,0,1,0}. Returns false, leaving tag unchanged, when no 1 has a 0
    // to its right.
    int one_block = 0, tmp_sign = 0;
    for (int i = tag.length - 1; i >= 0; --i) {
      if (next && tag[i] == 1) {
        // exchange the current tag_index
        tag[i] = 0;
        tag[i + 1] = 1;
        // restore one region to left-most
        for (int j = i + 2; j < tag.length; ++j) {
          if (j <= i + one_block + 1) {
            tag[j] = 1;
          } else {
            tag[j] = 0;
          }
        }

        return true;
      } else if (tag[i] == 1) {
        ++ one_block;
      } else {
        // tag[i] is 0
        tmp_sign = 1;
      }
      if (tmp_sign == 1) next = true;
    }
    return false;
  }

  // step to the next combination; after the last one of a size,
  // start the first combination with one more element
  public static boolean all_combination(int[] tag) {
    int one_block;
    if (next_combination(tag)) {
      return true;
    } else {
      // make next minumum sequence
      one_block = 0;
      // When the current size is exhausted, counts its ones; a full set ends the walk, otherwise
      // the first one_block+1 positions are set, so {0,0,1} becomes {1,1,0}.
      for (int i = 0; i < tag.length; ++i) {
        if (tag[i] == 1) one_block ++;
      }
      if (one_block == tag.length) {
        return false;
      }
      for (int i = 0; i < tag.length; ++i) {
        if (i < one_block + 1) tag[i] = 1;
        else tag[i] = 0;
      }
    }
    return true;
  }

  //////////////////////////////////////////////////////////////////////////////////////////
  // ellipsoid must be positive definite
  public static Matrix ellipsoid_expand(Matrix ellipsoid, Matrix point_set_map) {
    // With x = pᵀEp and n rows, returns n(x-1)/(x(n-1))·E plus n/x²·(1-(x-1)/(n-1))·E p pᵀ E; n =
    // 1 or x = 0 divides by zero. Example: n = 2 and x = 4 give coefficients 1.5 and -0.25.
    int size = point_set_map.getRowDimension();
    double x = e_norm_2(ellipsoid, point_set_map);

    Matrix t1, t2, t3;
    t1 = ellipsoid.times(size * (x - 1.0) / (x * (size - 1)));
    t2 = ellipsoid.times(point_set_map).times(point_set_map.transpose()).times(ellipsoid);
    t3 = t2.times(size / (x * x) * (1.0 - (x - 1) / (size - 1)));

    return t1.plus(t3);
  }

  // keeps only the diagonal of the inverse, giving an axis-aligned ellipsoid
  public static  Matrix ellipsoid_allign(Matrix ellipsoid) {
    int size = ellipsoid.getRowDimension();
    Matrix ret = new Matrix(size, size);

    // Needs an invertible input; the result is diagonal with entries 1/(E⁻¹)ᵢᵢ, so inverse
    // diagonals 4 and 9 give 0.25 and about 0.111.
    Matrix inverse = ellipsoid.inverse();
    for (int i = 0; i < size; i++) {
      ret.set(i, i, inverse.get(i, i));
    }
    return ret.inverse();
  }

  /////////////////////////////////////////////////////////////////////////////////////////

  public static void main(String[] args) {
    int a[] = new int[]{1, 0, 0, 0, 0, 0, 0};
    do {
      System.out.println(Arrays.toString(a));
    } while (all_combination(a));

    double[] doubs = new double[]{1, 5, 4, 6, 8, 3, 9, 0,};
    System.out.println(Arrays.toString(asort(doubs)));
    System.out.println(Arrays.toString(doubs));
  }
}
