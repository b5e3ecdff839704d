/*
 * Defines an abstract set function over size elements, where a set is an int array of 0/1 flags.
 * getGValue weighs marginal gains of getValue by the weights taken in sorted order. MaxNorm uses
 * it to grow a set greedily and divides each element's gain by its weight. getApproxRate checks
 * this function against another over every subset produced by MyUtil.all_combination.
 */
import Jama.Matrix;

import java.util.Arrays;

abstract class Submodular {
	int size;
	double beta;

	public abstract double getValue(int[] a);
	public abstract void print();

	Submodular(int size){
		this.size=size;
	}
	//最大ノルムを求めるアルゴリズム
	public double[] MaxNorm(Matrix w)
	{
		double g=0,tmp;
		double[] Loss=new double[size];
		double[] CopyWmatrix=new double[size];
		int[] index=new int[size];
		int best;
		for(int i=0;i<size;i++) CopyWmatrix[i]=w.get(i, i);//入力行列の対角成分をコピー
		//貪欲法でLossを求めるアルゴリズム
		for(int i=0;i<size;i++)
		{
			//使用済みを取り除いた中から値が一番いい者を選択
			best=-1;tmp=0;
			for(int j=0;j<size;j++)
			{
				if(index[j]==0)
				{
					index[j]=1;
					// Flags j only for this test; tmp starts at 0, so j becomes best only if it
					// raises G.
					if(tmp<getGValue(CopyWmatrix, index)-g){tmp=getGValue(CopyWmatrix, index)-g;best=j;}
					index[j]=0;
				}
			}
			// When no element raises G, the round adds nothing, and elements never picked keep a
			// Loss of 0.
			if(tmp>0)
			{
				index[best]=1;
				Loss[best]=(getGValue(CopyWmatrix, index)-g);
				g=getGValue(CopyWmatrix, index);
			}
		}
		//L/wi
		for(int i=0;i<size;i++) Loss[i]/=CopyWmatrix[i];
		return Loss;
	}
	//近似率の計算
	public double getApproxRate(Submodular sub)
	{
		double g=0;
		int[] tmp=new int[size];
		int[] index=new int[size];
		Arrays.fill(index, 0);
		index[0]=1;
		do
		{
			// Returns -1 once sub exceeds this function on any set; otherwise the result is the
			// largest ratio of this over sub.
			if(sub.getValue(index)>getValue(index)) return -1;
			if(g<getValue(index)/sub.getValue(index)){g=getValue(index)/sub.getValue(index);for(int i=0;i<size;i++) tmp[i]=index[i];}

		}while(MyUtil.all_combination(index));
		return g;
	}

	public int getSize() {
		return size;
	}
	public static void main(String[] args) {
		double[][] C={{1,0,0},{0,4,0},{0,0,9}};
		Matrix c=new Matrix(C);
	}
	//ペナルティ
	public double _getValue(int[] set){return 0;}
	//非劣モジュラ関数 -> 劣モジュラ関数 ( setはそのまま )
	public double toMonotone(int[] set)
	{
		int[] index=new int[size];
		Arrays.fill(index, 1);
		double g=_getValue(set),tmp;
		for(int i=0;i<size;i++)
		{
			if(set[i]==1)
			{
				index[i]=0;
				tmp=_getValue(index);
				index[i]=1;
				// For each i in set, adds the change from removing i from the full set; with the
				// default _getValue of 0, the result is 0.
				g=g+tmp-_getValue(index);
			}
		}
		return g;
	}

	//Gを計算
	public double getGValue(double[] w,int[] index){
		double[] s=new double[size];
		double v=0;
		int[] map;
		int[] sub=new int[size];
		for(int i=0;i<size;i++) s[i]=w[i];
		map=MyUtil.asort(s);//重みの大小に基づいてソート
		for(int i=size-1;i>=0;i--)
		{
			// Each flagged element adds its weight times its marginal gain over the elements
			// already added in this loop.
			if(index[map[i]]==1)
			{
				v+=-1*s[i]*getValue(sub);
				sub[map[i]]=1;
				v+=s[i]*getValue(sub);
			}
		}
		return v;
	}
}
