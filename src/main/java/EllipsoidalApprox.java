/*
 * Runs an experiment that fits an ellipsoid to a submodular function, for sizes 5 to 9 with ten
 * random instances each. Each run starts from a diagonal ellipsoid built from singleton values and
 * takes the point that MaxNorm returns. While that point's quadratic form under the ellipsoid
 * exceeds SIZE+1, it expands the ellipsoid toward the point, keeps an axis-aligned version and
 * asks for a new point, which is scaled so its total stays within the full-set value. The final
 * matrix is scored with getApproxRate, and the query count, milliseconds and size are printed.
 */
import Jama.Matrix;

import java.util.Arrays;

// 用新模型求解，加上max norm的算法
public class EllipsoidalApprox {
  static final int TYPE = 6; //0:graphicmatroid 1:maxSubmodular 2:kcover 3:sqrt 4:log 5:logdet 6:entropy

  public static void main(String[] args) {
    for(int i = 5; i < 10; i++){
      for (int j = 0; j < 10; ++j) {
        final long startTime = System.currentTimeMillis();

        // some arguments
        int SIZE, query_times;
        SIZE = i;
        Submodular object;
        // Any TYPE outside 0 to 6 reaches default, which builds the same GraphicMatroid as case 0.
        switch (TYPE) {
          default: object = new GraphicMatroid(SIZE); break;
          case 0:  object = new GraphicMatroid(SIZE); break;
          case 1:  object = new MaxSubmodular(SIZE); break;
          case 2:  object = new Kcover(SIZE); break;
          case 3:  object = new Sqrt(SIZE); break;
          case 4:  object = new Log(SIZE); break;
          case 5:  object = new Logdet(SIZE); break;
          case 6:  object = new Entropy(SIZE); break;
        }
        SubmodularAnswer approx_answer = new SubmodularAnswer(SIZE);
        Matrix ap_e = MyUtil.make_first_ellipsoid(object);
        Matrix maxq;
        double[][] buf;
        buf = new double[SIZE][1];

        // 取 max norm 用于之后的 ellipsoid 操作
        query_times = 0;
        double[] fsub = object.MaxNorm(ap_e);
        int[] full_set = new int[SIZE];
        Arrays.fill(full_set,1);
        for (int k = 0; k < SIZE; ++k) {
          buf[k][0] = fsub[k];
        }
        maxq = new Matrix(buf);
        // Stops once maxq's quadratic form under ap_e is at most SIZE+1, for example at most 6
        // when SIZE is 5.
        while (MyUtil.e_norm_2(ap_e, maxq) > SIZE+1) {
          /////////////////////////////////////////////////////////////
          Matrix exp_ellipsoid_expand = MyUtil.ellipsoid_expand(ap_e, maxq);
          ap_e = MyUtil.ellipsoid_allign(exp_ellipsoid_expand);
          fsub = object.MaxNorm(ap_e);
          double fsub_sum = MyUtil.array_sum(fsub);
          // scale the point down so its total does not exceed the value of the full set
          if (object.getValue(full_set) < fsub_sum) {
            // Example: a full-set value of 10 and a point total of 20 give a ratio of 0.5, which
            // halves every coordinate so the new total equals 10.
            double ratio = object.getValue(full_set) / fsub_sum;
            for (int i1 = 0; i1 < SIZE; i1++) {
              fsub[i1] *= ratio;
            }
          }
          for (int k = 0; k < SIZE; ++k) {
            buf[k][0] = fsub[k];
          }
          maxq = new Matrix(buf);
          /////////////////////////////////////////////////////////////

          query_times += 1;
        }
        approx_answer.setValue(ap_e);

        System.out.println("approximation raio = " + object.getApproxRate(approx_answer));
        final long endTime = System.currentTimeMillis();
        // Each run prints one comma-separated line of query count, elapsed milliseconds and size,
        // after the ratio line.
        System.out.print(query_times);
        System.out.print(",");
        System.out.print(endTime - startTime);
        System.out.print(",");
        System.out.println(i);
      }
    }
  }
}
