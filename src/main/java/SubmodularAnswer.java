/*
 * Gives the square root of the summed c values of the flagged elements, with c taken from the
 * reciprocal diagonal of A.
 */
import Jama.Matrix;

import java.util.Arrays;

public class SubmodularAnswer extends Submodular {
	double[] c;
	public double getValue(int[] index)
	{
		double g=0;
		for(int i=0;i<size;i++)
		{
			if(index[i]==1) g+=c[i];
		}
		return Math.sqrt(g);
	}
	public void print()
	{
		System.out.println(Arrays.toString(c));
	}
	SubmodularAnswer(int size)
	{
		super(size);
		c=new double[size];
	}
	public void setValue(Matrix A)
	{
		// Example: a diagonal of 1, 4, 9 gives c values of 1, 0.25 and 0.111.
		for(int i=0;i<size;i++) c[i]=1.0/A.get(i, i);
	}
}
